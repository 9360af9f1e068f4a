/*
 * Builds and posts a second ongoing music notification, separate from the ambient one, whose
 * Play_ASMR and Stop_ASMR buttons broadcast to NotificationReciverASMR and whose tap opens
 * HomeActivity. showNotification_ASMR refreshes every static field on each call, registers channel
 * CHANNEL_1_ASMR and posts under id 2. All work sits in one try block, so a failure anywhere is
 * swallowed and the caller gets no exception and may get no notification.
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
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.R;

public class CreateNotificationASMR {
    public static  PendingIntent pendingIntent_play;
    public static PendingIntent pendingIntent_stop;

    public static final String CHANNEL_ID_1_ASMR ="CHANNEL_1_ASMR";
    public static NotificationManagerCompat notificationManagerCompat_ASMR;
    public static Intent Intent1_ASMR;
    public static Intent Intent2_ASMR;
    public static  Notification notification_ASMR;
    public static final String ACTION_PLAY_ASMR ="PLAY_ASMR";
    public static final String ACTION_STOP_ASMR ="STOP_ASMR";
    public static Bitmap bitmap_ASMR;

    /**
     * playImage sets the icon of the Play_ASMR button, letting the caller change it between posts.
     */
    public static void showNotification_ASMR(Context context, int playImage) {
       try {
           Intent intent =new Intent(context, HomeActivity.class);
           PendingIntent pendingIntent = null;
           // Android 12 and later need an explicit mutability flag, which is why FLAG_IMMUTABLE is
           // added only on that branch.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               pendingIntent = PendingIntent.getActivity(context, 0, intent,   PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
           } else {
               pendingIntent = PendingIntent.getActivity(context, 0, intent,   PendingIntent.FLAG_UPDATE_CURRENT);
           }

           notificationManagerCompat_ASMR= NotificationManagerCompat.from(context);

           Intent1_ASMR = new Intent(context, NotificationReciverASMR.class).setAction(ACTION_PLAY_ASMR);
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               // Both broadcasts use request code 0; their different actions keep them as distinct
               // PendingIntents, and FLAG_UPDATE_CURRENT refreshes each one's extras if it already
               // exists.
               pendingIntent_play=PendingIntent.getBroadcast(context,0,Intent1_ASMR,PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
           }
           else {
               pendingIntent_play=PendingIntent.getBroadcast(context,0,Intent1_ASMR,PendingIntent.FLAG_UPDATE_CURRENT);
           }

           Intent2_ASMR = new Intent(context, NotificationReciverASMR.class).setAction(ACTION_STOP_ASMR);
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               pendingIntent_stop=PendingIntent.getBroadcast(context,0,Intent2_ASMR,PendingIntent.FLAG_IMMUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
           }
           else {
               pendingIntent_stop=PendingIntent.getBroadcast(context,0,Intent2_ASMR,PendingIntent.FLAG_UPDATE_CURRENT);
           }

           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               bitmap_ASMR= BitmapFactory.decodeResource(context.getResources(),R.drawable.blue_logo);

           } else {
               bitmap_ASMR= BitmapFactory.decodeResource(context.getResources(),R.drawable.noti_2);

           }

           // Unlike CHANNEL_1 this channel sets no lights or vibration, and recreating it with the
           // same id leaves its first settings in place.
           NotificationChannel serviceChanal = new NotificationChannel(CHANNEL_ID_1_ASMR, "Affirmation_channel_ASMR", NotificationManager.IMPORTANCE_HIGH);
           ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(serviceChanal);

           // Builder is written in full because NotificationCompat here resolves to the
           // androidx.media class, used only for MediaStyle.
           notification_ASMR = new androidx.core.app.NotificationCompat.Builder(context,CreateNotificationASMR.CHANNEL_ID_1_ASMR)
                   .setSmallIcon(R.drawable.music)
                   .setLargeIcon(bitmap_ASMR)
                   .setContentTitle("Affirmation Music")
                   .setContentText("")
                   .addAction(playImage,"Play_ASMR",pendingIntent_play)
                   .addAction(R.drawable.ic_black_crose,"Stop_ASMR",pendingIntent_stop)
                   .setStyle(new androidx.media.app.NotificationCompat.MediaStyle())
                   .setPriority(androidx.core.app.NotificationCompat.PRIORITY_LOW)
                   .setContentIntent(pendingIntent)
                   .setOngoing(true)
                   .setAutoCancel(false)
                   .build();
           // Id 2 differs from the ambient notification's id 1, so both can show at once while
           // repeat calls here replace only this one.
           notificationManagerCompat_ASMR.notify(2,notification_ASMR);
       }
       catch (Exception e)
       {

       }
    }
}
