/*
 * Ends a hide animation by setting owner.overlayView to GONE and, if removeOnEnd is set, removing
 * it from the WindowManager and clearing the owner's reference.
 */
package app.floating.animation;

import android.util.Log;
import android.view.View;

public class ViewDismissAction extends CallbackAnimatorListener {

    public final FloatingService owner;

    /**
     * When false the view is only made GONE and stays attached to the window manager.
     */
    public final boolean removeOnEnd;

    @Override
    public void onAnimationDone() {
        // A cancel runs this twice; the second run finds the view already removed.
        if (this.owner.overlayView == null) {
            return;
        }
        this.owner.overlayView.setVisibility(View.GONE);
        if (this.removeOnEnd) {
            Log.d("FloatingView", "View destroyed");
            this.owner.windowManager.removeView(this.owner.overlayView);
            // Clearing the field is what lets the early return catch the second call after a
            // cancel.
            this.owner.overlayView = null;
        }
    }

    public ViewDismissAction(FloatingService floatingService, boolean hide) {
        this.owner = floatingService;
        this.removeOnEnd = hide;
    }
}
