package d.e.b.a.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services' Task (shrunk name): one that has already completed. */
public class i_2<T> {
    public final boolean successful;
    public final T result;

    public i_2(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /** isSuccessful */
    public boolean k() {
        return successful;
    }

    /** The listener runs on the main thread, after the caller's current work. */
    public i_2<T> addOnCompleteListener(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
