/*
 * Sets up a video player for an app resource inside a PlayerView and plays a separate looping
 * audio track from the raw resources. It also pauses and restores the shared splash music.
 * onCreate binds the views, attaches the video player, sizes the continue button and sets its
 * listener. Each onResume recreates the audio MediaPlayer; onPause and onStop stop it, and
 * onDestroy releases both players. onPostResume posts a DelayedStartRunnable three seconds later
 * and reapplies the entrance animation to the texts and button.
 */
package com.rennerel.affirmationapp.OnBoarding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Splash.SplashActivity;

import utils.AnalyticsHelper;

import f.g_2;

import g.h_2;

import onboarding.DelayedStartRunnable;
import onboarding.OB3ContinueClickListener;

import r4.c0_2;
import r4.q0_2;
import r4.t_2;

public class OB_3_Activity extends h_2 {

    public PlayerView playerView;
    public Button continueButton;
    public TextView textLine1, textLine2;

    public LottieAnimationView lottieView;

    public Animation animation;

    public int playbackPosition;

    /**
     * Local audio track, separate from SplashActivity.mediaPlayer; the null check in onResume
     * covers the case where onCreate never assigned it.
     */
    public MediaPlayer mediaPlayer=null;

    /**
     * Set when onPause pauses the shared splash player; onResume clears it and restarts that
     * player at playbackPosition.
     */
    public Boolean wasPlaying = false;

    /**
     * When true, onPause leaves the shared splash player untouched and wasPlaying stays false.
     */
    public Boolean musicDisabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob3);

        AnalyticsHelper.logEvent(this,"OBTheatre_view" );

        try {
            playerView = findViewById(R.id.exo_player_OB3);
            playerView.setResizeMode(2);

            continueButton = findViewById(R.id.buttonxyz);
            lottieView = findViewById(R.id.animationView);

            textLine1= findViewById(R.id.txt21);
            textLine2 =findViewById(R.id.txt22);

            // This instance never gets a data source; onResume releases it before creating the
            // playable one.
            mediaPlayer = new MediaPlayer();

        }
        catch(Exception ex)
        {

        }

        try {

            t_2 playerBuilder= new t_2(this);
            g_2.l(!playerBuilder.q);
            playerBuilder.q = true;
            c0_2 player= new c0_2(playerBuilder, null);
            // The view holds the player from here on, and onDestroy releases it through
            // playerView.getPlayer().
            playerView.setPlayer(player);

            // The URI names the raw resource by its numeric id under this package.
            String sourceURL="android.resource://" + getPackageName() + "/2131755013";
            Uri videoUri = Uri.parse(sourceURL);
            q0_2 mediaItem = q0_2.c(videoUri);

            player.N(mediaItem);
            player.S();

            player.T();
            player.n0(2);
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
            int imageheight1=height*8/100;
            int imageWidth = width*70/100;
            // Same sizing as the other onboarding screens: 8% of height and 70% of width, so a
            // 2400 by 1080 screen gives 192 by 756.
            ViewGroup.LayoutParams layoutParam = continueButton.getLayoutParams();
            layoutParam.height = imageheight1;
            layoutParam.width = imageWidth;
            continueButton.setLayoutParams(layoutParam);
        }catch(Exception ex)
        {

        }


        try {
            continueButton.setOnClickListener(new OB3ContinueClickListener(this));
        }catch(Exception ex)
        {

        }


    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        try {
            // The Handler binds to the main looper, so the runnable runs on the UI thread 3000 ms
            // later. Since this runs on every resume, each return to the screen schedules another
            // one.
            new android.os.Handler().postDelayed(
                    new DelayedStartRunnable(this),
                    3000);
        }
        catch(Exception ex)
        {

        }
        //--------------------Adding Animation to Button---------------------------
        try {
            // One Animation, loaded again on each resume, is shared so both text lines and the
            // button move together.
            animation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            textLine1.setAnimation(animation);
            textLine2.setAnimation(animation);
            continueButton.setAnimation(animation);
        }
        catch(Exception ex)
        {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //------------------------------Adding Music---------------------
        try{
            // A new player is created on every resume. The one left from onCreate or an earlier
            // resume is released first.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // MediaPlayer.create returns an already prepared player, or null if loading fails. In
            // that case start throws, the catch skips setLooping, and the shared-music restore
            // below still runs.
            mediaPlayer= MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/raw/female"));
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        }
        catch(Exception ex)
        {

        }


        AnalyticsHelper.onScreenResumed(this);
        // Restores splash music only if onPause paused it here; the flag is cleared first so a
        // repeat resume doesn't seek again.
        if (wasPlaying) {
            wasPlaying = false;
            if(SplashActivity.mediaPlayer!=null)
            {
                SplashActivity.mediaPlayer.seekTo(playbackPosition);
                SplashActivity.mediaPlayer.start();
            }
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
    public void onDestroy() {
        super.onDestroy();

        try {
            // The checks cover an onCreate that failed before the view or its player was set.
            if (playerView != null && playerView.getPlayer() != null) {
                playerView.getPlayer().release();
            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Nulling the field stops later lifecycle calls from stopping a released player.
                mediaPlayer = null;
            }
        }
        catch(Exception ex)
        {

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            if (mediaPlayer != null) {
                // Stops rather than pauses; a stopped MediaPlayer can't play again without
                // prepare, which is why onResume builds a new one.
                mediaPlayer.stop();
            }
            if (!musicDisabled) {
                // The splash position is read after pausing, so it matches where playback stopped.
                if (SplashActivity.mediaPlayer != null) {
                    wasPlaying = true;
                    SplashActivity.mediaPlayer.pause();
                    playbackPosition = SplashActivity.mediaPlayer.getCurrentPosition();
                }

            }
        }
        catch(Exception ex)
        {

        }
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            if (mediaPlayer != null) {
                // Calling stop on an already stopped MediaPlayer is a valid state change, so
                // running again after onPause does not throw.
                mediaPlayer.stop();
            }
        }
        catch(Exception ex)
        {

        }

    }
}
