/*
 * Copies the favourite item's text through MessageSender when tapped; FavouriteAdapter attaches it
 * to the copy button. The text field is read from the held item at click time.
 */
package app.tools.adapter;

import android.view.View;

import app.text.style.EmojiItem;
import app.ui.sheet.MessageSender;

public class FavouriteShareListener implements View.OnClickListener {
    public final MessageSender actions;
    public final EmojiItem item;

    public FavouriteShareListener(FavouriteAdapter adapter, MessageSender sender, EmojiItem emojiItem) {
        this.actions = sender;
        this.item = emojiItem;
    }

    public void onClick(View view) {
        actions.copyText(item.text);
    }
}
