/*
 * Copies a fixed text through MessageSender when clicked, possibly after an interstitial ad. The
 * remote config string "interstitial" picks the path: "admob" uses
 * FirstActivity.adMobInterstitial, "fb" uses HomeActivity.interstitialAd, and any other value
 * copies at once. On an ad path the copy waits for the ad callback, which also requests the next
 * ad first. If FirstActivity.shouldShowInterstitial() is false, or the chosen ad is not ready, the
 * copy happens immediately.
 */
package app.tools.adapter;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import d.e.b.a.a.c_2;
import app.ui.sheet.MessageSender;

public class CopyAdClickListener implements View.OnClickListener {
    public final MessageSender helper;
    public final String text;

    /**
     * The adapter argument is not stored; only the sender and text are kept for the click.
     */
    public CopyAdClickListener(NumberAdapter numberAdapter, MessageSender shareHelper, String text) {
        this.helper = shareHelper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // NumberAdapter.helper is a static set in the NumberAdapter constructor, so an adapter
        // must have been created before any click reaches this line.
        if (NumberAdapter.helper.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                if (FirstActivity.shouldShowInterstitial()) {
                    // Only when adMobInterstitial.a() returns true does the ad path run; otherwise
                    // the text is copied straight away.
                    if (FirstActivity.adMobInterstitial.a()) {
                        FirstActivity.adMobInterstitial.f();
                        // Of the c_2 callbacks only q() does any work, so with this path the text
                        // is copied only when q() is invoked.
                        FirstActivity.adMobInterstitial.c(new c_2() {

                            @Override
                            public void A() {
                            }

                            @Override
                            public void B() {
                            }

                            @Override
                            public void q() {
                                // The reload comes before the copy so another interstitial is
                                // requested for the next click.
                                FirstActivity.loadAdMobInterstitial();
                                CopyAdClickListener.this.helper.copyText(CopyAdClickListener.this.text);
                            }

                            @Override
                            public void t(int errorCode) {
                            }

                            @Override
                            public void z() {
                            }
                        });


                    } else {

                        helper.copyText(text);
                    }


                } else {
                    helper.copyText(text);
                }
            } catch (Exception e) {
                // Any exception on the admob path, including one thrown by a direct copy, is
                // printed and the click ends there with no fallback.
                e.printStackTrace();
            }
        } else if (!NumberAdapter.helper.getString("interstitial").equalsIgnoreCase("fb") || !HomeActivity.interstitialAd.isAdLoaded() || !FirstActivity.shouldShowInterstitial()) {
            // Reached when the key is not "fb", the fb ad is not loaded, or
            // shouldShowInterstitial() is false; the checks short-circuit in that order, so
            // isAdLoaded is read only for "fb".
            helper.copyText(text);
        } else {
            // The listener is attached after show(), and the copy waits for
            // onInterstitialDismissed, so the text is copied once the user closes the ad.
            HomeActivity.interstitialAd.show();
            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Requests the next fb ad before copying, ready for a later click.
                    HomeActivity.interstitialAd.loadAd();
                    CopyAdClickListener.this.helper.copyText(CopyAdClickListener.this.text);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
            });
        }
    }
}
