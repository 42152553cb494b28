/*
 * Runs a screen with three fragment pages under styled tabs, a sliding left menu, a three-button
 * popup dialog and a language dialog. onCreate builds the pager and the custom tab views, sets up
 * ads from remote config, wires every menu row to NavClickListener and restores the saved
 * night-mode state onto the switch. The static adConfig created in onCreate is read later by
 * onBackPressed and by the ad-gated menu rows. Those rows follow one pattern: when config says
 * "admob" and FirstActivity.shouldShowInterstitial() allows it, the action runs in the q()
 * callback of the listener handed to FirstActivity.adMobInterstitial; otherwise it runs at once.
 * Tabs are restyled by swapping their custom views, and three pending flags let a page refresh the
 * next time its tab is selected.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import d.e.b.a.a.c_2;
import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.waweb.WAWebActivity;

import app.config.RemoteConfig;
import app.prefs.LocaleHelper;
import app.ui.MenuBase;
import app.ui.MenuHost;
import app.ui.SlideMenu;
import app.statussaver.fragments.GbWappFragment;
import app.statussaver.fragments.WbappFragment;
import app.statussaver.fragments.WhatsappFragment;
import app.statussaver.listeners.ArabicLocaleListener;
import app.statussaver.listeners.EnglishLocaleListener;
import app.statussaver.listeners.GbWhatsAppOpenListener;
import app.statussaver.listeners.HindiLocaleListener;
import app.statussaver.listeners.MainCheckedChangeListener;
import app.statussaver.listeners.WhatsAppBusinessOpenListener;
import app.statussaver.listeners.WhatsAppOpenListener;
import app.statussaver.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's WrongConstant check is turned off for the whole class, so it is reported for none of the
 * methods below.
 */
@SuppressLint("WrongConstant")
public class Main1Activity extends AppCompatActivity {

    /**
     * Icons of the drawer rows, tinted through applyTabColors; each one pairs by name with a
     * TextView on the next line and a row layout on the line after that.
     */
    public ImageView moreIcon, helpIcon, wappIcon, wbappIcon, gbWappIcon, savedIcon, langIcon, shareIcon, rateIcon, chatIcon, webIcon;
    public TextView moreText, helpText, wappText, wbappText, rateText, shareText, savedText, gbWappText, langText, chatText, webText;

    /**
     * Clickable drawer rows; onCreate gives each one its own NavClickListener, which switches on
     * the clicked view id.
     */
    public LinearLayout rateLayout, moreLayout, wappLayout, wbappLayout, savedLayout, gbWappLayout, helpLayout, langLayout, shareLayout, chatLayout, webLayout;
    /**
     * Row holding the night-mode switch; clicking the row itself only closes the drawer.
     */
    public RelativeLayout darkModeLayout;
    public SwitchCompat nightModeSwitch;
    /**
     * Built by SlideMenu in onCreate; the menu button casts it to MenuHost to toggle it, and
     * NavClickListener closes it after most actions.
     */
    public MenuBase drawer;

    public TabLayout tabLayout;
    /**
     * Localised tab labels indexed by tab position (0 to 2); createTabView and onTabSelected both
     * index into it, so a new page also needs an entry here.
     */
    public String[] tabTitles;
    public ViewPager viewPager;
    /**
     * Static and replaced on every onCreate; onBackPressed and NavClickListener read its
     * "interstitial" value each time they run instead of caching it.
     */
    public static RemoteConfig adConfig;
    /**
     * Both dialogs are built once in onCreate and reused, so their click listeners are wired a
     * single time.
     */
    public Dialog whatsDialog,languageDialog;
    public TabPagerAdapter pagerAdapter;
    /**
     * Built only when "banner" or "interstitial" is "admob"; the banner branch needs "banner" to
     * be "admob", which also satisfies that condition, so the request exists whenever the banner
     * uses it.
     */
    public f_2 adRequest;
    public d.e.b.a.a.i_2 bannerAd;
    public ImageView topImage;
    public LinearLayout bannerContainer;
    /**
     * These three flags are set outside this class; onTabSelected clears a flag before refreshing
     * that tab's fragment, so each request causes at most one refresh (position 0 uses
     * pendingWappRefresh, 1 uses pendingWbappRefresh, 2 uses pendingGbWappRefresh).
     */
    public boolean pendingGbWappRefresh = false;
    public boolean pendingWappRefresh = false;
    public boolean pendingWbappRefresh = false;

    /**
     * Applies the mode process-wide through AppCompatDelegate and stores the same int under
     * "night_mode", which onCreate reads back to set the switch. Both branches call
     * setDefaultNightMode; only the mode value differs.
     */
    public void setNightMode(boolean isChecked) {
        int mode;
        if (isChecked) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
            AppCompatDelegate.setDefaultNightMode(mode);
        } else {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
            AppCompatDelegate.setDefaultNightMode(mode);
        }
        // apply() queues the write without waiting for it, so the call returns before the value
        // reaches storage.
        LocaleHelper.getPreferences(this).edit().putInt("night_mode", mode).apply();
    }

    /**
     * Used for drawer rows despite its name: SRC_IN keeps the icon's shape and alpha but replaces
     * every colour with the given one, and the label is set to the same colour.
     */
    public void applyTabColors(ImageView icon, TextView text, int colorResId) {
        icon.setColorFilter(getColor(colorResId), PorterDuff.Mode.SRC_IN);
        // The text colour is resolved through Resources while the icon uses Context.getColor; both
        // read the same colour resource id.
        text.setTextColor(getResources().getColor(colorResId));
    }

    /**
     * Keeps pages and titles in two parallel lists that share an index; onCreate fills both before
     * the adapter is attached to the pager, so entries must be added in pairs and in tab order.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager asks by position, so the order in which onCreate adds fragments fixes
            // which tab shows which page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone, so titles must hold at least as
            // many entries or getPageTitle fails.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles label the tabs only until onCreate replaces each tab with a custom view
            // that shows tabTitles.
            return titles.get(position);
        }
    }

    /**
     * Back navigation may go through an interstitial first, chosen by the "interstitial" config
     * value: "admob", "fb", or anything else, which goes back at once.
     */
    @Override
    public void onBackPressed() {
        // Read on every press, and depends on onCreate having assigned the static adConfig.
        String s = adConfig.getValue("interstitial");
        if (s.equalsIgnoreCase("admob")) {
            try {
                // When FirstActivity says no interstitial is due, the press goes straight through
                // and the ad object is never touched.
                if (!FirstActivity.shouldShowInterstitial()) {
                    getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // Only when a() is true are f() and c() called; in that path back navigation is
                // deferred to the listener, otherwise it happens here at once.
                if (FirstActivity.adMobInterstitial.a()) {
                    FirstActivity.adMobInterstitial.f();
                    FirstActivity.adMobInterstitial.c(new c_2() {
                        @Override
                        public void q() {
                            // A new interstitial is loaded before navigating back, so the next
                            // gated action has one to check.
                            FirstActivity.loadAdMobInterstitial();
                            getOnBackPressedDispatcher().onBackPressed();
                        }

                        // The remaining callbacks are empty, so back navigation happens only
                        // through q().
                        @Override
                        public void A() {

                        }

                        @Override
                        public void t(int i) {

                        }

                        @Override
                        public void B() {

                        }

                        @Override
                        public void z() {

                        }
                    });
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }

            } catch (Exception e) {
                // Any exception is printed and swallowed; no back navigation happens for that
                // press.
                e.printStackTrace();
            }
        } else if (s.equalsIgnoreCase("fb") && FirstActivity.facebookInterstitial != null && FirstActivity.facebookInterstitial.isAdLoaded() && !FirstActivity.facebookInterstitial.isAdInvalidated() && FirstActivity.shouldShowInterstitial()) {
            FirstActivity.facebookInterstitial.show();
            // The listener is attached after show(), so back navigation runs from
            // onInterstitialDismissed and not from this method.
            FirstActivity.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The next Facebook interstitial is loaded before leaving, matching the admob
                    // path.
                    FirstActivity.facebookInterstitial.loadAd();
                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Returns early for a load event from any other ad object; for the current ad
                    // it also does nothing further.
                    if (FirstActivity.facebookInterstitial == null || FirstActivity.facebookInterstitial != ad) {
                        return;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        } else {
            // Reached when the config names neither network or the Facebook checks fail.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Context applicationContext = this;
        // The stored language is applied before any layout is inflated or string is read, so the
        // lookups below happen after it.
        PermissionHelper.setLocale(applicationContext, LocaleHelper.getLanguage(applicationContext));
        setContentView(R.layout.activity_statussaver);
        getApplicationContext();

        viewPager = findViewById(R.id.viewpager);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Fragments go in as WhatsappFragment, WbappFragment, GbWappFragment; the casts in
        // onTabSelected rely on this order at positions 0, 1 and 2.
        pagerAdapter.fragments.add(new WhatsappFragment());
        pagerAdapter.titles.add("Whatsapp");
        pagerAdapter.fragments.add(new WbappFragment());
        pagerAdapter.titles.add("WA Business");
        pagerAdapter.fragments.add(new GbWappFragment());
        pagerAdapter.titles.add("GB Whatsapp");
        // The adapter is set only after both lists are filled, so the pager sees all three pages
        // from the start.
        viewPager.setAdapter(pagerAdapter);
        // Three entries, one per page, read from string resources so they follow the locale
        // applied above.
        tabTitles = new String[3];
        tabTitles[0] = getResources().getString(R.string.wapp);
        tabTitles[1] = getResources().getString(R.string.wbapp);
        tabTitles[2] = getResources().getString(R.string.wapp_gb);

        tabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager creates one tab per adapter page and links selection in both
        // directions; getTabCount() is therefore 3 afterwards.
        tabLayout.setupWithViewPager(viewPager);

        // Initialize tab layout with custom views
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Every tab first gets the unpressed style from createTabView, including tab 0, which
            // is replaced just below.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        // Set the first tab as selected initially
        View firstTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        // Tab 0 is already selected when setupWithViewPager finishes, and the selection listener
        // is added later, so onTabSelected never runs for it; its pressed view is built here by
        // hand.
        TextView firstTabTextView = firstTabView.findViewById(R.id.tab);
        firstTabTextView.setText(tabTitles[0]);
        firstTabTextView.setTextColor(getResources().getColor(R.color.tab_txt_press)); // Set press color
        firstTabTextView.setBackgroundResource(R.drawable.press_tab_teri); // Set press drawable
        // Tab size is scaled from a 1080x1920 base with integer maths, multiplying before
        // dividing: on 1080x1920 it is 438x140 px; on 720x1280 it is 720*438/1080 = 292 by
        // 1280*140/1920 = 179200/1920 = 93 (93.3 rounded down).
        firstTabTextView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920));
        // Remove and re-add the custom view
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // The old unpressed view is detached before the pressed one is attached.
        tab.setCustomView(null);
        tab.setCustomView(firstTabView);

        // Initialize ads, if an app id is configured
        adConfig = new RemoteConfig(getApplicationContext());

        // D is called only when app_id_ad_unit_id holds a non-empty value.
        if (!"".equals(adConfig.getValue("app_id_ad_unit_id"))) {
            c.t.a.D(this, adConfig.getValue("app_id_ad_unit_id"));
        }

        bannerContainer = findViewById(R.id.banner_container);

        // A single request is built from a default builder and shared by the banner below.
        if (adConfig.getValue("banner").equalsIgnoreCase("admob") || adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
            f_2.a builder = new f_2.a();
            adRequest = new f_2(builder);
        }

        if (adConfig.getValue("banner").equalsIgnoreCase("admob")) {
            bannerAd = new d.e.b.a.a.i_2(this);
            // Display metrics give the pixel width and density used to size the banner.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            // During onCreate the container has not been laid out yet, so getWidth() normally
            // returns 0 and the screen width is used.
            float width = bannerContainer.getWidth();
            if (width == 0f) {
                width = outMetrics.widthPixels;
            }
            // Pixels are turned into dp and the fraction is dropped: 1080 px at density 2.625
            // gives 411.43, so adWidth is 411.
            int adWidth = (int) (width / density);
            g_2 size = g_2.a(this, adWidth);
            bannerAd.setAdSize(size);
            // The unit id comes from the "bannermainr" config key, separate from the key checked
            // above.
            bannerAd.setAdUnitId(adConfig.getValue("bannermainr"));
            bannerContainer.addView(bannerAd);
            // The view is added to the container before a() is called on it with the shared
            // request.
            bannerAd.a(adRequest);
        }

        // Tab selection listener to update the custom views
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            // Selection is handled by swapping custom views: the selected tab gets a newly
            // inflated pressed view and the unselected one gets a fresh default view from
            // createTabView.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println("alex_tab");
                // Keeps the pager in step with the tab; setupWithViewPager already links them, so
                // this selects the same page.
                viewPager.setCurrentItem(tab.getPosition());

                TabLayout.Tab tabAt = tabLayout.getTabAt(tab.getPosition());
                // The current custom view is detached before the pressed one is attached.
                tabAt.setCustomView(null);


                View selectedView = LayoutInflater.from(Main1Activity.this).inflate(R.layout.custom_tab, null);
                TextView selectedTextView = selectedView.findViewById(R.id.tab);
                selectedTextView.setText(tabTitles[tab.getPosition()]);
                selectedTextView.setTextColor(getResources().getColor(R.color.tab_txt_press));
                selectedTextView.setBackgroundResource(R.drawable.press_tab_teri);
                // Same size formula as createTabView, so pressed and unpressed tabs keep the same
                // size.
                selectedTextView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920));
                tabAt.setCustomView(selectedView);

                // Refresh the fragment if a refresh is pending
                if (tab.getPosition() == 0) {
                    // Position 0 refreshes only when its flag is set and the stored path is
                    // non-empty; the flag is cleared before the path is checked, so an empty path
                    // still uses up the request.
                    if (pendingWappRefresh) {
                        pendingWappRefresh = false;
                        String wappPath = LocaleHelper.getWhatsappPath(Main1Activity.this);
                        if (!wappPath.equals("")) {
                            // FragmentPagerAdapter tags its fragments "android:switcher:<pager
                            // id>:<item id>", and the item id defaults to the position, so this
                            // finds the page added at index 0; the cast matches that order.
                            WhatsappFragment wappFragment = (WhatsappFragment) getSupportFragmentManager()
                                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition());
                            wappFragment.refresh();
                        }

                    }
                }

                // Refresh the fragment if a refresh is pending
                if (tab.getPosition() == 1) {
                    // Same rule as position 0, using the business flag and getWbappPath.
                    if (pendingWbappRefresh) {
                        pendingWbappRefresh = false;
                        String wbappPath = LocaleHelper.getWbappPath(Main1Activity.this);
                        if (!wbappPath.equals("")) {
                            WbappFragment wbappFragment = (WbappFragment) getSupportFragmentManager()
                                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition());
                            wbappFragment.refresh();
                        }
                    }
                }

                // Refresh the fragment if a refresh is pending
                if (tab.getPosition() == 2) {
                    // Same rule for position 2 with its own flag and getGbWappPath.
                    if (pendingGbWappRefresh) {
                        pendingGbWappRefresh = false;
                        String gbWappPath = LocaleHelper.getGbWappPath(Main1Activity.this);
                        if (!gbWappPath.equals("")) {
                            GbWappFragment gbWappFragment = (GbWappFragment) getSupportFragmentManager()
                                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tab.getPosition());
                            gbWappFragment.refresh();
                        }
                    }
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left gets a newly built default view, so a pressed style never
                // lingers on more than one tab.
                TabLayout.Tab tabAt = tabLayout.getTabAt(tab.getPosition());
                tabAt.setCustomView(null);
                View tabView = createTabView(tab.getPosition());

                tabAt.setCustomView(tabView);

            }

            // Reselecting does nothing, so a pending refresh waits until the tab is selected again
            // after another one.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }


        };
        // Added only after tab 0 was styled by hand, so that manual styling is not redone by this
        // listener.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // The lambda reads the drawer field when clicked, not when created, so assigning drawer a
        // few lines later is fine.
        findViewById(R.id.navIV).setOnClickListener(v -> {
            MenuHost drawer = (MenuHost) this.drawer;
            drawer.toggle(true, 1f);
        });

        // The menu starts closed, content under an open menu ignores clicks, and
        // savedInstanceState is passed to build.
        drawer = new SlideMenu(this)
                .menuOpened(false)
                .contentClickableWhenMenuOpened(false)
                .leftMenu(R.layout.menu_left_drawer)
                .build(savedInstanceState);

        topImage = findViewById(R.id.nTop);
        // Glide loads the header drawable into the top image.
        Glide.with(Main1Activity.this).load(R.drawable.mtop_teri).into(topImage);

        wappLayout = findViewById(R.id.nWapp);
        wbappLayout = findViewById(R.id.nWbapp);
        gbWappLayout = findViewById(R.id.nGbWapp);
        savedLayout = findViewById(R.id.nSaved);
        darkModeLayout = findViewById(R.id.nDark);
        langLayout = findViewById(R.id.nLang);
        shareLayout = findViewById(R.id.nShare);
        rateLayout = findViewById(R.id.nRate);
        moreLayout = findViewById(R.id.nMore);
        helpLayout = findViewById(R.id.nHow);
        webLayout = findViewById(R.id.nWeb);
        chatLayout = findViewById(R.id.nChat);

        wappIcon = findViewById(R.id.niWapp);
        wbappIcon = findViewById(R.id.niWbapp);
        gbWappIcon = findViewById(R.id.niGbWapp);
        savedIcon = findViewById(R.id.niSaved);
        ImageView darkModeIcon = findViewById(R.id.niDark);
        langIcon = findViewById(R.id.niLang);
        shareIcon = findViewById(R.id.niShare);
        rateIcon = findViewById(R.id.niRate);
        moreIcon = findViewById(R.id.niMore);
        helpIcon = findViewById(R.id.niHow);
        webIcon = findViewById(R.id.niWeb);
        chatIcon = findViewById(R.id.niChat);

        wappText = findViewById(R.id.ntWapp);
        wbappText = findViewById(R.id.ntWbapp);
        gbWappText = findViewById(R.id.ntGbWapp);
        savedText = findViewById(R.id.ntSaved);
        TextView darkModeText = findViewById(R.id.ntDark);
        langText = findViewById(R.id.ntLang);
        shareText = findViewById(R.id.ntShare);
        rateText = findViewById(R.id.ntRate);
        moreText = findViewById(R.id.ntMore);
        helpText = findViewById(R.id.ntHow);
        webText = findViewById(R.id.ntWeb);
        chatText = findViewById(R.id.ntChat);

        // Each row gets its own listener instance; all of them hold no state and switch on the
        // clicked id.
        wappLayout.setOnClickListener(new NavClickListener());
        wbappLayout.setOnClickListener(new NavClickListener());
        gbWappLayout.setOnClickListener(new NavClickListener());
        savedLayout.setOnClickListener(new NavClickListener());
        darkModeLayout.setOnClickListener(new NavClickListener());
        langLayout.setOnClickListener(new NavClickListener());
        shareLayout.setOnClickListener(new NavClickListener());
        rateLayout.setOnClickListener(new NavClickListener());
        moreLayout.setOnClickListener(new NavClickListener());
        helpLayout.setOnClickListener(new NavClickListener());
        webLayout.setOnClickListener(new NavClickListener());
        chatLayout.setOnClickListener(new NavClickListener());

        nightModeSwitch = findViewById(R.id.modeSwitch);
        // Reads the mode stored by setNightMode, defaulting to MODE_NIGHT_NO when nothing is
        // stored yet; any other value leaves the switch off.
        int mode = LocaleHelper.getPreferences(Main1Activity.this)
                .getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            nightModeSwitch.setChecked(true);
        } else {
            nightModeSwitch.setChecked(false);
        }

        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // it.
        nightModeSwitch.setOnCheckedChangeListener(new MainCheckedChangeListener(this));

        whatsDialog = new Dialog(Main1Activity.this);
        whatsDialog.setContentView(R.layout.popup_lay);
        // A transparent window background lets only the popup layout's own background show.
        whatsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        RelativeLayout btn_wapp = whatsDialog.findViewById(R.id.btn_wapp);
        RelativeLayout btn_wapp_bus = whatsDialog.findViewById(R.id.btn_wapp_bus);
        RelativeLayout btn_wappgb = whatsDialog.findViewById(R.id.btn_wappgb);

        btn_wapp.setOnClickListener(new WhatsAppOpenListener(this));

        btn_wapp_bus.setOnClickListener(new WhatsAppBusinessOpenListener(this));

        btn_wappgb.setOnClickListener(new GbWhatsAppOpenListener(this));


        ImageView whatsIV = findViewById(R.id.whatsIV);
        // The popup is shown on demand; it was built once above and is reused on each click.
        whatsIV.setOnClickListener(v -> whatsDialog.show());

        languageDialog = new Dialog(Main1Activity.this);
        languageDialog.setContentView(R.layout.lang_lay);
        // Same transparent window treatment as the first dialog.
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView txt_en = languageDialog.findViewById(R.id.txt_en);
        TextView txt_hi = languageDialog.findViewById(R.id.txt_hi);
        TextView txt_ar = languageDialog.findViewById(R.id.txt_ar);

        // Each language row gets its own listener class, constructed with this activity.
        txt_en.setOnClickListener(new EnglishLocaleListener(this));
        txt_hi.setOnClickListener(new HindiLocaleListener(this));
        txt_ar.setOnClickListener(new ArabicLocaleListener(this));

    }

    // Custom method to create views for the tabs
    public View createTabView(int position) {
        // Builds the unpressed tab view: normal text colour, unpress_tab background and the same
        // scaled size as the pressed view. Indexing tabTitles means position must be 0 to 2.
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tabTextView = tabView.findViewById(R.id.tab);
        tabTextView.setText(tabTitles[position]);
        tabTextView.setTextColor(getResources().getColor(R.color.colorPrimary)); // Set default color
        tabTextView.setBackgroundResource(R.drawable.unpress_tab); // Set default drawable
        // Integer scaling from a 1080x1920 base; see the worked example at the first tab in
        // onCreate.
        tabTextView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920));
        return tabView;
    }

    /**
     * Finishes and restarts with the same intent, so onCreate runs again and reapplies the stored
     * locale and every view.
     */
    public void restartActivity() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Handles every drawer row: it resets all row tints, highlights the clicked row, then runs the
     * action. Cases that return close the drawer themselves when needed; cases that break fall
     * through to the shared drawer.close() at the end.
     */
    private class NavClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.nWapp:
                    // The pager rows (positions 0, 1 and 2) share one shape: with "admob"
                    // configured, the move happens at once when no interstitial is due or a() is
                    // false, and otherwise only inside q().
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();

                                applyTabColors(wappIcon, wappText, R.color.drawer_press);

                                viewPager.setCurrentItem(0);
                                // This early return skips the shared close, so the drawer is
                                // closed here.
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                // Highlight, page change and close all wait for the callback;
                                // until it runs the drawer stays open and the old row stays
                                // highlighted.
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        // The next interstitial is loaded first, as in
                                        // onBackPressed.
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();

                                        applyTabColors(wappIcon, wappText, R.color.drawer_press);

                                        viewPager.setCurrentItem(0);
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                            } else {
                                resetDrawerSelection();

                                applyTabColors(wappIcon, wappText, R.color.drawer_press);

                                viewPager.setCurrentItem(0);
                                drawer.close();
                            }

                        } catch (Exception e) {
                            // An exception in this path is printed and nothing else happens, and
                            // the drawer stays open.
                            e.printStackTrace();
                        }
                    } else {
                        resetDrawerSelection();

                        applyTabColors(wappIcon, wappText, R.color.drawer_press);

                        viewPager.setCurrentItem(0);
                        drawer.close();
                    }
                    return;

                case R.id.nWbapp:
                    // Same pattern as the first row, but for page 1.
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();

                                applyTabColors(wbappIcon, wbappText, R.color.drawer_press);
                                viewPager.setCurrentItem(1);
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();

                                        applyTabColors(wbappIcon, wbappText, R.color.drawer_press);
                                        viewPager.setCurrentItem(1);
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                            } else {
                                resetDrawerSelection();

                                applyTabColors(wbappIcon, wbappText, R.color.drawer_press);
                                viewPager.setCurrentItem(1);
                                drawer.close();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        resetDrawerSelection();

                        applyTabColors(wbappIcon, wbappText, R.color.drawer_press);
                        viewPager.setCurrentItem(1);
                        drawer.close();
                    }
                    return;

                case R.id.nGbWapp:
                    // Same pattern, for page 2.
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();

                                applyTabColors(gbWappIcon, gbWappText, R.color.drawer_press);
                                viewPager.setCurrentItem(2);
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();

                                        applyTabColors(gbWappIcon, gbWappText, R.color.drawer_press);
                                        viewPager.setCurrentItem(2);
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });
                            } else {
                                resetDrawerSelection();

                                applyTabColors(gbWappIcon, gbWappText, R.color.drawer_press);
                                viewPager.setCurrentItem(2);
                                drawer.close();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        resetDrawerSelection();

                        applyTabColors(gbWappIcon, gbWappText, R.color.drawer_press);
                        viewPager.setCurrentItem(2);
                        drawer.close();
                    }
                    return;
                case R.id.nSaved:
                    // The saved-items row uses the ad pattern but ends in a permission check or a
                    // MyStatusActivity launch instead of a page change.
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();

                                applyTabColors(savedIcon, savedText, R.color.drawer_press);

                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, MyStatusActivity.class));
                                }
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();

                                        applyTabColors(savedIcon, savedText, R.color.drawer_press);

                                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                        } else {
                                            startActivity(new Intent(Main1Activity.this, MyStatusActivity.class));
                                        }
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });

                            } else {
                                resetDrawerSelection();

                                applyTabColors(savedIcon, savedText, R.color.drawer_press);

                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, MyStatusActivity.class));
                                }
                                drawer.close();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The admob branch returns, so the shared close is skipped; each of its
                        // paths closes the drawer itself.
                        return;
                    } else {
                        resetDrawerSelection();

                        applyTabColors(savedIcon, savedText, R.color.drawer_press);

                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                        } else {
                            startActivity(new Intent(Main1Activity.this, MyStatusActivity.class));
                        }
                    }
                    // Without "admob" the branch never closed the drawer, so break lets the shared
                    // close run.
                    break;
                // The switch handles the mode change; a click on the row only closes the drawer.
                case R.id.nDark:
                    drawer.close();
                    return;
                // The dialog is shown and break then closes the drawer underneath it.
                case R.id.nLang:
                    resetDrawerSelection();

                    applyTabColors(langIcon, langText, R.color.drawer_press);

                    languageDialog.show();
                    break;
                case R.id.nShare:
                    resetDrawerSelection();

                    applyTabColors(shareIcon, shareText, R.color.drawer_press);
                    drawer.close();
                    // ACTION_SEND with plain text carrying a store link built from this app's
                    // package name.
                    startActivity(new Intent(android.content.Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(android.content.Intent.EXTRA_TEXT, "Download this awesome app\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n"));
                    return;
                case R.id.nRate:
                    resetDrawerSelection();

                    applyTabColors(rateIcon, rateText, R.color.drawer_press);
                    drawer.close();
                    // The market: scheme is tried first; with no activity to handle it, the https
                    // store page is opened instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    return;
                case R.id.nMore:
                    resetDrawerSelection();

                    applyTabColors(moreIcon, moreText, R.color.drawer_press);
                    drawer.close();
                    // Opens a fixed web page and returns after closing the drawer.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=70814&hl=en")));
                    return;
                case R.id.nHow:
                    resetDrawerSelection();

                    applyTabColors(helpIcon, helpText, R.color.drawer_press);

                    // HelpActivity starts, then break closes the drawer.
                    startActivity(new Intent(Main1Activity.this, HelpActivity.class));
                    break;
                case R.id.nWeb:
                    // Same ad pattern as the saved row, ending in a WAWebActivity launch.
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();
                                applyTabColors(webIcon, webText, R.color.drawer_press);
                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, WAWebActivity.class));
                                }
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();
                                        applyTabColors(webIcon, webText, R.color.drawer_press);
                                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                        } else {
                                            startActivity(new Intent(Main1Activity.this, WAWebActivity.class));
                                        }
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });

                            } else {
                                resetDrawerSelection();
                                applyTabColors(webIcon, webText, R.color.drawer_press);
                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, WAWebActivity.class));
                                }
                                drawer.close();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        resetDrawerSelection();
                        applyTabColors(webIcon, webText, R.color.drawer_press);
                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                        } else {
                            startActivity(new Intent(Main1Activity.this, WAWebActivity.class));
                        }
                    }
                    break;
                case R.id.nChat:
                    // Same ad pattern again, ending in a DirectChatActivity launch.
                    if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                        try {
                            if (!FirstActivity.shouldShowInterstitial()) {
                                resetDrawerSelection();
                                applyTabColors(chatIcon, chatText, R.color.drawer_press);
                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, DirectChatActivity.class));
                                }
                                drawer.close();
                                return;
                            }
                            if (FirstActivity.adMobInterstitial.a()) {
                                FirstActivity.adMobInterstitial.f();
                                FirstActivity.adMobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        FirstActivity.loadAdMobInterstitial();
                                        resetDrawerSelection();
                                        applyTabColors(chatIcon, chatText, R.color.drawer_press);
                                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                        } else {
                                            startActivity(new Intent(Main1Activity.this, DirectChatActivity.class));
                                        }
                                        drawer.close();
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void t(int i) {

                                    }

                                    @Override
                                    public void B() {

                                    }

                                    @Override
                                    public void z() {

                                    }
                                });

                            } else {
                                resetDrawerSelection();
                                applyTabColors(chatIcon, chatText, R.color.drawer_press);
                                if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                                    ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                                } else {
                                    startActivity(new Intent(Main1Activity.this, DirectChatActivity.class));
                                }
                                drawer.close();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        resetDrawerSelection();
                        applyTabColors(chatIcon, chatText, R.color.drawer_press);
                        if (PermissionHelper.hasPermission(Main1Activity.this, PermissionHelper.storagePermission)) {
                            ActivityCompat.requestPermissions(Main1Activity.this, PermissionHelper.storagePermission, 21);
                        } else {
                            startActivity(new Intent(Main1Activity.this, DirectChatActivity.class));
                        }
                    }
                    break;

                // Unknown ids return without closing the drawer.
                default:
                    return;

            }
            // Shared close for the cases that break.
            drawer.close();

        }
    }

    /**
     * The lifecycle overrides only call super; no ad or view cleanup happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Sets every drawer row to the unpressed colour before one row is highlighted. The dark-mode
     * row is not in this list because its icon and text are locals in onCreate that are never
     * tinted.
     */
    public void resetDrawerSelection() {
        applyTabColors(wappIcon, wappText, R.color.drawer_unpress);
        applyTabColors(wbappIcon, wbappText, R.color.drawer_unpress);
        applyTabColors(gbWappIcon, gbWappText, R.color.drawer_unpress);
        applyTabColors(savedIcon, savedText, R.color.drawer_unpress);
        applyTabColors(savedIcon, savedText, R.color.drawer_unpress);
        applyTabColors(langIcon, langText, R.color.drawer_unpress);
        applyTabColors(helpIcon, helpText, R.color.drawer_unpress);
        applyTabColors(shareIcon, shareText, R.color.drawer_unpress);
        applyTabColors(rateIcon, rateText, R.color.drawer_unpress);
        applyTabColors(moreIcon, moreText, R.color.drawer_unpress);
        applyTabColors(webIcon, webText, R.color.drawer_unpress);
        applyTabColors(chatIcon, chatText, R.color.drawer_unpress);
    }

}
