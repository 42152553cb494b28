/*
 * Applies a fixed language code on click. LocaleHelper stores it, it is applied to the activity's
 * resources, and then the dialog closes and the activity restarts so the screens redraw in the new
 * language.
 */
package app.statussaver.listeners;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

import app.prefs.LocaleHelper;
import app.statussaver.permission.PermissionHelper;

/** The language dialog's English row: keeps the language, applies it and restarts the screen. */
public class EnglishLocaleListener implements View.OnClickListener {
    public final Main1Activity activity;
    public final String language;

    public EnglishLocaleListener(Main1Activity activity) {
        this(activity, "en");
    }

    /**
     * Protected, so only subclasses can pick other codes, while the public constructor fixes "en".
     */
    protected EnglishLocaleListener(Main1Activity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        LocaleHelper.setLanguage(activity, language);
        PermissionHelper.setLocale(activity, language);
        activity.languageDialog.dismiss();
        activity.restartActivity();
    }
}
