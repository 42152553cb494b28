/*
 * Listens to all posted notifications and keeps the messages from packages whose name contains
 * "com.whatsapp" and that have no ticker text. Each new title and text pair goes into an in-memory
 * list used to drop duplicates. The sender is derived from the title, and the message is stored
 * through ChatRepository with the capture time. A local "Msg" broadcast with REFRESH set to 1 then
 * lets open screens reload. Titles containing "WhatsApp" or "Deleting" are listed but never
 * stored.
 */
package com.lordaria.gbliteversion.gbwhatsapp.UnSeenChat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.unseen.chat.ChatMessage;
import app.unseen.chat.ChatRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("NewApi")
public class NotificationService extends NotificationListenerService {
    /**
     * Capture time of the latest stored message, saved as its date.
     */
    public static String lastMessageTime;
    public Context context;
    /**
     * Exists only in memory, so duplicate detection starts over whenever the service is recreated.
     */
    public List<ChatMessage> messageList = new ArrayList<>();
    /**
     * Kept across calls; the branch that finds no sender leaves it unchanged, so the message is
     * saved under the previous sender.
     */
    public String lastSender;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        context.getSharedPreferences("PRIVATE", 0);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String ticker;
        String messageText;
        String packageName = sbn.getPackageName();
        // A missing ticker counts as empty, which the filter below accepts.
        if (sbn.getNotification().tickerText != null) {
            ticker = sbn.getNotification().tickerText.toString();
        } else {
            ticker = "";
        }
        Bundle extras = sbn.getNotification().extras;
        String title = extras.getString(Notification.EXTRA_TITLE);
        try {
            // Missing text makes requireNonNull throw; the exception is caught and the text
            // becomes an empty string.
            messageText = Objects.requireNonNull(extras.getCharSequence(Notification.EXTRA_TEXT)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            messageText = "";
        }
        if (packageName.contains("com.whatsapp") && ticker.equals("")) {
            Log.i("NotificationService", packageName);
            Log.i("NotificationService", "ticker " + ticker);
            // A text already in the list under the same title is dropped. The same text from a
            // different sender is stored again.
            for (int i = messageList.size() - 1; i >= 0; i--) {
                if (messageList.get(i).text.equals(messageText) && Objects.equals(messageList.get(i).name, title)) {
                    return;
                }
            }
            // Once the list holds 201 entries, it is cleared before the next add, leaving a size
            // of 1.
            if (messageList.size() > 200) {
                messageList.clear();
            }
            ChatMessage messageModel = new ChatMessage();
            messageModel.name = title;
            messageModel.text = messageText;
            messageList.add(messageModel);
            Log.i("CHECK", "list size" + messageList.size());
            int last = messageList.size() - 1;
            String name = messageList.get(last).name;
            String text = messageList.get(last).text;
            // Twelve-hour time with an AM/PM marker, formatted in the default locale.
            lastMessageTime = new SimpleDateFormat("hh:mm aa").format(new Date());
            try {
                // A null title throws here and is caught below, so nothing is stored for it.
                if (name.contains("WhatsApp") || name.contains("Deleting")) {
                    return;
                }
                String logMessage;
                // A summary title such as "Team (3 messages):" gives "Team ", which is trimmed
                // when stored.
                if (name.contains("messages):")) {
                    lastSender = name.substring(0, name.indexOf('('));
                    logMessage = "1st condition";
                } else if (!name.contains(":") || name.contains("messages):")) {
                    if (!name.contains(":") && !name.contains("messages):")) {
                        // A title with no colon is used whole as the sender.
                        lastSender = name;
                        logMessage = "3rd condition";
                    } else {
                        logMessage = "fazoool msg";
                    }
                } else {
                    // A colon title such as "Family: Ann" becomes "Family Ann". Zero-width spaces
                    // (U+200B) are then removed.
                    String replace = name.replace(":", "");
                    if (replace.contains("\u200b")) {
                        lastSender = replace.replaceAll("\u200b", "");
                    } else {
                        lastSender = replace;
                    }
                    logMessage = "2st condition";
                }
                Log.i("TAG", logMessage);
                ChatMessage storedMessage = new ChatMessage();
                storedMessage.text = text;
                storedMessage.name = lastSender.trim();
                storedMessage.date = lastMessageTime;
                Log.i("TAG", "saved");
                ChatRepository.INSTANCE.insert(storedMessage);
                // A local broadcast, so only receivers inside this app get the refresh signal.
                Intent intent = new Intent("Msg");
                intent.putExtra("REFRESH", 1);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removal is only logged; stored messages are kept.
        Log.w("Msg", "Notification Removed");
    }
}
