package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (shrunk name): dismissed, failed to show, shown. */
public abstract class m {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
