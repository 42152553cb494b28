package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.ExitActivity;

import d.e.b.a.a.x.k;

/**
 * Shows a loaded AdMob native ad in the exit screen's placeholder.
 */
public class ExitAdmobNativeListener implements k.a {
    public final ExitActivity activity;

    public ExitAdmobNativeListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(k unifiedNativeAd) {
        // Release the previous ad before keeping the new one.
        if (activity.nativeAdView != null) {
            activity.nativeAdView.a();
        }
        activity.nativeAdView = unifiedNativeAd;
        RdAdmobNativeListener.populate(activity, activity.nativeAdPlaceholder, unifiedNativeAd,
                new ExitHierarchyListener(activity), new ExitAdapterCallback(activity));
    }
}
