package app.config;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.fonts.FontFragment;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.R;

/**
 * viewPager and tabLayout are static, so each view built by onCreateView replaces the ones any earlier
 * instance stored.
 */
public class HomeFragment extends Fragment
{
    public static TabLayout tabLayout;
    public static ViewPager viewPager;


    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager());

        FontFragment fontsFragment = new FontFragment();
        // Each fragment needs a title at the same index; the single pair here gives one tab titled
        // "Fonts".
        adapter.fragments.add(fontsFragment);
        adapter.titles.add("Fonts");

        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        // Tab setup is posted to the tab layout's queue, so it runs after onCreateView returns, with the
        // adapter already set on viewPager.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        return rootView;
    }
}
