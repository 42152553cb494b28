/*
 * Copies its fixed string through MessageSender when the row's copy button is tapped, with no ad
 * or preview step.
 */
package app.tools.adapter;

import android.view.View;

import app.ui.sheet.MessageSender;

public class FloatingCopyListener implements View.OnClickListener {
    public final MessageSender actions;
    public final String text;

    public FloatingCopyListener(FloatingListAdapter adapter, MessageSender sender, String str) {
        this.actions = sender;
        this.text = str;
    }

    public void onClick(View view) {
        actions.copyText(text);
    }
}
