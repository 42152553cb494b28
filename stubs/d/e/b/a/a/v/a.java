package d.e.b.a.a.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.a.a.f_2;
import d.e.b.a.a.m;
import d.e.b.a.a.o;

/** Stand-in for Google Mobile Ads' AppOpenAd (shrunk name): every load ends in the callback's failure. */
public abstract class a {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new o()));
    }

    /** setFullScreenContentCallback */
    public abstract void b(m callback);

    /** show */
    public abstract void c(Activity activity);

    /** AppOpenAdLoadCallback: failed, loaded. */
    public abstract static class a_2 {
        public abstract void a(o error);

        public abstract void b(Object ad);
    }
}
