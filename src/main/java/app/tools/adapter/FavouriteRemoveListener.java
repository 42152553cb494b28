/*
 * Toggles a row's favourite state in FavouriteAdapter, using the button's tag to decide the
 * direction. A "grey" tag adds the row's item to the saved list and fills the heart. Any other tag
 * removes the item from storage, resets the heart and deletes the row from the adapter's items so
 * it leaves this list.
 */
package app.tools.adapter;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

import app.text.style.EmojiItem;

public class FavouriteRemoveListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public FavouriteRemoveListener(FavouriteAdapter adapter, FavouriteAdapter.FavouriteViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    public void onClick(View view) {
        ArrayList<EmojiItem> list;
        // The tag is compared ignoring case; "red" or any other value takes the removal path.
        if (this.holder.favButton.getTag().toString().equalsIgnoreCase("grey")) {
            list = this.adapter.favouriteStore.loadFavourites(this.adapter.context);
            // A null load starts a new list, so the first favourite still gets saved.
            if (list == null) {
                list = new ArrayList<>();
            }
            // The item is appended with no duplicate check.
            list.add(this.adapter.items.get(this.position));
            this.adapter.favouriteStore.saveFavourites(this.adapter.context, list);
            this.holder.favButton.setTag("red");
            this.holder.favButton.setImageResource(R.drawable.favourite_icon_fill);
            return;
        }
        ArrayList<EmojiItem> favourites = this.adapter.favouriteStore.loadFavourites(this.adapter.context);
        EmojiItem removedItem = this.adapter.items.get(this.position);
        if (favourites != null) {
            // remove(Object) uses equals and drops only the first matching entry. When nothing was
            // stored, storage is left as it is.
            favourites.remove(removedItem);
            this.adapter.favouriteStore.saveFavourites(this.adapter.context, favourites);
        }
        this.holder.favButton.setTag("grey");
        this.holder.favButton.setImageResource(R.drawable.favourite_icon);
        // Removes the first item equal to the one at position, then rebinds every row. For
        // example, removing position 1 of three makes the old third row position 1, numbered "2".
        this.adapter.items.remove(this.adapter.items.get(this.position));
        this.adapter.notifyDataSetChanged();
    }
}
