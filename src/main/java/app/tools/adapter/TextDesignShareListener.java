/*
 * Opens ShareHelper's preview for the given text using the FontAdapter's context, which is read at
 * click time rather than stored here.
 */
package app.tools.adapter;

import android.view.View;

import app.ui.sheet.ShareHelper;

public class TextDesignShareListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final String text;

    public TextDesignShareListener(FontAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    public void onClick(View view) {
        new ShareHelper().showPreview(adapter.context, text);
    }
}
