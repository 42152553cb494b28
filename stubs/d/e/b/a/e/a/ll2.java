package d.e.b.a.e.a;

/** Stand-in for Google Mobile Ads' client factory (shrunk name). */
public class ll2 {
}
