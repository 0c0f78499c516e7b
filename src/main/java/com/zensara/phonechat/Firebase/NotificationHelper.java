/*
 * Posts a single local notification for an incoming push message. Before building the new one it
 * cancels all of the app's earlier notifications. On API 26 and above it registers a
 * high-importance channel before posting. Tapping the notification opens WebViewTest2. Any
 * exception while building or posting is printed rather than passed to the caller.
 */
package com.zensara.phonechat.Firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zensara.phonechat.R;
import com.zensara.phonechat.WebViewTest2;

import java.util.List;

public class NotificationHelper {
    private static final String CHANNEL_ID = "SYAS_CHANNEL";
    private static final String CHANNEL_NAME = "SYAS_APP";
    /**
     * Both static fields are overwritten on each call and keep the values from the last
     * notification posted.
     */
    public static long notificationId;
    public static NotificationManager notificationManager;

    public static void showClickedNotification(Context context, String title, String body) {
        try {

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes every notification this app has posted, so each new message replaces the
            // previous one on screen.
            notificationManager.cancelAll();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.syas_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // Creating the Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above a notification with no registered channel is not shown.
                // Creating a channel whose ID already exists keeps that channel's existing
                // settings.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationId = System.currentTimeMillis();

            // With request code 0 and an equal intent, each call gets back the same PendingIntent.
            // FLAG_IMMUTABLE is required when targeting API 31 or above.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, WebViewTest2.class), PendingIntent.FLAG_IMMUTABLE));

            // Creating the Notification
            Notification notification = builder.build();

            // Displaying the Notification
            notificationManager.notify((int) notificationId, notification);
        } catch (Exception e) {
            System.out.println("notification error>> " + e.getMessage());
        }
    }


    private static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        return appProcesses.get(0).processName.equalsIgnoreCase(context.getPackageName()) && appProcesses.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }


}
