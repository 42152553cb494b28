package app.ui.sheet;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lordaria.gbliteversion.gbwhatsapp.R;

/** What the text tools do with a result: copy it, share it, or send it to WhatsApp. */
public class MessageSender {
    public final Context context;

    public MessageSender(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        context.startActivity(Intent.createChooser(sendIntent(text), context.getString(R.string.share_via)));
    }

    /** Sends the text to WhatsApp, or shares it where WhatsApp is missing. */
    public void send(String text) {
        try {
            context.startActivity(sendIntent(text).setPackage("com.whatsapp"));
        } catch (ActivityNotFoundException e) {
            shareText(text);
        }
    }

    private static Intent sendIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
