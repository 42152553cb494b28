package com.lordaria.gbliteversion.gbwhatsapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.ads.AppOpenCallback;
import app.config.RemoteConfig;

import d.e.b.a.a.f_2;
import d.e.b.a.a.o;
import d.e.b.a.a.v.a;

import java.util.Date;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Tag for the debug message logged when onStart cannot show an ad.
     */
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so the loaded ad outlives this instance and the exit screen can clear it. Together
     * with loadTime it decides whether an ad is available.
     */
    public static a appOpenAd;
    public a.a_2 loadCallback;
    /**
     * Checked in onStart so a second ad is not shown over one already on screen.
     */
    public static boolean isShowingAd;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;


    /**
     * Set on every activity start and resume, and cleared when any activity is destroyed. onStart
     * shows the ad on whatever this holds at that moment.
     */
    public Activity currentActivity;

    public final Application application;

    public static RemoteConfig config;

    /**
     * Constructor
     */
    public AppOpenManager(Application application) {
        this.application = application;
        // The config is static, so each new instance replaces the one every other user of this
        // field sees.
        this.config = new RemoteConfig(application);

        // Activity callbacks keep currentActivity up to date; the next line registers this object
        // for the annotated ON_START event.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // Do not load an ad while an unused one is still valid.
        if (isAdAvailable()) {
            return;
        }

        // Each call replaces the previous callback. Only a successful load sets appOpenAd and
        // loadTime; a failure leaves both unchanged, so the next onStart asks again.
        loadCallback = new a.a_2() {
            @Override
            public void a(o loadAdError) {
            }

            @Override
            public void b(Object ad) {
                appOpenAd = (a) ad;
                loadTime = (new Date()).getTime();
            }
        };
        f_2 request = getAdRequest();
        // 1 = portrait orientation
        a.a(
                this.application, config.a("openappid"), request,
                1, this.loadCallback);
    }


    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad counts as usable for under 4 hours after loading. At 3.5 hours it passes; at
        // exactly 4 hours it fails.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private f_2 getAdRequest() {

        return new f_2(new f_2.a());
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        // With numHours = 4 the limit is 3,600,000 × 4 = 14,400,000 ms. The comparison is strict.
        // While loadTime is still 0 the difference is the whole current epoch time, far over any
        // limit.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.

        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.b(new AppOpenCallback(this));
            appOpenAd.c(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Reached when an ad is on screen, missing or expired. loadAd returns at once if a
            // valid unused ad is still held.
            loadAd();
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
