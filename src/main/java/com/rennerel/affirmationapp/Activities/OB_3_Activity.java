/*
 * Shows an onboarding screen that loops a bundled video in an ExoPlayer view, plays a looping
 * voice track, hides a Lottie animation after three seconds and moves to the next onboarding
 * screen on Continue. onCreate binds views, starts the video, sizes the button and wires it; each
 * onResume recreates the voice player, and each onPostResume schedules the Lottie hide and replays
 * the entrance animation. The voice is stopped in onPause, in onStop and on Continue, and both
 * players are released in onDestroy. The shared background music from SplashActivity is paused and
 * resumed across the lifecycle unless the user left through Continue.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Util.Util;

public class OB_3_Activity extends AppCompatActivity {

    LottieAnimationView lottieAnimationView;
    Button button_continue;
    Animation bottomAnim;
    TextView text1, text2;
    PlayerView playerView;
    Handler handler;
    Runnable runnable;
    /**
     * Voice-track player, replaced by a fresh instance on every onResume, so the track always
     * restarts from the beginning.
     */
    private MediaPlayer soundPlayer = null;
    private int count = 0;
    private int number = 0;
    int length;
    Boolean isMusicpause = false;

    /**
     * Set on Continue so the onPause that follows leaves the shared music playing.
     */
    Boolean isbutton_continue = false;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob3);
        findViews();

        Exoplayr();

        setHeightCategory();


        buttonClick();

    }

    private void buttonClick() {
        try {
            button_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(OB_3_Activity.this,"OB4_Theatre_continue");
                    isbutton_continue = true;
                    Intent i = new Intent(OB_3_Activity.this, OB_4_Activity.class);
                    startActivity(i);
                    text1.animate().translationY(800).setDuration(1000);
                    text2.animate().translationY(800).setDuration(1000);
                    button_continue.animate().translationY(800).setDuration(1000);
                    // Stops the voice so it does not keep playing under the next screen.
                    if (soundPlayer != null)
                        soundPlayer.stop();
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Schedules, 3 s after each resume, a fade-out of the Lottie view and sets it GONE; the
     * Handler is built on the main thread, so the runnable runs there too.
     */
    private void lottifileView() {
        try {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    Animation slide = AnimationUtils.
                            loadAnimation(getApplicationContext(), R.anim.fadeout);
                    lottieAnimationView.setAnimation(slide);
                    lottieAnimationView.setVisibility(View.GONE);
                }
            };

            handler.postDelayed(runnable, 3000);

        } catch (Exception ignored) {

        }
    }

    /**
     * The player is held only through playerView, which is why onDestroy fetches it with
     * getPlayer() to release it; REPEAT_MODE_ALL makes the single clip loop.
     */
    private void Exoplayr() {
        try {
            ExoPlayer player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);

            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131755016");
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.addMediaItem(mediaItem);

            player.prepare();
            player.play();
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        } catch (Exception ignored) {

        }
    }

    private void findViews() {
        Util.analytics(this,"OBTheatre_view");
        try {
            playerView = (PlayerView) findViewById(R.id.exo_player_OB3);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            button_continue = findViewById(R.id.buttonxyz);
            lottieAnimationView = findViewById(R.id.animationView);

            text1 = findViewById(R.id.txt21);
            text2 = findViewById(R.id.txt22);

            // An unprepared player, so that initializeFemalePlayer has one to release on the first
            // onResume.
            soundPlayer = new MediaPlayer();
        }catch (Exception ignored){

        }

    }

    /**
     * Button is 70% of screen width and 8% of height, truncated by integer division: 1080×2000 px
     * gives 756×160 px.
     */
    private void setHeightCategory() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int Screenheight = displayMetrics.heightPixels;
            int Screenwidth = displayMetrics.widthPixels;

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
    protected void onResume() {
        super.onResume();
        // Recreated on every resume because onPause and onStop stop the voice player, and a
        // stopped MediaPlayer cannot start again without being prepared.
        initializeFemalePlayer();
        Util.fullScreen(this);
        if(isMusicpause){
            isMusicpause = false;
            if (SplashActivity.musicPlayerOB != null){
                SplashActivity.musicPlayerOB.seekTo(length);
                SplashActivity.musicPlayerOB.start();
            }
        }
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {

            lottifileView();
            bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            text1.setAnimation(bottomAnim);
            text2.setAnimation(bottomAnim);
            button_continue.setAnimation(bottomAnim);
        } catch (Exception ignored) {

        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (soundPlayer != null) {
                soundPlayer.stop();
            }
            if(!isbutton_continue) {
                if (SplashActivity.musicPlayerOB != null) {
                    isMusicpause = true;
                    SplashActivity.musicPlayerOB.pause();
                    length = SplashActivity.musicPlayerOB.getCurrentPosition();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Same confirmation as the previous screen: Yes finishes this activity and the ones below it
     * in the task, No only dismisses the dialog.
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
        } catch (Exception ignored) {

        }
    }


    private void initializeFemalePlayer() {
        try {
            if (soundPlayer != null) {
                soundPlayer.release();
            }
            // MediaPlayer.create returns a prepared player, or null on failure; then start throws,
            // the exception is swallowed, and the next resume tries again.
            soundPlayer = MediaPlayer.create(this, Uri.parse("android.resource://"
                    + getPackageName() + "/raw/female"));
            soundPlayer.start();
            soundPlayer.setLooping(true);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (soundPlayer != null) {
                soundPlayer.stop();
            }
        } catch (Exception ignored) {

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Both the video and voice players hold native media resources, so each is released
            // here once the screen is gone.
            if (playerView != null && playerView.getPlayer() != null) {
                playerView.getPlayer().release();
            }
            if (soundPlayer != null) {
                soundPlayer.stop();
                soundPlayer.release();
            }
        } catch (Exception ignored) {

        }
    }
}
