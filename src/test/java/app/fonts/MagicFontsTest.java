package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.MainActivity;
import com.lordaria.gbliteversion.gbwhatsapp.AppDriver;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.RD.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.HomeFragment;
import app.config.MessagesFragment;
import app.config.RemoteConfig;
import app.config.ShareFragment;

@RunWith(RobolectricTestRunner.class)
public class MagicFontsTest {
    private Application app;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ForegroundService.isActive = false;
        ForegroundService.convertedText = "R";
        FontFragment.fontNames = null;
    }

    private MainActivity openFromTheToolsHome() {
        return AppDriver.start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("Home", 1));
    }

    private FontFragment fontFragment(MainActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
        return (FontFragment) home.getChildFragmentManager().getFragments().get(0);
    }

    private void pick(MainActivity activity, int position) {
        Spinner spinner = activity.findViewById(R.id.spinner);
        // The two-argument form takes the path of a tap in the drop-down; Robolectric's
        // one-argument form reports the selection without its row view.
        spinner.setSelection(position, false);
        AppDriver.idle();
    }

    private void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private ServiceController<ForegroundService> startService(Intent intent) {
        return Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void theDrawerShowsTheFontsHomeMessagesAndShare() {
        MainActivity activity = openFromTheToolsHome();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof HomeFragment);
        assertEquals("Fonts", HomeFragment.tabLayout.getTabAt(0).getText());
        assertEquals("Magic Fonts", activity.toolbar.getTitle());
        ListView rows = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer).getView();
        rows.performItemClick(null, 1, 1);
        AppDriver.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof MessagesFragment);
        assertEquals("Messages", activity.toolbar.getTitle());
        rows.performItemClick(null, 2, 2);
        AppDriver.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof ShareFragment);
        activity.findViewById(R.id.fragment_share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pickingAFontSetsItsGlyphs() {
        MainActivity activity = openFromTheToolsHome();
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(12, spinner.getAdapter().getCount());
        pick(activity, 2);
        assertEquals("\uD835\uDE8A", FontFragment.fontNames[0]);
        assertEquals("Monospace", ((FontRow) spinner.getSelectedItem()).font);
        pick(activity, 3);
        assertEquals("\uFF41", FontFragment.fontNames[0]);
        assertEquals("\uFF10", FontFragment.fontNames[52]);
    }

    @Test
    public void theServiceWritesEachCopiedTextInThePickedFont() {
        MainActivity activity = openFromTheToolsHome();
        pick(activity, 3);
        activity.findViewById(R.id.button1).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.marothiatechs.foregroundservice.action.startforeground", start.getAction());
        ServiceController<ForegroundService> service = startService(start);

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals("Magic Service", shadowOf(notification).getContentTitle());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Stop", notification.actions[0].title);
        assertEquals(notification, shadowOf(service.get()).getLastForegroundNotification());

        copy("Hi 42!");
        assertEquals("\uFF28\uFF49 \uFF14\uFF12!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Magic Done:)", ShadowToast.getTextOfLatestToast());
        pick(activity, 0);
        copy("ab");
        assertEquals("\uD835\uDC1A\uD835\uDC1B", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theHelpRowOpensTheVideo() {
        MainActivity activity = openFromTheToolsHome();
        activity.findViewById(R.id.help).performClick();
        assertEquals("vnd.youtube://3TwRARbul48", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyThirdToggleAsksToShareFirst() {
        new RemoteConfig(app).editor.putString("SUBSCRIBED", "FALSE").putString("WHATSAPP_SHARE_FREQUENCY", "3").commit();
        MainActivity activity = openFromTheToolsHome();
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.button1).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        }
        // The fourth toggle stopped the service; the counter is at 3.
        assertFalse(ForegroundService.isActive);
        activity.findViewById(R.id.button1).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertFalse(((android.widget.Switch) activity.findViewById(R.id.button1)).isChecked());
        assertFalse(ForegroundService.isActive);
        prompt.findViewById(R.id.shareApp).performClick();
        assertEquals(4, MainActivity.config.preferences.getInt("whatsapp_counter", 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Write in magic fonts anywhere: https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // An empty frequency from the remote settings (a string read from JSON) falls back to
        // every third toggle.
        MainActivity.config.editor.putString("WHATSAPP_SHARE_FREQUENCY", new String("")).commit();
        activity.findViewById(R.id.button1).performClick();
        assertEquals(5, MainActivity.config.preferences.getInt("whatsapp_counter", 0));
    }

    @Test
    public void theServiceSkipsItsOwnOutputAndStopUnchecksTheSwitch() {
        MainActivity activity = openFromTheToolsHome();
        pick(activity, 1);
        activity.findViewById(R.id.button1).performClick();
        ServiceController<ForegroundService> service = startService(shadowOf(app).getNextStartedService());
        copy("abc");
        // One toast for the start, one for the conversion: the service's own write is skipped.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("\uD835\uDDEE\uD835\uDDEF\uD835\uDDF0", ForegroundService.convertedText);

        // A cleared clipboard is skipped.
        clipboard.clearPrimaryClip();
        assertEquals("\uD835\uDDEE\uD835\uDDEF\uD835\uDDF0", ForegroundService.convertedText);

        ForegroundService running = service.get();
        running.onStartCommand(new Intent(app, ForegroundService.class).setAction("com.marothiatechs.foregroundservice.action.prev"), 0, 2);
        assertFalse(ForegroundService.isActive);
        assertFalse(FontFragment.shareSwitch.isChecked());
        assertTrue(shadowOf(running).isStoppedBySelf());

        // The system's sticky restart brings no intent: the service stops.
        ForegroundService restarted = Robolectric.buildService(ForegroundService.class).create().get();
        assertEquals(android.app.Service.START_NOT_STICKY, restarted.onStartCommand(null, 0, 3));
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }
}
