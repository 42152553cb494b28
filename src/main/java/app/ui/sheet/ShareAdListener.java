/*
 * Listens to the Facebook ads interstitial shown after a share tap; only dismissal does anything,
 * and the other callbacks are empty.
 */
package app.ui.sheet;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

public class ShareAdListener implements InterstitialAdListener {
    public final ShareClickListener clickListener;

    public ShareAdListener(ShareClickListener shareClickListener) {
        this.clickListener = shareClickListener;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        HomeActivity.interstitialAd.loadAd();
        clickListener.sender.shareText(clickListener.text);
    }
}
