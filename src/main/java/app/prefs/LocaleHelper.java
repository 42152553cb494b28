package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's display settings: the stored night mode ("night_mode", an AppCompatDelegate mode). */
public class LocaleHelper {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
