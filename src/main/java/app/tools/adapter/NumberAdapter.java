/*
 * Each row shows one digit style. Row i runs the pattern through mapDigits with
 * StyleCatalog.numberStyles[i], displays the result, and hands the same string to share, copy and
 * preview listeners. items sets only the row count and the ids; the styleTable and type
 * constructor arguments are not kept. The constructor sets the static RemoteConfig helper that
 * CopyAdClickListener and ShareAdClickListener read through the class.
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
import app.tools.style.StyleCatalog;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    /**
     * Static, so each constructor replaces it for every instance and for the copy and share
     * listeners.
     */
    public static RemoteConfig helper;
    public Context context;
    public String[] items;
    /**
     * A single space stands for the digits 0 to 9; an empty pattern skips setText and leaves
     * resultText untouched.
     */
    public String pattern;

    public static class NumberViewHolder extends RecyclerView.ViewHolder {

        public ImageView copyButton;
        public LinearLayout itemLayout;
        public TextView numberText;
        public TextView resultText;
        public ImageView shareButton;

        public NumberViewHolder(View itemView) {
            super(itemView);
            itemLayout = (itemView.findViewById(R.id.linearclick));
            resultText = (itemView.findViewById(R.id.textView));
            numberText = (itemView.findViewById(R.id.txt_number));
            shareButton = (itemView.findViewById(R.id.share));
            copyButton = (itemView.findViewById(R.id.Copy_stylish));
        }
    }

    public NumberAdapter(Context context, String[] numbers, String[][] styleTable, String pattern, int type) {
        helper = new RemoteConfig(context);
        this.context = context;
        this.items = numbers;
        this.pattern = pattern;
    }

    @Override
    public long getItemId(int position) {
        // Each item must parse as a long or NumberFormatException is thrown; e.g. "7" gives id 7.
        return Long.parseLong(this.items[position]);
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.num_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, final int position) {
        // Numbering starts at 1, so position 0 shows "1".
        holder.numberText.setText(String.valueOf(position + 1));
        final MessageSender shareHelper = new MessageSender(context);
        if (this.pattern.equalsIgnoreCase(" ")) {
            // position indexes numberStyles directly, so that array needs at least as many entries
            // as items.
            holder.resultText.setText(mapDigits("0123456789".toCharArray(), StyleCatalog.numberStyles[position]));
        } else if (!this.pattern.isEmpty()) {
            // Lowercasing leaves digits unchanged, and mapDigits drops letters anyway, so only
            // digits in the pattern survive.
            holder.resultText.setText(mapDigits(this.pattern.toLowerCase().toCharArray(), StyleCatalog.numberStyles[position]));
        }
        // The shared text is what the row shows: for " ", the styled digits 0-9.
        final String stylishedNumber = mapDigits((this.pattern.equalsIgnoreCase(" ") ? "0123456789" : this.pattern).toLowerCase().toCharArray(), StyleCatalog.numberStyles[position]);
        holder.shareButton.setOnClickListener(new ShareAdClickListener(this, shareHelper, stylishedNumber));
        holder.copyButton.setOnClickListener(new CopyAdClickListener(this, shareHelper, stylishedNumber));
        holder.itemLayout.setOnClickListener(new NumberItemClickListener(this, stylishedNumber));
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    // Replaces each digit character with the matching entry of the style.
    public final String mapDigits(char[] ch, String[] strings) {
        StringBuilder strBuilder = new StringBuilder();
        for (char c : ch) {
            // Characters outside '0' to '9' are skipped. For example, "4-2" yields strings[4] +
            // strings[2].
            int index = c - '0';
            // index < 0 excludes characters below '0' and c > '9' those above, so index stays 0 to
            // 9 and each style array needs ten entries.
            if (!(index < 0 || c > '9')) {
                strBuilder.append(strings[index]);
            }
        }
        return strBuilder.toString();
    }
}
