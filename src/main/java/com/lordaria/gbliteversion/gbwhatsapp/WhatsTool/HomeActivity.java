/*
 * Shows the tools home. It adds HomeFragment on a fresh start and opens HelpActivity from the help
 * button. When config.getString("interstitial") is "fb" in any case, it replaces the static
 * Facebook interstitial and loads it only when config.getString("SUBSCRIBED") is exactly "FALSE".
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsTool;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.ads.home.HomeFragment;
import app.config.RemoteConfig;

/**
 * The text tools' home: HomeFragment's cards, and the Facebook interstitial that the tools show
 * when the "interstitial" setting is "fb".
 */
public class HomeActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.help).setOnClickListener(v -> startActivity(new Intent(this, HelpActivity.class)));
        // A restored activity already has its fragment back, so one is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
        RemoteConfig config = new RemoteConfig(getApplicationContext());
        if (config.getString("interstitial").equalsIgnoreCase("fb")) {
            // The static ad outlives each HomeActivity, so the old one is destroyed before a new
            // one takes the field.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, config.getString("interstitialmains"));
            if (config.getString("SUBSCRIBED").equals("FALSE")) {
                interstitialAd.loadAd();
            }
        }
    }
}
