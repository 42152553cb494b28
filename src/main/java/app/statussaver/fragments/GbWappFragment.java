/*
 * Supplies GB WhatsApp's values to WhatsappFragment: its folder-grant preference key, the relative
 * path of its statuses folder, and the activity flag that marks a refresh as pending.
 */
package app.statussaver.fragments;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

import app.prefs.LocaleHelper;

/** The statuses of GB WhatsApp. */
public class GbWappFragment extends WhatsappFragment {
    @Override
    public String folderKey() {
        return LocaleHelper.GB_WAPP_PATH;
    }

    @Override
    public String statusFolder() {
        return "GBWhatsApp/Media/.Statuses";
    }

    @Override
    public void markPendingRefresh(Main1Activity activity) {
        // Each app fragment sets its own flag on Main1Activity.
        activity.pendingGbWappRefresh = true;
    }
}
