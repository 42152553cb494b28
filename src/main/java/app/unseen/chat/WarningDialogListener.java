package app.unseen.chat;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;

import java.util.Objects;

public final class WarningDialogListener implements View.OnClickListener {
    public final FullChatActivity activity;

    public WarningDialogListener(FullChatActivity fullChatActivity) {
        this.activity = fullChatActivity;
    }

    @Override
    public final void onClick(View view) {
        FullChatActivity fullChatActivity = this.activity;
        Dialog dialog = new Dialog(fullChatActivity);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        try {
            dialog.requestWindowFeature(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvNo).setOnClickListener(new DismissDialogListener(dialog));
        dialog.findViewById(R.id.tvYes).setOnClickListener(new OpenWhatsAppListener(fullChatActivity, dialog));
        dialog.show();
    }
}
