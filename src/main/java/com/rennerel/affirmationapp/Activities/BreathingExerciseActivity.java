/*
 * Runs a guided breathing exercise: ten rings of eight dots spread outwards on each inhale and
 * gather back on each exhale, with matching text, haptic waveforms and a step view. Control moves
 * through a chain of end listeners on layout_10. onResume shows the intro pose, and the slid-up
 * attention text starts a silent 300 ms collapse. After that, 4550 ms inhales alternate with 2500
 * ms exhales until three inhales are done, then a dimmed 500 ms pass completes the step view and
 * swaps Stop for Continue. The static helpers and nested classes share the activity's counters and
 * hapticStopped flag. Back, Continue and close all end in onBackPressed, which routes by the
 * "Haptic" preference.
 */
package com.rennerel.affirmationapp.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import com.shuhart.stepview.StepView;

/**
 * All views are public fields so the static helpers and the static nested classes can reach them
 * through the activity reference they hold.
 */
public class BreathingExerciseActivity extends AppCompatActivity {
    /**
     * Set in onCreate. Because it is static, StopClickListener reads it directly, and the onCreate
     * of a later instance replaces it for every user.
     */
    public static Vibrator vibrator;
    public ConstraintLayout mainLayout;
    public RelativeLayout mBtnStop;
    public RelativeLayout buttonContinue;
    public RelativeLayout ringAnimationLayout1;
    /**
     * The ten ring containers, one per ring of dots; their rotation gives each pass its twist, and
     * layout_10 alone carries the listener that chains the passes.
     */
    public RelativeLayout layout_1;
    public RelativeLayout layout_2;
    public RelativeLayout layout_3;
    public RelativeLayout layout_4;
    public RelativeLayout layout_5;
    public RelativeLayout layout_6;
    public RelativeLayout layout_7;
    public RelativeLayout layout_8;
    public RelativeLayout layout_9;
    public RelativeLayout layout_10;
    public ImageView imgCrose;
    /**
     * Dots of the first ring are rl_1 to rl_8; ring N from 2 to 10 uses rl_N1 to rl_N8, eighty
     * dots in all.
     */
    public ImageView rl_1;
    public ImageView rl_2;
    public ImageView rl_3;
    public ImageView rl_4;
    public ImageView rl_5;
    public ImageView rl_6;
    public ImageView rl_7;
    public ImageView rl_8;
    public ImageView rl_21;
    public ImageView rl_22;
    public ImageView rl_23;
    public ImageView rl_24;
    public ImageView rl_25;
    public ImageView rl_26;
    public ImageView rl_27;
    public ImageView rl_28;
    public ImageView rl_31;
    public ImageView rl_32;
    public ImageView rl_33;
    public ImageView rl_34;
    public ImageView rl_35;
    public ImageView rl_36;
    public ImageView rl_37;
    public ImageView rl_38;
    public ImageView rl_41;
    public ImageView rl_42;
    public ImageView rl_43;
    public ImageView rl_44;
    public ImageView rl_45;
    public ImageView rl_46;
    public ImageView rl_47;
    public ImageView rl_48;
    public ImageView rl_51;
    public ImageView rl_52;
    public ImageView rl_53;
    public ImageView rl_54;
    public ImageView rl_55;
    public ImageView rl_56;
    public ImageView rl_57;
    public ImageView rl_58;
    public ImageView rl_61;
    public ImageView rl_62;
    public ImageView rl_63;
    public ImageView rl_64;
    public ImageView rl_65;
    public ImageView rl_66;
    public ImageView rl_67;
    public ImageView rl_68;
    public ImageView rl_71;
    public ImageView rl_72;
    public ImageView rl_73;
    public ImageView rl_74;
    public ImageView rl_75;
    public ImageView rl_76;
    public ImageView rl_77;
    public ImageView rl_78;
    public ImageView rl_81;
    public ImageView rl_82;
    public ImageView rl_83;
    public ImageView rl_84;
    public ImageView rl_85;
    public ImageView rl_86;
    public ImageView rl_87;
    public ImageView rl_88;
    public ImageView rl_91;
    public ImageView rl_92;
    public ImageView rl_93;
    public ImageView rl_94;
    public ImageView rl_95;
    public ImageView rl_96;
    public ImageView rl_97;
    public ImageView rl_98;
    public ImageView rl_101;
    public ImageView rl_102;
    public ImageView rl_103;
    public ImageView rl_104;
    public ImageView rl_105;
    public ImageView rl_106;
    public ImageView rl_107;
    public ImageView rl_108;
    public PulseCountDown pulseCountDown;
    public TextView mtxtAttention;
    public TextView mtxtTaptoStart;
    public TextView mTxtInhale;
    public TextView mTxtExhale;
    public TextView textViewStart;
    /**
     * Holds the delayed Continue reveal; Stop and back clear it with
     * removeCallbacksAndMessages(null) so it cannot fire after they run.
     */
    public Handler mHandler;
    /**
     * Set only by Stop; the listeners and BreathingStartRunnable check it so that no further pass
     * starts once the user has stopped.
     */
    public boolean hapticStopped;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Animation inhaleTextAnimation;
    public Animation exhaleTextAnimation;
    public PrefValues preferences;
    public StepView stepView;
    /**
     * Last value read from the "Swipe" preference, refreshed in applyAsmrSetting and
     * onBackPressed.
     */
    public String swipe;
    public boolean animating = false;
    /**
     * Number of real inhale passes started; it moves the step view at 2 and 3, and
     * ResetAnimationListener stops inhaling once it reaches 3.
     */
    public int inhaleCount = 0;
    /**
     * Counts the silent expand passes (duration 0 or 500), not the real exhales: the intro raises
     * it to 1 and the final dimmed pass to 2, which finishes the exercise.
     */
    public int exhaleCount = 0;
    public long CAMERA_PREVIEW_LENGTH = 25000L;

    // Spreads the dot rings outwards; a duration other than 0 and 500 counts as an inhale.
    public static void expandRings(BreathingExerciseActivity activity, long startDelay, long duration, boolean dimmed) {
        try {
            // The duration picks the kind of pass: 4550 from ResetAnimationListener is an inhale,
            // 0 is the intro from StartAnimationRunnable, and 500 is the final dimmed pass.
            if (duration != 0L && duration != 500L) {
                // Pre-increment, so the first inhale makes it 1 and moves nothing; the second
                // reaches 2 and moves the step view to index 1, and the third moves it to index 2.
                if (++activity.inhaleCount == 2) {
                    activity.stepView.go(1, true);
                }
                if (activity.inhaleCount == 3) {
                    activity.stepView.go(2, true);
                }
                activity.vibrateInhale();
                activity.inhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                activity.mTxtInhale.setAnimation(activity.inhaleTextAnimation);
                activity.mTxtInhale.setVisibility(View.VISIBLE);

                // Hides the exhale text left visible by the preceding 2500 ms collapse while the
                // inhale text fades in.
                activity.exhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                activity.mTxtExhale.setAnimation(activity.exhaleTextAnimation);
                activity.mTxtExhale.setVisibility(View.GONE);
            } else {
                // Silent pass: one fade-out animation instance is shared by both texts and both
                // are hidden, with no vibration.
                activity.exhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                activity.mTxtExhale.setAnimation(activity.exhaleTextAnimation);
                activity.mTxtInhale.setAnimation(activity.exhaleTextAnimation);
                activity.mTxtInhale.setVisibility(View.GONE);
                activity.mTxtExhale.setVisibility(View.GONE);
                // Reaches 2 only on the final dimmed pass, because the intro raised it to 1; that
                // pass marks the step view done and shows Continue 300 ms later through mHandler.
                if (++activity.exhaleCount == 2) {
                    StepView view = activity.stepView;
                    view.done(true);
                    activity.mHandler.postDelayed(new DelayedStartRunnable(activity), 300L);
                }
            }
            activity.animating = true;
            // Only the intro call with zero delay and duration sets this pose: the ring area
            // starts at 5.5 by 5 times its size, shifted 200 px up and 50 px left, and settles to
            // normal size and position over 6500 ms while turning to -180 degrees.
            if (duration == 0L && startDelay == 0L) {
                activity.ringAnimationLayout1.setScaleX(5.5F);
                activity.ringAnimationLayout1.setScaleY(5.0F);
                activity.ringAnimationLayout1.setTranslationY(-200.0F);
                activity.ringAnimationLayout1.setTranslationX(-50.0F);
                activity.ringAnimationLayout1.animate().rotation(-180.0F).scaleX(1.0F).scaleY(1.0F)
                        .translationX(0.0F).translationY(0.0F).setDuration(6500L);
            }
            // The scale is the ring radius in dot heights, rising from 2.0 for the inner ring to
            // 4.9 for the outer. Start angles alternate between 45 and 22, so neighbouring rings
            // are offset by 23 degrees.
            activity.animateRing(activity.rl_1, activity.rl_2, activity.rl_3, activity.rl_4, activity.rl_5,
                    activity.rl_6, activity.rl_7, activity.rl_8, 2.0, 45, startDelay, duration);
            activity.animateRing(activity.rl_21, activity.rl_22, activity.rl_23, activity.rl_24, activity.rl_25,
                    activity.rl_26, activity.rl_27, activity.rl_28, 3.0, 22, startDelay, duration);
            activity.animateRing(activity.rl_31, activity.rl_32, activity.rl_33, activity.rl_34, activity.rl_35,
                    activity.rl_36, activity.rl_37, activity.rl_38, 3.5, 45, startDelay, duration);
            activity.animateRing(activity.rl_41, activity.rl_42, activity.rl_43, activity.rl_44, activity.rl_45,
                    activity.rl_46, activity.rl_47, activity.rl_48, 4.0, 22, startDelay, duration);
            activity.animateRing(activity.rl_51, activity.rl_52, activity.rl_53, activity.rl_54, activity.rl_55,
                    activity.rl_56, activity.rl_57, activity.rl_58, 4.3, 45, startDelay, duration);
            activity.animateRing(activity.rl_61, activity.rl_62, activity.rl_63, activity.rl_64, activity.rl_65,
                    activity.rl_66, activity.rl_67, activity.rl_68, 4.4, 22, startDelay, duration);
            activity.animateRing(activity.rl_71, activity.rl_72, activity.rl_73, activity.rl_74, activity.rl_75,
                    activity.rl_76, activity.rl_77, activity.rl_78, 4.5, 45, startDelay, duration);
            activity.animateRing(activity.rl_81, activity.rl_82, activity.rl_83, activity.rl_84, activity.rl_85,
                    activity.rl_86, activity.rl_87, activity.rl_88, 4.6, 22, startDelay, duration);
            activity.animateRing(activity.rl_91, activity.rl_92, activity.rl_93, activity.rl_94, activity.rl_95,
                    activity.rl_96, activity.rl_97, activity.rl_98, 4.7, 45, startDelay, duration);
            activity.animateRing(activity.rl_101, activity.rl_102, activity.rl_103, activity.rl_104, activity.rl_105,
                    activity.rl_106, activity.rl_107, activity.rl_108, 4.9, 22, startDelay, duration);

            // Ring N turns to (N-1)*45 degrees, so layout_10 ends at 405, a full turn plus 45.
            // collapseRings turns every ring back to 0, which unwinds the twist.
            activity.layout_1.animate().rotation(0.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_2.animate().rotation(45.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_3.animate().rotation(90.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_4.animate().rotation(135.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_5.animate().rotation(180.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_6.animate().rotation(225.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_7.animate().rotation(270.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_8.animate().rotation(315.0F).setStartDelay(startDelay).setDuration(duration);
            activity.layout_9.animate().rotation(360.0F).setStartDelay(startDelay).setDuration(duration);
            // All ten containers share one delay and duration, so the end of layout_10 stands for
            // the pass. setListener replaces the listener left on this view's animator by the
            // previous pass.
            activity.layout_10.animate().rotation(405.0F).setStartDelay(startDelay).setDuration(duration)
                    .setListener(new RingAnimationListener(activity, duration, dimmed));

            float alpha;
            // Full opacity only on a real, undimmed inhale. The intro (duration 0) and the dimmed
            // final pass leave the rings at 0.1.
            if (duration != 0L && !dimmed) {
                activity.layout_1.setAlpha(1.0F);
                activity.layout_2.setAlpha(1.0F);
                activity.layout_3.setAlpha(1.0F);
                activity.layout_4.setAlpha(1.0F);
                activity.layout_5.setAlpha(1.0F);
                activity.layout_6.setAlpha(1.0F);
                activity.layout_7.setAlpha(1.0F);
                activity.layout_8.setAlpha(1.0F);
                activity.layout_9.setAlpha(1.0F);
                alpha = 1.0F;
            } else {
                alpha = 0.1F;
                activity.layout_1.setAlpha(0.1F);
                activity.layout_2.setAlpha(0.1F);
                activity.layout_3.setAlpha(0.1F);
                activity.layout_4.setAlpha(0.1F);
                activity.layout_5.setAlpha(0.1F);
                activity.layout_6.setAlpha(0.1F);
                activity.layout_7.setAlpha(0.1F);
                activity.layout_8.setAlpha(0.1F);
                activity.layout_9.setAlpha(0.1F);
            }
            // layout_10 takes the same alpha chosen in the branch above.
            activity.layout_10.setAlpha(alpha);
        } catch (Exception e) {
            //
        }
    }

    /**
     * Converts degrees to radians, then casts each coordinate to int, which truncates toward zero.
     * Example: angle 45 and radius 80 give (56, 56). Because screen y grows downwards, a larger
     * angle lies further clockwise.
     */
    public static Pair polarToCartesian(BreathingExerciseActivity activity, int angle, int radius) {
        double r = angle * (Math.PI / 180.0);
        return new Pair<>((int) (Math.cos(r) * radius), (int) (Math.sin(r) * radius));
    }

    /**
     * The translation is relative to the dot's laid-out spot, where fadeOutView returns it. Alpha
     * 1 undoes the 0.03 that a collapse leaves, and withLayer draws the dot through a hardware
     * layer while it moves.
     */
    public static void animateToPosition(BreathingExerciseActivity activity, View view, int x, int y, long delay, long duration) {
        try {
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            view.animate().alpha(1.0f)
                    .translationY(y).translationX(x).withLayer()
                    .setStartDelay(delay).setDuration(duration);
        } catch (Exception e) {
            //
        }
    }

    // Pulls the dot rings back to the centre; a duration other than 0 and 300 counts as an exhale.
    public static void collapseRings(BreathingExerciseActivity activity, long duration) {
        try {
            activity.animating = true;
            // The duration picks the kind of collapse: 2500 from RingAnimationListener is an
            // exhale with vibration and text, while 300 from BreathingStartRunnable or Stop is
            // silent.
            if (duration != 0L && duration != 300L) {
                activity.vibrateExhale();
                activity.inhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                activity.mTxtInhale.setAnimation(activity.inhaleTextAnimation);
                activity.mTxtInhale.setVisibility(View.GONE);

                activity.exhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                activity.mTxtExhale.setAnimation(activity.exhaleTextAnimation);
                activity.mTxtExhale.setVisibility(View.VISIBLE);
            } else {
                activity.inhaleTextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                activity.mTxtInhale.setAnimation(activity.inhaleTextAnimation);
                activity.mTxtExhale.setAnimation(activity.inhaleTextAnimation);
                activity.mTxtInhale.setVisibility(View.GONE);
                activity.mTxtExhale.setVisibility(View.GONE);
            }
            // Every dot fades to 0.03 and slides back to translation 0 over the same duration as
            // the ring rotation.
            activity.fadeOutViews(activity.rl_1, activity.rl_2, activity.rl_3, activity.rl_4, activity.rl_5,
                    activity.rl_6, activity.rl_7, activity.rl_8, duration);
            activity.fadeOutViews(activity.rl_21, activity.rl_22, activity.rl_23, activity.rl_24, activity.rl_25,
                    activity.rl_26, activity.rl_27, activity.rl_28, duration);
            activity.fadeOutViews(activity.rl_31, activity.rl_32, activity.rl_33, activity.rl_34, activity.rl_35,
                    activity.rl_36, activity.rl_37, activity.rl_38, duration);
            activity.fadeOutViews(activity.rl_41, activity.rl_42, activity.rl_43, activity.rl_44, activity.rl_45,
                    activity.rl_46, activity.rl_47, activity.rl_48, duration);
            activity.fadeOutViews(activity.rl_51, activity.rl_52, activity.rl_53, activity.rl_54, activity.rl_55,
                    activity.rl_56, activity.rl_57, activity.rl_58, duration);
            activity.fadeOutViews(activity.rl_61, activity.rl_62, activity.rl_63, activity.rl_64, activity.rl_65,
                    activity.rl_66, activity.rl_67, activity.rl_68, duration);
            activity.fadeOutViews(activity.rl_71, activity.rl_72, activity.rl_73, activity.rl_74, activity.rl_75,
                    activity.rl_76, activity.rl_77, activity.rl_78, duration);
            activity.fadeOutViews(activity.rl_81, activity.rl_82, activity.rl_83, activity.rl_84, activity.rl_85,
                    activity.rl_86, activity.rl_87, activity.rl_88, duration);
            activity.fadeOutViews(activity.rl_91, activity.rl_92, activity.rl_93, activity.rl_94, activity.rl_95,
                    activity.rl_96, activity.rl_97, activity.rl_98, duration);
            activity.fadeOutViews(activity.rl_101, activity.rl_102, activity.rl_103, activity.rl_104, activity.rl_105,
                    activity.rl_106, activity.rl_107, activity.rl_108, duration);

            // The start delay is reset to 0 because a ViewPropertyAnimator keeps the delay set by
            // the previous expandRings call on the same view.
            activity.layout_1.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_2.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_3.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_4.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_5.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_6.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_7.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_8.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            activity.layout_9.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L);
            // ResetAnimationListener chooses the next pass once this collapse ends.
            activity.layout_10.animate().rotation(0.0F).setDuration(duration).setStartDelay(0L)
                    .setListener(new ResetAnimationListener(activity));
        } catch (Exception e) {
            //
        }
    }

    /**
     * Reads the "ASMR" and "Swipe" preferences. Only when Swipe is "Left" is a voice player
     * prepared: the male one if ASMR equals "male", the female one for any other value.
     */
    public final void applyAsmrSetting() {
        App globelPlayer = ((App) getApplicationContext());

        String asmr = preferences.getSharedPreferencesDefault("ASMR");
        swipe = preferences.getSharedPreferencesDefault("Swipe");

        if (!swipe.equals("") && swipe.equals("Left")) {

            if (asmr.equals("male")) {
                globelPlayer.initializeMalePlayer();
            } else {
                globelPlayer.initializeFemalePlayer();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            ((App) getApplicationContext()).audioplay();
            // Re-reads Swipe before applyAsmrSetting, which reads it again itself.
            if ((swipe = preferences.getSharedPreferencesDefault("Swipe")).equals("Left")) {
                applyAsmrSetting();
            }
            // Stops haptics and drops the pending Continue reveal before leaving, since both
            // target this screen.
            vibrator.cancel();
            mHandler.removeCallbacksAndMessages(null);
            Intent intent;
            // "OB" and any value other than "Setting" open HomeActivity; only "Setting" finishes
            // this screen. Every branch first cancels the ring animations so their listeners chain
            // no further pass.
            if (preferences.getSharedPreferencesDefault("Haptic").equals("OB")) {
                cancelAnimations();

                intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            } else if (preferences.getSharedPreferencesDefault("Haptic").equals("Setting")) {
                cancelAnimations();

                finish();
            } else {
                cancelAnimations();

                intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            //
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haptic);
        // Logs an analytics view event for this screen.
        Util.analytics(this, "OBBreathing2_view");
        Util.fullScreen(this);
        try {
            // "vibrator" is the value of Context.VIBRATOR_SERVICE.
            vibrator = (Vibrator) getSystemService("vibrator");
            mHandler = new Handler();
            preferences = new PrefValues(getApplicationContext());

            buttonContinue = findViewById(R.id.buttonContinue);

            ringAnimationLayout1 = findViewById(R.id.cl_anim);
            pulseCountDown = findViewById(R.id.pulseCountDown);

            // The step view's transitions use the platform's long animation time and the app's
            // font; commit() applies the settings.
            StepView.State state = (stepView = (StepView) findViewById(R.id.StepView)).getState();
            state.animationDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
            state.typeface(getResources().getFont(R.font.poppinsmedium));
            state.commit();

            mainLayout = findViewById(R.id.cl_MAIN);
            mtxtAttention = findViewById(R.id.textviewAttention);
            mTxtInhale = findViewById(R.id.textviewInhale);
            mTxtExhale = findViewById(R.id.textviewExhale);
            mtxtTaptoStart = findViewById(R.id.textTaptoStart);
            imgCrose = findViewById(R.id.imgCroseHaptic);
            // Raises the close icon above its siblings so the rings do not cover it.
            imgCrose.bringToFront();

            layout_1 = findViewById(R.id.layout_1);
            layout_2 = findViewById(R.id.layout_2);
            layout_3 = findViewById(R.id.layout_3);
            layout_4 = findViewById(R.id.layout_4);
            layout_5 = findViewById(R.id.layout_5);
            layout_6 = findViewById(R.id.layout_6);
            layout_7 = findViewById(R.id.layout_7);
            layout_8 = findViewById(R.id.layout_8);
            layout_9 = findViewById(R.id.layout_9);
            layout_10 = findViewById(R.id.layout_10);

            ImageView centerDot = findViewById(R.id.centerDot);
            rl_1 = findViewById(R.id.rl_1);
            rl_2 = findViewById(R.id.rl_2);
            rl_3 = findViewById(R.id.rl_3);
            rl_4 = findViewById(R.id.rl_4);
            rl_5 = findViewById(R.id.rl_5);
            rl_6 = findViewById(R.id.rl_6);
            rl_7 = findViewById(R.id.rl_7);
            rl_8 = findViewById(R.id.rl_8);

            rl_21 = findViewById(R.id.rl_21);
            rl_22 = findViewById(R.id.rl_22);
            rl_23 = findViewById(R.id.rl_23);
            rl_24 = findViewById(R.id.rl_24);
            rl_25 = findViewById(R.id.rl_25);
            rl_26 = findViewById(R.id.rl_26);
            rl_27 = findViewById(R.id.rl_27);
            rl_28 = findViewById(R.id.rl_28);

            rl_31 = findViewById(R.id.rl_31);
            rl_32 = findViewById(R.id.rl_32);
            rl_33 = findViewById(R.id.rl_33);
            rl_34 = findViewById(R.id.rl_34);
            rl_35 = findViewById(R.id.rl_35);
            rl_36 = findViewById(R.id.rl_36);
            rl_37 = findViewById(R.id.rl_37);
            rl_38 = findViewById(R.id.rl_38);

            rl_41 = findViewById(R.id.rl_41);
            rl_42 = findViewById(R.id.rl_42);
            rl_43 = findViewById(R.id.rl_43);
            rl_44 = findViewById(R.id.rl_44);
            rl_45 = findViewById(R.id.rl_45);
            rl_46 = findViewById(R.id.rl_46);
            rl_47 = findViewById(R.id.rl_47);
            rl_48 = findViewById(R.id.rl_48);

            rl_51 = findViewById(R.id.rl_51);
            rl_52 = findViewById(R.id.rl_52);
            rl_53 = findViewById(R.id.rl_53);
            rl_54 = findViewById(R.id.rl_54);
            rl_55 = findViewById(R.id.rl_55);
            rl_56 = findViewById(R.id.rl_56);
            rl_57 = findViewById(R.id.rl_57);
            rl_58 = findViewById(R.id.rl_58);

            rl_61 = findViewById(R.id.rl_61);
            rl_62 = findViewById(R.id.rl_62);
            rl_63 = findViewById(R.id.rl_63);
            rl_64 = findViewById(R.id.rl_64);
            rl_65 = findViewById(R.id.rl_65);
            rl_66 = findViewById(R.id.rl_66);
            rl_67 = findViewById(R.id.rl_67);
            rl_68 = findViewById(R.id.rl_68);

            rl_71 = findViewById(R.id.rl_71);
            rl_72 = findViewById(R.id.rl_72);
            rl_73 = findViewById(R.id.rl_73);
            rl_74 = findViewById(R.id.rl_74);
            rl_75 = findViewById(R.id.rl_75);
            rl_76 = findViewById(R.id.rl_76);
            rl_77 = findViewById(R.id.rl_77);
            rl_78 = findViewById(R.id.rl_78);

            rl_81 = findViewById(R.id.rl_81);
            rl_82 = findViewById(R.id.rl_82);
            rl_83 = findViewById(R.id.rl_83);
            rl_84 = findViewById(R.id.rl_84);
            rl_85 = findViewById(R.id.rl_85);
            rl_86 = findViewById(R.id.rl_86);
            rl_87 = findViewById(R.id.rl_87);
            rl_88 = findViewById(R.id.rl_88);

            rl_91 = findViewById(R.id.rl_91);
            rl_92 = findViewById(R.id.rl_92);
            rl_93 = findViewById(R.id.rl_93);
            rl_94 = findViewById(R.id.rl_94);
            rl_95 = findViewById(R.id.rl_95);
            rl_96 = findViewById(R.id.rl_96);
            rl_97 = findViewById(R.id.rl_97);
            rl_98 = findViewById(R.id.rl_98);

            rl_101 = findViewById(R.id.rl_101);
            rl_102 = findViewById(R.id.rl_102);
            rl_103 = findViewById(R.id.rl_103);
            rl_104 = findViewById(R.id.rl_104);
            rl_105 = findViewById(R.id.rl_105);
            rl_106 = findViewById(R.id.rl_106);
            rl_107 = findViewById(R.id.rl_107);
            rl_108 = findViewById(R.id.rl_108);

            mBtnStop = findViewById(R.id.buttonStop);
            textViewStart = findViewById(R.id.textViewStart);
            TextView textViewStop = findViewById(R.id.textViewStop);

        } catch (Exception e) {
            //
        }

        try {

            // The ring area is set to half the screen height. Example: a screen 1920 px tall gives
            // a ring area 960 px tall.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int halfHeight = height / 2;
            int sheetHeight = (height * 85) / 100;

            ConstraintLayout.LayoutParams
                    heightParam = (ConstraintLayout.LayoutParams) ringAnimationLayout1.getLayoutParams();

            heightParam.height = halfHeight;
            ringAnimationLayout1.setLayoutParams(heightParam);

            // Posted so that it runs after layout, when the ring area's width and height are
            // known.
            ringAnimationLayout1.post(new HeightAdjustRunnable(this));

        } catch (Exception e) {
            //
        }

        try {

            // Loaded once and reused by DelayedStartRunnable and LayoutReadyListener.
            fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
            fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeout);

        } catch (Exception e) {
            //
        }
        buttonContinue.setOnClickListener(new ContinueClickListener(this));
        try {
            // The theme and background only change when the screen opens as "OB".
            if (preferences.getSharedPreferencesDefault("Haptic").equals("OB")) {
                // Applies the alternative style to the running theme, forcing its values over the
                // current ones.
                super.getTheme().applyStyle(R.style.Theme_AffirmationApp_H, true);
                getWindow().setBackgroundDrawableResource(R.drawable.theme11);

                // On a fresh start only, not after recreation, the main layout stays hidden until
                // its first layout pass and then fades in.
                if (savedInstanceState == null) {

                    mainLayout.setVisibility(View.INVISIBLE);
                    final ViewTreeObserver observer = mainLayout.getViewTreeObserver();
                    // A ViewTreeObserver that is no longer alive throws on use, so the listener is
                    // added only to a live one.
                    if (observer.isAlive()) {
                        observer.addOnGlobalLayoutListener(new LayoutReadyListener(this));
                    }

                }

            }

        } catch (Exception e) {
            //
        }

        // Stop ends the exercise early; see StopClickListener.
        mBtnStop.setOnClickListener(new StopClickListener(this));

        imgCrose.setOnClickListener(new CloseClickListener(this));
        // Entering the screen silences the app's music and both voice players; onBackPressed plays
        // audio again on the way out.
        final App globelPlayer = ((App) this.getApplicationContext());
        globelPlayer.stopMusic();
        globelPlayer.stopMalePlayer();
        globelPlayer.stopFemalePlayer();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Posted to a dot so the intro runs after layout; StartAnimationRunnable itself skips
            // later resumes.
            rl_1.post(new StartAnimationRunnable(this));
        } catch (Exception e) {
            //
        }
        try {
            // The attention text slides up 400 px after a 5000 ms delay, and BreathingStartRunnable
            // runs when that animation ends. This also repeats on every resume.
            mtxtAttention.animate().translationY(-400f).setDuration(400L).setStartDelay(5000L)
                    .withEndAction(new BreathingStartRunnable(this));
        } catch (Exception e) {
            //
        }
        // Full screen is applied again on each resume.
        Util.fullScreen(this);

    }

    /**
     * Leaves the dot nearly invisible at 0.03 alpha at its laid-out spot, ready for the next
     * expand.
     */
    public final void fadeOutView(View view, long duration) {
        try {

            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            view.animate().alpha(0.03f)
                    .translationY(0).translationX(0).withLayer()
                    .setDuration(duration).setStartDelay(0);

        } catch (Exception e) {
            //
        }
    }

    /**
     * Cancels only the ten ring containers, not the dots. Cancelling layout_10 marks its current
     * listener as cancelled, so no next pass is chained.
     */
    public final void cancelAnimations() {

        try {
            layout_1.animate().cancel();
            layout_2.animate().cancel();
            layout_3.animate().cancel();
            layout_4.animate().cancel();
            layout_5.animate().cancel();
            layout_6.animate().cancel();
            layout_7.animate().cancel();
            layout_8.animate().cancel();
            layout_9.animate().cancel();
            layout_10.animate().cancel();
        } catch (Exception e) {
            //
        }
    }

    // Places eight dots of one ring evenly (45 degrees apart) on a circle scaled from the dot size.
    public final void animateRing(final View v1, final View v2, final View v3,
                                  final View v4, final View v5, final View v6,
                                  final View v7, final View v8,
                                  final double scale, final int startAngle,
                                  final long delay, final long duration) {
        // Posted to the first dot so its measured height is known when the radius is computed.
        v1.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // Radius in pixels. Example: a dot 87 px high on the outer ring (scale 4.9)
                    // gives 426 px.
                    int bottomDotLocation = (int) (scale * v1.getMeasuredHeight());
                    // Each next dot is 45 degrees further on, so eight dots cover startAngle to
                    // startAngle + 315 evenly.
                    int angle = startAngle;
                    Pair p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v1, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v2, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v3, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v4, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v5, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v6, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v7, (Integer) p.first, (Integer) p.second, delay, duration);
                    angle += 45;
                    p = BreathingExerciseActivity.polarToCartesian(BreathingExerciseActivity.this, angle, bottomDotLocation);
                    BreathingExerciseActivity.animateToPosition(BreathingExerciseActivity.this, v8, (Integer) p.first, (Integer) p.second, delay, duration);
                } catch (Exception e) {
                    //
                }
            }
        });
    }

    /**
     * Applies fadeOutView with one duration to the eight dots of a ring.
     */
    public final void fadeOutViews(final View v1, final View v2, final View v3,
                                   final View v4, final View v5, final View v6,
                                   final View v7, final View v8, final long duration) {

        try {
            fadeOutView(v1, duration);
            fadeOutView(v2, duration);
            fadeOutView(v3, duration);
            fadeOutView(v4, duration);
            fadeOutView(v5, duration);
            fadeOutView(v6, duration);
            fadeOutView(v7, duration);
            fadeOutView(v8, duration);
        } catch (Exception e) {
            //
        }
    }

    /**
     * All eight casts run before the first size is set, so if any dot's params are not
     * RelativeLayout params, the catch leaves the whole ring at its old size.
     */
    public final void resizeDots(int dotSize, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8) {
        try {
            RelativeLayout.LayoutParams p1 =
                    (RelativeLayout.LayoutParams) imageView1.getLayoutParams();
            RelativeLayout.LayoutParams p2 =
                    (RelativeLayout.LayoutParams) imageView2.getLayoutParams();
            RelativeLayout.LayoutParams p3 =
                    (RelativeLayout.LayoutParams) imageView3.getLayoutParams();
            RelativeLayout.LayoutParams p4 =
                    (RelativeLayout.LayoutParams) imageView4.getLayoutParams();
            RelativeLayout.LayoutParams p5 =
                    (RelativeLayout.LayoutParams) imageView5.getLayoutParams();
            RelativeLayout.LayoutParams p6 =
                    (RelativeLayout.LayoutParams) imageView6.getLayoutParams();
            RelativeLayout.LayoutParams p7 =
                    (RelativeLayout.LayoutParams) imageView7.getLayoutParams();
            RelativeLayout.LayoutParams p8 =
                    (RelativeLayout.LayoutParams) imageView8.getLayoutParams();

            p1.height = dotSize;
            p1.width = dotSize;
            imageView1.setLayoutParams(p1);

            p2.height = dotSize;
            p2.width = dotSize;
            imageView2.setLayoutParams(p2);

            p3.height = dotSize;
            p3.width = dotSize;
            imageView3.setLayoutParams(p3);

            p4.height = dotSize;
            p4.width = dotSize;
            imageView4.setLayoutParams(p4);

            p5.height = dotSize;
            p5.width = dotSize;
            imageView5.setLayoutParams(p5);

            p6.height = dotSize;
            p6.width = dotSize;
            imageView6.setLayoutParams(p6);

            p7.height = dotSize;
            p7.width = dotSize;
            imageView7.setLayoutParams(p7);

            p8.height = dotSize;
            p8.width = dotSize;
            imageView8.setLayoutParams(p8);
        } catch (Exception e) {
            //
        }
    }

    /**
     * Waveform timings alternate off and on, starting with off: 31 pulses of 30 ms with gaps
     * growing from 80 to 150 ms, so the pulses slow down. Their total is 4550 ms, the length of an
     * inhale pass.
     */
    public final void vibrateInhale() {
        try {

            long[] pattern = {0, 30, 80, 30, 80, 30, 80, 30, 80, 30, 80, 30, 80, 30, 80, 30, 100, 30, 100, 30, 100, 30, 100, 30, 100, 30, 100, 30, 120, 30, 120, 30, 120, 30, 120, 30, 120, 30, 120, 30, 140, 30, 140, 30, 140, 30, 140, 30, 140, 30, 140, 30, 150, 30, 150, 30, 150, 30, 150, 30, 150, 30, 150};
            // Below API 26 there is no VibrationEffect, and the inhale runs without haptics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index -1 plays the waveform once.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            }

        } catch (Exception e) {
            //
        }
    }

    public final void vibrateExhale() {
        try {
            // 25 pulses of 18 ms with gaps from 80 to 84 ms, 2504 ms in all, about the 2500 ms
            // exhale.
            long[] pattern = {0, 18, 80, 18, 80, 18, 80, 18, 80, 18, 80, 18, 80, 18, 80, 18, 82, 18, 82, 18, 82, 18, 82, 18, 82, 18, 82, 18, 83, 18, 83, 18, 83, 18, 83, 18, 83, 18, 83, 18, 84, 18, 84, 18, 84, 18, 84, 18, 84, 18, 84};
            // As with the inhale, devices below API 26 get no vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            }
        } catch (Exception e) {
            //
        }
    }

    /**
     * Runs once per screen: puts the rings into the oversized intro pose that then settles.
     */
    static class StartAnimationRunnable implements Runnable {
        private final BreathingExerciseActivity activity;

        StartAnimationRunnable(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // onResume posts this on every resume. The intro pass raises exhaleCount to 1, so a
            // later post leaves the running exercise alone.
            if (activity.exhaleCount == 0) {
                // Zero delay and zero duration select the intro pose in expandRings.
                expandRings(activity, 0L, 0L, false);
            }
        }
    }

    /**
     * Starts the first breath once the attention text has slid up, unless the exercise has
     * already begun, was stopped, or the screen is no longer in front.
     */
    static class BreathingStartRunnable implements Runnable {
        private final BreathingExerciseActivity activity;

        BreathingStartRunnable(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Runs only if no inhale has started, Stop was not pressed and the screen is resumed,
            // so an end action from an earlier resume cannot start a second chain.
            if (activity.inhaleCount == 0 && !activity.hapticStopped
                    && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // The silent 300 ms collapse gathers the dots; ResetAnimationListener then starts
                // the first inhale.
                collapseRings(activity, 300L);
            }
        }
    }

    /**
     * Ends an expand pass: a real, undimmed inhale is followed by the exhale, while the intro and
     * the final dimmed pass end the chain.
     */
    static class RingAnimationListener extends AnimatorListenerAdapter {
        /**
         * Must stay other than 0 and 300 for collapseRings to treat the pass as a real exhale.
         */
        private static final long EXHALE_DURATION = 2500L;
        private final BreathingExerciseActivity activity;
        private final long duration;
        private final boolean dimmed;
        /**
         * An Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
         * pass from chaining the exhale.
         */
        private boolean cancelled;

        RingAnimationListener(BreathingExerciseActivity activity, long duration, boolean dimmed) {
            this.activity = activity;
            this.duration = duration;
            this.dimmed = dimmed;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The intro (duration 0) and the dimmed final pass end here; only a completed real
            // inhale leads to an exhale.
            if (!cancelled && !activity.hapticStopped && duration != 0L && !dimmed) {
                collapseRings(activity, EXHALE_DURATION);
            }
        }
    }

    /**
     * Ends a collapse: the next inhale follows until three were taken, then the silent dimmed
     * 500 ms pass that finishes the step view.
     */
    static class ResetAnimationListener extends AnimatorListenerAdapter {
        /**
         * Must stay other than 0 and 500 for expandRings to count the pass as an inhale; it equals
         * the length of the inhale vibration.
         */
        private static final long INHALE_DURATION = 4550L;
        private final BreathingExerciseActivity activity;
        private boolean cancelled;

        ResetAnimationListener(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (cancelled || activity.hapticStopped) {
                return;
            }
            // inhaleCount rises at the start of each inhale, so after the third inhale's collapse
            // it is 3 and the final pass follows.
            if (activity.inhaleCount < 3) {
                expandRings(activity, 0L, INHALE_DURATION, false);
            } else {
                // 500 ms with dimmed set: the silent branch of expandRings, whose listener ends
                // the chain.
                expandRings(activity, 0L, 500L, true);
            }
        }
    }

    /**
     * Shows the finished state: the Stop button gives way to Continue.
     */
    static class DelayedStartRunnable implements Runnable {
        private final BreathingExerciseActivity activity;

        DelayedStartRunnable(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Uses the fade animations loaded in onCreate.
            activity.mBtnStop.setAnimation(activity.fadeOutAnimation);
            activity.mBtnStop.setVisibility(View.GONE);
            activity.buttonContinue.setAnimation(activity.fadeInAnimation);
            activity.buttonContinue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the exercise early: vibration, pending steps and ring animations stop, the dots
     * gather silently and Continue is offered.
     */
    static class StopClickListener implements View.OnClickListener {
        private final BreathingExerciseActivity activity;

        StopClickListener(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The flag is set first so that end callbacks from the cancelled and silent animations
            // below start no further pass.
            activity.hapticStopped = true;
            vibrator.cancel();
            activity.mHandler.removeCallbacksAndMessages(null);
            activity.cancelAnimations();
            // The 300 ms duration selects the silent collapse, so the dots gather without text or
            // vibration.
            collapseRings(activity, 300L);
            // Runs at once instead of after 300 ms; on this path the step view is not marked done.
            new DelayedStartRunnable(activity).run();
        }
    }

    /**
     * Continue leaves the screen the way back does.
     */
    static class ContinueClickListener implements View.OnClickListener {
        private final BreathingExerciseActivity activity;

        ContinueClickListener(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Continue navigation is the same as onBackPressed, including its audio and preference
            // handling.
            activity.onBackPressed();
        }
    }

    /**
     * The close icon leaves the screen the way back does.
     */
    static class CloseClickListener extends ContinueClickListener {
        /**
         * Inherits onClick, so a tap on the close icon also calls onBackPressed.
         */
        CloseClickListener(BreathingExerciseActivity activity) {
            super(activity);
        }
    }

    /**
     * Reveals the layout that is hidden in "OB" mode with a fade once it has been laid out.
     */
    static class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final BreathingExerciseActivity activity;

        LayoutReadyListener(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGlobalLayout() {
            // Removed on the first call so the fade-in happens once, not on every later layout.
            activity.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            activity.mainLayout.setAnimation(activity.fadeInAnimation);
            activity.mainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the dots once the ring area is laid out, so the outer ring (4.9 dot heights from the
     * centre) fits inside it: eleven dots across its shorter side.
     */
    static class HeightAdjustRunnable implements Runnable {
        private final BreathingExerciseActivity activity;

        HeightAdjustRunnable(BreathingExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            BreathingExerciseActivity a = activity;
            // Example: a ring area 1080 wide and 960 high gives 960 / 11 = 87 px dots; the outer
            // ring radius of 4.9 x 87 = 426 plus half a dot stays within the 480 px half-height.
            int dotSize = Math.min(a.ringAnimationLayout1.getWidth(), a.ringAnimationLayout1.getHeight()) / 11;
            a.resizeDots(dotSize, a.rl_1, a.rl_2, a.rl_3, a.rl_4, a.rl_5, a.rl_6, a.rl_7, a.rl_8);
            a.resizeDots(dotSize, a.rl_21, a.rl_22, a.rl_23, a.rl_24, a.rl_25, a.rl_26, a.rl_27, a.rl_28);
            a.resizeDots(dotSize, a.rl_31, a.rl_32, a.rl_33, a.rl_34, a.rl_35, a.rl_36, a.rl_37, a.rl_38);
            a.resizeDots(dotSize, a.rl_41, a.rl_42, a.rl_43, a.rl_44, a.rl_45, a.rl_46, a.rl_47, a.rl_48);
            a.resizeDots(dotSize, a.rl_51, a.rl_52, a.rl_53, a.rl_54, a.rl_55, a.rl_56, a.rl_57, a.rl_58);
            a.resizeDots(dotSize, a.rl_61, a.rl_62, a.rl_63, a.rl_64, a.rl_65, a.rl_66, a.rl_67, a.rl_68);
            a.resizeDots(dotSize, a.rl_71, a.rl_72, a.rl_73, a.rl_74, a.rl_75, a.rl_76, a.rl_77, a.rl_78);
            a.resizeDots(dotSize, a.rl_81, a.rl_82, a.rl_83, a.rl_84, a.rl_85, a.rl_86, a.rl_87, a.rl_88);
            a.resizeDots(dotSize, a.rl_91, a.rl_92, a.rl_93, a.rl_94, a.rl_95, a.rl_96, a.rl_97, a.rl_98);
            a.resizeDots(dotSize, a.rl_101, a.rl_102, a.rl_103, a.rl_104, a.rl_105, a.rl_106, a.rl_107, a.rl_108);
        }
    }
}
