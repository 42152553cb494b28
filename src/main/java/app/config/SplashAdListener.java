/*
 * Listens for the splash interstitial and moves on to activity.nextIntent when it is done. The
 * next screen starts and the splash activity finishes when loading fails, when the loaded ad is
 * not usable, or when the shown ad is dismissed or errors. onError and onAdLoaded compare the
 * reported ad with the static SplashActivity.splashInterstitial and ignore any other ad.
 */
package app.config;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordaria.gbliteversion.gbwhatsapp.Activity.SplashActivity;

public class SplashAdListener implements com.facebook.ads.InterstitialAdListener
{
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error from any other ad does nothing, so the splash stays until its own ad reports.
        if(ad == SplashActivity.splashInterstitial) {
            activity.startActivity(activity.nextIntent);
            activity.finish();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if(ad == SplashActivity.splashInterstitial) {
            // The ad is shown only if it is loaded and not invalidated; otherwise the else branch
            // leaves the splash right away.
            if(SplashActivity.splashInterstitial.isAdLoaded() && !SplashActivity.splashInterstitial.isAdInvalidated()) {
                SplashActivity.splashInterstitial.show();
                // After show(), the ad reports to the listener set here, whose dismiss and error
                // callbacks lead on to nextIntent.
                SplashActivity.splashInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        activity.startActivity(activity.nextIntent);
                        activity.finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        activity.startActivity(activity.nextIntent);
                        activity.finish();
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
            } else {
                activity.startActivity(activity.nextIntent);
                activity.finish();
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal also leads on to nextIntent, without checking which ad it came from.
        activity.startActivity(activity.nextIntent);
        activity.finish();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
