package app.unseen.chat;

import android.app.Dialog;
import android.view.View;

import app.config.RemoteConfig;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // reads the activity's static config field; the value is unused
        RemoteConfig appPrefs = FullChatActivity.config;
        dialog2.dismiss();
    }
}
