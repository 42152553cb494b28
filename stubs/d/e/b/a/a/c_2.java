package d.e.b.a.a;

/**
 * Stand-in for Google Mobile Ads' AdListener (shrunk name). Every callback is empty; the stand-ins only ever call the two
 * failure callbacks, since no ad fills.
 */
public abstract class c_2 {
    public void q() {
    }

    public void t(int errorCode) {
    }

    public void v(o error) {
    }

    public void z() {
    }

    public void A() {
    }

    public void B() {
    }
}
