/*
 * Yes-button handler for the warning dialog: it starts the launch intent of the app whose package
 * name is hard-coded here, then dismisses the dialog.
 */
package app.unseen.chat;

import android.app.Dialog;
import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;

public final class OpenWhatsAppListener implements View.OnClickListener {
    public final FullChatActivity activity;
    public final Dialog dialog;

    public OpenWhatsAppListener(FullChatActivity fullChatActivity, Dialog dialog) {
        this.activity = fullChatActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
        // Runs only after startActivity returns, so if the launch throws, the dialog stays open.
        dialog.dismiss();
    }
}
