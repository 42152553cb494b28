/*
 * Reuses EnglishLocaleListener's click flow with the language code "hi".
 */
package app.statussaver.listeners;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The language dialog's Hindi row. */
public class HindiLocaleListener extends EnglishLocaleListener {
    public HindiLocaleListener(Main1Activity activity) {
        super(activity, "hi");
    }
}
