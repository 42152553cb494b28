/*
 * Reports a symbol row tap to the adapter's EmojiListener, passing the holder's current adapter
 * position and the symbol at the position captured when the row was bound.
 */
package app.tools.adapter;

import android.view.View;

public class SheetItemClickListener implements View.OnClickListener {
    public final SymbolAdapter adapter;
    public final SymbolAdapter.SymbolViewHolder holder;
    public final int position;

    public SheetItemClickListener(SymbolAdapter symbolAdapter, SymbolAdapter.SymbolViewHolder homesViewHolder, int position) {
        this.adapter = symbolAdapter;
        this.holder = homesViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The two can differ if items move after binding: getAdapterPosition is current (or -1 if
        // unknown), while position is the bind-time index.
        this.adapter.listener.onSymbolPicked(this.holder.getAdapterPosition(), this.adapter.symbols.get(this.position));
    }
}
