/*
 * Builds and posts the ongoing ambient-music notification with Play and Stop buttons.
 * showNotification first makes a tap target to ThemeActivity and two broadcasts to
 * NotificationReciver, then registers channel CHANNEL_1 and posts the notification under id 1.
 * Every call overwrites the static intents, pending intents, bitmap and notification fields, so
 * they hold the most recent build.
 */
package com.rennerel.affirmationapp.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat;

import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.R;

public class CreateNotification {
    public static  PendingIntent pendingIntent_play;
    public static PendingIntent pendingIntent_stop;
    public static final String CHANNEL_ID_1 ="CHANNEL_1";
    public static NotificationManagerCompat notificationManagerCompat;
    public static Intent Intent1;
    public static Intent Intent2;
    public static  Notification notification;
    public static final String ACTION_PLAY ="PLAY";
    /**
     * The value carries a trailing space, so code matching this action should compare with the
     * constant rather than a typed literal.
     */
    public static final String ACTION_STOP ="STOP ";

    public static Bitmap bitmap;

    /**
     * playImage becomes the Play button's icon, so callers choose which icon that button shows on
     * each post.
     */
    public static void showNotification(Context context,int playImage) {
        Intent intent =new Intent(context, ThemeActivity.class);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        notificationManagerCompat= NotificationManagerCompat.from(context);

        Intent1 = new Intent(context, NotificationReciver.class).setAction(ACTION_PLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Play and Stop share request code 0 but differ in action, and Intent matching
            // compares actions, so they remain two separate PendingIntents.
            pendingIntent_play=PendingIntent.getBroadcast(context,0,Intent1,PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else {
            pendingIntent_play=PendingIntent.getBroadcast(context,0,Intent1,PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent2 = new Intent(context, NotificationReciver.class).setAction(ACTION_STOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent_stop=PendingIntent.getBroadcast(context,0,Intent2,PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else {
            pendingIntent_stop=PendingIntent.getBroadcast(context,0,Intent2,PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bitmap= BitmapFactory.decodeResource(context.getResources(),R.drawable.logo);

        } else {
            bitmap= BitmapFactory.decodeResource(context.getResources(),R.drawable.noti_1);

        }

        // Once a channel id exists, creating it again keeps its first lights and vibration
        // settings, so edits here do not reach an already created channel.
        NotificationChannel serviceChanal = new NotificationChannel(CHANNEL_ID_1,"Affirmation_channel",NotificationManager.IMPORTANCE_HIGH);
        serviceChanal.enableLights(true);
        serviceChanal.setLightColor(Color.RED);
        serviceChanal.enableVibration(true);
        serviceChanal.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(serviceChanal);

        // The builder is named in full because the imported NotificationCompat is the
        // androidx.media one, which provides the media styles, not the Builder.
        notification = new androidx.core.app.NotificationCompat.Builder(context,CreateNotification.CHANNEL_ID_1)
                .setSmallIcon(R.drawable.music)
                .setLargeIcon(bitmap)
                .setContentTitle("Ambient Music")
                .setContentText("")
                .addAction(playImage,"Play",pendingIntent_play)
                .addAction(R.drawable.ic_black_crose,"Stop",pendingIntent_stop)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle())
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Fixed id 1 makes each call replace the previous music notification instead of stacking a
        // new one, and because it is ongoing and not auto-cancelled it stays until the app removes
        // it.
        notificationManagerCompat.notify(1,notification);
    }
}
