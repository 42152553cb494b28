/*
 * Shows a help screen of four step images loaded with Glide, with a back arrow and an optional
 * banner driven by remote settings. Unlike the other two screens, it does not call
 * PermissionHelper.setLocale.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import app.config.RemoteConfig;

/**
 * Help screen showing four step images with an optional banner. Back goes straight to getOnBackPressedDispatcher().onBackPressed() with
 * no interstitial.
 */
@SuppressLint("MissingPermission")
public class HelpActivity extends AppCompatActivity {
    public ImageView help1, help2, help3, help4;
    public LinearLayout bannerContainer;
    public f_2 adRequest;
    public d.e.b.a.a.i_2 adView;
    /**
     * Static and replaced on each onCreate; it is a separate field from the same-named fields of
     * the other activities.
     */
    public static RemoteConfig remoteConfig;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpstatussaver);

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The back arrow calls onBackPressed, which hands the press straight to the
                // dispatcher.
                onBackPressed();
            }
        });
        help1 = findViewById(R.id.help1);
        help2 = findViewById(R.id.help2);
        help3 = findViewById(R.id.help3);
        help4 = findViewById(R.id.help4);
        // Glide loads each step drawable into its ImageView asynchronously, so the images may
        // appear after onCreate returns.
        Glide.with(this).load(R.drawable.step1).into(help1);
        Glide.with(this).load(R.drawable.step2).into(help2);
        Glide.with(this).load(R.drawable.step3).into(help3);
        Glide.with(this).load(R.drawable.step4).into(help4);
        Context appContext = getApplicationContext();
        remoteConfig = new RemoteConfig(appContext);
        // c.t.a.D runs only when the app id key is non-empty.
        if(!remoteConfig.getString("app_id_ad_unit_id").isEmpty() ){ c.t.a.D(this, remoteConfig.getString("app_id_ad_unit_id"));}
        bannerContainer = findViewById(R.id.banner_container);
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob") || remoteConfig.getString("interstitial").equalsIgnoreCase("admob")){
            adRequest = new f_2(new f_2.a());
        }
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob")){
            adView = new d.e.b.a.a.i_2(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float widthPixels = displayMetrics.density;
            // Before layout the container width is 0, so the screen width is used instead. The
            // pixel width divided by density and truncated gives the banner width in dp, so 720 px
            // at density 2.0 gives 360.
            float adWidthPixels = bannerContainer.getWidth();
            if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;
            int adWidthResult = (int) (adWidthPixels / widthPixels);
            adView.setAdSize(g_2.a(this, adWidthResult));
            adView.setAdUnitId(remoteConfig.getString("bannermainr"));
            bannerContainer.addView(adView);
            adView.a(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
