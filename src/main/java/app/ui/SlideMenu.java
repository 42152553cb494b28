/*
 * Configures a side menu through chained setters, then in build moves the activity's content view
 * into a MenuHost together with the inflated menu layout. The constructor sets the defaults: left
 * side, open state, and a width of 180 dp converted to pixels for the current screen. leftMenu
 * must run before build so that menuLayout holds a layout id, and build needs the activity's
 * content view to be set already.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceType")
public class SlideMenu {

    public Activity activity;
    public List leftItems;
    public List rightItems;
    public List listeners;
    public Side side;
    public View menuView;
    public int widthPx;
    /**
     * Starts true in the constructor, so the menu begins open unless menuOpened(false) is called.
     */
    public boolean open;
    public boolean hidden;
    public int gravity;
    public ViewGroup container;
    public Bundle savedState;
    public int menuLayout;
    public boolean contentClickable = true;

    public SlideMenu(Activity activity) {
        this.activity = activity;

        this.leftItems = new ArrayList();
        this.rightItems = new ArrayList();

        this.listeners = new ArrayList();

        this.side = Side.LEFT;

        // Stored in pixels, so the width matches the density of the running device.
        this.widthPx = dpToPx(180);
        this.open = true;
    }

    public SlideMenu menuOpened(boolean opened) {
        this.open = opened;
        return this;
    }

    public SlideMenu contentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickable = clickable;
        return this;
    }

    public SlideMenu leftMenu(int layout) {
        this.menuLayout = layout;
        this.side = Side.LEFT;
        // Gravity.START follows layout direction, so in right-to-left layouts the menu sits on the
        // right.
        this.gravity = Gravity.START;
        return this;
    }

    /** Puts the activity's content into a MenuHost above the inflated menu. */
    public MenuBase build(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        // Assumes the content frame already holds the activity's layout as child 0. The layout is
        // removed first because a view can have only one parent before it is handed to MenuHost.
        this.container = activity.findViewById(android.R.id.content);
        View content = container.getChildAt(0);
        container.removeView(content);
        // container is passed only for layout params; false leaves attaching to MenuHost.
        this.menuView = LayoutInflater.from(activity).inflate(menuLayout, container, false);
        MenuHost host = new MenuHost(activity, this, menuView, content);
        container.addView(host);
        return host;
    }

    //Converts dp to pixels based on current density
    public final int dpToPx(int widthDp) {
        // At density 2.0, the default 180 dp gives Math.round(360.0f) = 360 px; at 1.5 it gives
        // 270 px.
        return Math.round(widthDp * this.activity.getResources().getDisplayMetrics().density);
    }
}
