/*
 * Completes a move onto the target, pins movingView exactly at owner.targetPoint and hides the
 * views. It then shrinks closeView to 30% while moving it down by offsetY over 300 ms. Once that
 * second animation ends or is cancelled, the owning service stops itself.
 */
package app.floating.animation;

import android.view.animation.AccelerateInterpolator;

public class ShrinkAndStopAction extends CallbackAnimatorListener {
    public final FloatingService owner;

    @Override
    public void onAnimationDone() {
        // Setting the translation directly puts the view on the target even when the move was
        // cancelled partway.
        this.owner.movingView.setTranslationX((float) this.owner.targetPoint.x);
        this.owner.movingView.setTranslationY((float) this.owner.targetPoint.y);
        this.owner.hideViews(true);
        this.owner.closeView.animate().scaleX(0.3f).scaleY(0.3f).translationYBy((float) this.owner.offsetY).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new CallbackAnimatorListener() {
            @Override
            public void onAnimationDone() {
                ShrinkAndStopAction.this.owner.stopSelf();
            }
        });
    }


    public ShrinkAndStopAction(FloatingService floatingService) {
        this.owner = floatingService;
    }
}
