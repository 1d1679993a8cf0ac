/*
 * Parts are held in fields and a template Notification; build() copies them into a platform
 * Notification.Builder, passes the channel only on Android O and later, and merges the stored
 * flags into the result.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/**
 * Collects a notification's parts; build() makes the android.app.Notification for the channel
 * given here. The small icon goes in notification.icon and the flags through setFlag.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Template for icon, sound and flags only; callers set notification.icon directly, and color
     * and contentIntent have no setters.
     */
    public final Notification notification = new Notification();
    public int color;
    public Bitmap largeIcon;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Touches only the given bits: with flags 0, setFlag(16, true) gives 16; setFlag(16, false)
     * then gives 0 again.
     */
    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setContentTitle(CharSequence title) {
        contentTitle = title;
    }

    public void setContentText(CharSequence text) {
        contentText = text;
    }

    public Notification build() {
        // Below Android O the builder takes no channel, so channelId is ignored there.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setColor(color)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSound(notification.sound);
        Notification built = builder.build();
        // ORed in, so flags the builder set itself stay and the stored ones are added on top.
        built.flags |= notification.flags;
        return built;
    }
}
