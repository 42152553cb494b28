/*
 * Finishes a copy that waits behind a full-screen ad from the Facebook ad SDK. When the ad is
 * dismissed, it starts loading the next ad and then copies freshly built glitch text through the
 * click listener's sender. Every other callback is empty, so after an error or an ad click nothing
 * is copied.
 */
package app.ads.home;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

public class CopyAdListener implements InterstitialAdListener {

    public final CopyClickListener clickListener;

    public CopyAdListener(CopyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
            // Reloading first keeps an ad ready for the next click, since CopyClickListener only
            // shows an ad when isAdLoaded is true.
            HomeActivity.interstitialAd.loadAd();
            clickListener.messageSender.copyText(clickListener.fragment.buildGlitchText());
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
