/*
 * Returning true from onTouch marks each event as handled, so the view's own touch handling and
 * click callbacks never run for it.
 */
package app.floating.animation;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public class BlockingTouchListener implements View.OnTouchListener {
    public BlockingTouchListener(FloatingService floatingService) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
