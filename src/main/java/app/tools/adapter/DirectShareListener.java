/*
 * Shares the row's text through MessageSender immediately on tap, with no ad step. The string is
 * the one captured when the row was bound.
 */
package app.tools.adapter;

import android.view.View;

import app.ui.sheet.MessageSender;

public class DirectShareListener implements View.OnClickListener {
    public final MessageSender actions;
    public final String text;

    public DirectShareListener(EmoticonAdapter adapter, MessageSender sender, String text) {
        this.actions = sender;
        this.text = text;
    }

    public void onClick(View view) {
        actions.shareText(text);
    }
}
