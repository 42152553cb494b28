/*
 * Handles a copy button tap either by copying the text at once or by first showing an interstitial
 * ad and copying once it closes. The path depends on the "interstitial" value of
 * ShareHelper.adLoader, which must be set before any tap. Deferred copies are made by
 * CopyAdCloseListener or CopyAdListener.
 */
package app.ui.sheet;

import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

public class CopyClickListener implements View.OnClickListener {
    public final MessageSender sender;
    public final String text;

    public CopyClickListener(ShareHelper shareHelper, MessageSender messageSender, String str) {
        this.sender = messageSender;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        if (ShareHelper.adLoader.getValue("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (!FirstActivity.shouldShowInterstitial()) {
                    sender.copyText(text);
                } else if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new CopyAdCloseListener(CopyClickListener.this));
                } else {
                    sender.copyText(text);
                }
            } catch (Exception e) {
                // An exception on this path is only logged, and the text is then not copied.
                e.printStackTrace();
            }
        } else if (!ShareHelper.adLoader.getValue("interstitial").equalsIgnoreCase("fb")
                || !HomeActivity.interstitialAd.isAdLoaded() || !FirstActivity.shouldShowInterstitial()) {
            // Reached for any value other than "admob" or "fb", for no loaded ad, or when
            // shouldShowInterstitial returns false.
            sender.copyText(text);
        } else {
            HomeActivity.interstitialAd.show();
            HomeActivity.interstitialAd.setAdListener(new CopyAdListener(CopyClickListener.this));
        }
    }
}
