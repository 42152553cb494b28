/*
 * Extends c_2 for the copy button: q() calls FirstActivity.loadAdMobInterstitial and then copies
 * the wrapped CopyClickListener's text, while A, B, t and z are empty.
 */
package app.ui.sheet;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

public class CopyAdCloseListener extends d.e.b.a.a.c_2 {
    public final CopyClickListener clickListener;

    public CopyAdCloseListener(CopyClickListener copyClickListener) {
        this.clickListener = copyClickListener;
    }


    @Override
    public void A() {
    }


    @Override
    public void B() {
    }


    @Override
    public void t(int i) {
    }


    @Override
    public void z() {
    }


    @Override
    public void q() {
        FirstActivity.loadAdMobInterstitial();
        clickListener.sender.copyText(clickListener.text);
    }
}
