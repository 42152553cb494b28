/*
 * Flips the favourite state of one EmoticonAdapter row. With a "grey" tag it appends the item to
 * the saved favourites and fills the heart; otherwise it removes the item from storage and shows
 * the outline heart. The row itself always stays in the emoticon list.
 */
package app.tools.adapter;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

import app.text.style.EmojiItem;

public class FavouriteToggleListener implements View.OnClickListener {
    public final EmoticonAdapter adapter;
    public final EmoticonAdapter.EmoticonViewHolder holder;
    public final int position;

    public FavouriteToggleListener(EmoticonAdapter adapter, EmoticonAdapter.EmoticonViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        ArrayList<EmojiItem> list;
        // Any tag other than "grey", compared ignoring case, is treated as already favourited.
        if (this.holder.favButton.getTag().toString().equalsIgnoreCase("grey")) {
            list = this.adapter.favouriteStore.loadFavourites(this.adapter.activity);
            // A null load means nothing has been saved yet, so an empty list is started.
            if (list == null) {
                list = new ArrayList<>();
            }
            // Appended without checking for an equal entry already stored.
            list.add(this.adapter.items.get(this.position));
            this.adapter.favouriteStore.saveFavourites(this.adapter.activity, list);
            this.holder.favButton.setTag("red");
            this.holder.favButton.setImageResource(R.drawable.favourite_icon_fill);
            return;
        }
        list = this.adapter.favouriteStore.loadFavourites(this.adapter.activity);
        EmojiItem removedItem = this.adapter.items.get(this.position);
        if (list != null) {
            // Only the first entry equal to the item is removed. With no stored list, nothing is
            // saved, but the icon and tag still reset below.
            list.remove(removedItem);
            this.adapter.favouriteStore.saveFavourites(this.adapter.activity, list);
        }
        this.holder.favButton.setTag("grey");
        this.holder.favButton.setImageResource(R.drawable.favourite_icon);
    }
}
