package d.e.b.a.e.a;

/** Stand-in for Google Mobile Ads' built request (shrunk name). */
public class go2 {
    public final jo2 a;

    public go2(jo2 params) {
        this.a = params;
    }
}
