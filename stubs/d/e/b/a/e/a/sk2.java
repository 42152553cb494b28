package d.e.b.a.e.a;

import d.e.b.a.a.c_2;

/** Stand-in for Google Mobile Ads' wrapper for an AdListener (shrunk name). */
public class sk2 {
    public final c_2 a;

    public sk2(c_2 listener) {
        this.a = listener;
    }
}
