package app.floating.animation;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lordaria.gbliteversion.gbwhatsapp.R;

/**
 * A bubble over other apps: dragging shows the close target at the bottom, dropping the bubble on
 * it stops the service, and a tap opens or closes the panel that the subclass makes.
 */
public abstract class FloatingService extends Service implements View.OnTouchListener {
    public WindowManager windowManager;
    /** The bubble's window, and the bubble in it. */
    public View overlayView;
    public View movingView;
    /** The close target's window. */
    public View closeView;
    public View panelView;
    /** Where the bubble ends when it is pulled into the target: its own place in its window. */
    public final Point targetPoint = new Point();
    /** How far below the target the bubble starts its last move, and the target drops at the end. */
    public int offsetY;
    public boolean settled = true;
    public boolean removing;
    /** The last touch point of a drag, on the screen. */
    public float lastX, lastY;

    private WindowManager.LayoutParams bubbleParams;
    private WindowManager.LayoutParams panelParams;
    private float downX, downY;
    private int startX, startY;
    private boolean dragged;

    /** The panel that a tap on the bubble shows. */
    public abstract View createPanel(LayoutInflater inflater);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(this);
        offsetY = dp(120);

        closeView = inflater.inflate(R.layout.floating_close, null);
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnTouchListener(new BlockingTouchListener(this));
        WindowManager.LayoutParams closeParams = params(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        closeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        closeParams.y = dp(48);
        windowManager.addView(closeView, closeParams);

        panelView = createPanel(inflater);
        panelView.setVisibility(View.GONE);
        panelParams = params(0);
        panelParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        panelParams.gravity = Gravity.CENTER;
        windowManager.addView(panelView, panelParams);

        overlayView = inflater.inflate(R.layout.floating_bubble, null);
        movingView = overlayView.findViewById(R.id.bubble);
        movingView.setOnTouchListener(this);
        bubbleParams = params(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bubbleParams.gravity = Gravity.TOP | Gravity.START;
        bubbleParams.y = dp(120);
        windowManager.addView(overlayView, bubbleParams);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = bubbleParams.x;
                startY = bubbleParams.y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                if (!dragged && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > slop) {
                    dragged = true;
                    settled = false;
                    closeView.setVisibility(View.VISIBLE);
                }
                if (dragged) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    bubbleParams.x = startX + (int) (lastX - downX);
                    bubbleParams.y = startY + (int) (lastY - downY);
                    windowManager.updateViewLayout(overlayView, bubbleParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    togglePanel();
                } else if (isOverTarget(lastX, lastY) && !removing) {
                    onTargetReached(view);
                } else {
                    closeView.animate().alpha(1f).setDuration(150).setListener(new SettleAction(this));
                    closeView.setVisibility(View.INVISIBLE);
                }
                return true;
            default:
                return false;
        }
    }

    /** Whether a screen point lies on the close target. */
    public boolean isOverTarget(float x, float y) {
        int[] location = new int[2];
        closeView.getLocationOnScreen(location);
        float radius = Math.max(closeView.getWidth(), dp(48));
        float centerX = location[0] + closeView.getWidth() / 2f;
        float centerY = location[1] + closeView.getHeight() / 2f;
        return Math.hypot(x - centerX, y - centerY) < radius;
    }

    /** Pulls the bubble into the target, then ShrinkAndStopAction stops the service. */
    public void onTargetReached(Object source) {
        removing = true;
        int[] location = new int[2];
        closeView.getLocationOnScreen(location);
        bubbleParams.x = location[0];
        bubbleParams.y = location[1];
        windowManager.updateViewLayout(overlayView, bubbleParams);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        animator.addUpdateListener(new FloatingAnimationUpdater(this));
        animator.addListener(new ShrinkAndStopAction(this));
        animator.start();
    }

    /** Fades the bubble and the panel out; remove also takes the bubble's window away. */
    public void hideViews(boolean remove) {
        panelView.setVisibility(View.GONE);
        overlayView.animate().alpha(0f).setDuration(150).setListener(new ViewDismissAction(this, remove));
    }

    public void togglePanel() {
        panelView.setVisibility(panelView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        windowManager.updateViewLayout(panelView, panelParams);
    }

    @Override
    public void onDestroy() {
        for (View view : new View[]{overlayView, closeView, panelView}) {
            if (view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        }
        super.onDestroy();
    }

    private WindowManager.LayoutParams params(int flags) {
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
