package d.e.b.a.b.k;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logging helper (shrunk name). */
public final class f_2 {
    private static final String TAG = "Ads";

    public static void R1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void K1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
