/*
 * Robolectric tests that drive the app's start-up path from SplashActivity through RdActivity to
 * FirstActivity and ExitActivity, using AppDriver's start, next and parameters helpers. Each test
 * checks what the screens store in RemoteConfig's preferences, which cards they show and which ad
 * objects they leave in static fields. Those statics outlive a single test, so setUp clears them
 * before each one, and the interstitial frequency test depends on that reset. The stubbed ad SDKs
 * answer every load with a failure, so the assertions follow the no-fill paths.
 */
package com.lordaria.gbliteversion.gbwhatsapp;

import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.next;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.parameters;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;
import d.e.b.a.a.m;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing these statics keeps an ad, a manager or a count left by an earlier test from
        // changing this one; the shouldShowInterstitial sequence below assumes the count starts at
        // 0.
        AppDriver.noParameters();
        SplashActivity.appOpenManager = null;
        SplashActivity.splashInterstitial = null;
        AppOpenManager.appOpenAd = null;
        FirstActivity.interstitialRequests = 0;
    }

    @Test
    public void theManifestsApplicationStartsFirst() {
        assertTrue(app instanceof ApplicationClass);
        assertSame(app, ApplicationClass.instance);
    }

    @Test
    public void withoutParametersTheSplashLeadsThroughTheStartScreenToTheHub() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        assertTrue(SplashActivity.isFirstStart);
        RdActivity rd = next(splash, RdActivity.class);
        assertTrue(splash.isFinishing());
        // With no parameters, RD reads as "", the same value a missing key gives in
        // everyStoreReadsTheSameSettings.
        assertEquals("", SplashActivity.prefs.a("RD"));
        assertEquals(View.VISIBLE, rd.addTorrentCard.getVisibility());
        rd.addTorrentCard.performClick();
        next(rd, FirstActivity.class);
    }

    @Test
    public void theSplashStoresTheParametersAndWaitsForItsInterstitial() throws Exception {
        // Arguments alternate key and value: interstitial=fb, splash=yes, interstitialsplash=fb,
        // startvisible=1.
        parameters("interstitial", "fb", "splash", "yes", "interstitialsplash", "fb", "startvisible", "1");
        SplashActivity splash = start(SplashActivity.class, null);
        assertNotNull(SplashActivity.splashInterstitial);
        next(splash, RdActivity.class);
        assertEquals("1", SplashActivity.prefs.a("RD"));
        assertEquals("fb", SplashActivity.prefs.a("interstitial"));
        // SUBSCRIBED is stored as "FALSE" along with the fetched parameters.
        assertEquals("FALSE", SplashActivity.prefs.a("SUBSCRIBED"));

        // The second run shows both cards, as "startvisible" asks.
        RdActivity rd = next(start(SplashActivity.class, null), RdActivity.class);
        assertFalse(SplashActivity.isFirstStart);
        assertEquals(View.VISIBLE, rd.addTorrentCard.getVisibility());
        assertEquals(View.VISIBLE, rd.addTorrentsCard.getVisibility());
        rd.addTorrentsCard.performClick();
        next(rd, FirstActivity.class);
    }

    @Test
    public void aMissingKeyStopsTheStoringButTheAppGoesOn() throws Exception {
        // The null value for banner ends the storing: newversion, which comes before it, is kept,
        // while interstitial, which comes after it, reads "". RD is still set and the splash still
        // moves on.
        parameters("newversion", "2", "banner", null, "interstitial", "fb");
        SplashActivity splash = start(SplashActivity.class, null);
        next(splash, RdActivity.class);
        assertEquals("1", SplashActivity.prefs.a("RD"));
        assertEquals("2", SplashActivity.prefs.a("newversion"));
        assertEquals("", SplashActivity.prefs.a("interstitial"));
        assertEquals("", SplashActivity.prefs.a("SUBSCRIBED"));
    }

    @Test
    public void everyStoreReadsTheSameSettings() {
        // A value committed through one RemoteConfig is read by a fresh one, so instances share
        // the same preferences. The methods a, getValue and getString all return that value, and a
        // missing key gives "".
        new RemoteConfig(app).editor.putString("native", "fb").commit();
        RemoteConfig other = new RemoteConfig(app);
        assertEquals("fb", other.a("native"));
        assertEquals("fb", other.getValue("native"));
        assertEquals("fb", other.getString("native"));
        assertEquals("", other.a("missing"));
    }

    @Test
    public void whenTheNativeAdFailsTheStartScreenShowsItsCard() throws Exception {
        parameters("native_ads_enabled", "yes", "native", "admob", "interstitial", "admob");
        RdActivity rd = next(start(SplashActivity.class, null), RdActivity.class);
        // The native load fails, so the spinner is hidden and the second card is shown in its
        // place.
        assertEquals(View.GONE, rd.spinKit.getVisibility());
        assertEquals(View.VISIBLE, rd.addTorrentsCard.getVisibility());
        rd.addTorrentsCard.performClick();
        next(rd, FirstActivity.class);
    }

    @Test
    public void theHubLoadsItsInterstitialAndBackOpensTheExitScreen() throws Exception {
        parameters("interstitial", "admob", "native_ads_enabled", "yes", "native", "fb");
        RdActivity rd = next(start(SplashActivity.class, null), RdActivity.class);
        rd.addTorrentCard.performClick();
        FirstActivity hub = next(rd, FirstActivity.class);
        // adMobInterstitial is a static field, set once the hub starts with interstitial=admob,
        // while nativeAd belongs to this hub instance.
        assertNotNull(FirstActivity.adMobInterstitial);
        assertNotNull(hub.nativeAd);
        hub.onBackPressed();
        next(hub, ExitActivity.class);
    }

    @Test
    public void theExitScreenGoesBackToTheHubOrQuits() throws Exception {
        FirstActivity hub = start(FirstActivity.class, null);
        hub.onBackPressed();
        ExitActivity exit = next(hub, ExitActivity.class);
        // The selection button returns to the hub and finishes the exit screen, while
        // selectionnew, below, finishes it and clears the static app-open ad.
        exit.findViewById(R.id.selection).performClick();
        next(exit, FirstActivity.class);
        assertTrue(exit.isFinishing());

        ExitActivity quit = start(ExitActivity.class, null);
        // AppDriverOpenAd gives a non-null ad whose overrides do nothing.
        AppOpenManager.appOpenAd = new AppDriverOpenAd();
        quit.findViewById(R.id.selectionnew).performClick();
        assertTrue(quit.isFinishing());
        assertNull(AppOpenManager.appOpenAd);
    }

    @Test
    public void theAppOpenManagerAsksForAnAdWhenTheAppStarts() throws Exception {
        parameters("openapp_ads_enabled", "yes");
        AppDriver.createProviders();
        next(start(SplashActivity.class, null), RdActivity.class);
        assertNotNull(SplashActivity.appOpenManager);
        assertNotNull(SplashActivity.appOpenManager.loadCallback);
        // The manager has sent its request and kept its callback, but the stubbed load fails, so
        // no ad is stored.
        assertNull(AppOpenManager.appOpenAd);
    }

    @Test
    public void anAppOpenAdIsUsableForUnderFourHours() {
        AppOpenManager manager = new AppOpenManager(app);
        AppOpenManager.appOpenAd = new AppDriverOpenAd();
        long now = System.currentTimeMillis();
        // 3.5 hours ago (12,600,000 ms) is still usable; exactly 4 hours (14,400,000 ms) is not,
        // so the limit is exclusive, and a loadTime of 0 counts as far too old.
        manager.loadTime = now - 3 * 3600000L - 1800000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = now - 4 * 3600000L;
        assertFalse(manager.isAdAvailable());
        manager.loadTime = 0;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void interstitialsShowOnEveryNthActionOfTheStoredFrequency() {
        List<Boolean> shown = new ArrayList<>();
        // With frequency 3 and the count at 0 from setUp, only calls 3 and 6 return true.
        new RemoteConfig(app).editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "3").commit();
        for (int i = 0; i < 6; i++) {
            shown.add(FirstActivity.shouldShowInterstitial());
        }
        assertEquals(List.of(false, false, true, false, false, true), shown);
        // An empty frequency makes every call return true.
        new RemoteConfig(app).editor.putString("ADMOB_INTERSTITIAL_FREQUENCY", "").commit();
        assertTrue(FirstActivity.shouldShowInterstitial());
        assertTrue(FirstActivity.shouldShowInterstitial());
    }

    /**
     * Both overrides, b and c, have empty bodies, so a test can place this ad in AppOpenManager
     * without anything being shown.
     */
    static class AppDriverOpenAd extends d.e.b.a.a.v.a {
        @Override
        public void b(m callback) {
        }

        @Override
        public void c(Activity activity) {
        }
    }
}
