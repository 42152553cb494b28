/*
 * Builds the exit screen. onCreate stores the application context and a new RemoteConfig in static
 * fields, places a banner and a native ad whose sources are picked by config values, and wires two
 * cards. loadNativeAds reads those static fields, so it must run only after onCreate has set them.
 * One card returns to FirstActivity and closes this screen; the other finishes the task's
 * activities and drops AppOpenManager's cached app open ad. Native ads are requested only when
 * SUBSCRIBED is exactly "FALSE"; both banner paths load without that check.
 */
package com.lordaria.gbliteversion.gbwhatsapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;

import app.activity.ads.ExitActivityCallback;
import app.activity.ads.ExitAdmobNativeListener;
import app.activity.ads.ExitNativeAdListener;
import app.config.RemoteConfig;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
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

@SuppressLint("WrongConstant")
public class ExitActivity extends AppCompatActivity {

    public LinearLayout bannerContainer;
    public AdView bannerAdView;
    /**
     * Built in onCreate only when the banner or interstitial value is "admob" and null otherwise;
     * only the AdMob banner path reads it.
     */
    public f_2 adRequest;
    /**
     * Static so loadNativeAds can reach it. It holds the application context, not this activity.
     */
    public static Context context;

    //Native Ads
    public FrameLayout nativeAdPlaceholder;
    public NativeAd nativeAd;
    public k nativeAdView;
    /**
     * Static and replaced on every onCreate; loadNativeAds and loadFbBanner read it.
     */
    public static RemoteConfig config;

    /**
     * Requests one native ad when native_ads_enabled is "yes" in any case. The "native" value
     * picks the AdMob path or the Audience Network path, and any other value loads nothing.
     * Results are delivered to listener objects that are given this activity.
     */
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


                // Each builder step has its own try, so a RemoteException is logged and the
                // remaining steps still run.
                try {
                    builder.g6(new s5(new ExitAdmobNativeListener(this)));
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
                    builder.P5(new sk2(new ExitActivityCallback(this)));
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.R1("Failed to set AdListener.", e);

                }

                d.e.b.a.a.e_2 adLoader;

                // If building fails, the error is logged and adLoader is left null.
                try {
                    adLoader = new d.e.b.a.a.e_2(context, builder.F1());
                } catch (RemoteException e) {
                    d.e.b.a.b.k.f_2.K1("Failed to build AdLoader.", e);
                    adLoader = null;
                }


                // The comparison is case-sensitive: "FALSE" sends the request, while "false" or
                // any other text skips it.
                if (config.a("SUBSCRIBED").equals("FALSE")) {

                    // Load the Mobile Ads native ad.
                    jo2 requestParams = new jo2();
                    requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    go2 request = new go2(requestParams);
                    try {
                        adLoader.b.v1(yk2.a(adLoader.a, request));
                    } catch (RemoteException e) {
                        d.e.b.a.b.k.f_2.K1("Failed to load ad.", e);
                    }
                }

            }

            if (config.a("native").equalsIgnoreCase("fb")) {

                // Reuses the nativeid key that the AdMob path also reads; which network's unit it
                // names depends on the native value.
                nativeAd = new NativeAd(context, config.a("nativeid"));

                // Set a listener to get notified on changes or when the native ad is clicked.
                nativeAd.setAdListener(new ExitNativeAdListener(this));
                // Initiate a request to load an ad.
                if (config.a("SUBSCRIBED").equals("FALSE")) {
                    nativeAd.loadAd();
                }

            }

        }
    }


    /**
     * setContentView comes first so that findViewById finds the views. context and config are
     * assigned before loadNativeAds because that method reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AudienceNetworkAds.initialize(this);
        context = getApplicationContext();


        config = new RemoteConfig(context);
        // This call is skipped when the value is empty.
        if (!config.a("app_id_ad_unit_id").isEmpty()) {
            c.t.a.D(this, config.a("app_id_ad_unit_id"));
        }

        bannerContainer = findViewById(R.id.banner_container);

        if (config.a("banner").equalsIgnoreCase("admob") || config.a("interstitial").equalsIgnoreCase("admob")) {
            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }

        if (config.a("banner").equalsIgnoreCase("admob")) {

            d.e.b.a.a.i_2 adView = new d.e.b.a.a.i_2(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // widthPixels holds the display density, not a width. Dividing a pixel width by it
            // gives the density-independent width passed to the ad size.
            float widthPixels = outMetrics.density;
            float adWidth = bannerContainer.getWidth();

            // fall back to the screen width while the container has no width yet
            if (adWidth == 0) {
                adWidth = outMetrics.widthPixels;
            }

            // Example: a 1080 px screen at density 2.625 gives 411.43, which the int cast
            // truncates to 411.
            adView.setAdSize(g_2.a(this, (int) (adWidth / widthPixels)));
            adView.setAdUnitId(config.a("bannermainr"));

            bannerContainer.addView(adView);
            // adRequest is non-null here because the same banner check built it above.
            adView.a(adRequest);
        }


        loadNativeAds();


        CardView mCardViewSelectorr = findViewById(R.id.selection);
        CardView mCardViewSelectorrr = findViewById(R.id.selectionnew);

        //Card view  selections
        mCardViewSelectorr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishing after startActivity takes this screen off the back stack.
                Intent intent = new Intent(ExitActivity.this, FirstActivity.class);
                startActivity(intent);
                finish();

            }
        });

        mCardViewSelectorrr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and the ones below it with the same affinity. Clearing
                // the static ad makes AppOpenManager.isAdAvailable return false, so the next
                // foreground start loads a fresh ad instead of showing the old one.
                finishAffinity();
                AppOpenManager.appOpenAd=null;

            }
        });

        // Any exception while creating the Audience Network banner is printed, and onCreate still
        // completes.
        try {
            if (config.a("banner").equalsIgnoreCase("fb")) {
                loadFbBanner();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Facebook Audience Network Banner
     */

    public final void loadFbBanner() {

        // Destroys a banner left from an earlier call before its replacement is created.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        // Uses the same bannermainr key as the AdMob path, at the library's fixed 50 dp height.
        bannerAdView = new AdView(this, config.a("bannermainr"), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAdView);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Only errors from the current banner are printed. Callbacks for a replaced view
                // are ignored.
                if (ad == bannerAdView) {
                    // Ad error callback
                    System.out.println("Alex_bannermain_Ad failed to load: " + error.getErrorMessage());

                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is made visible only after a successful load.
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        bannerAdView.loadAd();
    }

    @Override
    public void onDestroy() {


        // Releases the banner before the activity is torn down.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        super.onDestroy();
    }
}
