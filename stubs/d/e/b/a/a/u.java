package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' VideoOptions (shrunk name) and its builder (field a = start muted). */
public class u {
    public final boolean startMuted;

    public u(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a {
        public boolean a;

        public u a() {
            return new u(a);
        }
    }
}
