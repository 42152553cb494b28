/*
 * Shows a grid of fourteen emoticon categories and opens EmoticonsActivity for the tapped one,
 * while placing banner and interstitial ads chosen by remote settings. onCreate stores a new
 * RemoteConfig in the static adConfig field, which onBackPressed, loadBannerAd and
 * loadInterstitialAd all read, so onCreate must run before any of them. The "banner" and
 * "interstitial" values pick between an "admob" path and an "fb" path built on com.facebook.ads.
 * Pressing back may first show an interstitial, and then goes back from that ad's listener
 * callback. The fb loads and the banner's a(adRequest) call run only while "SUBSCRIBED" is
 * "FALSE", and onDestroy releases the fb ads.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import app.config.RemoteConfig;
import app.tools.adapter.GridAdapter;

public class EmoticonGridActivity extends AppCompatActivity {

    // Defines an array to contain references to the thumbnail images for each individual grid item.
    public int[] images = {
            R.drawable.love_teri,
            R.drawable.happy,
            R.drawable.music,
            R.drawable.animal,
            R.drawable.angry,
            R.drawable.sad_teri,
            R.drawable.sleeping_teri,
            R.drawable.excited,
            R.drawable.hungry_teri,
            R.drawable.shy_teri,
            R.drawable.other_teri,
            R.drawable.kiss_teri,
            R.drawable.smile,
            R.drawable.laugh_teri,

    };
    /**
     * Parallel to images: the label at index i names the thumbnail at index i, so both arrays must
     * keep the same length and order. GridAdapter receives both, and the click handler reads
     * labels by grid position.
     */
    public String[] labels = {
            "Love",
            "Happy",
            "Music",
            "Animals",
            "Angry",
            "Sad",
            "Sleeping",
            "Excited",
            "Hungry",
            "Shy", "Other",
            "Kiss", "Smile",
            "Laugh",

    };

    public GridView gridView;
    public LinearLayout bannerContainer;
    public d.e.b.a.a.i_2 bannerAdView;
    public AdView fbBannerAdView;
    /**
     * Static, so the RemoteConfig from the latest onCreate is shared by every instance and read by
     * onBackPressed; it is null until onCreate has run.
     */
    public static RemoteConfig adConfig;
    public static f_2 adRequest;
    /**
     * Static and shared across instances: loadInterstitialAd replaces it, onBackPressed shows it,
     * and onDestroy destroys it and sets it to null.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

        // The "interstitial" setting picks the ad path. Any value other than "admob" or "fb" falls
        // through to the plain getOnBackPressedDispatcher().onBackPressed() call below, with no ad.
        if (adConfig.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                // When FirstActivity.shouldShowInterstitial() returns false, go back at once
                // without touching the interstitial.
                if (!FirstActivity.shouldShowInterstitial()) {

                    getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // f() and c(...) are called only when a() returns true; otherwise the else branch
                // goes back right away.
                if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                        @Override
                        public void t(int i2) {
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

                        // Reload the AdMob interstitial once it is closed, then go back
                        @Override
                        public void q() {
                            FirstActivity.loadAdMobInterstitial();
                            EmoticonGridActivity.this.getOnBackPressedDispatcher().onBackPressed();
                        }
                    });
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (!adConfig.getString("interstitial").equalsIgnoreCase("fb") || !interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated() || !FirstActivity.shouldShowInterstitial()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            interstitialAd.show();
            // This listener replaces the one set in loadInterstitialAd. On dismissal it reloads
            // the ad and then finishes the back navigation that was held up by showing it.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                    EmoticonGridActivity.this.getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                public void onInterstitialDisplayed(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {

                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_grid);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Emoticons");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AudienceNetworkAds.initialize(this);
        // A new RemoteConfig is built on each onCreate and stored in the static field that the ad
        // code below and onBackPressed read.
        EmoticonGridActivity.adConfig = new RemoteConfig(getApplicationContext());
        // c.t.a.D is called with the "app_id_ad_unit_id" value only when that value is not an
        // empty string.
        if (!"".equals(adConfig.getString("app_id_ad_unit_id"))) {
            c.t.a.D(this, adConfig.getString("app_id_ad_unit_id"));
        }
        bannerContainer = findViewById(R.id.banner_container);

        if (adConfig.getString("banner").equalsIgnoreCase("admob") || adConfig.getString("interstitial").equalsIgnoreCase("admob")
        ) {
            // adRequest is built only when at least one setting is "admob"; the admob banner below
            // passes it to a().
            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }
        if (adConfig.getString("banner").equalsIgnoreCase("admob")) {
            bannerAdView = new d.e.b.a.a.i_2(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            float density = outMetrics.density;
            // During onCreate the container has not been laid out yet, so its width is 0 and the
            // screen width is used instead.
            float adWidthPixels = (float) bannerContainer.getWidth();
            if (adWidthPixels == 0.0f) {
                adWidthPixels = (float) outMetrics.widthPixels;
            }
            // The pixel width is turned into dp and truncated by the int cast. For example, 1080
            // px at density 2.75 gives 392.7, passed as 392.
            bannerAdView.setAdSize(g_2.a(this, (int) (adWidthPixels / density)));
            // The admob banner reads the same "bannermainr" unit id key that the fb banner uses in
            // loadBannerAd.
            bannerAdView.setAdUnitId(adConfig.getString("bannermainr"));
            bannerContainer.addView(bannerAdView);

            // The comparison is case-sensitive, so only the exact string "FALSE" lets a(adRequest)
            // run.
            if (adConfig.getString("SUBSCRIBED").equals("FALSE")) {
                bannerAdView.a(adRequest);
            }
        }
        gridView = findViewById(R.id.simpleGridView); // init GridView

        // Create a GridAdapter and set it on the GridView
        GridAdapter gridAdapter = new GridAdapter(EmoticonGridActivity.this, labels, images);
        gridView.setAdapter(gridAdapter);
        // implement setOnItemClickListener event on GridView
        gridView.setOnItemClickListener(new ItemClickListener());

        // Failures while setting up the fb ads are printed and swallowed, so the grid set up above
        // stays usable.
        try {
            if (adConfig.getString("banner").equalsIgnoreCase("fb")) {
                loadBannerAd();
            }


            if (adConfig.getString("interstitial").equalsIgnoreCase("fb")) {
                loadInterstitialAd();
            }


        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        public ItemClickListener() {
        }

        /**
         * Opens EmoticonsActivity with the tapped category's label under "image" and its index
         * under "P". For example, tapping the fifth cell sends "Angry" and 4.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Intent showDownloadActivity;
            showDownloadActivity = new Intent(getApplicationContext(), EmoticonsActivity.class);
            showDownloadActivity.putExtra("image", labels[position]);
            showDownloadActivity.putExtra("P", position);
            startActivity(showDownloadActivity);
        }
    }

    /**
     * Destroys any earlier fb banner before creating a new 50-high one in bannerContainer, so the
     * field only ever holds the latest banner.
     */
    public final void loadBannerAd() {
        if (this.fbBannerAdView != null) {
            this.fbBannerAdView.destroy();
            this.fbBannerAdView = null;
        }
        this.fbBannerAdView = new AdView(this, adConfig.getString("bannermainr"), AdSize.BANNER_HEIGHT_50);
        this.bannerContainer.addView(this.fbBannerAdView);
        AdListener bannerListener = new AdListener() {
            public void onError(Ad ad, AdError adError) {
                if (ad == EmoticonGridActivity.this.fbBannerAdView) {
                    System.out.println("Jordan_bannermain_Ad failed to load: " + adError.getErrorMessage());
                }
            }

            @SuppressLint("WrongConstant")
            public void onAdLoaded(Ad ad) {
                // The container is made visible only after an ad has loaded.
                EmoticonGridActivity.this.bannerContainer.setVisibility(View.VISIBLE);
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        this.fbBannerAdView.setAdListener(bannerListener);
        // Without the exact "FALSE" value, the banner is created and added to the container but
        // never loaded.
        if (adConfig.getString("SUBSCRIBED").equals("FALSE")) {
            this.fbBannerAdView.loadAd();
        }
    }

    /**
     * Replaces the shared static interstitial with a new one for the "interstitialmainr" unit. Its
     * listener reloads after each dismissal so an ad can be ready for the next back press, until
     * onBackPressed installs its own listener.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(this, adConfig.getString("interstitialmainr"));
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }

            public void onError(Ad ad, AdError adError) {
                if (ad == interstitialAd) {
                    System.out.println("Jordan_interstrialInterstitial ad failed to load: " + adError.getErrorMessage());
                }
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.setAdListener(interstitialListener);
        if (adConfig.getString("SUBSCRIBED").equals("FALSE")) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // Both fb ads are destroyed and cleared here. Because interstitialAd is static, this also
        // clears it for any other instance until loadInterstitialAd runs again.
        if (this.fbBannerAdView != null) {
            this.fbBannerAdView.destroy();
            this.fbBannerAdView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
