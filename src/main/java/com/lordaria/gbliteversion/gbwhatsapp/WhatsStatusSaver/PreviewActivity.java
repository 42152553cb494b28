/*
 * Shows a swipeable pager over status media items passed in the launching intent, opened at a
 * given position, with buttons that share, save, delete or repost the item on screen. Every action
 * reads the pager's current index to pick its item from mediaList. A confirmed delete removes that
 * entry, rebuilds the adapter and sets result code 10. An empty list closes the screen. onCreate
 * also reads remote config values to set up a banner, and onBackPressed may show an interstitial
 * held by FirstActivity before leaving.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import d.e.b.a.a.c_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.prefs.LocaleHelper;
import app.config.RemoteConfig;
import app.statussaver.adapter.StatusPagerAdapter;
import app.statussaver.model.StatusItem;
import app.statussaver.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("MissingPermission")
public class PreviewActivity extends AppCompatActivity   {

    public LinearLayout bannerContainer;
    public d.e.b.a.a.i_2 bannerAdView;
    /**
     * Static and replaced on every onCreate; onBackPressed reads it, so back handling depends on
     * onCreate having run first.
     */
    public static RemoteConfig adConfig;
    /**
     * Filled from the "images" extra; each button and removeCurrentImage index it by the pager's
     * current item, so it must stay in step with the adapter built from it.
     */
    public ArrayList<StatusItem> mediaList;
    public int startPosition;
    public ViewPager viewPager;
    public ImageView backButton;
    public LinearLayout shareButton, downloadButton, deleteButton, repostButton;
    /**
     * Value of the "statusdownload" extra: "download" hides the save button and makes delete treat
     * paths as plain files, while any other value treats them as URI strings for DocumentFile.
     */
    public String statusType;

    /**
     * Built only when the "banner" or "interstitial" config value is "admob", and left null
     * otherwise.
     */
    public f_2 adRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        PermissionHelper.setLocale(PreviewActivity.this, LocaleHelper.getLanguage(PreviewActivity.this));
        backButton = findViewById(R.id.backIV);
        viewPager = findViewById(R.id.viewPager);
        shareButton = findViewById(R.id.shareIV);
        downloadButton = findViewById(R.id.downloadIV);
        deleteButton = findViewById(R.id.deleteIV);
        repostButton = findViewById(R.id.repostIV);

        mediaList = getIntent().getParcelableArrayListExtra("images");
        startPosition = getIntent().getIntExtra("position", 0);
        statusType = getIntent().getStringExtra("statusdownload");
        // The "statusdownload" extra must be present, because equals is called on it directly.
        if (statusType.equals("download")) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        StatusPagerAdapter adapter = new StatusPagerAdapter(PreviewActivity.this, mediaList);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, since the pager needs the adapter's item count before it can
        // move to startPosition.
        viewPager.setCurrentItem(startPosition);
        // All three callbacks are empty, so swiping triggers nothing here; the actions read
        // getCurrentItem only when a button is pressed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // One shared listener serves all five buttons and dispatches on the view id.
        downloadButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        repostButton.setOnClickListener(clickListener);

        //Admob
        adConfig = new RemoteConfig(getApplicationContext());
        // The "app_id_ad_unit_id" value is passed to c.t.a.D only when it is non-empty.
        if (!adConfig.getValue("app_id_ad_unit_id").isEmpty()){
            c.t.a.D(this, adConfig.getValue("app_id_ad_unit_id"));
        }

        bannerContainer = findViewById(R.id.banner_container);
        if (adConfig.getValue("banner").equalsIgnoreCase("admob") || adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }
        if (adConfig.getValue("banner").equalsIgnoreCase("admob")) {
            bannerAdView = new d.e.b.a.a.i_2(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            float density = outMetrics.density;
            // Use the container width, or the screen width while the container is not laid out yet
            float widthPixels = bannerContainer.getWidth();
            if (widthPixels == 0.0f) {
                widthPixels = outMetrics.widthPixels;
            }
            // Converts pixels to density-independent units before sizing the banner: for example,
            // 1080 px at density 3.0 gives 360, which is passed to g_2.a.
            int adWidth = (int) (widthPixels / density);
            bannerAdView.setAdSize(g_2.a(this, adWidth));
            bannerAdView.setAdUnitId(adConfig.getValue("bannermainr"));
            bannerContainer.addView(bannerAdView);
            // adRequest is non-null here, because a "banner" value of "admob" also satisfied the
            // check that built it.
            bannerAdView.a(adRequest);
        }
    }//end onCreate

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.backIV:
                    onBackPressed();
                    break;

                case R.id.shareIV:
                    // With an empty list there is nothing to act on, so the screen closes instead.
                    if (mediaList.size()>0) {
                        boolean isVideoShare = PermissionHelper.isVideoFile(PreviewActivity.this, mediaList.get(viewPager.getCurrentItem()).path);
                        String sharePath = mediaList.get(viewPager.getCurrentItem()).path;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType(isVideoShare ? "video/*" : "image/*");
                        Uri shareUri;
                        // A path that does not start with "content" is treated as a file and
                        // wrapped through the FileProvider authority "<package name>.provider" so
                        // the receiving app can read it. A content URI string is parsed and passed
                        // as it is.
                        if (!sharePath.startsWith("content")) {
                            shareUri = FileProvider.getUriForFile(PreviewActivity.this, PreviewActivity.this.getApplicationContext().getPackageName() + ".provider", new File(sharePath));
                        } else {
                            shareUri = Uri.parse(sharePath);
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                        startActivity(shareIntent);
                    }else{
                        finish();
                    }
                    break;

                case R.id.downloadIV:
                     if (mediaList.size()>0) {
                        try {
                            // If saveToGallery throws anything, the exception is caught and shown
                            // as a long toast. The success toast appears only when the call
                            // returns normally.
                            PermissionHelper.saveToGallery(PreviewActivity.this, mediaList.get(viewPager.getCurrentItem()).path);
                            Toast.makeText(PreviewActivity.this, getResources().getString(R.string.saved_success), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(PreviewActivity.this, "Sorry we can't move file.try with other file.", Toast.LENGTH_LONG).show();
                        }
                     }else{
                         finish();
                     }
                    break;

                case R.id.deleteIV:
                    if (mediaList.size() > 0) {
                        // Nothing is deleted until the user confirms. The current index is read
                        // again inside the positive callback, so it reflects the page shown when
                        // the dialog is answered.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PreviewActivity.this);
                        builder.setTitle(R.string.confirm)
                                .setMessage(R.string.del_status)
                                .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Saved items are deleted as plain files, others through
                                    // DocumentFile on the stored URI string. The list and pager
                                    // change only when the file exists and its delete succeeds.
                                    if (statusType.equals("download")) {
                                        File fdelete = new File(mediaList.get(viewPager.getCurrentItem()).path);
                                        if (fdelete.exists() && fdelete.delete()) {
                                            // The 0 is only a fallback index; removeCurrentImage
                                            // replaces it with the current page whenever that page
                                            // is in range.
                                            removeCurrentImage(0);
                                        }
                                    } else {
                                        DocumentFile fdelete = DocumentFile.fromSingleUri(PreviewActivity.this, Uri.parse(mediaList.get(viewPager.getCurrentItem()).path));
                                        if (fdelete.exists() && fdelete.delete()) {
                                            removeCurrentImage(0);
                                        }
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                                    dialog.dismiss();
                                }).show();
                    }else{
                        finish();
                    }
                    break;

                case R.id.repostIV:
                    // Same URI rule as share, but the intent is bound to the com.whatsapp package,
                    // so a toast says when that package is not installed.
                    String orignalpath = mediaList.get(viewPager.getCurrentItem()).path;
                    boolean isVideo = PermissionHelper.isVideoFile(PreviewActivity.this,mediaList.get(viewPager.getCurrentItem()).path);
                    String type = "image/*";
                    if (isVideo) {
                        type = "video/*";
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType(type);
                    Uri photoURI = null;
                    if (!orignalpath.startsWith("content")) {
                        photoURI = FileProvider.getUriForFile(PreviewActivity.this, PreviewActivity.this.getApplicationContext().getPackageName() + ".provider", new File(orignalpath));
                    } else {
                        photoURI = Uri.parse(orignalpath);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.setPackage("com.whatsapp");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(PreviewActivity.this, R.string.not_installed, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    /**
     * Removes the entry at the pager's current index and sets a fresh adapter, which is how the
     * pager picks up the shorter list. k becomes the removed index, so the pager reopens at that
     * position, which now holds the next item. For example, removing index 2 of 5 leaves 4 items
     * and shows the old item 3 at position 2. Removing index 4 of 5 asks for position 4 of 4
     * items, and ViewPager clamps that to 3.
     */
    public void removeCurrentImage(int k) {
        if (mediaList.size()>0 && viewPager.getCurrentItem() < mediaList.size()) {
            k = viewPager.getCurrentItem();
        }
        // The index is read before setAdapter, because setting a new adapter resets the pager's
        // current item.
        mediaList.remove(viewPager.getCurrentItem());
        StatusPagerAdapter adapter = new StatusPagerAdapter(PreviewActivity.this, mediaList);
        viewPager.setAdapter(adapter);
        Intent returnIntent = new Intent();
        // Result code 10 with an empty intent is set on every removal and before any finish, so
        // the caller receives it even when the last item goes.
        setResult(10, returnIntent);
        if (mediaList.size()>0) {
            viewPager.setCurrentItem(k);
        }else{
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Back may first show an interstitial. When one is shown, getOnBackPressedDispatcher().onBackPressed() runs only from the ad's
     * closing callback, after the next ad is requested. Otherwise it runs at once. When
     * shouldShowInterstitial is false the ad is skipped.
     */
    @Override
    public void onBackPressed() {
        // "admob" takes the first branch and "fb" the second. Any other "interstitial" value
        // leaves at once through the dispatcher.
        if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
            try {
                // When FirstActivity.shouldShowInterstitial() is false, the screen leaves without
                // touching the ad.
                if (!FirstActivity.shouldShowInterstitial()) {
                    getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    // The c_2 listener is set after f() is called. Of its five callbacks only q()
                    // has a body, so q() is the only one of them that leads back out.
                    FirstActivity.adMobInterstitial.c(new c_2() {
                        @Override
                        public void A() {
                        }
                        @Override
                        public void t(int errorCode) {
                        }

                        @Override
                        public void B() {
                        }
                        @Override
                        public void z() {
                        }
                        @Override
                        public void q() {
                            FirstActivity.loadAdMobInterstitial();
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });
                }else{
                    getOnBackPressedDispatcher().onBackPressed();
                }

            } catch (Exception e) {
                // Any exception in this branch is only printed, and the back press then ends
                // without leaving the screen.
                e.printStackTrace();
            }
        }else {

            if (adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {
                // The fb ad is shown only when it exists, is loaded, is not invalidated and
                // shouldShowInterstitial agrees; each failing check ends at the dispatcher call
                // below.
                if (FirstActivity.facebookInterstitial != null && FirstActivity.facebookInterstitial.isAdLoaded()) {
                    // A loaded but invalidated ad is not shown and falls through to getOnBackPressedDispatcher().onBackPressed() below.
                    if (FirstActivity.facebookInterstitial == null || FirstActivity.facebookInterstitial.isAdInvalidated()) {

                    } else {
                        if (!FirstActivity.shouldShowInterstitial()) {
                            getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                        // The listener is attached after show(), and only onInterstitialDismissed
                        // has an effect.
                        FirstActivity.facebookInterstitial.show();
                        FirstActivity.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                // Interstitial ad is loaded and ready to be displayed
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                                // Interstitial displayed callback
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Asks for a fresh ad before leaving, so a later back press on any
                                // screen using facebookInterstitial can show one.
                                FirstActivity.facebookInterstitial.loadAd();
                                getOnBackPressedDispatcher().onBackPressed();
                                // Interstitial dismissed callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        });
                        // Returning here defers getOnBackPressedDispatcher().onBackPressed() to onInterstitialDismissed.
                        return;
                    }
                }
            }
            // Reached when the fb ad is missing, not loaded or invalidated, and for any
            // "interstitial" value other than "admob" or "fb".
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
