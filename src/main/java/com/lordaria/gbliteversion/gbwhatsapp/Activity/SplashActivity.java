package com.lordaria.gbliteversion.gbwhatsapp.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.lordaria.gbliteversion.gbwhatsapp.AppOpenManager;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.RdActivity;

import app.config.RemoteConfig;
import app.config.RemoteConfigListener;
import app.config.SplashAdListener;

import d.e.d.t.j;

/**
 * The launcher: fetches the remote settings, stores them through RemoteConfigListener, which
 * then calls loadAds to leave for the start screen, after the splash interstitial where the
 * settings ask for one.
 */
public class SplashActivity extends AppCompatActivity {
    public static RemoteConfig prefs;
    /** True on the app's first run only. */
    public static boolean isFirstStart;
    public static InterstitialAd splashInterstitial;
    /** Made once per process, where the settings ask for app-open ads. */
    public static AppOpenManager appOpenManager;
    public Intent nextIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = new RemoteConfig(this);
        isFirstStart = prefs.preferences.getBoolean("firstStart", true);
        prefs.editor.putBoolean("firstStart", false).commit();

        j remoteConfig = j.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigListener(this, remoteConfig));
    }

    public void loadAds() {
        nextIntent = new Intent(this, prefs.a("skipfirstscreen").equals("1") ? FirstActivity.class : RdActivity.class);
        if (appOpenManager == null && prefs.a("openapp_ads_enabled").equalsIgnoreCase("yes")) {
            appOpenManager = new AppOpenManager(getApplication());
        }
        if (prefs.a("splash").equalsIgnoreCase("yes") && prefs.a("interstitialsplash").equalsIgnoreCase("fb")
                && prefs.a("SUBSCRIBED").equals("FALSE")) {
            splashInterstitial = new InterstitialAd(this, prefs.a("interstitialsplashid"));
            splashInterstitial.setAdListener(new SplashAdListener(this));
            splashInterstitial.loadAd();
        } else {
            startActivity(nextIntent);
            finish();
        }
    }
}
