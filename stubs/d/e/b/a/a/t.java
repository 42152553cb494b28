package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' VideoController (shrunk name): there is never video content. */
public class t {
    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
    }

    /** VideoLifecycleCallbacks */
    public abstract static class a {
        public void a() {
        }
    }
}
