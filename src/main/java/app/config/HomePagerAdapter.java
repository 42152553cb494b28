package app.config;

import c.n.b.c0;
import c.n.b.h0;
import c.n.b.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers fill fragments and titles in pairs. c counts only fragments, so a missing title makes d
 * throw IndexOutOfBoundsException.
 */
public class HomePagerAdapter extends h0 {

	public final List<m> fragments = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	public HomePagerAdapter(c0 fm) {
		super(fm);
	}

	// Page count.
	@Override
	public int c() {
		return fragments.size();
	}

	// Page title.
	@Override
	public CharSequence d(int position) {
		return titles.get(position);
	}

	// Page fragment.
	@Override
	public m k(int position) {
		return fragments.get(position);
	}
}
