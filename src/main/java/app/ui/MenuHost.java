package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

import app.ui.listener.ProgressListener;
import app.ui.listener.ToggleListener;
import app.ui.menu.MenuHostView;
import app.ui.transform.CompositePageTransformer;
import app.ui.transform.ElevationTransformer;
import app.ui.transform.PageTransformer;
import app.ui.transform.ScaleTransformer;

/**
 * Holds a screen's content above its slide menu: opening slides and shrinks the content aside to
 * show the menu; while open, MenuHostView takes the content's touches unless the content stays
 * clickable.
 */
public class MenuHost extends FrameLayout implements MenuBase {
    /** Whether a touch on the content is taken by the menu instead of the content. */
    public boolean consumeTouch;
    public float progress;
    public final SlideMenu menu;
    public final View menuView;
    public final View contentView;
    public final MenuHostView touchBlocker;
    public final PageTransformer transformer;

    public MenuHost(Context context, SlideMenu menu, View menuView, View contentView) {
        super(context);
        this.menu = menu;
        this.menuView = menuView;
        this.contentView = contentView;
        addView(menuView, new LayoutParams(menu.widthPx, LayoutParams.MATCH_PARENT, menu.gravity));
        addView(contentView);
        touchBlocker = new MenuHostView(context);
        touchBlocker.setMenuHost(this);
        addView(touchBlocker);
        transformer = new CompositePageTransformer(Arrays.asList(new ScaleTransformer(0.65f),
                new ElevationTransformer(menu.dpToPx(8))));
        apply(menu.open ? 1f : 0f);
    }

    /** Opens the menu as far as openProgress (1 is fully open), or closes it when it is open. */
    public void toggle(boolean animated, float openProgress) {
        moveTo(progress > 0f ? 0f : openProgress, animated);
    }

    @Override
    public void close() {
        moveTo(0f, true);
    }

    private void moveTo(float target, boolean animated) {
        if (!animated) {
            apply(target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(progress, target).setDuration(250);
        animator.addUpdateListener(a -> apply((float) a.getAnimatedValue()));
        animator.start();
    }

    public void apply(float value) {
        progress = value;
        float direction = menu.side == Side.LEFT ? 1f : -1f;
        contentView.setTranslationX(direction * menu.widthPx * value);
        transformer.transformPage(value, contentView);
        menuView.setVisibility(value > 0f ? VISIBLE : INVISIBLE);
        consumeTouch = value > 0f && !menu.contentClickable;
        touchBlocker.setVisibility(consumeTouch ? VISIBLE : GONE);
        touchBlocker.setTranslationX(contentView.getTranslationX());
        for (Object listener : menu.listeners) {
            if (listener instanceof ProgressListener) {
                ((ProgressListener) listener).onProgress(value);
            }
            if (listener instanceof ToggleListener && (value == 0f || value == 1f)) {
                ((ToggleListener) listener).onToggle(value == 1f);
            }
        }
    }
}
