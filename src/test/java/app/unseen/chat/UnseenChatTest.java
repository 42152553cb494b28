/*
 * Feeds simulated notifications into NotificationService and checks what ChatRepository stores and
 * what the unseen chat screens show. post builds a notification from a title and text and hands it
 * straight to the service created in setUp. setUp also lists that service in the secure
 * enabled_notification_listeners setting, so the screens treat notification access as granted.
 * Tests then read the repository directly, or open UnSeenChatActivity from the hub, follow rows to
 * FullChatActivity and answer the confirm dialogs. The last test opens AppDatabase over hand-made
 * tables to see Room's schema check accept or reject them.
 */
package app.unseen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.lordaria.gbliteversion.gbwhatsapp.AppDriver.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.lordaria.gbliteversion.gbwhatsapp.AppDriver;
import com.lordaria.gbliteversion.gbwhatsapp.FirstActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.AppDatabase;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.FullChatActivity;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.NotificationService;
import com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat.UnSeenChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnseenChatTest {
    private Application app;
    private NotificationService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The service is created once per test and called directly, so no system binding is
        // involved.
        service = Robolectric.buildService(NotificationService.class).create().get();
        // This flattened component name is the value the access check looks for; the no-access
        // test overwrites it with an empty string.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    /**
     * Every post uses id 1 and the current time; only the package, title and text differ between
     * calls.
     */
    private void post(String packageName, String title, String text) {
        Notification notification = new NotificationCompat.Builder(app, "c").setContentTitle(title).setContentText(text).build();
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /**
     * Four posts from two senders: Alice twice, and a group title carrying a message count and a
     * sender suffix, once from com.whatsapp and once from com.whatsapp.w4b; both group posts are
     * stored under Family.
     */
    private void postTwoSenders() {
        post("com.whatsapp", "Alice", "hi");
        post("com.whatsapp", "Family (2 messages): Bob", "dinner at 8");
        post("com.whatsapp", "Alice", "are you there?");
        post("com.whatsapp.w4b", "Family (3 messages): Bob", "bring bread");
    }

    /**
     * Joins name and text with | so that stored messages compare as one list of strings, in
     * repository order.
     */
    private List<String> names(List<ChatMessage> messages) {
        List<String> names = new ArrayList<>();
        for (ChatMessage message : messages) {
            names.add(message.name + "|" + message.text);
        }
        return names;
    }

    private UnSeenChatActivity openFromTheHub() throws Exception {
        FirstActivity hub = AppDriver.start(FirstActivity.class, null);
        hub.findViewById(R.id.unseenChat).performClick();
        return AppDriver.next(hub, UnSeenChatActivity.class);
    }

    @Test
    public void whatsAppNotificationsAreStoredByTheirSender() {
        postTwoSenders();
        // The group title is cut down to Family, and posts from the w4b package are kept too.
        assertEquals(List.of("Alice|hi", "Alice|are you there?"), names(ChatRepository.INSTANCE.findByName("Alice")));
        assertEquals(List.of("Family|dinner at 8", "Family|bring bread"), names(ChatRepository.INSTANCE.findByName("Family")));
    }

    @Test
    public void eachNotificationAsksTheOpenListToReload() throws Exception {
        UnSeenChatActivity activity = openFromTheHub();
        // uniqueChats is static and starts empty here; one post plus an idle looper reaches both
        // that list and the open adapter.
        assertEquals(0, UnSeenChatActivity.uniqueChats.size());
        post("com.whatsapp", "Alice", "hi");
        AppDriver.idle();
        assertEquals(1, UnSeenChatActivity.uniqueChats.size());
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void theListShowsOneRowPerSenderNewestFirst() throws Exception {
        postTwoSenders();
        UnSeenChatActivity activity = openFromTheHub();
        // No settings screen starts because access is granted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.rvChatList);
        assertEquals(2, list.getAdapter().getItemCount());
        ChatListAdapter.ChatViewHolder first = (ChatListAdapter.ChatViewHolder) row(list, 0);
        // Family's latest post is the last of the four, so Family heads the list with bring bread,
        // ahead of Alice.
        assertEquals("Family", first.userNameText.getText().toString());
        assertEquals("bring bread", first.messageText.getText().toString());
        assertEquals("Alice", ((ChatListAdapter.ChatViewHolder) row(list, 1)).userNameText.getText().toString());
    }

    @Test
    public void withoutNotificationAccessTheListSendsTheUserToItsSettings() throws Exception {
        // With the listener setting emptied, opening the list starts the notification listener
        // settings, and back then finishes the activity.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        UnSeenChatActivity activity = openFromTheHub();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOpensThatSendersMessagesAndReplyOpensWhatsApp() throws Exception {
        postTwoSenders();
        UnSeenChatActivity activity = openFromTheHub();
        // Row 1 is Alice, by the newest-first order; her chat holds both of her messages in
        // posting order.
        row(activity.findViewById(R.id.rvChatList), 1).itemView.performClick();
        FullChatActivity chat = AppDriver.next(activity, FullChatActivity.class);
        assertEquals("Alice", ((TextView) chat.findViewById(R.id.tvTitleUser)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.rvFullChatList);
        assertEquals(2, messages.getAdapter().getItemCount());
        MessageAdapter.MessageViewHolder last = (MessageAdapter.MessageViewHolder) row(messages, 1);
        assertEquals("are you there?", last.messageText.getText().toString());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // com.whatsapp gets a launcher entry so reply can resolve it; confirming the warning
        // starts it and dismisses the dialog.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        chat.findViewById(R.id.btnReplyWhatsApp).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.tvYes).performClick();
        assertEquals(whatsApp, shadowOf(chat).getNextStartedActivity().getComponent());
        assertTrue(!warning.isShowing());
    }

    @Test
    public void deletingARowRemovesEveryMessageOfThatSender() throws Exception {
        postTwoSenders();
        UnSeenChatActivity activity = openFromTheHub();
        RecyclerView list = activity.findViewById(R.id.rvChatList);
        ((ChatListAdapter.ChatViewHolder) row(list, 0)).deleteIcon.performClick();
        // No keeps both rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNo).performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        ((ChatListAdapter.ChatViewHolder) row(list, 0)).deleteIcon.performClick();
        // Yes removes every Family message, including the one from the w4b package, leaves Alice's
        // two, and shows a custom toast view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, ChatRepository.INSTANCE.findByName("Family").size());
        assertEquals(2, ChatRepository.INSTANCE.findByName("Alice").size());
        assertEquals("Family Chat Deleted", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString());
    }

    @Test
    public void theServiceSkipsOtherAppsRepeatsAndItsOwnTitles() {
        // Of six posts only two are kept: another app's package, the title WhatsApp, the title
        // Deleting messages and the second identical Alice|hi are all dropped, while Carol|hi
        // stays.
        post("org.telegram.messenger", "Alice", "elsewhere");
        post("com.whatsapp", "WhatsApp", "3 new messages");
        post("com.whatsapp", "Deleting messages", "hidden");
        post("com.whatsapp", "Alice", "hi");
        post("com.whatsapp", "Alice", "hi");
        post("com.whatsapp", "Carol", "hi");
        assertEquals(List.of("Alice|hi", "Carol|hi"), names(ChatRepository.INSTANCE.findAll()));
    }

    @Test
    public void theSenderComesFromTheTitle() {
        // For the first title the count in parentheses and the part after the colon are dropped; a
        // zero-width space before the colon instead yields Team Dan; the spaces around Erin are
        // trimmed.
        post("com.whatsapp", "Team (5 messages): Dan", "one");
        post("com.whatsapp", "Team\u200b: Dan", "two");
        post("com.whatsapp", "  Erin ", "three");
        assertEquals(List.of("Team|one", "Team Dan|two", "Erin|three"), names(ChatRepository.INSTANCE.findAll()));
    }

    @Test
    public void roomChecksATableItDidNotCreateAgainstTheSchema() {
        // A hand-made table with all five columns at version 1 passes Room's check when
        // AppDatabase opens it.
        SQLiteDatabase good = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("good.db"), null);
        good.execSQL("CREATE TABLE `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `image` TEXT, `date` TEXT)");
        good.setVersion(1);
        good.close();
        AppDatabase database = Room.databaseBuilder(app, AppDatabase.class, "good.db").allowMainThreadQueries().build();
        // Room opens lazily, so asking for the writable database is what runs its schema check.
        database.getOpenHelper().getWritableDatabase();

        // A table without image and date makes Room throw IllegalStateException with Expected in
        // its message.
        SQLiteDatabase bad = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("bad.db"), null);
        bad.execSQL("CREATE TABLE `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT)");
        bad.setVersion(1);
        bad.close();
        try {
            Room.databaseBuilder(app, AppDatabase.class, "bad.db").allowMainThreadQueries().build().getOpenHelper().getWritableDatabase();
            // Reached only if opening succeeded without an exception.
            throw new AssertionError("a table without image and date was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Expected"));
        }
    }
}
