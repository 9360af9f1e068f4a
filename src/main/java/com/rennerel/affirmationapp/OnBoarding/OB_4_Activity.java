/*
 * Runs the reminder onboarding step. It floats twelve background images up and down and sizes the
 * bottom sheet, content row, phone image and continue button from the screen size. It also shows
 * the stored reminder count with an X suffix. The plus, minus, skip and continue listeners each
 * receive this activity, giving them its public fields such as count and numbers. scheduleReminder
 * sets a daily inexact repeating alarm to AlarmReceiver for a given time and request code, keeping
 * the manager and PendingIntent on the activity. onPostResume posts a DelayedAnimationRunnable one
 * second later, and onPause and onResume save and restore the shared splash music.
 */
package com.rennerel.affirmationapp.OnBoarding;

import helpers.MessageHelper;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Setting.Activities.AlarmReceiver;
import com.rennerel.affirmationapp.Splash.SplashActivity;

import utils.AnalyticsHelper;

import g.h_2;

import onboarding.DelayedAnimationRunnable;
import onboarding.ImageAnimator;
import onboarding.MinusClickListener;
import onboarding.OB4ContinueClickListener;
import onboarding.PlusClickListener;
import onboarding.SkipClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class OB_4_Activity extends h_2 {

    public ConstraintLayout bottomSheet;
    public RelativeLayout contentLayout;

    /**
     * Set in onCreate to 55% of the screen height.
     */
    public int sheetHeight;

    /**
     * Odd-numbered images get animateUp and even-numbered ones animateDown, so neighbours move in
     * opposite directions.
     */
    public ImageView image1,image2,image3,image4,image5,image6,image7,image8,image9,image10,image11,image12;

    public ImageView mobileImage;

    public Animation animation;

    public ImageAnimator imageAnimator;

    public Button continueButton;

    public TextView skipTextOB,countTXT;

    public RelativeLayout plusOBImage,minusOBImage;

    /**
     * Parsed from the same stored string that countTXT shows, so the field and the label start out
     * matching.
     */
    public int count;

    public Context context;

    /**
     * Filled with 1 through 7 in onCreate; stays null if that block throws first.
     */
    public ArrayList<Integer> numbers;

    public AlarmManager alarmManager;
    /**
     * Set by scheduleReminder; each call overwrites both, so only the latest alarm's objects are
     * kept here.
     */
    public PendingIntent alarmIntent;

    public MessageHelper reminderHelper;

    /**
     * Milliseconds into the splash music, saved in onPause.
     */
    public int playbackPosition;

    /**
     * Set only when onPause paused the shared player, so onResume restarts only that.
     */
    public Boolean wasPlaying = false;
    /**
     * When true, onPause and onResume leave the shared splash player alone.
     */
    public Boolean musicDisabled =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob4);

        AnalyticsHelper.logEvent(this,"OBReminder_view" );
        try {
            final SharedPreferences sharedPreferencesX = getApplicationContext().getSharedPreferences("Pref_Click", MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPreferencesX.edit();


            reminderHelper = new MessageHelper(this, 2);

            // Initialize the ImageAnimator
            imageAnimator = new ImageAnimator(getApplicationContext());

            //-----------------For Animating background Image of Dialog Including 12 ImageView -------------------
            image1 = findViewById(R.id.img1);
            image2 = findViewById(R.id.img2);
            image3 = findViewById(R.id.img3);
            image4 = findViewById(R.id.img4);
            image5 = findViewById(R.id.img5);
            image6 = findViewById(R.id.img6);
            image7 = findViewById(R.id.img7);
            image8 = findViewById(R.id.img8);
            image9 = findViewById(R.id.img9);
            image10 = findViewById(R.id.img10);
            image11 = findViewById(R.id.img11);
            image12 = findViewById(R.id.img12);

            bottomSheet = findViewById(R.id.standard_bottom_sheet_OB);
            contentLayout = findViewById(R.id.relativeX);
            mobileImage = findViewById(R.id.imgMobile);

            // Continue Button
            continueButton = findViewById(R.id.buttonContinue5OB4);

            //Skip Button
            skipTextOB = findViewById(R.id.txtskip);

            countTXT= findViewById(R.id.textViewX);

            plusOBImage = findViewById(R.id.imageplusOB);
            minusOBImage = findViewById(R.id.imageMinusOB);

            // A stored count of "3" is shown as 3X.
            countTXT.setText(AnalyticsHelper.getReminderCount(this)+"X");
            context=this;

            // If the stored string is not an integer, parseInt throws. The catch then skips the
            // rest of the block, so count stays 0 and numbers stays null.
            count=Integer.parseInt(AnalyticsHelper.getReminderCount(this));

            numbers = new ArrayList<>();

            numbers.add(1);
            numbers.add(2);
            numbers.add(3);
            numbers.add(4);
            numbers.add(5);
            numbers.add(6);
            numbers.add(7);
        }
        catch(Exception e)
        {

        }

        try {
            imageAnimator.animateUp(image1);
            imageAnimator.animateDown(image2);
            imageAnimator.animateUp(image3);
            imageAnimator.animateDown(image4);
            imageAnimator.animateUp(image5);
            imageAnimator.animateDown(image6);

            imageAnimator.animateUp(image7);
            imageAnimator.animateDown(image8);
            imageAnimator.animateUp(image9);
            imageAnimator.animateDown(image10);
            imageAnimator.animateUp(image11);
            imageAnimator.animateDown(image12);
        }
        catch(Exception ex)
        {

        }

        try {

            // Setting the height of Layout
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // On a 2000 by 1000 screen: sheet 1100 high, content row 160 by 500, phone image 840
            // high, button 160 by 700.
            sheetHeight = height * 55 / 100;
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = sheetHeight;
            bottomSheet.setLayoutParams(layoutParams);

            int eightXHeightForContent = height * 8 / 100;
            int contentWidth = width * 50 / 100;
            ViewGroup.LayoutParams layoutParams2 = contentLayout.getLayoutParams();
            layoutParams2.height = eightXHeightForContent;
            layoutParams2.width = contentWidth;
            contentLayout.setLayoutParams(layoutParams2);

            int mobileImageHeight = height * 42 / 100;
            ViewGroup.LayoutParams layoutParam3 = mobileImage.getLayoutParams();
            layoutParam3.height = mobileImageHeight;
            mobileImage.setLayoutParams(layoutParam3);

            int imageheight6 = height * 8 / 100;
            int imageWidth5 = width * 70 / 100;
            ViewGroup.LayoutParams layoutParam7 = continueButton.getLayoutParams();
            layoutParam7.height = imageheight6;
            layoutParam7.width = imageWidth5;
            continueButton.setLayoutParams(layoutParam7);
        }
        catch(Exception ex)
        {

        }


        // Unlike the blocks above, these four calls are outside a try, so each view must exist in
        // activity_ob4 or onCreate throws a NullPointerException.
        continueButton.setOnClickListener(new OB4ContinueClickListener(this));

        skipTextOB.setOnClickListener(new SkipClickListener(this));

        plusOBImage.setOnClickListener(new PlusClickListener(this));

        minusOBImage.setOnClickListener(new MinusClickListener(this));

    }

    //-------------------Scheduling Reminder--------------------------
    public static void scheduleReminder(OB_4_Activity obActivity, Calendar calendar, int i) {
        try {
            // The alarm first fires at the calendar's time, then roughly once a day; the manager
            // and intent are stored on the passed activity.
            obActivity.alarmManager = (AlarmManager) obActivity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(obActivity, AlarmReceiver.class);
            // The extra holds the trigger time as day/month/year with a 12-hour clock and an AM/PM
            // marker.
            intent.putExtra("requestTime", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(calendar.getTime()));
            // The request code i keeps each reminder's PendingIntent distinct. Calling again with
            // the same i returns an equal PendingIntent, since extras don't count toward intent
            // equality, so the new alarm replaces the earlier one with that code.
            obActivity.alarmIntent = PendingIntent.getBroadcast(obActivity, i, intent, 0);

            // With setInexactRepeating(), you have to use one of the AlarmManager interval
            // constants--in this case, AlarmManager.INTERVAL_DAY.
            obActivity.alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, obActivity.alarmIntent);
        }

        catch(Exception ex)
        {

        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        try {
            AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            // Clears any animation left on the bottom sheet before the delayed runnable runs.
            bottomSheet.setAnimation(null);
        }
        catch (Exception ex)
        {

        }

        try {
            // Posted on the main thread one second later, and again on every resume.
            new Handler().postDelayed(new DelayedAnimationRunnable(this), 1000);
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            // Not cancelable, so the user must choose Yes or No.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Yes finishes this activity and those below it with the same
                            // affinity, leaving the app.
                            finishAffinity();
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    null).show();
        }catch(Exception ex)
        {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (!musicDisabled) {
            if (SplashActivity.mediaPlayer != null) {
                wasPlaying = true;
                SplashActivity.mediaPlayer.pause();
                // The position is read after pausing, so it matches where playback stopped.
                playbackPosition = SplashActivity.mediaPlayer.getCurrentPosition();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onScreenResumed(this);
        // The flag is cleared first, so a repeat resume without a pause does not seek back again.
        if (wasPlaying) {
            wasPlaying = false;
            if (SplashActivity.mediaPlayer != null) {
                SplashActivity.mediaPlayer.seekTo(playbackPosition);
                SplashActivity.mediaPlayer.start();
            }
        }
    }
}
