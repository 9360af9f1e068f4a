package com.rennerel.affirmationapp.Splash;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rennerel.affirmationapp.R;

import helpers.AnalyticsHelper;

import g.h_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import storage.PrefsHelper;

import t6.k_2;
import t6.l_2;
import t6.n_2;
import t6.p_2;

import tasks.SplashStep;

/**
 * Launch screen. It clears the cache, plays the intro animation and music, then either shows an
 * interstitial ad or moves on through SplashStep 8.
 */
public class SplashActivity extends h_2 {
    // Variable declaration
    public CardView circleCard1,circleCard2,circleCard3,circleCard4,circleCard5,circleCard6,circleCard7,circleCard8,circleCard9;
    public TextView splashText1,splashText2,splashText3,splashText4,splashText5,splashText6,splashText7,splashText8,splashText9,splashText10,splashText11;

    public PrefsHelper preferences;
    /**
     * Static, so it outlives this activity. onResume creates a new player each time music is
     * enabled.
     */
    public static MediaPlayer mediaPlayer;
    public OvershootInterpolator mOver = new OvershootInterpolator(5);

    // Ads variable declare here --------------------------------------------

    public static v6.a_2 interstitialAd;
    public v6.a_2.a_3 adLoadCallback;
    public static boolean adShowing;
    public long adLoadTime = 0;

    /** Checks if Ad is available and not expired. */
    public boolean isAdFresh() {
        if (interstitialAd != null) {
            // adLoadTime is per instance but interstitialAd is static. A new activity starts with
            // adLoadTime 0, so an ad kept from an earlier instance counts as expired here.
            long freshDuration = new Date().getTime() - this.adLoadTime;
            // 3600 * 1000 * 4 = 14,400,000 ms, so an ad stays usable for four hours after loading.
            long threeHourInMilli = 3600L * 1000 * 4;
            if (freshDuration < threeHourInMilli) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    // Ads variable declare end is here --------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Context context = getApplicationContext();
        //delete cache for app
        try
        {
            //delete all remaining data
            deleteRecursive(context.getCacheDir());
        }
        catch (Exception ex)
        {
           ex.printStackTrace();
        }

        //initialise variables
        try
        {
            circleCard1 = findViewById(R.id.c1);
            circleCard2 = findViewById(R.id.c2);
            circleCard3 = findViewById(R.id.c3);
            circleCard4 = findViewById(R.id.c4);
            circleCard5 = findViewById(R.id.c5);
            circleCard6 = findViewById(R.id.c6);
            circleCard7 = findViewById(R.id.c7);
            circleCard8 = findViewById(R.id.c8);
            circleCard9 = findViewById(R.id.c9);

            splashText1 = findViewById(R.id.splash_t1);
            splashText2 = findViewById(R.id.splash_t2);
            splashText3 = findViewById(R.id.splash_t3);
            splashText4 = findViewById(R.id.splash_t4);
            splashText5 = findViewById(R.id.splash_t5);
            splashText6 = findViewById(R.id.splash_t6);
            splashText7 = findViewById(R.id.splash_t7);
            splashText8 = findViewById(R.id.splash_t8);
            splashText9 = findViewById(R.id.splash_t9);
            splashText10 = findViewById(R.id.splash_t10);
            splashText11 = findViewById(R.id.splash_t11);


            //Image set to the last
            ImageView imageView = findViewById(R.id.imageviewSplash);
            imageView.bringToFront();

            // for music and sound
            preferences = new PrefsHelper(getApplicationContext());

            AnalyticsHelper.initialize(this);
        }
        catch (Exception ex)
        {
        }

        //Animate the cons now
        try {

            //Here need to care about a field called duration
            circleCard1.animate().setDuration(1500).scaleX(400).scaleY(400);
            // All steps use delay 0 on the same thread's looper, so they run in the order posted,
            // after onCreate returns.
            new Handler().postDelayed(new SplashStep(this, 0), 0);
            new Handler().postDelayed(new SplashStep(this, 1), 0);
            new Handler().postDelayed(new SplashStep(this, 2), 0);
            new Handler().postDelayed(new SplashStep(this, 3), 0);
            new Handler().postDelayed(new SplashStep(this, 4), 0);
            new Handler().postDelayed(new SplashStep(this, 5), 0);
            new Handler().postDelayed(new SplashStep(this, 6), 0);
            new Handler().postDelayed(new SplashStep(this, 7), 0);
        }
        catch (Exception e){}

        // check if ads should be shown
        if(!AnalyticsHelper.isAdFree(this))
        {
            //this is the fresh load
            showAdOrLoad();
        }else{
            // Ad-free users skip loading entirely and go straight on.
            goToNextScreen();
        }

    }//here is on create end-------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();

        //set music here
        try
        {
            // play the music
            if (!preferences.sharedPreferences.getBoolean("OB_MUSIC", false)) {
                //play music here what ever you want
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/raw/piano"));
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }

        }
        catch (Exception ex){}
    }

    // to delete the cache files
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // Children are deleted before their directory, because delete() only removes an empty
            // directory.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }

            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            // Covers null and paths that are neither a file nor a directory, such as ones that do
            // not exist.
            return false;
        }
    }

    //this function is used to show ads on first screen
    public void showAdOrLoad() {
        try {
            if(mediaPlayer!=null)
            {
                // The music is paused before any ad appears.
                mediaPlayer.pause();
                int len =mediaPlayer.getCurrentPosition();
            }
            // check if ad is null or not
            if (adShowing || !isAdFresh()) {
                //load the ad if ad not ready
                loadAd();

            }else{
                //if ads already loaded
                k_2 fullScreenContentCallback =
                        new k_2() {
                            @Override
                            public void a() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                adShowing = false;

                                // Moving on happens only after this callback runs, so the next
                                // screen waits until the ad is done.
                                goToNextScreen();
                            }

                            @Override
                            public void b(t6.a_2 adError) {
                                // Called when ad fails to show.
                                goToNextScreen();
                            }

                            @Override
                            public void c() {
                                // Called when ad is shown.
                                adShowing = true;
                            }


                        };
                interstitialAd.b(fullScreenContentCallback);
                interstitialAd.c(this);
            }

        }catch (Exception ex){
            // Any failure in showing still leads to the next screen, so the splash never stalls
            // here.
            goToNextScreen();
        }

    }

    //Now create function to load ads every time if any of past ad is expired it will load
    public void loadAd() {

        // check ad is fresh or not if in first time we already know that isAdFresh retrun false
        //so here we should check each time wherever u want load the ad if its not exist we should check
        // it has expired or not
        try {
            // Avoids a second request while a loaded ad is still within its four hours.
            if (isAdFresh()) {
                return;
            }

            adLoadCallback =
                    new v6.a_2.a_3() {

                        @Override
                        public void a(l_2 loadAdError) {
                            // Handle the error.
                            goToNextScreen();
                        }

                        @Override
                        public void b(Object o) {
                            interstitialAd = (v6.a_2) o;
                            // The load time is stamped before showAdOrLoad, so isAdFresh passes
                            // and the ad is shown rather than loaded again.
                            adLoadTime = (new Date()).getTime();
                            showAdOrLoad();
                        }

                    };
            List<String> testDeviceIds = AnalyticsHelper.getTestDeviceIds();
        // Requet ad
            // Set the new test device IDs on the RequestConfiguration
            List<String> testDevices = new ArrayList<>();
            // The list is only filled from the helper's IDs. A null result leaves it empty.
            testDevices.clear();
        // add all ids to testDevices
            if (testDeviceIds != null)
                testDevices.addAll(testDeviceIds);
        // apply test devices configuration
            p_2 requestConfiguration
                    = new p_2(-1, -1, null, testDevices);

            n_2.b(requestConfiguration);

            t6.e_2 adRequest =
                    new t6.e_2(new t6.e_2.a_2());
            v6.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, 1 ,adLoadCallback);
        }
        catch (Exception ex){}
    }

    public final void goToNextScreen(){
        //Here we can go to next screen

        try
        {
            // SplashStep 8 runs 600 ms later. Every path out of the ad logic, whether success,
            // error or exception, ends here.
            new Handler().postDelayed(new SplashStep(this, 8), 600);
        }catch (Exception ex){}
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

}
