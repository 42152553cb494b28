/*
 * Drives the text tools under Robolectric: the composer opened from the hub, the floating stylish
 * bubble service, and the activity that styles text selected in another app. tool() walks the hub,
 * HomeActivity and ShowActivity by card number, and touch() feeds single MotionEvents to the
 * bubble so FloatingService.onTouch sees each down, move and up in turn. The bubble test relies on
 * onTouch's slop rule: a down and up at one point count as a tap that toggles the panel, while a
 * drag past the slop shows the close target, and a release over it starts the pull-in that stops
 * the service.
 */
package app.floating;

import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.next;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lordaria.gbliteversion.gbwhatsapp.AppDriver;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.HomeActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ProcessTextActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.ShowActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.floating.stylish.FloatingStylishOpenShortCutActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsTool.floating.stylish.FloatingStylishService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ComposerBubbleProcessTextTest {
    /**
     * The expected first-style rendering of "Hi", checked both in the bubble's list and in the
     * process-text result.
     */
    private static final String BOLD_HI = "\uD835\uDC07\uD835\uDC22";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The card number is the suffix of an "item" view id in HomeActivity's layout, resolved by
     * name at run time; with no such id getIdentifier returns 0, findViewById returns null and the
     * click throws.
     */
    private ShowActivity tool(int card) throws Exception {
        FirstActivity hub = AppDriver.start(FirstActivity.class, null);
        hub.findViewById(R.id.textTools).performClick();
        HomeActivity home = next(hub, HomeActivity.class);
        home.findViewById(home.getResources().getIdentifier("item" + card, "id", home.getPackageName())).performClick();
        return next(home, ShowActivity.class);
    }

    /**
     * Reads the first item of the primary clip, so it throws if nothing has been copied yet.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the event is recycled after dispatch because
        // obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theComposerBuildsATextFromTheTabsAndSendsIt() throws Exception {
        ShowActivity composer = tool(8);
        RecyclerView grid = composer.findViewById(R.id.rv_styles);
        EditText text = composer.findViewById(R.id.edittx);
        // Each row click appends that row's symbol to the text field: two rows from the first tab,
        // then one from the second, in that order.
        row(grid, 0).itemView.performClick();
        row(grid, 1).itemView.performClick();
        TabLayout tabs = composer.findViewById(R.id.tabScrollable);
        tabs.getTabAt(1).select();
        row(grid, 0).itemView.performClick();
        assertEquals("\u26BD\uD83C\uDFC0\uD83D\uDC36", text.getText().toString());

        // The copy button does not touch the clipboard here; it starts a send intent aimed at the
        // WhatsApp package, which is what the next two checks read.
        composer.findViewById(R.id.copy).performClick();
        Intent send = shadowOf(composer).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("\u26BD\uD83C\uDFC0\uD83D\uDC36", send.getStringExtra(Intent.EXTRA_TEXT));
        // Backspace takes the last emoji whole, both of its chars.
        composer.findViewById(R.id.close22).performClick();
        assertEquals("\u26BD\uD83C\uDFC0", text.getText().toString());

        // Plain letters lose one char per click, and a long click clears the whole field.
        text.setText("ab");
        composer.findViewById(R.id.close22).performClick();
        assertEquals("a", text.getText().toString());
        composer.findViewById(R.id.close22).performLongClick();
        assertEquals("", text.getText().toString());
    }

    @Test
    public void theBubbleStartsOnlyWithTheOverlayPermission() throws Exception {
        // With overlay drawing denied, the shortcut activity opens the overlay settings screen for
        // a result and stays open, and no service is started yet.
        ShadowSettings.setCanDrawOverlays(false);
        ShowActivity bubble = tool(9);
        bubble.findViewById(R.id.floatingbutton).performClick();
        Intent shortcut = shadowOf(bubble).getNextStartedActivity();
        ActivityController<FloatingStylishOpenShortCutActivity> asking = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class, shortcut).setup();
        Intent request = shadowOf(asking.get()).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.getAction());
        assertFalse(asking.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedService());

        // Granting the permission before the result arrives makes the activity start the service
        // and finish.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(asking.get()).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(FloatingStylishService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(asking.get().isFinishing());

        // A fresh launch while the permission is already held skips the settings screen and starts
        // the service at once.
        Activity allowed = Robolectric.buildActivity(FloatingStylishOpenShortCutActivity.class, shortcut).setup().get();
        assertEquals(FloatingStylishService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(allowed.isFinishing());
    }

    @Test
    public void aTapOnTheBubbleShowsTheStylesAndADropOnTheTargetStopsIt() {
        // create() runs onCreate, which adds the close target, panel and bubble windows; the panel
        // starts GONE.
        FloatingStylishService service = Robolectric.buildService(FloatingStylishService.class).create().get();
        AppDriver.idle();
        assertEquals(View.GONE, service.panelView.getVisibility());
        // Down and up at the same point never pass the touch slop, so dragged stays false and the
        // release calls togglePanel.
        touch(service.movingView, MotionEvent.ACTION_DOWN, 20, 20);
        touch(service.movingView, MotionEvent.ACTION_UP, 20, 20);
        assertEquals(View.VISIBLE, service.panelView.getVisibility());
        service.inputField.setText("Hi");
        RecyclerView styles = service.stylesList;
        assertEquals(BOLD_HI, ((TextView) row(styles, 0).itemView.findViewById(R.id.txt_result)).getText().toString());
        row(styles, 0).itemView.findViewById(R.id.btn_copy).performClick();
        assertEquals(BOLD_HI, clipboard());

        int[] target = new int[2];
        service.closeView.getLocationOnScreen(target);
        float x = target[0] + service.closeView.getWidth() / 2f;
        float y = target[1] + service.closeView.getHeight() / 2f;
        // The first move is far past the slop, so it marks the drag and shows the close target;
        // the second puts lastX and lastY on the target's centre, where isOverTarget's distance is
        // zero, so the release calls onTargetReached.
        touch(service.movingView, MotionEvent.ACTION_DOWN, 20, 20);
        touch(service.movingView, MotionEvent.ACTION_MOVE, x + 200, y);
        assertEquals(View.VISIBLE, service.closeView.getVisibility());
        touch(service.movingView, MotionEvent.ACTION_MOVE, x, y);
        touch(service.movingView, MotionEvent.ACTION_UP, x, y);
        // Idling two seconds lets the 200 ms pull-in animation end, after which
        // ShrinkAndStopAction stops the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aCancelledFadeTakesTheBubbleAwayOnce() {
        FloatingStylishService service = Robolectric.buildService(FloatingStylishService.class).create().get();
        // hideViews(true) gives the fade's listener the remove flag, so when the fade ends, even
        // by cancel, the bubble's window goes and overlayView is set to null.
        service.hideViews(true);
        // start() runs the pending fade at once, so cancel() finds it running.
        service.overlayView.animate().start();
        service.overlayView.animate().cancel();
        assertNull(service.overlayView);
    }

    @Test
    public void aSelectedTextComesBackInThePickedStyle() {
        // The query confirms the manifest routes a plain-text PROCESS_TEXT selection in this
        // package to ProcessTextActivity.
        Intent selection = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "Hi");
        assertEquals(ProcessTextActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(selection.setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
        ProcessTextActivity styles = AppDriver.start(ProcessTextActivity.class, selection);
        RecyclerView list = styles.findViewById(R.id.recycleggr_view);
        // Picking a style row returns the styled text as the result with RESULT_OK and finishes.
        row(list, 0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(styles).getResultCode());
        assertEquals(BOLD_HI, shadowOf(styles).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(styles.isFinishing());
    }

    @Test
    public void aReadOnlySelectionIsCopiedInstead() {
        // With the read-only flag the styled text cannot go back into the selection, so picking a
        // row copies it to the clipboard, leaves the result cancelled, and still finishes.
        Intent selection = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "Hi")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true);
        ProcessTextActivity styles = AppDriver.start(ProcessTextActivity.class, selection);
        row(styles.findViewById(R.id.recycleggr_view), 3).itemView.performClick();
        assertEquals("\uFF28\uFF49", clipboard());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(styles).getResultCode());
        assertTrue(styles.isFinishing());
    }
}
