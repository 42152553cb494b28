/*
 * Binds TextDesignItem entries into numbered rows with copy and share buttons. The constructor
 * creates a RemoteConfig and stores it in a static field that AdGatedActionListener reads when
 * share is tapped. Copy goes through TextDesignCopyListener and share through the ad-gated
 * listener.
 */
package app.tools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.List;

import app.config.RemoteConfig;
import app.text.style.TextDesignItem;
import app.ui.sheet.MessageSender;

public class TextDesignAdapter extends RecyclerView.Adapter {
    /**
     * Static and overwritten on every construction, so all share listeners read the config of the
     * most recently built adapter.
     */
    public static RemoteConfig remoteConfig;
    public Activity activity;
    public List<TextDesignItem> items;

    public static class TextDesignViewHolder extends RecyclerView.ViewHolder {
        public ImageButton copyButton;
        public TextView numberText;
        public ImageButton shareButton;
        public TextView textView;

        /**
         * Private, so holders are created only inside TextDesignAdapter from the item_text layout.
         */
        private TextDesignViewHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.numk);
            copyButton = (ImageButton) itemView.findViewById(R.id.btn_copy6);
            shareButton = (ImageButton) itemView.findViewById(R.id.btn_share6);
            textView = (TextView) itemView.findViewById(R.id.text_designs);
        }
    }

    public TextDesignAdapter(List<TextDesignItem> list, Activity act) {
        remoteConfig = new RemoteConfig(act);
        items = list;
        activity = act;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextDesignViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextDesignViewHolder mholder = (TextDesignViewHolder) holder;
        mholder.textView.setText(items.get(position).text);
        // 1-based row number, e.g. "1" at position 0.
        mholder.numberText.setText(String.valueOf(position + 1));
        final MessageSender sender = new MessageSender(activity);
        // Read back from the view so both listeners receive the displayed string.
        final String text = mholder.textView.getText().toString();
        mholder.copyButton.setOnClickListener(new TextDesignCopyListener(this,sender, text));
        mholder.shareButton.setOnClickListener(new AdGatedActionListener(this,sender, text));
    }

    public int getItemCount() {
        return items.size();
    }
}
