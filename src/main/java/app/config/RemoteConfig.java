package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings store: the remote settings that SplashActivity's listener stores, key by key, as
 * strings. Every instance reads and writes the same preferences file.
 */
public class RemoteConfig {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public RemoteConfig(Context context) {
        preferences = context.getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The stored value, or "" for a missing key. */
    public String a(String key) {
        return preferences.getString(key, "");
    }

    public String getValue(String key) {
        return a(key);
    }

    public String getString(String key) {
        return a(key);
    }
}
