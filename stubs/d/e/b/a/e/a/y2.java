package d.e.b.a.e.a;

import d.e.b.a.a.x.d_2;

/** Stand-in for Google Mobile Ads' wrapper for native ad options (shrunk name). */
public class y2 {
    public final d_2 a;

    public y2(d_2 options) {
        this.a = options;
    }
}
