package c.t;

import android.content.Context;

/**
 * Stand-in for the static helpers that the shrinker merged into this class: k is Play services'
 * checkNotNull, D is Google Mobile Ads' initialize with an app id (nothing to start here).
 */
public final class a {
    public static <T> T k(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void D(Context context, String appId) {
    }
}
