package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: interstitial; never loaded, so show does nothing. */
public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }

    public boolean show() {
        return false;
    }
}
