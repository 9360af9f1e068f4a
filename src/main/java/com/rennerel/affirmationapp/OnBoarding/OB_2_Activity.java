/*
 * Runs an onboarding screen that shows the first of five affirmations in a text switcher while a
 * hand image fades in. It sizes its main views as fractions of the screen and pauses and resumes
 * the shared splash music around its own lifecycle. Each onCreate step sits in its own try, so a
 * missing view only stops the steps that touch it. The fade and the two slide methods finish by
 * running an AnimationEndAction built from this activity and a step number.
 */
package com.rennerel.affirmationapp.OnBoarding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Splash.SplashActivity;

import utils.AnalyticsHelper;

import g.h_2;

import onboarding.AnimationEndAction;
import onboarding.ContinueClickListener;
import onboarding.TextViewFactory;

public class OB_2_Activity extends h_2 {


    /**
     * Resized in onCreate to 80% of the screen height.
     */
    public ConstraintLayout animationLayout;
    public TextSwitcher textSwitcher;

    public TextView firstText,secondText;
    public Button continueButton;
    public ImageView handImage;

    /**
     * onCreate shows the affirmation at this index.
     */
    public int currentIndex = 0;

    /**
     * Five entries, indices 0 to 4; any index past 4 makes the array lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public String affirmations[]={"I believe in my goal and dreams","I am worthy of love.","I am blessed to have a wonderful family and friends","I am worthy. I am loved, I am enough","I see failure as a golden opportunity to learn"};

    public Typeface typeface;

    /**
     * Milliseconds into the splash music, saved by onPause and sought back to by onResume.
     */
    public int playbackPosition;

    /**
     * Set only when onPause paused the shared player, so onResume restarts music that this screen
     * paused and nothing else.
     */
    public Boolean pausedByActivity = false;

    public Animation animation;

    /**
     * Step passed to AnimationEndAction when the hand fade ends; slideOutDown passes 12 and
     * slideOutUp passes 6.
     */
    public static final int INITIAL_STEP = 0;

    /**
     * When true, onPause leaves the shared player alone, so pausedByActivity stays false and
     * onResume does not restart it.
     */
    public Boolean musicDisabled = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob2);

        AnalyticsHelper.logEvent(this,"OBReader_view" );

        // findViewById returns null instead of throwing when an id is absent, so a missing view
        // shows up later as a NullPointerException inside the block that uses it.
        try {
            animationLayout = findViewById(R.id.cl_animation);
            textSwitcher = findViewById(R.id.textSwipeAnimation);
            continueButton = findViewById(R.id.button_continue2);
            firstText= findViewById(R.id.text11);
            secondText =findViewById(R.id.text12);
            handImage = findViewById(R.id.handSwipeAnimation);
        }catch(Exception ex)
        {

        }

        try {

            // Setting the height of Layout
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // Multiplying before dividing keeps integer precision: a 1999-pixel-tall screen gives
            // 1999*80/100 = 1599, while 1999/100*80 would give 1520.
            int imageheight = height*80/100;
            ViewGroup.LayoutParams layoutParams = animationLayout.getLayoutParams();
            layoutParams.height = imageheight;
            animationLayout.setLayoutParams(layoutParams);

            // On a 2000 by 1000 screen the button becomes 160 high and 700 wide.
            int imageheight1=height*8/100;
            int imageWidth = width*70/100;
            ViewGroup.LayoutParams layoutParam = continueButton.getLayoutParams();
            layoutParam.height = imageheight1;
            layoutParam.width = imageWidth;
            continueButton.setLayoutParams(layoutParam);
        }
        catch(Exception e)
        {

        }

        try {
            // Initializing the TextSwitcher
            textSwitcher = findViewById(R.id.textSwipeAnimation);
            // The factory must be set before setText, since the switcher builds its two child
            // TextViews through it.
            textSwitcher.setFactory(new TextViewFactory(this));
        }catch(Exception ex)
        {

        }


        try {
            continueButton.setOnClickListener(new ContinueClickListener(this));
        }catch(Exception ex)
        {

        }


        try {
            // Set the initial text
            textSwitcher.setText(affirmations[currentIndex]);

            // Fade in the hand image
            handImage.setTranslationY(200);
            // The hand starts 200 px low and invisible; only alpha is animated, so it stays
            // shifted after the 700 ms fade, and then the INITIAL_STEP action runs.
            handImage.setAlpha(0f);
            handImage.animate().alpha(1f).setDuration(700).setStartDelay(10).withEndAction(new AnimationEndAction(this, INITIAL_STEP));
        }catch (Exception ex)
        {

        }



    }


    /**
     * Moves the text 600 px down while fading it, tilting it and narrowing it to 70% width. The
     * 700 ms run starts after a 700 ms delay, so the step-12 action fires about 1.4 s after the
     * call.
     */
    public final void slideOutDown() {
        try {
            textSwitcher.animate()
                    .translationY(600)
                    .alpha(0)
                    .rotationX(-40)
                    .scaleX(0.7f)
                    .setDuration(700)
                    .setStartDelay(700).withEndAction(new AnimationEndAction(this, 12));



        }catch(Exception ex){}
    }

    /**
     * Mirror of slideOutDown: 600 px up with the opposite tilt, ending with step 6.
     */
    public final void slideOutUp() {

        try {
            textSwitcher.animate()
                    .translationY(-600)
                    .alpha(0)
                    .rotationX(40)
                    .scaleX(0.7f)
                    .setDuration(700)
                    .setStartDelay(700).withEndAction(new AnimationEndAction(this, 6));
        }
        catch(Exception ex)
        {

        }


    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            // Not cancelable, so Back or an outside tap won't dismiss it; the user must pick Yes
            // or No.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Finishes this activity and those below it in the task that share its
                            // affinity, so Yes leaves the app instead of returning to an earlier
                            // screen.
                            finishAffinity();
                        }
                    });
            // A null listener makes No simply close the dialog.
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
                pausedByActivity = true;
                SplashActivity.mediaPlayer.pause();
                // Read after pausing, so the saved position matches where playback stopped.
                playbackPosition = SplashActivity.mediaPlayer.getCurrentPosition();
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        try {
            // One Animation instance is shared by both texts and the button so they move together;
            // it is reloaded on every resume.
            animation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            firstText.setAnimation(animation);
            secondText.setAnimation(animation);
            continueButton.setAnimation(animation);
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onScreenResumed(this);
        // The flag is cleared first, so a second onResume with no pause in between does not seek
        // back again.
        if (pausedByActivity) {
            pausedByActivity = false;
            if (SplashActivity.mediaPlayer != null) {
                SplashActivity.mediaPlayer.seekTo(playbackPosition);
                SplashActivity.mediaPlayer.start();
            }
        }
    }
}
