/*
 * Shows an onboarding screen where the user picks how many reminders a day they want; on continue
 * it spreads that many alarms evenly between the stored start and end times. The count lives in
 * minteger: findViews loads it from preferences, the plus and minus buttons change it, and the
 * continue handler saves it and then schedules one exact alarm per reminder through setAlarm.
 * setAlarm sends each alarm to AlarmReceiver. Continue and skip both open OB_5_Activity and set
 * isbutton_continue, which stops onPause from pausing the shared onboarding music owned by
 * SplashActivity. onCreate must call findViews first, because every later step uses the views and
 * helpers it assigns.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.Notifications.AlarmReceiver;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class OB_4_Activity extends AppCompatActivity {

    private static final String TAG = "test_dev";

    /**
     * The twelve dot images get alternating animations in setDotView, and imgMobile fades in one
     * second after each resume.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, imgMobile;
    ConstraintLayout standard_bottom_sheet_OB;
    Animation bottomAnim, animation, mobileAnim;
    Handler handler;
    Runnable runnable;
    Button buttonContinue;
    TextView txtskip, textViewX;
    RelativeLayout plus, minus, relative10x;

    Custom_Toast custom_toast;
    MoveAnimationClass moveAnimationClass;
    PrefValues prefValues;

    /**
     * isbutton_continue is set by continue or skip so that leaving forward keeps the music
     * playing. isMusicpause records that onPause paused the player, so that onResume restarts it.
     */
    Boolean isbutton_continue = false, isMusicpause = false;
    /**
     * h is the bottom sheet height, 55% of the display. length is the music position saved in
     * onPause and sought back to in onResume.
     */
    int h, length;

    AlarmManager alarmManager;
    PendingIntent pendingIntent;

    private ArrayList<Integer> daysofWeek;


    /**
     * Reminders per day, shown as for example "5X". The plus button stops at 30 and the minus
     * button stops at 1.
     */
    int minteger;
    /**
     * Assigned in findViews. The continue handler and setAlarm both read it, so they rely on
     * findViews having run.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob4);

        // Each of these setup methods catches its own exceptions. If a view lookup fails here, the
        // later steps fail quietly instead of crashing.
        findViews();

        //Animate dot pattern
        setDotView();

        setHeightOfBottomSheet();

        //Button Click
        buttonClick();


    }//onCreate

    private void buttonClick() {

        //button continue
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(OB_4_Activity.this, "OB5_Reminder_continue");

                // Every scheduling step runs inside this try. A non-numeric stored time or count
                // aborts the remaining alarms silently, and the screen still moves on to
                // OB_5_Activity.
                try {
                    // Disabling the button stops a second tap from scheduling the alarms and
                    // opening the next screen again.
                    buttonContinue.setClickable(false);

                    isbutton_continue = true;

                    // The count is saved first, because getReminderNumberOfTime below reads the
                    // value back from storage.
                    Util.putReminderNumberOfTime(OB_4_Activity.this, String.valueOf(minteger));

                    int startHour = Integer.parseInt(Util.getStartReminderHour(context));
                    int startMinute = Integer.parseInt(Util.getStartReminderMinute(context));

                    int endHour = Integer.parseInt(Util.getEndReminderHour(context));
                    int endMinute = Integer.parseInt(Util.getEndReminderMinute(context));

                    // Start and end become seconds since midnight, for example 08:30 gives 8*3600
                    // + 30*60 = 30600. They are boxed Doubles, which is why equality is tested
                    // with equals.
                    Double t1 = (double) ((startHour * 60 * 60) + (startMinute * 60));
                    Double t2 = (double) ((endHour * 60 * 60) + (endMinute * 60));


                    Util.getDayOfWeek(context);


                    Calendar calendar = Calendar.getInstance();

                    double reminderCount = Double.parseDouble(String.valueOf(Util.getReminderNumberOfTime(context)));

                    double totalMin;
                    double timeDifference = 0;
                    double timeStep = 0;

                    // if t2 is greater than t1
                    if (t2 > t1) {
                        totalMin = t2 - t1;

                        timeDifference = totalMin;
                        // Dividing by count + 1 keeps both ends of the window free. Start 09:00
                        // (32400), end 21:00 (75600) and count 3 give a step of 43200/4 = 10800,
                        // so reminders fall at 12:00, 15:00 and 18:00.
                        timeStep = timeDifference / (1 + reminderCount);
                    }

                    // if t1 is greater than t2
                    else if (t2 < t1) {
                        // When the end time is earlier than the start, the range wraps past
                        // midnight, so its length is the rest of the day after t1 plus t2. Steps
                        // are still added from the start time, so later reminders can pass midnight.
                        totalMin = (24 * 60 * 60 - t1) + t2;

                        // Example: start 22:00 (79200), end 06:00 (21600) and count 1 give 86400 -
                        // 79200 + 21600 = 28800, so the step is 14400 and the reminder lands at
                        // 93600 seconds, which is hour 26.
                        timeDifference = totalMin;
                        timeStep = timeDifference / (1 + reminderCount);
                    }


                    // if t1 equal to t2
                    else if (t2.equals(t1)) {
                        // With a zero step, every reminder lands exactly on the start time. They
                        // stay separate alarms because each one uses its own request code.
                        timeDifference = 0;
                        timeStep = 0;
                    }


                    // reminders are spread evenly, one step after another, starting one step past the start time
                    double updateTimeSecond = startHour * 60 * 60 + startMinute * 60 + timeStep;
                    // A count of zero schedules nothing.
                    for (int i = 0; i < reminderCount; i++) {
                        double actualHour = Math.floor(updateTimeSecond / 3600);
                        // This is the total number of minutes, not the minute of the hour. It is
                        // reduced with % 60 when it is set on the calendar.
                        double actualMinute = Math.floor(updateTimeSecond / 60);
                        double actualSecond = Math.floor(updateTimeSecond % 60);


                        // The calendar is reset to now on each pass, so only the time of day
                        // changes. A time that has already passed moves to the next day.
                        // Seconds are always set to 0.
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        // Calendar is lenient by default, so an hour past 23 rolls forward. Hour
                        // 26 becomes 02:00 on the following day.
                        calendar.set(Calendar.HOUR_OF_DAY, (int) actualHour);
                        calendar.set(Calendar.MINUTE, (int) (actualMinute % 60));
                        calendar.set(Calendar.SECOND, 0);
                        // After this check every alarm time lies in the future, which keeps
                        // setExactAndAllowWhileIdle from firing straight away for a time already
                        // past today.
                        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                        }

                        // The loop index serves as the request code, running from 0 to count - 1.
                        setAlarm(calendar, i);

                        updateTimeSecond += timeStep;


                    }


                } catch (Exception e) {
                }

                // This runs whether or not scheduling succeeded.
                Intent intent = new Intent(OB_4_Activity.this, OB_5_Activity.class);
                startActivity(intent);

                // The phone image and the bottom sheet slide 800 pixels down over 600 ms while the
                // next screen opens.
                imgMobile.animate().translationY(800).setDuration(600);
                standard_bottom_sheet_OB.animate().translationY(800).setDuration(600);
            }
        });


        //txtSkip
        txtskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(OB_4_Activity.this, "OB5_Reminder_skip");

                txtskip.setClickable(false);

                // Skip neither saves the count nor schedules any alarm. It only stops onPause from
                // pausing the music and moves on.
                isbutton_continue = true;

                Intent intent = new Intent(OB_4_Activity.this, OB_5_Activity.class);
                startActivity(intent);

                imgMobile.animate().translationY(800).setDuration(600);
                standard_bottom_sheet_OB.animate().translationY(800).setDuration(600);

            }
        });

        //Plus Button
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (minteger < 30) {
                    minteger = minteger + 1;
                }
                // The label is refreshed even when the count is already at the limit of 30.
                textViewX.setText(minteger + "X");
            }
        });

        //Minus Button
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This lower bound only holds if the count starts at 1 or more. If parsing failed
                // in findViews, minteger stays 0 and minus leaves it at 0.
                if (minteger > 1) {
                    minteger = minteger - 1;
                }
                textViewX.setText(minteger + "X");
            }
        });

    }

    private void imageShow() {
        try {
            // The no-argument Handler posts to the current thread's looper, here the main thread.
            // Because onPostResume calls this method on every resume, the fade-in replays each
            // time after a one-second delay.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    mobileAnim = AnimationUtils.loadAnimation(OB_4_Activity.this, R.anim.fadein);
                    imgMobile.setAnimation(mobileAnim);
                    imgMobile.setVisibility(View.VISIBLE);
                }
            };
            handler.postDelayed(runnable, 1000);
        } catch (Exception e) {
        }
    }

    private void findViews() {
        //Analytics
        Util.analytics(OB_4_Activity.this, "OBReminder_view");

        try {

            // These helpers must exist before setDotView, which uses moveAnimationClass.
            prefValues = new PrefValues(getApplicationContext());
            custom_toast = new Custom_Toast(OB_4_Activity.this);
            moveAnimationClass = new MoveAnimationClass(getApplicationContext());

            //Dot Image
            img1 = findViewById(R.id.img1);
            img2 = findViewById(R.id.img2);
            img3 = findViewById(R.id.img3);
            img4 = findViewById(R.id.img4);
            img5 = findViewById(R.id.img5);
            img6 = findViewById(R.id.img6);
            img7 = findViewById(R.id.img7);
            img8 = findViewById(R.id.img8);
            img9 = findViewById(R.id.img9);
            img10 = findViewById(R.id.img10);
            img11 = findViewById(R.id.img11);
            img12 = findViewById(R.id.img12);
            standard_bottom_sheet_OB = findViewById(R.id.standard_bottom_sheet_OB);
            relative10x = findViewById(R.id.relativeX);

            imgMobile = findViewById(R.id.imgMobile);

            buttonContinue = findViewById(R.id.buttonContinue5OB4);
            txtskip = findViewById(R.id.txtskip);
            textViewX = findViewById(R.id.textViewX);
            plus = findViewById(R.id.imageplusOB);
            minus = findViewById(R.id.imageMinusOB);

            textViewX.setText(Util.getReminderNumberOfTime(OB_4_Activity.this) + "X");
            // context is set before the parse below. If parsing the stored count throws, context
            // is still usable but minteger keeps its default of 0.
            context = OB_4_Activity.this;
            minteger = Integer.parseInt(Util.getReminderNumberOfTime(OB_4_Activity.this));

            daysofWeek = new ArrayList<>();
            daysofWeek.add(1);
            daysofWeek.add(2);
            daysofWeek.add(3);
            daysofWeek.add(4);
            daysofWeek.add(5);
            daysofWeek.add(6);
            daysofWeek.add(7);

        } catch (Exception e) {
        }
    }

    private void setDotView() {

        try {
            //Dot Image pattern
            moveAnimationClass.MyAnimationListener1(img1);
            // Odd-numbered and even-numbered dots get different listeners, so neighbouring dots
            // animate differently.
            moveAnimationClass.MyAnimationListenerimg2(img2);
            moveAnimationClass.MyAnimationListener1(img3);
            moveAnimationClass.MyAnimationListenerimg2(img4);
            moveAnimationClass.MyAnimationListener1(img5);
            moveAnimationClass.MyAnimationListenerimg2(img6);
            moveAnimationClass.MyAnimationListener1(img7);
            moveAnimationClass.MyAnimationListenerimg2(img8);
            moveAnimationClass.MyAnimationListener1(img9);
            moveAnimationClass.MyAnimationListenerimg2(img10);
            moveAnimationClass.MyAnimationListener1(img11);
            moveAnimationClass.MyAnimationListenerimg2(img12);
        } catch (Exception e) {
        }
    }

    private void setHeightOfBottomSheet() {

        try {
            //Get screen height, width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            //Set Bottom Sheet height
            //Bottom Sheet 55%
            h = displayHeight * 55 / 100;
            ViewGroup.LayoutParams layoutParams2 = standard_bottom_sheet_OB.getLayoutParams();
            layoutParams2.height = h;
            standard_bottom_sheet_OB.setLayoutParams(layoutParams2);

            //Dot rectangle 8%
            int h3 = displayHeight * 8 / 100;
            // The count row is 8% of the height and half the width; on a 1080-pixel-wide screen it
            // is 540 pixels wide.
            int w3 = displayWidth * 50 / 100;
            ViewGroup.LayoutParams layoutParams3 = relative10x.getLayoutParams();
            layoutParams3.height = h3;
            layoutParams3.width = w3;
            relative10x.setLayoutParams(layoutParams3);

            //Mobile
            int h4 = displayHeight * 42 / 100;
            ViewGroup.LayoutParams layoutParams4 = imgMobile.getLayoutParams();
            layoutParams4.height = h4;
            imgMobile.setLayoutParams(layoutParams4);

            //Button Continue
            //70%, 8% Height
            int h5 = displayHeight * 8 / 100;
            // Example: a 1080-pixel-wide screen gives a 756-pixel-wide button.
            int w5 = displayWidth * 70 / 100;
            ViewGroup.LayoutParams layoutParams5 = buttonContinue.getLayoutParams();
            layoutParams5.height = h5;
            layoutParams5.width = w5;
            buttonContinue.setLayoutParams(layoutParams5);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume runs after onResume, so the slide-up animation and the delayed phone
        // fade-in start again on every return to this screen.
        animation();
        imageShow();
    }

    //Animation
    private void animation() {
        try {
            bottomAnim = AnimationUtils.loadAnimation(OB_4_Activity.this, R.anim.buttom_animation);
            standard_bottom_sheet_OB.setAnimation(bottomAnim);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back does not return to the previous onboarding step. It asks whether to leave the
            // app instead.
            AlertDialog.Builder builder = new AlertDialog.Builder(OB_4_Activity.this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);

            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // finishAffinity closes this activity and every activity below it in
                            // the same task, which exits the onboarding flow entirely.
                            finishAffinity();
                        }
                    }).setNegativeButton("No", null).show();
        } catch (Exception e) {
        }
    }

    private void setAlarm(Calendar calendar, int i) {

        try {

            Log.d(TAG, " i: " + i);

            Intent _intent = new Intent(context, AlarmReceiver.class);
            // The extra carries the scheduled time on a 12-hour clock with an AM/PM marker,
            // formatted in the default locale.
            _intent.putExtra("requestTime", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(calendar.getTime()));

            Log.d(TAG, "calendar.getTime() " + calendar.getTime());

            Log.d(TAG, "_intent.putExtra: " + new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(calendar.getTime()));


            // the index i is the request code, so each alarm gets its own pending intent
            PendingIntent pendingIntent;
            // From Android 12 on, both flags are passed. On older versions only FLAG_IMMUTABLE is
            // given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, i, _intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, i, _intent, PendingIntent.FLAG_IMMUTABLE);
            }


            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP: the time is wall-clock and wakes the device. The alarm is exact and
            // fires in idle mode too.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);


        } catch (Exception e) {

        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // The shared player is paused, and its position saved, only when the user leaves by some
        // route other than continue or skip.
        if (isbutton_continue == false && SplashActivity.musicPlayerOB != null) {
            isMusicpause = true;
            SplashActivity.musicPlayerOB.pause();
            length = SplashActivity.musicPlayerOB.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full-screen mode is applied again on every resume.
        Util.fullScreen(OB_4_Activity.this);
        if (isMusicpause == true) {
            isMusicpause = false;
            if (SplashActivity.musicPlayerOB != null) {
                // The player seeks to the saved position before starting, so playback resumes
                // where onPause stopped it.
                SplashActivity.musicPlayerOB.seekTo(length);
                SplashActivity.musicPlayerOB.start();
            }
        }
    }
}
