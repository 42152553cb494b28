package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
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
    public boolean open;
    public boolean hidden;
    public int gravity;
    public ViewGroup container;
    public Bundle savedState;

    /**
     * The menu starts open on the left side with a width of 180 dp.
     */
    public SlideMenu(Activity activity) {
        this.activity = activity;

        this.leftItems = new ArrayList();
        this.rightItems = new ArrayList();

        this.listeners = new ArrayList();

        this.side = Side.LEFT;

        this.widthPx = dpToPx(180);
        this.open = true;
    }

    //Converts dp to pixels based on current density
    public final int dpToPx(int widthDp) {
        // Rounds to the nearest pixel: 180 dp at density 2.0 gives 360 px, and at density 1.5
        // gives 270 px.
        return Math.round(widthDp * this.activity.getResources().getDisplayMetrics().density);
    }
}
