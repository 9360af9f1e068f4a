/*
 * Shows the launch screen. On creation it clears the app's cache directory, counts the launch in
 * preferences and grows nine cards with scale animations, and on resume it starts looping
 * background music. Users who are not premium first go through an app-open ad, which is loaded on
 * demand and shown once loaded. Premium users, a failed load, a failed show and a dismissed ad all
 * lead to textAnimation. That method pops in eleven text views one after another, then sends the
 * user to one of three activities based on onboarding and new-day state and finishes. The ad, its
 * showing flag and the music player are static, so every instance of this activity shares them.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;

import java.io.File;
import java.util.Date;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    CardView c1, c2, c3, c4, c5, c6, c7, c8, c9;
    TextView text1, text2, text3, text4, text5, text6, text7, text8, text9,text10,text11;
    ImageView imageview;

    PrefValues prefValues;
    Util util;
    /**
     * Tension 5 makes each text scale run past its target of 1 and spring back, which gives a
     * bounce.
     */
    OvershootInterpolator osi = new OvershootInterpolator(5);
    /**
     * Playback position in milliseconds, captured when the music is paused for the ad.
     */
    int length;

    /**
     * Static, so the player reference stays after finish() and is seen by every instance of this
     * activity.
     */
    public static MediaPlayer musicPlayerOB;

    Handler handler;
    Runnable runnable;



    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static AppOpenAd appOpenAd;
    /**
     * Static. It is set once the ad is on screen and cleared on dismissal, which keeps a later
     * showAdIfAvailable call from showing the same ad again.
     */
    private static boolean isShowingAd = false;
    private boolean isAdDisplayed = false;
    private boolean isMoved = false;
    /**
     * Epoch milliseconds at which appOpenAd was loaded. It is 0 in a fresh instance, so
     * isAdAvailable treats any ad left in the static field by an earlier instance as stale.
     */
    public long loadTime = 0;
    Boolean isMusicpause = false;
    /**
     * Unit id requested when Util.IS_TEST_ADS is false.
     */
    String AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Unit id requested when Util.IS_TEST_ADS is true.
     */
    String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Deletes the cache tree first. findViews must run next because it creates prefValues,
        // which the following line uses.
        deleteCache(getApplicationContext());
        findViews();
        // Read-modify-write of the launch counter, so a stored 4 becomes 5.
        prefValues.setSharedPreferencesDefaultInt("appOpenCount", prefValues.getSharedPreferencesDefaultInt("appOpenCount") + 1);
        ringEntry();
        // Premium users skip the ad flow and go straight to the text reveal, which ends in
        // navigation. For everyone else, the ad callbacks start the reveal.
        if (!Util.isPremium(SplashActivity.this)) {
            showAdIfAvailable();
        }else {
            textAnimation();
        }
        QonversionCode();
    }

    private void QonversionCode() {
        // Asynchronous lookup. On success, a non-null identity id is stored as the CustomUserId
        // property and then passed to identify. The error callback does nothing, so navigation
        // does not depend on this call.
        Qonversion.getSharedInstance().userInfo(new QonversionUserCallback() {
            @Override
            public void onSuccess(@NonNull QUser qUser) {
                if (qUser.getIdentityId() != null) {
                    Qonversion.getSharedInstance().setUserProperty(QUserPropertyKey.CustomUserId, qUser.getIdentityId());
                }

                if (qUser.getIdentityId() != null)
                    Qonversion.getSharedInstance().identify(qUser.getIdentityId());
            }

            @Override
            public void onError(@NonNull QonversionError error) {
            }
        });
    }

    /**
     * True only when an ad object exists and was loaded under 4 hours (14,400,000 ms) ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with loadTime 0 the difference is the whole current epoch time, far over the
        // limit, so the check fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    public void fetchAd() {
        try {
            // Skips loading when a fresh ad already exists.
            if (isAdAvailable()) {
                return;
            }
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    // Stores the ad statically and stamps its load time before calling
                    // showAdIfAvailable. That call then sees isAdAvailable as true and shows the
                    // ad instead of fetching again.
                    SplashActivity.appOpenAd = appOpenAd;
                    loadTime = (new Date()).getTime();
                    showAdIfAvailable();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Without an ad, the splash still moves on through the text reveal.
                    textAnimation();
                }
            };
            List<String> testDeviceIds = Util.getDeviceList();
            // Registers Util's test devices globally before the request is built, so they apply to
            // this load.
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
            AdRequest request = new AdRequest.Builder().build();
            // Util.IS_TEST_ADS selects which unit id is requested, and the ad is requested in
            // portrait orientation.
            AppOpenAd.load(SplashActivity.this, (Util.IS_TEST_ADS) ? TEST_AD_ID : AD_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {

        }
    }


    public void showAdIfAvailable() {
        try {
            // The load completes asynchronously, so by the second call from onAdLoaded the player
            // started in onResume is normally present. It is paused and its position saved before
            // the ad takes the screen.
            if (musicPlayerOB!=null){
                isMusicpause=true;
                musicPlayerOB.pause();
                length=musicPlayerOB.getCurrentPosition();
            }
            // When no usable ad exists, fetchAd loads one and calls back here. The cycle ends when
            // the ad shows or the load fails.
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A dismissed ad is used only once, so it is dropped and the flag
                                // cleared before the splash continues.
                                SplashActivity.appOpenAd = null;
                                isShowingAd = false;
                                textAnimation();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                textAnimation();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The flag is set here rather than before show(), so it is true
                                // only once the ad is actually on screen.
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(SplashActivity.this);

            } else {
                fetchAd();

            }
        } catch (Exception e) {
            // Any exception while showing still leads to the text reveal, so the flow does not
            // stop on this screen.
            textAnimation();
        }

    }


    private void checkTrueandFalse() {
        try {
            // If the OB_IS_CHECK flag is false, OB_1_Activity starts. Otherwise OB_5_Activity
            // starts when Util.isNewDay reports a new day, and HomeActivity starts when it does
            // not.
            boolean isCheak = prefValues.getSharedPreferencesDefaultBool("OB_IS_CHECK");
            if (!isCheak) {
                Intent intent = new Intent(SplashActivity.this, OB_1_Activity.class);
                startActivity(intent);
            } else {
                if (Util.isNewDay(getApplicationContext())) {
                    Intent intent = new Intent(SplashActivity.this, OB_5_Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                }

            }
        } catch (Exception e) {

        }
    }

    private void handler() {
        try {
            // Posts checkTrueandFalse and finish() to run 3800 ms later on this thread's looper.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    checkTrueandFalse();
                    finish();
                    boolean isNewDay = Util.isNewDay(getApplicationContext());
                }
            };

            handler.postDelayed(runnable, 3800);
        } catch (Exception e) {

        }
    }

    private void findViews() {
        try {
            c1 = (CardView) findViewById(R.id.c1);
            c2 = (CardView) findViewById(R.id.c2);
            c3 = (CardView) findViewById(R.id.c3);
            c4 = (CardView) findViewById(R.id.c4);
            c5 = (CardView) findViewById(R.id.c5);
            c6 = (CardView) findViewById(R.id.c6);
            c7 = (CardView) findViewById(R.id.c7);
            c8 = (CardView) findViewById(R.id.c8);
            c9 = (CardView) findViewById(R.id.c9);
            text1 = findViewById(R.id.splash_t1);
            text2 = findViewById(R.id.splash_t2);
            text3 = findViewById(R.id.splash_t3);
            text4 = findViewById(R.id.splash_t4);
            text5 = findViewById(R.id.splash_t5);
            text6 = findViewById(R.id.splash_t6);
            text7 = findViewById(R.id.splash_t7);
            text8 = findViewById(R.id.splash_t8);
            text9 = findViewById(R.id.splash_t9);
            text10 = findViewById(R.id.splash_t10);
            text11 = findViewById(R.id.splash_t11);
            imageview = (ImageView) findViewById(R.id.imageviewSplash);
            // Raised within its parent, so it draws over overlapping siblings.
            imageview.bringToFront();

            // Created here, so every later use of prefValues depends on findViews having run
            // first.
            prefValues = new PrefValues(getApplicationContext());
            util = new Util();
            Util.fullScreen(SplashActivity.this);
        } catch (Exception e) {

        }
    }

    private void ringEntry() {
        try {
            // c1 starts animating at once. The other cards are posted with a 0 ms delay, so each
            // starts on a later pass of the main looper. Targets fall from 400 for c1 to 100 for
            // c9, all over 1500 ms.
            c1.animate().setDuration(1500).scaleX(400).scaleY(400);
            new Handler().postDelayed(() -> c2.animate().setDuration(1500).scaleX(380).scaleY(380), 0);
            new Handler().postDelayed(() -> c3.animate().setDuration(1500).scaleX(350).scaleY(350), 0);
            new Handler().postDelayed(() -> c4.animate().setDuration(1500).scaleX(320).scaleY(320), 0);
            new Handler().postDelayed(() -> c5.animate().setDuration(1500).scaleX(275).scaleY(275), 0);
            new Handler().postDelayed(() -> c6.animate().setDuration(1500).scaleX(250).scaleY(250), 0);
            new Handler().postDelayed(() -> c7.animate().setDuration(1500).scaleX(200).scaleY(200), 0);
            new Handler().postDelayed(() -> c8.animate().setDuration(1500).scaleX(150).scaleY(150), 0);
            new Handler().postDelayed(() -> c9.animate().setDuration(1500).scaleX(100).scaleY(100), 0);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    private void textAnimation() {
        try {
            // The first text appears 600 ms after the call, and texts 2 to 11 follow every 100 ms,
            // with text11 at 1600 ms. Navigation runs 1400 ms after text11, 3000 ms after the call
            // in total. Each text animates from its current scale to 1.
            new Handler().postDelayed(() -> {
                text1.setVisibility(View.VISIBLE);
                text1.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                new Handler().postDelayed(() -> {
                    text2.setVisibility(View.VISIBLE);
                    text2.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 100);
                new Handler().postDelayed(() -> {
                    text3.setVisibility(View.VISIBLE);
                    text3.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 200);
                new Handler().postDelayed(() -> {
                    text4.setVisibility(View.VISIBLE);
                    text4.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 300);
                new Handler().postDelayed(() -> {
                    text5.setVisibility(View.VISIBLE);
                    text5.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 400);
                new Handler().postDelayed(() -> {
                    text6.setVisibility(View.VISIBLE);
                    text6.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 500);
                new Handler().postDelayed(() -> {
                    text7.setVisibility(View.VISIBLE);
                    text7.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 600);
                new Handler().postDelayed(() -> {
                    text8.setVisibility(View.VISIBLE);
                    text8.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 700);
                new Handler().postDelayed(() -> {
                    text9.setVisibility(View.VISIBLE);
                    text9.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 800);
                new Handler().postDelayed(() -> {
                    text10.setVisibility(View.VISIBLE);
                    text10.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                }, 900);
                new Handler().postDelayed(() -> {
                    text11.setVisibility(View.VISIBLE);
                    text11.animate().scaleY(1).scaleX(1).setDuration(1500).setInterpolator(osi);
                    new Handler().postDelayed(() -> {
                        // Starts the next screen and then finishes, so back navigation does not
                        // return to the splash.
                        checkTrueandFalse();
                        finish();
                        boolean isNewDay = Util.isNewDay(getApplicationContext());
                    }, 1400);
                }, 1000);
            }, 600);
        } catch (Exception e) {

        }
    }

    public static void deleteCache(Context context) {
        try {
            // Any exception, including one from a null context, is printed and ignored.
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteDir(File dir) {
        // Depth-first: children are deleted, in list order, before their parent, because
        // File.delete removes a directory only when it is empty. Example: cache/a.txt and
        // cache/b/c.txt delete a.txt, then c.txt, then b, then cache.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first failed child deletion stops the walk and returns false, leaving the
                // remaining entries and the parent in place.
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // Null, or a path that is neither a file nor a directory (such as a missing one),
            // returns false.
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first launch and again each time the activity returns to the
        // foreground.
        playmusic();
    }

    private void playmusic() {
        try {
            // Music plays only when the OB_MUSIC preference is false.
            boolean isMusicpause = prefValues.getSharedPreferencesDefaultBool("OB_MUSIC");

            if (!isMusicpause) {
                // Runs on every resume, so a new player is created each time the activity comes
                // back to the foreground; the previous player is released first.
                if (musicPlayerOB != null) {
                    musicPlayerOB.release();
                }
                musicPlayerOB = MediaPlayer.create(SplashActivity.this, Uri.parse("android.resource://" + getPackageName() + "/raw/piano"));
                musicPlayerOB.start();
                // The track repeats until it is paused or released.
                musicPlayerOB.setLooping(true);
            }
        } catch (Exception e) {

        }
    }

}
