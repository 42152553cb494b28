package app.floating.animation;

import android.util.Log;
import android.view.View;

public class ViewDismissAction extends CallbackAnimatorListener {

    public final FloatingService view;

    public final boolean removeOnEnd;

    @Override
    public void onAnimationDone() {
        // A cancel runs this twice; the second run finds the view already removed.
        if (this.view.overlayView == null) {
            return;
        }
        // 8 is View.GONE.
        this.view.overlayView.setVisibility(View.GONE);
        if (this.removeOnEnd) {
            Log.d("FloatingView", "View destroyed");
            // After removal overlayView is null, so later code must check it before use.
            this.view.windowManager.removeView(this.view.overlayView);
            this.view.overlayView = null;
        }
    }

    public ViewDismissAction(FloatingService floatingService, boolean hide) {
        this.view = floatingService;
        this.removeOnEnd = hide;
    }
}
