/*
 * Runs the breathing-exercise onboarding step: a two-page ViewPager whose paging is driven by a
 * repeating Timer task until page 1 is selected. At that point the timer is cancelled, the page
 * dots are hidden and the long-press start button slides into view. The pager's change listener
 * drives both the dot indicator, which updateDots rebuilds on each selection, and the button
 * animation. Music in SplashActivity.mediaPlayer is paused in onPause and resumed from the saved
 * position in onResume, unless keepMusicPlaying is set.
 */
package com.rennerel.affirmationapp.OnBoarding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Splash.SplashActivity;

import onboarding.PageSwitchRunnable;
import onboarding.PageSwitchTimerTask;
import onboarding.SkipClickListener;
import onboarding.StartLongClickListener;

import prefs.PrefsHelper;

import ui.ViewPagerTransformer;

import utils.AnalyticsHelper;

import java.util.Timer;

public class OB_5_Activity extends AppCompatActivity {

    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public OnboardingPagerAdapter adapter;
    public ImageView startButton;
    public int pendingPage;
    /**
     * Created in onCreate and cancelled when page 1 is selected; a cancelled java.util.Timer
     * cannot be rescheduled, so auto-paging does not come back if the user swipes back to page 0.
     */
    public Timer breathingTimer;
    public PrefsHelper preferences;

    /**
     * Set by onPause whenever a player exists and keepMusicPlaying is false, and cleared again by
     * onResume, so the resume path runs at most once per pause.
     */
    public Boolean musicWasPlaying=false;
    /**
     * Only overwritten when the player reports a non-zero position, so a pause at position 0 keeps
     * the earlier value (initially 0) and playback resumes there.
     */
    public int savedMusicPosition;
    /**
     * Only read in this class: when true, onPause leaves the shared player alone, and onResume
     * then skips its resume path as well because musicWasPlaying stays false.
     */
    public Boolean keepMusicPlaying=false;
    public TextView skipButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ob5);

        AnalyticsHelper.logEvent(OB_5_Activity.this,"OBBreathing_view");

        // Each of the three try blocks swallows its own failure, so a missing view here leaves its
        // field null and the later blocks then fail on it silently instead of crashing the screen.
        try {
            preferences = new PrefsHelper(getApplicationContext());
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            dotsLayout = (LinearLayout) findViewById(R.id.layoutDots1);
            startButton = (ImageView) findViewById(R.id.startButtonOb);
            skipButton = (TextView) findViewById(R.id.textSkipOb5);
        } catch (Exception e) {
            // ignored
        }

        try {
            adapter = new OnboardingPagerAdapter(this);
            viewPager.setPageTransformer(true, new ViewPagerTransformer());
            viewPager.setAdapter(adapter);

            // Switches the pages automatically until the last page is reached
            final Handler handler = new Handler();
            final PageSwitchRunnable pagesRunnable = new PageSwitchRunnable(this);
            breathingTimer = new Timer();
            // The task is first run after 1500 ms and then every 1500 ms on the Timer's own
            // thread; it receives this activity, the Handler created here on the main thread and
            // the runnable.
            breathingTimer.schedule(new PageSwitchTimerTask(this, handler, pagesRunnable), 1500, 1500);

            // This listener is the only code here that cancels breathingTimer, so without it the
            // timer would keep firing for the life of the process.
            viewPager.addOnPageChangeListener(pageChangeListener);
        } catch (Exception e) {
            // ignored
        }

        //handling touch function
        try {
            // The exercise is started by a long press, as the page-1 text instructs, not by a tap.
            startButton.setOnLongClickListener(new StartLongClickListener(this));

            skipButton.setOnClickListener(new SkipClickListener(this));
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // commit() writes synchronously, and the flag is written again on every resume, not
            // just the first.
            preferences.editor.putBoolean("OB_IS_CHECK",true).commit();
            AnalyticsHelper.onActivityResumed(OB_5_Activity.this);

            if(musicWasPlaying){
                musicWasPlaying=false;
                if (SplashActivity.mediaPlayer != null) {
                    // Resume music from the last position
                    SplashActivity.mediaPlayer.seekTo(savedMusicPosition); // Set the last position
                    SplashActivity.mediaPlayer.start(); // Start playing
                }}
        }catch (Exception e){
            // ignored
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed is never called, so the back key alone cannot close this screen;
            // setCancelable(false) means only Yes or No dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so Yes leaves the onboarding flow rather than returning to an
                    // earlier screen.
                    finishAffinity();
                }
            })
                    .setNegativeButton("No", null)
                    .show();
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try{
            if(!keepMusicPlaying){
                if(SplashActivity.mediaPlayer != null){
                    musicWasPlaying = true;
                    // Pause the music
                    SplashActivity.mediaPlayer.pause();
                    // The pause comes first so the position read afterwards is the one playback
                    // stopped at.
                    if(SplashActivity.mediaPlayer.getCurrentPosition() != 0){
                        // Save the current position in a variable
                        savedMusicPosition = SplashActivity.mediaPlayer.getCurrentPosition();
                    }
                }
            }

        }catch (Exception e){
            // ignored
        }
    }

    public class OnboardingPagerAdapter extends PagerAdapter {

        /**
         * The context argument is unused; inflation goes through the enclosing activity's
         * getSystemService instead.
         */
        public OnboardingPagerAdapter(Context context) {
        }

        @Override
        public int getCount() {
            return 2; // Number of onboarding pages
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object instantiateItem returns for a page is its inflated view itself, so an
            // identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_onboarding_viewpager, container, false);

            TextView textView1 = (TextView) view.findViewById(R.id.txtVP1);
            TextView textView2 = (TextView) view.findViewById(R.id.txtVP2);

            // Records the most recently inflated position; ViewPager also inflates the page beside
            // the visible one, so this can differ from the page on screen.
            currentPage=position;

            // Modify the layout and content of the view for each page
            if(position==START_PAGE){
                textView1.setText("Breathing exercise helps you disconnect from the stressful thoughts.");
                textView1.animate().setInterpolator(new OvershootInterpolator());
                textView2.setVisibility(View.INVISIBLE);

            }else if(position==0+1){
                textView2.setText("Hold down the button to start deep-breathing exercise.");
                textView2.animate().setInterpolator(new OvershootInterpolator());
                textView2.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.INVISIBLE);

            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public int currentPage = 0;
    private static final int START_PAGE=0;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {
            try {
                updateDots(OB_5_Activity.this, i);

                //animation of next btn
                if(i==START_PAGE){
                    dotsLayout.setVisibility(View.VISIBLE);

                    // Moves the button 800 px below its laid-out position over 500 ms; selecting
                    // page 1 animates it back to 0.
                    startButton.animate().translationY(800).setDuration(500);

                } else if(i==START_PAGE+1){
                    startButton.animate().translationY(0).setDuration(500);

                    Animation slidedown = AnimationUtils.loadAnimation(OB_5_Activity.this, R.anim.fast_buttom_animation);
                    startButton.setAnimation(slidedown);
                    startButton.setVisibility(View.VISIBLE);
                    startButton.bringToFront();

                    dotsLayout.setVisibility(View.GONE);

                    // Ends automatic paging once the last page is shown, leaving the user to start
                    // the exercise.
                    breathingTimer.cancel();
                }

            } catch (Exception e) {
                // ignored
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    // Method to dynamically set the number of dots
    public static void updateDots(OB_5_Activity context, int currentPage) {
        try {
            LinearLayout dotsContainer = context.findViewById(R.id.layoutDots1);

            // Two dots, matching getCount; every call rebuilds them from scratch rather than
            // retinting existing views.
            ImageView[] dots = new ImageView[2];

            dotsContainer.removeAllViews();

            // Add dots to the container
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(20, 20));
                layoutParams.setMargins(5, 5, 5, 5);
                dots[i].setLayoutParams(layoutParams);
                dots[i].setImageResource(R.drawable.shape_circle);
                dots[i].setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                dotsContainer.addView(dots[i]);
            }

            // An index outside 0..1 throws here inside the try, leaving both dots white.
            dots[currentPage].setImageResource(R.drawable.shape_circle); // Drawable for current dot
            dots[currentPage].setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            // ignored
        }
    }
}
