/*
 * Callback handed to FirstActivity.adMobInterstitial.c on a copy click. Its q method calls
 * FirstActivity.loadAdMobInterstitial and then copies freshly built glitch text; the other
 * overrides do nothing.
 */
package app.ads.home;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;

import d.e.b.a.a.c_2;

public class CopyInterstitialCallback extends c_2 {

    public final CopyClickListener clickListener;

    public CopyInterstitialCallback(CopyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void z() {

    }

    @Override
    public void A() {

    }

    @Override
    public void B() {

    }

    @Override
    public void q() {
        FirstActivity.loadAdMobInterstitial();
            clickListener.messageSender.copyText(clickListener.fragment.buildGlitchText());
    }

    @Override
    public void t(int i) {

    }
}
