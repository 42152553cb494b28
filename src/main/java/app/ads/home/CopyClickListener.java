/*
 * Handles the copy button. It reads the "interstitial" remote config value to pick an ad path,
 * shows a full-screen ad when one is ready and allowed, and leaves the copy to the ad's callback;
 * otherwise it copies the glitch text at once. The fragment and sender are handed on through this
 * listener to CopyInterstitialCallback or CopyAdListener, which copy after the ad.
 */
package app.ads.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.ui.sheet.MessageSender;

public class CopyClickListener implements OnClickListener {

    public final GlitchFragment fragment;
    public final MessageSender messageSender;

    public CopyClickListener(GlitchFragment fragment, MessageSender messageSender) {
        this.fragment = fragment;
        this.messageSender = messageSender;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case; any value other than admob or fb copies straight away.
        if (GlitchFragment.config.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (FirstActivity.shouldShowInterstitial()) {
                    // Only when both the show check and this check pass does the copy move into
                    // the callback; otherwise it happens here.
                    if (FirstActivity.adMobInterstitial.a()) {
                        FirstActivity.adMobInterstitial.f();
                        FirstActivity.adMobInterstitial.c(new CopyInterstitialCallback(this));
                    } else {
                        messageSender.copyText(fragment.buildGlitchText());
                    }
                } else {
                    messageSender.copyText(fragment.buildGlitchText());
                }
            } catch (Exception e) {
                // An exception anywhere in this branch is only printed, and nothing is copied for
                // that click.
                e.printStackTrace();
            }
        } else if (GlitchFragment.config.getString("interstitial").equalsIgnoreCase("fb")) {
            if (HomeActivity.interstitialAd.isAdLoaded()) {
                if (FirstActivity.shouldShowInterstitial()) {
                    HomeActivity.interstitialAd.show();
                    // The listener is set after show and is replaced on each click that shows an
                    // ad.
                    HomeActivity.interstitialAd.setAdListener(new CopyAdListener(this));
                } else {
                    messageSender.copyText(fragment.buildGlitchText());
                }
            } else {
                messageSender.copyText(fragment.buildGlitchText());
            }
        } else {
            messageSender.copyText(fragment.buildGlitchText());
        }
    }

}
