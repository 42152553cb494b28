/*
 * Shows a landing screen whose two cards both open FirstActivity in a new, cleared task, first
 * showing an interstitial when one is ready. onCreate styles the window, stores the application
 * context and a new RemoteConfig in static fields, requests a native ad, and prepares the
 * interstitial network named by the "interstitial" value: AdMob through showAdmobInterstitial,
 * Audience Network through loadFbInterstitial. The interstitial objects are static, so every
 * instance shares them, and onDestroy destroys the Audience Network one. The cards are shown after
 * a non-first start when startvisible is "1", and always on onRestart. The Back key is ignored.
 */
package com.lordaria.gbliteversion.gbwhatsapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lordaria.gbliteversion.gbwhatsapp.Activity.SplashActivity;

import app.activity.ads.RdAdmobNativeListener;
import app.activity.ads.RdNativeAdListener;
import app.activity.ads.RdVisibilityCallback;
import app.config.RemoteConfig;

import d.e.b.a.a.c_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.n;
import d.e.b.a.a.u;
import d.e.b.a.a.x.d_2;
import d.e.b.a.a.x.k;
import d.e.b.a.e.a.fb;
import d.e.b.a.e.a.go2;
import d.e.b.a.e.a.jm2;
import d.e.b.a.e.a.jo2;
import d.e.b.a.e.a.ll2;
import d.e.b.a.e.a.s5;
import d.e.b.a.e.a.sk2;
import d.e.b.a.e.a.ul2;
import d.e.b.a.e.a.y2;
import d.e.b.a.e.a.yk2;
import d.e.b.a.e.a.yl2;

import java.util.Objects;

@SuppressLint({"WrongConstant", "ResourceType"})
public class RdActivity extends AppCompatActivity {

    public CardView addTorrentsCard;
    public CardView addTorrentCard;
    public SpinKitView spinKit;
    public LinearLayout bannerContainer;
    // Static and set to the application context in onCreate. loadNativeAds reads it.
    public static Context context;
    //Native Ads
    public FrameLayout nativeAdPlaceholder;
    public NativeAd nativeAd;
    public k nativeAdView;
    // Holds the loader built by loadNativeAds. It is null if building failed or if the AdMob
    // native path did not run.
    public d.e.b.a.a.e_2 adLoader;
    public static RemoteConfig config;
    // Static: set by loadFbInterstitial and destroyed and nulled in onDestroy. The click handlers
    // read it only when interstitial is "fb".
    public static InterstitialAd interstitialAd;
    // Built only when banner or interstitial is "admob". Because of that check it is non-null
    // wherever admobInterstitial exists.
    public f_2 adRequest;
    // Static and created only when interstitial is "admob"; the handlers and showAdmobInterstitial
    // use it only under that same condition.
    public static n admobInterstitial;


    // Same native ad flow as the exit screen, but the Rd listeners get the results and the loader
    // is kept in the adLoader field. Nothing loads unless native_ads_enabled is "yes" in any case
    // and native is "admob" or "fb".
    public final void loadNativeAds() {

        if (config.a("native_ads_enabled").equalsIgnoreCase("yes")) {


            if (config.a("native").equalsIgnoreCase("admob")) {

                nativeAdPlaceholder = findViewById(R.id.fl_adplaceholderr);
                String adId = config.a("nativeid");
                c.t.a.k(context, "context cannot be null");
                ll2 adClient = yl2.j.b;
                fb adapterCreator = new fb();
                // Throws NullPointerException here if the shared client is null, before any
                // builder is made.
                Objects.requireNonNull(adClient);
                jm2 builder = (jm2) new ul2(adClient, context, adId, adapterCreator).b(context, false);


                // Each builder step has its own try, so a RemoteException is logged and the later
                // steps still run.
                try {
                    builder.g6(new s5(new RdAdmobNativeListener(this)));
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.R1("Failed to add google native ad listener", e);
                }
                d_2.a nativeAdOptions = new d_2.a();

                u.a videoOptionsBuilder = new u.a();
                videoOptionsBuilder.a = true;
                u videoOptions = videoOptionsBuilder.a();
                nativeAdOptions.e = videoOptions;

                d_2 adOptions = nativeAdOptions.a();
                try {
                    builder.U1(new y2(adOptions));
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.R1("Failed to specify native ad options", e);
                }

                try {
                    builder.P5(new sk2(new RdVisibilityCallback(this)));
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.R1("Failed to set AdListener.", e);

                }

                d.e.b.a.a.e_2 adLoader1;

                // On failure the error is logged and the field below receives null.
                try {
                    adLoader1 = new d.e.b.a.a.e_2(context, builder.F1());
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.K1("Failed to build AdLoader.", e);
                    adLoader1 = null;
                }

                adLoader = adLoader1;


                // The comparison is case-sensitive: only "FALSE" sends the request.
                if (config.a("SUBSCRIBED").equals("FALSE")) {

                    // Load the Mobile Ads native ad.
                    d.e.b.a.a.e_2 loader = adLoader;
                    jo2 requestParams = new jo2();
                    requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    go2 request = new go2(requestParams);
                    try {
                        loader.b.v1(yk2.a(loader.a, request));
                    } catch (RemoteException e) {
                        d.e.b.a.b.k.f_2.K1("Failed to load ad.", e);
                    }
                }

            }

            if (config.a("native").equalsIgnoreCase("fb")) {

                // Reuses the nativeid key; the native value decides which network it belongs to.
                nativeAd = new NativeAd(context, config.a("nativeid"));

                // Set a listener to get notified on changes or when the native ad is clicked.
                nativeAd.setAdListener(new RdNativeAdListener(this));
                // Initiate a request to load an ad.
                if (config.a("SUBSCRIBED").equals("FALSE")) {
                    nativeAd.loadAd();
                }

            }

        }
    }


    // Window styling is applied before setContentView. context and config are assigned before
    // loadNativeAds and showAdmobInterstitial, because both read them.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Window window = getWindow();


        Drawable background = (Drawable) getResources().getDrawable(R.drawable.statusbar_gradient);


        // Without this flag the window does not draw the bar colours set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));


        window.setNavigationBarColor(getResources().getColor(android.R.color.black));


        // The gradient fills the window background, so it shows beneath the transparent status
        // bar.
        window.setBackgroundDrawable(background);

        setContentView(R.layout.activity_rsd);


        AudienceNetworkAds.initialize(this);
        context = getApplicationContext();


        config = new RemoteConfig(context);
        // This call is skipped when the value is empty.
        if (!config.a("app_id_ad_unit_id").isEmpty()) {
            c.t.a.D(this, config.a("app_id_ad_unit_id"));
        }
        LinearLayout bannerLayout = findViewById(R.id.banner_container);


        if (config.a("banner").equalsIgnoreCase("admob") || config.a("interstitial").equalsIgnoreCase("admob")) {
            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }

        loadNativeAds();


        if (config.a("interstitial").equalsIgnoreCase("admob")) {
            admobInterstitial = new n(this);
            admobInterstitial.d(config.a("interstitialmainr"));
            // The listener's q callback requests the next ad through showAdmobInterstitial.
            admobInterstitial.c(new c_2() {
                @Override
                public void q() {

                    // Load ads again.
                    showAdmobInterstitial();
                }
            });


            // Requests the first ad once the ad unit and listener are in place.
            showAdmobInterstitial();


        }


        addTorrentCard = findViewById(R.id.addtorrent);
        addTorrentsCard = findViewById(R.id.addtorrents);
        ImageView startClick = findViewById(R.id.startclick);
        spinKit = findViewById(R.id.spin_kit);


        config.a("RD").contains("1");
        // Cards are made visible here only when SplashActivity.isFirstStart is false and
        // startvisible equals "1" ignoring case. Otherwise their visibility is not changed until
        // onRestart.
        if (!SplashActivity.isFirstStart) {
            if (config.a("startvisible").equalsIgnoreCase("1")) {
                addTorrentCard.setVisibility(View.VISIBLE);
                addTorrentsCard.setVisibility(View.VISIBLE);
            }

        }


        config.a("RD").contains("1");

        addTorrentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RdActivity.this, FirstActivity.class);
                // NEW_TASK with CLEAR_TASK starts FirstActivity as the root of a cleared task,
                // which finishes this activity and any others in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // Three paths: an AdMob interstitial, an Audience Network interstitial, or direct
                // navigation when the config names neither.
                if (config.a("interstitial").equalsIgnoreCase("admob")) {


                    try {

                        // When admobInterstitial.a() is true, f() is called and a listener is set
                        // whose q callback requests the next ad and then navigates. When it is
                        // false, navigation happens at once.
                        if (admobInterstitial.a()) {
                            admobInterstitial.f();

                            admobInterstitial.c(new c_2() {

                                @Override
                                public void q() {
                                    showAdmobInterstitial();
                                    startActivity(intent);


                                }
                                @Override
                                public void t(int i) {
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
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // On any exception the stack trace is printed and this click starts
                        // nothing.
                        e.printStackTrace();
                    }

                } else if (config.a("interstitial").equalsIgnoreCase("fb")) {
                    // The ad is shown only when it is loaded and not invalidated; otherwise the
                    // user goes straight on.
                    if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();

                        // The listener set here makes dismissal request the next ad and then start
                        // FirstActivity. Unlike the one from loadFbInterstitial, it prints no load
                        // errors.
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Unlike loadFbInterstitial, this reload does not check
                                // SUBSCRIBED.
                                interstitialAd.loadAd();
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });
                    } else {
                        startActivity(intent);
                    }
                } else {
                    // Neither network is configured, so the user navigates without an ad.
                    startActivity(intent);
                }

            }
        });


        // Duplicates the first card's handler line for line, so both cards lead to FirstActivity
        // the same way. A change to one handler belongs in the other too.
        addTorrentsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RdActivity.this, FirstActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                if (config.a("interstitial").equalsIgnoreCase("admob")) {


                    try {

                        if (admobInterstitial.a()) {
                            admobInterstitial.f();

                            admobInterstitial.c(new c_2() {

                                @Override
                                public void q() {
                                    showAdmobInterstitial();
                                    startActivity(intent);


                                }
                                @Override
                                public void t(int i) {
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
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (config.a("interstitial").equalsIgnoreCase("fb")) {
                    if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                interstitialAd.loadAd();
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });


        // Exceptions while setting up the Audience Network interstitial are printed, and onCreate
        // still finishes.
        try {
            config.a("banner").equalsIgnoreCase("fb");


            if (config.a("interstitial").equalsIgnoreCase("fb")) {

                loadFbInterstitial();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Facebook Audience Network Interstitial
     */

    public final void loadFbInterstitial() {

        // Because the field is static, this also destroys an interstitial created by another
        // instance.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd(this, config.a("interstitialmainr"));


        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (ad == interstitialAd) {
                    // Comparing with the static field skips errors from an ad object that has
                    // since been replaced.
                    System.out.println("Alex_interstrialInterstitial ad failed to load: " + adError.getErrorMessage());

                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        if (config.a("SUBSCRIBED").equals("FALSE")) {
            interstitialAd.loadAd();
        }
    }


    // Called from onCreate and from the q callbacks. It displays nothing; it only hands adRequest
    // to admobInterstitial.b, which runs only under the case-sensitive SUBSCRIBED check below.
    public final void showAdmobInterstitial() {
        // Load the next AdMob interstitial for non-subscribers.

        if (config.a("SUBSCRIBED").equals("FALSE")) {
            admobInterstitial.b(adRequest);
        }

    }

    @Override
    public void onDestroy() {

        // Destroys and nulls the shared interstitial. Because it is static, this affects every
        // instance.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Returning to this screen after it was stopped shows both cards, whatever startvisible
        // and isFirstStart hold.
        addTorrentCard.setVisibility(View.VISIBLE);
        addTorrentsCard.setVisibility(View.VISIBLE);

    }

    // super is not called, so the Back key leaves this activity open.
    @Override
    public void onBackPressed() {

    }
}
