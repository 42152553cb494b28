/*
 * Hosts PhotosFragment and VideosFragment on two swipeable pages under a tab bar whose tabs use
 * custom views. Those views switch between a pressed and an unpressed style as the selection
 * changes. onCreate fills a ViewPagerAdapter, links the TabLayout to the ViewPager, gives every
 * tab an unpressed view and then marks the first tab pressed. A tab listener rebuilds the views on
 * each later selection change. tabTitles must be filled before createTabView runs, because that
 * method reads it by position. The banner setup at the end follows the same remote-setting rules
 * as the other screens.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import app.config.RemoteConfig;
import app.statussaver.core.base.ui.fragments.PhotosFragment;
import app.statussaver.core.base.ui.fragments.VideosFragment;
import app.prefs.LocaleHelper;
import app.statussaver.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class MyStatusActivity extends AppCompatActivity {
    /**
     * Filled from string resources in onCreate and indexed by tab position; createTabView and the
     * selection listener both read it, so it must hold an entry for each tab.
     */
    public String[] tabTitles;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LinearLayout bannerContainer;
    public f_2 adRequest;
    public d.e.b.a.a.i_2 adView;
    /**
     * Static and replaced on each onCreate of this activity.
     */
    public static RemoteConfig remoteConfig;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_status);

        PermissionHelper.setLocale(this, LocaleHelper.getLanguage(this));

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        this.viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so getItem and getPageTitle stay aligned at
        // each position.
        adapter.fragments.add(new PhotosFragment());
        adapter.titles.add("Photos");
        adapter.fragments.add(new VideosFragment());
        adapter.titles.add("Videos");
        this.viewPager.setAdapter(adapter);


        // These resource strings, not the adapter's fixed titles, are what the custom tab views
        // display.
        this.tabTitles = new String[2];
        this.tabTitles[0] = getResources().getString(R.string.photos);
        this.tabTitles[1] = getResources().getString(R.string.videos);
        this.tabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager creates one tab per adapter page, so the loop below runs once for
        // each of the two pages.
        this.tabLayout.setupWithViewPager(this.viewPager);
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            // Every tab starts in the unpressed style.
            tab.setCustomView(createTabView(i));
        }

        // The first tab is then rebuilt in the pressed style, because the pager opens on page 0
        // and the selection listener is not attached yet.
        View convertView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = convertView.findViewById(R.id.tab);
        tv.setText(tabTitles[0]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
        tv.setBackgroundResource(R.drawable.press_tab_teri);
        // The size scales from a 1080 by 1920 reference, multiplying before dividing. On a 720 by
        // 1280 screen, 720*438/1080 = 292 px wide and 1280*140/1920 = 93 px high after integer
        // division.
        tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
        TabLayout.Tab tab = this.tabLayout.getTabAt(0);
        // The custom view is cleared before the new one is set. Both callbacks below keep this
        // same order.
        tab.setCustomView(null);
        tab.setCustomView(convertView);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Looks up the tab by position and gives it a fresh unpressed view from
                // createTabView.
                TabLayout.Tab tabRefresh = MyStatusActivity.this.tabLayout.getTabAt(tab.getPosition());
                tabRefresh.setCustomView(null);
                tabRefresh.setCustomView(createTabView(tab.getPosition()));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager, and a swipe also selects the matching tab through
                // setupWithViewPager, which ends up here too.
                MyStatusActivity.this.viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab tabRefresh = MyStatusActivity.this.tabLayout.getTabAt(tab.getPosition());
                tabRefresh.setCustomView(null);
                // Builds the pressed view inline with the same layout and size as createTabView;
                // it differs only in text colour and background.
                View convertView = LayoutInflater.from(MyStatusActivity.this).inflate(R.layout.custom_tab, null);
                TextView tv = convertView.findViewById(R.id.tab);
                tv.setText(tabTitles[tab.getPosition()]);
                tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
                tv.setBackgroundResource(R.drawable.press_tab_teri);
                tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
                tabRefresh.setCustomView(convertView);
            }
        };
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        Context appContext = getApplicationContext();
        remoteConfig = new RemoteConfig(appContext);
        // c.t.a.D runs only when the app id key is non-empty.
        if(!remoteConfig.getString("app_id_ad_unit_id").isEmpty() ){ c.t.a.D(this, remoteConfig.getString("app_id_ad_unit_id"));}
        bannerContainer = findViewById(R.id.banner_container);
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob") || remoteConfig.getString("interstitial").equalsIgnoreCase("admob")){
            adRequest = new f_2(new f_2.a());
        }
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob")){
            adView = new d.e.b.a.a.i_2(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float widthPixels = displayMetrics.density;
            // Same width fallback and dp conversion as the other screens: 1440 px at density 3.5
            // gives 411.4, truncated to 411.
            float adWidthPixels = bannerContainer.getWidth();
            if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;
            int adWidthResult = (int) (adWidthPixels / widthPixels);
            adView.setAdSize(g_2.a(this, adWidthResult));
            adView.setAdUnitId(remoteConfig.getString("bannermainr"));
            bannerContainer.addView(adView);
            adView.a(adRequest);
        }
    }

    /**
     * Inflates custom_tab and returns it styled as unpressed for the given tab. Position must be a
     * valid index into tabTitles, which here means 0 or 1.
     */
    public View createTabView(int position) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = convertView.findViewById(R.id.tab);
        tv.setText(this.tabTitles[position]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        tv.setBackgroundResource(R.drawable.unpress_tab);
        tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
        return convertView;
    }

    /**
     * Holds fragments and titles in two parallel public lists that the activity fills directly
     * before setting the adapter; every override indexes them by the same page position.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        // Fragment shown on the given page
        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException; getCount keeps the
            // pager within the list's size.
            return this.fragments.get(position);
        }

        // Number of pages
        @Override
        public int getCount() {
            return this.fragments.size();
        }

        // Title of the given page
        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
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
}
