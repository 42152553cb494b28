package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' AdError (shrunk name). */
public class a {
}
