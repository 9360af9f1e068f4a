/*
 * Receives Firebase Cloud Messaging messages and turns their notification part into a system
 * notification that opens HomeActivity. onMessageReceived first tries to read a "key1" value from
 * the data payload into a field. Then, only when the message has a notification part, it passes
 * that part's title and body to sendNotification. sendNotification builds a back-stack
 * PendingIntent, registers the high-importance channel and posts the notification.
 */
package com.rennerel.affirmationapp.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.util.Log;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class pushNotificationService extends FirebaseMessagingService {

    /**
     * Both values live on the service instance. A message with no data, or data that fails to
     * parse or lacks "key1", leaves key1_data holding the value from an earlier message.
     */
    JSONObject jsonObject = null;
    String key1_data = "";
    private static final String TAG = "test_shilps";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");

        if(remoteMessage.getData().size() > 0 ){
            String obj = remoteMessage.getData().toString();
            try {
                // The data map's toString text is parsed as JSON; a JSONException is only printed,
                // so delivery of the notification still goes ahead.
                jsonObject = new JSONObject(obj);
                key1_data = jsonObject.getString("key1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A data-only message has no notification part, so getNotification() returns null and
        // nothing is shown.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            sendNotification(notification.getTitle(), notification.getBody(), key1_data);
        }
    }

    private void sendNotification(String title, String messageBody, String key1_data) {

        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already on the task's stack, the activities above it are cleared
        // rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added only there. TaskStackBuilder adds HomeActivity's declared parents so Back walks
        // through them. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // refreshes its extras each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intent)
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        }else{
             pendingIntent = TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intent)
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must match the channel created below; on Android 8+ a notification on an
        // unregistered channel is not shown.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "FCM_CHENNEL_ID")
                        .setSmallIcon(R.drawable.logo)             // icon shown when the notification arrives //
                        .setContentTitle(title)                    // title of notification //
                        .setContentText(messageBody)               //message body of notification //
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so this call can
        // run on every message. With the fixed id 0, each new notification replaces the one still
        // showing instead of adding another.
        mNotificationManager.createNotificationChannel(new NotificationChannel("FCM_CHENNEL_ID", "Notifications", NotificationManager.IMPORTANCE_HIGH));
        mNotificationManager.notify(0, notificationBuilder.build());
    }
}
