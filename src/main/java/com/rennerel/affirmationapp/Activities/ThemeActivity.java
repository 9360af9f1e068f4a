/*
 * Runs the theme picker screen. Users choose a still or live background, one of twelve fonts,
 * background music, a voice gender and an affirmation speed. Saving writes these choices to shared
 * preferences, opens HomeActivity and broadcasts a widget refresh. onCreate wires the views, fills
 * the still, live, music and speed lists from the parallel arrays below, restores both volume bars
 * and registers a receiver for notification PLAY/STOP actions; onResume re-reads saved state,
 * rechecks purchases and binds MusicService. Playback goes through the MediaPlayer objects held by
 * the App instance, so volume, pause position and stop state are shared beyond this activity. For
 * non-premium users the custom, back and save actions go through showAd, which runs the action
 * after an interstitial closes or fails, or at once when none is loaded.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Adapters.LiveThemeAdapter;
import com.rennerel.affirmationapp.Adapters.MusicAdapter;
import com.rennerel.affirmationapp.Adapters.SpeedAdapter;
import com.rennerel.affirmationapp.Adapters.StillThemeAdapter;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.RecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.ModelLiveTheme;
import com.rennerel.affirmationapp.Model.ModelMusic;
import com.rennerel.affirmationapp.Model.ModelSpeed;
import com.rennerel.affirmationapp.Model.ModelStillTheme;
import com.rennerel.affirmationapp.Model.TrackFiles;
import com.rennerel.affirmationapp.Notifications.CreateNotification;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.Services.ServiceWidget;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements four callback interfaces so that the list adapters, MusicService (through
 * setCallback) and the billing client can call straight back into this activity instead of into
 * separate listener objects.
 */
public class ThemeActivity extends AppCompatActivity implements RecyclerViewInterfaceOnclick,
        ActionPlaying, ServiceConnection, PurchasesUpdatedListener {

    private RelativeLayout backImageViewTheme;
    private Button buttonSave, buttonSaveLive;
    private CardView actionUpDown, mediaSpeed, affirm_Music;
    private RecyclerView recyclerViewStill, recyclerViewLive;
    private RecyclerView recyclerViewMusic;
    private StillThemeAdapter adapterStill;
    private LiveThemeAdapter adapterLive;
    MusicAdapter adapterMusic;
    /**
     * Declared public, so code holding the activity can reach it; nothing in this class assigns
     * it.
     */
    public MediaSessionCompat mediaSessionCompat;

    private TextView textHelloWorld;
    private VerticalAdapter verticalAdapter;
    private ConstraintLayout cl_main;
    private ImageView imageViewDownArrow;
    private RelativeLayout buttonCustom;
    private ArrayList<ModelStillTheme> arrayListStill;
    private ArrayList<ModelLiveTheme> arrayListLive;
    private ConstraintLayout cardViewSpeed;
    private SpeedAdapter adapterSpeed;
    private TextView item1, item2, item1_male, item2_female, select_voice, select;
    private RecyclerView recyclerViewSpeed;
    public ImageView backImage;
    private TextView speedtxt;
    private ArrayList<ModelMusic> arrayListMusic;
    private ArrayList<ModelSpeed> arrayListSpedd;
    /**
     * Public static constant request code; it is not used by any method in this class.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123;

    /**
     * The three progress dialogs are static and public, so they can be reached through the class
     * without an instance; findViews replaces them every time an activity is created.
     */
    public static ProgressDialog mProgressDialog;
    public static ProgressDialog mProgressDialog2;
    public static ProgressDialog mProgressDialog3;

    private SharedPreferences sharedPreferences;
    /**
     * Parallel to photos: recyclerStillview loops over icons.length and reads photos[i] with the
     * same index, so both arrays must keep the same length and order (13 entries each) or the loop
     * throws.
     */
    private int[] icons = {R.drawable.theme1, R.drawable.theme2, R.drawable.theme3,
            R.drawable.theme4, R.drawable.theme5, R.drawable.theme6, R.drawable.theme7,
            R.drawable.theme8, R.drawable.theme9, R.drawable.theme10, R.drawable.theme11, R.drawable.theme12,
            R.drawable.theme13};

    /**
     * Theme keys stored under "nam" by applyinsharedStill; each index is also matched there to an
     * analytics event name, so reordering this array changes which event each theme reports.
     */
    private String[] photos = {"theme1", "theme2", "theme3", "theme4", "theme5", "theme6", "theme7",
            "theme8", "theme9", "theme10", "theme11", "theme12", "theme13"};

    /**
     * Parallel to videos (9 entries each); applyinsharedLive stores liveImg[position] as the
     * "videoThum" preference, so the same position must describe the same clip in both arrays.
     */
    private int[] liveImg = {R.drawable.live1, R.drawable.live2, R.drawable.live3, R.drawable.live4, R.drawable.live5, R.drawable.live6, R.drawable.live7, R.drawable.live8, R.drawable.live9};
    /**
     * In the long-press preview, "video1" and "video2" are loaded from bundled raw resources,
     * while any other name is treated as a file in the app-private "Videos" directory.
     */
    private String[] videos = {"video1", "video2", "video3", "video4", "video5", "video6", "video7", "video8", "video9"};
    /**
     * musicIcon, musicName and musicNameCall are parallel arrays of 17 entries; recyclerMusicview
     * loops over musicIcon.length and indexes the other two, so all three must keep equal length.
     */
    private int[] musicIcon = {R.drawable.mus0, R.drawable.mus1, R.drawable.mus2, R.drawable.mus3, R.drawable.mus4, R.drawable.mus5, R.drawable.mus6, R.drawable.mus7, R.drawable.mus8, R.drawable.mus9, R.drawable.mus10, R.drawable.mus11, R.drawable.mus12, R.drawable.mus13, R.drawable.mus14, R.drawable.mus15, R.drawable.mus16};
    /**
     * The speed list handler matches these labels by exact text to the rates 0.5, 0.8, 1, 1.3 and
     * 1.5, so renaming a label here also needs the matching branch changed.
     */
    private String[] speedList = {"Slower", "Slow", "Normal", "Fast", "Faster"};
    /**
     * onItemClickMusic treats "None" as stop, and "Piano" and "Sunset" as the only entries a
     * non-premium user can start from this screen.
     */
    private String[] musicName = {"None", "Piano", "Sunset", "Relax", "Nature", "Flowing", "Space", "Mountains",
            "Waterfall", "Campfire", "Chill", "Rain", "Forest", "Zen", "Underwater", "Birds", "Wave"};

    /**
     * Per-track keys handed to each ModelMusic through setName, parallel by index to musicName.
     */
    private String[] musicNameCall = {"music0", "music1", "music2", "music3", "music4", "music5", "music6", "music7",
            "music8", "music9", "music10", "music11", "music12", "music13", "music14", "music15", "music16"};
    public String photo;
    ImageView previewer_image;
    RelativeLayout rl_previewer_image;
    private TextView textPreview;
    private SharedPreferanceManager sharedPreferanceManager;
    private RelativeLayout rl_font1, rl_font2, rl_font3, rl_font4, rl_font5, rl_font6, rl_font7,
            rl_font8, rl_font9, rl_font10, rl_font11, rl_font12;

    RelativeLayout imageviewClose;
    /**
     * Cleared to false at declaration; no method in this class reads or changes it.
     */
    private boolean checkActionOpen = false;
    private SeekBar volumeSeekbar = null;
    private SeekBar volumeSeekbar2 = null;
    private AudioManager audioManager1 = null;
    private Typeface typeface;
    public String video;
    private VideoView playerView;
    /**
     * Stays 0 until a speed row is tapped in this session; audoASMR and speedValCheck treat 0 as
     * "use the saved SpeedVal preference instead".
     */
    private float speedPlayBackValue;
    /**
     * The font click handlers only move the selected highlight while this is false; nothing in
     * this class sets it to true.
     */
    boolean flag = false;
    public String fontname;
    /**
     * Holds the font base name last passed to the adapters by refreshFont.
     */
    public String isFont = "";
    public PrefValues prefValues;
    App appclass;
    App app;
    FirebaseFirestore db;
    /**
     * Tracks whether the speed dropdown is expanded; the arrow click handler flips it and shows or
     * hides mediaSpeed to match.
     */
    private boolean start = false;
    float volume = 0;
    float volume1 = 0;
    Intent intent;
    Vibrator vibe;
    /**
     * Mirrors the "Switch" preference (set in autoMusicButton on resume); when true, choosing a
     * live theme also switches the background music to match the video.
     */
    Boolean isSwitchButton = true;
    Boolean saveButton = false;
    NestedScrollView scrollView;
    Boolean liveSaveButton = false;
    /**
     * Widget refresh interval tag sent with the widget broadcast; only the four values assigned in
     * the save methods are ever written.
     */
    String value = "";
    String urlString;
    //Broadcast
    public BroadcastReceiver broadcastReceiver;
    /**
     * These four tags are passed through showAd into clickMethods, which uses them to pick the
     * action to run once the interstitial is out of the way.
     */
    private static final String saveAdLive = "saveAdLive";
    private static final String saveAdStill = "saveAdStill";
    private static final String customButtonAd = "customButtonAd";
    private static final String backAd = "backAd";

    //player
    public int length;
    public MusicService musicService;
    /**
     * Filled with two entries by poppulateFiles during onCreate.
     */
    ArrayList<TrackFiles> trackFilesList = new ArrayList<>();
    public MediaSessionCompat mediaSession;
    public Notification notification;
    /**
     * Set when playmusic pauses the player; the next play call only seeks and restarts the player
     * when this is true.
     */
    public boolean isMusicpause = false;
    /**
     * Toggled by playmusic; callers that want the next call to start playback set it to false
     * first, as onItemClickMusic and actionAutomusic do.
     */
    public boolean isPlaying = false;
    public NotificationManager notificationManager;
    /**
     * Static lists shared by every instance of this activity and handed to the adapters as their
     * sellist, so they outlive a single screen.
     */
    public static List<Integer> listTheme = new ArrayList<>();
    public static List<Integer> listVideo = new ArrayList<>();
    public static List<Integer> listMusic = new ArrayList<>();
    /**
     * Set by ActionStop once the receiver is unregistered; ActionPlay checks it to re-register the
     * receiver before playing again.
     */
    public boolean isStop = false;
    public static AlertDialog.Builder builder;
    public String speed;
    /**
     * Set when the user leaves through back or the back image; onDestroy then skips ActionStop so
     * music keeps playing after this screen closes.
     */
    boolean onBackpressed = false;
    Boolean istheme = false;
    Boolean isVideo = false;
    String fileN = null;
    /**
     * Index of the last tapped music row, stored by onItemClickMusic.
     */
    int pos;
    boolean result;

    //ad
    private InterstitialAd mInterstitialAd_file;

    /**
     * Used when Util.IS_TEST_ADS is false; TEST_AD_ID is used otherwise.
     */
    String AD_ID = "ca-app-pub-0000000000000000/0000000000";
    String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";
    //ad

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // findViews must run first: it assigns prefValues, sharedPreferences, app and every view
        // the following setup calls use. recyclerStillview has no try block, so a null there would
        // throw out of onCreate.
        findViews();
        buttonClick();
        recyclerStillview();
        recyclerLiveView();
        recyclerMusicview();
        recyclerSpeedView();
        NSbarcolor();
        fontButtonClicks();
        // Adds two placeholder track entries to trackFilesList.
        poppulateFiles();
        // Registers the notification receiver, starts MusicService once and caches the
        // NotificationManager.
        broadCaser();
        // The saved volumes are restored before initBar and initBar1 attach their listeners, so
        // restoring the bars does not fire onProgressChanged, rewrite the volumes or set the seek
        // flags.
        setVolumeSeekbar();
        initBar();
        initBar1();

        // After more than two counted openings, marks the theme screen as opened; any preference
        // error is ignored so screen setup continues.
        try {
            int count = prefValues.getSharedPreferencesDefaultInt("count");
            if(count > 2){
                prefValues.setSharedPreferencesDefaultBool("isThemeOpen", true);
            }
        }catch (Exception e){}

        // Raises the preview caption and the close button above the preview image or video, which
        // share the same container.
        textPreview.bringToFront();
        imageviewClose.bringToFront();

        // Closing shrinks and fades the preview over 200 ms, then hides it, and re-enables the
        // custom and back buttons that the long-press preview handlers disabled while it was open.
        imageviewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_previewer_image.animate().scaleY(0).scaleX(0).alpha(0f).setDuration(200).withEndAction(() -> {
                    rl_previewer_image.setVisibility(View.GONE);
                });
                buttonCustom.setClickable(true);
                backImageViewTheme.setClickable(true);
            }
        });

        buttonCustom.setClickable(true);
        backImageViewTheme.setClickable(true);

        // Only non-premium users start the ads SDK and preload an interstitial; premium users skip
        // showAd everywhere, so no ad is loaded for them.
        if(!Util.isPremium(ThemeActivity.this)) {
            Util.adInit();
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                    loadAdFile();
                }
            });
        }

    }

    /**
     * Runs the action deferred by showAd; a tag that matches none of the four constants does
     * nothing.
     */
    private void clickMethods(String id) {
        switch (id){
            case saveAdStill:
                StillSaveFun();
                break;
            case saveAdLive:
                LiveSaveFun();
                break;
            case customButtonAd:
                customFun();
                break;
            case backAd:
                backFun();
                break;
        }
    }

    /**
     * Chooses the test or the live unit ID, then loads asynchronously: success stores the ad in
     * mInterstitialAd_file and failure clears it, so the next showAd call either shows it or runs
     * its action straight away.
     */
    private void loadAdFile(){
        String id;
        if(Util.IS_TEST_ADS){
            id = TEST_AD_ID;
        }else {
            id = AD_ID;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(ThemeActivity.this, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd_file = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd_file = null;
            }
        });
    }

    /**
     * Three paths lead to the deferred action: the ad is dismissed, the ad fails to show, or no ad
     * was loaded. Each path also starts loading the next ad. Example: a save tap before any ad has
     * loaded takes the else branch, which runs StillSaveFun at once and begins a new load.
     */
    private void showAd(String flag){
        if (mInterstitialAd_file != null) {
            mInterstitialAd_file.show(ThemeActivity.this);

            // The field is cleared as soon as the ad appears so the same ad object is not shown a
            // second time; the action itself waits for dismissal.
            mInterstitialAd_file.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    clickMethods(flag);
                    loadAdFile();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    clickMethods(flag);
                    loadAdFile();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    mInterstitialAd_file = null;
                }
            });
        } else {
            // No ad is ready, so the user is not made to wait; the action runs now and a load is
            // retried for the next tap.
            clickMethods(flag);
            loadAdFile();
        }
    }

    /**
     * Stored volumes are floats from 0 to 1 and the bars run from 0 to 100. A seek flag of 0 means
     * the bar has never been moved; then the saved value is applied only if it is non-zero,
     * otherwise the layout default stays. Example: volume1 = 0.5 gives progress 50.
     */
    private void setVolumeSeekbar() {

        //Music seekbar
        int seekBarCount_volume = prefValues.getSharedPreferencesSeekInt("seekbarCount");
        if (seekBarCount_volume == 0)
        {
            float ms = prefValues.getSharedPreferencesFloat("volume1");
            if(ms != 0)
            {
                volumeSeekbar.setMax(100);
                volumeSeekbar.setProgress((int) (ms * (100)));
            }
        }
        else {
            // Once the bar has been moved, even a saved 0 is restored, so a user-chosen mute
            // survives reopening the screen.
            int vol = (int) (prefValues.getSharedPreferencesFloat("volume1") * (100));
            volumeSeekbar.setMax(100);
            volumeSeekbar.setProgress(vol);
        }

        //ASMR seekbar
        int seekBarCount_asrm = prefValues.getSharedPreferencesSeekInt_2("seekbarCount_2");
        if (seekBarCount_asrm == 0)
        {
            float ms = prefValues.getSharedPreferencesFloat("volume2");
            if(ms != 0)
            {
                volumeSeekbar2.setMax(100);
                volumeSeekbar2.setProgress((int) (ms * (100)));
            }
        }
        else {
            int vol = (int) (prefValues.getSharedPreferencesFloat("volume2") * (100));
            volumeSeekbar2.setMax(100);
            volumeSeekbar2.setProgress(vol);
        }

    }


    /**
     * The receiver reads the "actionname" extra: "PLAY" toggles play and pause through ActionPlay,
     * and "STOP " resets the saved track to "None", rebuilds the music list so the selection
     * redraws, then stops. The switch compares exact strings, so the trailing space in the stop
     * label is part of the value matched.
     */
    private void broadCaser() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getExtras().getString("actionname");
                if (action != null) {
                    switch (action) {
                        case "PLAY":
                            ActionPlay();
                            break;
                        case "STOP ":
                            prefValues.setSharedPreferencesDefault("audioName", "None");
                            recyclerMusicview();
                            ActionStop();
                            if (app.mediaPlayer != null) {
                                app.mediaPlayer.stop();
                            }
                            break;
                    }
                }
            }
        };
        // Registration and service start happen here so that ActionPlay can repeat both by calling
        // broadCaser again after a stop.
        findObject_Notification();
    }

    /**
     * The intent field is set on the first call, so MusicService is started once per activity even
     * though this method also runs on every re-registration. Exceptions are swallowed, so a failed
     * registration leaves the receiver silently inactive.
     */
    private void findObject_Notification() {
        try {
            // Only broadcasts with the "TRACKS_TRACKS" action reach the receiver; ActionStop
            // undoes this registration.
            registerReceiver(broadcastReceiver, new IntentFilter("TRACKS_TRACKS"));
            if (intent == null) {
                intent = new Intent(getBaseContext(), MusicService.class);
                intent.setAction("");
                startService(intent);
            }
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        } catch (Exception e) {
        }
    }

    public void poppulateFiles() {
        // Both entries carry the same title, an empty second field and the same drawable.
        TrackFiles trackFiles = new TrackFiles("Ambient Music", "", R.drawable.flower);
        trackFilesList.add(trackFiles);
        TrackFiles trackFiles1 = new TrackFiles("Ambient Music", "", R.drawable.flower);
        trackFilesList.add(trackFiles1);

    }

    /**
     * The binder is the service's own MyBind type, so the cast yields the MusicService instance;
     * passing this activity as the callback lets the service call back into this activity.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        MusicService.MyBind myBind = (MusicService.MyBind) service;
        musicService = myBind.getService();
        musicService.setCallback(ThemeActivity.this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        // Dropping the reference keeps later code from using a service the system has
        // disconnected.
        musicService = null;
    }

    @Override
    public void ActionPlay() {
        try {
            if (isStop) {
                broadCaser();
                playmusic();
            } else {
                playmusic();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Toggles on isPlaying. Starting updates the notification to a pause icon and, if a pause came
     * before, resumes at the saved volume and position; without an earlier pause only the flag and
     * notification change here. Pausing swaps in a play icon, records the position and pauses.
     * Example: pausing at 42000 ms stores length = 42000, and the next play seeks there.
     */
    public void playmusic() {
        isStop = false;
        if (!isPlaying) {
            isPlaying = true;
            CreateNotification.showNotification(ThemeActivity.this, R.drawable.pause);
            if (isMusicpause) {
                isMusicpause = false;
                if (app.mediaPlayer != null) {
                    // The saved music volume is reapplied to both channels on resume so changes
                    // made with the bar while paused take effect.
                    app.mediaPlayer.setVolume(prefValues.getSharedPreferencesFloat("volume1"), prefValues.getSharedPreferencesFloat("volume1"));

                    app.mediaPlayer.seekTo(length);

                    app.mediaPlayer.start();

                }
            }
        } else {
            isPlaying = false;
            CreateNotification.showNotification(ThemeActivity.this, R.drawable.play_noti);
            // The position is read once more after pausing, so length ends up holding the position
            // at the moment of the pause.
            length = app.mediaPlayer.getCurrentPosition();
            if (app.mediaPlayer != null) {
                isMusicpause = true;
                app.mediaPlayer.pause();
                length = app.mediaPlayer.getCurrentPosition();
            }
        }
    }

    /**
     * Clears both play flags, marks the stop, cancels notification id 1 and unregisters the
     * receiver. Any exception is swallowed, which covers unregistering a receiver that is no
     * longer registered, so calling this twice does no harm.
     */
    @Override
    public void ActionStop() {
        try {
            isPlaying = false;
            isStop = true;
            notificationManager.cancel(1);
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }

    }

    /**
     * Each progress change from 0 to 100 becomes a volume from 0 to 1, is saved and applied to the
     * music player at once; setting the seek flag to 1 tells setVolumeSeekbar to restore the value
     * even when it is 0. Example: progress 65 becomes "65", then 65.0 / 100 = 0.65.
     */
    private void initBar() {



        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int currVolume = progress;

                String parseFloat = String.valueOf(currVolume);

                // This local shadows the field of the same name, so the field that audoASMR writes
                // as "VOL_ASMR" is not changed by the bar.
                float volume1 = Float.parseFloat(parseFloat) / 100;

                prefValues.setSharedPreferencesFloat("volume1", volume1);
                prefValues.setSharedPreferencesSeekInt(1);

                if (app.mediaPlayer != null) {
                    app.mediaPlayer.setVolume(volume1, volume1);
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same conversion as the music bar, saved under "volume2" and applied to both the male and the
     * female voice players, whichever exist.
     */
    private void initBar1() {

        volumeSeekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The flag is set before the value is computed, so even a move to 0 counts as a
                // user choice on the next restore.
                prefValues.setSharedPreferencesSeekInt_2(1);

                int currVolume = progress;

                String parseFloat = String.valueOf(currVolume);

                float volume = Float.parseFloat(parseFloat) / 100;

                prefValues.setSharedPreferencesFloat("volume2", volume);


                if (app.mediaPlayermale != null) {
                    app.mediaPlayermale.setVolume(volume, volume);
                }
                if (app.mediaPlayerfemale != null) {
                    app.mediaPlayerfemale.setVolume(volume, volume);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Each of the twelve tiles follows the same three steps: refreshFont with the asset base name
     * so both lists redraw in that font, fontname set to the base name plus "_theme" for
     * fontsaveinshared to save later, and only its own tile marked selected. The whole wiring sits
     * in one try, so an error stops the remaining tiles from being wired.
     */
    private void fontButtonClicks() {
        try {

            rl_font1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name passed to refreshFont has no suffix, while fontname carries
                    // "_theme"; changeFotns removes the suffix again when loading the font file.
                    refreshFont("avenirnextbold");
                    fontname = "avenirnextbold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(true);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("timesbold");
                    fontname = "timesbold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(true);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }

                }
            });

            rl_font3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("heavyequipment");
                    fontname = "heavyequipment_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(true);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }

                }
            });

            rl_font4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("baloothambiregular");
                    fontname = "baloothambiregular_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(true);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("ilovechristmas");
                    fontname = "ilovechristmas_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(true);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }

                }
            });

            rl_font6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("blendascript");
                    fontname = "blendascript_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(true);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("chalkboardbold");
                    fontname = "chalkboardbold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(true);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("dinalternatebold");
                    fontname = "dinalternatebold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(true);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("noteworthybold");
                    fontname = "noteworthybold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(true);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("markerfeltthin");
                    fontname = "markerfeltthin_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(true);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(false);

                    }
                }
            });

            rl_font11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("smilen");
                    fontname = "smilen_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(true);
                        rl_font12.setSelected(false);
                    }
                }
            });

            rl_font12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshFont("quicksandbold");
                    fontname = "quicksandbold_theme";
                    if (flag == false) {
                        rl_font1.setSelected(false);
                        rl_font2.setSelected(false);
                        rl_font3.setSelected(false);
                        rl_font4.setSelected(false);
                        rl_font5.setSelected(false);
                        rl_font6.setSelected(false);
                        rl_font7.setSelected(false);
                        rl_font8.setSelected(false);
                        rl_font9.setSelected(false);
                        rl_font10.setSelected(false);
                        rl_font11.setSelected(false);
                        rl_font12.setSelected(true);
                    }

                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Pushes the font base name to whichever adapters exist; isFont keeps the last name sent.
     * Exceptions are swallowed so a failed redraw does not block the click.
     */
    private void refreshFont(String fonName) {
        try {
            if (adapterStill != null) {
                isFont = "";
                isFont = fonName;
                adapterStill.updateFont(isFont);
            }
            if (adapterLive != null) {
                isFont = "";
                isFont = fonName;
                adapterLive.updateFont(isFont);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Picks the tab to show from saved state: a "video" type or an empty photoName opens the live
     * list, otherwise the still list. The slider moves to the saved item1 width only for "video"
     * and only when that width was recorded (non-zero), which happens on the first live tab tap.
     * Example: type "photo" with photoName "" shows the live list but leaves the slider and tab
     * colours unchanged.
     */
    private void autoSelectPHOTOVIDEO() {
        try {
            String photoName = prefValues.getSharedPreferencesDefault("photoName");
            SharedPreferences sharedPref = this.getApplicationContext().getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = sharedPref.getString("type", "");
            Log.d(App.TAG, "autoSelectPHOTOVIDEO type: " + type);
            int item2width = prefValues.getSharedPreferencesDefaultInt("itemsize");
            Log.d(App.TAG, "item2size: " + item2width);
            if (type.equals("video") || photoName.equals("")) {

                buttonSaveLive.setVisibility(View.VISIBLE);
                buttonSave.setVisibility(View.GONE);
                // The still list is made INVISIBLE here and in the live tab handler, so it keeps
                // its layout space, while the still tab hides the live list with GONE.
                recyclerViewStill.setVisibility(View.INVISIBLE);
                recyclerViewLive.setVisibility(View.VISIBLE);
                if (type.equals("video")) {
                    if (item2width != 0) {
                        // items
                        item1.setTextColor(getResources().getColor(R.color.black));
                        item2.setTextColor(getResources().getColor(R.color.white));
                        //slider
                        select.animate().x(item2width).setDuration(150);
                    }
                }
            } else {
                //slider
                buttonSave.setVisibility(View.VISIBLE);
                buttonSaveLive.setVisibility(View.GONE);
                recyclerViewStill.setVisibility(View.VISIBLE);
                recyclerViewLive.setVisibility(View.GONE);
                // The still tab sits at x = 0, so no stored width is needed for this branch.
                select.animate().x(0).setDuration(150);
                item1.setTextColor(getResources().getColor(R.color.white));
                item2.setTextColor(getResources().getColor(R.color.black));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Window background drawing must be on and the translucent status flag off for
     * setStatusBarColor to take effect on the platform.
     */
    private void NSbarcolor() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.setting_background));

        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the music list from the parallel arrays on every call, including from the STOP
     * broadcast, so the adapter redraws the current selection. A tap on the first or last visible
     * row scrolls one step further so the next row comes into view. Example: tapping position 5
     * when it is the last visible row scrolls to 6. Locked rows open PremiumActivity.
     */
    private void recyclerMusicview() {

        try {
            arrayListMusic = new ArrayList<>();
            final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerViewMusic.setLayoutManager(linearLayoutManager1);
            recyclerViewMusic.setItemAnimator(new DefaultItemAnimator());
            for (int i = 0; i < musicIcon.length; i++) {
                ModelMusic modelMusic = new ModelMusic();
                modelMusic.setImage(musicIcon[i]);
                modelMusic.setMusicName(musicName[i]);
                modelMusic.setName(musicNameCall[i]);
                arrayListMusic.add(modelMusic);
            }
            adapterMusic = new MusicAdapter(getApplicationContext(), arrayListMusic, new MusicAdapter.actionClick() {
                @Override
                public void actionOnClick(int position) {
                    if (linearLayoutManager1.findFirstVisibleItemPosition() == position) {
                        recyclerViewMusic.scrollToPosition(position - 1);
                    }
                    if (linearLayoutManager1.findLastVisibleItemPosition() == position) {
                        recyclerViewMusic.scrollToPosition(position + 1);
                    }

                }
            }, new MusicAdapter.actionProClick() {
                @Override
                public void actionProOnClick(int position) {
                    Intent intent = new Intent(ThemeActivity.this, PremiumActivity.class);
                    startActivity(intent);
                }
            }, ThemeActivity.this);
            if (linearLayoutManager1.findFirstVisibleItemPosition() == MusicAdapter.checkedPosition) {
                recyclerViewMusic.scrollToPosition(MusicAdapter.checkedPosition - 1);
            }
            if (linearLayoutManager1.findLastVisibleItemPosition() == MusicAdapter.checkedPosition) {
                recyclerViewMusic.scrollToPosition(MusicAdapter.checkedPosition + 1);
            }
            adapterMusic.SetItems(arrayListMusic);
            // Scrolls to one before the checked row so that the selected item is not flush with
            // the list's leading edge.
            recyclerViewMusic.scrollToPosition(MusicAdapter.checkedPosition - 1);
            recyclerViewMusic.setNestedScrollingEnabled(false);
            recyclerViewMusic.setAdapter(adapterMusic);

            // The adapter gets the static listMusic, so its contents are shared with every
            // instance of this screen.
            adapterMusic.sellist = listMusic;

        } catch (Exception e) {

        }
    }

    /**
     * The speed rows are vertical. Tapping one maps the label to a rate, saves the label as
     * "SpeedName" and the rate as "SpeedVal", updates the shown text and calls audoASMR. Example:
     * tapping "Fast" sets speedPlayBackValue to 1.3, stores 1.3 under "SpeedVal" and shows "Fast".
     * The "speed" value read from Pref_file is only kept in the field.
     */
    private void recyclerSpeedView() {

        try {
            arrayListSpedd = new ArrayList<>();
            recyclerViewSpeed.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            recyclerViewSpeed.setItemAnimator(new DefaultItemAnimator());
            for (int i = 0; i < speedList.length; i++) {
                ModelSpeed modelSpeed = new ModelSpeed();
                modelSpeed.setSpeedText(speedList[i]);
                arrayListSpedd.add(modelSpeed);
            }
            speed = sharedPreferences.getString("speed", "");
            adapterSpeed = new SpeedAdapter(getApplicationContext(), arrayListSpedd, new SpeedAdapter.action() {
                @Override
                public void actionSpeed(int position) {

                    String speedText = arrayListSpedd.get(position).getSpeedText();
                    if (speedText.equals("Slower")) {
                        speedPlayBackValue = 0.5F;
                        prefValues.setSharedPreferencesDefault("SpeedName", "Slower");
                        Util.analytics(ThemeActivity.this, "Themes_slower");
                    } else if (speedText.equals("Slow")) {
                        speedPlayBackValue = 0.8F;
                        prefValues.setSharedPreferencesDefault("SpeedName", "Slow");
                        Util.analytics(ThemeActivity.this, "Themes_slow");
                    } else if (speedText.equals("Normal")) {
                        speedPlayBackValue = 1F;
                        prefValues.setSharedPreferencesDefault("SpeedName", "Normal");
                        Util.analytics(ThemeActivity.this, "Themes_normal");
                    } else if (speedText.equals("Fast")) {
                        speedPlayBackValue = 1.3F;
                        prefValues.setSharedPreferencesDefault("SpeedName", "Fast");
                        Util.analytics(ThemeActivity.this, "Themes_fast");
                    } else if (speedText.equals("Faster")) {
                        speedPlayBackValue = 1.5F;
                        prefValues.setSharedPreferencesDefault("SpeedName", "Faster");
                        Util.analytics(ThemeActivity.this, "Themes_faster");
                    }
                    // Written after the branches, so an unmatched label would save the previous
                    // rate, or 0 if nothing was chosen yet.
                    prefValues.setSharedPreferencesFloat("SpeedVal", speedPlayBackValue);
                    speedtxt.setText(speedText);
                    audoASMR();
                }
            });
            adapterSpeed.SetItems(arrayListSpedd);
            recyclerViewSpeed.setAdapter(adapterSpeed);
        } catch (Exception e) {

        }
    }

    /**
     * Turns the chosen fontname into an index from 0 to 11 for a "ThemesFonts" analytics event and
     * saves it under "FONT_file". Example: "smilen_theme" logs "ThemesFonts10". An unmatched name
     * logs "ThemesFonts" with no number. With no tile tapped this session (fontname null), the
     * saved font is read and left unchanged.
     */
    private void fontsaveinshared() {
        try {

            if (fontname != null) {
                String fnameNumber = "";

                if (fontname.equals("avenirnextbold" + "_theme")) {

                    fnameNumber = "0";
                } else if (fontname.equals("timesbold" + "_theme")) {
                    fnameNumber = "1";
                } else if (fontname.equals("heavyequipment" + "_theme")) {
                    fnameNumber = "2";
                } else if (fontname.equals("baloothambiregular" + "_theme")) {
                    fnameNumber = "3";
                } else if (fontname.equals("ilovechristmas" + "_theme")) {
                    fnameNumber = "4";
                } else if (fontname.equals("blendascript" + "_theme")) {
                    fnameNumber = "5";
                } else if (fontname.equals("chalkboardbold" + "_theme")) {
                    fnameNumber = "6";
                }  else if (fontname.equals("dinalternatebold" + "_theme")) {
                    fnameNumber = "7";
                } else if (fontname.equals("noteworthybold" + "_theme")) {
                    fnameNumber = "8";
                } else if (fontname.equals("markerfeltthin"+"_theme")) {
                    fnameNumber = "9";
                } else if (fontname.equals("smilen" + "_theme")) {
                    fnameNumber = "10";
                } else if (fontname.equals("quicksandbold"+"_theme")) {
                    fnameNumber = "11";
                }

                Util.analytics(ThemeActivity.this, "ThemesFonts" + fnameNumber);
                prefValues.setSharedPreferencesDefault("FONT_file", fontname);

            }
            else {
                prefValues.getSharedPreferencesDefault("FONT_file");
            }
        } catch (Exception e) {

        }
    }

    /**
     * If no speed was picked this session, the saved "SpeedVal" is used; the rate is stored
     * through sharedPreferanceManager only when at least one voice player exists, and when both
     * exist it is stored twice with the same value. In both branches "VOL_ASMR" gets the field
     * volume1.
     */
    private void audoASMR() {
        try {
            if (speedPlayBackValue == 0) {
                float speedVal = prefValues.getSharedPreferencesFloat("SpeedVal");
                if (app.mediaPlayermale != null) {
                    sharedPreferanceManager.saveSpeedPlayBack(speedVal);
                }
                if (app.mediaPlayerfemale != null) {
                    sharedPreferanceManager.saveSpeedPlayBack(speedVal);
                }
                prefValues.setSharedPreferencesFloat("VOL_ASMR", volume1);
            } else {
                if (app.mediaPlayermale != null) {
                    sharedPreferanceManager.saveSpeedPlayBack(speedPlayBackValue);
                }
                if (app.mediaPlayerfemale != null) {
                    sharedPreferanceManager.saveSpeedPlayBack(speedPlayBackValue);
                }
                prefValues.setSharedPreferencesFloat("VOL_ASMR", volume1);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Records "theme" under "Navigate", then opens HomeActivity; this activity is not finished
     * here, so it stays on the back stack.
     */
    private void intent() {

        prefValues.setSharedPreferencesDefault("Navigate", "theme");

        startActivity(new Intent(this, HomeActivity.class));
    }


    /**
     * Wires the two tab pairs, custom, back and the speed arrow. The live tab saves item1's width
     * as "itemsize" so autoSelectPHOTOVIDEO can place the slider on the next resume; the voice
     * pair saves "itemmalesize" the same way. Each voice option turns off its own clicks while
     * selected, so tapping the current choice again does nothing.
     */
    private void buttonClick() {
        try {

            item1.setOnClickListener(view -> {
                try {
                    Util.analytics(ThemeActivity.this, "Themes_still");
                    //slider
                    select.animate().x(0).setDuration(300);

                    //items
                    item1.setTextColor(getResources().getColor(R.color.white));
                    item2.setTextColor(getResources().getColor(R.color.black));

                    buttonSave.setVisibility(View.VISIBLE);
                    buttonSaveLive.setVisibility(View.GONE);
                    recyclerViewStill.setVisibility(View.VISIBLE);
                    recyclerViewLive.setVisibility(View.GONE);

                    vibe.vibrate(10);
                } catch (Exception e) {
                }
            });

            item2.setOnClickListener(view -> {
                try {
                    Util.analytics(ThemeActivity.this, "Themes_alive");
                    // Example: if item1 is 360 px wide, the slider animates to x = 360 and 360 is
                    // saved, placing it exactly over item2.
                    int width = item1.getWidth();
                    prefValues.setSharedPreferencesDefaultInt("itemsize", width);
                    //slider
                    select.animate().x(width).setDuration(300);
                    //items
                    item1.setTextColor(getResources().getColor(R.color.black));
                    item2.setTextColor(getResources().getColor(R.color.white));

                    buttonSaveLive.setVisibility(View.VISIBLE);
                    buttonSave.setVisibility(View.GONE);
                    recyclerViewStill.setVisibility(View.INVISIBLE);
                    recyclerViewLive.setVisibility(View.VISIBLE);

                    vibe.vibrate(10);
                } catch (Exception e) {
                }
            });

            item1_male.setOnClickListener(view -> {
                try {

                    select_voice.animate().x(0).setDuration(300);
                    item1_male.setTextColor(getResources().getColor(R.color.white));
                    item2_female.setTextColor(getResources().getColor(R.color.black));
                    // "ASMR" stores the lowercase choice read by the save methods, which then save
                    // "Male" or "Female" through sharedPreferanceManager for checkAsmrButton to
                    // read.
                    prefValues.setSharedPreferencesDefault("ASMR", "male");
                    item2_female.setClickable(true);
                    item1_male.setClickable(false);
                } catch (Exception e) {
                }
            });
            item2_female.setOnClickListener(view -> {
                try {
                    int width = item1_male.getWidth();
                    prefValues.setSharedPreferencesDefaultInt("itemmalesize", width);
                    select_voice.animate().x(width).setDuration(300);
                    item1_male.setTextColor(getResources().getColor(R.color.black));
                    item2_female.setTextColor(getResources().getColor(R.color.white));
                    prefValues.setSharedPreferencesDefault("ASMR", "female");
                    item1_male.setClickable(true);
                    item2_female.setClickable(false);
                } catch (Exception e) {
                }
            });
            // Non-premium users see an interstitial before CustomThemeActivity opens; premium
            // users go straight there.
            buttonCustom.setOnClickListener(view -> {
                Util.analytics(ThemeActivity.this, "Themes_custom");
                vibe.vibrate(10);
                if(!Util.isPremium(ThemeActivity.this)) {
                    showAd(customButtonAd);
                }
                else {
                    customFun();
                }
            });

            backImageViewTheme.setOnClickListener(view -> {
                Util.analytics(ThemeActivity.this, "Themes_back");
                vibe.vibrate(10);

                if(!Util.isPremium(ThemeActivity.this)) {
                    showAd(backAd);
                }
                else {
                    backFun();
                }
            });

            // The first tap rotates the arrow to 180 degrees and shows the speed panel with
            // open-state backgrounds; the next tap reverses both.
            imageViewDownArrow.setOnClickListener(view -> {

                if (start == false) {
                    start = true;
                    imageViewDownArrow.animate().rotation(180).setDuration(500);
                    mediaSpeed.setVisibility(View.VISIBLE);
                    mediaSpeed.setBackgroundResource(R.drawable.style_spinenrwhite);
                    actionUpDown.setBackgroundResource(R.drawable.style_spinenr2);



                } else {
                    start = false;
                    mediaSpeed.setVisibility(View.GONE);
                    imageViewDownArrow.animate().rotation(0).setDuration(500);
                    actionUpDown.setBackgroundResource(R.drawable.style_spinenr1);

                }
            });
        } catch (Exception e) {
        }
    }

    private void customFun() {
        startActivity(new Intent(ThemeActivity.this, CustomThemeActivity.class));
    }

    /**
     * Sets onBackpressed before finish so onDestroy skips ActionStop and the music keeps playing.
     */
    private void backFun() {
        onBackpressed = true;
        finish();
    }


    /**
     * position indexes both liveImg and arrayListLive, which are built in the same order. The
     * thumbnail resource id goes to prefValues, while "nam" and type "video" go to Pref_file, the
     * file autoSelectPHOTOVIDEO reads to reopen the live tab.
     */
    private void applyinsharedLive(int position) {

        prefValues.setSharedPreferencesDefaultInt("videoThum", liveImg[position]);

        String namevideo = arrayListLive.get(position).getVideoName();

        SharedPreferences sharedPref = this.getApplicationContext().getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("nam", namevideo);
        editor.putString("type", "video");
        editor.apply();

        if (namevideo != null) {
            Util.analytics(ThemeActivity.this, "thmename");

        }

    }


    /**
     * Writes the still theme key and type "photo" to Pref_file, then logs an analytics event named
     * for the photos index. A key matching none of the 13 entries logs an empty event name.
     */
    private void applyinsharedStill(int position) {

        String namephoto = arrayListStill.get(position).getPhotoNameStill();
        SharedPreferences sharedPref = this.getApplicationContext().getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("nam", namephoto);
        editor.putString("type", "photo");
        editor.apply();

        if (namephoto != null) {
            String namephoto_Name = "";

            if (namephoto.equals(photos[0])) {
                namephoto_Name = "ThemesStill_Leaves";
            } else if (namephoto.equals(photos[1])) {
                namephoto_Name = "ThemesStill_Purple";
            } else if (namephoto.equals(photos[2])) {
                namephoto_Name = "ThemesStill_Highway";
            } else if (namephoto.equals(photos[3])) {
                namephoto_Name = "ThemesStill_Clouds";
            } else if (namephoto.equals(photos[4])) {
                namephoto_Name = "ThemesStill_ShootingStar";
            } else if (namephoto.equals(photos[5])) {
                namephoto_Name = "ThemesStill_Nebula";
            } else if (namephoto.equals(photos[6])) {
                namephoto_Name = "ThemesStill_Space";
            } else if (namephoto.equals(photos[7])) {
                namephoto_Name = "ThemesStill_GreenLeaves";
            } else if (namephoto.equals(photos[8])) {
                namephoto_Name = "ThemesStill_RiverFlow";
            } else if (namephoto.equals(photos[9])) {
                namephoto_Name = "ThemesStill_FoggyRoad";
            }else if (namephoto.equals(photos[10])) {
                namephoto_Name = "ThemesStill_Mountains";
            }
            else if (namephoto.equals(photos[11])) {
                namephoto_Name = "ThemesStill_blueSky";
            } else if (namephoto.equals(photos[12])) {
                namephoto_Name = "ThemesStill_Desert";
            }

            Util.analytics(ThemeActivity.this, namephoto_Name);

        }
    }

    /**
     * The analytics call sits outside the try, but every lookup and helper is inside it, so a
     * failure part-way leaves the later fields null for the methods onCreate calls next. app and
     * appclass both end up holding the same application object.
     */
    private void findViews() {
        Util.analytics(ThemeActivity.this, "Themes_view");
        try {

            vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            item1 = findViewById(R.id.item1);
            item2 = findViewById(R.id.item2);
            select = findViewById(R.id.select);

            item1_male = findViewById(R.id.item1_male);
            item2_female = findViewById(R.id.item2_female);
            select_voice = findViewById(R.id.select_voice);

            // The three download dialogs are configured here; nothing in this class shows them.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle("Downloading theme");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);

            mProgressDialog2 = new ProgressDialog(this);
            mProgressDialog2.setTitle("Downloading video");
            mProgressDialog2.setMessage("Loading...");
            mProgressDialog2.setIndeterminate(false);
            mProgressDialog2.setCanceledOnTouchOutside(false);

            mProgressDialog3 = new ProgressDialog(this);
            mProgressDialog3.setTitle("Downloading music");
            mProgressDialog3.setMessage("Loading...");
            mProgressDialog3.setIndeterminate(false);
            mProgressDialog3.setCanceledOnTouchOutside(false);


            // A static builder for the connectivity alert, rebuilt with each new activity; it is
            // not shown from this class.
            builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_aleart);
            builder.setTitle("Internet Connection Alert");
            builder.setMessage("Please Check Your Internet Connection");
            builder.setPositiveButton("Close", null);


            appclass = (App) getApplicationContext();
            db = FirebaseFirestore.getInstance();

            previewer_image = findViewById(R.id.previewer_image);
            rl_previewer_image = findViewById(R.id.rl_previewer_image);
            textPreview = findViewById(R.id.textPreview);
            imageviewClose = findViewById(R.id.imageviewClose);
            scrollView = findViewById(R.id.scrollView);
            playerView = findViewById(R.id.preview_video);

            volumeSeekbar = findViewById(R.id.seekBar);
            volumeSeekbar2 = findViewById(R.id.seekBar2);


            recyclerViewStill = findViewById(R.id.recyclerviewStill);
            recyclerViewMusic = findViewById(R.id.recyclerviewMusic);
            recyclerViewLive = findViewById(R.id.recyclerviewLive);
            recyclerViewSpeed = findViewById(R.id.speed_recyclerView);

            cl_main = findViewById(R.id.cl_main);
            buttonCustom = findViewById(R.id.custom);
            buttonSave = findViewById(R.id.buttonSave);
            buttonSaveLive = findViewById(R.id.buttonSaveLive);

            rl_font1 = findViewById(R.id.rlFont1);
            rl_font2 = findViewById(R.id.rlFont2);
            rl_font3 = findViewById(R.id.rlFont3);
            rl_font4 = findViewById(R.id.rlFont4);
            rl_font5 = findViewById(R.id.rlFont5);
            rl_font6 = findViewById(R.id.rlFont6);
            rl_font7 = findViewById(R.id.rlFont7);
            rl_font8 = findViewById(R.id.rlFont8);
            rl_font9 = findViewById(R.id.rlFont9);
            rl_font10 = findViewById(R.id.rlFont10);
            rl_font11 = findViewById(R.id.rlFont11);
            rl_font12 = findViewById(R.id.rlFont12);

            // Created before the other setup calls because almost every later method reads or
            // writes through these two helpers.
            prefValues = new PrefValues(this);
            sharedPreferanceManager = new SharedPreferanceManager(this);

            actionUpDown = findViewById(R.id.Action_UP_Down);
            mediaSpeed = findViewById(R.id.media_speed);
            imageViewDownArrow = findViewById(R.id.arrow_image);
            backImageViewTheme = findViewById(R.id.backImageViewTheme);
            speedtxt = findViewById(R.id.speedtxt);
            cardViewSpeed = findViewById(R.id.cardViewSpeed);
            affirm_Music = findViewById(R.id.affirm_Music);
            // "Pref_file" is the same file that applyinsharedStill, applyinsharedLive and
            // autoSelectPHOTOVIDEO use, read here through the activity context.
            sharedPreferences = getSharedPreferences("Pref_file", MODE_PRIVATE);
            video = sharedPreferences.getString("video", "");

            app = (App) getApplicationContext();
            // Male starts as the selected, non-clickable option until showASMR restores the saved
            // voice.
            item1_male.setClickable(false);
            verticalAdapter = new VerticalAdapter();
        } catch (Exception e) {

        }
    }

    /**
     * Starts an asynchronous purchase check whose result updates the premium flag for later reads.
     * "None" stops playback; any other track starts only for premium users or for "Piano" and
     * "Sunset". isPlaying is cleared first so playmusic takes its start branch. Example: a
     * non-premium user tapping "Rain" gets no change here.
     */
    @Override
    public void onItemClickMusic(int pos) {
        try {
            VerifyPurchase(this, false);
            this.pos = pos;
            if (arrayListMusic.get(pos).getMusicName().equals("None")) {
                ActionStop();
                app = (App) getApplicationContext();
                if (app.mediaPlayer != null) {
                    app.mediaPlayer.stop();
                }
            } else {
                if (Util.isPremium(ThemeActivity.this)) {
                    isPlaying = false;
                    ActionPlay();
                } else {
                    String musicName = arrayListMusic.get(pos).getMusicName();
                    if (musicName.equals("Piano") || musicName.equals("Sunset")) {
                        isPlaying = false;
                        ActionPlay();
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Paired with bindService in onResume; unbinding when not bound throws, and that
            // exception is swallowed.
            unbindService(ThemeActivity.this);

        } catch (Exception e) {

        }
    }

    /**
     * Leaving by back keeps the music running and resets the flag; any other destruction stops
     * playback through ActionStop.
     */
    @Override
    protected void onDestroy() {
        if (onBackpressed) {
            onBackpressed = false;
        } else {
            ActionStop();
        }
        super.onDestroy();
    }

   /**
    * Purchase state is rechecked asynchronously, so isPremium here still reflects the saved
    * preference from before this check. For premium users the live and music lists redraw to drop
    * their locked state; the UI state is then restored from preferences and MusicService is bound,
    * to be unbound in onPause.
    */
   @Override
    protected void onResume() {
        super.onResume();
        VerifyPurchase(ThemeActivity.this, false);
        if (Util.isPremium(ThemeActivity.this)) {
            adapterLive.notifyDataSetChanged();
            adapterMusic.notifyDataSetChanged();
        }
        showSelectedFonts();
        autoSelectPHOTOVIDEO();
        showASMR();
        speedText();
        autoMusicButton();
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, this, BIND_AUTO_CREATE);
        Util.stopProgressBar();
    }

    /**
     * Builds a new BillingClient on each call. A non-empty subscription list marks premium;
     * otherwise premium is set to false and in-app purchases are queried next. Losing the billing
     * connection also sets false. Example: no subscription but one in-app purchase first writes
     * false, then VerifyPurchaseInApp writes true. isRestore only adds a confirmation toast after
     * the subscription query.
     */
    public void VerifyPurchase(Context context, boolean isRestore) {
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingClient.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> list) {
                        if (list != null) {
                            if (!list.isEmpty()) {
                                if (list.size() == 0) {
                                    prefValues.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(billingClient, context);
                                } else {
                                    prefValues.setSharedPreferencesDefault("isPremium", "true");
                                }
                            } else {
                                prefValues.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(billingClient, context);
                            }
                        } else {
                            prefValues.setSharedPreferencesDefault("isPremium", "false");
                            VerifyPurchaseInApp(billingClient, context);
                        }
                        if (isRestore) {
                            Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                prefValues.setSharedPreferencesDefault("isPremium", "false");
            }
        });
    }

    /**
     * A non-empty in-app purchase list marks premium as true; a null or empty list marks it false.
     */
    public void VerifyPurchaseInApp(BillingClient client, Context context) {
        PrefValues prefs = new PrefValues(context);
        client.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (list != null) {
                    if (!list.isEmpty()) {
                        if (list.size() == 0) {
                            prefs.setSharedPreferencesDefault("isPremium", "false");
                        } else {
                            prefs.setSharedPreferencesDefault("isPremium", "true");
                        }
                    } else {
                        prefs.setSharedPreferencesDefault("isPremium", "false");
                    }
                } else {
                    prefs.setSharedPreferencesDefault("isPremium", "false");
                }
            }
        });
    }

    /**
     * Applies the saved "SpeedVal" directly to whichever voice players exist, and only when no
     * speed was chosen in this session.
     */
    private void speedValCheck() {
        try {

            if (speedPlayBackValue == 0F) {
                float speedVal = prefValues.getSharedPreferencesFloat("SpeedVal");
                if (app.mediaPlayermale != null) {
                    app.mediaPlayermale.setPlaybackParams(app.mediaPlayermale.getPlaybackParams().setSpeed(speedVal));
                }
                if (app.mediaPlayerfemale != null) {
                    app.mediaPlayerfemale.setPlaybackParams(app.mediaPlayerfemale.getPlaybackParams().setSpeed(speedVal));
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Clears the app cache directory through deleteDir; failures are printed and ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first: children first, then the directory itself. The first child that fails
     * ends the walk with false, so later siblings stay. A plain file is deleted directly; null or
     * a missing path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * An "Off" or missing "Switch" value turns music following the live theme off; any other value
     * turns it on.
     */
    private void autoMusicButton() {
        try {
            String Switch;
            Switch = prefValues.getSharedPreferencesDefault("Switch");
            if (Switch.equals("Off") || Switch.equals("")) {
                isSwitchButton = false;

            } else {
                isSwitchButton = true;
            }

        } catch (Exception e) {

        }
    }

    /**
     * "Female" moves the voice slider to the saved male-tab width, but only if that width was
     * recorded; otherwise the default male highlight stays. "Male" resets the slider to 0. An
     * empty or other value changes nothing.
     */
    private void checkAsmrButton(String audioName2) {
        try {
            int itemmalesize = prefValues.getSharedPreferencesDefaultInt("itemmalesize");
            if (audioName2.equals("Female") || audioName2.equals("")) {
                if (audioName2.equals("Female")) {
                    if (itemmalesize != 0) {
                        select_voice.animate().x(itemmalesize).setDuration(100);
                        item2_female.setTextColor(getResources().getColor(R.color.white));
                        item1_male.setTextColor(getResources().getColor(R.color.black));
                        item2_female.setClickable(false);
                        item1_male.setClickable(true);
                    }
                }
            } else {
                if (audioName2.equals("Male")) {
                    select_voice.animate().x(0).setDuration(100);
                    item1_male.setTextColor(getResources().getColor(R.color.white));
                    item2_female.setTextColor(getResources().getColor(R.color.black));
                    item2_female.setClickable(true);
                    item1_male.setClickable(false);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * The label keeps its layout default until a speed has been saved at least once.
     */
    private void speedText() {
        try {
            String SpeedName = prefValues.getSharedPreferencesDefault("SpeedName");
            if (!SpeedName.equals("")) {
                speedtxt.setText(SpeedName);
            }

        } catch (Exception e) {

        }
    }

    /**
     * "Left" shows the speed and voice cards and restores the saved voice toggle, "Right" hides
     * both, and any other value leaves their visibility as it is.
     */
    private void showASMR() {
        try {
            String Swipe = prefValues.getSharedPreferencesDefault("Swipe");

            if (Swipe.equals("Left")) {
                cardViewSpeed.setVisibility(View.VISIBLE);
                affirm_Music.setVisibility(View.VISIBLE);
                String audioName2 = String.valueOf(sharedPreferanceManager.getSaveStringForMedia());
                Log.d(App.TAG, "audioName2: " + audioName2);
                checkAsmrButton(audioName2);
            } else if (Swipe.equals("Right")) {
                cardViewSpeed.setVisibility(View.GONE);
                affirm_Music.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Highlights the tile for the saved font. A name ending in "_theme" or "_custom" selects the
     * same tile, and an empty or unknown name leaves the current highlight.
     */
    private void showSelectedFonts() {
        try {
            String selectedfont = prefValues.getSharedPreferencesDefault("FONT_file");
            if (!selectedfont.equals("")) {
                if (selectedfont.equals("avenirnextbold_theme") || selectedfont.equals("avenirnextbold_custom")) {

                    rl_font1.setSelected(true);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);

                } else if (selectedfont.equals("timesbold_theme") || selectedfont.equals("timesbold_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(true);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("heavyequipment_theme") || selectedfont.equals("heavyequipment_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(true);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                } else if (selectedfont.equals("baloothambiregular_theme") || selectedfont.equals("baloothambiregular_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(true);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("ilovechristmas_theme") || selectedfont.equals("ilovechristmas_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(true);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("blendascript_theme") || selectedfont.equals("blendascript_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(true);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("chalkboardbold_theme") || selectedfont.equals("chalkboardbold_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(true);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("dinalternatebold_theme") || selectedfont.equals("dinalternatebold_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(true);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("noteworthybold_theme") || selectedfont.equals("noteworthybold_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(true);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("markerfeltthin_theme") || selectedfont.equals("markerfeltthin_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(true);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(false);

                }
                else if (selectedfont.equals("smilen_theme") || selectedfont.equals("smilen_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(true);
                    rl_font12.setSelected(false);
                }
                else if (selectedfont.equals("quicksandbold_theme") || selectedfont.equals("quicksandbold_custom")) {

                    rl_font1.setSelected(false);
                    rl_font2.setSelected(false);
                    rl_font3.setSelected(false);
                    rl_font4.setSelected(false);
                    rl_font5.setSelected(false);
                    rl_font6.setSelected(false);
                    rl_font7.setSelected(false);
                    rl_font8.setSelected(false);
                    rl_font9.setSelected(false);
                    rl_font10.setSelected(false);
                    rl_font11.setSelected(false);
                    rl_font12.setSelected(true);
                }
            }
        } catch (Exception e) {

        }
    }
    /**
     * Loads a font resource by id and sets it on the text view of a newly inflated item layout,
     * which is kept in textHelloWorld but never added to the screen.
     */
    public void font(int imgName) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View rootView = inflater.inflate(R.layout.theme_item_list, null);
            textHelloWorld = rootView.findViewById(R.id.TextHelloWorld);
            typeface = ResourcesCompat.getFont(this, imgName);
            textHelloWorld.setTypeface(typeface);
        } catch (Exception e) {

        }


    }

    /**
     * Repeats the card visibility part of showASMR when the activity restarts, without restoring
     * the voice toggle.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            String Swipe = prefValues.getSharedPreferencesDefault("Swipe");

            if (Swipe.equals("Left")) {

                cardViewSpeed.setVisibility(View.VISIBLE);
                affirm_Music.setVisibility(View.VISIBLE);

            } else if (Swipe.equals("Right")) {

                cardViewSpeed.setVisibility(View.GONE);
                affirm_Music.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Set before super.onBackPressed finishes the activity, so onDestroy sees it and
            // leaves playback running.
            onBackpressed = true;
            super.onBackPressed();
        } catch (Exception e) {

        }

    }

    /**
     * Builds the still list in the same order as icons and photos. It has no try block, unlike the
     * other list builders, so an exception here leaves onCreate. A tap at either visible edge
     * scrolls one row further; a long press opens the preview; the save button is wired at the
     * end.
     */
    public void recyclerStillview() {

        arrayListStill = new ArrayList<>();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewStill.setLayoutManager(linearLayoutManager);
        recyclerViewStill.setItemAnimator(new DefaultItemAnimator());
        for (int i = 0; i < icons.length; i++) {
            ModelStillTheme modelStillTheme = new ModelStillTheme();
            modelStillTheme.setStillImage(icons[i]);
            modelStillTheme.setPhotoNameStill(photos[i]);
            arrayListStill.add(modelStillTheme);
        }
        photo = sharedPreferences.getString("photo", "");

        adapterStill = new StillThemeAdapter(getApplicationContext(), arrayListStill, photo, new StillThemeAdapter.RecyclerOnclick() {
            @Override
            public void ClickNext(int position) {

                if (linearLayoutManager.findFirstVisibleItemPosition() == position) {
                    recyclerViewStill.scrollToPosition(position - 1);
                }
                if (linearLayoutManager.findLastVisibleItemPosition() == position) {
                    recyclerViewStill.scrollToPosition(position + 1);
                }

            }
        }, new StillThemeAdapter.RecyclerLongclick() {
            @Override
            public void ClickLong(int position) {
                // The long press shows the image preview and hides the video player, which shares
                // the same container.
                playerView.setVisibility(View.GONE)  ;
                previewer_image.setVisibility(View.VISIBLE);
                rl_previewer_image.setAlpha(0);
                rl_previewer_image.setScaleX(0);
                rl_previewer_image.setScaleY(0);
                rl_previewer_image.setVisibility(View.VISIBLE);
                rl_previewer_image.animate().setDuration(300).alpha(1).scaleX(1).scaleY(1).translationZ(30);
                String colorcode;
                colorcode = prefValues.getSharedPreferencesDefault("preview_theme");
                // "theme1" and "theme2" load from bundled drawables; any other key is read as a
                // file in the app-private "Wallpapers" directory. Skipping the memory cache makes
                // a replaced file with the same name load fresh.
                if (colorcode.equals("theme1")) {
                    Glide.with(getApplicationContext())
                            .load(R.drawable.theme1)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter().into(previewer_image);
                } else if (colorcode.equals("theme2")) {
                    Glide.with(getApplicationContext())
                            .load(R.drawable.theme2)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter().into(previewer_image);
                } else {
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                    String m = directory + "/" + colorcode;
                    Glide.with(getApplicationContext())
                            .load(m)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter().into(previewer_image);
                }

                // The font chosen this session wins; otherwise the saved font is used, and with
                // neither the caption keeps its current typeface.
                if (fontname != null) {
                    changeFotns(fontname);
                } else {
                    colorcode = prefValues.getSharedPreferencesDefault("FONT_file");
                    if (!colorcode.equals("")) {
                        changeFotns(colorcode);
                    }
                }

                // Disabled while the preview is open; the close button and onStop turn them back
                // on.
                buttonCustom.setClickable(false);
                backImageViewTheme.setClickable(false);
            }
        });

        if (linearLayoutManager.findFirstVisibleItemPosition() == StillThemeAdapter.checkedStillPosition) {
            recyclerViewStill.scrollToPosition(StillThemeAdapter.checkedStillPosition - 1);
        }
        if (linearLayoutManager.findLastVisibleItemPosition() == StillThemeAdapter.checkedStillPosition) {
            recyclerViewStill.scrollToPosition(StillThemeAdapter.checkedStillPosition + 1);
        }
        adapterStill.SetItems(arrayListStill);

        recyclerViewStill.scrollToPosition(StillThemeAdapter.checkedStillPosition - 1);
        recyclerViewStill.setHasFixedSize(true);
        recyclerViewStill.setNestedScrollingEnabled(false);
        recyclerViewStill.setAdapter(adapterStill);
        // Shares the static listTheme with the adapter, as the music and live lists do with their
        // own lists.
        adapterStill.sellist = listTheme;


        // When the rating strategy is "2", no theme has been saved yet and no rating was given,
        // the tap opens the rating dialog instead of saving, and the save count goes up so the
        // dialog appears only once; the dialog's buttons then carry out the save. Otherwise the
        // save goes through showAd for non-premium users.
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2") && prefValues.getSharedPreferencesDefaultInt("themeSaveCount") == 0) {

                    if (prefValues.getSharedPreferencesDefaultBool("iscustomrating") == false) {


                        RatingDialog_4(ThemeActivity.this, "Still");
                        prefValues.setSharedPreferencesDefaultInt("themeSaveCount", prefValues.getSharedPreferencesDefaultInt("themeSaveCount") + 1);
                    }
                } else {

                    Util.analytics(ThemeActivity.this, "Themes_save");
                    vibe.vibrate(10);

                    if (!Util.isPremium(ThemeActivity.this)) {
                        showAd(saveAdStill);
                    } else {
                        StillSaveFun();
                    }
                }

            }
        });
    }

    /**
     * Shows a full-width, non-cancellable dialog. Both buttons dismiss it and continue the save
     * for the given id ("Still" picks the still flow, anything else the live flow); only thumbs-up
     * records "iscustomrating", which stops the dialog from being offered again.
     */
    public void RatingDialog_4(Context context, String id) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rating_dialog_4);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutParams.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(mLayoutParams);

        dialog.show();

        Util.analytics(context.getApplicationContext(), "customrating_view");

        LottieAnimationView Lottie_ThumbsDown = dialog.findViewById(R.id.lottieThumbsDown);
        LottieAnimationView Lottie_ThumbsUp = dialog.findViewById(R.id.lottieThumbsUp);

        Lottie_ThumbsDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (id.equals("Still")) {
                    Util.analytics(ThemeActivity.this, "Themes_save");
                    vibe.vibrate(10);

                    if (!Util.isPremium(ThemeActivity.this)) {
                        showAd(saveAdStill);
                    } else {
                        StillSaveFun();
                    }
                } else {
                    Util.analytics(ThemeActivity.this, "Themes_save");
                    vibe.vibrate(10);

                    if (!Util.isPremium(ThemeActivity.this)) {
                        showAd(saveAdLive);
                    } else {
                        LiveSaveFun();
                    }
                }
            }
        });

        Lottie_ThumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefValues.setSharedPreferencesDefaultBool("iscustomrating", true);
                dialog.dismiss();

                if (id.equals("Still")) {
                    Util.analytics(ThemeActivity.this, "Themes_save");
                    vibe.vibrate(10);

                    if (!Util.isPremium(ThemeActivity.this)) {
                        showAd(saveAdStill);
                    } else {
                        StillSaveFun();
                    }
                } else {
                    Util.analytics(ThemeActivity.this, "Themes_save");
                    vibe.vibrate(10);

                    if (!Util.isPremium(ThemeActivity.this)) {
                        showAd(saveAdLive);
                    } else {
                        LiveSaveFun();
                    }
                }
            }
        });
    }

    /**
     * Marks a still save and disables the button so a second tap cannot save twice; the button is
     * not re-enabled here. The chosen theme is saved unless photoName holds one of the three
     * markers, in which case the stored background stays. It then saves the font, opens
     * HomeActivity, stops both voice players, saves the voice choice, refreshes widgets and may
     * prompt for a review.
     */
    private void StillSaveFun() {
        try {
            istheme = true;
            isVideo = false;
            saveButton = true;
            buttonSave.setClickable(false);

            String namephoto = prefValues.getSharedPreferencesDefault("photoName");

            if (!namephoto.equals("Galleryimg") && !namephoto.equals("UnsplashImg") && !namephoto.equals("BgColor")) {
                if (adapterStill.getSelected() != null) {
                    applyinsharedStill(StillThemeAdapter.checkedStillPosition);

                }
            }

            fontsaveinshared();

            intent();
            String audioName2;
            // Any value other than "male", including an empty one, saves "Female".
            audioName2 = prefValues.getSharedPreferencesDefault("ASMR");
            if (audioName2.equals("male")) {
                appclass.stopMalePlayer();
                appclass.stopFemalePlayer();
                sharedPreferanceManager.saveStringForMedia("Male");
                Util.analytics(ThemeActivity.this, "Themes_male");
            } else {
                appclass.stopMalePlayer();
                appclass.stopFemalePlayer();
                sharedPreferanceManager.saveStringForMedia("Female");
                Util.analytics(ThemeActivity.this, "Themes_female");
            }

            // The four recognised intervals pass through unchanged; anything else, such as an
            // empty value, becomes "30_Minutes".
            String colorcode = prefValues.getSharedPreferencesDefault("click_value");
            if (colorcode.equals("Never")) {
                value = "Never";
            } else if (colorcode.equals("1_Hour")) {
                value = "1_Hour";
            } else if (colorcode.equals("12_Hour")) {
                value = "12_Hour";
            } else {
                value = "30_Minutes";
            }

            // Sends ACTION_APPWIDGET_UPDATE to ServiceWidget with every placed widget id and the
            // interval, so all home-screen widgets redraw with the new settings.
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this, ServiceWidget.class));
            Intent it = new Intent(this, ServiceWidget.class);
            it.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            it.putExtra("mywidgetproviderwidgetids", widgetIds);
            it.putExtra("mywidgetproviderwidgetdata", value);
            sendBroadcast(it);

            openRatingDialog();

        } catch (Exception e) {

        }
    }

    /**
     * Removes both suffixes to get the asset name. Example: "timesbold_custom" loads
     * "font/timesbold.ttf". A missing asset makes createFromAsset throw.
     */
    private void changeFotns(String fontName) {

        Typeface font = Typeface.createFromAsset(getAssets(), "font/" + fontName.replace("_theme", "").replace("_custom", "") + ".ttf");
        textPreview.setTypeface(font);

    }


    /**
     * Builds the live list like the still list. Selecting a video can also switch the music to
     * match it, when the switch is on; locked rows open PremiumActivity; a long press plays a
     * looping preview; the live save button is wired at the end.
     */
    public void recyclerLiveView() {
        try {
            arrayListLive = new ArrayList<>();
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerViewLive.setLayoutManager(linearLayoutManager);
            recyclerViewLive.setItemAnimator(new DefaultItemAnimator());
            for (int i = 0; i < liveImg.length; i++) {
                ModelLiveTheme modelLiveTheme = new ModelLiveTheme();
                modelLiveTheme.setLiveImage(liveImg[i]);
                modelLiveTheme.setVideoName(videos[i]);
                arrayListLive.add(modelLiveTheme);
            }
            adapterLive = new LiveThemeAdapter(getApplicationContext(), arrayListLive, new LiveThemeAdapter.actionOnClick() {
                @Override
                public void actionOnImageClick(int position) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == position) {
                        recyclerViewLive.scrollToPosition(position - 1);
                    }
                    if (linearLayoutManager.findLastVisibleItemPosition() == position) {
                        recyclerViewLive.scrollToPosition(position + 1);
                    }


                }
            }, new LiveThemeAdapter.action() {
                @Override
                public void actionAutomusic(int position) {
                    if (isSwitchButton) {
                        if (adapterMusic != null) {
                            String videoName = arrayListLive.get(position).getVideoName();
                            // An empty video name falls back to "video1" before it is passed to
                            // updatemusic.
                            if(videoName.equals("")) videoName = "video1";
                            adapterMusic.updatemusic(videoName);
                            // Clearing isPlaying makes ActionPlay take the start branch, so the
                            // matching track starts even if music was already playing.
                            isPlaying = false;
                            ActionPlay();
                        }
                    }

                    // Only videos other than the two bundled ones mark the selection as a video;
                    // for "video1" and "video2" the flags stay as they were.
                    if (!arrayListLive.get(position).getVideoName().equals("video1") && !arrayListLive.get(position).getVideoName().equals("video2")) {
                        istheme = false;
                        isVideo = true;
                    }
                }
            }, new LiveThemeAdapter.actionProClick() {
                @Override
                public void actionProOnImageClick(int position) {
                    Intent intent = new Intent(ThemeActivity.this, PremiumActivity.class);
                    startActivity(intent);
                }
            }, new LiveThemeAdapter.actionLongClick() {
                @Override
                public void actionLongLiveClick(int position) {
                    previewer_image.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                    rl_previewer_image.setAlpha(0);
                    rl_previewer_image.setScaleX(0);
                    rl_previewer_image.setScaleY(0);
                    rl_previewer_image.setVisibility(View.VISIBLE);
                    rl_previewer_image.animate().setDuration(300).alpha(1).scaleX(1).scaleY(1).translationZ(30);
                    // The cache directory is cleared before every live preview starts.
                    deleteCache(ThemeActivity.this);
                    String colorcode;
                    String m ;
                    colorcode = prefValues.getSharedPreferencesDefault("preview_video");
                    if (colorcode.equals("video1") || colorcode.equals("video2")) {
                        // Bundled clips are played from an android.resource URI built from their
                        // raw resource id; any other clip is played from its file path.
                        int identifier = getResources().getIdentifier(colorcode, "raw", getPackageName());
                        m = "android.resource://" + getPackageName() + "/" + identifier;
                    } else {
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
                         m = directory + "/" + colorcode;
                    }
                    new MediaController(ThemeActivity.this).setAnchorView(playerView);
                    playerView.setKeepScreenOn(true);
                    playerView.setVideoPath(m);
                    playerView.start();
                    playerView.requestFocus();
                    // loop the preview
                    playerView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playerView.start();
                        }
                    });
                    // Same font choice as the still preview: the session font first, then the
                    // saved one.
                    if(fontname != null)
                    {
                        changeFotns(fontname);
                    }
                    else
                    {
                        colorcode = prefValues.getSharedPreferencesDefault("FONT_file");
                        if(!colorcode.equals(""))
                        {
                            changeFotns(colorcode);
                        }
                    }

                    buttonCustom.setClickable(false);
                    backImageViewTheme.setClickable(false);
                }
            });

            if (linearLayoutManager.findFirstVisibleItemPosition() == LiveThemeAdapter.checkedLivePosition) {
                recyclerViewLive.scrollToPosition(LiveThemeAdapter.checkedLivePosition - 1);
            }
            if (linearLayoutManager.findLastVisibleItemPosition() == LiveThemeAdapter.checkedLivePosition) {
                recyclerViewLive.scrollToPosition(LiveThemeAdapter.checkedLivePosition + 1);
            }
            adapterLive.SetItems(arrayListLive);

            recyclerViewLive.scrollToPosition(LiveThemeAdapter.checkedLivePosition - 1);
            recyclerViewLive.setHasFixedSize(true);
            recyclerViewLive.setNestedScrollingEnabled(false);
            recyclerViewLive.setAdapter(adapterLive);

            adapterLive.sellist = listVideo;
            // Same rating-then-save gate as the still save button, passing "Live" so the dialog
            // continues with LiveSaveFun; the log lines print the three values the condition
            // reads.
            buttonSaveLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("Debug_test", "rating strategy : " + prefValues.getSharedPreferencesDefault("ratingstrategy"));
                    Log.d("Debug_test", "themeSaveCount : " + prefValues.getSharedPreferencesDefaultInt("themeSaveCount"));
                    Log.d("Debug_test", "iscustomrating : " + prefValues.getSharedPreferencesDefaultBool("iscustomrating"));

                    if (prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2") && prefValues.getSharedPreferencesDefaultInt("themeSaveCount") == 0) {

                        if (prefValues.getSharedPreferencesDefaultBool("iscustomrating") == false) {
                            RatingDialog_4(ThemeActivity.this, "Live");
                            prefValues.setSharedPreferencesDefaultInt("themeSaveCount", prefValues.getSharedPreferencesDefaultInt("themeSaveCount") + 1);

                        }

                    } else {

                        Util.analytics(ThemeActivity.this, "Themes_save");
                        vibe.vibrate(10);

                        if (!Util.isPremium(ThemeActivity.this)) {
                            showAd(saveAdLive);
                        } else {
                            LiveSaveFun();
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same as StillSaveFun except that it stores the live selection and leaves istheme and isVideo
     * alone; its own save button stays disabled after the first tap.
     */
    private void LiveSaveFun() {
        try {
            liveSaveButton = true;
            buttonSaveLive.setClickable(false);

            String namephoto = prefValues.getSharedPreferencesDefault("photoName");

            if (!namephoto.equals("Galleryimg") && !namephoto.equals("UnsplashImg") && !namephoto.equals("BgColor")) {
                if (adapterLive.getSelected() != null) {
                    applyinsharedLive(LiveThemeAdapter.checkedLivePosition);
                }
            }

            fontsaveinshared();

            intent();
            String audioName4;
            audioName4 = prefValues.getSharedPreferencesDefault("ASMR");
            if (audioName4.equals("male")) {
                appclass.stopMalePlayer();
                appclass.stopFemalePlayer();
                sharedPreferanceManager.saveStringForMedia("Male");
                Util.analytics(ThemeActivity.this, "Themes_male");
            } else {
                appclass.stopMalePlayer();
                appclass.stopFemalePlayer();
                sharedPreferanceManager.saveStringForMedia("Female");
                Util.analytics(ThemeActivity.this, "Themes_female");
            }

            String colorcode = prefValues.getSharedPreferencesDefault("click_value");
            if (colorcode.equals("Never")) {
                value = "Never";
            } else if (colorcode.equals("1_Hour")) {
                value = "1_Hour";
            } else if (colorcode.equals("12_Hour")) {
                value = "12_Hour";
            } else {
                value = "30_Minutes";
            }

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(this, ServiceWidget.class));
            Intent it = new Intent(this, ServiceWidget.class);
            it.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            it.putExtra("mywidgetproviderwidgetids", widgetIds);
            it.putExtra("mywidgetproviderwidgetdata", value);
            sendBroadcast(it);

            openRatingDialog();


        } catch (Exception e) {

        }

    }

   /**
    * Opens the in-app review prompt once, when "Saving_first_time" is "1" and "rating_1" is still
    * false; setting "rating_1" afterwards keeps it from opening again.
    */
   public void openRatingDialog() {
        if (!prefValues.getSharedPreferencesDefault("Saving_first_time").equals("") && prefValues.getSharedPreferencesDefault("Saving_first_time").equals("1") && prefValues.getSharedPreferencesDefaultBool("rating_1") == false) {
            Util.open_App_inReviewdialog(getApplicationContext(), this);
            prefValues.setSharedPreferencesDefaultBool("rating_1", true);
        }
    }

    /**
     * When online, reads the "Videos" map from the ContentUrls/Videos Firestore document and finds
     * the entry keyed by videoName, which holds an id, an mp4 URL and a thumbnail URL. The URL and
     * id are handed to DownloadVideoAsyncTask; the thumbnail URL is read but not used.
     */
    private void downloadVideo(String videoName) {

        try {
            App appclass = (App) getApplicationContext();

            if (appclass.isInternetConnected(getApplicationContext())) {

                db.collection("ContentUrls").document("Videos").get()

                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {

                            @Override
                            public void onComplete(Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    DocumentSnapshot document = task.getResult();
                                    if (document.exists()) {

                                        Map<String, Object> allValue = (Map<String, Object>) document.get("Videos");

                                        Map<String, Object> nestedData = (Map<String, Object>) allValue.get(videoName);
                                        String id = (String) nestedData.get("id");
                                        String url = (String) nestedData.get("mp4Url");
                                        String thumbnail = (String) nestedData.get("thumbnailUrl");

                                        new DownloadVideoAsyncTask(getApplicationContext()).execute(url, id);


                                    }
                                }
                            }
                        });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as PNG into the app-private "Thumbnail" directory under the given name.
     * PNG is lossless, so the quality value 95 has no effect. Errors are printed and ignored.
     */
    private void storeThumbnails(Bitmap finalBitmap, String filename) {
        try {
            FileOutputStream out = null;
            try {
                ContextWrapper cw = new ContextWrapper(ThemeActivity.this);
                File directory = cw.getDir("Thumbnail", Context.MODE_PRIVATE);

                File file = new File(directory, filename);
                out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 95, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Collapses any open preview when the screen stops, so it is closed when the user returns,
        // and restores the buttons the preview disabled.
        rl_previewer_image.animate().scaleY(0).scaleX(0).alpha(0f).setDuration(200).withEndAction(() -> {
            rl_previewer_image.setVisibility(View.GONE);
        });
        buttonCustom.setClickable(true);
        backImageViewTheme.setClickable(true);
    }

    /**
     * Expects two parameters: the video URL first and its id second. It returns null on success or
     * cancellation, and an error text for a non-200 response or an exception. The video is always
     * written to file.mp4 in the app files directory, so each download replaces the last.
     */
    public class DownloadVideoAsyncTask extends AsyncTask<String, Integer, String> {

        private Context mContext;
        URL url;

        public DownloadVideoAsyncTask(Context applicationContext) {
            this.mContext = applicationContext;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // Touching the second parameter makes a missing id throw inside the try, so the
                // task returns an error text instead of downloading.
                params[1].toString();
                url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }


                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();

                // The id is not used in the file name, so two downloads would write to the same
                // path.
                output = new FileOutputStream(mContext.getFilesDir() + "/" + "file.mp4");

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Copies the stream in 4096-byte chunks and checks for cancellation before each
                // write; a cancelled task returns null, which is the same result as a completed
                // one.
                while ((count = input.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // Example: with fileLength 2,000,000 and 500,000 bytes read, the published
                    // progress is 500000 * 100 / 2000000 = 25. A length of -1 (unknown) skips
                    // progress updates.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Purchase updates pushed by the billing client are not handled here; premium state comes only
     * from the queries in VerifyPurchase and VerifyPurchaseInApp.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
