/*
 * Reuses EnglishLocaleListener's click flow with the language code "ar".
 */
package app.statussaver.listeners;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The language dialog's Arabic row. */
public class ArabicLocaleListener extends EnglishLocaleListener {
    public ArabicLocaleListener(Main1Activity activity) {
        super(activity, "ar");
    }
}
