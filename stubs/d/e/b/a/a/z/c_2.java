package d.e.b.a.a.z;

/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (shrunk name). */
public interface c_2 {
    void a(b_2 status);
}
