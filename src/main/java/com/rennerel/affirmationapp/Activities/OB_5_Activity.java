/*
 * Shows a two-page onboarding pager that introduces a breathing exercise, auto-advancing on a
 * timer until the second page appears, then lets the user hold a button to start the exercise or
 * skip to the home screen. onCreate binds the views, builds the pager and its timer, then wires
 * the two actions. The page-change listener keeps the dot indicator and the start button in step
 * with the visible page, and it stops the timer on page 1. The onboarding music player is a static
 * field on SplashActivity shared across screens. Both actions stop and clear it, while onPause and
 * onResume pause it and resume it from the saved position unless an action already ran.
 */
package com.rennerel.affirmationapp.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennerel.affirmationapp.Animation.zoomAnimation;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class OB_5_Activity extends AppCompatActivity {
    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;
    LinearLayout layoutDot;
    /**
     * Next page index the timer's runnable will show; it is incremented after each move and
     * wrapped to 0 when it reaches 2.
     */
    int currentPage;
    Timer timer;
    /**
     * The timer waits 1.5 s before its first tick and then ticks every 1.5 s.
     */
    private static final long DELAY_MS = 1500;
    private static final long PERIOD_MS = 1500;
    /**
     * Holds the position last passed to the adapter's instantiateItem; the timer task cancels
     * itself when this is 0 at the time of a tick.
     */
    int currentPosition = 0;
    TextView textSkipOb5;

    ImageView imgButton;

    PrefValues prefValues;
    /**
     * isMusicpause records that onPause paused the shared player, so onResume knows to restart it;
     * isbutton_continue is set by either action, so leaving through them no longer pauses the
     * music.
     */
    Boolean isMusicpause = false, isbutton_continue = false;
    /**
     * Playback position captured in onPause and passed to seekTo in onResume.
     */
    int length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob5);
        // findView must run first because the pager setup and click wiring use the views and
        // prefValues it assigns.
        findView();
        SetViewpagerWithTimer();
        buttonClick();
    }

    private void buttonClick(){
        try {
            imgButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Util.analytics(OB_5_Activity.this, "OB6_Breathing_Tap");
                    imgButton.setClickable(false);
                    isbutton_continue = true;
                    prefValues.setSharedPreferencesDefaultBool("OB_MUSIC", true);
                    if (SplashActivity.musicPlayerOB != null) {

                        SplashActivity.musicPlayerOB.stop();
                        SplashActivity.musicPlayerOB = null;
                    }
                    prefValues.setSharedPreferencesDefault("Haptic", "OB");
                    Intent intent = new Intent(OB_5_Activity.this, BreathingExerciseActivity.class);
                    startActivity(intent);
                    return true;
                }
            });

            textSkipOb5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(OB_5_Activity.this, "OB6_Breathing_Skip");
                    prefValues.setSharedPreferencesDefaultBool("OB_MUSIC", true);
                    isbutton_continue = true;
                    if (SplashActivity.musicPlayerOB != null) {

                        SplashActivity.musicPlayerOB.stop();
                        SplashActivity.musicPlayerOB = null;
                    }
                    if (prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2")) {

                        Util.open_App_inReviewdialog(getApplicationContext(), OB_5_Activity.this);
                    }
                    Intent intent = new Intent(OB_5_Activity.this, HomeActivity.class);
                    startActivity(intent);
                }
            });

        }catch(Exception e){}
    }

    private void findView(){
        Util.analytics(this, "OBBreathing_view");
        try {
            prefValues = new PrefValues(getApplicationContext());
            viewPager = findViewById(R.id.viewPager);
            layoutDot = findViewById(R.id.layoutDots1);
            imgButton = findViewById(R.id.startButtonOb);
            textSkipOb5 = findViewById(R.id.textSkipOb5);
        }catch (Exception e){}
    }

    /**
     * Rebuilds the two indicator dots on each call: both are drawn white, then the one at
     * current_index is tinted colorPrimary. An index outside 0..1 throws inside the try, which
     * leaves both dots white; the timer only passes 0 or 1 because of the wrap in its runnable.
     */
    private void bottomProgressDots(int current_index) {
        try {
            LinearLayout dotsLayout = (LinearLayout) this.findViewById(R.id.layoutDots1);
            ImageView[] dots = new ImageView[2];

            // Clearing first stops dots from piling up across repeated calls.
            dotsLayout.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(20, 20));
                params.setMargins(5, 5, 5, 5);
                dots[i].setLayoutParams(params);

                Glide.with(getApplicationContext())
                        .load(R.drawable.shape_circle)
                        .diskCacheStrategy ( DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache (true)
                        .fitCenter()
                        .into(dots[i]);

                dots[i].setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                dotsLayout.addView(dots[i]);
            }

                // Reloads the shape into the selected dot before tinting it with the accent
                // colour.
                Glide.with(getApplicationContext())
                        .load(R.drawable.shape_circle)
                        .diskCacheStrategy ( DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache (true)
                        .fitCenter()
                        .into(dots[current_index]);

                dots[current_index].setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        }catch(Exception e){}

    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            try {
                bottomProgressDots(position);

                if (position == 0) {
                    layoutDot.setVisibility(View.VISIBLE);
                    imgButton.animate().translationY(800).setDuration(500);
                } else if (position == 1) {
                    imgButton.animate().translationY(0).setDuration(500);
                    Animation an = AnimationUtils.loadAnimation(OB_5_Activity.this, R.anim.fast_buttom_animation);
                    imgButton.setAnimation(an);
                    imgButton.setVisibility(View.VISIBLE);
                    imgButton.bringToFront();
                    layoutDot.setVisibility(View.GONE);
                    timer.cancel();


                }
            }catch(Exception e){}
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * The timer's background task posts the Update runnable to a Handler created here in onCreate,
     * so the pager is moved on the main thread rather than the timer thread.
     */
    private void SetViewpagerWithTimer() {
        try {
            viewPagerAdapter = new OB_5_Activity.ViewPagerAdapter(this);
            viewPager.setPageTransformer(true, new zoomAnimation());
            viewPager.setAdapter(viewPagerAdapter);
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                // Trace: currentPage 0 shows page 0 and becomes 1. The next tick shows page 1 and
                // becomes 2, which fires onPageSelected(1) and cancels the timer. If another tick
                // still arrives, 2 wraps back to 0.
                public void run() {
                    if (currentPage == 2) {
                        currentPage = 0;
                    }
                    bottomProgressDots(currentPage);
                    viewPager.setCurrentItem(currentPage++, true);
                }
            };

            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    handler.post(Update);
                    // This check runs on the timer thread right after posting, so the tick that
                    // sees currentPosition 0 still posts its move before stopping the timer.
                    if (currentPosition == 0) {
                        timer.cancel();
                    }
                }
            }, DELAY_MS, PERIOD_MS);

            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        }catch(Exception e){}
    }

    /**
     * Fixed two-page adapter that inflates the same layout for each page and shows one of its two
     * text views depending on position.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        Context context;

        public ViewPagerAdapter(Context context) {
            this.context = context;
        }

        private LayoutInflater layoutInflater;

        @SuppressLint("SetTextI18n")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_onboarding_viewpager, container, false);
            TextView text1 = view.findViewById(R.id.txtVP1);
            TextView text2 = view.findViewById(R.id.txtVP2);

            // Writes the shared currentPosition field that the timer task reads.
            currentPosition = position;
            if (currentPosition == 0) {
                text1.setText("Breathing exercise helps you disconnect from the stressful thoughts.");
                text1.animate().setInterpolator(new OvershootInterpolator());
                text2.setVisibility(View.INVISIBLE);
            } else if (currentPosition == 1) {
                text2.setText("Hold down the button to start deep-breathing exercise.");
                text2.animate().setInterpolator(new OvershootInterpolator());
                text2.setVisibility(View.VISIBLE);
                text1.setVisibility(View.INVISIBLE);
            }

            // The pager expects instantiateItem to add the view itself and return a key, which
            // isViewFromObject then compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            // set message
            alertDialogBuilder.setMessage("Are you sure you want to exit?");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                }

            }).setNegativeButton("No", null).show();
        }catch (Exception e){}
    }
    @Override
    protected void onPause() {
        // Pauses the shared player only if neither action has run. The position is stored only
        // when nonzero, so a player at position 0 does not overwrite a position saved earlier.
        super.onPause();
        try {
            if (!isbutton_continue) {
                if (SplashActivity.musicPlayerOB != null) {
                    isMusicpause = true;
                    SplashActivity.musicPlayerOB.pause();
                    if (SplashActivity.musicPlayerOB.getCurrentPosition() != 0) {
                        length = SplashActivity.musicPlayerOB.getCurrentPosition();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // OB_IS_CHECK is set on every resume. If onPause paused the music, it seeks to the
            // saved position and restarts, as long as the player has not been cleared in the
            // meantime.
            prefValues.setSharedPreferencesDefaultBool("OB_IS_CHECK", true);
            Util.fullScreen(this);
            if (isMusicpause) {
                isMusicpause = false;
                if (SplashActivity.musicPlayerOB != null) {
                    SplashActivity.musicPlayerOB.seekTo(length);
                    SplashActivity.musicPlayerOB.start();
                }
            }
        } catch (Exception e) {
        }

    }
}
