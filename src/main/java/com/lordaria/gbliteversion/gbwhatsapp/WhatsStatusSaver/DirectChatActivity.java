/*
 * Lets the user pick a country code, type a phone number and a message, and open a chat link for
 * them through an ACTION_VIEW intent. The screen also shows an optional banner and may show an
 * interstitial on back. onCreate wires the views and loads the remote settings into the static
 * remoteConfig field. If the "banner" value is admob, it sizes a banner and attaches it to
 * bannerContainer. onBackPressed reads that same static field, so it depends on onCreate having
 * run first, and it uses the interstitial objects held as static fields of FirstActivity.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import d.e.b.a.a.c_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import app.config.RemoteConfig;
import app.prefs.LocaleHelper;
import app.statussaver.permission.PermissionHelper;

public class DirectChatActivity extends AppCompatActivity {
    public CountryCodePicker countryCodePicker;
    public EditText phoneNumberEditText, messageEditText;
    public LinearLayout bannerContainer;
    /**
     * Built in onCreate only when the banner or interstitial setting is admob, so it stays null
     * otherwise; in this class it is only passed to the banner load.
     */
    public f_2 adRequest;
    /**
     * Created and added to bannerContainer only when the banner setting is admob; otherwise it
     * stays null.
     */
    public d.e.b.a.a.i_2 adView;
    /**
     * Static, so each onCreate of this activity replaces it, and onBackPressed reads whichever
     * instance was stored last; it is null until the first onCreate.
     */
    public static RemoteConfig remoteConfig;

    @Override
    public void onBackPressed() {
        // "interstitial" is compared case-insensitively. "admob" and "fb" each pick a network; any
        // other value goes straight to getOnBackPressedDispatcher().onBackPressed().
        if(remoteConfig.getString("interstitial").equalsIgnoreCase("admob")) {
            try {
                // The ad object is only consulted when FirstActivity allows an interstitial at
                // this moment; otherwise navigation goes on at once.
                if (!FirstActivity.shouldShowInterstitial())
                    getOnBackPressedDispatcher().onBackPressed();
                else if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                        // Only q() reloads the interstitial for the next use and then calls getOnBackPressedDispatcher().onBackPressed();
                        // the other callbacks are empty.
                        FirstActivity.adMobInterstitial.c(new c_2() {
                            @Override
                            public void A() {
                            }

                            @Override
                            public void B() {
                            }

                            @Override
                            public void q() {
                                FirstActivity.loadAdMobInterstitial();
                                DirectChatActivity.this.getOnBackPressedDispatcher().onBackPressed();
                            }

                            @Override
                            public void z() {
                            }

                            @Override
                            public void t(int i) {
                            }
                        });

                }else getOnBackPressedDispatcher().onBackPressed();
            }
            catch (Exception e){
                // An exception here is only logged, and getOnBackPressedDispatcher().onBackPressed() is not called on this path.
                e.printStackTrace();
            }
        }
        else if(remoteConfig.getString("interstitial").equalsIgnoreCase("fb")){
          // The ad must be loaded and not invalidated before show(); otherwise getOnBackPressedDispatcher().onBackPressed() runs at once.
          if (FirstActivity.facebookInterstitial != null && FirstActivity.facebookInterstitial.isAdLoaded() && !FirstActivity.facebookInterstitial.isAdInvalidated())
            {
                // Even with a ready ad, FirstActivity decides whether to show it on this back
                // press; if not, navigation continues immediately.
                if(FirstActivity.shouldShowInterstitial())
                {
                    FirstActivity.facebookInterstitial.show();
                    // Only onInterstitialDismissed acts, and the other callbacks, onError
                    // included, are empty, so leaving the screen after the ad is shown depends on
                    // the dismiss callback.
                    FirstActivity.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Reloads before getOnBackPressedDispatcher().onBackPressed() so a fresh ad is ready for the next back press.
                            FirstActivity.facebookInterstitial.loadAd();
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }
                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }
                    });
                }
                else
                {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
            else
            {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
        else getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directchat);

        // Passes the language stored by LocaleHelper to PermissionHelper.setLocale for this
        // activity, after the layout has been set.
        PermissionHelper.setLocale(this, LocaleHelper.getLanguage(this));

        ImageView imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The on-screen back arrow goes through the same ad-aware onBackPressed as the
                // system back key.
                onBackPressed();
            }
        });

        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        phoneNumberEditText = findViewById(R.id.phone_number_edt);
        countryCodePicker.setRegisteredPhoneNumberTextView(phoneNumberEditText);
        if (countryCodePicker.O) {
            countryCodePicker.h();
        }
        messageEditText = findViewById(R.id.msg_edt);

        LinearLayout wapp = findViewById(R.id.wapp);
        wapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty number stops here with a toast and no intent is sent; only emptiness is
                // checked, not the number's format.
                if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
                    Toast.makeText(DirectChatActivity.this, R.string.select_country, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Joins the selected country code and the typed number with no separator, so
                    // code 44 and number 7700 give phone=447700; the message goes through
                    // Uri.encode so that spaces and symbols survive in the query.
                    i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + DirectChatActivity.this.countryCodePicker.getSelectedCountryCode() + DirectChatActivity.this.phoneNumberEditText.getText().toString() + "&text=" + Uri.encode(DirectChatActivity.this.messageEditText.getText().toString())));
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(DirectChatActivity.this, "Install WhatsApp First...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Context appContext = getApplicationContext();
        // A new RemoteConfig replaces the static field each time this activity is created.
        remoteConfig = new RemoteConfig(appContext);
        // c.t.a.D is called only when the app id key holds a non-empty value.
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
            // During onCreate the container has usually not been laid out yet, so getWidth()
            // returns 0 and the full screen width in pixels is used instead.
            float adWidthPixels = bannerContainer.getWidth();
            if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;
            // Converts pixels to dp by dividing by density and truncating: 1080 px at density 2.75
            // gives 392.7, so 392 is passed to g_2.a.
            int adWidthResult = (int) (adWidthPixels / widthPixels);
            adView.setAdSize(g_2.a(this, adWidthResult));
            // The ad unit id comes from the "bannermainr" remote key.
            adView.setAdUnitId(remoteConfig.getString("bannermainr"));
            // The view is attached to the container before its request is loaded.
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
