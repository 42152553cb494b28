package app.unseen.chat;

import android.app.Dialog;
import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;

public final class OpenWhatsAppListener implements View.OnClickListener {
    public final FullChatActivity activity;
    public final Dialog dialog;

    public OpenWhatsAppListener(FullChatActivity fullChatActivity, Dialog dialog2) {
        this.activity = fullChatActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        FullChatActivity fullChatActivity = this.activity;
        Dialog dialog2 = this.dialog;
        fullChatActivity.startActivity(fullChatActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
        dialog2.dismiss();
    }
}
