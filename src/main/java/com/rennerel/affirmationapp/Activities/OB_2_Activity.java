/*
 * Runs an onboarding screen that cycles a list of affirmations in a TextSwitcher with a
 * back-and-forth motion while a hand image acts out the swipe, then moves to the next onboarding
 * screen on Continue. onCreate binds views, sizes the animation area and button from screen
 * metrics, installs the TextSwitcher factory, wires the button and starts the hand gesture, whose
 * end action begins the text cycle. The cycle is a chain of ViewPropertyAnimator end actions that
 * share numberReverse as the current index: StartReverseAnimation and StartReverseAnimation1 step
 * it up, StartAnimation and StartAnimation1 step it down, and at each end another hand gesture
 * plays before the direction flips. The background music player held by SplashActivity is paused
 * and resumed across onPause and onResume unless the user left through Continue.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Util.Util;

public class OB_2_Activity extends AppCompatActivity {

    Typeface typeface;
    Button button_continue;
    Animation bottomAnim;
    TextSwitcher textChangeReverse;
    /**
     * Index into textReverse of the affirmation on screen; only the four animation steps change
     * it, and their end checks keep it between 0 and textReverse.length - 1.
     */
    int numberReverse = 0;
    TextView text1, text2;
    /**
     * Order matters: the first entry is shown first, and the cycle runs up to the last entry and
     * back down.
     */
    String[] textReverse = {"I believe in my goal and dreams",
            "I am worthy of love.",
            "I am blessed to have a wonderful family and friends",
            "I am worthy. I am loved, I am enough",
            "I see failure as a golden opportunity to learn"};
    Handler handler;
    Runnable runnable;
    ConstraintLayout clSwipeLayout;
    ImageView handSwipeAnimation;
    /**
     * Music position in milliseconds, captured in onPause and restored with seekTo in onResume.
     */
    int length;
    /**
     * Set only when onPause actually paused the shared music, so onResume restarts it only in that
     * case.
     */
    Boolean isMusicpause = false;


    /**
     * Set when Continue is tapped, so the onPause caused by the next screen leaves the shared
     * music playing.
     */
    Boolean isbutton_continue = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob2);
        // findViews must run first because every later step reads the fields it assigns;
        // textSwipeAnim must run before handSwipeAnimation, since a TextSwitcher can only take
        // setText once its factory has made its child views.
        findViews();
        setHeightCategory();
        textSwipeAnim();

        buttonClick();

        handSwipeAnimation();
    }

    /**
     * Shows the first affirmation and plays one upward hand gesture: the image starts 200 px low
     * and transparent, fades in over 700 ms, then rises to -200 px over 700 ms. When the rise ends
     * it fades out and the text cycle starts at the same moment, so the fade and the first text
     * exit overlap.
     */
    private void handSwipeAnimation() {
        try {
            textChangeReverse.setText(textReverse[numberReverse]);
            handSwipeAnimation.setTranslationY(200);
            handSwipeAnimation.setAlpha(0f);

            handSwipeAnimation.animate()
                    .alpha(1.0f)
                    .setDuration(700)
                    .setStartDelay(10)
                    .withEndAction(() -> handSwipeAnimation.animate()
                            .translationY(-200)
                            .setStartDelay(10)
                            .setDuration(700)
                            .withEndAction(() -> {
                                handSwipeAnimation.animate()
                                        .alpha(0f)
                                        .setStartDelay(5)
                                        .setDuration(700)
                                        .withEndAction(() -> handSwipeAnimation.setVisibility(View.INVISIBLE));
                                StartReverseAnimation();
                            }));
        } catch (Exception ignored) {
        }
    }

    private void buttonClick() {
        try {
            button_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(OB_2_Activity.this,"OB3_Reader_continue");
                    // Disabling the button keeps a second tap from starting another copy of the
                    // next screen while this one slides away.
                    button_continue.setClickable(false);
                    isbutton_continue = true;
                    Intent i = new Intent(OB_2_Activity.this, OB_3_Activity.class);
                    startActivity(i);
                    // Texts and button slide 800 px down over one second as the next screen opens;
                    // startActivity does not wait for the slide.
                    text1.animate().translationY(800).setDuration(1000);
                    text2.animate().translationY(800).setDuration(1000);
                    button_continue.animate().translationY(800).setDuration(1000);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Re-binds the TextSwitcher and gives it a factory for centred, 20sp, white TextViews in the
     * poppinssemibold font; the switcher asks the factory for its two child views when the factory
     * is set.
     */
    private void textSwipeAnim() {
        try {
            textChangeReverse = (TextSwitcher) findViewById(R.id.textSwipeAnimation);
            textChangeReverse.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    TextView textView = new TextView(OB_2_Activity.this);
                    textView.setTextSize(20);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(getResources().getFont(R.font.poppinssemibold));
                    textView.setGravity(Gravity.CENTER);
                    return textView;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Forward exit step: after a 700 ms pause the current text moves up 600 px, fades out, tilts
     * 40° about the X axis and narrows to 70% width over 700 ms, then StartReverseAnimation1
     * brings in the next entry.
     */
    private void StartReverseAnimation() {
        try {
            textChangeReverse.animate()
                    .translationY(-600)
                    .alpha(0f)
                    .rotationX(40f)
                    .scaleX(0.7f)
                    .setDuration(700)
                    .setStartDelay(700)
                    .withEndAction(() -> StartReverseAnimation1());
        } catch (Exception ignored) {
        }
    }


    /**
     * Forward entry step: advances numberReverse and brings the new text in from 600 px below with
     * the opposite tilt, settling to the neutral pose in 500 ms.
     */
    private void StartReverseAnimation1() {
        try {
            // With five entries this test fires at index 3: the increment shows index 4, the last
            // one, so instead of going on the code plays a downward hand gesture and hands over to
            // StartAnimation. At any other index it loops back to StartReverseAnimation.
            if (numberReverse == textReverse.length - 2) {
                textChangeReverse.setText(textReverse[++numberReverse]);
                textChangeReverse.setTranslationY(600);
                textChangeReverse.setAlpha(0f);
                textChangeReverse.setScaleX(0.7f);
                textChangeReverse.setRotationX(-40f);
                textChangeReverse.animate()
                        .translationY(0)
                        .alpha(1f)
                        .rotationX(0)
                        .scaleX(1.0f)
                        .setDuration(500)
                        .setStartDelay(0)
                        .withEndAction(() -> {
                            // The hand now starts 200 px high and ends 200 px low, mirroring the
                            // first gesture to show the reverse direction; the 500 ms start delay
                            // holds it still before it moves.
                            handSwipeAnimation.setTranslationY(-200);
                            handSwipeAnimation.setVisibility(View.VISIBLE);
                            handSwipeAnimation.setAlpha(0f);
                            handSwipeAnimation.animate()
                                    .alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay(10)
                                    .withEndAction(() -> handSwipeAnimation.animate()
                                            .translationY(200)
                                            .setDuration(700)
                                            .setStartDelay(500)
                                            .withEndAction(() -> {
                                                handSwipeAnimation.animate()
                                                        .alpha(0f)
                                                        .setStartDelay(5)
                                                        .setDuration(700)
                                                        .withEndAction(() -> handSwipeAnimation.setVisibility(View.INVISIBLE));
                                                StartAnimation();

                                            }));
                        });
            } else {
                textChangeReverse.setText(textReverse[++numberReverse]);
                textChangeReverse.setTranslationY(600);
                textChangeReverse.setAlpha(0f);
                textChangeReverse.setScaleX(0.7f);
                textChangeReverse.setRotationX(-40f);
                textChangeReverse.animate()
                        .translationY(0)
                        .alpha(1f)
                        .rotationX(0)
                        .scaleX(1.0f)
                        .setDuration(500)
                        .setStartDelay(0)
                        .withEndAction(() -> StartReverseAnimation());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Backward exit step: mirror of StartReverseAnimation, sending the text 600 px down with a
     * -40° tilt before StartAnimation1 shows the previous entry.
     */
    private void StartAnimation() {
        try {
            textChangeReverse.animate()
                    .translationY(600)
                    .alpha(0f)
                    .rotationX(-40f)
                    .scaleX(0.7f)
                    .setDuration(700)
                    .setStartDelay(700)
                    .withEndAction(() -> StartAnimation1());
        } catch (Exception ignored) {
        }
    }


    private void StartAnimation1() {
        try {
            // The right side reduces to 1 for any length; being at index 1 means the decrement
            // reaches index 0, the first entry, so an upward hand gesture plays and
            // StartReverseAnimation turns the cycle forward again. Together with the forward check
            // this bounces the index 0→4→0 for as long as the screen is shown.
            if (numberReverse == textReverse.length - (textReverse.length - 1)) {
                textChangeReverse.setText(textReverse[--numberReverse]);
                textChangeReverse.setTranslationY(-600);
                textChangeReverse.setAlpha(0f);
                textChangeReverse.setScaleX(0.7f);
                textChangeReverse.setRotationX(40f);
                textChangeReverse.animate()
                        .translationY(0)
                        .alpha(1f)
                        .rotationX(0)
                        .scaleX(1.0f)
                        .setDuration(500)
                        .setStartDelay(0)
                        .withEndAction(() -> {
                            handSwipeAnimation.setTranslationY(200);
                            handSwipeAnimation.setAlpha(0f);
                            handSwipeAnimation.setVisibility(View.VISIBLE);
                            handSwipeAnimation.animate()
                                    .alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay(10)
                                    .withEndAction(() -> handSwipeAnimation.animate()
                                            .translationY(-200)
                                            .setDuration(700)
                                            .setStartDelay(500)
                                            .withEndAction(() -> {
                                                handSwipeAnimation.animate()
                                                        .alpha(0f)
                                                        .setDuration(700)
                                                        .setStartDelay(5)
                                                        .withEndAction(() -> handSwipeAnimation.setVisibility(View.INVISIBLE));
                                                StartReverseAnimation();
                                            }));

                        });
            } else {
                // The new text enters from 600 px above, the side opposite to where the backward
                // exit sent the old one.
                textChangeReverse.setText(textReverse[--numberReverse]);
                textChangeReverse.setTranslationY(-600);
                textChangeReverse.setAlpha(0f);
                textChangeReverse.setScaleX(0.7f);
                textChangeReverse.setRotationX(40f);
                textChangeReverse.animate()
                        .translationY(0)
                        .alpha(1f)
                        .rotationX(0)
                        .scaleX(1.0f)
                        .setDuration(500)
                        .setStartDelay(0)
                        .withEndAction(() -> StartAnimation());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs the screen view before binding views; the analytics call sits outside the try, so an
     * exception from it is not swallowed here.
     */
    private void findViews() {
        Util.analytics(this,"OBReader_view");
        try {
            clSwipeLayout = findViewById(R.id.cl_animation);
            textChangeReverse = (TextSwitcher) findViewById(R.id.textSwipeAnimation);
            button_continue = findViewById(R.id.button_continue2);
            text1 = findViewById(R.id.text11);
            text2 = findViewById(R.id.text12);
            handSwipeAnimation = findViewById(R.id.handSwipeAnimation);
        }catch (Exception ignored){

        }



    }

    /**
     * Sizes views as fractions of the display in pixels, truncated by integer division: on a
     * 1080×2000 screen the swipe area becomes 1600 px high and the button 756×160 px.
     */
    private void setHeightCategory() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int Screenheight = displayMetrics.heightPixels;
            int Screenwidth = displayMetrics.widthPixels;


            int Distheight = Screenheight * 80 / 100;

            // The params are changed in place and then passed back through setLayoutParams, which
            // makes the view lay out again at the new size.
            ViewGroup.LayoutParams layoutParams = clSwipeLayout.getLayoutParams();
            layoutParams.height = Distheight;

            clSwipeLayout.setLayoutParams(layoutParams);
            //////////button
            int Buttonheight = Screenheight * 8 / 100;
            int Buttonwidth = Screenwidth * 70 / 100;

            ViewGroup.LayoutParams layoutParams1 = button_continue.getLayoutParams();
            layoutParams1.height = Buttonheight;
            layoutParams1.width = Buttonwidth;

            button_continue.setLayoutParams(layoutParams1);
        } catch (Exception ignored) {

        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {

            // The entrance animation is reloaded on every resume, and one instance is shared by
            // both texts and the button, so the three move together.
            bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);

            text1.setAnimation(bottomAnim);
            text2.setAnimation(bottomAnim);

            button_continue.setAnimation(bottomAnim);


        }catch (Exception ignored){

        }


    }

    /**
     * Back never simply closes this screen: it opens a dialog that only its buttons can dismiss,
     * and Yes calls finishAffinity to finish this activity and the ones below it in the task.
     */
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finishAffinity();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    null).show();
        }catch (Exception ignored){

        }


    }



    @Override
    protected void onPause() {
        super.onPause();
        //Pause player when user quits app
        if(!isbutton_continue) {
            // The music player is a static field of SplashActivity shared across onboarding
            // screens; its position is saved so onResume can seek back to it.
            if (SplashActivity.musicPlayerOB != null) {
                isMusicpause = true;
                SplashActivity.musicPlayerOB.pause();
                length = SplashActivity.musicPlayerOB.getCurrentPosition();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Util.fullScreen is reapplied on every resume, including returns from other apps.
        Util.fullScreen(this);
        if(isMusicpause){
            isMusicpause = false;
            if (SplashActivity.musicPlayerOB != null){
                SplashActivity.musicPlayerOB.seekTo(length);
                SplashActivity.musicPlayerOB.start();
            }
        }

    }
}
