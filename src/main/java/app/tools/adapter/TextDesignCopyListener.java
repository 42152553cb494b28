/*
 * Uses the remote config key "interstitial" to decide whether a copy waits for an ad. With "admob"
 * the text is copied at once unless FirstActivity.shouldShowInterstitial() and
 * adMobInterstitial.a() are both true. In that case f() is called and a callback is registered
 * whose q() reloads the interstitial and copies. With "fb", a loaded ad and
 * shouldShowInterstitial() true, HomeActivity's ad is shown and the copy happens when it is
 * dismissed.
 */
package app.tools.adapter;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.ui.sheet.MessageSender;

// Copies the text, showing the configured interstitial ad first when one is ready; the copy twin
// of AdGatedActionListener.
public class TextDesignCopyListener implements View.OnClickListener {
    public final MessageSender actions;
    public final String text;

    public TextDesignCopyListener(TextDesignAdapter adapter, MessageSender sender, String text) {
        this.actions = sender;
        this.text = text;
    }

    public void onClick(View view) {
        // The value is compared ignoring case, so "AdMob" also takes this branch.
        if (TextDesignAdapter.remoteConfig.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (!FirstActivity.shouldShowInterstitial() || !FirstActivity.adMobInterstitial.a()) {
                    actions.copyText(text);
                } else {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                        @Override
                        public void q() {
                            FirstActivity.loadAdMobInterstitial();
                            actions.copyText(text);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception in this branch is only printed, and the copy is skipped if it had
                // not already run.
                e.printStackTrace();
            }
        } else if (TextDesignAdapter.remoteConfig.getString("interstitial").equalsIgnoreCase("fb") && HomeActivity.interstitialAd.isAdLoaded() && FirstActivity.shouldShowInterstitial()) {
            HomeActivity.interstitialAd.show();
            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads the ad for a later tap and then copies; the other callbacks are left
                    // empty.
                    HomeActivity.interstitialAd.loadAd();
                    actions.copyText(text);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        } else {
            // Reached for any other config value, or for "fb" when the ad is not loaded or
            // shouldShowInterstitial() is false.
            actions.copyText(text);
        }
    }
}
