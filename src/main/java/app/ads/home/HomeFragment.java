/*
 * Shows a home screen of twelve cards that each open an activity, with an optional native ad above
 * them and an optional interstitial before navigation. onCreate saves the host activity and builds
 * the static appConfig, and onCreateView reads it, so onCreate must run first. The "native" config
 * key picks an "admob" or "fb" ad path, and either path requests an ad only when "SUBSCRIBED" is
 * exactly "FALSE". onClick stores the chosen target in selectedIntent, then either starts it at
 * once or shows a loaded interstitial and starts it from that ad's callback, which reads the field
 * when it fires.
 */
package app.ads.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lordaria.gbliteversion.gbwhatsapp.Activity.MainActivity;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.EmoticonGridActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ShowActivity;

import app.config.RemoteConfig;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import d.e.b.a.a.c_2;
import d.e.b.a.a.e_2;
import d.e.b.a.a.t;
import d.e.b.a.a.u;
import d.e.b.a.a.x.d_2;
import d.e.b.a.a.x.k;
import d.e.b.a.b.k.f_2;
import d.e.b.a.e.a.fb;
import d.e.b.a.e.a.go2;
import d.e.b.a.e.a.j5;
import d.e.b.a.e.a.jm2;
import d.e.b.a.e.a.jo2;
import d.e.b.a.e.a.ll2;
import d.e.b.a.e.a.s5;
import d.e.b.a.e.a.sk2;
import d.e.b.a.e.a.ul2;
import d.e.b.a.e.a.y2;
import d.e.b.a.e.a.yk2;
import d.e.b.a.e.a.yl2;

import java.util.ArrayList;
import java.util.Objects;

@SuppressLint("WrongConstant")
public class HomeFragment extends Fragment implements View.OnClickListener
{



    /**
     * Filled from R.id.item0 to R.id.item11 in onCreateView, and onClick compares the tapped view
     * to each card by reference to choose the target.
     */
    public CardView cardItem0,cardItem1,cardItem2,cardItem3,cardItem4,cardItem5,cardItem6,cardItem7,cardItem8,cardItem9,cardItem10,cardItem11;
    /**
     * Inflated into adContainerLayout whenever the "fb" ad loads, and registered with that ad for
     * clicks.
     */
    public LinearLayout nativeAdLayout;
    public LinearLayout adContainerLayout;


    /**
     * Written by onClick and read again by the interstitial callbacks when they fire, so those
     * callbacks open whatever target the latest tap chose.
     */
    public Intent selectedIntent;
    /**
     * Taken from getActivity() in onCreate and used as the context for the ads and the intents.
     */
    public Activity activity;
    /**
     * Name of the extra that carries the card number, for example 5 for cardItem5.
     */
    public   String extraKey="Home";
    /**
     * Static, so every instance shares one config. Each call to onCreate replaces it, and onCreateView reads
     * whichever was set last.
     */
    public static RemoteConfig appConfig;



    /**
     * Holds the "admob" ad view, and the builder callback empties it before adding a new one.
     */
    public FrameLayout adContainer;
    /**
     * Kept so that onAdLoaded can check that the loaded ad is this exact instance.
     */
    public NativeAd fbNativeAd;
    /**
     * Latest ad handed to the builder callback, and it gets a() before a newer ad replaces it.
     */
    public k nativeAd;
    /**
     * Built in the "admob" path and read back there to send the request.
     */
    public e_2 adLoader;




    /**
     * Inflates the layout, sets up at most one native ad path from appConfig, then wires the
     * cards. The ad callbacks set up here run later, after this method has returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View   view =(View)  layoutInflater.inflate(R.layout.fragment_homenewapp, viewGroup, false);




        // Any value other than "yes", ignoring case, skips both ad paths, so adContainer and
        // fbNativeAd stay null.
        if (appConfig.getValue("native_ads_enabled").equalsIgnoreCase("yes"))
        {
            // A "native" value that matches neither "admob" nor "fb" shows no native ad at all.
            if (appConfig.getValue("native").equalsIgnoreCase("admob"))
            {
                // Looked up once here, and the builder callback below adds the ad view into it.
                adContainer = (FrameLayout) view.findViewById(R.id.fl_adplaceholderr);


                Activity activity = this.activity;
                // Both ad paths use the "nativeid" key, so it must hold an id for whichever
                // network "native" names.
                String unitId = appConfig.getValue("nativeid");
                c.t.a.k(activity, "context cannot be null");
                ll2 clientRef = yl2.j.b;
                fb loaderOptions = new fb();
                Objects.requireNonNull(clientRef);
                // The listener, the options and the callback are each passed to delegate in their
                // own try, so a RemoteException at one step is logged and setup goes on to the
                // next.
                jm2 delegate = (jm2) new ul2(clientRef, activity, unitId, loaderOptions).b(activity, false);


                // Runs when an ad arrives: it fills a fresh ad_unified layout and swaps it into
                // adContainer.
                k.a builder =new k.a()
                {

                    @Override
                    public void i(k unifiedNativeAd)
                    {
                        // Release the previous ad before keeping the new one.
                        if (nativeAd != null)
                        {
                            nativeAd.a();
                        }
                        nativeAd = unifiedNativeAd;
                        // Inflated with a null parent, so the root layout attributes of ad_unified
                        // are dropped and adContainer's defaults apply when it is added.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) HomeFragment.this.activity.getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

                        MediaView mediaView = adView.findViewById(R.id.ad_media);
                        // Each ImageView later added to the media view is stretched to fill it.
                        mediaView.setOnHierarchyChangeListener(new ImageFitListener(HomeFragment.this));
                        adView.setMediaView(mediaView);
                        // Setați celelalte vizualizări de active.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());
                        // Verificați-vă activele înainte de a încerca să le prezentați.
                        if (unifiedNativeAd.c() == null)
                        {
                            // INVISIBLE keeps the empty body's space, so the rest of the layout
                            // does not move.
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.c());
                        }
                        if (unifiedNativeAd.d() == null)
                        {
                            // A null value hides the button but keeps its space, as with the body.
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.d());
                        }

                        // The cast to j5 reaches its field c for the icon, and any other ad type
                        // throws ClassCastException here.
                        j5 impl = (j5) unifiedNativeAd;
                        if (impl.c == null)
                        {
                            // GONE, unlike the other empty assets, also gives up the icon's space.
                            adView.getIconView().setVisibility(View.GONE);
                        }
                        else
                        {
                            ((ImageView) adView.getIconView()).setImageDrawable(impl.c.b);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        // Price, store, rating and advertiser follow one rule: a null value hides
                        // the view with INVISIBLE, and otherwise the value is set and the view is
                        // shown.
                        if (unifiedNativeAd.f() == null)
                        {
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.f());
                        }
                        if (unifiedNativeAd.h() == null)
                        {
                            adView.getStoreView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            adView.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.h());
                        }
                        if (unifiedNativeAd.g() == null)
                        {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            ((RatingBar) adView.getStarRatingView())
                                    .setRating(unifiedNativeAd.g().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (unifiedNativeAd.b() == null)
                        {
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.b());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // Asigurați-vă că nativul codului client a inregistrat obiectul anunturilor.
                        adView.setNativeAd(unifiedNativeAd);
                 // Get the video controller for the ad.
                        t vc = unifiedNativeAd.i(); if (vc.a())
                    {
                        // Create a new callbacks object and pass it to the
                        // video controller, which calls it on video lifecycle events.
                        vc.b(new NativeVideoListener(HomeFragment.this));
                    }
                        // Clearing first leaves only the newest ad view in the placeholder.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);

                    }
                };

                try {
                    // The builder is registered here, and a RemoteException is only logged.
                    delegate.g6(new s5(builder));
                } catch (RemoteException e) {
                    f_2.R1("Failed to add google native ad listener", e);
                }

                d_2.a optionsBuilder = new d_2.a();
                u.a videoOptions = new u.a();
                videoOptions.a = true;
                optionsBuilder.e = videoOptions.a();

                d_2 options =  optionsBuilder.a();

                try {
                    delegate.U1(new y2(options));
                } catch (RemoteException e) {
                    f_2.R1("Failed to specify native ad options", e);
                }


                // t(int) has an empty body, so its calls do nothing.
                c_2 callback =new c_2()
                {
                    @Override
                    public void t(int i)
                    {

                    }


                };

                try {
                    delegate.P5(new sk2(callback));
                } catch (RemoteException e) {
                    f_2.R1("Failed to set AdListener.", e);
                }


                e_2 adloader =null;
                try {
                     adloader = new e_2(activity, delegate.F1());
                } catch (RemoteException e) {
                    f_2.K1("Failed to build AdLoader.", e);
                }



                // Stored in the field because the request below reads it from there.
                adLoader = adloader;


                // Only the exact string "FALSE" sends a request, and unlike the "yes" and "admob"
                // checks, case matters here.
                if (appConfig.getValue("SUBSCRIBED").equals("FALSE")) {


                    e_2 adLoader3 = this.adLoader;
                    jo2 builder2 = new jo2();
                    builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    go2 request = new go2(builder2);



                    try {
                        // A RemoteException from sending the request is logged, and the fragment
                        // goes on without an ad.
                        adLoader3.b.v1(yk2.a(adLoader3.a, request));
                    }
                    catch (RemoteException e2)
                    {

                        f_2.K1("Failed to load ad.", e2);
                    }


                }

            }



            // This is a separate if and not an else-if, but "native" cannot equal both "admob" and
            // "fb", so at most one path runs.
            if (appConfig.getValue("native").equalsIgnoreCase("fb"))
            {
                fbNativeAd = new NativeAd(activity, appConfig.getValue("nativeid"));
                fbNativeAd.setAdListener(new NativeAdListener()
                {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    // Only prints the message, and the placeholder stays empty.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Anunțul nativ nu se încarcă.

                        System.out.println("Devon_Native ad failed to load: "+ adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                         // Reclama nativă este gata de a juca.

                        if (fbNativeAd == null || fbNativeAd != ad) {
                            // A callback for any ad object other than the current fbNativeAd is
                            // dropped.
                            return;
                        }



                        // Drops any earlier view registration before the new layout is registered
                        // below.
                        fbNativeAd.unregisterView();

                        // Looked up in the view captured from onCreateView, which is still the
                        // fragment's root.
                        adContainerLayout = (LinearLayout)   view.findViewById(R.id.native_ad_containerr);
                        // The container is passed so the layout params resolve, but the view is
                        // attached only by the addView on the next line.
                        nativeAdLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout_1r, adContainerLayout, false);

                        adContainerLayout.addView(nativeAdLayout);



                       LinearLayout adChoicesContainer = (LinearLayout)    view.findViewById(R.id.ad_choices_container);


                        AdChoicesView adChoicesView = new AdChoicesView(activity, fbNativeAd, true);
                        // Index 0 places the AdChoices view first in its container.
                        adChoicesContainer.addView(adChoicesView, 0);



                        AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
                        com.facebook.ads.MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
                        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

                        // Setați textul și imaginile de anunțuri.
                        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
                        nativeAdBody.setText(fbNativeAd.getAdBodyText());
                        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                        // When there is no call to action, INVISIBLE keeps the button's space, and
                        // its text is set either way.
                        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

                        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
                        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());



                        // Crează un obiect de listă, și adaugă elemente pentru adăugiri care ar trebui să devina clic.
                        ArrayList<View> clickableViews = new ArrayList<>();
                        // Only the title and the button are passed as the clickable views.
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);

                        // Înregistrează-vă atât containerul de anunțuri cât și lista de elemente clicabile.
                        fbNativeAd.registerViewForInteraction( nativeAdLayout ,nativeAdMedia,nativeAdIcon,clickableViews);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {


                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Impression-ul a fost înregistrat de către SDK.
                    }
                });
                // Same case-sensitive "FALSE" check as the "admob" path, and otherwise the
                // listener is set but no load starts.
                if (appConfig.getValue("SUBSCRIBED").equals("FALSE")) {
                    fbNativeAd.loadAd();
                }
            }
        }

        // If any of item0 to item11 is missing from the layout, the lookup gives null and the
        // setOnClickListener below throws.
        cardItem0 = (CardView)view.findViewById(R.id.item0);

        cardItem1 = (CardView)view.findViewById(R.id.item1);
        cardItem2 = (CardView)view.findViewById(R.id.item2);
        cardItem3 = (CardView)view.findViewById(R.id.item3);
        cardItem4 = (CardView)view.findViewById(R.id.item4);
        cardItem5 = (CardView)view.findViewById(R.id.item5);
        cardItem6 = (CardView)view.findViewById(R.id.item6);
        cardItem7 = (CardView)view.findViewById(R.id.item7);
        cardItem8 = (CardView)view.findViewById(R.id.item8);
        cardItem9 = (CardView)view.findViewById(R.id.item9);
        cardItem10 = (CardView)view.findViewById(R.id.item10);
        cardItem11 = (CardView)view.findViewById(R.id.item11);


        // All twelve cards are routed to this fragment's onClick.
        cardItem0.setOnClickListener(this);

        cardItem1.setOnClickListener(this);
        cardItem2.setOnClickListener(this);
        cardItem3.setOnClickListener(this);
        cardItem4.setOnClickListener(this);
        cardItem5.setOnClickListener(this);
        cardItem6.setOnClickListener(this);
        cardItem7.setOnClickListener(this);
        cardItem8.setOnClickListener(this);
        cardItem9.setOnClickListener(this);
        cardItem10.setOnClickListener(this);
        cardItem11.setOnClickListener(this);

        return view;
   }

    @Override
    public void onCreate(Bundle  bundle)
    {
        super.onCreate(bundle);
        // onCreateView reads both activity and appConfig, so this must have run before it.
        activity=getActivity();
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        appConfig = new RemoteConfig((FragmentActivity) activity);

    }

    /**
     * Picks the target through independent ifs, and a view that matches no card leaves
     * selectedIntent as the previous tap set it, or null on the first tap.
     */
    @Override
    public void onClick(View v)
    {
        if (v == cardItem0)
        {
             selectedIntent = new Intent(activity, MainActivity.class);
            // MainActivity gets 1, the same number cardItem1 sends, but the two go to different
            // activities.
            selectedIntent.putExtra(extraKey, 1);
        }

        if (v == cardItem1)
        {
            // ShowActivity gets the card number as the extra, for example 5 from cardItem5, so it
            // can tell cards 1, 2 and 4 to 11 apart.
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 1);
        }
        if (v == cardItem2)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 2);
        }
        if (v == cardItem3)
        {
            // This card sends no extra, unlike the other cards.
            selectedIntent = new Intent(activity, EmoticonGridActivity.class);

        }
        if (v == cardItem4)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 4);
        }
        if (v == cardItem5)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 5);
        }
        if (v == cardItem6)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 6);
        }
        if (v == cardItem7)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 7);
        }
        if (v == cardItem8)
        {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 8);
        }

        if (v == cardItem9) {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 9);
        }
        if (v == cardItem10) {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 10);
        }
        if (v == cardItem11) {
            selectedIntent = new Intent(activity, ShowActivity.class);
            selectedIntent.putExtra(extraKey, 11);
        }

        // "interstitial", ignoring case, picks which shared ad to try, and any other value opens
        // the target straight away.
        if (appConfig.getValue("interstitial").equalsIgnoreCase("admob"))
        {
            // An exception from the ad calls or from startActivity is printed, and the tap then
            // does nothing more.
            try {

                // When FirstActivity.shouldShowInterstitial() is false, the target opens with no
                // ad.
                if (!FirstActivity.shouldShowInterstitial())
                {

                    startActivity(selectedIntent);
                }
                else
                {
                    // If a() is false, the tap opens the target without an ad.
                    if (FirstActivity.adMobInterstitial.a())
                    {

                        FirstActivity.adMobInterstitial.f();
                        // Navigation moves into this listener's q(), so the target opens only when
                        // q() runs.
                        FirstActivity.adMobInterstitial.c(new c_2()
                        {
                            @Override
                            public void t(int i) {


                            }

                            @Override
                            public void q()
                            {
                                // Requests the next interstitial first, then opens the chosen
                                // screen.
                                FirstActivity.loadAdMobInterstitial();
                                startActivity(selectedIntent);


                            }

                            @Override
                            public void A() {


                            }

                            @Override
                            public void B() {

                            }

                            @Override
                            public void z() {

                            }

                        });


                    }

                    else
                    {
                        startActivity(selectedIntent);

                    }

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            // This path uses the ad held by HomeActivity, but the decision to show still comes
            // from FirstActivity.
            if (appConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
                // If the ad is not loaded yet, the tap goes straight to the target.
                if (HomeActivity.interstitialAd.isAdLoaded()) {
                    if (FirstActivity.shouldShowInterstitial()) {
                        HomeActivity.interstitialAd.show();
                        // The listener is set just after show(), and the target opens from
                        // onInterstitialDismissed.
                        HomeActivity.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // The next request starts before navigating, so a later click can
                                // find an ad ready.
                                HomeActivity.interstitialAd.loadAd();
                                startActivity(selectedIntent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });
                    } else
                        startActivity(selectedIntent);
                } else
                    startActivity(selectedIntent);
            } else {
                // Neither "admob" nor "fb" is set, so the target opens with no ad.
                startActivity(selectedIntent);
            }
        }
   }

}
