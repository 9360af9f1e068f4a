/*
 * Lets the user choose a daily reminder window (start and end time), how many reminders to get per
 * day (1 to 30) and, behind the premium check, which weekdays. It saves these through Util and
 * schedules one-shot exact AlarmManager broadcasts to AlarmReceiver, spaced evenly inside the
 * window. Each weekday owns a block of 30 request codes, from Sunday 0 to 29 through Saturday 180
 * to 209, and cancel_all_Alarm clears all seven blocks before each new schedule. The pickers, day
 * flags and count are static, so the on-screen instance and the static SetReminderSaved path share
 * them, while the saved seven-character day string and count string link the two across processes.
 * Pressing Continue runs SetReminder and then arms the weekly code 1111 alarm. Each onResume asks
 * Google Play Billing for subscriptions and then in-app purchases, and writes the isPremium
 * preference.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.rennerel.affirmationapp.Notifications.AlarmReceiver;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each BillingClient built in VerifyPurchase registers this activity as its purchases listener, so
 * the class must implement onPurchasesUpdated.
 */
public class DailyReminderActivity extends AppCompatActivity implements

    PurchasesUpdatedListener  {

    private TextView skipReminder;
    private int sheetHeight;
    /**
     * Static so that SetReminder, even on the instance built by SetReminderSaved, can read the
     * last hour and minute chosen on this screen. picker holds the start time and picker2 the end
     * time; onCreateTask rebuilds both from saved preferences.
     */
    public static MaterialTimePicker picker,picker2;
    public static Button _Continue;
    private static final String TAG = "test_shilps";
    /**
     * Static holders that are overwritten on every scheduling or cancel pass. Each call fetches
     * the service again, so these keep only the last value assigned.
     */
    public static  AlarmManager alarmManager,alarmManagerSun,alarmManagerMon,alarmManagerTue,alarmManagerWed,alarmManagerThu
                                      ,alarmManagerFri,alarmManagerSat;
    /**
     * These keep only the last PendingIntent built by the matching loop or method. The request
     * code, not these fields, is what ties a scheduled alarm to its later cancel.
     */
    public static  PendingIntent pendingIntent,pendingIntentSun,pendingIntentMon,pendingIntentTue,pendingIntentWed,pendingIntentThu
                                  ,pendingIntentFri, pendingIntentSat;
    private RelativeLayout btn_Sunday, btn_Monday, btn_Tuesday, btn_Wednesday,
            btn_Thursday, btn_Friday, btn_Saturday;
    private Calendar calendar,calendarEnd;
    private RelativeLayout btn_Am, btn_Pm;
    private TextView textViewAm, textViewPm;
    private CardView layoutBell;
    private Animation bottomAnim, topAnim;

    int maxteger;
    private ImageView imageViewDec,imageViewinc;
    private TextView textViewIncDec;
    private ArrayList<Integer> daysofWeek;
    /**
     * Selected weekdays, Sunday first. They are static so SetReminderSaved can fill them from the
     * saved day string before calling SetReminder, which reads them to decide which day blocks to
     * schedule.
     */
    public static boolean sunday, monday, tuesday, wednesday, thursday, friday, saturday;
    private ConstraintLayout layout;
    /**
     * Number of reminders per selected day, kept between 1 and 30 by the plus and minus buttons.
     * Thirty is also the width of each weekday's request-code block, so the count never spills
     * into the next day's codes.
     */
    public static int minteger;
    private int q = 0;

    private ConstraintLayout cl_main;
    public PrefValues prefValues;
    public Executor executor;
    /**
     * Starts as this activity; SetReminderSaved replaces it with the receiver's context. An
     * Activity made with new has no base context, so SetReminder sends its system-service and
     * PendingIntent calls through this field instead of through this.
     */
    public Context context = this;

    /**
     * findViews must run first because every later step reads the views and the minteger value it
     * loads. Each later step wraps its view work in a try that swallows exceptions, so a failing
     * step does not stop the ones after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_reminder);
        findViews();
        onCreateTask();
        setHeightOfBottomSheet();
        DaysButtonClick();
        animation();
        buttonClick();

    }

    /**
     * Restores the screen from saved preferences: the start and end times into both labels and
     * both pickers, the count label, and each weekday flag and button state from the day string.
     * Any exception ends the restore at that step and is swallowed.
     */
    private void onCreateTask() {
        try {
            daysofWeek = new ArrayList<Integer>();
            daysofWeek.add(1);
            daysofWeek.add(2);
            daysofWeek.add(3);
            daysofWeek.add(4);
            daysofWeek.add(5);
            daysofWeek.add(6);
            daysofWeek.add(7);

            // Hours and minutes are stored as strings in 24-hour form. A value that does not parse
            // throws here, and the catch at the end skips all remaining restore steps.
            int h=Integer.parseInt(Util.getStartReminderHour(context));
            int m=Integer.parseInt(Util.getStartReminderMinute(context));
            String strM = null;
            // Pads single-digit minutes, so a stored 7 shows as 07.
            if(m<10){
                strM = "0"+m;
            }else {
                strM=String.valueOf(m);
            }

            // Shown in 12-hour form. For example, hour 13 with minute 5 becomes "1 : 05 PM", and
            // hour 9 with minute 7 becomes "9 : 07 AM".
            if (h >= 12) {
                textViewAm.setText(h-12+" : "+strM+" PM");
            } else if (h < 12) {
                textViewAm.setText(h+" : "+strM+" AM");
            }

            // Built once per onCreate with the saved start time preselected. SetReminder later
            // reads its hour and minute back, so it must exist before Continue is pressed.
            picker = new MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_12H)
                    .setHour(h)
                    .setMinute(m)
                    .setTitleText("Select Alarm Time")
                    .build();

            // Same restore for the end of the window, feeding textViewPm and picker2.
            int h1=Integer.parseInt(Util.getEndReminderHour(context));
            int m1=Integer.parseInt(Util.getEndReminderMinute(context));
            String strM_a = null;
            if(m1<10){
                strM_a = "0"+m1;
            }else {
                strM_a=String.valueOf(m1);
            }

            if (h1 >= 12) {
                textViewPm.setText(h1-12+" : "+strM_a+" PM");
            } else if (h1 < 12) {
                textViewPm.setText(h1+" : "+strM_a+" AM");
            }

            picker2 = new MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_12H)
                    .setHour(h1)
                    .setMinute(m1)
                    .setTitleText("Select Alarm Time")
                    .build();

            // The label shows the stored count string as it is, followed by X, for example "3X".
            textViewIncDec.setText(Util.getReminderNumberOfTime(context)+"X");
            // Character i is '1' when that weekday is on, with Sunday at index 0 through Saturday
            // at index 6. SetReminder writes the string in the same order.
            String binaryString =Util.getDayOfWeek(context);

            // Each day sets both its static flag and its button's selected state, so the flags
            // SetReminder reads match what the user sees.
            String Sun_string = String.valueOf(binaryString.charAt(0));
            if(Sun_string.equals("1")) {
                sunday = true;
                btn_Sunday.setSelected(true);
            }else {
                sunday = false;
                btn_Sunday.setSelected(false);
            }
            String Mon_string = String.valueOf(binaryString.charAt(1));
            if(Mon_string.equals("1")) {
                monday = true;
                btn_Monday.setSelected(true);
            }else{
                monday=false;
                btn_Monday.setSelected(false);
            }
            String Tue_string = String.valueOf(binaryString.charAt(2));
            if(Tue_string.equals("1")) {
                tuesday = true;
                btn_Tuesday.setSelected(true);
            }else{
                tuesday=false;
                btn_Tuesday.setSelected(false);
            }
            String Wed_string = String.valueOf(binaryString.charAt(3));
            if(Wed_string.equals("1")) {
                wednesday = true;
                btn_Wednesday.setSelected(true);
            }else{
                wednesday=false;
                btn_Wednesday.setSelected(false);
            }
            String Thu_string = String.valueOf(binaryString.charAt(4));
            if(Thu_string.equals("1")) {
                thursday = true;
                btn_Thursday.setSelected(true);
            }else{
                thursday=false;
                btn_Thursday.setSelected(false);
            }
            String Fri_string = String.valueOf(binaryString.charAt(5));
            if(Fri_string.equals("1")) {
                friday = true;
                btn_Friday.setSelected(true);
            }else{
                friday=false;
                btn_Friday.setSelected(false);
            }
            String Sat_string = String.valueOf(binaryString.charAt(6));
            if(Sat_string.equals("1")) {
                saturday = true;
                btn_Saturday.setSelected(true);
            }else{
                saturday=false;
                btn_Saturday.setSelected(false);
            }
        }catch (Exception e){
        }
    }

    /**
     * Wires the two time rows and Continue. Continue first runs SetReminder, which clears codes 0
     * to 209 and schedules the daily reminders, and then sets the weekly alarm.
     */
    private void buttonClick() {
        Util.analytics(DailyReminderActivity.this,"Reminder_continue");
        try {
            // The time rows only open the pickers; nothing is saved until Continue is pressed.
            btn_Am.setOnClickListener(v -> { selectTimeAm(); });
            btn_Pm.setOnClickListener(v -> {selectTimePm();});
            _Continue.setOnClickListener(v->{SetReminder(context,0); SetOnEverySunday();});

        }catch (Exception e){}
    }

    /**
     * Schedules one alarm that repeats every seven days at 10:00 on Sunday of the current week. It
     * uses request code 1111, which lies outside the 0 to 209 range cleared by cancel_all_Alarm,
     * so rescheduling the daily reminders leaves it in place. If that Sunday 10:00 is already in
     * the past, it starts from next Sunday instead.
     */
    private void SetOnEverySunday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);

        intent.putExtra("requestCode",1111);
        // From Android 12 a PendingIntent must declare its mutability, so both branches pass
        // FLAG_IMMUTABLE. Only the newer branch adds FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 1111, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pendingIntent = PendingIntent.getBroadcast(context, 1111, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        // setRepeating is inexact from Android 4.4, so each weekly delivery can come somewhat
        // after 10:00. The static alarmManager and pendingIntent fields end up holding this
        // alarm's objects.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);//weekly


    }

    //Reusable Reminder Method

    public void SetReminder(Context context, int requestcode){
        // Saves the count and both times, then schedules each selected weekday's reminders as
        // one-shot exact alarms for that day's next occurrence, and finally stores the day string.
        // The seven weekday blocks below repeat the same steps, each with its own day and first
        // request code. A requestcode of 1111 marks the call from SetReminderSaved.
        Calendar calendar = Calendar.getInstance();
        // Clears all 210 reminder codes first, so days that were turned off, or a smaller count,
        // leave none of their older alarms behind.
        cancel_all_Alarm(context);

        // The count is written here and read back below, so the spacing uses the same stored
        // string that onCreateTask displays.
        Util.putReminderNumberOfTime(context,String.valueOf(minteger));


        // picker is null in a process where this screen was never opened, as on the
        // SetReminderSaved path. The exception is then caught and the stored start time keeps its
        // earlier value.
        try {
            Util.putStartReminderHour(context,String.valueOf(picker.getHour()));
            Util.putStartReminderMinute(context,String.valueOf(picker.getMinute()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Same for the end time and picker2; the catch discards the exception.
        try {
            Util.putEndReminderHour(context,String.valueOf(picker2.getHour()));
            Util.putEndReminderMinute(context,String.valueOf(picker2.getMinute()));

        }catch (Exception e){
            e.getMessage();
        }

        // Only the on-screen call closes the activity. finish only requests closing, so the
        // scheduling below still runs to completion.
        if (requestcode!=1111)
            finish();

        // Re-read from preferences so both callers work from the same stored values, whether or
        // not the pickers were available above.
        int start_h = Integer.parseInt(Util.getStartReminderHour(context));
        int start_m = Integer.parseInt(Util.getStartReminderMinute(context));
        int end_h = Integer.parseInt(Util.getEndReminderHour(context));
        int end_m = Integer.parseInt(Util.getEndReminderMinute(context));

        // Clock times become seconds since midnight; for example, 9:00 is 32400 and 21:00 is
        // 75600.
        Double startTotalSeconds = (double) (start_h * 60 * 60) +(double) (start_m * 60);
        Double endTotalSeconds = (double) (end_h * 60 * 60) +(double) (end_m * 60);

        double DiffInSeconds;

        double TotalTimeInBetween = Double.parseDouble(String.valueOf(Util.getReminderNumberOfTime(context)));

        // Reminders are spread evenly between the start and end time
        if (endTotalSeconds > startTotalSeconds){
            // The window is cut into count+1 equal gaps, and reminders sit on the inner cut
            // points, never on the start or end. For example, 9:00 to 21:00 with 3 reminders gives
            // a gap of 43200/4 = 10800 s, so alarms at 12:00, 15:00 and 18:00.
            DiffInSeconds = (endTotalSeconds - startTotalSeconds)/(TotalTimeInBetween+1);
        } else if (endTotalSeconds < startTotalSeconds) {
            // An end earlier than the start means the window runs past midnight. For example,
            // 22:00 to 6:00 with 1 reminder gives (86400 - 79200 + 21600)/2 = 14400 s, so one
            // alarm at hour 26, which the lenient Calendar turns into 02:00 on the day after the
            // chosen weekday.
            DiffInSeconds = (24 * 60 * 60 - startTotalSeconds + endTotalSeconds)/(TotalTimeInBetween+1);
        }else {
            // Equal start and end give a gap of 0, so every reminder of a day is set at the start
            // time, each under its own request code.
            DiffInSeconds =0;
            endTotalSeconds.equals(startTotalSeconds);
        }

        // The first reminder comes one gap after the start, and each later one adds another gap.
        double StartTimeWith = startTotalSeconds + DiffInSeconds;
        double DiffinSec = DiffInSeconds;

        // Built one character per weekday, Sunday first, with '1' for on and '0' for off, and
        // saved at the end. For example, only Monday and Friday on gives "0100010".
        String str12 = "";
        // Sunday's request codes run from 0 up to count-1. The other days start at 30, 60, 90,
        // 120, 150 and 180, matching the blocks cleared by cancel_all_Alarm.
        int count = 0;
        if (sunday) {
            str12 = str12 + 1;
            Double TimeInSeconds = StartTimeWith;

            // One alarm per reminder; a count of 30 uses codes 0 to 29, the whole Sunday block.
            for (double i = 0; i < TotalTimeInBetween; i++) {

                // Splits seconds since midnight into clock fields. For example, 40350 s gives hour
                // 11, then 750 s into the hour and so minute 12, then second 30.
                double hourC = Math.floor(TimeInSeconds/3600);            //60*60

                double minC = Math.floor(TimeInSeconds%3600);

                double secC = Math.floor(TimeInSeconds%60);


                int firstIndexTime = (int) hourC;
                int secondIndexTime = (int) (minC / 60);
                int thirdIndexTime = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The shared calendar is reset to now on every pass, so a week added for an
                // earlier reminder does not carry over into the next one.
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime);
                calendar.set(Calendar.MINUTE, secondIndexTime);
                calendar.set(Calendar.SECOND, thirdIndexTime);
                calendar.set(Calendar.MILLISECOND, 0);
                // DAY_OF_WEEK moves the date within the current week. A day and time earlier than
                // now is therefore moved to next week.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                alarmManagerSun = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                // The formatted fire time goes in the requestTime extra alongside requestCode.
                // Extras take no part in PendingIntent matching, so cancel_all_Alarm can find this
                // alarm with a bare intent and the same code.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);

                intent.putExtra("requestCode",count);
                PendingIntent alarmIntent;
                // Only the Android 12 and newer branch adds FLAG_IMMUTABLE, because from that
                // version a mutability flag is required.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.

                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // setExactAndAllowWhileIdle fires once, even in Doze, so each reminder covers only
                // the next occurrence of its weekday.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                Util.putTotalAlarm(context, "sun",count);

                count++;
                // Steps to the next reminder. Totals past 86400 s roll into the following day
                // through the lenient Calendar.
                TimeInSeconds = TimeInSeconds + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }
        // Monday repeats the Sunday steps with its own day constant.
        if (monday) {
            str12 = str12 + 1;

            int day = Calendar.MONDAY;
            // Monday codes start at 30, so up to 30 reminders use codes 30 to 59.
            int count1 = 30;

            double TimeInSecondMon = StartTimeWith;

            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondMon/3600);            //60*60

                double minC = Math.floor(TimeInSecondMon%3600);

                double secC = Math.floor(TimeInSecondMon%60);


                int firstIndexTime_Mon = (int) hourC;
                int secondIndexTime_Mon = (int) (minC / 60);
                int thirdIndexTime_Mon = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Mon);
                calendar.set(Calendar.MINUTE, secondIndexTime_Mon);
                calendar.set(Calendar.SECOND, thirdIndexTime_Mon);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                // Each reminder is compared with now on its own. For example, on a Monday at 14:00
                // with reminders at 12:00, 15:00 and 18:00, the 12:00 one moves to next Monday
                // while 15:00 and 18:00 fire today.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                alarmManagerMon = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                intent.putExtra("requestCode",count1);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);

                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count1, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                Util.putTotalAlarm(context, "sun",count1);

                count1++;
                TimeInSecondMon = TimeInSecondMon + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }
        // Tuesday repeats the same steps.
        if (tuesday) {
            str12 = str12 + 1;

            int day = Calendar.TUESDAY;
            // Tuesday codes cover 60 to 89.
            int count2 = 60;


            double TimeInSecondTue = StartTimeWith;

            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondTue/3600);            //60*60

                double minC = Math.floor(TimeInSecondTue%3600);

                double secC = Math.floor(TimeInSecondTue%60);


                int firstIndexTime_Tue = (int) hourC;
                int secondIndexTime_Tue = (int) (minC / 60);
                int thirdIndexTime_Tue = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Tue);
                calendar.set(Calendar.MINUTE, secondIndexTime_Tue);
                calendar.set(Calendar.SECOND, thirdIndexTime_Tue);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                alarmManagerTue = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                intent.putExtra("requestCode",count2);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);
                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count2, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }


                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                Util.putTotalAlarm(context, "sun",count2);

                count2++;
                TimeInSecondTue = TimeInSecondTue + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }
        // Wednesday repeats the same steps.
        if (wednesday) {
            str12 = str12 + 1;

            int day = Calendar.WEDNESDAY;
            // Wednesday codes cover 90 to 119.
            int count5 = 90;


            double TimeInSecondWed = StartTimeWith;

            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondWed/3600);            //60*60

                double minC = Math.floor(TimeInSecondWed%3600);

                double secC = Math.floor(TimeInSecondWed%60);


                int firstIndexTime_Wed = (int) hourC;
                int secondIndexTime_Wed = (int) (minC / 60);
                int thirdIndexTime_Wed = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Wed);
                calendar.set(Calendar.MINUTE, secondIndexTime_Wed);
                calendar.set(Calendar.SECOND, thirdIndexTime_Wed);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);


                alarmManagerWed = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                intent.putExtra("requestCode",count5);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);
                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count5, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count5, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                Util.putTotalAlarm(context, "sun",count5);

                count5++;
                TimeInSecondWed = TimeInSecondWed + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }
        // Thursday repeats the same steps, and also logs each fire time.
        if (thursday) {
            str12 = str12 + 1;

            int day = Calendar.THURSDAY;
            // Thursday codes cover 120 to 149.
            int count6 = 120;

            double TimeInSecondThu = StartTimeWith;

            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondThu/3600);            //60*60

                double minC = Math.floor(TimeInSecondThu%3600);

                double secC = Math.floor(TimeInSecondThu%60);

                int firstIndexTime_Thu = (int) hourC;
                int secondIndexTime_Thu = (int) (minC / 60);
                int thirdIndexTime_Thu = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Thu);
                calendar.set(Calendar.MINUTE, secondIndexTime_Thu);
                calendar.set(Calendar.SECOND, thirdIndexTime_Thu);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                alarmManagerThu = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("requestCode",count6);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);
                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count6, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count6, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
                Log.d(TAG,"setAlarm thursday: "+calendar.getTimeInMillis() +"   "+calendar.getTime());

                Util.putTotalAlarm(context, "sun",count6);

                count6++;
                TimeInSecondThu = TimeInSecondThu + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }
        // Friday repeats the same steps.
        if (friday) {
            str12 = str12 + 1;

            int day = Calendar.FRIDAY;
            // Friday codes cover 150 to 179.
            int count7 = 150;

            double TimeInSecondFri = StartTimeWith;

            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondFri/3600);            //60*60

                double minC = Math.floor(TimeInSecondFri%3600);

                double secC = Math.floor(TimeInSecondFri%60);

                int firstIndexTime_Fri = (int) hourC;
                int secondIndexTime_Fri = (int) (minC / 60);
                int thirdIndexTime_Fri = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Fri);
                calendar.set(Calendar.MINUTE, secondIndexTime_Fri);
                calendar.set(Calendar.SECOND, thirdIndexTime_Fri);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);

                alarmManagerFri = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                intent.putExtra("requestCode",count7);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());

                intent.putExtra("requestTime",currentDateTime);
                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count7, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count7, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }


                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                Util.putTotalAlarm(context, "sun",count7);

                count7++;
                TimeInSecondFri = TimeInSecondFri + DiffinSec;
            }
        } else {
            str12 = str12 + 0;
        }

        // Saturday repeats the same steps, and also logs each fire time.
        if (saturday) {
            str12 = str12 + 1;

            int day = Calendar.SATURDAY;
            // Saturday codes cover 180 to 209, the last block cleared by cancel_all_Alarm.
            int count4 = 180;


            double TimeInSecondSat = StartTimeWith;


            for (double i = 0; i < TotalTimeInBetween; i++) {
                double hourC = Math.floor(TimeInSecondSat/3600);            //60*60

                double minC = Math.floor(TimeInSecondSat%3600);

                double secC = Math.floor(TimeInSecondSat%60);

                int firstIndexTime_Sat = (int) hourC;
                int secondIndexTime_Sat = (int) (minC / 60);
                int thirdIndexTime_Sat = (int) secC;

                // Set the alarm here.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, firstIndexTime_Sat);
                calendar.set(Calendar.MINUTE, secondIndexTime_Sat);
                calendar.set(Calendar.SECOND, thirdIndexTime_Sat);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, day);
                if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                    calendar.add(Calendar.DAY_OF_YEAR, 7);


                alarmManagerSat = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);

                intent.putExtra("requestCode",count4);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String currentDateTime = sdf.format(calendar.getTime());
                intent.putExtra("requestTime",currentDateTime);

                PendingIntent alarmIntent;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count4, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    alarmIntent = PendingIntent.getBroadcast(this.context, count4, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
                Log.d(TAG,"setAlarm sat: "+calendar.getTimeInMillis()+"   "+calendar.getTime());

                Util.putTotalAlarm(context, "sun",count4);

                count4++;
                TimeInSecondSat = TimeInSecondSat + DiffinSec;
            }

        } else {
            str12 = str12 + 0;
        }

        // Saved after all seven blocks, so the string matches exactly the flags used for this
        // schedule. onCreateTask and SetReminderSaved read it back by position.
        Util.putDayOfWeek(context, str12);
    }

    /**
     * Weekly re-arm from AlarmReceiver (code 1111): runs SetReminder on an instance that is never
     * started, with the receiver's context and the saved days and count.
     */
    public static void SetReminderSaved(Context context) {
        // Expects at least seven characters. A shorter string throws
        // StringIndexOutOfBoundsException, which this method does not catch.
        String days = Util.getDayOfWeek(context);
        sunday = days.charAt(0) == '1';
        monday = days.charAt(1) == '1';
        tuesday = days.charAt(2) == '1';
        wednesday = days.charAt(3) == '1';
        thursday = days.charAt(4) == '1';
        friday = days.charAt(5) == '1';
        saturday = days.charAt(6) == '1';
        // The count comes from preferences rather than the screen, because no view exists on this
        // path; a string that does not parse throws here.
        minteger = Integer.parseInt(Util.getReminderNumberOfTime(context));
        DailyReminderActivity reminder = new DailyReminderActivity();
        reminder.context = context;
        reminder.SetReminder(context, 1111);
    }

    /**
     * Opens PremiumActivity; the weekday buttons call this for users who are not premium.
     */
    private void Intent() {
        Intent intent =new Intent(this, PremiumActivity.class);
        startActivity(intent);
    }

    /**
     * Wires the weekday toggles, the count stepper and the skip link. The toggles change only the
     * static day flags and button states; nothing is saved or scheduled until Continue runs
     * SetReminder.
     */
    private void DaysButtonClick() {
        try {

            btn_Sunday.setOnClickListener(v -> {
                // Only premium users can change days. Others are sent to PremiumActivity, and the
                // flag stays as it was.
                if (Util.isPremium(this)) {

                    // The toggle just below overwrites this selected state, so the final button
                    // state always matches the flag.
                    btn_Sunday.setSelected(true);
                    if (sunday==false){
                        sunday=true;
                        btn_Sunday.setSelected(true);
                    }else  {
                        sunday=false;
                        btn_Sunday.setSelected(false);
                    }
                } else Intent();
            });


            // The other six days use the same premium check and toggle.
            btn_Monday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Monday.setSelected(true);
                    if (monday==false){
                        monday=true;
                        btn_Monday.setSelected(true);
                    }else  {
                        monday=false;
                        btn_Monday.setSelected(false);
                    }

                } else Intent();
            });


            btn_Tuesday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Tuesday.setSelected(true);
                    if (tuesday==false){
                        tuesday=true;
                        btn_Tuesday.setSelected(true);
                    }else  {
                        tuesday=false;
                        btn_Tuesday.setSelected(false);
                    }


                } else Intent();
            });


            btn_Wednesday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Wednesday.setSelected(true);
                    if (wednesday==false){
                        wednesday=true;
                        btn_Wednesday.setSelected(true);
                    }else  {
                        wednesday=false;
                        btn_Wednesday.setSelected(false);
                    }


                } else Intent();
            });


            btn_Thursday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Thursday.setSelected(true);
                    if (thursday==false){
                        thursday=true;
                        btn_Thursday.setSelected(true);
                    }else  {
                        thursday=false;
                        btn_Thursday.setSelected(false);
                    }


                } else Intent();
            });


            btn_Friday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Friday.setSelected(true);
                    if (friday==false){
                        friday=true;
                        btn_Friday.setSelected(true);
                    }else  {
                        friday=false;
                        btn_Friday.setSelected(false);
                    }

                } else Intent();
            });


            btn_Saturday.setOnClickListener(v -> {
                if (Util.isPremium(this)) {

                    btn_Saturday.setSelected(true);
                    if (saturday==false){
                        saturday=true;
                        btn_Saturday.setSelected(true);
                    }else  {
                        saturday=false;
                        btn_Saturday.setSelected(false);
                    }

                } else Intent();
            });

            // Stops at 30; the label is redrawn on every tap, for example as "30X".
            imageViewinc.setOnClickListener(v -> {
                if (minteger < 30) {
                    minteger++;
                }

                textViewIncDec.setText(minteger + "X");
            });
            // Stops at 1, so each selected day keeps at least one reminder.
            imageViewDec.setOnClickListener(v -> {
                if (minteger > 1) {
                    minteger--;
                }
                textViewIncDec.setText(minteger + "X");
            });

            // Leaves without saving or scheduling anything.
            skipReminder.setOnClickListener(v -> {
                Util.analytics(DailyReminderActivity.this,"Reminder_cancel");
                onBackPressed();
            });
        }catch (Exception e){}
    }

    /**
     * Sizes the bottom sheet to 85% of the screen height in pixels. For example, 2000 px gives
     * 1700, and integer division rounds down, so 1999 px gives 1699.
     */
    private void setHeightOfBottomSheet() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            sheetHeight = displayMetrics.heightPixels * 85 / 100;
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.height = sheetHeight;
            layout.setLayoutParams(lp);
        }catch (Exception e){}
    }

    /**
     * Logs the screen view, then binds all views and loads minteger from the stored count.
     */
    private void findViews() {
        Util.analytics(this,"Reminder_view");
        try {
            executor = Executors.newSingleThreadExecutor();
            layout = findViewById(R.id.standard_bottom_sheet); //Reminder Page Layout
            layoutBell = findViewById(R.id.relativelayoutbell); //Layout for cardview
            cl_main = findViewById(R.id.cl_main);

            // calendar is updated by the start picker's callback; SetReminder reads the pickers
            // and preferences, not these fields.
            calendar = Calendar.getInstance();
            calendarEnd =  Calendar.getInstance();

            btn_Sunday = findViewById(R.id.relativeLayoutSun);
            btn_Monday = findViewById(R.id.relativeLayoutMon);
            btn_Tuesday = findViewById(R.id.relativeLayoutTue);
            btn_Wednesday = findViewById(R.id.relativeLayoutWed);
            btn_Thursday = findViewById(R.id.relativeLayoutThu);
            btn_Friday = findViewById(R.id.relativeLayoutFri);
            btn_Saturday = findViewById(R.id.relativeLayoutSat);
            btn_Am = findViewById(R.id.relativeLayoutA);
            btn_Pm = findViewById(R.id.relativeLayoutP);

            textViewAm = findViewById(R.id.textviewAm);
            textViewPm = findViewById(R.id.textviewPm);
            skipReminder = (TextView) findViewById(R.id.skipReminder);
            _Continue = findViewById(R.id.buttonContinue);
            _Continue.setClickable(true);

            imageViewinc=(ImageView) findViewById(R.id.imageplus);
            imageViewDec=(ImageView) findViewById(R.id.imageMinus);
            textViewIncDec=(TextView) findViewById(R.id.textView5);
            // If parsing fails, the catch leaves minteger at its earlier static value, which is 0
            // in a fresh process.
            minteger=Integer.parseInt(Util.getReminderNumberOfTime(context));
        }catch (Exception e){
        }

    }

    /**
     * Registers a high-importance channel with id "test". NotificationChannel needs Android 8.0,
     * and any failure is swallowed.
     */
    private void createNotificationChannel(){
        try {
            CharSequence name = "Notifications";
            String description = "Channel For Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel("test", name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }catch (Exception e){
        }
    }
    /**
     * Shows the start picker. On OK it redraws textViewAm in 12-hour form and copies the time into
     * calendar; the chosen time is saved only when Continue makes SetReminder read picker.
     */
    private void selectTimeAm(){

        try {
            picker.show(getSupportFragmentManager(), "test");
            picker.addOnPositiveButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        String strMmm ;
                        if(picker.getMinute()<10) {
                            strMmm = "0"+picker.getMinute();
                        }else {
                            strMmm=String.valueOf(picker.getMinute());
                        }

                        if (picker.getHour() >= 12) {
                            textViewAm.setText(picker.getHour()-12+" : "+strMmm+" PM");
                            Log.d(TAG,"selectTimeAm 1: "+picker.getHour());
                        } else if (picker.getHour() < 12) {
                            textViewAm.setText(picker.getHour()+" : "+strMmm+" AM");
                            Log.d(TAG,"selectTimeAm 2: "+picker.getHour());
                        }

                        calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                        calendar.set(Calendar.MINUTE, picker.getMinute());
                        calendar.set(Calendar.MILLISECOND, 0);

                    }

                }
            });

        }catch (Exception e){
        }

    }

    /**
     * Shows the end picker. On OK it redraws textViewPm; the end time reaches preferences only
     * when SetReminder reads picker2.
     */
    private void selectTimePm(){

        try {
            picker2.show(getSupportFragmentManager(), "test");
            picker2.addOnPositiveButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strMmm ;
                    if(picker2.getMinute()<10) {
                        strMmm = "0"+picker2.getMinute();
                    }else {
                        strMmm=String.valueOf(picker2.getMinute());
                    }
                    if (picker2.getHour() >= 12) {
                        textViewPm.setText(picker2.getHour()-12+" : "+strMmm+" PM");
                        Log.d(TAG,"selectTimePm 1: "+picker2.getHour());
                    } else if (picker2.getHour() < 12) {
                        textViewPm.setText(picker2.getHour()+" : "+strMmm+" AM");
                        Log.d(TAG,"selectTimePm 2: "+picker2.getHour());
                    }

                    calendarEnd.set(Calendar.HOUR_OF_DAY, picker2.getHour());
                    calendarEnd.set(Calendar.MINUTE, picker2.getMinute());
                    calendarEnd.set(Calendar.SECOND, 0);
                    calendarEnd.set(Calendar.MILLISECOND, 0);
                    calendarEnd.setTimeInMillis(0);
                }
            });
        }catch (Exception e){
        }


    }
    /**
     * Cancels the alarm whose PendingIntent matches AlarmReceiver and the given request code;
     * extras are ignored in that match.
     */
    private void cancelAlarm(int requestcode) {
        try {
            Intent intent = new Intent(this, AlarmReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(getBaseContext(), requestcode, intent, 0);
                    alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }catch (Exception e){
        }
    }
    /**
     * Walks request codes 0 to 209 in seven blocks of 30, one per weekday, and cancels each.
     * Cancelling a code that has no alarm has no effect, so this can run before any schedule
     * exists. Being static, it needs only a Context.
     */
    public static void cancel_all_Alarm(Context context)
    {
        try {
            // Sunday block, codes 0 to 29.
            for (int i = 0; i < 30; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                // Matching is by component and request code, so an intent without the scheduled
                // extras finds the same alarm.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentSun = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentSun = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerSun = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerSun.cancel(pendingIntentSun);
            }
            // Monday block, codes 30 to 59.
            for (int i = 30; i < 60; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentMon = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentMon = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerMon = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerMon.cancel(pendingIntentMon);
            }
            // Tuesday block, codes 60 to 89.
            for (int i = 60; i < 90; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentTue = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentTue = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerTue = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerTue.cancel(pendingIntentTue);
            }
            // Wednesday block, codes 90 to 119.
            for (int i = 90; i < 120; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentWed = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentWed = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerWed = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerWed.cancel(pendingIntentWed);
            }
            // Thursday block, codes 120 to 149.
            for (int i = 120; i < 150; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentThu = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentThu = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerThu = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerThu.cancel(pendingIntentThu);
            }
            // Friday block, codes 150 to 179.
            for (int i = 150; i < 180; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentFri = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentFri = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerFri = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerFri.cancel(pendingIntentFri);
            }
            // Saturday block, codes 180 to 209.
            for (int i = 180; i < 210; i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentSat = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }else {
                    pendingIntentSat = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT); // PendingIntent.FLAG_UPDATE_CURRENT which will use the new intent.
                }
                alarmManagerSat = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManagerSat.cancel(pendingIntentSat);
            }
        }catch (Exception e){}
    }

    /**
     * Attaches the loaded animations to the sheet and the bell card so they run when those views
     * are first drawn.
     */
    private void animation() {
        try {
            bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            layout.setAnimation(bottomAnim);
            topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation);
            layoutBell.setAnimation(topAnim);
        }catch (Exception e){}

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Re-checks purchases each time the screen comes to the front, so returning from
     * PremiumActivity triggers a fresh check.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Must exist before VerifyPurchase, because its billing callbacks write isPremium through
        // this object.
        prefValues = new PrefValues(this);
        VerifyPurchase(DailyReminderActivity.this,false);

    }

    /**
     * Connects a new BillingClient and checks subscriptions first. If none is in the PURCHASED
     * state, it writes isPremium false and then checks one-time in-app purchases, which can set it
     * back to true. The result reaches preferences asynchronously, after this method returns.
     */
    public void VerifyPurchase(Context context, boolean isRestore){
        BillingClient mBillingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {

                        // A null list, an empty list and a list with no PURCHASED entry all write
                        // false and go on to the in-app check. Only a list with a PURCHASED entry
                        // writes true and stops there.
                        if(list!=null) {
                            if(!list.isEmpty()) {
                                if (!hasPurchased(list)) {
                                    prefValues.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(mBillingClient,context);
                                } else
                                    prefValues.setSharedPreferencesDefault("isPremium", "true");
                            }else{
                                prefValues.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(mBillingClient,context);
                            }
                        }else {
                            prefValues.setSharedPreferencesDefault("isPremium","false");
                            VerifyPurchaseInApp(mBillingClient,context);

                        }

                        // Shown after any outcome of the subscription query, so it confirms that
                        // the query answered, not that a purchase was found.
                        if(isRestore)
                            Toast.makeText(context,"Restore successfully",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // A lost connection to the billing service counts as not premium.
            @Override
            public void onBillingServiceDisconnected() {
                prefValues.setSharedPreferencesDefault("isPremium","false");
            }
        });
    }

    /**
     * Required by PurchasesUpdatedListener for the clients built in VerifyPurchase; purchase
     * updates that arrive here are ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    /**
     * Returns true as soon as one non-null entry is PURCHASED. Pending purchases and an empty list
     * give false.
     */
    private static boolean hasPurchased(List<Purchase> list) {
        for (Purchase purchase : list) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses the already connected client from VerifyPurchase and builds its own PrefValues on the
     * passed context, so it does not depend on the prefValues field. The same rule as for
     * subscriptions decides isPremium.
     */
    public void VerifyPurchaseInApp(BillingClient client, Context context){
        PrefValues Pref=new PrefValues(context);

        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if(list!=null) {
                    if(!list.isEmpty()) {
                        if (!hasPurchased(list)) {
                            Pref.setSharedPreferencesDefault("isPremium", "false");
                        } else
                            Pref.setSharedPreferencesDefault("isPremium", "true");
                    }else{
                        Pref.setSharedPreferencesDefault("isPremium", "false");
                    }
                }else {
                    Pref.setSharedPreferencesDefault("isPremium","false");

                }
            }
        });
    }
}
