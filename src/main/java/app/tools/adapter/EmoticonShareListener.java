/*
 * Opens ShareHelper's preview for the captured text when an emoticon card is tapped. The adapter's
 * activity is read at click time, not when the listener is built.
 */
package app.tools.adapter;

import android.view.View;

import app.ui.sheet.ShareHelper;

public class EmoticonShareListener implements View.OnClickListener {
    public final EmoticonAdapter adapter;
    public final String text;

    public EmoticonShareListener(EmoticonAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    public void onClick(View view) {
        new ShareHelper().showPreview(adapter.activity, text);
    }
}
