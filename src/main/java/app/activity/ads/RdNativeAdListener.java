/*
 * Fills RdActivity's native ad slot once the NativeAd it holds finishes loading. The inflated ad
 * layout is stored in the activity's bannerContainer field and added to native_ad_containerr. Its
 * views are then filled from the ad, an AdChoicesView is placed first in ad_choices_container, and
 * the title and button are registered for clicks. Load errors and the remaining callbacks take no
 * action.
 */
package app.activity.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.RdActivity;

import java.util.ArrayList;

public class RdNativeAdListener implements NativeAdListener {
    public final RdActivity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public RdNativeAdListener(RdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // Callbacks for any ad other than the activity's current one are ignored, as are callbacks
        // when it holds none.
        if (nativeAd != null && nativeAd == ad) {
            // Detaches views registered for this ad earlier, before it is bound to the new layout.
            nativeAd.unregisterView();
            LinearLayout adContainer = activity.findViewById(R.id.native_ad_containerr);
            RdActivity rdActivity = activity;
            // Inflated against the container without attaching, so it gets the container's layout
            // params. The field holds the layout for the lookups and registration below.
            rdActivity.bannerContainer = (LinearLayout) LayoutInflater.from(RdActivity.context).inflate(R.layout.native_ad_layout_1r, adContainer, false);
            adContainer.addView(activity.bannerContainer);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(RdActivity.context, nativeAd, true), 0);
            AdIconView nativeAdIcon = (AdIconView) activity.bannerContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) activity.bannerContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) activity.bannerContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = (TextView) activity.bannerContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) activity.bannerContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            ((TextView) activity.bannerContainer.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
            ((TextView) activity.bannerContainer.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space reserved when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the button are listed as tap targets for the ad.
            nativeAd.registerViewForInteraction(activity.bannerContainer, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }
}
