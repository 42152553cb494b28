/*
 * Binds EmojiItem entries into numbered RecyclerView rows, each with copy, share and favourite
 * buttons. Copy and share call MessageSender directly, and tapping the card opens ShareHelper's
 * preview through EmoticonShareListener. Each bind reloads the saved favourites from
 * FavoritesStore to pick a filled or outline heart. The "red" or "grey" tag set alongside the
 * heart is what FavouriteToggleListener reads to choose between adding and removing.
 */
package app.tools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.style.EmojiItem;
import app.tools.util.FavoritesStore;
import app.ui.sheet.MessageSender;

public class EmoticonAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * One store per adapter; FavouriteToggleListener loads and saves favourites through this same
     * instance.
     */
    public FavoritesStore favouriteStore = new FavoritesStore();
    public List<EmojiItem> items;

    public static class EmoticonViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageButton copyButton;
        public ImageButton favButton;
        public TextView emoticonText;
        public TextView numberText;
        public ImageButton shareButton;

        public EmoticonViewHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.numtxt);
            favButton = (ImageButton) itemView.findViewById(R.id.favBtn);
            copyButton = (ImageButton) itemView.findViewById(R.id.copy2);
            shareButton = (ImageButton) itemView.findViewById(R.id.btn_share2);
            emoticonText = (TextView) itemView.findViewById(R.id.emoti);
            cardView = (CardView) itemView.findViewById(R.id.root1);
        }
    }

    public EmoticonAdapter(List<EmojiItem> list, Activity act) {
        items = list;
        activity = act;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmoticonViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_emoticons, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EmoticonViewHolder mholder = (EmoticonViewHolder) holder;
        boolean isselected = false;
        final EmojiItem item = items.get(position);
        mholder.emoticonText.setText(item.text);
        mholder.emoticonText.setSelected(true);
        // Numbering is 1-based, e.g. position 0 shows "1".
        mholder.numberText.setText(String.valueOf(position + 1));
        final MessageSender sender = new MessageSender(activity);
        // The text is read back from the view after setting it, so every listener gets the
        // displayed string.
        final String text = mholder.emoticonText.getText().toString();
        mholder.copyButton.setOnClickListener(new DirectCopyListener(this,sender, text));
        mholder.shareButton.setOnClickListener(new DirectShareListener(this,sender, text));
        mholder.cardView.setOnClickListener(new EmoticonShareListener(this,text));
        // Favourites are loaded again on every bind, so a change saved by the toggle shows once
        // the row is rebound. A null result is treated as no favourites.
        ArrayList<EmojiItem> emojiArrayList = this.favouriteStore.loadFavourites(activity);
        if (emojiArrayList != null) {
            Iterator<EmojiItem> it = emojiArrayList.iterator();
            while (it.hasNext()) {
                // Matching relies on EmojiItem.equals, and the scan stops at the first match.
                if (it.next().equals(item)) {
                    isselected = true;
                    break;
                }
            }
        }
        // FavouriteToggleListener calls getTag().toString() and compares the result to "grey", so
        // both branches must set a tag along with the icon.
        if (isselected) {
            mholder.favButton.setImageResource(R.drawable.favourite_icon_fill);
            mholder.favButton.setTag("red");
        } else {
            mholder.favButton.setImageResource(R.drawable.favourite_icon);
            mholder.favButton.setTag("grey");
        }
        // The position is fixed at bind time; the listener uses it to look up the item in items.
        mholder.favButton.setOnClickListener(new FavouriteToggleListener(this,mholder, position));
    }

    public int getItemCount() {
        return items.size();
    }
}
