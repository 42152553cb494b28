/*
 * Runs as a foreground service that watches the primary clipboard and rewrites each new piece of
 * copied text in the font style chosen in FontFragment. Sending the startforeground action builds
 * the ongoing notification and promotes the service. From onCreate until onDestroy,
 * ClipboardListener converts every new non-empty clip with FontFragment.fontStore and writes the
 * result back with setText. The static convertedText field records that result, so the change
 * caused by the service's own write is ignored rather than converted again. The notification's
 * Stop action clears isActive, unchecks FontFragment.shareSwitch and ends the service.
 */
package com.lordaria.gbliteversion.gbwhatsapp.RD;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import app.fonts.FontFragment;

import androidx.core.app.NotificationCompat;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.MainActivity;
import com.lordaria.gbliteversion.gbwhatsapp.R;

@SuppressLint("WrongConstant")
public class ForegroundService extends Service {

    /**
     * Set in onCreate and used by the listener and onDestroy, so it is non-null for the whole life
     * of a created service.
     */
    public ClipboardManager clipboardManager;

    /**
     * Fetched on the first startforeground request and kept for later ones.
     */
    public NotificationManager notificationManager;

    /**
     * This file only ever sets it to false, in the Stop branch.
     */
    public static boolean isActive = false;
    /**
     * Holds the text this service last wrote to the clipboard. The listener compares each new clip
     * with it so that its own write is not converted again. With the starting value, a clip of
     * exactly "R" is skipped before any conversion has happened.
     */
    public static String convertedText = "R";
    /**
     * Keeps the clip as it was before conversion; this file does not read it.
     */
    public String lastClipText;

    /**
     * Set in onCreate; the listener reads and writes convertedText through this reference.
     */
    public static ForegroundService instance;

    // Same listener instance is registered in onCreate and removed in onDestroy
    private final ClipboardListener clipboardListener = new ClipboardListener();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service with intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The startforeground action builds the notification and promotes the service. "prev" is
        // the notification's Stop button, and play and next do nothing. A sticky restart brings
        // no intent, and the font it converts to went with the old process, so it stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The action strings are checked in this order. An action that matches none of them does
        // nothing and still returns START_STICKY.
        if (intent.getAction().equals("com.marothiatechs.foregroundservice.action.startforeground")) {
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setAction("com.marothiatechs.foregroundservice.action.main");  // A string containing the action name
            // NEW_TASK together with CLEAR_TASK makes a tap on the notification open MainActivity
            // in a fresh task.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // All four pending intents use request code 0. The three service intents still stay
            // distinct because they differ by action, which PendingIntent matching takes into
            // account.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);

            Intent previousIntent = new Intent(this, ForegroundService.class);
            previousIntent.setAction("com.marothiatechs.foregroundservice.action.prev");  // A string containing the action name
            PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                    previousIntent, 0);

            Intent playIntent = new Intent(this, ForegroundService.class);
            playIntent.setAction("com.marothiatechs.foregroundservice.action.play");
            PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                    playIntent, 0);

            Intent nextIntent = new Intent(this, ForegroundService.class);
            nextIntent.setAction("com.marothiatechs.foregroundservice.action.next");
            PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                    nextIntent, 0);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);


            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            }

            // On API 26 and later the channel must exist before posting, so it is created only
            // once. A channel's light and vibration settings cannot be changed by the app after it
            // has been created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel("4655") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("4655", "NAME4655", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(notificationChannel);

            }


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "4655");
            builder.setContentTitle("Magic Service"); // Bold text
            builder.setTicker("Magic Service");
            builder.setContentText("Running... Enjoy:)");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Scales the launcher bitmap to 128x128 without filtering.
            Bitmap largeIcon = Bitmap.createScaledBitmap(icon, 128, 128, false); // Large icon
            // Older versions need the large icon reduced to the platform's maximum size
            if (largeIcon != null && Build.VERSION.SDK_INT < 27) {
                Resources resources = builder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                    // Shrinks by the tighter of the two ratios. For example, if the maximum is
                    // 64x64 px, the scale is min(64/128, 64/128) = 0.5, giving 64x64. Math.max(1,
                    // …) keeps a zero-sized bitmap from dividing by zero.
                    double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                            (double) maxHeight / Math.max(1, largeIcon.getHeight()));
                    largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(largeIcon.getWidth() * scale),
                            (int) Math.ceil(largeIcon.getHeight() * scale), true);
                }
            }
            builder.setLargeIcon(largeIcon);
            builder.setContentIntent(pendingIntent);
            builder.setOngoing(true);
            // Stop is the only action; it fires the prev intent handled below.
            builder.mActions.add(new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                    "Stop", ppreviousIntent));
            // 0 is the default priority, which applies before notification channels exist.
            builder.setPriority(0);
            builder.setChannelId("4655");


            Notification notification = builder.build();

            // The same id, 101, goes to startForeground, so the promoted service reuses this
            // notification instead of posting a second one.
            notificationManager.notify(101, notification);

            startForeground(101,
                    notification);
            Toast.makeText(ForegroundService.this, "Magic Service Started!",
                    Toast.LENGTH_SHORT).show();
        } else if (intent.getAction().equals("com.marothiatechs.foregroundservice.action.prev")) {
            // The static FontFragment.shareSwitch must already exist here, because the UI switch
            // is unchecked directly from the service.
            isActive = false;
            FontFragment.shareSwitch.setChecked(false);
            stopForeground(true);
            stopSelf();
        } else if (intent.getAction().equals("com.marothiatechs.foregroundservice.action.play")) {


        } else if (intent.getAction().equals("com.marothiatechs.foregroundservice.action.next")) {

        } else if (intent.getAction().equals(
                "com.marothiatechs.foregroundservice.action.stopforeground")) {

            // Unlike Stop, this path leaves isActive and the FontFragment switch unchanged.
            stopForeground(true);
            stopSelf();
        }
        // With START_STICKY the system may recreate the service with a null intent, which the
        // check at the top handles.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The listener is registered once per service instance, so every clipboard change is seen
        // for as long as the service lives.
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onDestroy() {
        Toast.makeText(this, "Magic Service Stopped!", Toast.LENGTH_SHORT).show();
        // Removal only works with the same listener object that was added in onCreate.
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Swiping the app's task away from recents also stops the clipboard service.
        stopSelf();
    }


    /**
     * Written as an inner class so it can read and update the enclosing service's fields.
     */
    public class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {


        @Override
        public void onPrimaryClipChanged() {
            if (clipboardManager != null) {
                // A cleared clipboard, or one the app may not read now, has no clip.
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Only the first item is read. coerceToText turns URI or intent items into text,
                // so non-text clips are converted as well.
                String clip = primaryClip == null ? null : primaryClip.getItemAt(0).coerceToText(ForegroundService.this).toString();
                if (clip != null) {
                    // This check prevents an endless loop. If copied text converts to X,
                    // setText(X) fires this callback again, the new clip equals X, and it is
                    // skipped.
                    if (!clip.isEmpty() && !clip.equals(instance.convertedText)) {
                        lastClipText = clip;

                        // FontFragment.fontStore and fontNames are static and must already be
                        // initialized before any clip arrives.
                        instance.convertedText = FontFragment.fontStore.convert(clip, FontFragment.fontNames);
                        clipboardManager.setText(instance.convertedText);

                        Toast.makeText(ForegroundService.this,"Magic Done:)",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }


}
