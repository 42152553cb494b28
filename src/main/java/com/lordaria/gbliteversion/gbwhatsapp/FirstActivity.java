package com.lordaria.gbliteversion.gbwhatsapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import app.activity.ads.FirstActivityCallback;
import app.activity.ads.FirstAdapterCallback;
import app.activity.ads.FirstHierarchyListener;
import app.activity.ads.FirstNativeAdListener;
import app.activity.ads.RdAdmobNativeListener;
import app.config.RemoteConfig;

import d.e.b.a.a.c_2;
import d.e.b.a.a.e_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.n;
import d.e.b.a.a.u;
import d.e.b.a.a.x.d_2;
import d.e.b.a.a.x.k;
import d.e.b.a.e.a.fb;
import d.e.b.a.e.a.go2;
import d.e.b.a.e.a.jm2;
import d.e.b.a.e.a.jo2;
import d.e.b.a.e.a.s5;
import d.e.b.a.e.a.sk2;
import d.e.b.a.e.a.ul2;
import d.e.b.a.e.a.y2;
import d.e.b.a.e.a.yk2;
import d.e.b.a.e.a.yl2;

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
            adMobInterstitial.c(new c_2() {
                @Override
                public void q() {
                    loadAdMobInterstitial();
                }
            });
            loadAdMobInterstitial();
        } else if (config.a("interstitial").equalsIgnoreCase("fb")) {
            facebookInterstitial = new InterstitialAd(this, config.a("interstitialmain"));
            if (config.a("SUBSCRIBED").equals("FALSE")) {
                facebookInterstitial.loadAd();
            }
        }
        loadNativeAds();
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
            frequency = Integer.parseInt(new RemoteConfig(ApplicationClass.instance).a("ADMOB_INTERSTITIAL_FREQUENCY").trim());
        } catch (NumberFormatException e) {
            frequency = 1;
        }
        interstitialRequests++;
        return frequency <= 1 || interstitialRequests % frequency == 0;
    }

    public final void loadNativeAds() {
        if (!config.a("native_ads_enabled").equalsIgnoreCase("yes")) {
            return;
        }
        if (config.a("native").equalsIgnoreCase("admob")) {
            FrameLayout placeholder = findViewById(R.id.fl_adplaceholderr);
            c.t.a.k(appContext, "context cannot be null");
            jm2 builder = (jm2) new ul2(yl2.j.b, appContext, config.a("nativeid"), new fb()).b(appContext, false);
            try {
                builder.g6(new s5(ad -> {
                    if (nativeAdView != null) {
                        nativeAdView.a();
                    }
                    nativeAdView = ad;
                    RdAdmobNativeListener.populate(this, placeholder, ad, new FirstHierarchyListener(this), new FirstAdapterCallback(this));
                }));
                u.a videoOptions = new u.a();
                videoOptions.a = true;
                d_2.a nativeAdOptions = new d_2.a();
                nativeAdOptions.e = videoOptions.a();
                builder.U1(new y2(nativeAdOptions.a()));
                builder.P5(new sk2(new FirstActivityCallback(this)));
                e_2 adLoader = new e_2(appContext, builder.F1());
                if (config.a("SUBSCRIBED").equals("FALSE")) {
                    jo2 requestParams = new jo2();
                    go2 request = new go2(requestParams);
                    adLoader.b.v1(yk2.a(adLoader.a, request));
                }
            } catch (RemoteException e) {
                d.e.b.a.b.k.f_2.K1("Failed to load native ad.", e);
            }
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
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
