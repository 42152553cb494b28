package com.facebook.ads;

/** Stand-in for Facebook Audience Network: banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50
}
