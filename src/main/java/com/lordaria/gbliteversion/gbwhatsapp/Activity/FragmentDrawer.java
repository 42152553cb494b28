/*
 * Builds the drawer's list of page labels and wires its toolbar toggle. A row tap asks the host
 * MainActivity to show the page at that row's position, so the nav_drawer_labels array and
 * MainActivity.displayView share one numbering. The host calls setUp after finding the fragment,
 * handing it the DrawerLayout and Toolbar.
 */
package com.lordaria.gbliteversion.gbwhatsapp.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.config.DrawerInitTask;
import app.config.DrawerToggle;

/** The magic fonts screen's drawer: its toggle on the toolbar, and its rows. */
public class FragmentDrawer extends Fragment {
    public DrawerToggle drawerToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is cast to ListView, so that layout must keep a ListView as its root.
        ListView rows = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        rows.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        // This works only while the host is MainActivity, since getActivity is cast to it.
        rows.setOnItemClickListener((parent, view, position, id) -> ((MainActivity) getActivity()).displayView(position));
        return rows;
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // post holds DrawerInitTask back until the layout's queued work has run, after setUp has
        // returned.
        drawerLayout.post(new DrawerInitTask(this));
    }
}
