/*
 * Opens ShareHelper.showPreview for the styled number text when a row is clicked, using the
 * adapter's context and a new ShareHelper each time.
 */
package app.tools.adapter;

import android.view.View;

import app.ui.sheet.ShareHelper;

public class NumberItemClickListener implements View.OnClickListener {
    public final NumberAdapter adapter;
    public final String text;

    public NumberItemClickListener(NumberAdapter numberAdapter, String text) {
        this.adapter = numberAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        new ShareHelper().showPreview(this.adapter.context, this.text);
    }
}
