/*
 * Shares the favourite item's text through MessageSender when tapped; FavouriteAdapter attaches it
 * to the share button. The item itself is held, so its text field is read at click time.
 */
package app.tools.adapter;

import android.view.View;

import app.text.style.EmojiItem;
import app.ui.sheet.MessageSender;

public class FavouriteCopyListener implements View.OnClickListener {
    public final MessageSender actions;
    public final EmojiItem item;

    public FavouriteCopyListener(FavouriteAdapter adapter, MessageSender sender, EmojiItem emojiItem) {
        this.actions = sender;
        this.item = emojiItem;
    }

    public void onClick(View view) {
        actions.shareText(item.text);
    }
}
