package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: initialisation, nothing to start here. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
