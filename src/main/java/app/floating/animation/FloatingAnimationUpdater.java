/*
 * Drives owner.movingView on each animation frame, scaling its translations by the animated
 * fraction so the view travels from its start point to owner.targetPoint.
 */
package app.floating.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class FloatingAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final FloatingService owner;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        this.owner.movingView.setTranslationX(((float) this.owner.targetPoint.x) * fraction);

        View view = this.owner.movingView;
        int offset = this.owner.offsetY;
        // Y moves linearly from offsetY toward targetPoint.y while X starts at 0; e.g. offsetY
        // 100, target y 300, fraction 0.5 gives 200.
        view.setTranslationY((((float) (this.owner.targetPoint.y - offset)) * fraction) + ((float) offset));
    }

    public FloatingAnimationUpdater(FloatingService floatingService) {
        this.owner = floatingService;
    }
}
