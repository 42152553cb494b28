/*
 * Handles a fragment with one floating button that opens FloatingStylishOpenShortCutActivity,
 * sometimes after showing an interstitial ad. onAttach stores the context and builds a
 * RemoteConfig. The click handler reads that config's "interstitial" value to choose the AdMob
 * path, the Facebook path or a direct launch. Each ad path asks
 * FirstActivity.shouldShowInterstitial and uses a shared ad object that lives in FirstActivity or
 * HomeActivity.
 */
package app.ads.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.floating.stylish.FloatingStylishOpenShortCutActivity;

import app.config.RemoteConfig;

public class FloatingBubbleFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment and replaced on each attach; the
     * click handler reads whichever instance was built last.
     */
    public static RemoteConfig adConfig;
    /**
     * Kept from onAttach so the ad callbacks, which run later, can build the launch Intent.
     */
    public Context context;

    public FloatingBubbleFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The config is built only here, so the button handler depends on the fragment having been
        // attached before any click.
        adConfig = new RemoteConfig(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_bubble, container, false);

        AppCompatButton button = v.findViewById(R.id.floatingbutton);
        // Shows the configured interstitial first when one is ready, then opens the shortcut screen
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The match ignores case, so "AdMob" or "ADMOB" takes this branch, "fb" takes the
                // Facebook branch, and any other value launches the screen with no ad.
                if (adConfig.getString("interstitial").equalsIgnoreCase("admob"))
                {
                    try {
                        // When FirstActivity says no interstitial is due, the screen opens at
                        // once.
                        if (!FirstActivity.shouldShowInterstitial()) {

                            startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));


                        } else {
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                // Of the callback's five methods only q has a body: it reloads
                                // through FirstActivity.loadAdMobInterstitial and then opens the
                                // screen, so on this path the launch happens only from q.
                                FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));

                                    }

                                    @Override
                                    public void t(int errorCode) {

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

                            }
                            else
                                startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));

                        }

                    } catch (Exception e) {
                        // Exceptions in the AdMob branch are printed and not rethrown, so the
                        // click simply ends.
                        e.printStackTrace();
                    }
                }
                else if (adConfig.getString("interstitial").equalsIgnoreCase("fb"))
                {
                    // The Facebook path shows an ad only when the shared ad is loaded and
                    // FirstActivity allows it; if either check fails, the screen opens directly.
                    if (HomeActivity.interstitialAd.isAdLoaded())
                    {

                        if (FirstActivity.shouldShowInterstitial()) {
                            HomeActivity.interstitialAd.show();
                            // Only dismissal acts here: it starts loading the next ad and then
                            // opens the screen, so on this path the launch waits until the user
                            // closes the ad.
                            HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    HomeActivity.interstitialAd.loadAd();
                                    startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    InterstitialAd  interstitialAd = HomeActivity.interstitialAd;

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                        }
                        else
                            startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));

                    }
                    else
                        startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));
                }
                else
                    startActivity(new Intent(context, FloatingStylishOpenShortCutActivity.class));

            }
        });
        // The inflated view is returned with its click listener already attached.
        return v;
    }
}
