package d.e.b.a.e.a;

/** Stand-in for Google Mobile Ads' adapter creator (shrunk name). */
public class fb {
}
