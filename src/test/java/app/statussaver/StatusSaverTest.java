/*
 * Drives the status saver screens end to end under Robolectric, over a temporary folder that holds
 * one image and one video. Each test opens the saver from the hub activity and usually grants a
 * document tree for that folder. It then clicks through the grid, preview, slide menu, dialogs and
 * direct chat screen, checking started intents, toasts, files and saved preferences. The helpers
 * chain in a fixed order: openSaver starts the hub and follows its click, grantedSaver answers the
 * folder picker with the tree's URI, and preview clicks a grid row and starts the preview with the
 * intent that click produced.
 */
package app.statussaver;

import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.next;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordaria.gbliteversion.gbwhatsapp.AppDriver;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.DirectChatActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.HelpActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.MyStatusActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.PreviewActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.VideoPlayerActivity;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.waweb.WAWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import app.prefs.LocaleHelper;
import app.statussaver.fragments.WhatsappFragment;
import app.config.RemoteConfig;
import app.statussaver.model.StatusItem;
import app.statussaver.permission.PermissionHelper;
import app.ui.MenuHost;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Path of the status folder relative to the temporary root; the same string names the tree
     * granted in grantedSaver, so the tree URI and the files written in setUp refer to one folder.
     */
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * A fresh temporary folder for each test, so files saved or deleted by one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private Application app;
    private File statuses;

    /**
     * Writes two media files plus a .nomedia marker; the grid tests expect exactly two statuses,
     * so the marker must not be counted as one.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        statuses = new File(storage.getRoot(), STATUSES);
        statuses.mkdirs();
        Files.write(new File(statuses, "a.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(statuses, "b.mp4").toPath(), new byte[]{4, 5});
        Files.write(new File(statuses, ".nomedia").toPath(), new byte[0]);
        // The newest status comes first.
        new File(statuses, "b.mp4").setLastModified(1_000_000_000_000L);
        // a.jpg gets the later time, so it sits at position 0 and b.mp4 at position 1; that is why
        // preview(main, 1) opens the video and downloading from position 0 saves a.jpg.
        new File(statuses, "a.jpg").setLastModified(1_100_000_000_000L);
        FolderDocuments.install(storage.getRoot());
    }

    /**
     * setDefaultNightMode changes a process-wide static default, so it is reset here to keep a
     * night-mode test from changing the screens of the tests that follow.
     */
    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Starts the hub with no intent, clicks its status saver tile and starts whatever the click
     * launched, failing unless that is Main1Activity.
     */
    private Main1Activity openSaver() throws Exception {
        FirstActivity hub = AppDriver.start(FirstActivity.class, null);
        hub.findViewById(R.id.statusSaver).performClick();
        return next(hub, Main1Activity.class);
    }

    /**
     * FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>, so
     * position 0 finds the first tab's fragment without going through the adapter.
     */
    private WhatsappFragment whatsappTab(Main1Activity main) {
        return (WhatsappFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
    }

    /**
     * Clicks the tab's grant button, checks that it asked for a document tree, and returns
     * RESULT_OK with the tree URI for STATUSES, as the system picker would after the user chose
     * that folder.
     */
    private Main1Activity grantedSaver() throws Exception {
        Main1Activity main = openSaver();
        whatsappTab(main).getView().findViewById(R.id.grantBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(FolderDocuments.tree(STATUSES)));
        return main;
    }

    /**
     * Opens the slide menu and advances the paused main looper by a second, so the open animation
     * reaches progress 1 (as the slide menu test checks) before the row is clicked.
     */
    private void menu(Main1Activity main, int row) {
        main.findViewById(R.id.navIV).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(row).performClick();
    }

    /**
     * Grants both storage permissions on the shadow application; tests call it just before the
     * clicks that need them.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Robolectric only records the intent passed to startActivityForResult, so the preview is
     * started here by hand with that recorded intent.
     */
    private PreviewActivity preview(Main1Activity main, int position) throws Exception {
        RecyclerView grid = whatsappTab(main).getView().findViewById(R.id.statusRV);
        row(grid, position).itemView.performClick();
        return AppDriver.start(PreviewActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
    }

    @Test
    public void aGrantedFolderListsItsImagesAndVideos() throws Exception {
        Main1Activity main = openSaver();
        // The stored folder path is empty before the grant and filled in after it.
        assertEquals("", LocaleHelper.getWhatsappPath(main));
        Main1Activity granted = grantedSaver();
        WhatsappFragment tab = whatsappTab(granted);
        assertEquals(2, tab.statuses.size());
        assertFalse(LocaleHelper.getWhatsappPath(granted).isEmpty());
        // After the grant, the first tab's refresh stays pending until that tab is shown again;
        // paging to 1 and back to 0 clears it.
        assertTrue(granted.pendingWappRefresh);
        ((ViewPager) granted.findViewById(R.id.viewpager)).setCurrentItem(1);
        ((ViewPager) granted.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertFalse(granted.pendingWappRefresh);

        // Row 1 is b.mp4; the intent carries the whole two-item list, the clicked index 1 and the
        // source tag status.
        row(tab.getView().findViewById(R.id.statusRV), 1).itemView.performClick();
        Intent open = shadowOf(granted).getNextStartedActivityForResult().intent;
        ArrayList<StatusItem> items = open.getParcelableArrayListExtra("images");
        assertEquals(2, items.size());
        // Items are content URIs under the documents authority, not plain file paths.
        assertTrue(items.get(0).path.startsWith("content://" + FolderDocuments.AUTHORITY));
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("status", open.getStringExtra("statusdownload"));
    }

    @Test
    public void thePreviewSharesSavesRepostsAndDeletesAStatus() throws Exception {
        Main1Activity main = grantedSaver();
        PreviewActivity image = preview(main, 0);
        image.findViewById(R.id.shareIV).performClick();
        Intent share = shadowOf(image).getNextStartedActivity();
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Download copies a.jpg into the save folder under its own name and confirms with a toast.
        image.findViewById(R.id.downloadIV).performClick();
        assertTrue(new File(PermissionHelper.saveFolder(app), "a.jpg").exists());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        PreviewActivity video = preview(main, 1);
        video.findViewById(R.id.repostIV).performClick();
        Intent repost = shadowOf(video).getNextStartedActivity();
        assertEquals("video/*", repost.getType());
        assertEquals("com.whatsapp", repost.getPackage());
        // Without WhatsApp installed, repost says so.
        shadowOf(app).checkActivities(true);
        video.findViewById(R.id.repostIV).performClick();
        assertEquals("This app is not installed", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        // Delete needs the dialog's positive button and an idle looper; afterwards the file is
        // gone, the result code is 10 and the preview's list has shrunk from two items to one.
        video.findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(new File(statuses, "b.mp4").exists());
        assertEquals(10, shadowOf(video).getResultCode());
        assertEquals(1, video.mediaList.size());

        // The settings now ask for Facebook ads, but the hub was opened before and made none.
        new RemoteConfig(app).editor.putString("interstitial", "fb").commit();
        FirstActivity.facebookInterstitial = null;
        image.onBackPressed();
        assertTrue(image.isFinishing());
    }

    /**
     * Saving through PermissionHelper first puts a.jpg in the save folder; the saved list opens it
     * with source tag download, where the download button is hidden and delete removes the saved
     * copy and finishes the preview.
     */
    @Test
    public void savedStatusesAreListedAndDeletedAsFiles() throws Exception {
        Main1Activity main = grantedSaver();
        PermissionHelper.saveToGallery(app, whatsappTab(main).statuses.get(0).path);
        grantStorage();
        menu(main, R.id.nSaved);
        MyStatusActivity saved = next(main, MyStatusActivity.class);
        RecyclerView photos = saved.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView().findViewById(R.id.statusRV);
        row(photos, 0).itemView.performClick();
        Intent open = shadowOf(saved).getNextStartedActivityForResult().intent;
        assertEquals("download", open.getStringExtra("statusdownload"));
        PreviewActivity preview = AppDriver.start(PreviewActivity.class, open);
        assertEquals(android.view.View.GONE, preview.findViewById(R.id.downloadIV).getVisibility());
        preview.findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(new File(PermissionHelper.saveFolder(app), "a.jpg").exists());
        assertTrue(preview.isFinishing());
    }

    /**
     * Each pager page whose play button is visible gets clicked; with one video among the
     * statuses, that is the video page.
     */
    @Test
    public void aVideoPagePlaysTheVideo() throws Exception {
        PreviewActivity video = preview(grantedSaver(), 1);
        ViewPager pager = video.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.playIV).getVisibility() == android.view.View.VISIBLE) {
                pager.getChildAt(i).findViewById(R.id.playIV).performClick();
            }
        }
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoPlayerActivity player = AppDriver.start(VideoPlayerActivity.class, play);
        // The player receives the same path as the preview's item 1.
        assertEquals(video.mediaList.get(1).path, shadowOf((VideoView) player.findViewById(R.id.displayVV)).getVideoPath());
    }

    /**
     * The menu starts closed and ignoring touches; after a second it is at progress 1 and consumes
     * touches, and the nGbWapp row turns the pager to page 2 and closes the menu back to 0.
     */
    @Test
    public void theSlideMenuOpensClosesAndLeadsToEachRow() throws Exception {
        Main1Activity main = openSaver();
        MenuHost drawer = (MenuHost) main.drawer;
        assertFalse(drawer.consumeTouch);
        main.findViewById(R.id.navIV).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, drawer.progress, 0f);
        assertTrue(drawer.consumeTouch);
        main.findViewById(R.id.nGbWapp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(0f, drawer.progress, 0f);

        // The help row opens its screen without any grant; the web row, clicked after the grant,
        // loads the web client with JavaScript, DOM storage and a desktop user agent.
        menu(main, R.id.nHow);
        next(main, HelpActivity.class);
        grantStorage();
        menu(main, R.id.nWeb);
        WAWebActivity web = next(main, WAWebActivity.class);
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://web.whatsapp.com/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getDomStorageEnabled());
        assertTrue(page.getSettings().getUserAgentString().contains("Windows NT"));
    }

    @Test
    public void theStorageGateAsksWhileAPermissionIsMissing() throws Exception {
        assertTrue(PermissionHelper.hasPermission(app, PermissionHelper.storagePermission));
        Main1Activity main = openSaver();
        menu(main, R.id.nChat);
        // Before the grant, the chat row requests permissions with request code 21 instead of
        // opening a screen.
        assertEquals(21, shadowOf(main).getLastRequestedPermission().requestCode);
        grantStorage();
        assertFalse(PermissionHelper.hasPermission(app, PermissionHelper.storagePermission));
        // After both permissions are granted, the same row starts DirectChatActivity.
        menu(main, R.id.nChat);
        next(main, DirectChatActivity.class);
    }

    /**
     * The com.whatsapp package gets a launcher filter so its launch intent resolves; the second
     * button's package is not registered, so that button only shows the not-installed toast.
     */
    @Test
    public void theAppPickerOpensAnInstalledApp() throws Exception {
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        Main1Activity main = openSaver();
        main.findViewById(R.id.whatsIV).performClick();
        main.whatsDialog.findViewById(R.id.btn_wapp).performClick();
        assertEquals(whatsApp, shadowOf(main).getNextStartedActivity().getComponent());
        main.findViewById(R.id.whatsIV).performClick();
        main.whatsDialog.findViewById(R.id.btn_wappgb).performClick();
        assertEquals("This app is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightModeAndLanguageAreKeptAndApplied() throws Exception {
        Main1Activity main = openSaver();
        menu(main, R.id.nLang);
        // Picking a language saves its code, finishes the activity and starts it anew; the
        // restarted title, the sibling after the menu button, then shows the text from the hi
        // resources.
        main.languageDialog.findViewById(R.id.txt_hi).performClick();
        assertEquals("hi", LocaleHelper.getLanguage(app));
        assertTrue(main.isFinishing());
        Main1Activity restarted = AppDriver.start(Main1Activity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("\u0938\u094D\u091F\u0947\u091F\u0938 \u0938\u0947\u0935\u0930",
                ((TextView) ((android.view.ViewGroup) restarted.findViewById(R.id.navIV).getParent()).getChildAt(1)).getText().toString());

        ((SwitchCompat) restarted.findViewById(R.id.modeSwitch)).setChecked(true);
        // The switch both stores MODE_NIGHT_YES under night_mode and applies it as the default
        // night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, LocaleHelper.getPreferences(app).getInt("night_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Sending with no number only shows a toast.
     */
    @Test
    public void directChatOpensTheNumbersChatOrAsksForANumber() {
        DirectChatActivity chat = AppDriver.start(DirectChatActivity.class, null);
        chat.findViewById(R.id.wapp).performClick();
        assertEquals("Enter a phone number", ShadowToast.getTextOfLatestToast());
        chat.countryCodePicker.setSelection(2);
        ((EditText) chat.findViewById(R.id.phone_number_edt)).setText("7700900123");
        ((EditText) chat.findViewById(R.id.msg_edt)).setText("hi there");
        chat.findViewById(R.id.wapp).performClick();
        Uri link = shadowOf(chat).getNextStartedActivity().getData();
        // Country entry 2 with number 7700900123 yields phone 447700900123, so entry 2 carries
        // dial code 44; the message is percent-encoded, with its space becoming %20.
        assertEquals("http://api.whatsapp.com/send?phone=447700900123&text=hi%20there", link.toString());
    }
}
