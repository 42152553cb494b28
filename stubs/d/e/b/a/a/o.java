package d.e.b.a.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' LoadAdError (shrunk name): the answer to every load request, since no ad fills. */
public class o extends a {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Delivers the no-fill failure to the listener on the main thread, as the SDK does. */
    public static void noFill(c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.t(ERROR_CODE_NO_FILL);
                listener.v(new o());
            }
        });
    }
}
