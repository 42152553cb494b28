package app.config;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.FragmentDrawer;

/**
 * Drives a drawer toggle whose slide and state events also update a second toolbar and the options
 * menu of drawer.k().
 */
public class DrawerToggle extends c.b.c.c_2 {


    public final FragmentDrawer drawer;
    public final Toolbar mToolbar;

    /**
     * toolbar goes to the superclass; toolbar1 is the one whose alpha b changes.
     */
    public DrawerToggle(FragmentDrawer drawer,Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, Toolbar toolbar1) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawer=drawer;
        mToolbar=toolbar1;
    }

    // Fades the toolbar while the drawer slides.
    @Override
    public void b(View drawerView, float slideOffset) {
        super.b(drawerView, slideOffset);
        // Alpha falls linearly with slideOffset: 0 gives 1.0, 0.5 gives 0.75, 1 gives 0.5, so the
        // toolbar stays half visible when the drawer is fully open.
        mToolbar.setAlpha(1 - slideOffset/2);
    }

    // Refreshes the options menu when the drawer changes state.
    @Override
    public void c(View drawerView) {
        super.c(drawerView);
        drawer.k().invalidateOptionsMenu();
    }

    // Refreshes the options menu when the drawer changes state.
    @Override
    public void d(View drawerView) {
        super.d(drawerView);
        drawer.k().invalidateOptionsMenu();
    }
}
