/*
 * Requests and shows AdMob native ads. load builds a request for one ad unit and sends it only
 * when the stored SUBSCRIBED setting is "FALSE". The ad arrives in an i callback, which stores it
 * on its activity and calls populate. populate inflates the card, fills its asset views from the
 * ad and swaps it into a placeholder. populate is static, so ExitAdmobNativeListener uses it too,
 * with its own image-fit and video-callback objects.
 */
package app.activity.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.RdActivity;

import app.config.RemoteConfig;

import d.e.b.a.a.c_2;
import d.e.b.a.a.e_2;
import d.e.b.a.a.t;
import d.e.b.a.a.u;
import d.e.b.a.a.x.d_2;
import d.e.b.a.a.x.k;
import d.e.b.a.e.a.fb;
import d.e.b.a.e.a.go2;
import d.e.b.a.e.a.j5;
import d.e.b.a.e.a.jm2;
import d.e.b.a.e.a.jo2;
import d.e.b.a.e.a.s5;
import d.e.b.a.e.a.sk2;
import d.e.b.a.e.a.ul2;
import d.e.b.a.e.a.y2;
import d.e.b.a.e.a.yk2;
import d.e.b.a.e.a.yl2;

/**
 * Shows a loaded AdMob native ad in the start screen's placeholder; load and populate also serve
 * the other screens' native slots.
 */
public class RdAdmobNativeListener implements k.a {
    /**
     * The activity owns the current ad in nativeAdView, so each newly loaded ad can release the
     * one it replaces.
     */
    public final RdActivity activity;

    public RdAdmobNativeListener(RdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(k unifiedNativeAd) {
        // Release the previous ad before keeping the new one.
        if (activity.nativeAdView != null) {
            activity.nativeAdView.a();
        }
        activity.nativeAdView = unifiedNativeAd;
        // RdHierarchyListener goes on the media view and RdAdapterCallback goes to the video
        // controller; each is built for this activity.
        populate(activity, activity.nativeAdPlaceholder, unifiedNativeAd, new RdHierarchyListener(activity), new RdAdapterCallback(activity));
    }

    /**
     * Asks AdMob for one native ad for the unit: listener gets it, adListener hears of a failure.
     * Subscribers get no request.
     */
    public static void load(Context context, String adUnitId, k.a listener, c_2 adListener) {
        // A null context stops the request here, before any builder is made.
        c.t.a.k(context, "context cannot be null");
        jm2 builder = (jm2) new ul2(yl2.j.b, context, adUnitId, new fb()).b(context, false);
        try {
            builder.g6(new s5(listener));
            u.a videoOptions = new u.a();
            videoOptions.a = true;
            d_2.a nativeAdOptions = new d_2.a();
            nativeAdOptions.e = videoOptions.a();
            builder.U1(new y2(nativeAdOptions.a()));
            builder.P5(new sk2(adListener));
            e_2 adLoader = new e_2(context, builder.F1());
            // RemoteConfig returns "" for a missing key, so a first run that has not yet stored
            // SUBSCRIBED sends no request. Any value other than the exact string "FALSE",
            // including "false", also sends none.
            if (new RemoteConfig(context).a("SUBSCRIBED").equals("FALSE")) {
                adLoader.b.v1(yk2.a(adLoader.a, new go2(new jo2())));
            }
        } catch (RemoteException e) {
            d.e.b.a.b.k.f_2.K1("Failed to load native ad.", e);
        }
    }

    /**
     * Inflates ad_unified for the ad, fills its asset views (a missing asset is hidden) and puts
     * it as the only child of the placeholder.
     */
    public static void populate(Activity activity, FrameLayout placeholder, k unifiedNativeAd,
                                ViewGroup.OnHierarchyChangeListener imageFit, t.a videoCallbacks) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The listener sees children that the media view adds for the ad, which lets the caller
        // fit their images.
        mediaView.setOnHierarchyChangeListener(imageFit);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());
        showText(adView.getBodyView(), unifiedNativeAd.c());
        showText(adView.getCallToActionView(), unifiedNativeAd.d());
        j5 impl = (j5) unifiedNativeAd;
        // The icon is set to GONE when missing, unlike the text assets and the stars, so the card
        // closes up the icon's space.
        if (impl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(impl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        showText(adView.getPriceView(), unifiedNativeAd.f());
        showText(adView.getStoreView(), unifiedNativeAd.h());
        if (unifiedNativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        showText(adView.getAdvertiserView(), unifiedNativeAd.b());
        // The ad is bound only after every asset view is registered and filled.
        adView.setNativeAd(unifiedNativeAd);
        t videoController = unifiedNativeAd.i();
        // The video callbacks are attached only when videoController.a() returns true.
        if (videoController.a()) {
            videoController.b(videoCallbacks);
        }
        // The placeholder is cleared first because each new ad brings a new card; without this the
        // cards would stack up.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }

    // INVISIBLE keeps the space of a missing text asset, so the card does not shift between ads.
    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
