package d.e.b.a.a.x;

import d.e.b.a.a.u;

/** Stand-in for Google Mobile Ads' NativeAdOptions (shrunk name) and its builder (field e = video options). */
public class d_2 {
    public final u videoOptions;

    public d_2(u videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a {
        public u e;

        public d_2 a() {
            return new d_2(e);
        }
    }
}
