package app.config;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.FragmentDrawer;

/**
 * Drives a drawer toggle whose slide and state events also update a second toolbar and the options
 * menu of drawer.getActivity().
 */
public class DrawerToggle extends ActionBarDrawerToggle {


    public final FragmentDrawer drawer;
    public final Toolbar mToolbar;

    /**
     * toolbar goes to the superclass; toolbar1 is the one whose alpha onDrawerSlide changes.
     */
    public DrawerToggle(FragmentDrawer drawer,Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, Toolbar toolbar1) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawer=drawer;
        mToolbar=toolbar1;
    }

    // Fades the toolbar while the drawer slides.
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Alpha falls linearly with slideOffset: 0 gives 1.0, 0.5 gives 0.75, 1 gives 0.5, so the
        // toolbar stays half visible when the drawer is fully open.
        mToolbar.setAlpha(1 - slideOffset/2);
    }

    // Refreshes the options menu when the drawer changes state.
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        drawer.getActivity().invalidateOptionsMenu();
    }

    // Refreshes the options menu when the drawer changes state.
    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        drawer.getActivity().invalidateOptionsMenu();
    }
}
