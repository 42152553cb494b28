/*
 * Fills FirstActivity's native ad slot once the NativeAd it holds finishes loading. onAdLoaded
 * stores the container and the inflated ad layout in the activity's adContainer and
 * nativeAdContainer fields, then reads its child views back through those fields. It fills the
 * text from the ad and registers the title and button for clicks. Load errors are printed to
 * standard output, and the other callbacks take no action.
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
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

public class FirstNativeAdListener implements NativeAdListener {
    public final FirstActivity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public FirstNativeAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Alex_Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // The identity check ignores callbacks for any ad other than the one the activity holds,
        // and does nothing when it holds none.
        if (nativeAd != null && nativeAd == ad) {
            // Detaches views registered for this ad earlier, before it is bound to the new layout.
            nativeAd.unregisterView();
            activity.adContainer = activity.findViewById(R.id.native_ad_containerr);
            FirstActivity firstActivity = activity;
            // Inflated against adContainer without attaching, so it gets that container's layout
            // params. The next line adds it, and the field keeps the reference on the activity
            // after this callback returns.
            firstActivity.nativeAdContainer = (LinearLayout) LayoutInflater.from(FirstActivity.appContext).inflate(R.layout.native_ad_layout_1r, activity.adContainer, false);
            activity.adContainer.addView(activity.nativeAdContainer);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(FirstActivity.appContext, nativeAd, true), 0);
            AdIconView nativeAdIcon = (AdIconView) activity.nativeAdContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) activity.nativeAdContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = (TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) activity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            ((TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
            ((TextView) activity.nativeAdContainer.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space reserved when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Binds the ad to the stored layout, with only the title and button as tap targets.
            nativeAd.registerViewForInteraction(activity.nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }
}
