package app.config;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers fill fragments and titles in pairs. getCount counts only fragments, so a missing title makes getPageTitle
 * throw IndexOutOfBoundsException.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

	public final List<Fragment> fragments = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	public HomePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// Page count.
	@Override
	public int getCount() {
		return fragments.size();
	}

	// Page title.
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	// Page fragment.
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
