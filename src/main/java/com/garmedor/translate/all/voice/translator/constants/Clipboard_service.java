/*
 * Runs as a started service that watches the system clipboard and opens MainActivity with each
 * newly copied text passed as a "text" extra. onCreate gets the notification and clipboard
 * managers, posts a notification (as a foreground service on Android O and later) and registers
 * the shared listener. onStartCommand registers the listener again and asks to be restarted if
 * killed, and onDestroy removes both the notification and the listener. After reading a clip, the
 * listener replaces the clipboard with a one-space placeholder labelled "text".
 */
package com.garmedor.translate.all.voice.translator.constants;

import app.core.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

public class Clipboard_service extends Service {
    /**
     * Set in onCreate and used there to create the channel and post the notification; onDestroy
     * uses it again below Android O to cancel it.
     */
    public NotificationManager notificationManager;
    /**
     * Can be null if the system service is unavailable, so every use is guarded, including inside
     * the listener.
     */
    public ClipboardManager clipboardManager;
    /**
     * One shared instance, so the remove calls in onStartCommand and onDestroy match the object
     * that was added.
     */
    public ClipboardManager.OnPrimaryClipChangedListener clipChangedListener =
            new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    // Stays empty if the read below fails, so the blank check further down then
                    // starts nothing.
                    String toTranslate = "";
                    if (clipboardManager == null) return;
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // A null clip or a clip with zero items is ignored.
                    if (clipData != null && clipboardManager.hasPrimaryClip() && clipData.getItemCount() > 0) {
                        String label = "";
                        // Description or label may be null; the exception is swallowed and label
                        // stays "", which is not "text", so the clip is still handled.
                        try {
                            label = clipData.getDescription().getLabel().toString();
                        } catch (Exception e) {

                        }
                        // Clips labelled "text" are the ones this service writes itself
                        if (!label.equals("text")) {
                            try {
                                // Only the first item is read; a non-text item gives a null text,
                                // the exception is caught and toTranslate stays "".
                                toTranslate = clipData.getItemAt(0).getText().toString();
                            } catch (Exception e) {
                            }
                            try {
                                // Writing the placeholder fires this listener again; that second
                                // call falls into the label check above and does nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    clipboardManager.clearPrimaryClip();
                                }
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", " "));
                            } catch (Exception e) {
                            }
                            // Whitespace-only text such as " " starts no activity.
                            if (!TextUtils.isEmpty(toTranslate.trim())) {
                                Intent intent = new Intent(Clipboard_service.this, MainActivity.class);
                                // NEW_TASK is needed to start an activity from a service context;
                                // CLEAR_TASK makes MainActivity the only activity in its task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setType("text/*");
                                intent.putExtra("text", toTranslate);
                                Clipboard_service.this.startActivity(intent);
                            }
                        }
                    }
                }
            };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Channels exist from Android O; the channel id and name are both the app_name string,
        // which createNotification also passes to NotificationBuilder, and the channel has no
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(getString(com.Intelligent.dazzhe.language.R.string.app_name), getString(com.Intelligent.dazzhe.language.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the service is promoted to the foreground with notification id 121; below
            // O the same notification is only posted.
            startForeground(121, createNotification());
        } else {
            notificationManager.notify(121, createNotification());
        }
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // stopForeground(true) also removes the notification; below O, cancelAll removes
                // every notification this app has posted.
                stopForeground(true);
            } else {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
        }
        // Failures in each step are swallowed so that super.onDestroy is always reached.
        try {
            if (clipboardManager != null) {
                clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (clipboardManager != null) {
            // Registered once only, so that onDestroy's removal ends the watching.
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which may then be null, is never read.
        return START_STICKY;
    }

    /**
     * Builds an ongoing, silent, alert-once notification whose tap opens StartMainActivity in a
     * fresh task.
     */
    public final Notification createNotification() {
        Intent notificationIntent = new Intent(getApplicationContext(), StartMainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE sets the mutability that Android 12 and later require for every
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        NotificationBuilder builder = new NotificationBuilder(this, getString(com.Intelligent.dazzhe.language.R.string.app_name));
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.setSound(null);
        builder.color = getResources().getColor(R.color.theme_color);
        builder.setLargeIcon(icon);
        builder.notification.icon = com.Intelligent.dazzhe.language.R.drawable.ic_launcher;
        builder.contentIntent = contentIntent;
        builder.setContentTitle("Translator Clipboard Service Running");
        builder.setContentText(getString(com.Intelligent.dazzhe.language.R.string.app_name));
        return builder.build();
    }

}
