/*
 * A plain view whose touch handling defers to its MenuHost: each touch is consumed or passed on
 * according to that host's consumeTouch flag.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ui.MenuHost;

public class MenuHostView extends View {

    public MenuHost menuHost;

    public MenuHostView(Context context) {
        super(context);
    }

    public void setMenuHost(MenuHost menuHost) {
        this.menuHost = menuHost;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // setMenuHost must be called before the first touch, or this line throws
        // NullPointerException.
        return menuHost.consumeTouch;
    }
}
