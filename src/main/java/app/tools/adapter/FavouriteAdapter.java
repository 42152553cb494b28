/*
 * Shows saved favourite emoticons as numbered rows with copy, share and favourite buttons. Each
 * bind reloads favourites from FavoritesStore to choose the heart icon and tags the button "red"
 * or "grey" for FavouriteRemoveListener. On removal, that listener edits the store, drops the row
 * from items and refreshes the list. The copy button is given FavouriteShareListener, which
 * copies, and the share button FavouriteCopyListener, which shares.
 */
package app.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.style.EmojiItem;
import app.tools.util.FavoritesStore;
import app.ui.sheet.MessageSender;

public class FavouriteAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Store shared with FavouriteRemoveListener through this field.
     */
    public FavoritesStore favouriteStore = new FavoritesStore();
    public List<EmojiItem> items;

    public static class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView emoticonText;
        public ImageButton copyButton;
        public ImageButton favButton;
        public TextView numberText;
        public ImageButton shareButton;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            emoticonText = (TextView) itemView.findViewById(R.id.emoti);
            favButton = (ImageButton) itemView.findViewById(R.id.favBtn);
            numberText = (TextView) itemView.findViewById(R.id.numtxt);
            copyButton = (ImageButton) itemView.findViewById(R.id.copy);
            shareButton = (ImageButton) itemView.findViewById(R.id.share);
        }
    }

    public FavouriteAdapter(Context context, List<EmojiItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
        // A new MessageSender per bind, used by both action listeners of this row.
        MessageSender sender = new MessageSender(context);
        EmojiItem item = items.get(position);
        boolean isliked = false;
        viewHolder.emoticonText.setText(item.text);
        viewHolder.emoticonText.setSelected(true);
        // 1-based numbering: position 2 shows "3".
        viewHolder.numberText.setText(String.valueOf(position + 1));
        // A null load counts as no favourites, leaving the outline heart and a "grey" tag.
        ArrayList<EmojiItem> emojiArrayList = favouriteStore.loadFavourites(context);
        if (emojiArrayList != null) {
            Iterator<EmojiItem> it = emojiArrayList.iterator();
            while (it.hasNext()) {
                if (it.next().equals(item)) {
                    isliked = true;
                    break;
                }
            }
        }
        if (isliked) {
            viewHolder.favButton.setImageResource(R.drawable.favourite_icon_fill);
            viewHolder.favButton.setTag("red");
        } else {
            viewHolder.favButton.setImageResource(R.drawable.favourite_icon);
            viewHolder.favButton.setTag("grey");
        }
        // The captured position stays usable because removal calls notifyDataSetChanged, which
        // rebinds rows and installs listeners with their new positions.
        viewHolder.favButton.setOnClickListener(new FavouriteRemoveListener(this,viewHolder, position));
        // FavouriteShareListener's onClick copies the item's text.
        viewHolder.copyButton.setOnClickListener(new FavouriteShareListener(this,sender,item));
        // FavouriteCopyListener's onClick shares the item's text.
        viewHolder.shareButton.setOnClickListener(new FavouriteCopyListener(this,sender,item));
    }

    public int getItemCount() {
        return items.size();
    }
}
