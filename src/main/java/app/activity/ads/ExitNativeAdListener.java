/*
 * Fills ExitActivity's native ad slot once the NativeAd it holds finishes loading. onAdLoaded
 * first checks the loaded ad against activity.nativeAd. It then inflates the ad layout into
 * native_ad_containerr, puts an AdChoicesView first in ad_choices_container, copies the ad's text
 * into the layout and registers the title and button as click targets. Load errors are printed to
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
import com.lordaria.gbliteversion.gbwhatsapp.ExitActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;

public class ExitNativeAdListener implements NativeAdListener {
    public final ExitActivity activity;

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}

    public ExitNativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Alex_Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // The identity check ignores callbacks for any ad other than the one the activity
        // currently holds. It also does nothing when the activity holds none.
        if (nativeAd != null && nativeAd == ad) {
            // Detaches views registered for this ad earlier, before it is bound to the newly
            // inflated layout.
            nativeAd.unregisterView();
            LinearLayout adContainer = activity.findViewById(R.id.native_ad_containerr);
            // Passing the container with attachToRoot false gives the view the container's layout
            // params without attaching it. The next line adds it explicitly.
            LinearLayout binding = (LinearLayout) LayoutInflater.from(ExitActivity.context).inflate(R.layout.native_ad_layout_1r, adContainer, false);
            adContainer.addView(binding);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(ExitActivity.context, nativeAd, true), 0);
            AdIconView nativeAdIcon = (AdIconView) binding.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) binding.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) binding.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = (TextView) binding.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) binding.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            ((TextView) binding.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
            ((TextView) binding.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the button are listed as tappable. The media and icon views are
            // handed to the ad object in their own arguments.
            nativeAd.registerViewForInteraction(binding, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
