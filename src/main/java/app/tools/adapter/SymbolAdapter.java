/*
 * Shows each string in symbols in a TextView and forwards a tapped row to the EmojiListener
 * through SheetItemClickListener. The list is held by reference, not copied, so later changes to
 * it appear once the adapter is notified.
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

import java.util.ArrayList;

public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder> {

    public Context context;
    public EmojiListener listener;
    public ArrayList<String> symbols;

    public static class SymbolViewHolder extends RecyclerView.ViewHolder {
        public TextView symbolText;

        /**
         * The listener argument is not stored; clicks are wired in onBindViewHolder instead.
         */
        public SymbolViewHolder(View holder, SheetItemClickListener listener) {
            super(holder);
            symbolText = holder.findViewById(R.id.symboltxt);
        }
    }

    public SymbolAdapter(Context context, ArrayList<String> arrayList, EmojiListener emojiListener) {
        this.context = context;
        this.symbols = arrayList;
        this.listener = emojiListener;
    }

    @Override
    public int getItemCount() {
        return this.symbols.size();
    }

    @Override
    public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        return new SymbolViewHolder(LayoutInflater.from(this.context).inflate(
                R.layout.item_sheet, parent, false), null);
    }

    @Override
    public void onBindViewHolder(SymbolViewHolder holder, int position) {
        holder.symbolText.setText(this.symbols.get(position));
        // A new listener is set on every bind, so a recycled row reports its new position and
        // symbol rather than those of the item it showed before.
        holder.itemView.setOnClickListener(new
                SheetItemClickListener(this, holder, position)
        );
    }
}
