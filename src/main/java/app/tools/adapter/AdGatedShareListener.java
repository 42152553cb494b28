/*
 * Handles a tap on a font row's share button by reading "interstitial" from FontAdapter's static
 * helper. The values "admob" and "fb" may route through an interstitial before shareText; anything
 * else shares immediately. In each ad path the share is triggered from the ad's callback, which
 * first asks for a new ad. When no ad is shown, the share happens directly inside onClick.
 */
package app.tools.adapter;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.ui.sheet.MessageSender;

// Shares the text, showing the configured interstitial ad first when one is ready.
public class AdGatedShareListener implements View.OnClickListener {
    /**
     * Performs the share once any ad step is done.
     */
    public final MessageSender actions;
    public final String text;

    public AdGatedShareListener(FontAdapter adapter, MessageSender sender, String text) {
        this.actions = sender;
        this.text = text;
    }

    public void onClick(View view) {
        // Compared ignoring case, so "AdMob" selects the AdMob path too.
        if (FontAdapter.helper.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                // A false shouldShowInterstitial skips the ad entirely and shares now.
                if (!FirstActivity.shouldShowInterstitial()) {
                    actions.shareText(text);
                } else if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                        @Override
                        public void q() {
                            FirstActivity.loadAdMobInterstitial();
                            actions.shareText(text);
                        }

                        @Override
                        public void t(int errorCode) {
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
                    });
                } else {
                    actions.shareText(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (FontAdapter.helper.getString("interstitial").equalsIgnoreCase("fb") && HomeActivity.interstitialAd.isAdLoaded() && FirstActivity.shouldShowInterstitial()) {
            HomeActivity.interstitialAd.show();
            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    HomeActivity.interstitialAd.loadAd();
                    actions.shareText(text);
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
            actions.shareText(text);
        }
    }
}
