package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' AdError (shrunk name). */
public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
