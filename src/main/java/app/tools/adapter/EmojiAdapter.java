/*
 * Binds a fixed array of emoji strings to grid cells, one TextView each. A tap reports both the
 * position and the emoji to an EmojiListener.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.text.callback.EmojiListener;

/** A grid of emoji; a tap hands the emoji to the listener. */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    public final Context context;
    public final String[] emojis;
    public final EmojiListener listener;

    public EmojiAdapter(Context context, int type, String[] emojis, EmojiListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final TextView emojiText;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiText = itemView.findViewById(R.id.emoji);
        }
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        holder.emojiText.setText(emojis[position]);
        // Reads the holder's current adapter position at tap time, not the position it was bound
        // at, so the index and emoji passed on match the cell as it is now.
        holder.itemView.setOnClickListener(v -> listener.onSymbolPicked(holder.getAdapterPosition(), emojis[holder.getAdapterPosition()]));
    }

    @Override
    public int getItemCount() {
        // The array's length sets the cell count, and this adapter never changes it.
        return emojis.length;
    }
}
