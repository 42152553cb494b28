/*
 * Handles a share button tap either by sharing the text at once or by first showing an
 * interstitial ad and sharing once it closes. The path depends on the "interstitial" value of
 * ShareHelper.adLoader, which must be set before any tap. Deferred shares are made by
 * ShareAdCloseListener or ShareAdListener.
 */
package app.ui.sheet;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

public class ShareClickListener implements View.OnClickListener {
    public final MessageSender sender;
    public final String text;

    public ShareClickListener(ShareHelper shareHelper, MessageSender messageSender, String str) {
        this.sender = messageSender;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        if (ShareHelper.adLoader.getValue("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (!FirstActivity.shouldShowInterstitial()) {
                    sender.shareText(text);
                } else if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new ShareAdCloseListener(ShareClickListener.this));
                } else {
                    sender.shareText(text);
                }
            } catch (Exception e) {
                // An exception on this path is only logged, and the text is then not shared.
                e.printStackTrace();
            }
        } else if (!ShareHelper.adLoader.getValue("interstitial").equalsIgnoreCase("fb")
                || !HomeActivity.interstitialAd.isAdLoaded() || !FirstActivity.shouldShowInterstitial()) {
            // Reached for any value other than "admob" or "fb", for no loaded ad, or when
            // shouldShowInterstitial returns false.
            sender.shareText(text);
        } else {
            HomeActivity.interstitialAd.show();
            HomeActivity.interstitialAd.setAdListener(new ShareAdListener(ShareClickListener.this));
        }
    }
}
