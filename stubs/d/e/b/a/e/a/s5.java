package d.e.b.a.e.a;

import d.e.b.a.a.x.k;

/** Stand-in for Google Mobile Ads' wrapper for the native ad listener (shrunk name). */
public class s5 {
    public final k.a a;

    public s5(k.a listener) {
        this.a = listener;
    }
}
