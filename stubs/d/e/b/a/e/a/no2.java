package d.e.b.a.e.a;

import android.content.Context;

import d.e.b.a.a.z.b_2;
import d.e.b.a.a.z.c_2;

/** Stand-in for Google Mobile Ads' MobileAds singleton (shrunk name): initialisation completes at once. */
public class no2 {
    private static final no2 INSTANCE = new no2();

    public static no2 f() {
        return INSTANCE;
    }

    public void c(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2() {
            });
        }
    }
}
