/*
 * Handles the share button. It reads the "interstitial" remote config value to pick an ad path,
 * shows a full-screen ad when one is ready and allowed, and leaves the share to the ad's callback;
 * otherwise it shares the glitch text at once. The fragment and sender are handed on through this
 * listener to ShareInterstitialCallback or ShareAdListener, which share after the ad.
 */
package app.ads.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.ui.sheet.MessageSender;

public class ShareClickListener implements OnClickListener {

    public final GlitchFragment fragment;
    public final MessageSender messageSender;

    public ShareClickListener(GlitchFragment fragment, MessageSender messageSender) {
        this.fragment = fragment;
        this.messageSender = messageSender;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case; any value other than admob or fb shares straight away.
        if (GlitchFragment.config.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (FirstActivity.shouldShowInterstitial()) {
                    // Only when both the show check and this check pass does the share move into
                    // the callback; otherwise it happens here.
                    if (FirstActivity.adMobInterstitial.a()) {
                        FirstActivity.adMobInterstitial.f();
                        FirstActivity.adMobInterstitial.c(new ShareInterstitialCallback(this));
                    } else {
                        messageSender.shareText(fragment.buildGlitchText());
                    }
                } else {
                    messageSender.shareText(fragment.buildGlitchText());
                }
            } catch (Exception e) {
                // An exception anywhere in this branch is only printed, and nothing is shared for
                // that click.
                e.printStackTrace();
            }
        } else if (GlitchFragment.config.getString("interstitial").equalsIgnoreCase("fb")) {
            if (HomeActivity.interstitialAd.isAdLoaded()) {
                if (FirstActivity.shouldShowInterstitial()) {
                    HomeActivity.interstitialAd.show();
                    // The listener is set after show and is replaced on each click that shows an
                    // ad.
                    HomeActivity.interstitialAd.setAdListener(new ShareAdListener(this));
                } else {
                    messageSender.shareText(fragment.buildGlitchText());
                }
            } else {
                messageSender.shareText(fragment.buildGlitchText());
            }
        } else {
            messageSender.shareText(fragment.buildGlitchText());
        }
    }

}
