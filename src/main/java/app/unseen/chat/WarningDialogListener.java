/*
 * Click handler for FullChatActivity that opens a warning dialog with a transparent window
 * background. No dismisses the dialog; Yes launches the other app through OpenWhatsAppListener and
 * then dismisses it.
 */
package app.unseen.chat;

import android.app.Dialog;
import android.graphics.Color;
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
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // Throws NullPointerException at once if the dialog has no window, before any styling.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // This must be requested before setContentView below. A failure is only logged, so the
            // dialog still opens.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_warning);
        // The back key and outside taps can't close the dialog; only its two buttons can.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvNo).setOnClickListener(new DismissDialogListener(dialog));
        dialog.findViewById(R.id.tvYes).setOnClickListener(new OpenWhatsAppListener(activity, dialog));
        dialog.show();
    }
}
