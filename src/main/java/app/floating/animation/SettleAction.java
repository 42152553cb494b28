/*
 * When the animation finishes, marks the owner settled and calls onTargetReached if the last point
 * is over the target and no removal is running.
 */
package app.floating.animation;

public class SettleAction extends CallbackAnimatorListener {

	public final FloatingService owner;

	@Override
	public void onAnimationDone() {
		this.owner.settled = true;
		if (this.owner.isOverTarget(this.owner.lastX, this.owner.lastY)) {
			if (!this.owner.removing) {
				this.owner.onTargetReached(null);
			}
		}
	}

	public SettleAction(FloatingService floatingService) {
		this.owner = floatingService;
	}
}
