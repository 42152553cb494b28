package d.e.b.a.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' InterstitialAd (shrunk name): never loaded, so never shown. */
public class n {
    public c_2 listener;

    public n(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
    }

    /** setAdListener */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd: ends in the listener's failure callback. */
    public void b(f_2 request) {
        o.noFill(listener);
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** show: there is never an ad to show. */
    public void f() {
    }
}
