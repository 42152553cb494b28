/*
 * Extends c_2 for the share button: q() calls FirstActivity.loadAdMobInterstitial and then shares
 * the wrapped ShareClickListener's text, while A, B, t and z are empty.
 */
package app.ui.sheet;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

public class ShareAdCloseListener extends d.e.b.a.a.c_2 {
    public final ShareClickListener clickListener;

    public ShareAdCloseListener(ShareClickListener shareClickListener) {
        this.clickListener = shareClickListener;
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
        clickListener.sender.shareText(clickListener.text);
    }
}
