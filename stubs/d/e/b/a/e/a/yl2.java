package d.e.b.a.e.a;

/** Stand-in for Google Mobile Ads' client holder (shrunk name): j is the singleton, b its client factory. */
public class yl2 {
    public static final yl2 j = new yl2();
    public final ll2 b = new ll2();
}
