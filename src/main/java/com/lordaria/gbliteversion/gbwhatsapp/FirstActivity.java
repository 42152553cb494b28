/*
 * Sets up the ads that the tools' screens share and the hub's three buttons. onCreate stores the
 * application context and a RemoteConfig in static fields, builds one interstitial of the kind
 * that config.a("interstitial") names, loads native ads by the same settings, and wires buttons to
 * the status saver, the text tools home and the unseen chats. loadAdMobInterstitial reads the
 * static config and adMobInterstitial, so it relies on onCreate having run first.
 * shouldShowInterstitial builds its own RemoteConfig instead.
 */
package com.lordaria.gbliteversion.gbwhatsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;

import app.activity.ads.FirstActivityCallback;
import app.activity.ads.FirstAdapterCallback;
import app.activity.ads.FirstHierarchyListener;
import app.activity.ads.FirstNativeAdListener;
import app.activity.ads.RdAdmobNativeListener;
import app.config.RemoteConfig;

import d.e.b.a.a.c_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.n;
import d.e.b.a.a.x.k;

/**
 * The hub. Holds the interstitials that the tools' screens show (per the "interstitial" setting,
 * on the "interstitialmain" unit) and the rule of how often they may; back opens the exit screen.
 */
public class FirstActivity extends AppCompatActivity {
    public static Context appContext;
    public static RemoteConfig config;
    public static n adMobInterstitial;
    public static InterstitialAd facebookInterstitial;
    /** Ad-gated actions asked for since the process started. */
    public static int interstitialRequests;

    public NativeAd nativeAd;
    public k nativeAdView;
    public LinearLayout adContainer;
    public LinearLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        appContext = getApplicationContext();
        config = new RemoteConfig(appContext);
        if (config.a("interstitial").equalsIgnoreCase("admob")) {
            adMobInterstitial = new n(this);
            adMobInterstitial.d(config.a("interstitialmain"));
            // Each call to this listener's q makes a new request through loadAdMobInterstitial.
            adMobInterstitial.c(new c_2() {
                @Override
                public void q() {
                    loadAdMobInterstitial();
                }
            });
            // This is the first request; later ones come from q above.
            loadAdMobInterstitial();
        } else if (config.a("interstitial").equalsIgnoreCase("fb")) {
            facebookInterstitial = new InterstitialAd(this, config.a("interstitialmain"));
            // Only an exact "FALSE" loads the ad. Any other value, "false" included, leaves it
            // built but unloaded.
            if (config.a("SUBSCRIBED").equals("FALSE")) {
                facebookInterstitial.loadAd();
            }
        }
        loadNativeAds();
        findViewById(R.id.statusSaver).setOnClickListener(v -> startActivity(new Intent(this, Main1Activity.class)));
        findViewById(R.id.textTools).setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)));
        findViewById(R.id.unseenChat).setOnClickListener(v -> startActivity(new Intent(this, UnSeenChatActivity.class)));
    }

    /** Requests the next AdMob interstitial, for non-subscribers. */
    public static void loadAdMobInterstitial() {
        if (config.a("SUBSCRIBED").equals("FALSE")) {
            adMobInterstitial.b(new f_2(new f_2.a()));
        }
    }

    /**
     * True for every ADMOB_INTERSTITIAL_FREQUENCY-th ad-gated action; a missing or non-positive
     * frequency allows every one.
     */
    public static boolean shouldShowInterstitial() {
        int frequency;
        try {
            // A RemoteConfig is built afresh on each call from ApplicationClass.instance, so this
            // does not depend on this activity's static config. trim lets a value such as " 3 "
            // parse.
            frequency = Integer.parseInt(new RemoteConfig(ApplicationClass.instance).a("ADMOB_INTERSTITIAL_FREQUENCY").trim());
        } catch (NumberFormatException e) {
            frequency = 1;
        }
        // The counter rises on every call, even when the frequency lets every action through. With
        // frequency 3, calls 1 and 2 return false, call 3 returns true (3 % 3 == 0), then 6, 9 and
        // so on. The frequency <= 1 test runs first, which also keeps a zero frequency out of the
        // modulo.
        interstitialRequests++;
        return frequency <= 1 || interstitialRequests % frequency == 0;
    }

    public final void loadNativeAds() {
        // Native ads need native_ads_enabled to be "yes" in any case; otherwise neither kind
        // loads.
        if (!config.a("native_ads_enabled").equalsIgnoreCase("yes")) {
            return;
        }
        if (config.a("native").equalsIgnoreCase("admob")) {
            FrameLayout placeholder = findViewById(R.id.fl_adplaceholderr);
            RdAdmobNativeListener.load(appContext, config.a("nativeid"), ad -> {
                // The previous ad view has a() called before the new one takes the field, so the
                // field holds only the latest.
                if (nativeAdView != null) {
                    nativeAdView.a();
                }
                nativeAdView = ad;
                // The placeholder found before loading is handed, with the loaded ad, to
                // RdAdmobNativeListener.populate.
                RdAdmobNativeListener.populate(this, placeholder, ad, new FirstHierarchyListener(this), new FirstAdapterCallback(this));
            }, new FirstActivityCallback(this));
        }
        if (config.a("native").equalsIgnoreCase("fb")) {
            nativeAd = new NativeAd(appContext, config.a("nativeid"));
            nativeAd.setAdListener(new FirstNativeAdListener(this));
            if (config.a("SUBSCRIBED").equals("FALSE")) {
                nativeAd.loadAd();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish takes the hub off the back stack, so it does not stay under the exit screen.
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
