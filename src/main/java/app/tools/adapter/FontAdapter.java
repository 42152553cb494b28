/*
 * Lists the strings in fonts, numbering rows from 1 and giving each row copy, share and row-click
 * listeners bound to that row's text. fonts starts empty, so no rows appear until the caller adds
 * items. The constructor replaces the static RemoteConfig helper that all instances share.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.config.RemoteConfig;
import app.ui.sheet.MessageSender;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {

    /**
     * Static: every new FontAdapter overwrites it for all instances.
     */
    public static RemoteConfig helper;
    public Context context;
    public ArrayList<String> fonts = new ArrayList();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView copy;
        public TextView description;
        public TextView number;
        public LinearLayout root;
        public ImageView share;

        /**
         * The listener argument is not stored; onCreateViewHolder passes null for it.
         */
        public MyViewHolder(View itemView, AdGatedCopyListener listener) {
            super(itemView);
            description = (itemView.findViewById(R.id.descriptionTV));
            number = (itemView.findViewById(R.id.txt_number));
            copy = (itemView.findViewById(R.id.btn_copy));
            share = (itemView.findViewById(R.id.btn_share));
            root = (itemView.findViewById(R.id.linearclick));
        }
    }

    public FontAdapter(Context context) {
        this.context = context;
        helper = new RemoteConfig(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.description.setText(fonts.get(position));
        // A TextView must be selected for marquee ellipsizing to scroll, if the row layout uses
        // it.
        viewHolder.description.setSelected(true);
        viewHolder.number.setText(String.valueOf(position + 1));
        final MessageSender shareHelper = new MessageSender(context);
        // Read back from the view after setText, so it matches fonts.get(position) as a plain
        // String.
        final String text = viewHolder.description.getText().toString();
        // Each listener gets this adapter plus the row's own sender and text, so recycled rows
        // never act on a stale string.
        viewHolder.copy.setOnClickListener(new AdGatedCopyListener(this, shareHelper, text));
        viewHolder.share.setOnClickListener(new AdGatedShareListener(this, shareHelper, text));
        viewHolder.root.setOnClickListener(new TextDesignShareListener(this, text));
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_font, parent, false), null);
    }
}
