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

import c.b.c.i_2;
import c.n.b.c0;
import c.n.b.h0;
import c.n.b.m;

import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.R;

import d.e.b.a.a.f_2;
import d.e.b.a.a.g_2;
import app.config.RemoteConfig;
import app.statussaver.core.base.ui.fragments.PhotosFragment;
import app.statussaver.core.base.ui.fragments.VideosFragment;
import app.statussaver.core.base.ui.helpers.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab pager of photo and video fragments. Its custom tab views swap between pressed and
 * unpressed styles.
 */
@SuppressLint("MissingPermission")
public class MyStatusActivity extends i_2 {
    public String[] tabTitles;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public LinearLayout bannerContainer;
    public f_2 adRequest;
    public d.e.b.a.a.i_2 adView;
    public static RemoteConfig remoteConfig;

    @Override
    public void onBackPressed() {
        o.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_status);

        PermissionHelper.check(this, d.f.a.b_2.j(this));

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        this.viewPager = findViewById(R.id.viewpager);
        // fragments and titles are index-aligned. c() counts fragments but d() indexes titles, so
        // always add to both together.
        ViewPagerAdapter adapter = new ViewPagerAdapter(r());
        adapter.fragments.add(new PhotosFragment());
        adapter.titles.add("Photos");
        adapter.fragments.add(new VideosFragment());
        adapter.titles.add("Videos");
        // The adapter is set before setupWithViewPager so the tabs exist when the loop below
        // customizes them.
        this.viewPager.setAdapter(adapter);


        // Sized for two tabs. createTabView indexes it by tab position, so a third page needs a
        // third entry or it throws ArrayIndexOutOfBoundsException.
        this.tabTitles = new String[2];
        this.tabTitles[0] = getResources().getString(R.string.photos);
        this.tabTitles[1] = getResources().getString(R.string.videos);
        this.tabLayout = findViewById(R.id.tablayout);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Every tab first gets the unpressed style. Tab 0 is restyled as pressed just below
        // because it starts selected.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.g_2 tab = this.tabLayout.g(i);
            tab.e = createTabView(i);
            tab.c();
        }

        View convertView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = convertView.findViewById(R.id.tab);
        tv.setText(tabTitles[0]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
        tv.setBackgroundResource(R.drawable.press_tab_teri);
        // Size scales from a 1080x1920 reference: 438x140 px there, and 292x93 px on a 720x1280
        // screen because integer division truncates.
        tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
        TabLayout.g_2 tab = this.tabLayout.g(0);
        // e is cleared and c() called before the new view is assigned. Both callbacks below keep
        // this same order.
        tab.e = null;
        tab.c();
        TabLayout.g_2 tabSelected = tab;
        tabSelected.e = convertView;
        tabSelected.c();
        TabLayout tabLayout = this.tabLayout;
        TabLayout.d_2 fVar = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
                // Puts back the unpressed view built by createTabView.
                TabLayout.g_2 tabRefresh = MyStatusActivity.this.tabLayout.g(tab.d);
                tabRefresh.e = null;
                tabRefresh.c();
                tabRefresh.e = createTabView(tab.d);
                tabRefresh.c();
            }

            @Override
            public void c(TabLayout.g_2 tab) {
                // Moves the pager to the tab's index, then applies the pressed style, repeating
                // the setup given to tab 0 above.
                MyStatusActivity.this.viewPager.setCurrentItem(tab.d);
                TabLayout.g_2 tabRefresh = MyStatusActivity.this.tabLayout.g(tab.d);
                tabRefresh.e = null;
                tabRefresh.c();
                View convertView = LayoutInflater.from(MyStatusActivity.this).inflate(R.layout.custom_tab, null);
                TextView tv = convertView.findViewById(R.id.tab);
                tv.setText(tabTitles[tab.d]);
                tv.setTextColor(getResources().getColor(R.color.tab_txt_press));
                tv.setBackgroundResource(R.drawable.press_tab_teri);
                tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
                tabRefresh.e = convertView;
                tabRefresh.c();
            }
        };
        // Keeps the same listener from being added twice.
        if (!tabLayout.P.contains(fVar)) {
            tabLayout.P.add(fVar);
        }
        Context appContext = getApplicationContext();
        remoteConfig = new RemoteConfig(appContext);
        if(remoteConfig.getString("app_id_ad_unit_id") != "" ){ c.t.a.D(this, remoteConfig.getString("app_id_ad_unit_id"));}
        bannerContainer = findViewById(R.id.banner_container);
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob") || remoteConfig.getString("interstitial").equalsIgnoreCase("admob")){
            adRequest = new f_2(new f_2.a());
        }
        if(remoteConfig.getString("banner").equalsIgnoreCase("admob")){
            adView = new d.e.b.a.a.i_2(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float widthPixels = displayMetrics.density;
            float adWidthPixels = bannerContainer.getWidth();
            if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;
            // Same density-based dp conversion as above. The screen width stands in while the
            // container is still 0 wide.
            int adWidthResult = (int) (adWidthPixels / widthPixels);
            adView.setAdSize(g_2.a(this, adWidthResult));
            adView.setAdUnitId(remoteConfig.getString("bannermainr"));
            bannerContainer.addView(adView);
            adView.a(adRequest);
        }
    }

    public View createTabView(int position) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = convertView.findViewById(R.id.tab);
        tv.setText(this.tabTitles[position]);
        tv.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        tv.setBackgroundResource(R.drawable.unpress_tab);
        tv.setLayoutParams(new FrameLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 438) / 1080, (getResources().getDisplayMetrics().heightPixels * 140) / 1920));
        return convertView;
    }

    public static class ViewPagerAdapter extends h0 {
        public final List<m> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(c0 manager) {
            super(manager);
        }

        // Fragment shown on the given page
        @Override
        public m k(int position) {
            return this.fragments.get(position);
        }

        // Number of pages
        @Override
        public int c() {
            return this.fragments.size();
        }

        // Title of the given page
        @Override
        public CharSequence d(int position) {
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
