package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.e.b.a.a.x.k;

/** Stand-in for Google Mobile Ads' UnifiedNativeAdView: a frame that remembers its asset views. */
public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;
    private MediaView media;
    private k nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { media = view; }
    public void setHeadlineView(View view) { headline = view; }
    public void setBodyView(View view) { body = view; }
    public void setCallToActionView(View view) { callToAction = view; }
    public void setIconView(View view) { icon = view; }
    public void setPriceView(View view) { price = view; }
    public void setStarRatingView(View view) { starRating = view; }
    public void setStoreView(View view) { store = view; }
    public void setAdvertiserView(View view) { advertiser = view; }
    /**
     * Only stores the ad here; the real setNativeAd registers it with the view for impression and
     * click tracking.
     */
    public void setNativeAd(k ad) { nativeAd = ad; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getPriceView() { return price; }
    public View getStarRatingView() { return starRating; }
    public View getStoreView() { return store; }
    public View getAdvertiserView() { return advertiser; }
}
