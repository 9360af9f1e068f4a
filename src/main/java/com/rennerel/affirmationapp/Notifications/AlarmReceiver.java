/*
 * Handles alarm broadcasts: request code 1111 hands off to DailyReminderActivity.SetReminderSaved,
 * while other codes compare the alarm's requestTime with the current minute and, on a match, post
 * a random affirmation from DatabaseHelper.generateRandomlist. createNotification builds a tap
 * target that opens HomeActivity, then the private Notification method builds and posts the
 * notification. Request data, helper, list and greeting live in instance fields that each
 * onReceive overwrites.
 */
package com.rennerel.affirmationapp.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.rennerel.affirmationapp.Activities.DailyReminderActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {
    String requestTime = "";
    int requestCode = 0;
    String TAG = "test_log";
    String message = "";
    DatabaseHelper databaseHelper;

    /**
     * Filled on each matching alarm from generateRandomlist; only one random entry from it is
     * shown.
     */
    private ArrayList<GlobalAffirm> notificationList;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Both extras come from the alarm's intent; a missing requestCode reads as 0 and so
            // takes the time-matching branch.
            requestTime = intent.getStringExtra("requestTime");
            requestCode = intent.getIntExtra("requestCode",0);
            if (requestCode == 1111) {
                DailyReminderActivity.SetReminderSaved(context);
            } else {
                if (requestTime != null) {
                    Date setDate = null, currentDate = null;
                    try {
                        // Parsing uses second precision; if it fails, setDate stays null and the
                        // format call below throws into the outer catch, so nothing is posted.
                        setDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").parse(requestTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    currentDate = new Date();

                    // Both times are reformatted without seconds so the check passes when the
                    // alarm fires within the same minute as requestTime, for example a stored
                    // 08:30:15 AM matches any moment from 08:30:00 to 08:30:59 AM on that day.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                    String currentDateTime = simpleDateFormat.format(currentDate);
                    String setDateTime = simpleDateFormat.format(setDate);
                    try {
                        if (setDateTime.equals(currentDateTime)) {
                            databaseHelper = new DatabaseHelper(context.getApplicationContext());
                            notificationList = databaseHelper.generateRandomlist();
                            // Math.random() is in [0,1), so for a list of 5 this gives 0 to 4; an
                            // empty list yields 0, which the isEmpty check below keeps from being
                            // read.
                            int randomNumber = (int) (Math.random() * (notificationList.size()));

                            if (!notificationList.isEmpty()) {
                                // Passing "test" matters: Notification uses it as the id of the
                                // channel it creates, and the builder is pinned to channel "test".
                                createNotification(context, "test", 123, "" + notificationList.get(randomNumber).getQuote());
                            }

                        } else {
                            Log.d(TAG,"Notification Not Created");
                        }
                    } catch (IndexOutOfBoundsException e) {

                    }
                }
            }

        } catch (Exception e) {

        }
    }

    public void createNotification(Context context, String msg, int notificationID, String body) {
        Log.d(TAG, "1");
        Intent intent;
        PendingIntent pendingIntent = null;
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
        // replaces whatever task was there with HomeActivity.
        intent = new Intent(context,HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE on that
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(notificationID, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(notificationID, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification(pendingIntent, context, msg, notificationID, body);
    }


    private void Notification(PendingIntent pendingIntent, Context context, String msg, int notificationID, String body) {
        Log.d(TAG, "2");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, msg);
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        // Picks a greeting from the 24-hour clock: 0 to 11 morning, 12 to 15 afternoon, 16 to 20
        // evening, 21 to 23 night; hour 14 gives the afternoon text.
        if (hourOfDay >= 0 && hourOfDay < 12) {
            message = "Good Morning! \uD83C\uDF1E";
        } else if (hourOfDay >= 12 && hourOfDay < 16) {
            message = "Good Afternoon! \uD83C\uDF3B";
        } else if (hourOfDay >= 16 && hourOfDay < 21) {
            message = "Good Evening! \uD83C\uDF06";
        } else if (hourOfDay >= 21 && hourOfDay < 24) {
            message = "Good Night! \uD83C\uDF19";
        }
        builder.setSmallIcon(R.drawable.flower); // required
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.logo));
        // big text style
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setContentTitle("Daily Affirmation");
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setWhen(Calendar.getInstance().getTimeInMillis());
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        builder.setLights(Color.RED, 0, 1);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationChannel notificationChannel = new NotificationChannel(msg, "Notifications", NotificationManager.IMPORTANCE_HIGH);
        // Overrides the builder's channel from msg, so the channel created below matches it only
        // when msg is "test".
        builder.setChannelId("test");
        manager.createNotificationChannel(notificationChannel);
        // Using the current time as the id gives each post its own id, so a new affirmation
        // appears alongside earlier ones instead of replacing them.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
    }
