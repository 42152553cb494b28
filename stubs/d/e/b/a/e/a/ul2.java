package d.e.b.a.e.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' loader-builder factory (shrunk name). */
public class ul2 {
    public ul2(ll2 client, Context context, String adUnitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new jm2();
    }
}
