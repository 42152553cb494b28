/*
 * Shows every stored message for the sender named in the "user_name" extra, listed vertically
 * through MessageAdapter. It also places ads chosen by the RemoteConfig values "banner" and
 * "interstitial". onCreate builds the static config that onBackPressed later reads, and the list
 * comes from ChatRepository. A banner or interstitial request is sent only when "SUBSCRIBED"
 * equals "FALSE". When "interstitial" is "admob", the back press may wait on FirstActivity's
 * shared interstitial and finish only when its callback arrives.
 */
package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.unseen.chat.ActivityBackListener;
import app.unseen.chat.ChatMessage;
import app.unseen.chat.ChatRepository;
import app.unseen.chat.MessageAdapter;
import app.unseen.chat.WarningDialogListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import d.e.b.a.a.g_2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class FullChatActivity extends AppCompatActivity {

    /**
     * Static and shared; built in onCreate when either "banner" or "interstitial" is "admob".
     */
    public static d.e.b.a.a.f_2 adRequest;
    /**
     * Static, so onBackPressed uses the config from the most recent onCreate.
     */
    public static RemoteConfig config;
    /**
     * Static; loadFacebookInterstitial destroys the previous instance before creating a new one.
     */
    public static InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public d.e.b.a.a.i_2 admobBannerView;
    public LinearLayout bannerContainer;

    public RecyclerView chatList;
    public MessageAdapter chatAdapter;

    public TextView titleView;

    @Override
    public void onBackPressed() {
        // Any value other than "admob" (compared without case), including "fb", finishes at once;
        // this method never shows the Facebook interstitial.
        if (!config.getValue("interstitial").equalsIgnoreCase("admob")) {
            finish();
        } else {
            try {
                if (!FirstActivity.shouldShowInterstitial() || !FirstActivity.adMobInterstitial.a()) {
                    finish();
                } else {
                    FirstActivity.adMobInterstitial.f();
                    // Of these callbacks only q() acts: it reloads FirstActivity's interstitial
                    // and then finishes this activity. On this path the screen closes only when
                    // q() is called.
                    FirstActivity.adMobInterstitial.c(new d.e.b.a.a.c_2() {
                        @Override
                        public void A() {
                        }

                        @Override
                        public void B() {
                        }

                        @Override
                        public void q() {
                            FirstActivity.loadAdMobInterstitial();
                            FullChatActivity.this.finish();
                        }

                        @Override
                        public void t(int errorCode) {
                        }

                        @Override
                        public void z() {
                        }
                    });
                }
            } catch (Exception e) {
                // An exception here is printed and finish is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullchat);

        findViewById(R.id.ivBack).setOnClickListener(new ActivityBackListener(this));

        config = new RemoteConfig(getApplicationContext());

        titleView = findViewById(R.id.tvTitleUser);
        String userName = getIntent().getStringExtra("user_name");
        titleView.setText(userName);

        // The same extra used for the title is the lookup key, and the result becomes the
        // adapter's data directly.
        List<ChatMessage> values = ChatRepository.INSTANCE.findByName(getIntent().getStringExtra("user_name"));

        ArrayList<String> item = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            item.add(values.get(i).text);
        }

        chatList = findViewById(R.id.rvFullChatList);
        // Fixed size means item changes do not trigger a re-measure of the list itself.
        chatList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chatList.setLayoutManager(llm);

        chatAdapter = new MessageAdapter(values, R.layout.chat_adapter, this);
        chatList.setAdapter(chatAdapter);

        findViewById(R.id.btnReplyWhatsApp).setOnClickListener(new WarningDialogListener(this));
        // Skipped when the value is an empty string.
        if (!"".equals(config.getValue("app_id_ad_unit_id"))) {
            c.t.a.D(this, config.getValue("app_id_ad_unit_id"));
        }

        bannerContainer = findViewById(R.id.banner_container);

        if ((config.getValue("banner").equalsIgnoreCase("admob"))
                || (config.getValue("interstitial").equalsIgnoreCase("admob"))) {
            adRequest = new d.e.b.a.a.f_2(new d.e.b.a.a.f_2.a());
        }

        if (config.getValue("banner").equalsIgnoreCase("admob")) {
            admobBannerView = new d.e.b.a.a.i_2(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;
            // In onCreate the container has usually not been laid out, so its width is 0 and the
            // screen width is used instead.
            float adWidthPixels = bannerContainer.getWidth();

            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411.
            int adWidth = (int) (adWidthPixels / density);

            admobBannerView.setAdSize(g_2.a(this, adWidth));
            admobBannerView.setAdUnitId(config.getValue("bannermainr"));
            bannerContainer.addView(admobBannerView);

            // Unlike the ad-type checks, this comparison is case-sensitive: only exactly "FALSE"
            // loads an ad.
            if (config.getValue("SUBSCRIBED").equals("FALSE")) {
                admobBannerView.a(adRequest);
            }
        }

        // The Facebook ad setup is wrapped so that a failure is printed without stopping onCreate.
        try {
            if ((config.getValue("banner")).equalsIgnoreCase("fb")) {
                loadFacebookBanner();
            }
            if ((config.getValue("interstitial")).equalsIgnoreCase("fb")) {
                loadFacebookInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys any earlier banner view before creating a new one.
     */
    public final void loadFacebookBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        bannerAdView = new AdView(this, config.getValue("bannermainr"), AdSize.BANNER_HEIGHT_50);

        bannerContainer.addView(bannerAdView);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Only errors for the current banner are logged; errors from a replaced view are
                // ignored.
                if (ad == bannerAdView) {
                    System.out.println("Arlo_bannermain_Ad failed to load: " + adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is made visible only after an ad has arrived.
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        if (config.getValue("SUBSCRIBED").equals("FALSE")) {
            bannerAdView.loadAd();
        }
    }

    public final void loadFacebookInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new InterstitialAd(this, config.getValue("interstitialmainr"));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (ad == interstitialAd) {
                    System.out.println("Arlo_interstrialInterstitial ad failed to load: " + adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            // Requests a fresh ad after each dismissal so one is ready for the next show.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        if (config.getValue("SUBSCRIBED").equals("FALSE")) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // Only the banner is destroyed here; the static interstitial outlives the activity.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

}
