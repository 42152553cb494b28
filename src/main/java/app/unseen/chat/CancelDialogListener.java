package app.unseen.chat;

import android.app.Dialog;
import android.view.View;

import app.config.RemoteConfig;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // reads the activity's static prefs field; the value is unused
        RemoteConfig appPrefs = UnSeenChatActivity.prefs;
        dialog2.dismiss();
    }
}
