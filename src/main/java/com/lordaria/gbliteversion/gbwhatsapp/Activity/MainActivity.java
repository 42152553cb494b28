/*
 * Hosts a drawer-driven page area. onCreate builds the static RemoteConfig, the toolbar and the
 * DrawerLayout, hands both to FragmentDrawer.setUp, shows page 0 on a fresh start and may load a
 * Facebook interstitial. displayView swaps the page in container_body and retitles the screen from
 * nav_drawer_labels, the same array that the drawer lists.
 */
package com.lordaria.gbliteversion.gbwhatsapp.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.config.HomeFragment;
import app.config.MessagesFragment;
import app.config.RemoteConfig;
import app.config.ShareFragment;

/**
 * The magic fonts screen: a drawer (FragmentDrawer) whose rows show the fonts home, the messages
 * page and the share page.
 */
public class MainActivity extends AppCompatActivity {
    public static RemoteConfig config;
    public static InterstitialAd interstitialAd;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        config = new RemoteConfig(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        FragmentDrawer drawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // drawerLayout has to be assigned before this call and before displayView, which closes
        // the drawers through it.
        drawer.setUp(drawerLayout, toolbar);
        // Only a fresh start picks page 0; a restored state keeps whatever page the fragment
        // manager brings back.
        if (savedInstanceState == null) {
            displayView(0);
        }
        if (config.a("interstitial").equalsIgnoreCase("fb")) {
            loadFbInterstitial();
        }
    }

    /** Shows the drawer row's page: 0 the fonts home, 1 the messages, 2 the share page. */
    public void displayView(int position) {
        Fragment fragment = position == 1 ? new MessagesFragment() : position == 2 ? new ShareFragment() : new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
        // position indexes the labels array directly, so it must be in range, even though every
        // position other than 1 and 2 gets HomeFragment.
        setTitle(getResources().getStringArray(R.array.nav_drawer_labels)[position]);
        drawerLayout.closeDrawers();
    }

    public final void loadFbInterstitial() {
        // The ad sits in a static field that outlives the activity, so the previous one is
        // destroyed before it is replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, config.a("interstitialmain"));
        if (config.a("SUBSCRIBED").equals("FALSE")) {
            interstitialAd.loadAd();
        }
    }
}
