package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's display settings and the status saver's folder grants: the stored night mode
 * ("night_mode", an AppCompatDelegate mode), the language, and the tree URI granted for each app's
 * statuses folder ("" until granted).
 */
public class LocaleHelper {
    public static final String LANGUAGE = "language";
    public static final String WHATSAPP_PATH = "whatsapp_path";
    public static final String WBAPP_PATH = "wbapp_path";
    public static final String GB_WAPP_PATH = "gb_wapp_path";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        return getPreferences(context).getString(LANGUAGE, "en");
    }

    public static void setLanguage(Context context, String language) {
        getPreferences(context).edit().putString(LANGUAGE, language).apply();
    }

    public static String getWhatsappPath(Context context) {
        return getPreferences(context).getString(WHATSAPP_PATH, "");
    }

    public static String getWbappPath(Context context) {
        return getPreferences(context).getString(WBAPP_PATH, "");
    }

    public static String getGbWappPath(Context context) {
        return getPreferences(context).getString(GB_WAPP_PATH, "");
    }
}
