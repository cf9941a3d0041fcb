/*
 * Wraps single platform calls in static methods. They cover clipping a canvas, creating and
 * looking up two notification channels with fixed ids, registering broadcast receivers with flag
 * 4, setting a configuration's color mode, and setting low-battery and low-storage job
 * constraints. Each method forwards its arguments unchanged.
 */
package app.screens;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class NotificationApiHelpers {
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id matches getAvailabilityChannel,
     * so that lookup finds this channel once the manager has created it.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createOfflineChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. The id matches getOfflineChannel,
        // and the display name is fixed rather than passed in.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so the receiver gets no broadcasts sent by
        // other apps.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static Intent registerReceiverForResult(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
