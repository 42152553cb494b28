/*
 * Reuses WhatsappFragment's whole grant, listing and refresh flow for WhatsApp Business, changing
 * only the preference key, the .Statuses folder under com.whatsapp.w4b and the activity's refresh
 * flag.
 */
package app.statussaver.fragments;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

import app.prefs.LocaleHelper;

/** The statuses of WhatsApp Business. */
public class WbappFragment extends WhatsappFragment {
    @Override
    public String folderKey() {
        return LocaleHelper.WBAPP_PATH;
    }

    @Override
    public String statusFolder() {
        return "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    }

    @Override
    public void markPendingRefresh(Main1Activity activity) {
        activity.pendingWbappRefresh = true;
    }
}
