/*
 * Lets subclasses implement one abstract onAnimationDone that runs on both end and cancel; start
 * and repeat are ignored.
 */
package app.floating.animation;

import android.animation.Animator;

// Calls onAnimationDone when the animation ends or is cancelled.
public abstract class CallbackAnimatorListener implements Animator.AnimatorListener {
    public abstract void onAnimationDone();

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android follows onAnimationCancel with onAnimationEnd, so a cancelled animation runs
        // onAnimationDone twice and subclasses must tolerate the repeat.
        onAnimationDone();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationDone();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
