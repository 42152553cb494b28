package d.e.b.a.a;

/** Stand-in for Google Mobile Ads' AdRequest (shrunk name) and its builder. */
public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
