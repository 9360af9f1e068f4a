/*
 * Runs the main affirmation screen. It shows a vertically paged list of affirmations for the
 * category stored under "disp_class". A theater mode hides the list and plays a male or female
 * voice track through App. A category sheet unlocks cards by premium status or after an
 * interstitial ad. The screen also records the visible affirmation into the app-private
 * "Affirmations" directory and shares a snapshot of it as an image. onCreate wires views,
 * listeners and two notification receivers in a fixed order, and onResume rechecks purchases,
 * reapplies the background, reloads the list and restores reader or theater mode from the "Swipe"
 * preference. Most state lives in PrefValues keys such as "disp_class", "Swipe", "rec_pos",
 * "isPremium" and "count", and paired flags track music and voice playback for the notification
 * broadcasts.
 */
package com.rennerel.affirmationapp.Activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.Adapters.VerticalRecordingAdapter;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Gesture.OnSwipeTouchListener;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.GratitudeAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RandomAffirmation;
import com.rennerel.affirmationapp.Model.RecordingAffirm;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.TrackFilesASMR;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;
import com.rennerel.affirmationapp.Notifications.CreateNotification;
import com.rennerel.affirmationapp.Notifications.CreateNotificationASMR;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.Services.MusicServiceASMR;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {


    /**
     * Built in onCreate before super.onCreate and reused by every DialogFuncRecording call, which
     * resets its content view each time it opens; onPause and the free-tier limit path dismiss it.
     */
    public Dialog dialogRecording;
    public String speedAudio;
    public SharedPreferanceManager sharedPreferanceManager;
    /**
     * Rebuilt from the "Affirmations" directory listing by recycler_RecordingView; being static,
     * the last listing stays reachable from other classes for as long as the process lives.
     */
    public static ArrayList<RecordingAffirm> arrayFiles;
    BottomSheetDialog bottomSheet;
    public RecordingAffirm recordingAffirm;
    /**
     * File names of the saved recordings, rebuilt on every initializeRecordingPlayer pass; number
     * indexes into it during the play-all sequence.
     */
    public ArrayList<String> myList;
    public float SpeedForMedia;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; the ASMR field below follows
     * the same binding.
     */
    public MusicService musicService;
    /**
     * Playback position in milliseconds saved on pause and used with seekTo on resume. The music
     * player and both voice players share this one field, so whichever was paused last decides
     * where the next resume starts.
     */
    public int length;
    public MusicServiceASMR musicService_ASMR;
    public TextToSpeech textToSpeech = null;
    public Custom_Toast custom_toast;
    public Typeface typeface;
    public MediaSessionCompat mediaSessionCompat;
    public MediaSessionCompat mediaSessionCompat_ASMR;
    public NotificationManager notificationManager;
    public NotificationManager notificationManager_ASMR;
    public String field;
    public CardView cvdialogSharePotrait;
    public CardView cardViewDialogSquire;
    private RelativeLayout download;
    private RelativeLayout recordingLayout;
    public LinearLayout linearLayoutSharePotrait;
    public LinearLayout linearLayoutShareSquire;
    public String val;
    private TextView textShareDialogPotrait;
    public BroadcastReceiver broadcastReceiver;
    public BroadcastReceiver broadcastReceiver_ASMR;
    private TextView textShareDialogSquire;
    /**
     * Index into myList of the recording currently played in the play-all sequence; it steps by
     * one on each completion and returns to 0 after the last file.
     */
    public int number = 0;
    /**
     * True while a RatingDialog_26 is on screen; the scroll listener checks it so a second rating
     * dialog is not offered while one is open.
     */
    boolean isPopupOpen = false;
    /**
     * Tracks whether the top bar and corner buttons are shown. isIconVisibl,
     * isIconVisibleAtTheaterMode and the recording panel flip it, and icon() clears it three
     * seconds after onCreate.
     */
    boolean isiconVisible = true;
    private ImageView animMike;
    TextView item1, item2;
    /**
     * True in theater mode, where the list is hidden and a voice track plays; cancelButtonFun only
     * re-shows the list when this is false.
     */
    boolean isTheaterView = false;
    boolean istheaterpopup = false;
    /**
     * Play/pause toggle for the voice track. playmusicASMR flips it, and code that stops the voice
     * sets it false first so the next ActionPlayAsmr takes the play branch.
     */
    boolean isAsmrPlaying = false;
    /**
     * Set when playmusicASMR paused a voice player, so the next play branch resumes it at the
     * saved length instead of only changing the notification icon.
     */
    boolean isASMRpause = false;
    boolean isCategorySeleceted = false;
    int rating_count = 0;
    TextView select;
    /**
     * Keeps micIconAnim looping; clearing it lets the current blink finish with the icon fully
     * visible and stops further cycles.
     */
    private boolean isMicAnim = false;
    public ArrayList<TrackFilesASMR> trackFilesListAsmr = new ArrayList<>();
    public boolean isPlaying_ASMR = false;
    /**
     * Set by ActionStopAsmr after it unregisters the voice receiver, so ActionPlayAsmr knows to
     * build and register a new receiver before toggling playback.
     */
    public boolean isStop_ASMR = false;
    /**
     * Set when playmusic paused App.mediaPlayer, so the next play branch resumes it from length
     * rather than leaving it paused.
     */
    public boolean isMusicpause = false;
    public String music = "";
    /**
     * Play/pause toggle for App.mediaPlayer, flipped on every playmusic call; showNotif_Audio
     * forces it false so the first call plays.
     */
    public boolean isPlaying = false;
    /**
     * Set by ActionStop after unregistering the music receiver; ActionPlay then registers a fresh
     * receiver through broadCaser before toggling.
     */
    public boolean isStop = false;
    /**
     * Player for saved recordings, used both by the single preview in the recording panel and by
     * the play-all sequence. It is set to null after stopping, so null checks tell whether
     * something is playing.
     */
    public MediaPlayer mediaPlayerRecording;

    /**
     * Keys handed to showAd; clickMethods maps each back to the category action that runs once the
     * ad closes, fails, or is not loaded.
     */
    private static final String cancelButtonAd = "cancelButtonAd";
    private static final String bodyAd = "bodyAd";
    private static final String lifeAd = "lifeAd";
    private static final String careerAd = "careerAd";
    private static final String randomAd = "randomAd";
    private static final String customAd = "customAd";
    private static final String likeAd = "likeAd";
    /**
     * Holds at most one loaded interstitial. loadAdFile's callback fills it and
     * onAdShowedFullScreenContent clears it, so a loaded ad is shown only once.
     */
    private InterstitialAd mInterstitialAd_file;
    /**
     * Ad unit ids for the interstitial; loadAdFile picks TEST_AD_ID when Util.IS_TEST_ADS is true
     * and AD_ID otherwise.
     */
    String AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";
    private VideoView videoViewSharePotrait;
    private VideoView videoViewShareSquire;
    private RecyclerView recyclerViewRecording;
    private VerticalRecordingAdapter verticalRecordingAdapter;
    private ImageView image_close;
    private TextView txt_total;
    private RelativeLayout imageViewPro, imageViewTheme, imageViewSetting;
    private ImageView imgcrose;
    private RelativeLayout rlRecording;
    private RelativeLayout recordingHistory;
    private RelativeLayout closeRecording;
    private RelativeLayout rlPlay;
    private RelativeLayout rlHeadphone;
    private RelativeLayout rlStory;
    private ImageView rlPlayDisable;
    private ImageView rlHeadphoneDisable;
    /**
     * Carries only the 15 second cut-off posted for free-tier recordings, so
     * removeCallbacksAndMessages(null) on it cancels exactly that timer.
     */
    public Handler handler_pro;
    /**
     * handler and runnable are cleared by stop(), by onStop and by the free-tier recording panel
     * buttons.
     */
    public Handler handler;
    public Runnable runnable;
    public CircularProgressIndicator rlProgressbar;
    private RelativeLayout startPlayRec;
    private RelativeLayout pause_Recording;
    private RelativeLayout stop_Recording;
    private RelativeLayout first_mike_icon;
    private TextView textView;
    private TextView txt_one;
    /**
     * One-based position shown in txt_one during the play-all sequence; it moves in step with
     * number and is reset to 1 after the last file.
     */
    public int count = 1;
    private Animation animation = null;
    private Animation animation2 = null;
    private Animation topAnim, bottomAnim;
    private ConstraintLayout toolbarContainer, constraintLayout, toolbarContainer_rec, clbottom, view_cl_bottom;
    private LinearLayout linearLayout_cat;
    private RecyclerView recyclerView;
    /**
     * The list currently bound to verticalAdapter. The scroll listener reads the first visible
     * entry from it to set displayQuote, and the like callbacks flip entries in it by position.
     */
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
    /**
     * Scratch list filled when a category is loaded; it is copied into displayList once known to
     * be non-empty, or replaced by the body, life and career mix when empty.
     */
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();
    private VerticalAdapter verticalAdapter;
    private Toolbar view_cl, viewRec_cl;
    private ImageView imageView;
    private RelativeLayout instagram;
    private RelativeLayout imageViewLogo;
    private RelativeLayout more;
    private MoveAnimationClass moveAnimationClass;
    private RelativeLayout layoutForBg;
    private ImageView love_lock, mind_lock, success_lock, relation_lock, gratitude_lock, self_lock, spiritual_lock, wealth_lock, motivation_lock, wellness_lock;
    private ImageView imageViewShareGPotrait, imageViewShareGSquire, imageViewSharePotrait, imageViewShareSquire;
    private TextView textOnTouchMod;
    private TextView textViewCat;
    private RelativeLayout recViewLayout;
    private DatabaseHelper databaseHelper;
    private RelativeLayout rl_ShareSquire, rl_SharePotrait;
    boolean isDownScroll = true;
    /**
     * Starts false; while false, every category action hides all ticks and then shows its own, so
     * exactly one card carries a tick.
     */
    public Boolean flag = false;
    /**
     * i counts first launches. showSwipPopup and showDialog_atFirst store it under "count", and
     * recyclerViewSwipeFun offers the theme dialog when it equals 2.
     */
    int i = 0, j = 1;
    private ImageView imgselfAffirm, imgloveAffirm, imgmindAffirm, imggratitudeffirm, imgrelationshipAffirm, imgrendomAffirm, imgsuccessAffirm,
            imglikedAffirm, imgcareerAffirm, imgcustomAffirm, imgspiritualAffirm, imgmotivationAffirm, imgbodyAffirm, imglifeAffirm, imgwealthAffirm, imgwellnessAffirm;
    private ImageView selectbodyAffirm, selectlifeAffirm, selectwealthAffirm, selectspiritualAffirm, selectcareerAffirm, selectwellnessAffirm, selectlikedAffirm, selectselfAffirm, selectgratitudeAffirm,
            selectmotivationAffirm, selectrendomAffirm, selectsuccessAffirm, selectloveAffirm, selectrelationshipAffirm, selectmindAffirm, selectcustomAffirm;
    private ImageView bgbodyAffirm, bglifeAffirm, bgwealthAffirm, bgspiritualAffirm, bgcareerAffirm, bgwellnessAffirm, bglikedAffirm, bgselfAffirm, bggratitudeAffirm,
            bgmotivationAffirm, bgrendomAffirm, bgsuccessAffirm, bgloveAffirm, bgrelationshipAffirm, bgmindAffirm, bgcustomAffirm;
    private VideoView playerView;
    /**
     * True in reader mode with the list visible; cleared when theater mode starts and set again by
     * recyclerVisiblity.
     */
    boolean isIsrecyclerView = true;
    private ArrayList<GlobalAffirm> list;
    private ArrayList<CustomAffirmation> customList;
    /**
     * Duration in milliseconds of the recording being played, read from file metadata; it scales
     * the progress ring animation.
     */
    public int millSecond = 0;
    boolean started = false;
    /**
     * Position at which the rating dialog was last shown. It starts at 0, so until some other
     * position has shown the dialog, settling on item 0 builds it without showing it.
     */
    int lastItemPosition = 0;
    private App mApp;
    /**
     * True while MediaRecorder is capturing; the close and history buttons of the recording panel
     * do nothing while it is set.
     */
    boolean isRecording;
    boolean isRecordingPermitionGranted;
    boolean isIzero = false;
    private PrefValues prefValues;
    private FirebaseFirestore db;
    private GestureDetector gestureDetector;
    private Bitmap bitmap1, bitmap2;
    public Executor executor;
    public Intent intent, intent_ASMR;
    public String isSwipe;

    private MediaRecorder mediaRecorder;
    private CardView relationshipAffirm, gratitudeAffirm, spiritualAffirm,
            wellnessAffirm, motivationAffirm, rendomAffirm, customAffirm, lifeAffirm,
            likedAffirm, bodyAffirm, wealthAffirm, loveAffirm, careerAffirm, mindAffirm,
            selfAffirm, successAffirm;
    /**
     * Output path of the recording in progress, set just before the recorder is configured.
     */
    private static String fileName;
    /**
     * True while the recording panel is open; the swipe and tap handlers skip their mode changes
     * while it is set. Static, so it outlives this activity instance.
     */
    public static boolean is_recordVoice;
    public static boolean isRecordingClick;
    /**
     * Text of the first visible affirmation, updated on every scroll. It names the recording file
     * as displayQuote + ".mp3" and is what texToSpeech speaks. Static and empty until the list
     * first scrolls.
     */
    public static String displayQuote = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The recording dialog is created before super.onCreate and asks for no title bar;
        // requestWindowFeature has to run before the dialog gets content, which
        // DialogFuncRecording sets later.
        dialogRecording = new Dialog(this);
        dialogRecording.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // here we setContent View
        setContentView(R.layout.activity_home);
        //Add Analytics Event
        Util.analytics(HomeActivity.this, "Homescreen_view");
        // findViews must run first: it creates prefValues, databaseHelper, mApp, bottomSheet and
        // every view reference the later steps use. Most later steps catch their own exceptions,
        // so running them earlier would fail silently rather than crash.
        findViews();
        // Loads the stored category into the main list and restores the saved scroll position from
        // "rec_pos".
        recyclerView();
        // Attaches the top-bar and mode buttons and registers the activity-result callback, which
        // has to be registered during onCreate.
        buttonClick();
        CategoriesClicks();
        // Left swipes on the list enter theater mode and right swipes on the root layout return to
        // reader mode.
        swipeGesutureleft();
        swipeGesutureright();
        // Schedules the top icons to fade out three seconds after launch.
        iconVisibltyHandler();
        mApp.TagsCall();
        // Makes the recording button open the record-or-listen dialog.
        RecordingFun();
        ToolbarFun();
        // The voice-track notification entries and receiver are set up before the music ones;
        // broadCaserASMR also starts MusicServiceASMR the first time.
        poppulateFilesASMR();
        broadCaserASMR();
        mApp.audioplay();
        // Handles a return from the settings or custom screens flagged through "Navigate".
        onCreateVisiblityofRV();
        // Registers the music notification receiver and starts MusicService the first time.
        broadCaser();
        // Shows or clears the music notification from the stored "audioName". It must follow
        // broadCaser, because its ActionStop branch unregisters the receiver broadCaser just
        // registered.
        showNotif_Audio();
        // Opens the recording dialog straight away when the "StartRecording" flag asks for it.
        start_Recording_Setting();
        // Fills the saved-recordings list from the "Affirmations" directory.
        recycler_RecordingView();
        // Subscribes this install to the "affirm" messaging topic.
        TestCloudNotification();
        // First-launch sequence: the swipe hint, the onboarding premium screen, then the rating or
        // theme prompts tied to the launch counter.
        showSwipPopup();
        showDialog_atFirst();
        showDialog_at_SecondAppOpen();
        // Checks for an app update last; its result arrives asynchronously after onCreate returns.
        openUpdateDialog();

    }

    private void openUpdateDialog() {
        // Queries update availability through the in-app update API. The blocking dialog appears
        // only when an update is available and the "forceupdate" preference holds "1"; otherwise
        // nothing happens.
        PrefValues values = new PrefValues(HomeActivity.this);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if(values.getSharedPreferencesDefault("forceupdate").equals("1")) {
                    openDialog();
                }
            }
        });
    }



    private void openDialog() {
        // Builds a dialog that neither back nor an outside tap can dismiss and that has no close
        // button, so it stays until the user leaves for the store listing.
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_force_update);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        // Widens the dialog to the screen and sizes its height to the content; copying the current
        // attributes first keeps every other window setting.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(wmlp);

        Button btnUpdate = dialog.findViewById(R.id.btn_UpdateApp);
        // The dialog is shown before its button gets a listener; both happen on the main thread
        // before any tap can arrive.
        dialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.rennerel.affirmationapp"));
                startActivity(i);
            }});
    }


    private void showDialog_at_SecondAppOpen() {
        // Reads the launch counter "appOpenCount" and acts only on its second and third values;
        // any exception is dropped so onCreate continues.
        try {
            // On the second open, the custom rating dialog shows once when "customrating" and
            // "ratingstrategy" both hold "1"; "iscustomrating" is set before showing so it will
            // not repeat.
            if (prefValues.getSharedPreferencesDefaultInt("appOpenCount") == 2) {

                if (prefValues.getSharedPreferencesDefault("customrating").equals("1") && prefValues.getSharedPreferencesDefault("ratingstrategy").equals("1") && !prefValues.getSharedPreferencesDefaultBool("iscustomrating")) {
                    prefValues.setSharedPreferencesDefaultBool("iscustomrating", true);
                    Util.RatingDialog_2(this);
                }
            } else if (prefValues.getSharedPreferencesDefaultInt("appOpenCount") == 3 && !prefValues.getSharedPreferencesDefaultBool("isThemeOpen")) {
                DialogThemeHome();
                prefValues.setSharedPreferencesDefaultBool("isThemeOpen", true);
            }
        } catch (Exception ignored) {

        }
    }


    private void TestCloudNotification() {
        // Subscribes to the "affirm" topic so topic pushes reach this device; the completion
        // callback only checks the task's outcome and does nothing with it.
        FirebaseMessaging.getInstance().subscribeToTopic("affirm")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });
    }

    private void loadAdFile() {
        // Requests one interstitial. On success it is kept for the next showAd; on failure the
        // field is cleared so showAd runs the action directly.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(HomeActivity.this, Util.IS_TEST_ADS ? TEST_AD_ID : AD_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_file = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd_file = null;
                    }
                });
    }

    private void clickMethods(String flag) {
        // Maps an ad key back to its category action; a key with no case runs nothing. Callers
        // pass literals such as "bodyAd" that equal these constants.
        switch (flag) {
            case cancelButtonAd:
                cancelButtonFun();
                break;
            case bodyAd:
                bodyAffirmFun();
                break;
            case lifeAd:
                lifeAffirmFun();
                break;
            case careerAd:
                careerAffirmFun();
                break;
            case randomAd:
                randomAffirmFun();
                break;
            case customAd:
                customAffirmFun();
                break;
            case likeAd:
                likeAffirmaFun();
                break;
        }
    }


    private void showAd(final String flag) {
        // With an ad loaded, the ad is shown and the action waits for the callback below. Without
        // one, the action runs at once and a new load starts so the next tap may get an ad.
        if (mInterstitialAd_file != null) {
            mInterstitialAd_file.show(HomeActivity.this);
        } else {
            clickMethods(flag);
            loadAdFile();
        }

        // This second check is true only when the first branch showed an ad, because a synchronous
        // show leaves the field set until onAdShowedFullScreenContent clears it.
        if (mInterstitialAd_file != null) {
            mInterstitialAd_file.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal runs the deferred category action and preloads the next ad, so the
                    // category change happens after the ad closes.
                    clickMethods(flag);
                    loadAdFile();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still runs the action, so the user is never left without the
                    // chosen category.
                    clickMethods(flag);
                    loadAdFile();
                }

                // Clearing the field as soon as content appears means a shown ad object is never
                // reused; the next tap either has a fresh ad or runs the action directly.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    mInterstitialAd_file = null;
                }
            });
        }


    }

    private void showNotif_Audio() {
        // A stored "audioName" other than "" or "None" means background music was chosen, so the
        // music notification is posted in its playing state. Otherwise ActionStop cancels the
        // notification and unregisters the receiver broadCaser registered a moment earlier.
        try {
            if (!prefValues.getSharedPreferencesDefault("audioName").equals("") && !prefValues.getSharedPreferencesDefault("audioName").equals("None")) {
                // Forcing isPlaying false makes ActionPlay take its play branch and post the
                // notification with the pause icon.
                isPlaying = false;
                ActionPlay();
            } else {
                ActionStop();
            }
            isRecording = false;
        } catch (Exception ignored) {

        }
    }



    private void showDialog_atFirst() {
        // Loads the shared counter i from "count"; the delayed premium check below runs only when
        // it is still 0. showSwipPopup, called just before this in onCreate, also writes "count"
        // when it reads 0.
        i = prefValues.getSharedPreferencesDefaultInt("count");
        if (i == 0) {
            // Runs 500 ms later on the main thread. PremiumActivity opens once only, when the user
            // is not premium, has not seen it ("ispremiumScreenAtFirst") and "premiumOB" is "1".
            new Handler().postDelayed(() -> {
                if (!Util.isPremium(HomeActivity.this) && !prefValues.getSharedPreferencesDefaultBool("ispremiumScreenAtFirst") && prefValues.getSharedPreferencesDefault("premiumOB").equals("1")) {
                    startActivity(new Intent(HomeActivity.this, PremiumActivity.class));
                    prefValues.setSharedPreferencesDefaultBool("ispremiumScreenAtFirst", true);
                }
                // The counter is bumped whether or not the premium screen opened, so this delayed
                // block runs on at most one launch.
                prefValues.setSharedPreferencesDefaultInt("count", ++i);
            }, 500);
        }
    }


    private void ToolbarFun() {
        try {
            // Pushes both toolbars below the status bar with a top margin equal to its height; a
            // 24 px status bar gives a 24 px margin. The same LayoutParams object is shared by
            // both containers. Any exception is dropped and the toolbars keep their layout.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
            // Retrieve the status bar height
            int statusBarHeight = Util.getStatusBarHeight(HomeActivity.this);
            // Set the margin here
            params.setMargins(0, statusBarHeight, 0, 0);
            toolbarContainer.setLayoutParams(params);
            toolbarContainer_rec.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    private void recycler_RecordingView() {
        // Lists the files in the app-private "Affirmations" directory into arrayFiles, pairing
        // each with its index as a string, so the third file gets "2". Failures are dropped and
        // the rest of the setup is skipped.
        try {
            int recPos = prefValues.getSharedPreferencesDefaultInt("rec_pos");
            recyclerViewRecording.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
            // getDir creates the directory when it is absent, so mkdirs below normally has nothing
            // to do.
            File dir = contextWrapper.getDir("Affirmations", MODE_PRIVATE);
            File file = new File(String.valueOf(dir));
            file.mkdirs();
            File[] files = file.listFiles();
            arrayFiles = new ArrayList<>();
            // An empty directory gives an empty list, and the adapter is still attached below.
            if (files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    arrayFiles.add(new RecordingAffirm(files[i].getName(), "" + i));

                }
            }
            // The adapter gets the activity both as its context and as its callback target.
            verticalRecordingAdapter = new VerticalRecordingAdapter(this, arrayFiles, recyclerViewRecording, this);
            recyclerViewRecording.setAdapter(verticalRecordingAdapter);
            // Saves the first visible recording index under "rec_pos" on every scroll. The main
            // list's listener writes the same key, so whichever list scrolled last decides where
            // both lists reopen.
            recyclerViewRecording.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Positive dy means scrolling toward later items; zero and negative both count
                    // as not scrolling down.
                    if (dy > 0) {
                        isDownScroll = true;
                    } else if (dy < 0) {
                        isDownScroll = false;
                    } else {
                        isDownScroll = false;
                    }

                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    prefValues.setSharedPreferencesDefaultInt("rec_pos", position);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A settling fling also clears the downward flag.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isDownScroll = false;
                    }
                }
            });
            // PagerSnapHelper makes the list stop on one whole recording per page;
            // scrollToPosition then restores the saved index.
            PagerSnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(recyclerViewRecording);
            recyclerViewRecording.scrollToPosition(recPos);

        } catch (Exception e) {

        }
    }

    /*****************************AllRecordingAffirmationPlay***********************************/

    private void startPlayAllRecording() {
        // Runs from every onResume and only acts when "isButton" holds "All", the request to play
        // every saved recording in turn. It stops the voice players and music, hides both
        // toolbars, slides in the recording panel and starts initializeRecordingPlayer.
        try {
            rlProgressbar.clearAnimation();
            if (prefValues.getSharedPreferencesDefault("isButton").equals("All")) {
                mApp.stopMalePlayer();
                mApp.stopFemalePlayer();
                mApp.stopMusic();
                ((Vibrator) this.
                        getSystemService(VIBRATOR_SERVICE)).
                        vibrate(10);
                view_cl_bottom.setVisibility(View.GONE); //CL_management Visibility GONE
                view_cl.setVisibility(View.GONE);
                Animation startanim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
                recViewLayout.setAnimation(startanim);
                recViewLayout.setVisibility(View.VISIBLE);
                image_close.bringToFront();
                // Closing unfreezes the list, stops playback, slides the panel 2000 px down over
                // 300 ms, then hides it and snaps its translation back to 0 so the next opening
                // starts in place.
                image_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            recyclerViewRecording.setLayoutFrozen(false);

                            if (mediaPlayerRecording != null) {
                                mediaPlayerRecording.stop();
                                mediaPlayerRecording = null;
                            }

                            ((Vibrator) HomeActivity.this.
                                    getSystemService(VIBRATOR_SERVICE))
                                    .vibrate(10);
                            recViewLayout.animate()
                                    .translationY(2000)
                                    .setDuration(300)
                                    .withEndAction(() -> {

                                        recViewLayout.setVisibility(View.GONE);
                                        // A zero-duration animation back to 0 resets translationY
                                        // without a visible jump, since the view is already gone.
                                        recViewLayout.animate()
                                                .translationY(0)
                                                .setDuration(0);
                                        view_cl_bottom.setVisibility(View.VISIBLE);
                                        view_cl.setVisibility(View.VISIBLE);
                                        // Re-shows the icons through a toggle, so they end up
                                        // visible only if they were hidden, which holds after this
                                        // panel hid the toolbars.
                                        isIconVisibl();
                                        // Clearing "isButton" stops the next onResume from
                                        // starting the sequence again.
                                        prefValues.setSharedPreferencesDefault("isButton", "");
                                        String name = prefValues.getSharedPreferencesDefault("ASMR");
                                        isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                                        mApp.audioplay();
                                        // The voice restarts only in theater mode ("Swipe" =
                                        // "Left"), choosing the male player when "ASMR" is "male"
                                        // and the female one for any other value.
                                        if (isSwipe.equals("Left")) {
                                            if (name.equals("male")) {
                                                mApp.initializeMalePlayer();
                                            } else {
                                                mApp.initializeFemalePlayer();
                                            }
                                        }

                                    });

                        } catch (Exception e) {

                        }
                    }
                });
                initializeRecordingPlayer();
            }

        } catch (Exception e) {

        }
    }

    public void initializeRecordingPlayer() {
        // Plays the recording at index number and chains the next one on completion. Voice players
        // are stopped first so only one track plays; any failure ends the sequence silently in the
        // catch.
        try {
            mApp.stopMalePlayer();
            mApp.stopFemalePlayer();
            // A fresh MediaPlayer is made even if the "All" check fails; when it passes,
            // MediaPlayer.create below replaces it.
            mediaPlayerRecording = new MediaPlayer();
            if (prefValues.getSharedPreferencesDefault("isButton").equals("All")) {
                File file = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE);
                if (file.exists()) {
                    File[] mRecFald = file.listFiles();
                    myList = new ArrayList<>();
                    // txt_total is set to "/N" on each pass of the loop, so the shown value is the
                    // total count; three files show "/3".
                    for (int i = 0; i < mRecFald.length; i++) {
                        myList.add(mRecFald[i].getName());

                        txt_total.setText("/" + mRecFald.length);
                    }
                    txt_one.setText("" + count);
                    // The file at index number, joined to the directory path, becomes the source;
                    // number 0 picks the first file as listFiles ordered them.
                    String mUri = file + "/" + Uri.parse(myList.get(number));
                    music = mUri;
                    Uri uri = Uri.parse(mUri);
                    MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
                    metaRetriver.setDataSource(getApplicationContext(), uri);
                    // Duration in milliseconds from the file's metadata drives the progress ring.
                    millSecond = Integer.parseInt(metaRetriver
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // Animates the ring's progress from 0 to 5000 over millSecond * 100 ms with a
                    // decelerating curve; a 4 000 ms clip gives a 400 000 ms animation.
                    ObjectAnimator animator = ObjectAnimator.ofInt(rlProgressbar, "progress", 0, 5000);
                    animator.setDuration(millSecond * 100);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();

                    // MediaPlayer.create prepares synchronously and returns null on failure, in
                    // which case start() throws into the outer catch.
                    mediaPlayerRecording = MediaPlayer.create(getBaseContext(), Uri.parse(music));
                    mediaPlayerRecording.start();

                    // Freezing the layout stops the user from scrolling the recordings list while
                    // the sequence moves it.
                    recyclerViewRecording.setLayoutFrozen(true);
                    mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // On completion the list is unfrozen and the ring animation cleared
                            // before deciding whether to continue.
                            recyclerViewRecording.setLayoutFrozen(false);
                            rlProgressbar.clearAnimation();
                            // After the last file (number equals size - 1), both counters reset
                            // and the panel closes the same way the close button does.
                            if (number == (myList.size()) - 1) {
                                count = 1;
                                number = 0;
                                if (mediaPlayerRecording != null) {
                                    mediaPlayerRecording.stop();
                                    mediaPlayerRecording = null;
                                    ((Vibrator) HomeActivity.this.
                                            getSystemService(VIBRATOR_SERVICE))
                                            .vibrate(10);
                                    recViewLayout.animate()
                                            .translationY(2000)
                                            .setDuration(300)
                                            .withEndAction(() -> {

                                                recViewLayout.setVisibility(View.GONE);
                                                recViewLayout.animate()
                                                        .translationY(0)
                                                        .setDuration(0);
                                                view_cl_bottom.setVisibility(View.VISIBLE);
                                                view_cl.setVisibility(View.VISIBLE);
                                                prefValues.setSharedPreferencesDefault("isButton", "");
                                                String name1 = prefValues.getSharedPreferencesDefault("ASMR");
                                                isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                                                mApp.audioplay();
                                                if (isSwipe.equals("Left")) {
                                                    if (name1.equals("male")) {
                                                        mApp.initializeMalePlayer();
                                                    } else {
                                                        mApp.initializeFemalePlayer();
                                                    }
                                                }

                                            });
                                }
                            } else {
                                // Otherwise number and count step together, the list scrolls to
                                // the next item, and initializeRecordingPlayer runs again for it.
                                // The player created on this line is replaced by that call; the
                                // call comes from a completion callback, so no call stack builds
                                // up.
                                mediaPlayerRecording = MediaPlayer.create(getBaseContext(), Uri.parse(music));
                                recyclerViewRecording.scrollToPosition(++number);
                                String one = String.valueOf(++count);
                                txt_one.setText(one);
                                initializeRecordingPlayer();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    public void stop() {
        // Clears started and removes runnable from handler.
        try {
            started = false;
            handler.removeCallbacks(runnable);

        } catch (Exception e) {

        }

    }

    // Blinks the mic icon for as long as isMicAnim stays set
    private void micIconAnim() {
        try {
            // Fades animMike out over 500 ms and back in over 500 ms, then calls itself again, so
            // one blink takes a second. isMicAnim is checked only after fading back in, so
            // clearing it always leaves the icon fully visible.
            this.animMike.animate()
                    .alpha(0.0f)
                    .setDuration(500)
                    .withEndAction(() -> {
                        HomeActivity.this.animMike.animate()
                                .alpha(1.0f)
                                .setDuration(500)
                                .withEndAction(() -> {
                                    if (HomeActivity.this.isMicAnim) {
                                        HomeActivity.this.micIconAnim();
                                    }
                                });
                    });
        } catch (Exception ignored) {

        }
    }

    // Start recording audio
    public void start_Recording() {
        try {
            // Records the microphone into "<Affirmations dir>/<displayQuote>.mp3" unless that file
            // exists, so each affirmation keeps at most one recording. The name ends in .mp3,
            // while the recorder below writes AMR narrowband data.
            ContextWrapper contextWrapper = new ContextWrapper(this);
            File dir = contextWrapper.getDir("Affirmations", MODE_PRIVATE);
            if (!displayList.equals("")) {
                String quote = displayQuote;
                String path = dir + "/" + quote + ".mp3";
                if (!new File(path).exists()) {

                    // The panel switches to its recording state before the recorder starts: a
                    // blinking mic, only the stop button showing, and the close and history
                    // buttons dimmed to half opacity.
                    isMicAnim = true;
                    micIconAnim();
                    stop_Recording.setVisibility(View.VISIBLE);
                    pause_Recording.setVisibility(View.GONE);
                    startPlayRec.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.GONE);
                    isRecording = true;
                    recordingHistory.setAlpha(0.5f);
                    closeRecording.setAlpha(0.5f);
                    // The static fileName keeps the output path while this recorder runs.
                    fileName = path;

                    // MediaRecorder needs this order: audio source, output format, encoder, output
                    // file, then prepare and start; setting them out of order throws
                    // IllegalStateException.
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    mediaRecorder.setOutputFile(fileName);
                    // A failed prepare is only printed, and start() still runs.
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mediaRecorder.start();
                    // getDir already created the directory above, so this check normally finds it
                    // present.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    // Stop recording Audio
    public void stop_Recording() {
        // Stops and releases the recorder and nulls the field, so extra calls do nothing.
        // MediaRecorder.stop throws when no valid audio was captured, and the catch swallows that.
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception ignored) {

        }

    }

    private void broadCaserASMR() {
        // Builds the receiver for the voice track's notification buttons, using the
        // "actionname_ASMR" extra to pick the action; findObject_NotificationASMR then registers
        // it.
        try {
            broadcastReceiver_ASMR = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String actionname = intent.getExtras().getString("actionname_ASMR");
                    if (actionname != null) {
                        switch (actionname) {
                            case "PLAY_ASMR":
                                // PLAY_ASMR toggles play and pause through ActionPlayAsmr.
                                ActionPlayAsmr();
                                break;
                            case "STOP_ASMR":
                                // STOP_ASMR cancels the voice notification, returns the screen to
                                // reader mode and stops whichever voice player exists, checking
                                // the male one first.
                                ActionStopAsmr();
                                isAsmrPlaying = false;
                                recyclerVisiblity();
                                if (App.mediaPlayermale != null) {
                                    App.mediaPlayermale.stop();
                                } else if (App.mediaPlayerfemale != null) {
                                    App.mediaPlayerfemale.stop();
                                }
                                break;
                        }
                    }

                }
            };
            findObject_NotificationASMR();
        } catch (Exception ignored) {

        }

    }

    private void findObject_NotificationASMR() {
        try {
            // The receiver listens for the "TRACKS_TRACKS_ASMR" broadcast. The service is started
            // only once per activity, because `intent_ASMR` is kept after the first call.
            registerReceiver(broadcastReceiver_ASMR, new IntentFilter("TRACKS_TRACKS_ASMR"));
            if (intent_ASMR == null) {
                intent_ASMR = new Intent(HomeActivity.this.getBaseContext(), MusicServiceASMR.class);
                intent_ASMR.setAction("");
                HomeActivity.this.startService(intent_ASMR);
            }

            // ActionStopAsmr later cancels notification id 2 through this manager.
            notificationManager_ASMR = (NotificationManager) HomeActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
            // A new media session tagged "tag_ASMR" is created on each call.
            mediaSessionCompat_ASMR = new MediaSessionCompat(this, "tag_ASMR");
        } catch (Exception ignored) {

        }

    }

    public void poppulateFilesASMR() {
        // Adds two identical entries, each titled "Affirmation Music" with the flower drawable;
        // every call appends two more, so calling it twice gives four.
        try {
            TrackFilesASMR trackFiles = new TrackFilesASMR("Affirmation Music", "", R.drawable.flower);
            trackFilesListAsmr.add(trackFiles);
            TrackFilesASMR trackFilesFemale = new TrackFilesASMR("Affirmation Music", "", R.drawable.flower);
            trackFilesListAsmr.add(trackFilesFemale);
        } catch (Exception ignored) {

        }

    }

    @Override
    public void ActionPlay() {
        // When an earlier ActionStop unregistered the receiver (isStop), broadCaser registers a
        // new one before playback toggles; the service is not started again because intent is
        // already set.
        try {
            if (isStop) {
                broadCaser();
                playmusic();
            } else {
                playmusic();
            }
        } catch (Exception ignored) {

        }

    }

    public void playmusic() {
        // Toggles App.mediaPlayer between play and pause. isStop is cleared first so the next
        // ActionPlay does not register another receiver.
        try {

            isStop = false;
            // Play branch: the notification shows the pause icon, and a player paused here earlier
            // resumes from length at the stored "volume1" level. If nothing was paused, only the
            // notification changes.
            if (!isPlaying) {
                isPlaying = true;
                CreateNotification.showNotification(this, R.drawable.pause);
                if (isMusicpause) {
                    isMusicpause = false;
                    if (App.mediaPlayer != null) {
                        App.mediaPlayer.setVolume(prefValues.getSharedPreferencesFloat("volume1"), prefValues.getSharedPreferencesFloat("volume1"));
                        App.mediaPlayer.seekTo(length);
                        App.mediaPlayer.start();
                    }

                }

            } else {
                // Pause branch: the notification shows the play icon, the player pauses, and its
                // position is saved in length for the next resume.
                isPlaying = false;
                CreateNotification.showNotification(this, R.drawable.play_noti);
                if (App.mediaPlayer != null) {
                    isMusicpause = true;
                    App.mediaPlayer.pause();
                    length = App.mediaPlayer.getCurrentPosition();
                }

            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void ActionStop() {
        // Marks music stopped, cancels notification id 1 and unregisters the receiver. A second
        // call throws on unregister because the receiver is gone, and the catch ignores it.
        try {
            isPlaying = false;
            isStop = true;
            notificationManager.cancel(1);
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Each cast throws ClassCastException when the binder is of the other service's type, and
        // the catch then ends the method.
        try {
            MusicServiceASMR.MyBind myBind = (MusicServiceASMR.MyBind) iBinder;
            musicService_ASMR = myBind.getService();
            musicService_ASMR.setCallback_ASMR(this);

            MusicService.MyBind myBind2 = (MusicService.MyBind) iBinder;
            musicService = myBind2.getService();
            musicService.setCallback(this);
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Drops both service references when the connection is lost.
        try {
            musicService_ASMR = null;
            musicService = null;

        } catch (Exception ignored) {

        }

    }

    @Override
    public void ActionPlayAsmr() {
        // Voice-track counterpart of ActionPlay: after a stop it registers a fresh receiver
        // through broadCaserASMR, whose helper does not start the service again, then toggles.
        try {
            if (isStop_ASMR) {

                broadCaserASMR();
                playmusicASMR();
            } else {
                playmusicASMR();
            }
        } catch (Exception ignored) {

        }

    }

    private void playmusicASMR() {
        // Toggles the single active voice player between play and pause and updates the voice
        // notification icon to match.
        try {

            // When "seekbarCount_2" reads 0, "volume2" is forced to 0.7 before being applied.
            if (prefValues.getSharedPreferencesSeekInt_2("seekbarCount_2") == 0) {
                prefValues.setSharedPreferencesFloat("volume2", 0.7F);
            }
            float setVolume = prefValues.getSharedPreferencesFloat("volume2");
            isStop_ASMR = false;
            // Play branch: the notification shows the pause icon, and if a voice player was paused
            // here, it resumes at length with the stored volume. Exactly one of the male and
            // female players must exist for either resume; with both or neither set, nothing
            // resumes.
            if (!isAsmrPlaying) {

                isAsmrPlaying = true;
                CreateNotificationASMR.showNotification_ASMR(this, R.drawable.pause);

                if (isASMRpause) {
                    isASMRpause = false;
                    if (App.mediaPlayerfemale != null && App.mediaPlayermale == null) {
                        App.mediaPlayerfemale.setVolume(setVolume, setVolume);
                        App.mediaPlayerfemale.seekTo(length);
                        App.mediaPlayerfemale.start();
                    } else if (App.mediaPlayermale != null && App.mediaPlayerfemale == null) {
                        App.mediaPlayermale.setVolume(setVolume, setVolume);
                        App.mediaPlayermale.seekTo(length);
                        App.mediaPlayermale.start();
                    }
                }//End ASMR pause
            } else {

                // Pause branch: the one existing voice player is paused, isASMRpause is set, and
                // the position is read again after pausing, which is the value the play branch
                // seeks to.
                isAsmrPlaying = false;
                CreateNotificationASMR.showNotification_ASMR(this, R.drawable.play_noti);
                if (App.mediaPlayerfemale != null && App.mediaPlayermale == null) {
                    length = App.mediaPlayerfemale.getCurrentPosition();
                    if (App.mediaPlayerfemale != null) {
                        isASMRpause = true;
                        App.mediaPlayerfemale.pause();
                        length = App.mediaPlayerfemale.getCurrentPosition();
                    }
                } else if (App.mediaPlayermale != null && App.mediaPlayerfemale == null) {
                    length = App.mediaPlayermale.getCurrentPosition();
                    if (App.mediaPlayermale != null) {
                        isASMRpause = true;
                        App.mediaPlayermale.pause();
                        length = App.mediaPlayermale.getCurrentPosition();
                    }
                } //End ASMR stop player notification
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void ActionStopAsmr() {
        // Cancels notification id 2 and unregisters the voice receiver, setting isStop_ASMR so
        // ActionPlayAsmr will register again. Many category actions call this, so repeated calls
        // are normal; the repeat unregister throws and is ignored. Callers clear isAsmrPlaying
        // themselves.
        try {

            isPlaying_ASMR = false;
            isStop_ASMR = true;
            notificationManager_ASMR.cancel(2);
            HomeActivity.this.unregisterReceiver(broadcastReceiver_ASMR);

        } catch (Exception e) {

        }
    }

    // Back from the settings or custom screens: show the list again and stop ASMR
    private void onCreateVisiblityofRV() {
        // Acts only on the four "Navigate" values listed; clearing the key first makes each return
        // handled once.
        try {
            String navigate = prefValues.getSharedPreferencesDefault("Navigate");
            if (navigate.equals("settingRandom") || navigate.equals("settingLike")
                    || navigate.equals("custom") || navigate.equals("customCardView")) {
                prefValues.setSharedPreferencesDefault("Navigate", "");
                recyclerVisiblity();
                iconClickableTrue();
                ActionStopAsmr();
            }
        } catch (Exception e) {
        }
    }

    private void DialogThemeHome() {
        // Cancelable dialog that offers the theme screen. "isThemeOpen" is set when its button is
        // tapped, and showDialog_at_SecondAppOpen also sets it right after showing, so the offer
        // is not repeated.
        try {
            Util.analytics(this, "Homescreen_CreateCustomPopUp");
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_theme_home);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            // Full width, content height, with the shared dialog window animation.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
            RelativeLayout buttonViewNow = dialog.findViewById(R.id.buttonViewNow);
            buttonViewNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefValues.setSharedPreferencesDefaultBool("isThemeOpen", true);
                    Intent intent = new Intent(HomeActivity.this, ThemeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

    private void DialogTheatermode() {
        // One-time hint for theater mode, opened by recyclerViewSwipeFun on the first swipe into
        // it; its button records istheaterpopup and closes.
        try {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_theatermode);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
            Button buttonGotIt = dialog.findViewById(R.id.buttonTheater);
            buttonGotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    istheaterpopup = true;
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }

    }

    private void DialogSwipeup() {
        // Swipe-up hint shown on first launch from showSwipPopup; its button logs a second
        // analytics event, closes, then calls OBrating.
        Log.d(App.TAG,"DialogSwipeup");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_swipeup);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        Util.analytics(this, "HomeSwipeup_view");
        CardView buttonGotIt = dialog.findViewById(R.id.buttonSaveSwipeup);
        buttonGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.analytics(HomeActivity.this, "HomeSwipeup_done");
                dialog.dismiss();
                OBrating();
            }
        });
    }

    public ArrayList<GlobalAffirm> getBodyLifeCareer_List() {
        // Builds the list non-premium users see: all career rows, then all body rows, then all
        // life rows, each wrapped as a GlobalAffirm tagged with its category constant. With 5
        // career, 3 body and 2 life rows the result has 10 items, body at indexes 5 to 7. It
        // replaces both the list field and databaseHelper on each call.
        databaseHelper = new DatabaseHelper(this);
        list = new ArrayList<>();
        ArrayList<CareerAffirmation> _careerList = databaseHelper.getCareerList();
        ArrayList<BodyAffirm> _bodyList = databaseHelper.getBodyList();
        ArrayList<LifeAffirm> _lifeList = databaseHelper.getLifeList();
        for (int i = 0; i < _careerList.size(); i++) {
            list.add(new GlobalAffirm(_careerList.get(i).getQuotesText(), _careerList.get(i).getId(), _careerList.get(i).isIsliked(), _careerList.get(i).getFirebase_id(), App.Career_AFFIRM, null));
        }
        for (int i = 0; i < _bodyList.size(); i++) {
            list.add(new GlobalAffirm(_bodyList.get(i).getBodyQuote(), _bodyList.get(i).getId(), _bodyList.get(i).isIsliked(), _bodyList.get(i).getFirebase_id(), App.BODY_AFFIRM, null));
        }
        for (int i = 0; i < _lifeList.size(); i++) {
            list.add(new GlobalAffirm(_lifeList.get(i).getLifeQuote(), _lifeList.get(i).getId(), _lifeList.get(i).isIsliked(), _lifeList.get(i).getFirebase_id(), App.LIFE_AFFIRM, null));
        }
        return list;
    }

    private void iconVisibltyHandler() {
        // Posts icon() on a new main-thread Handler 3000 ms after onCreate; the post is never
        // cancelled, so it fires even if the icons were toggled in the meantime.
        try {
            new Handler().postDelayed(() -> {
                icon();
            }, 3000);
        } catch (Exception e) {
        }
    }

    private void icon() {
        // Hides the top bar, category button, recording and story buttons with one shared fade-out
        // and clears isiconVisible, whatever the current state, unlike the toggles below.
        try {
            isiconVisible = false;
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
            view_cl.setAnimation(animation);
            view_cl.setVisibility(View.GONE);
            imageViewLogo.setAnimation(animation);
            imageViewLogo.setVisibility(View.GONE);
            rlRecording.setAnimation(animation);
            rlRecording.setVisibility(View.GONE);
            rlStory.setAnimation(animation);
            rlStory.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    private void swipeGesutureright() {
        // Right swipes on the root layout return to reader mode: the voice players stop, the
        // recording and story buttons come back, and the voice notification is cancelled. The mode
        // change is skipped while the recording panel is open.
        constraintLayout.setOnTouchListener(new OnSwipeTouchListener(HomeActivity.this) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                Util.analytics(HomeActivity.this, "Homescreen_readearswipe");
                try {
                    // Writes "Swipe" = "Right" and then reads it back; with the value read back as
                    // written, both voice players stop.
                    prefValues.setSharedPreferencesDefault("Swipe", "Right");
                    if (prefValues.getSharedPreferencesDefault("Swipe").equals("Right")) {
                        mApp.stopFemalePlayer();
                        mApp.stopMalePlayer();
                    }
                    if (!is_recordVoice) {
                        rlRecording.setVisibility(View.VISIBLE);
                        rlStory.setVisibility(View.VISIBLE);
                        // A fade-in is attached to the two buttons as they become visible and
                        // clickable again.
                        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        rlRecording.setAnimation(animation);
                        rlStory.setAnimation(animation);
                        rlStory.setClickable(true);
                        rlRecording.setClickable(true);
                        recyclerVisiblity();
                        isAsmrPlaying = false;
                        ActionStopAsmr();

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // SingleTapConfirm makes the detector report true only for a single tap, which
                    // toggles the top bar theater-style; the event then still goes to the swipe
                    // detector.
                    if (gestureDetector.onTouchEvent(event)) {
                        if (!is_recordVoice) {
                            isIconVisibleAtTheaterMode();
                        }
                    }
                } catch (Exception e) {
                }
                return super.onTouch(v, event);
            }
        });
    }

    public void swipeGesutureleft() {
        // Left swipes on the list enter theater mode; single taps on the list toggle all icons
        // through isIconVisibl.
        recyclerView.setOnTouchListener(new OnSwipeTouchListener(HomeActivity.this) {
                    @Override
                    public void onSwipeLeft() {
                        super.onSwipeLeft();
                        // "Swipe" is stored before the recording check, so it changes even while
                        // the recording panel is open.
                        prefValues.setSharedPreferencesDefault("Swipe", "Left");
                        Util.analytics(HomeActivity.this, "Homescreen_theatreswipe");
                        try {
                            if (!is_recordVoice) {
                                // Recording and story buttons fade out and stop taking taps, since
                                // theater mode has no use for them.
                                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                                rlStory.setClickable(false);
                                rlRecording.setClickable(false);
                                rlRecording.setAnimation(animation);
                                rlRecording.setVisibility(View.GONE);
                                rlStory.setAnimation(animation);
                                rlStory.setVisibility(View.GONE);
                                recyclerViewSwipeFun();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (gestureDetector.onTouchEvent(event)) {
                                if (!is_recordVoice) {
                                    isIconVisibl();
                                }
                            }
                        } catch (Exception e) {
                        }
                        return super.onTouch(v, event);
                    }

                }

        );

    }

    private void recyclerViewSwipeFun() {
        // Enters theater mode: flags change, the voice notification is posted through
        // ActionPlayAsmr, any text-to-speech is stopped, the play and headphone buttons swap, and
        // the list is hidden.
        Util.analytics(this, "Homescreen_theatreview");
        try {
            isIsrecyclerView = false;
            isTheaterView = true;
            // isAsmrPlaying is not reset here, so ActionPlayAsmr toggles from its current value.
            ActionPlayAsmr();
            isPlaying_ASMR = false;
            // Speech started from the recording dialog is stopped and its engine dropped, so the
            // voice track plays alone.
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech = null;
            }
            rlHeadphone.setVisibility(View.VISIBLE);
            rlHeadphoneDisable.setVisibility(View.INVISIBLE);
            rlPlay.setVisibility(View.INVISIBLE);
            rlPlayDisable.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            rlStory.setVisibility(View.INVISIBLE);
            textOnTouchMod.setAlpha(1.0f);
            textOnTouchMod.setVisibility(View.VISIBLE);
            // textOnTouchMod grows to 1.5x over 1 s and shrinks to 0 over 0.5 s, then is reset to
            // scale 1 with alpha 0, ready for the next entry. The prompts and the voice start
            // below wait for this 1.5 s sequence.
            textOnTouchMod.animate().setDuration(1000).scaleX(1.5f).scaleY(1.5f).withEndAction(
                    () -> textOnTouchMod.animate().setDuration(500).scaleX(0.f).scaleY(0.f).withEndAction(
                            () -> {
                                textOnTouchMod.setScaleX(1.f);
                                textOnTouchMod.setScaleY(1.f);
                                textOnTouchMod.setAlpha(0.f);
                                // "ratingCount" 0 is raised to 1, and a value of 1 read here calls
                                // SecTheaterMode. The read happens before the write, so the first
                                // theater entry reads 0 and later entries read 1.
                                rating_count = prefValues.getSharedPreferencesDefaultInt("ratingCount");
                                if (rating_count == 0) {
                                    prefValues.setSharedPreferencesDefaultInt("ratingCount", 1);
                                }
                                if (rating_count == 1) {
                                    SecTheaterMode();
                                }
                                if (!prefValues.getSharedPreferencesDefaultBool("isThemeOpen")) {
                                    // The theme dialog is offered here when the launch counter i
                                    // equals 2 and "isThemeOpen" is still false.
                                    if (i == 2) {
                                        DialogThemeHome();
                                    }
                                }
                                // The theater hint dialog shows on the first entry only, guarded
                                // by "isFirstSwipe".
                                if (!prefValues.getSharedPreferencesDefaultBool("isFirstSwipe")) {
                                    prefValues.setSharedPreferencesDefaultBool("isFirstSwipe", true);
                                    DialogTheatermode();
                                }
                                // With "Swipe" now "Left", this starts the male or female voice
                                // player.
                                playVoiceMusic();
                            }
                    ));

        } catch (Exception e) {

        }

    }

    public void isIconVisibl() {
        // Reader-mode toggle: shows or hides the top bar, category, recording and story buttons
        // together with a fade, and matches their clickability. A call while they are visible
        // hides them, so callers that want them shown must know the current state.
        try {
            if (!isiconVisible) {
                isiconVisible = true;
                view_cl.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.VISIBLE);
                rlRecording.setVisibility(View.VISIBLE);
                rlStory.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                view_cl.setAnimation(animation);
                imageViewLogo.setAnimation(animation);
                rlRecording.setAnimation(animation);
                rlStory.setAnimation(animation);
                iconClickableTrue();

            } else if (isiconVisible) {
                isiconVisible = false;
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation);
                imageViewLogo.setVisibility(View.GONE);
                rlRecording.setAnimation(animation);
                rlRecording.setVisibility(View.GONE);
                rlStory.setAnimation(animation);
                rlStory.setVisibility(View.GONE);
                iconClickableFalse();
            }

        } catch (Exception e) {
        }
    }

    public void isIconVisibleAtTheaterMode() {
        // Theater-mode variant: toggles only the top bar and category button, leaves the recording
        // and story buttons alone, and brings back the Pro button only for non-premium users.
        try {
            if (!isiconVisible) {
                isiconVisible = true;
                view_cl.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                view_cl.setAnimation(animation);
                imageViewLogo.setAnimation(animation);

                imageViewLogo.setClickable(true);
                imageViewTheme.setClickable(true);
                imageViewSetting.setClickable(true);
                rlPlay.setClickable(true);
                rlHeadphone.setClickable(true);
                rlHeadphoneDisable.setClickable(true);
                rlPlayDisable.setClickable(true);
                // The Pro button comes back only for non-premium users; the hide branch below
                // removes it for everyone.
                if (!Util.isPremium(this)) {
                    imageViewPro.setVisibility(View.VISIBLE);
                    imageViewPro.setClickable(true);
                }

            } else if (isiconVisible) {
                isiconVisible = false;
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation);
                imageViewLogo.setVisibility(View.GONE);

                imageViewLogo.setClickable(false);
                imageViewTheme.setClickable(false);
                imageViewSetting.setClickable(false);
                rlPlay.setClickable(false);
                rlHeadphone.setClickable(false);
                rlHeadphoneDisable.setClickable(false);
                rlPlayDisable.setClickable(false);
                imageViewPro.setVisibility(View.GONE);
                imageViewPro.setClickable(false);

            }

        } catch (Exception e) {
        }
    }

    private void CategoriesClicks() {

        // Wires each card in the category sheet; every handler closes the sheet and logs an
        // analytics event. Free cards (custom, liked, random, career, life, body) show an
        // interstitial to non-premium users and run their action after it. Locked cards load their
        // list for premium users and open PremiumActivity otherwise.
        try {


                //Custom Affirmation Clicks
                customAffirm.setOnClickListener(custom -> {
                    // Custom card: closes the sheet before any ad or screen change.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Custom");

                    // VerifyPurchase only starts an asynchronous check that ends by writing
                    // "isPremium"; the Util.isPremium check on the next line runs before that
                    // write.
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        // Non-premium users see the ad first and reach OwnAffirmList from its
                        // callback; premium users go there directly.
                        showAd("customAd");
                    } else {
                        customAffirmFun();
                    }
                });

                //Liked Affirmation Clicks
                likedAffirm.setOnClickListener(liked->{
                    // Liked card: same ad gate; likeAffirmaFun then shows liked rows or opens
                    // LikeActivity when there are none.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Liked");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {

                        showAd("likeAd");

                    } else {
                        likeAffirmaFun();
                    }

                });
                //Liked Affirmation

                //Rendom Affirmation
                rendomAffirm.setOnClickListener(rendom->{
                    // Random card: same ad gate before a fresh random list is generated.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Random");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("randomAd");
                    } else {
                        randomAffirmFun();
                    }

                });
                //Rendom Affirmation

                //Career Affirmatin
                careerAffirm.setOnClickListener(career->{
                    // Career card: same ad gate before the career list loads.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Career");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("careerAd");
                    } else {
                        careerAffirmFun();
                    }

                });
                //Career Affirmatin




                //Life Affirmation
            lifeAffirm.setOnClickListener(life->{
                    // Life card: same ad gate before the life list loads.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Life");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("lifeAd");
                    } else {
                        lifeAffirmFun();
                    }

                });
                //Life Affirmation

                motivationAffirm.setOnClickListener(motivation->{
                    // Motivation card, the first of the locked categories; the others below repeat
                    // this flow with their own list, tick and label.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Motivation");
                    CategorySelect();
                    // isIconVisibl runs before the premium check, so the icons toggle even when
                    // the user is sent to PremiumActivity.
                    isIconVisibl();
                    try {

                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {

                            if (!flag) {

                                // All ticks are cleared before the motivation tick shows, keeping
                                // one selected card.
                                hidetick();

                                selectmotivationAffirm.setVisibility(View.VISIBLE);
                            }
                            // The stored "disp_class" ends as App.MOTIVATION_AFFIRM, the value
                            // getrandomListFirstTime switches on at the next resume.
                            prefValues.setSharedPreferencesDefault("disp_class", "Motivation");
                            prefValues.setSharedPreferencesDefault("disp_class",App.MOTIVATION_AFFIRM);
                            textViewCat.setText("Motivation");

                            databaseHelper = new DatabaseHelper(this);

                            // Loads motivation rows and converts them to GlobalAffirm; displayList
                            // and the adapter then share that one list object.
                            glolist = setGloabalList(databaseHelper.getMotivationList(), MotivationAffirm.class);


                            for (int i = 0; i < glolist.size(); i++) {

                            }

                            displayList = glolist;
                            verticalAdapter.items = displayList;
                            verticalAdapter.notifyDataSetChanged();

                            // Back to reader mode with the voice stopped, so the new category
                            // appears as a list.
                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            // Without premium the current list stays and PremiumActivity opens.
                            startActivity(new Intent(this, PremiumActivity.class));

                        }
                    } catch (Exception ignored) {

                    }

                });
            // Self card: same flow as motivation, storing App.SELF_AFFIRM and loading self rows.
            selfAffirm.setOnClickListener(self->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Self");

                    CategorySelect();
                    isIconVisibl();

                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectselfAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Self");

                            // The App constant written second is the value that stays stored.
                            prefValues.setSharedPreferencesDefault("disp_class",App.SELF_AFFIRM);

                            textViewCat.setText("Self");
                            databaseHelper = new DatabaseHelper(this);
                            glolist = setGloabalList(databaseHelper.getSelfList(), SelfAffirm.class);
                            displayList = glolist;
                            // The adapter receives glolist itself, the same object now held in
                            // displayList.
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            // Non-premium users are sent to PremiumActivity and the list is left
                            // unchanged.
                            startActivity(new Intent(this, PremiumActivity.class));

                        }
                    } catch (Exception ignored) {

                    }

                });
            // Love card: same flow, storing App.LOVE_AFFIRM and loading love rows.
            loveAffirm.setOnClickListener(love->{
                bottomSheet.dismiss();
                Util.analytics(HomeActivity.this, "HomeCategory_Love");
                CategorySelect();
                isIconVisibl();
                try {

                    VerifyPurchase(this, false);
                    if (Util.isPremium(this)) {
                        if (!flag) {

                            hidetick();

                            selectloveAffirm.setVisibility(View.VISIBLE);
                        }
                        prefValues.setSharedPreferencesDefault("disp_class", "Love");
                        prefValues.setSharedPreferencesDefault("disp_class",App.LOVE_AFFIRM);
                        textViewCat.setText("Love");
                        databaseHelper = new DatabaseHelper(this);

                        // Love rows are mapped with getLoveQuote in setGloabalList.
                        glolist = setGloabalList(databaseHelper.getLoveList(), LoveAffirm.class);
                        displayList = glolist;
                        verticalAdapter.items = glolist;
                        verticalAdapter.notifyDataSetChanged();

                        recyclerVisiblity();
                        iconClickableTrue();

                        isAsmrPlaying = false;
                        ActionStopAsmr();

                    } else {
                        // Non-premium users are sent to PremiumActivity.
                        startActivity(new Intent(this, PremiumActivity.class));

                    }
                } catch (Exception ignored) {

                }

            });
                // Success card: same flow, storing App.SUCCESS_AFFIRM and loading success rows.
                successAffirm.setOnClickListener(success->{

                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Success");

                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectsuccessAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Success");
                            prefValues.setSharedPreferencesDefault("disp_class",App.SUCCESS_AFFIRM);
                            textViewCat.setText("Success");

                            databaseHelper = new DatabaseHelper(this);
                            // Success rows are mapped with getSuccessQuote in setGloabalList.
                            glolist = setGloabalList(databaseHelper.getSuccessList(), SuccessAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });


            //body click
                bodyAffirm.setOnClickListener(body->{
                    // Body card: free category behind the ad gate; bodyAffirmFun does the loading.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Body");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("bodyAd");
                    } else {
                        bodyAffirmFun();
                    }

                });
                //body click

                //mind click
            mindAffirm.setOnClickListener(mind->{
                    // Mind card: same locked flow, storing App.MIND_AFFIRM.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Mind");

                    CategorySelect();
                    isIconVisibl();

                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectmindAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Mind");
                            prefValues.setSharedPreferencesDefault("disp_class",App.MIND_AFFIRM);
                            textViewCat.setText("Mind");

                            databaseHelper = new DatabaseHelper(this);

                            // Mind rows are mapped with getMindquote in setGloabalList.
                            glolist = setGloabalList(databaseHelper.getMindList(), MindAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });
                //mind click

                //relationship
            relationshipAffirm.setOnClickListener(relationship->{
                    // Relationship card: same locked flow, labelled "Relation" and storing
                    // App.RELATIONSHIP_AFFIRM.
                    bottomSheet.dismiss();

                    Util.analytics(HomeActivity.this, "HomeCategory_Relationship");

                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectrelationshipAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Relation");
                            textViewCat.setText("Relation");

                            prefValues.setSharedPreferencesDefault("disp_class",App.RELATIONSHIP_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            // Relationship rows come from getRelationshipAffirms and are mapped
                            // with getRelationshipQuote.
                            glolist = setGloabalList(databaseHelper.getRelationshipAffirms(), RelationshipAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });

                //relationship

                //spiritual
            spiritualAffirm.setOnClickListener(spiritual->{
                    // Spiritual card: same locked flow, storing App.SPIRITUAL_AFFIRM.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Spiritual");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectspiritualAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Spiritual");
                            textViewCat.setText("Spiritual");

                            prefValues.setSharedPreferencesDefault("disp_class",App.SPIRITUAL_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            // Spiritual rows come from getSpiritualAffirms and use getQuotesText.
                            glolist = setGloabalList(databaseHelper.getSpiritualAffirms(), SpiritualAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }
                });
                //spiritual

                //wellness
                wellnessAffirm.setOnClickListener(wellness->{
                    // Wellness card: same locked flow, storing App.WELLNESS_AFFIRM.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Wellness");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectwellnessAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Wellness");
                            textViewCat.setText("Wellness");
                            prefValues.setSharedPreferencesDefault("disp_class",App.WELLNESS_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            // Wellness rows come from getWellnessAffirms and use getQuotesText.
                            glolist = setGloabalList(databaseHelper.getWellnessAffirms(), WellnessAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });


                //wellness

                wealthAffirm.setOnClickListener(wealth->{
                    // Wealth card: same locked flow, storing App.WEALTH_AFFIRM.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Wealth");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectwealthAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Wealth");
                            textViewCat.setText("Wealth");

                            prefValues.setSharedPreferencesDefault("disp_class",App.WEALTH_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            // Wealth rows come from getWealthAffirms and use getQuotesText.
                            glolist = setGloabalList(databaseHelper.getWealthAffirms(), WealthAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }




                });


                // Gratitude card: same locked flow, storing App.GRATITUDE_AFFIRM.
                gratitudeAffirm.setOnClickListener(gratitude->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Gratitude");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectgratitudeAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Gratitude");
                            textViewCat.setText("Gratitude");

                            prefValues.setSharedPreferencesDefault("disp_class",App.GRATITUDE_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            // Gratitude rows come from getGratitudeAffirms and use getQuotesText.
                            glolist = setGloabalList(databaseHelper.getGratitudeAffirms(), GratitudeAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }


                    } catch (Exception e) {
                    }

                });


        } catch (Exception ignored) {
        }
    }

    /**
     * Hides the selection tick on all sixteen category cards; callers then show one tick, so at
     * most one stays visible.
     */
    private void hidetick() {

        selectselfAffirm.setVisibility(View.GONE);

        selectcustomAffirm.setVisibility(View.GONE);

        selectlikedAffirm.setVisibility(View.GONE);

        selectrendomAffirm.setVisibility(View.GONE);

        selectlifeAffirm.setVisibility(View.GONE);

        selectcareerAffirm.setVisibility(View.GONE);

        selectmotivationAffirm.setVisibility(View.GONE);

        selectloveAffirm.setVisibility(View.GONE);

        selectsuccessAffirm.setVisibility(View.GONE);

        selectbodyAffirm.setVisibility(View.GONE);

        selectmindAffirm.setVisibility(View.GONE);

        selectrelationshipAffirm.setVisibility(View.GONE);

        selectspiritualAffirm.setVisibility(View.GONE);

        selectwellnessAffirm.setVisibility(View.GONE);

        selectwealthAffirm.setVisibility(View.GONE);

        selectgratitudeAffirm.setVisibility(View.GONE);

    }

    private void cancelButtonFun() {

        // Action for the cancel key: in reader mode, not theater, it re-shows the list, re-enables
        // the buttons and toggles the icons. The category button is made clickable in every case.
        if (isIsrecyclerView) {
            if (!isTheaterView) {
                recyclerView.setVisibility(View.VISIBLE);
                iconClickableTrue();
                isIconVisibl();
            }
        }

        imageViewLogo.setClickable(true);

    }

    //Category Body

    private void bodyAffirmFun() {

        // Free body category, run directly for premium users or after the ad: ticks Body, stores
        // the category, loads body rows into the list and returns to reader mode with the voice
        // stopped.
        CategorySelect();
        isIconVisibl();
        try {
            if (!flag) {

                hidetick();

                selectbodyAffirm.setVisibility(View.VISIBLE);
            }
            prefValues.setSharedPreferencesDefault("disp_class", "Body");

            // The App constant written second is the value that stays stored.
            prefValues.setSharedPreferencesDefault("disp_class",App.BODY_AFFIRM);

            textViewCat.setText("Body");

            databaseHelper = new DatabaseHelper(this);
            // Body rows are mapped with getBodyQuote in setGloabalList.
            glolist = setGloabalList(databaseHelper.getBodyList(), BodyAffirm.class);
            displayList = glolist;
            verticalAdapter.items = glolist;
            verticalAdapter.notifyDataSetChanged();

            recyclerVisiblity();
            iconClickableTrue();

            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }

    //Category Life
    private void lifeAffirmFun() {
        // Same steps as the body action for life rows, except the icon toggle runs after the tick
        // and label are set.
        CategorySelect();
        try {
            if (!flag) {
                hidetick();
                selectlifeAffirm.setVisibility(View.VISIBLE);
            }
            prefValues.setSharedPreferencesDefault("disp_class", "Life");

            prefValues.setSharedPreferencesDefault("disp_class",App.LIFE_AFFIRM);

            textViewCat.setText("Life");
            isIconVisibl();
            databaseHelper = new DatabaseHelper(this);
            // Life rows are mapped with getLifeQuote in setGloabalList.
            glolist = setGloabalList(databaseHelper.getLifeList(), LifeAffirm.class);
            displayList = glolist;
            verticalAdapter.items = glolist;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();
        } catch (Exception ignored) {

        }
    }

    //This Function Shows The Category Panel And Animates Its Items
    private void showBottomSheetDialog() {
        // Animates the sheet's contents as it opens. The cards slide in pairs from 600 px below
        // their place to 0 over 800 ms, each row starting 100 ms after the one before, so the last
        // pair (wealth, gratitude) starts at 700 ms and settles at 1500 ms.
        try {


            animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.slide_down_out);
            linearLayout_cat.setAnimation(animation);
            linearLayout_cat.setVisibility(View.VISIBLE);
            // These view animations carry start offsets of 0, 100, 105, 200, 205, 300, 305 and 400
            // ms and are started on the cards in pairs, alongside the property animations set
            // further down.
            Animation animationinner1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner1.setStartOffset(0);
            Animation animationinner92 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner92.setStartOffset(5);


            Animation animationinner12 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner12.setStartOffset(100);
            Animation animationinner13 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner13.setStartOffset(105);

            Animation animationinner14 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner14.setStartOffset(200);
            Animation animationinner15 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner15.setStartOffset(205);

            Animation animationinner16 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner16.setStartOffset(300);
            Animation animationinner17 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner17.setStartOffset(305);

            Animation animationinner18 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner18.setStartOffset(400);


            customAffirm.startAnimation(animationinner1);
            likedAffirm.startAnimation(animationinner1);

            rendomAffirm.startAnimation(animationinner12);
            bodyAffirm.startAnimation(animationinner12);

            careerAffirm.startAnimation(animationinner13);
            lifeAffirm.startAnimation(animationinner13);

            loveAffirm.startAnimation(animationinner14);
            mindAffirm.startAnimation(animationinner14);

            motivationAffirm.startAnimation(animationinner15);
            relationshipAffirm.startAnimation(animationinner15);

            selfAffirm.startAnimation(animationinner16);
            successAffirm.startAnimation(animationinner16);

            spiritualAffirm.startAnimation(animationinner17);
            wellnessAffirm.startAnimation(animationinner17);

            wealthAffirm.startAnimation(animationinner18);
            gratitudeAffirm.startAnimation(animationinner18);

            // clbottom and every icon and background share the single bottomAnim loaded in
            // findViews, so they all animate in step.
            clbottom.setAnimation(bottomAnim);

            imgcustomAffirm.setAnimation(bottomAnim);
            imglikedAffirm.setAnimation(bottomAnim);
            imgrendomAffirm.setAnimation(bottomAnim);
            imglifeAffirm.setAnimation(bottomAnim);
            imgcareerAffirm.setAnimation(bottomAnim);
            imgmotivationAffirm.setAnimation(bottomAnim);
            imgselfAffirm.setAnimation(bottomAnim);
            imgloveAffirm.setAnimation(bottomAnim);
            imgsuccessAffirm.setAnimation(bottomAnim);
            imgbodyAffirm.setAnimation(bottomAnim);
            imgmindAffirm.setAnimation(bottomAnim);
            imgrelationshipAffirm.setAnimation(bottomAnim);
            imgspiritualAffirm.setAnimation(bottomAnim);
            imgwellnessAffirm.setAnimation(bottomAnim);
            imgwealthAffirm.setAnimation(bottomAnim);
            imggratitudeffirm.setAnimation(bottomAnim);


            bgcustomAffirm.setAnimation(bottomAnim);
            bglikedAffirm.setAnimation(bottomAnim);
            bgrendomAffirm.setAnimation(bottomAnim);
            bglifeAffirm.setAnimation(bottomAnim);
            bgcareerAffirm.setAnimation(bottomAnim);
            bgmotivationAffirm.setAnimation(bottomAnim);
            bgselfAffirm.setAnimation(bottomAnim);
            bgloveAffirm.setAnimation(bottomAnim);
            bgsuccessAffirm.setAnimation(bottomAnim);
            bgbodyAffirm.setAnimation(bottomAnim);
            bgmindAffirm.setAnimation(bottomAnim);
            bgrelationshipAffirm.setAnimation(bottomAnim);
            bgspiritualAffirm.setAnimation(bottomAnim);
            bgwellnessAffirm.setAnimation(bottomAnim);
            bgwealthAffirm.setAnimation(bottomAnim);
            bggratitudeAffirm.setAnimation(bottomAnim);


            // Each background is handed to moveAnimationClass through MyAnimationListenerimg1 and
            // each icon through MyAnimationListenerupdown.
            moveAnimationClass.MyAnimationListenerimg1(bgcustomAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bglikedAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgrendomAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bglifeAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgcareerAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgmotivationAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgselfAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgloveAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgsuccessAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgbodyAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgmindAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgrelationshipAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgspiritualAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgwellnessAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgwealthAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bggratitudeAffirm);


            moveAnimationClass.MyAnimationListenerupdown(imgcustomAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imglikedAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgrendomAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imglifeAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgcareerAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgmotivationAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgselfAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgloveAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgsuccessAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgbodyAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgmindAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgrelationshipAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgspiritualAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgwellnessAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgwealthAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imggratitudeffirm);

            // Translation is set to 600 first so each card starts below its final place before the
            // animation back to 0.
            customAffirm.setTranslationY(600);
            likedAffirm.setTranslationY(600);

            rendomAffirm.setTranslationY(600);
            lifeAffirm.setTranslationY(600);

            careerAffirm.setTranslationY(600);
            motivationAffirm.setTranslationY(600);

            selfAffirm.setTranslationY(600);
            loveAffirm.setTranslationY(600);

            successAffirm.setTranslationY(600);
            bodyAffirm.setTranslationY(600);

            mindAffirm.setTranslationY(600);
            relationshipAffirm.setTranslationY(600);

            spiritualAffirm.setTranslationY(600);
            wellnessAffirm.setTranslationY(600);

            wealthAffirm.setTranslationY(600);
            gratitudeAffirm.setTranslationY(600);

            customAffirm.animate().translationY(0).setDuration(800);
            likedAffirm.animate().translationY(0).setDuration(800);

            rendomAffirm.animate().translationY(0).setDuration(800).setStartDelay(100);
            bodyAffirm.animate().translationY(0).setDuration(800).setStartDelay(100);

            careerAffirm.animate().translationY(0).setDuration(800).setStartDelay(200);
            lifeAffirm.animate().translationY(0).setDuration(800).setStartDelay(200);

            loveAffirm.animate().translationY(0).setDuration(800).setStartDelay(300);
            mindAffirm.animate().translationY(0).setDuration(800).setStartDelay(300);

            motivationAffirm.animate().translationY(0).setDuration(800).setStartDelay(400);
            relationshipAffirm.animate().translationY(0).setDuration(800).setStartDelay(400);

            selfAffirm.animate().translationY(0).setDuration(800).setStartDelay(500);
            successAffirm.animate().translationY(0).setDuration(800).setStartDelay(500);

            spiritualAffirm.animate().translationY(0).setDuration(800).setStartDelay(600);
            wellnessAffirm.animate().translationY(0).setDuration(800).setStartDelay(600);

            wealthAffirm.animate().translationY(0).setDuration(800).setStartDelay(700);
            gratitudeAffirm.animate().translationY(0).setDuration(800).setStartDelay(700);


        } catch (Exception ignored) {
        }
    }

    //This Function Is Call When User Press Custom Affirmation Category
    private void customAffirmFun() {
        // Switches to reader mode, stops the voice track, ticks Custom and opens OwnAffirmList.
        // The list is not reloaded here; getrandomListFirstTime reloads it on the next onResume
        // according to "disp_class".
        try {

            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();
            if (!this.flag) {
                hidetick();
                selectcustomAffirm.setVisibility(View.VISIBLE);
            }
            startActivity(new Intent(this, OwnAffirmList.class));

            // isIconVisibl toggles, and iconClickableTrue afterwards makes every button clickable
            // even if the toggle just hid them.
            isIconVisibl();
            iconClickableTrue();

        } catch (Exception ignored) {

        }
    }

    //This Function Is Called When User Press Liked Category
    private void likeAffirmaFun() {
        // With liked rows present, shows them under the "Liked" label; with none, opens
        // LikeActivity and leaves the current list in place.
        try {
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();
            if (!flag) {
                hidetick();
                selectlikedAffirm.setVisibility(View.VISIBLE);
            }

            databaseHelper = new DatabaseHelper(this);
            ArrayList<LikedAffirm> likedlist = databaseHelper.getLikedList();
            isIconVisibl();
            glolist = setGloabalList(likedlist, LikedAffirm.class);
            // "disp_class" changes only when liked rows exist, so an empty liked list keeps the
            // previously stored category.
            if (!glolist.isEmpty()) {

                prefValues.setSharedPreferencesDefault("disp_class", "Liked");
                textViewCat.setText("Liked");
                displayList = glolist;
                verticalAdapter.items = displayList;
                verticalAdapter.notifyDataSetChanged();
                recyclerVisiblity();
                isAsmrPlaying = false;
                ActionStopAsmr();
            } else {
                startActivity(new Intent(this, LikeActivity.class));
            }


        } catch (Exception ignored) {

        }
    }

    //This Function Is Called When User Press Random Category
    private void randomAffirmFun() {
        // Generates a fresh random list with the databaseHelper made in findViews and shows it
        // directly, ticking Random.
        try {

            if (!flag) {
                hidetick();
                selectrendomAffirm.setVisibility(View.VISIBLE);
            }
            // Storing "random" makes getrandomListFirstTime generate a new random list on every
            // later resume.
            prefValues.setSharedPreferencesDefault("disp_class", "random");
            isIconVisibl();
            textViewCat.setText("Random");
            displayList = databaseHelper.generateRandomlist();
            verticalAdapter.items = displayList;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }

    //This Function Is Called When User Press Career Category
    private void careerAffirmFun() {
        // Free career category, run directly for premium users or after the ad: ticks Career,
        // stores App.Career_AFFIRM and loads career rows.
        CategorySelect();
        try {

            if (!flag) {
                hidetick();
                selectcareerAffirm.setVisibility(View.VISIBLE);
            }
            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);
            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);
            textViewCat.setText("Career");
            isIconVisibl();
            databaseHelper = new DatabaseHelper(this);
            ArrayList<CareerAffirmation> careerlist = databaseHelper.getCareerList();
            // Career rows are mapped with getQuotesText in setGloabalList.
            glolist = setGloabalList(careerlist, CareerAffirmation.class);
            displayList = glolist;
            verticalAdapter.items = displayList;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }

    private void buttonClick() {
        // Attaches the top-bar and mode buttons; any exception is dropped, which would leave later
        // buttons without listeners.
        try {

            // The three top buttons are raised above overlapping views so they receive taps.
            imageViewLogo.bringToFront();
            imageViewTheme.bringToFront();
            imageViewSetting.bringToFront();

            // Registered during onCreate, as registerForActivityResult requires. A RESULT_OK with
            // data reloads the list from mApp.getHomeDisplayList.
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        displayList = mApp.getHomeDisplayList();
                        verticalAdapter.items = displayList;
                        verticalAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Theme button: shows the progress bar that getrandomListFirstTime stops on the next
            // resume, then opens ThemeActivity.
            imageViewTheme.setOnClickListener(view1 -> {
                Util.startProgressBar(HomeActivity.this);
                Util.analytics(HomeActivity.this, "Homescreen_Themes");
                // "photoName" keeps a gallery, "UnsplashImg" or colour marker as it is; any other
                // value is replaced by "nam" from "Pref_file" when both "type" and "nam" are set.
                String themeimgval=prefValues.getSharedPreferencesDefault("photoName");
                if(themeimgval.equals("Galleryimg") || themeimgval.equals("UnsplashImg") || themeimgval.equals("BgColor") ){
                    prefValues.setSharedPreferencesDefault("photoName", themeimgval);
                }else {
                    SharedPreferences sh = getSharedPreferences("Pref_file", MODE_PRIVATE);
                    String type = sh.getString("type", "");
                    String nam = sh.getString("nam", "");
                    if (!type.equals("") && !nam.equals("")) {
                        prefValues.setSharedPreferencesDefault("photoName", nam);
                    }
                }
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                startActivity(new Intent(HomeActivity.this, ThemeActivity.class));
            });


            // Settings button: same progress bar, then SettingActivity.
            imageViewSetting.setOnClickListener(v -> {
                Util.startProgressBar(HomeActivity.this);
                Util.analytics(HomeActivity.this, "Homescreen_settings");
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            });


            // Story button: opens the 1, 5 or 10 minute practice picker.
            rlStory.setOnClickListener(view -> {
                Util.analytics(HomeActivity.this, "Homescreen_practicemode");
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                DialogFuncForStory();
            });


            // Reader button shown during theater mode: the same steps as a right swipe, except
            // that only the saved voice is stopped, through stopMaleFemale.
            rlPlayDisable.setOnClickListener(v -> {
                Util.analytics(HomeActivity.this, "Homescreen_Swipemode");
                prefValues.setSharedPreferencesDefault("Swipe", "Right");
                if (prefValues.getSharedPreferencesDefault("Swipe").equals("Right")) {
                    stopMaleFemale();
                }
                if (!is_recordVoice) {
                    rlRecording.setVisibility(View.VISIBLE);
                    rlStory.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                    rlRecording.setAnimation(animation);
                    rlStory.setAnimation(animation);
                    rlStory.setClickable(true);
                    rlRecording.setClickable(true);
                    recyclerVisiblity();
                    isAsmrPlaying = false;
                    ActionStopAsmr();
                }
            });

            // Theater button: stores "Swipe" = "Left", hides the recording and story buttons and
            // calls recyclerViewSwipeFun, which starts the voice again after its intro animation.
            rlHeadphoneDisable.setOnClickListener(v -> {
                Util.analytics(HomeActivity.this, "Homescreen_theatretap");
                try {
                    prefValues.setSharedPreferencesDefault("Swipe", "Left");
                    if (prefValues.getSharedPreferencesDefault("Swipe").equals("Left")) {
                        playVoiceMusic();
                    }
                    if (prefValues.getSharedPreferencesDefault("Swipe").equals("Right")) {
                        playVoiceMusic();
                    } else {
                        stopMaleFemale();
                    }
                    if (!is_recordVoice) {
                        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        rlStory.setClickable(false);
                        rlRecording.setClickable(false);
                        rlRecording.setAnimation(animation);
                        rlRecording.setVisibility(View.GONE);
                        rlStory.setAnimation(animation);
                        rlStory.setVisibility(View.GONE);
                        prefValues.setSharedPreferencesDefault("Swipe", "Left");
                        recyclerViewSwipeFun();
                    }
                } catch (Exception ignore) {
                }
            });


//            Freamium Functions
            imageViewPro.setOnClickListener(view -> {
                // Pro button opens the premium screen.
                startActivity(new Intent(HomeActivity.this, PremiumActivity.class));
            });

            imageViewLogo.setOnClickListener(view -> {
                // Category button: for non-premium users it initialises the ads SDK and loads an
                // interstitial once that finishes, so an ad can be ready before a free card is
                // tapped.
                Util.analytics(HomeActivity.this, "Homescreen_category");

                if (!Util.isPremium(this)) {
                    Util.adInit();
                    MobileAds.initialize(HomeActivity.this, initializationStatus -> {
                        loadAdFile();
                    });
                }
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);

                // The sheet is shown right away, and its cards are animated on the main thread.
                bottomSheet.show();
                runOnUiThread(() -> {
                    showBottomSheetDialog();
                });

            });
        } catch (Exception exception) {
        }

    }

    private void playVoiceMusic() {
        // In theater mode ("Swipe" = "Left"), starts the male player when the saved voice is
        // "Male" and the female player for any other value; in any other mode it stops the saved
        // voice.
        try {
            if (prefValues.getSharedPreferencesDefault("Swipe").equals("Left")) {
                if (String.valueOf(sharedPreferanceManager.getSaveStringForMedia()).equals("Male")) {
                    mApp.initializeMalePlayer();
                } else {
                    mApp.initializeFemalePlayer();
                }
            } else {
                stopMaleFemale();
            }
        } catch (Exception ignore) {
        }
    }

    private void recyclerView() {
        // Builds the main list: restores "rec_pos", loads the stored category through
        // databaseHelper.getList, falls back to the body, life and career mix when empty, and
        // attaches the adapter with its like callbacks.
        try {
            int savedPosition = prefValues.getSharedPreferencesDefaultInt("rec_pos");
            String s = prefValues.getSharedPreferencesDefault("disp_class");
            // An empty "disp_class" becomes "random" both in storage and in the local value.
            if (s.equals("")) {
                prefValues.setSharedPreferencesDefault("disp_class", "random");
                s = "random";
            }
            displayList = databaseHelper.getList(s);

            // When the stored category yields nothing, the free mix is shown under the Random
            // label with the Random tick.
            if (displayList.size() == 0 || displayList.equals("") || displayList.isEmpty()) {
                displayList = getBodyLifeCareer_List();
                textViewCat.setText("Random");
                selectrendomAffirm.setVisibility(View.VISIBLE);
            }
            // VerticalAdapter.action callbacks persist likes; both flip the item's liked flag and
            // pass the item to addLikedAffirm.
            verticalAdapter = new VerticalAdapter(HomeActivity.this, displayList, HomeActivity.this, recyclerView, HomeActivity.this, new VerticalAdapter.action() {
                @Override
                public void actionlike(GlobalAffirm globalAffirm, int position) {
                    if (databaseHelper == null) {
                        databaseHelper = new DatabaseHelper(HomeActivity.this);
                    }
                    // Realm is initialised and its default configuration set on every like,
                    // allowing writes on the UI thread and deleting the database when a schema
                    // migration would be needed.
                    Realm.init(getApplicationContext());

                    RealmConfiguration config = new RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded()
                            .build();
                    Realm.setDefaultConfiguration(config);


                    // The transaction runs synchronously on the UI thread and flips displayList at
                    // position, the list the adapter shows.
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            displayList.get(position).setIsliked(!globalAffirm.isIsliked());
                            databaseHelper = new DatabaseHelper(HomeActivity.this);
                            databaseHelper.addLikedAffirm(globalAffirm);
                        }
                    });
                }

                @Override
                public void actionlikedelete(GlobalAffirm globalAffirm, int position) {
                    if (databaseHelper == null) {
                        databaseHelper = new DatabaseHelper(HomeActivity.this);
                    }
                    Realm.init(getApplicationContext());

                    RealmConfiguration config = new RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded()
                            .build();
                    Realm.setDefaultConfiguration(config);
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            displayList.get(position).setIsliked(!globalAffirm.isIsliked());
                            databaseHelper = new DatabaseHelper(HomeActivity.this);
                            databaseHelper.addLikedAffirm(globalAffirm);
                        }
                    });
                    // In the liked view, an unlike reloads the liked rows. When the last one is
                    // gone, "disp_class" is cleared and getrandomListFirstTime falls back to the
                    // random list through its "" case.
                    if (prefValues.getSharedPreferencesDefault("disp_class").equals("Liked") || prefValues.getSharedPreferencesDefault("disp_class").equals("settingLikeButton")) {
                        ArrayList<LikedAffirm> list = databaseHelper.getLikedList();
                        glolist = setGloabalList(list, LikedAffirm.class);
                        if (!glolist.isEmpty()) {
                            displayList = glolist;
                            verticalAdapter.items = displayList;
                        } else {

                            prefValues.setSharedPreferencesDefault("disp_class", "");
                            getrandomListFirstTime();
                        }

                        verticalAdapter.notifyDataSetChanged();
                    }

                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(verticalAdapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    try {
                        if (dy > 0) {
                            isDownScroll = true;
                        } else if (dy < 0) {
                            isDownScroll = false;
                        } else {
                            isDownScroll = false;
                        }

                        // The first visible item becomes displayQuote, used for recording names
                        // and speech, and is saved to "Widget_Pref" under "name", which the share
                        // dialog reads; the position is saved to "rec_pos".
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        if (displayList != null) {
                            displayQuote = displayList.get(firstVisiblePosition).getQuote();
                            SharedPreferences sharedPref = getSharedPreferences("Widget_Pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("name", displayQuote);
                            prefValues.setSharedPreferencesDefaultInt("rec_pos", firstVisiblePosition);
                            editor.apply();
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // When a state change finds the first visible item at a multiple of 6 (0, 6,
                    // 12, ...), with "ratingstrategy" "2" and no rating given, the rating dialog
                    // is offered unless one is open. This runs on every state change, so
                    // RatingDialog_26 only shows for a new position.
                    if ((firstVisiblePosition % 6 == 0) && prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2") && !prefValues.getSharedPreferencesDefaultBool("iscustomrating") && isPopupOpen == false) {

                        RatingDialog_26(HomeActivity.this, firstVisiblePosition);
                    }

                    // A settling fling clears the downward flag.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isDownScroll = false;
                    }
                }
            });
            // PagerSnapHelper stops the list on one whole affirmation per page; the saved position
            // is then restored.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.scrollToPosition(savedPosition);

        } catch (Exception ignore) {
        }
    }

    public void RatingDialog_26(Context context, int lastItemPosition) {
        // Builds a non-cancelable rating prompt and shows it only when the position differs from
        // the last one shown. Yes opens the in-app review through Util and stores "iscustomrating"
        // so the scroll listener stops offering it; No only closes.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rating_dialog_26);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(params);
        Util.analytics(context.getApplicationContext(), "customrating_view");
        Log.d("Rating_test", "firstVisiblePosition " + lastItemPosition);
        Log.d("Rating_test", "lastItemPosition " + this.lastItemPosition);
        // Only show once for each new position
        if (lastItemPosition != this.lastItemPosition) {
            dialog.show();
            this.lastItemPosition = lastItemPosition;
            isPopupOpen = true;
        }
        // The buttons are wired even when the dialog was not shown, which has no visible effect.
        CardView btnNo = (CardView) dialog.findViewById(R.id.btnNo);
        CardView btnYes = (CardView) dialog.findViewById(R.id.btnYes);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPopupOpen = false;
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPopupOpen = false;
                dialog.dismiss();
                Util.open_App_inReviewdialog(HomeActivity.this, HomeActivity.this);
                prefValues.setSharedPreferencesDefaultBool("iscustomrating", true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
             // Order matters: premium state first (locks and Pro button), then the background, the
             // list for the stored category, reader or theater state, the label, the voice
             // restart, and finally any play-all request.
             Util.fullScreen(HomeActivity.this);
            // VerifyPremium sets the locks from the last stored premium value while a new check
            // runs in the background.
            VerifyPremium();
            ApplyPhotoVideo();
            getrandomListFirstTime();
            setVisiblityofRV();
            textnearlogo();
            AsmrMusicCheck();
            startPlayAllRecording();
         } catch (Exception ignored) {
        }

    }

    // Shows the swipe-up hint only while the stored count is still zero
    private void showSwipPopup() {
        Log.d(App.TAG, "showSwipPopup: " + prefValues.getSharedPreferencesDefaultInt("count"));
        if (prefValues.getSharedPreferencesDefaultInt("count") == 0) {
            // Bumps the shared counter i and stores it, so the hint appears on one launch only;
            // showDialog_atFirst reads the same key right after.
            i++;
            Log.d(App.TAG, "showSwipPopup: " + i);
            DialogSwipeup();

            prefValues.setSharedPreferencesDefaultInt("count", i);
        }
    }

    private void AsmrMusicCheck() {
        // On return to theater mode, both flags are cleared so ActionPlayAsmr takes its play
        // branch and reposts the pause-icon notification.
        if (prefValues.getSharedPreferencesDefault("Swipe").equals("Left")) {

            isAsmrPlaying = false;
            isPlaying_ASMR = false;

            ActionPlayAsmr();

        }
    }

    private void VerifyPremium() {
        // Starts an asynchronous purchase check, then shows or hides the Pro button and the ten
        // lock icons from the premium state stored so far.
        VerifyPurchase(this, false);
        if (Util.isPremium(this)) {
            imageViewPro.setVisibility(View.GONE);
            love_lock.setVisibility(View.GONE);
            mind_lock.setVisibility(View.GONE);
            motivation_lock.setVisibility(View.GONE);
            relation_lock.setVisibility(View.GONE);
            self_lock.setVisibility(View.GONE);
            success_lock.setVisibility(View.GONE);
            spiritual_lock.setVisibility(View.GONE);
            wealth_lock.setVisibility(View.GONE);
            wellness_lock.setVisibility(View.GONE);
            gratitude_lock.setVisibility(View.GONE);

        } else {
            imageViewPro.setVisibility(View.VISIBLE);
            love_lock.setVisibility(View.VISIBLE);
            mind_lock.setVisibility(View.VISIBLE);
            motivation_lock.setVisibility(View.VISIBLE);
            relation_lock.setVisibility(View.VISIBLE);
            self_lock.setVisibility(View.VISIBLE);
            success_lock.setVisibility(View.VISIBLE);
            spiritual_lock.setVisibility(View.VISIBLE);
            wealth_lock.setVisibility(View.VISIBLE);
            wellness_lock.setVisibility(View.VISIBLE);
            gratitude_lock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gesture listener that returns true on tap-up, so gestureDetector.onTouchEvent reports true
     * only for single taps; the swipe listeners use that to tell taps from swipes.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

    }

    private void findViews() {
        // Creates the helpers and looks up every view; onCreate calls it first because the other
        // setup methods rely on these fields.
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_categories, null);
        // The category sheet is inflated once and reused; its views are found through
        // bottomSheet.findViewById, not the activity layout.
        bottomSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheet.setContentView(view);

        executor = Executors.newSingleThreadExecutor();
        databaseHelper = new DatabaseHelper(this);

        // The application context is cast to App, so the manifest must name App as the application
        // class.
        mApp = (App) getApplicationContext();
        txt_total = findViewById(R.id.txt_total);
        txt_one = findViewById(R.id.txt_one);

        buttomSheet_findViews();

        recyclerViewRecording = findViewById(R.id.recyclerViewRecording);
        recViewLayout = findViewById(R.id.recViewLayout);
        stop_Recording = findViewById(R.id.stop_Recording);
        pause_Recording = findViewById(R.id.pause_Recording);
        recordingHistory = findViewById(R.id.history);
        // The history and close buttons start unclickable; the stop, pause and playback listeners
        // enable them.
        recordingHistory.setClickable(false);
        closeRecording = findViewById(R.id.close);
        closeRecording.setClickable(false);
        recordingLayout = findViewById(R.id.recordingLayout);
        startPlayRec = findViewById(R.id.startPlayRec);

        image_close = findViewById(R.id.image_close);

        rlProgressbar = findViewById(R.id.rlProgressbar);
        // Both handlers are created on the main thread, so their posts run there.
        handler = new Handler();
        handler_pro = new Handler();
        custom_toast = new Custom_Toast(HomeActivity.this);
        sharedPreferanceManager = new SharedPreferanceManager(HomeActivity.this);
        gestureDetector = new GestureDetector(HomeActivity.this, new SingleTapConfirm());
        // The saved playback speed is kept both as text and as a float.
        speedAudio = String.valueOf(sharedPreferanceManager.getSaveSpeedPlayBack());
        SpeedForMedia = sharedPreferanceManager.getSaveSpeedPlayBack();

        textOnTouchMod = findViewById(R.id.textOnTouchMod);

        linearLayout_cat = bottomSheet.findViewById(R.id.linearLayout_cat);

        moveAnimationClass = new MoveAnimationClass(HomeActivity.this);

        // prefValues is created only here; the list and recording setup that follows in onCreate
        // depends on it.
        prefValues = new PrefValues(this);

        rlPlay = findViewById(R.id.rlPlay);
        rlHeadphone = findViewById(R.id.rlHeadphone);
        rlStory = findViewById(R.id.rlStory);
        rlPlayDisable = findViewById(R.id.rlPlayDisable);
        rlHeadphoneDisable = findViewById(R.id.rlHeadphoneDisable);
        animMike = findViewById(R.id.animMike);
        first_mike_icon = findViewById(R.id.first_Recording);
        imageViewTheme = findViewById(R.id.rltheme);
        imageViewLogo = findViewById(R.id.rlCategory);
        imageViewPro = findViewById(R.id.rl_pro);
        imageViewLogo.setClickable(true);
        imageViewSetting = findViewById(R.id.rlSetting);
        rlRecording = findViewById(R.id.rlRecording);
        constraintLayout = findViewById(R.id.constraint_layout);
        view_cl = findViewById(R.id.view_cl);
        // The top bars are raised above the list so taps reach them.
        view_cl.bringToFront();
        viewRec_cl = findViewById(R.id.viewRec_cl);
        viewRec_cl.bringToFront();
        textView = findViewById(R.id.textViewItem);
        textViewCat = findViewById(R.id.textViewNearLogo);
        recyclerView = findViewById(R.id.recyclerview);
        playerView = findViewById(R.id.playerViewHome);
        imageView = findViewById(R.id.imageviewHome);
        layoutForBg = findViewById(R.id.layoutForBg);
        clbottom = bottomSheet.findViewById(R.id.clbottom);
        view_cl_bottom = findViewById(R.id.view_cl_bottom);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        toolbarContainer_rec = findViewById(R.id.toolbarContainer_rec);

        bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
        topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation);

        // The custom affirmations are read once here into customList.
        customList = databaseHelper.getCustomAffirmList();
        rlHeadphoneDisable.bringToFront();
        rlPlayDisable.bringToFront();
        db = FirebaseFirestore.getInstance();
        imageViewTheme.bringToFront();
        imageViewSetting.bringToFront();

    }

    private void buttomSheet_findViews() {

        // Looks up the sheet's sixteen category cards and, for each, an icon, a background and a
        // selection tick, plus lock icons for the ten premium categories. findViews calls it after
        // the sheet has its content view.
        customAffirm = bottomSheet.findViewById(R.id.customAffirm);
        likedAffirm = bottomSheet.findViewById(R.id.likeAffirm);
        rendomAffirm = bottomSheet.findViewById(R.id.rendomAffirm);
        lifeAffirm = bottomSheet.findViewById(R.id.lifeAffirm);
        careerAffirm = bottomSheet.findViewById(R.id.careerAffirm);
        motivationAffirm = bottomSheet.findViewById(R.id.motivationAffirm);
        selfAffirm = bottomSheet.findViewById(R.id.selfAffirm);
        loveAffirm = bottomSheet.findViewById(R.id.loveAffirm);
        successAffirm = bottomSheet.findViewById(R.id.successAffirm);
        bodyAffirm = bottomSheet.findViewById(R.id.bodyAffirm);
        mindAffirm = bottomSheet.findViewById(R.id.mindAffirm);
        relationshipAffirm = bottomSheet.findViewById(R.id.relationAffirm);
        spiritualAffirm = bottomSheet.findViewById(R.id.spiritualAffirm);
        wellnessAffirm = bottomSheet.findViewById(R.id.wellnessAffirm);
        wealthAffirm = bottomSheet.findViewById(R.id.wealthAffirm);
        gratitudeAffirm = bottomSheet.findViewById(R.id.gratitudeAffirm);

        imgcustomAffirm = bottomSheet.findViewById(R.id.ownimg);
        imglikedAffirm = bottomSheet.findViewById(R.id.likedimg);
        imgrendomAffirm = bottomSheet.findViewById(R.id.rendomimg);
        imglifeAffirm = bottomSheet.findViewById(R.id.lifeimg);
        imgcareerAffirm = bottomSheet.findViewById(R.id.careerimg);
        imgmotivationAffirm = bottomSheet.findViewById(R.id.motivationimg);
        imgselfAffirm = bottomSheet.findViewById(R.id.selfimg);
        imgloveAffirm = bottomSheet.findViewById(R.id.lovedimg);
        imgsuccessAffirm = bottomSheet.findViewById(R.id.successimg);
        imgbodyAffirm = bottomSheet.findViewById(R.id.bodyimg);
        imgmindAffirm = bottomSheet.findViewById(R.id.mindimg);
        imgrelationshipAffirm = bottomSheet.findViewById(R.id.relationshipimg);
        imgspiritualAffirm = bottomSheet.findViewById(R.id.spiritualimg);
        imgwellnessAffirm = bottomSheet.findViewById(R.id.wellnessimg);
        imgwealthAffirm = bottomSheet.findViewById(R.id.wealthimg);
        imggratitudeffirm = bottomSheet.findViewById(R.id.gratitudeimg);

        love_lock = bottomSheet.findViewById(R.id.love_lock);
        mind_lock = bottomSheet.findViewById(R.id.mind_lock);
        motivation_lock = bottomSheet.findViewById(R.id.motivation_lock);
        relation_lock = bottomSheet.findViewById(R.id.relation_lock);
        self_lock = bottomSheet.findViewById(R.id.self_lock);
        success_lock = bottomSheet.findViewById(R.id.success_lock);
        spiritual_lock = bottomSheet.findViewById(R.id.spiritual_lock);
        wellness_lock = bottomSheet.findViewById(R.id.wellness_lock);
        wealth_lock = bottomSheet.findViewById(R.id.wealth_lock);
        gratitude_lock = bottomSheet.findViewById(R.id.gratitude_lock);

        selectcustomAffirm = bottomSheet.findViewById(R.id.selectedownimg);
        selectlikedAffirm = bottomSheet.findViewById(R.id.likedselectedimg);
        selectrendomAffirm = bottomSheet.findViewById(R.id.rendomselectedimg);
        selectlifeAffirm = bottomSheet.findViewById(R.id.lifeselectedimg);
        selectcareerAffirm = bottomSheet.findViewById(R.id.careerselectedimg);
        selectmotivationAffirm = bottomSheet.findViewById(R.id.motivationselectedimg);
        selectselfAffirm = bottomSheet.findViewById(R.id.selfselectedimg);
        selectloveAffirm = bottomSheet.findViewById(R.id.loveselectedimg);
        selectsuccessAffirm = bottomSheet.findViewById(R.id.successselectedimg);
        selectmindAffirm = bottomSheet.findViewById(R.id.mindselectedimg);
        selectbodyAffirm = bottomSheet.findViewById(R.id.bodyselectedimg);
        selectrelationshipAffirm = bottomSheet.findViewById(R.id.relationshipselectedimg);
        selectspiritualAffirm = bottomSheet.findViewById(R.id.spiritualselectedimg);
        selectwellnessAffirm = bottomSheet.findViewById(R.id.wellnessselectedimg);
        selectwealthAffirm = bottomSheet.findViewById(R.id.wealthselectedimg);
        selectgratitudeAffirm = bottomSheet.findViewById(R.id.gratitudeselectedimg);

        bgcustomAffirm = bottomSheet.findViewById(R.id.ownbg);
        bglikedAffirm = bottomSheet.findViewById(R.id.likedbg);
        bgrendomAffirm = bottomSheet.findViewById(R.id.rendombg);
        bglifeAffirm = bottomSheet.findViewById(R.id.lifedbg);
        bgcareerAffirm = bottomSheet.findViewById(R.id.careerdbg);
        bgmotivationAffirm = bottomSheet.findViewById(R.id.motivationbg);
        bgselfAffirm = bottomSheet.findViewById(R.id.selfbg);
        bgloveAffirm = bottomSheet.findViewById(R.id.lovedbg);
        bgsuccessAffirm = bottomSheet.findViewById(R.id.successbg);
        bgbodyAffirm = bottomSheet.findViewById(R.id.bodybg);
        bgmindAffirm = bottomSheet.findViewById(R.id.mindbg);
        bgrelationshipAffirm = bottomSheet.findViewById(R.id.relationshipdbg);
        bgspiritualAffirm = bottomSheet.findViewById(R.id.spiritualbg);
        bgwellnessAffirm = bottomSheet.findViewById(R.id.wellnessdbg);
        bgwealthAffirm = bottomSheet.findViewById(R.id.wealthbg);
        bggratitudeAffirm = bottomSheet.findViewById(R.id.gratitudebg);

    }

    public void VerifyPurchase(Context context, boolean statusOfDialog) {
        // Checks subscriptions ("subs") first and, if none is PURCHASED, one-time products
        // ("inapp"). The result is stored as the string "isPremium" from billing callbacks, so
        // callers see it only later. Each call builds a new BillingClient with this activity as
        // its purchase listener.
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                client.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        // Null, empty or unpurchased subscription results all store "false" before
                        // the in-app check, which may set "true" again. A user with only a
                        // one-time purchase gets "false" from the empty subs list, then "true"
                        // once inapp finds it PURCHASED.
                        if (purchases != null) {
                            if (!purchases.isEmpty()) {
                                if (!hasPurchased(purchases)){
                                    prefValues.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(client,context);
                                }else {
                                    prefValues.setSharedPreferencesDefault("isPremium", "true");
                                }
                            } else {
                                prefValues.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(client,context);
                            }
                        }else {
                            prefValues.setSharedPreferencesDefault("isPremium", "false");
                            VerifyPurchaseInApp(client,context);
                        }

                        // With statusOfDialog true, a restore toast shows after the subscription
                        // check whatever its outcome.
                        if(statusOfDialog){
                            Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT).show();}
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost billing connection stores "false".
                prefValues.setSharedPreferencesDefault("isPremium", "false");
            }
        });
   }

    public void VerifyPurchaseInApp(BillingClient client,Context context){
        // Same decision for one-time products, writing through its own PrefValues built from the
        // given context.
        PrefValues Pref = new PrefValues(context);

        client.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                if (purchases != null) {
                    if (!purchases.isEmpty()) {
                        if (!hasPurchased(purchases)){
                            Pref.setSharedPreferencesDefault("isPremium" , "false");
                        }else {
                            Pref.setSharedPreferencesDefault("isPremium" , "true");
                        }
                    }else {
                        Pref.setSharedPreferencesDefault("isPremium" , "false");
                    }
                } else {
                    Pref.setSharedPreferencesDefault("isPremium" , "false");
                }
            }
        });

    }

    private static boolean hasPurchased(List<Purchase> purchases) {
        // True when any entry is PURCHASED; pending purchases and null entries do not count, and
        // an empty list gives false.
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    private void start_Recording_Setting() {
        // One-shot request flag: it is cleared before the dialog opens, so each request opens the
        // dialog once.
        if (prefValues.getSharedPreferencesDefaultBool("StartRecording")) {
            prefValues.setSharedPreferencesDefaultBool("StartRecording", false);
                DialogFuncRecording();
        }
    }

    public static boolean deleteDir(File dir) {
        // Deletes a directory tree depth first, returning false at the first child that cannot be
        // deleted and leaving the rest in place. Null, or a path that is neither file nor
        // directory, gives false.
        if (dir != null) {
            if (dir.isDirectory()) {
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
        } else {
            return false;
        }
    }

    public static void deleteCache(Context context) {
        // Clears this app's cache directory, the directory itself included; failures are only
        // printed.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void settingRandomClicks() {

        // Builds the list for the "settingRandomButton" mode from "RandomCategory", a text like
        // "[Love, Mind]". A null or "null" value gives a random list for premium users and the
        // body, life and career mix otherwise.
        try {
            String s = prefValues.getSharedPreferencesDefault("RandomCategory");

                if (s == null || s.equals("null")) {
                    if (Util.isPremium(HomeActivity.this)) {
                        displayList = databaseHelper.generateRandomlist();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    } else {
                        displayList = getBodyLifeCareer_List();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }
                } else {
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(s));

                    // Only a value that is non-empty and not "[]" is parsed; "[]" and "" fall
                    // through to the same premium-or-free choice as null.
                    if ( !s.equals("[]") && !s.isEmpty()) {

                        if (!s.isEmpty()) {
                            if (s.equals( "")) {
                                if (Util.isPremium(HomeActivity.this)) {
                                    displayList = databaseHelper.generateRandomlist();
                                    verticalAdapter.items = displayList;
                                    Util.stopProgressBar();
                                } else {
                                    displayList = getBodyLifeCareer_List();
                                    verticalAdapter.items = displayList;
                                    Util.stopProgressBar();
                                }
                            } else {
                                // Strips brackets and spaces and splits on commas, so "[Love,
                                // Mind]" becomes ["Love", "Mind"].
                                s = s.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
                                List<String> selectedCategory = new ArrayList<>(Arrays.asList(s.split(",")));

                                // Thirteen tables are read in full on every call, before any
                                // matching.
                                databaseHelper = new DatabaseHelper(HomeActivity.this);
                                ArrayList<CareerAffirmation> CareerList = databaseHelper.getCareerList();
                                ArrayList<LoveAffirm> LoveList = databaseHelper.getLoveList();
                                ArrayList<MotivationAffirm> MotivationList = databaseHelper.getMotivationList();
                                ArrayList<SelfAffirm> SelfList = databaseHelper.getSelfList();
                                ArrayList<BodyAffirm> BodyList = databaseHelper.getBodyList();
                                ArrayList<LifeAffirm> LifeList = databaseHelper.getLifeList();
                                ArrayList<MindAffirm> MindList = databaseHelper.getMindList();
                                ArrayList<RelationshipAffirm> relationshipList = databaseHelper.getRelationshipAffirms();
                                ArrayList<SuccessAffirm> SuccessList = databaseHelper.getSuccessList();
                                ArrayList<SpiritualAffirm> SpiritualList = databaseHelper.getSpiritualAffirms();
                                ArrayList<WellnessAffirm> WellnessList = databaseHelper.getWellnessAffirms();
                                ArrayList<WealthAffirm> WealthList = databaseHelper.getWealthAffirms();
                                ArrayList<GratitudeAffirm> GratitudeList = databaseHelper.getGratitudeAffirms();

                                glolist = new ArrayList<>();
                                // For each selected name in turn, every table is scanned and rows
                                // whose getClassName equals it are appended, so the output is
                                // grouped by selection order.
                                for (int i = 0; i < selectedCategory.size(); i++) {

                                    for (int j = 0; j < CareerList.size(); j++) {
                                        if (CareerList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(CareerList.get(j).getQuotesText(), CareerList.get(j).getId(), CareerList.get(j).isIsliked(), CareerList.get(j).getFirebase_id(), App.Career_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < LoveList.size(); j++) {
                                        if (LoveList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(LoveList.get(j).getLoveQuote(), LoveList.get(j).getId(), LoveList.get(j).isIsliked(), LoveList.get(j).getFirebase_id(), App.LOVE_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < MotivationList.size(); j++) {
                                        if (MotivationList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(MotivationList.get(j).getMotivationQuote(), MotivationList.get(j).getId(), MotivationList.get(j).isIsliked(), MotivationList.get(j).getFirebase_id(), App.MOTIVATION_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    //  Self Affirm
                                    for (int j = 0; j < SelfList.size(); j++) {
                                        if (SelfList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(SelfList.get(j).getSelfQuote(), SelfList.get(j).getId(), SelfList.get(j).isIsliked(), SelfList.get(j).getFirebase_id(), App.SELF_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < BodyList.size(); j++) {
                                        if (BodyList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(BodyList.get(j).getBodyQuote(), BodyList.get(j).getId(), BodyList.get(j).isIsliked(), BodyList.get(j).getFirebase_id(), App.BODY_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < LifeList.size(); j++) {
                                        if (LifeList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(LifeList.get(j).getLifeQuote(), LifeList.get(j).getId(), LifeList.get(j).isIsliked(), LifeList.get(j).getFirebase_id(), App.LIFE_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < MindList.size(); j++) {
                                        if (MindList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(MindList.get(j).getMindquote(), MindList
                                                    .get(j).getId(), MindList.get(j).isIsliked(), MindList.get(j).getFirebase_id(), App.MIND_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }

                                    for (int j = 0; j < relationshipList.size(); j++) {
                                        if (relationshipList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(relationshipList.get(j).getRelationshipQuote(), relationshipList
                                                    .get(j).getId(), relationshipList.get(j).isIsliked(), relationshipList.get(j).getFirebase_id(), App.RELATIONSHIP_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }

                                    for (int j = 0; j < SuccessList.size(); j++) {
                                        if (SuccessList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(SuccessList.get(j).getSuccessQuote(), SuccessList.get(j).getId(), SuccessList.get(j).isIsliked(), SuccessList.get(j).getFirebase_id(), App.SUCCESS_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < SpiritualList.size(); j++) {
                                        if (SpiritualList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(SpiritualList.get(j).getQuotesText(), SpiritualList.get(j).getId(), SpiritualList.get(j).isIsliked(), SpiritualList.get(j).getFirebase_id(), App.SPIRITUAL_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < WellnessList.size(); j++) {
                                        if (WellnessList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(WellnessList.get(j).getQuotesText(), WellnessList.get(j).getId(), WellnessList.get(j).isIsliked(), WellnessList.get(j).getFirebase_id(), App.WELLNESS_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < WealthList.size(); j++) {
                                        if (WealthList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(WealthList.get(j).getQuotesText(), WealthList.get(j).getId(), WealthList.get(j).isIsliked(), WealthList.get(j).getFirebase_id(), App.WEALTH_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < GratitudeList.size(); j++) {
                                        if (GratitudeList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(GratitudeList.get(j).getQuotesText(), GratitudeList.get(j).getId(), GratitudeList.get(j).isIsliked(), GratitudeList.get(j).getFirebase_id(), App.GRATITUDE_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                }

                                // When nothing matched, glolist is empty, and
                                // getrandomListFirstTime, which called this, replaces the list
                                // with the free mix.
                                displayList = glolist;
                                verticalAdapter.items = displayList;
                                Util.stopProgressBar();
                            }
                         } else if (Util.isPremium(HomeActivity.this)) {
                            displayList = databaseHelper.generateRandomlist();
                            verticalAdapter.items = displayList;
                            Util.stopProgressBar();
                        }else {
                            displayList = getBodyLifeCareer_List();
                            verticalAdapter.items = displayList;
                            Util.stopProgressBar();
                        }
                     } else if (Util.isPremium(HomeActivity.this)) {
                        displayList = databaseHelper.generateRandomlist();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }else {
                        displayList = getBodyLifeCareer_List();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }
                }


            // One notifyDataSetChanged covers whichever branch set the items; the voice track is
            // then stopped.
            verticalAdapter.notifyDataSetChanged();
            isAsmrPlaying = false;
            ActionStopAsmr();
        } catch (Exception e) {
        }
    }

    private void setVisiblityofRV() {


        try {
            // Restores the mode saved in "Swipe": "Left" restarts the voice and shows theater
            // controls with the list hidden, "Right" stops the voice and shows the list. Any other
            // value, such as "" before the first swipe, changes nothing.
            String swipe = prefValues.getSharedPreferencesDefault("Swipe");
            if (swipe.equals("Left")) {
                playVoiceMusic();

                prefValues.setSharedPreferencesDefault("Swipe","Left");
                rlHeadphone.setVisibility(View.VISIBLE);
                rlHeadphoneDisable.setVisibility(View.INVISIBLE);
                rlPlay.setVisibility(View.INVISIBLE);
                rlPlayDisable.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
            }else if (swipe.equals("Right")) {
                stopMaleFemale();


                rlPlay.setVisibility(View.VISIBLE);
                rlPlayDisable.setVisibility(View.INVISIBLE);
                rlHeadphone.setVisibility(View.INVISIBLE);
                rlHeadphoneDisable.setVisibility(View.VISIBLE);
                textOnTouchMod.setVisibility(View.INVISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }


    }

    //function for loading the list of the disp_class from settings
    private void getrandomListFirstTime() {

        // Runs on every onResume and after the last like is removed. It clears the ticks, fills
        // glolist for the stored "disp_class", ticks the matching card and sets the label, then
        // binds glolist, or the free mix when empty, to the adapter.
        try {
            hidetick();
            String className = prefValues.getSharedPreferencesDefault("disp_class");

            // A value that matches no case leaves glolist as it was, so the previously built list
            // is bound again.
            switch (className) {

                // Liked rows present: label and voice stop. None: LikeActivity opens, and the
                // empty check below still swaps in the free mix behind it.
                case "Liked":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getLikedList(), LikedAffirm.class);
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Liked");
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Liked is empty: "+glolist);
                        startActivity(new Intent(this, LikeActivity.class));
                    }
                    break;
                // Each plain category reuses databaseHelper, ticks its card and uses the stored
                // name as the label.
                case "Mind":
                    glolist = setGloabalList(databaseHelper.getMindList(), MindAffirm.class);
                    selectmindAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Motivation":
                    glolist = setGloabalList(databaseHelper.getMotivationList(), MotivationAffirm.class);
                    selectmotivationAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Body":
                    glolist = setGloabalList(databaseHelper.getBodyList(), BodyAffirm.class);
                    selectbodyAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Love":
                    glolist = setGloabalList(databaseHelper.getLoveList(), LoveAffirm.class);
                    selectloveAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Career":
                    glolist = setGloabalList(databaseHelper.getCareerList(), CareerAffirmation.class);
                    selectcareerAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Life":
                    glolist = setGloabalList(databaseHelper.getLifeList(), LifeAffirm.class);
                    selectlifeAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Self":
                    glolist = setGloabalList(databaseHelper.getSelfList(), SelfAffirm.class);
                    selectselfAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Success":
                    glolist = setGloabalList(databaseHelper.getSuccessList(), SuccessAffirm.class);
                    selectsuccessAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;

                // Liked view opened from settings, handled like "Liked".
                case "settingLikeButton":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getLikedList(), LikedAffirm.class);
                    //Function for reflecting changes in liked
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Liked");
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Liked is empty: "+glolist);
                        startActivity(new Intent(this, LikeActivity.class));
                    }
                    break;

                // settingRandomClicks builds the list from the categories picked in settings.
                case "settingRandomButton":
                    textViewCat.setText("Random");
                    selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    settingRandomClicks();
                    break;

                // "random" and "" regenerate a random list for premium users or use the free mix
                // for others; the label always ends as "Random".
                case "random":
                case "":
                    if (Util.isPremium(this)) {
                        //condition for making random from Databases
                        databaseHelper = new DatabaseHelper(this);
                        glolist = databaseHelper.generateRandomlist();
                        displayList = glolist;
                    } else {
                        glolist = getBodyLifeCareer_List();
                    }
                    textViewCat.setText(className);
                    textViewCat.setText("Random");
                    selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    break;

                case "Gratitude":
                    glolist = setGloabalList(databaseHelper.getGratitudeAffirms(), GratitudeAffirm.class);
                    selectgratitudeAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;

                case "Wealth":
                    glolist = setGloabalList(databaseHelper.getWealthAffirms(), WealthAffirm.class);
                    selectwealthAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Wellness":
                    glolist = setGloabalList(databaseHelper.getWellnessAffirms(),WellnessAffirm.class);
                    selectwellnessAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Spiritual":
                    glolist = setGloabalList(databaseHelper.getSpiritualAffirms(),SpiritualAffirm.class);
                    selectspiritualAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Relation":
                    glolist = setGloabalList(databaseHelper.getRelationshipAffirms(), RelationshipAffirm.class);
                    selectrelationshipAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;


                // Custom rows are shown when any exist; otherwise the stored class returns to
                // "random" and the free mix is used.
                case "OwnAffirm":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getCustomAffirmList(),CustomAffirmation.class);
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Custom");
                        selectcustomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Custom is empty: "+glolist);
                        textViewCat.setText("Random");
                        selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                        prefValues.setSharedPreferencesDefault("disp_class",
                                "random");
                        glolist = getBodyLifeCareer_List();
                        verticalAdapter.notifyDataSetChanged();
                    }
                    break;
            }

            // Final binding: an empty result falls back to the free mix labelled Random; otherwise
            // glolist becomes displayList. Both paths stop the progress bar the theme and settings
            // buttons started.
            if (glolist.isEmpty() || glolist.size() == 0 || glolist.equals("") || glolist.equals("[]")) {
                Log.d(App.TAG, "glolist is empty");
                glolist=getBodyLifeCareer_List();
                displayList = glolist;
                verticalAdapter.items = displayList;
                verticalAdapter.notifyDataSetChanged();
                textViewCat.setText("Random");
                selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                Util.stopProgressBar();
            } else {
                displayList = glolist;
                verticalAdapter.items = displayList;
                verticalAdapter.notifyDataSetChanged();
                Util.stopProgressBar();
            }
        } catch (Exception e) {
            //ignore exception
        }
    }

    private void textnearlogo() {
        // Re-ticks Liked when that is the stored class, since getrandomListFirstTime clears the
        // ticks and its Liked case sets none.
        try {
            String className = prefValues.getSharedPreferencesDefault("disp_class");
            if(className.equals("Liked")){
                hidetick();
                textViewCat.setText("Liked");
                selectlikedAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
            }
        } catch (Exception e) {

        }
    }

    private void ApplyPhotoVideo() {
        // Applies the saved background from "Pref_file": "type" picks video, photo, colour,
        // gallery image or online image and "nam" names it. With neither saved, the bundled
        // "video1" plays.
        try {
            SharedPreferences sharedPref = getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = sharedPref.getString("type", "");
            String name = sharedPref.getString("nam", "");
            // When both are empty, none of the type branches below matches, so only the default
            // applies.
            if (type.equals("") && name.equals("")) {
                Util.ApplyVideo(HomeActivity.this, "video1", playerView, imageView, layoutForBg);
            }
            if (type.equals("video")) {

                Util.ApplyVideo(HomeActivity.this, name, playerView, imageView, layoutForBg);
            } else if (type.equals("photo")) {
                Util.ApplyImage(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("color")) {
                Util.ApplayColor(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("galleryImg")) {
                Util.ApplayGalleryImg(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("unsplashImg")) {
                Util.ApplyunsplashImg(HomeActivity.this, name, imageView, playerView, layoutForBg);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mApp.stopMusic();
                            finishAffinity();
                        }
                    });

            builder.setNegativeButton("No", null);
            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
        }

    }

    //This function is used to setup global list
    private ArrayList<GlobalAffirm> setGloabalList(ArrayList<?> affirmList, Class ob) {

        // Converts a list of one model type into GlobalAffirm rows, copying firebase id, id, quote
        // text, liked flag and class name. ob must match the element class exactly; an unlisted
        // class returns an empty list and a mismatched one throws ClassCastException.
        ArrayList<GlobalAffirm> returnList = new ArrayList<>();

        // Custom rows reuse their id as the firebase id and get the fixed class name
        // "CustomAffirmation".
        if (ob == CustomAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                CustomAffirmation affirm = (CustomAffirmation) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getId());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName("CustomAffirmation");
                returnList.add(globalAffirm);
            }
        } else if (ob == LikedAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LikedAffirm affirm = (LikedAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == CareerAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                CareerAffirmation affirm = (CareerAffirmation) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == MindAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MindAffirm affirm = (MindAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getMindquote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == LoveAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LoveAffirm affirm = (LoveAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getLoveQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == LifeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LifeAffirm affirm = (LifeAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getLifeQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SelfAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SelfAffirm affirm = (SelfAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getSelfQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SuccessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SuccessAffirm affirm = (SuccessAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getSuccessQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == BodyAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                BodyAffirm affirm = (BodyAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getBodyQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == RelationshipAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                RelationshipAffirm affirm = (RelationshipAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getRelationshipQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == MotivationAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MotivationAffirm affirm = (MotivationAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getMotivationQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SpiritualAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SpiritualAffirm affirm = (SpiritualAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == WellnessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WellnessAffirm affirm = (WellnessAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == WealthAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WealthAffirm affirm = (WealthAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == GratitudeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                GratitudeAffirm affirm = (GratitudeAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == RandomAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                RandomAffirmation affirm = (RandomAffirmation) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }
        }
        return returnList;

    }

    @Override
    public void onItemClickShare(int position) {
        Util.analytics(HomeActivity.this,"Homescreen_share");
        try {
            isIconVisibl();
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(10);
            DialogFuncForShare();
        } catch (Exception ignored) {

        }

    }

    public void DialogFuncForShare() {
        // Builds a full-screen share dialog with a portrait and a square card that copy the home
        // background and text. Tabs switch cards and store the choice in "PS_Button"; the three
        // actions snapshot the visible card to share it with the app named by
        // Util.INSTAGRAM_PACKAGE_NAME, save it to Pictures/DailyAffirmationApp, or send it through
        // the system chooser.
        try {
            Dialog dialogFunShare= new Dialog(this);
            dialogFunShare.setCanceledOnTouchOutside(true);
            dialogFunShare.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFunShare.setCancelable(true);
            dialogFunShare.setContentView(R.layout.dialog_share);
            dialogFunShare.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialogFunShare.getWindow().getAttributes());
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            // Anchored to the bottom with its own window animation.
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.animation3;
            dialogFunShare.getWindow().setAttributes(params);

            dialogFunShare.setCanceledOnTouchOutside(false);
            instagram = dialogFunShare.findViewById(R.id.buttonNoo);
            download = (RelativeLayout) dialogFunShare.findViewById(R.id.buttonYes);
            more = (RelativeLayout) dialogFunShare.findViewById(R.id.buttonMore);
             item1=dialogFunShare.findViewById(R.id.item1);
             item2=dialogFunShare.findViewById(R.id.item2);
             select=dialogFunShare.findViewById(R.id.select);
            imgcrose = dialogFunShare.findViewById(R.id.imgBackDialog);

            cvdialogSharePotrait = (CardView) dialogFunShare.findViewById(R.id.cardViewPotrait);
            videoViewSharePotrait = dialogFunShare.findViewById(R.id.videoViewSharePotrait);
            imageViewSharePotrait = dialogFunShare.findViewById(R.id.imageviewShareDialogPotrait);
            imageViewShareGPotrait = dialogFunShare.findViewById(R.id.imageviewOfShareGPotrait);

            linearLayoutSharePotrait = dialogFunShare.findViewById(R.id.linearLayoutSharePotrait);
            textShareDialogPotrait = dialogFunShare.findViewById(R.id.textShareDialogPotrait);
            rl_SharePotrait = dialogFunShare.findViewById(R.id.RL_sharePotrait);



            cardViewDialogSquire = dialogFunShare.findViewById(R.id.cardViewDialogSquire);
            videoViewShareSquire = dialogFunShare.findViewById(R.id.videoViewShareSquire);
            imageViewShareSquire = dialogFunShare.findViewById(R.id.imageviewShareDialogSquire);
            imageViewShareGSquire = dialogFunShare.findViewById(R.id.imageviewOfShareGSquire);
            linearLayoutShareSquire = (LinearLayout) dialogFunShare.findViewById(R.id.linearLayoutShareSquire);
            textShareDialogSquire = (TextView) dialogFunShare.findViewById(R.id.textShareDialogSquire);
            rl_ShareSquire = dialogFunShare.findViewById(R.id.RL_shareSquire);

            // Both cards show the quote saved under "Widget_Pref".
            showTextofRV(textShareDialogPotrait);
            showTextofRV(textShareDialogSquire);

            SharedPreferences sharedPreferences = getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = sharedPreferences.getString("type", "");
            String name = sharedPreferences.getString("nam", "");


            if (type.equals("") && name.equals("")) {
                // No saved theme: show the default wallpaper
                int id = R.drawable.live1;

                videoViewSharePotrait.setVisibility(View.GONE);
                imageViewSharePotrait.setVisibility(View.VISIBLE);
                imageViewShareGPotrait.setVisibility(View.GONE);
                linearLayoutSharePotrait.setVisibility(View.GONE);

                videoViewShareSquire.setVisibility(View.GONE);
                imageViewShareSquire.setVisibility(View.VISIBLE);
                imageViewShareGSquire.setVisibility(View.GONE);
                linearLayoutShareSquire.setVisibility(View.GONE);

                // Glide skips the memory cache but may use the disk cache; fitCenter keeps the
                // whole image inside each card.
                Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);

            }

            if (type.equals("photo")) {
                if (!name.isEmpty()) {
                    // "theme1" and "theme2" are bundled drawables loaded by resource URI; any
                    // other name is a file in the app-private "Wallpapers" directory.
                    if (name.equals("theme1")) {
                        int id = getResources().getIdentifier(name, "drawable", getPackageName());
                        String path = "android.resource://" + getPackageName() + "/" + id;
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else if (name.equals("theme2")) {
                        int id = getResources().getIdentifier(name, "drawable", getPackageName());

                        String path = "android.resource://" + getPackageName() + "/" + id;
                          Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else {
                        String path = new ContextWrapper(getApplicationContext()).getDir("Wallpapers", Context.MODE_PRIVATE) + "/" + name;
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }
                    // Photo backgrounds show the plain image view on both cards and hide the
                    // video, gallery and colour views.
                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }

            } else if (type.equals("video")) {
                if (!name.isEmpty()) {

                    if (name.equals("video1") || name.equals("video2")) {
                        // Bundled videos use the thumbnail resource id stored in "videoThum";
                        // others use the "<name>_thumbnail" file in the private "Videos"
                        // directory.
                        int id = prefValues.getSharedPreferencesDefaultInt("videoThum");
                        Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else {
                        String path = new ContextWrapper(getApplicationContext()).getDir("Videos", Context.MODE_PRIVATE) + "/" + name + "_thumbnail";
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }

                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }
            } else if (type.equals("color")) {
                if (name != null) {

                    imageViewSharePotrait.setVisibility(View.GONE);
                    videoViewSharePotrait.setVisibility(View.GONE);
                    // Colour backgrounds use the colour layout on both cards.
                    linearLayoutSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);

                    // Each colour name maps to a colour resource or the gradient drawable; an
                    // unknown name leaves the layout background as inflated.
                    if (name.equals("green")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.green);
                    } else if (name.equals("cv_orange")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_orange);
                    } else if (name.equals("cv_hapticBlue")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.Hapic_blue);
                    } else if (name.equals("cv_pink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_pink);
                    } else if (name.equals("cv_green")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_green);
                    } else if (name.equals("cv_blue")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_blue);
                    } else if (name.equals("rl_gradientpink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.drawable.cv_colorgradient);
                    } else if (name.equals("cv_liteOrange")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_liteOrange);
                    } else if (name.equals("cv_Yellow")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_yellow);
                    } else if (name.equals("cv_babepink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_babepink);
                    } else if (name.equals("cv_purple")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_purple);
                    } else if (name.equals("cv_ghreenshade")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_greenshade);
                    } else if (name.equals("cv_black")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.black);
                    }


                    imageViewShareSquire.setVisibility(View.GONE);
                    videoViewShareSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);

                    if (name.equals("green")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.green);
                    } else if (name.equals("cv_orange")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_orange);
                    } else if (name.equals("cv_hapticBlue")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.Hapic_blue);
                    } else if (name.equals("cv_pink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_pink);
                    } else if (name.equals("cv_green")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_green);
                    } else if (name.equals("cv_blue")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_blue);
                    } else if (name.equals("rl_gradientpink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.drawable.cv_colorgradient);
                    } else if (name.equals("cv_liteOrange")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_liteOrange);
                    } else if (name.equals("cv_Yellow")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_yellow);
                    } else if (name.equals("cv_babepink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_babepink);
                    } else if (name.equals("cv_purple")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_purple);
                    } else if (name.equals("cv_ghreenshade")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_greenshade);
                    } else if (name.equals("cv_black")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.black);
                    }

                } else {
                    layoutForBg.setBackgroundResource(R.color.Hapic_blue);
                }
            } else if (type.equals("galleryImg")) {
                if (!name.isEmpty()) {
                    // "galleryImg" stores the picture itself as Base64 text in "nam"; it is
                    // decoded into a separate bitmap for each card.
                    byte[] byteArr = Base64.decode(name, 0);
                    bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArr));
                    Glide.with(this).asBitmap().load(bitmap1).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareGPotrait);
                    imageViewSharePotrait.setVisibility(View.GONE);
                    videoViewSharePotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);
                    imageViewShareGPotrait.setVisibility(View.VISIBLE);

                    byte[] byteArr2 = Base64.decode(name, 0);
                    bitmap2 = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArr2));
                    Glide.with(this).asBitmap().load(bitmap2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareGSquire);
                    imageViewShareSquire.setVisibility(View.GONE);
                    videoViewShareSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                    imageViewShareGSquire.setVisibility(View.VISIBLE);

                }
            } else if (type.equals("unsplashImg")) {
                if (!name.isEmpty()) {
                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);
                    // With a connection, the image is loaded straight from the URL held in "nam".
                    if (App.isInternetConnected(getApplicationContext())) {
                        Glide.with(this).load(name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(this).load(name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    } else {
                        // Offline: use the locally cached copy
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        File directory = cw.getDir("Atemp", Context.MODE_PRIVATE);
                        File[] files = directory.listFiles();
                        Glide.with(getApplicationContext()).load(files[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(files[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }
            }
            // The stored text colour and font are applied to both cards.
            String font_file = prefValues.getSharedPreferencesDefault("FONT_file");
            fontscolorForCustomTheme(textShareDialogPotrait, textShareDialogSquire);
            fontsFromThemePage(textShareDialogSquire,textShareDialogPotrait, font_file);

            instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Snapshots the card chosen in "PS_Button" ("squire", otherwise portrait).
                        // If the target app is installed, the image is inserted into MediaStore
                        // and its URI sent to that app; otherwise its store page opens.
                        if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                            Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                            if (Util.isApplicationInstalled(Util.INSTAGRAM_PACKAGE_NAME, HomeActivity.this)) {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setPackage(Util.INSTAGRAM_PACKAGE_NAME);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // insertImage adds the bitmap to the shared image collection,
                                // titled from the current time, and returns its content URI as a
                                // string.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            } else {
                                open_app_in_playStore(Util.INSTAGRAM_PACKAGE_NAME);
                            }
                        } else {
                            Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                            if (Util.isApplicationInstalled(Util.INSTAGRAM_PACKAGE_NAME, HomeActivity.this)) {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setPackage(Util.INSTAGRAM_PACKAGE_NAME);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            } else {
                                open_app_in_playStore(Util.INSTAGRAM_PACKAGE_NAME);
                            }
                        }
                    }catch (Exception e){

                    }


                }
            });
            item1.setOnClickListener(view -> {
                // Portrait tab: the selector slides back to x = 0 over 300 ms.
                select.animate().x(0).setDuration(300);
                item1.setTextColor(getResources().getColor(R.color.white));
                item2.setTextColor(getResources().getColor(R.color.black));
                cvdialogSharePotrait.setVisibility(View.VISIBLE);
                cardViewDialogSquire.setVisibility(View.INVISIBLE);
                prefValues.setSharedPreferencesDefault("PS_Button", "potrait");
            });
            item2.setOnClickListener(view -> {
                // Square tab: the selector moves right by item1's width, measured at click time,
                // so a 180 px first tab puts it at x = 180.
                int width = item1.getWidth();
                select.animate().x(width).setDuration(300);
                item1.setTextColor(getResources().getColor(R.color.black));
                item2.setTextColor(getResources().getColor(R.color.white));
                prefValues.setSharedPreferencesDefault("PS_Button", "squire");
                cardViewDialogSquire.setVisibility(View.VISIBLE);
                cvdialogSharePotrait.setVisibility(View.INVISIBLE);
            });
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saves the snapshot as "dailyAffirmation<UUID>.jpg" in the public
                    // Pictures/DailyAffirmationApp folder and broadcasts a media scan so galleries
                    // pick it up.
                    if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                        Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                        if (bitmap != null) {
                            String fileName = "dailyAffirmation" + UUID.randomUUID().toString() + ".jpg";

                            File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/DailyAffirmationApp");
                            if (!imagesFolder.exists()) {
                                imagesFolder.mkdir();
                            }
                            File file = new File(imagesFolder, fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            // try-with-resources closes the stream even when compress fails; a
                            // false return becomes an IOException so the failure toast shows.
                            try (FileOutputStream fio = new FileOutputStream(file)) {
                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fio)) {
                                    throw new IOException("compress failed");
                                }
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(Uri.fromFile(file));
                                sendBroadcast(mediaScanIntent);
                                fio.flush();
                                custom_toast.showWhiteToast("Downloaded Successfully");
                            } catch (Exception e) {
                                custom_toast.showWhiteToast("Download failed");
                            }
                            // These two steps run after the try block whether or not writing the
                            // file succeeded. Once a bitmap was captured, the dialog closes.
                            isIconVisibl();
                            dialogFunShare.dismiss();
                        }
                    } else {
                        // Portrait card: same save steps.
                        Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                        if (bitmap != null) {
                            String fileName = "dailyAffirmation" + UUID.randomUUID().toString() + ".jpg";

                            File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/DailyAffirmationApp");
                            if (!imagesFolder.exists()) {
                                imagesFolder.mkdir();
                            }
                            File file = new File(imagesFolder, fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            try (FileOutputStream fio = new FileOutputStream(file)) {
                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fio)) {
                                    throw new IOException("compress failed");
                                }
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(Uri.fromFile(file));
                                sendBroadcast(mediaScanIntent);
                                fio.flush();
                                custom_toast.showWhiteToast("Downloaded Successfully");
                            } catch (Exception e) {
                                custom_toast.showWhiteToast("Download failed");
                            }
                            isIconVisibl();
                            dialogFunShare.dismiss();
                        }
                    }

                }
            });
            // Sends the snapshot through the system chooser; the image is first inserted into
            // MediaStore to get a shareable URI.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                            Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                            if (bitmap != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.setType("image/*");
                                startActivity(Intent.createChooser(intent, "Send email using"));
                            }
                        } else {
                            Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                            if (bitmap != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.setType("image/*");
                                startActivity(Intent.createChooser(intent, "Send email using"));
                            }
                        }

                    } catch (Exception e) {

                    }
                }
            });
            // Close icon: toggles the icons back and dismisses the dialog.
            imgcrose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        isIconVisibl();
                        dialogFunShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            // The dialog opens on the card that "PS_Button" names; the indicator follows once item1
            // has its width.
            boolean squire = prefValues.getSharedPreferencesDefault("PS_Button").equals("squire");
            if (squire) {
                cardViewDialogSquire.setVisibility(View.VISIBLE);
                cvdialogSharePotrait.setVisibility(View.INVISIBLE);
                item2.post(item2::callOnClick);
            }
            // That card slides up from the bottom and the close icon fades in. Both
            // animations are attached before show(), so they play when the dialog first appears.
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            (squire ? cardViewDialogSquire : cvdialogSharePotrait).setAnimation(animation);
            animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
            imgcrose.setAnimation(animation2);
            imgcrose.setVisibility(View.VISIBLE);
            // The dialog appears only after every listener and animation above is in place.
            dialogFunShare.show();
        } catch (Exception e) {

        }
    }

    private void RecordingFun() {
        // The recording button vibrates 10 ms and opens the record-or-listen dialog.
        rlRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(HomeActivity.this, "Homescreen_recording");
                try {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(10);
                    DialogFuncRecording();
                } catch (Exception e) {

                }
            }
        });
    }

    public void DialogFuncRecording() {
        // Reuses dialogRecording and resets its content view each time, so the listeners below
        // bind to fresh views.
        try {
            Log.d(App.TAG, "DialogFuncRecording");
            dialogRecording.setCancelable(true);
            dialogRecording.setContentView(R.layout.dialog_home_recording);
            dialogRecording.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogRecording.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialogRecording.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialogRecording.getWindow().setAttributes(lp);
            dialogRecording.show();

            RelativeLayout rlRecordVoice = dialogRecording.findViewById(R.id.rl_recordVoice_1);
            RelativeLayout rlListenSiri = dialogRecording.findViewById(R.id.rl_ListenSiri);
            rlRecordVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Util.analytics(HomeActivity.this, "Homescreen_recordVoice");
                        dialogRecording.dismiss();
                        // With mic permission recorded in preferences, the panel opens. Otherwise
                        // the request count goes up: the first tap (count 1) shows the system
                        // prompt with code 1, the second (count 2) opens app settings, and the
                        // third (count 3) prompts again.
                        isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                        if (isRecordingPermitionGranted) {
                            ShowStartRecording();
                        } else {
                            prefValues.setSharedPreferencesDefaultInt("PermissionCount", prefValues.getSharedPreferencesDefaultInt("PermissionCount") + 1);
                            // on the second request, send the user to the app's settings page instead
                           if (prefValues.getSharedPreferencesDefaultInt("PermissionCount") == 2) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                Util.assignPermission(HomeActivity.this, 1);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Listen button: speaks the visible affirmation and closes the dialog.
            rlListenSiri.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(HomeActivity.this, "Homescreen_ListenSiri");
                    try {
                        texToSpeech();
                        dialogRecording.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Grants are read back with checkSelfPermission rather than from grantResults. Code 1
            // opens the recording panel when the mic is granted; code 2 opens the share dialog
            // when both storage permissions are granted. Each branch also records the other
            // permission when it is already granted.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // checking the permission is granted?

            int recording = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
            int storage_write = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int storage_read = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

            if (requestCode == 1 && recording == PackageManager.PERMISSION_GRANTED) {
                prefValues.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
                ShowStartRecording();
                if (storage_write == PackageManager.PERMISSION_GRANTED && storage_read == PackageManager.PERMISSION_GRANTED) {
                    prefValues.setSharedPreferencesDefaultBool("isStoragePermitionGranted", true);
                }

            } else if (requestCode == 2 && storage_write == PackageManager.PERMISSION_GRANTED && storage_read == PackageManager.PERMISSION_GRANTED) {
                prefValues.setSharedPreferencesDefaultBool("isStoragePermitionGranted", true);
                isIconVisibl();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(10);
                DialogFuncForShare();
                if (recording == PackageManager.PERMISSION_GRANTED) {
                    prefValues.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
                }
            }
        } catch (Exception e) {

        }
    }

    private void texToSpeech() {
        // Creates a new engine on each call; once it initialises without error, it speaks
        // displayQuote in US English.
        try {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        if (displayList != null) {
                            textToSpeech.setLanguage(Locale.US);
                            textToSpeech.speak(displayQuote, 0, null);
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    public void ShowStartRecording() {
        // Opens the recording panel for the visible affirmation. Premium users get it without
        // limits. Others with three or more saved recordings go to PremiumActivity; below three
        // they get the panel with a 15 second cap per recording.
        is_recordVoice = true;
        File file = new ContextWrapper(this).getDir("Affirmations", Context.MODE_PRIVATE);
        // The file count in the Affirmations directory is the free-tier total checked below.
        File[] dirFiles = file.listFiles();
        if (Util.isPremium(this)) {
            prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", true);
            // The adapter is refreshed right after "isShowStartRecording" is set, and the list is
            // frozen so the visible quote, and with it the file name, cannot change during
            // recording.
            verticalAdapter.notifyDataSetChanged();
            recyclerView.setLayoutFrozen(true);
            isRecordingClick = false;
            ContextWrapper cw1 = new ContextWrapper(this);
            // app-private Affirmations directory
            File directory1 = cw1.getDir("Affirmations", Context.MODE_PRIVATE);
            mApp.stopMusic();
            // The panel slides to translation 0 over 500 ms; closing sends it back to 800.
            recordingLayout.animate().translationY(0).setDuration(500);
            Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.fast_buttom_animation);
            recordingLayout.setAnimation(animation);
            recordingLayout.setVisibility(View.VISIBLE);
            // Hides the icons if shown, the same steps as the hide branch of isIconVisibl.
            if (isiconVisible) {
                isiconVisible = false;
                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation1);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation1);
                imageViewLogo.setVisibility(View.GONE);
                rlRecording.setAnimation(animation1);
                rlRecording.setVisibility(View.GONE);
                rlStory.setAnimation(animation1);
                rlStory.setVisibility(View.GONE);
                iconClickableFalse();
            }
            if (!displayList.equals("")) {
                // An existing "<displayQuote>.mp3" shows the play button; otherwise only the mic
                // shows, since start_Recording will not overwrite a file.
                if (new File(directory1 + "/" + displayQuote + ".mp3").exists()) {
                    stop_Recording.setVisibility(View.GONE);
                    pause_Recording.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.GONE);
                    startPlayRec.setVisibility(View.VISIBLE);
                } else {
                    stop_Recording.setVisibility(View.GONE);
                    pause_Recording.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.VISIBLE);
                    startPlayRec.setVisibility(View.GONE);
                }
            }

            // Mic: starts recording only with permission and when nothing is already recording.
            first_mike_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                    if (isRecordingPermitionGranted) {
                        if (!isRecording) {
                            start_Recording();
                        }

                    }
                }
            });
            // Close: ignored while recording; otherwise reverses the panel opening and stops any
            // recorder.
            closeRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_closerecording");
                    try {
                        prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                        verticalAdapter.notifyDataSetChanged();
                        if (!isRecording) {
                            isMicAnim = false;
                            mApp.audioplay();
                            recordingLayout.animate().translationY(800).setDuration(250);
                            recyclerView.setLayoutFrozen(false);
                            is_recordVoice = false;
                            if (!isiconVisible) {
                                isiconVisible = true;
                                view_cl.setVisibility(View.VISIBLE);
                                imageViewLogo.setVisibility(View.VISIBLE);
                                rlRecording.setVisibility(View.VISIBLE);
                                rlStory.setVisibility(View.VISIBLE);
                                Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                view_cl.setAnimation(animationF);
                                imageViewLogo.setAnimation(animationF);
                                rlRecording.setAnimation(animationF);
                                rlStory.setAnimation(animationF);
                                iconClickableTrue();
                            }
                            stop_Recording();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // History: ignored while recording; otherwise closes the panel and opens
            // RecordingActivity.
            recordingHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_recordingHistory");
                    try {
                        prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                        verticalAdapter.notifyDataSetChanged();
                        if (!isRecording) {
                            mApp.audioplay();
                            recyclerView.setLayoutFrozen(false);
                            is_recordVoice = false;
                            recordingLayout.animate().translationY(800).setDuration(250);
                            if (!isiconVisible) {
                                isiconVisible = true;
                                view_cl.setVisibility(View.VISIBLE);
                                imageViewLogo.setVisibility(View.VISIBLE);
                                rlRecording.setVisibility(View.VISIBLE);
                                rlStory.setVisibility(View.VISIBLE);
                                Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                view_cl.setAnimation(animationF);
                                imageViewLogo.setAnimation(animationF);
                                rlRecording.setAnimation(animationF);
                                rlStory.setAnimation(animationF);
                                iconClickableTrue();
                            }
                            Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // Stop: saves the file, unlocks close and history, and swaps to the play button.
            stop_Recording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_stopRecording");

                    try {
                        stop_Recording();
                        custom_toast.showWhiteToast("Recording saved!");

                        isRecording = false;
                        recordingHistory.setAlpha(1);
                        closeRecording.setAlpha(1);
                        closeRecording.setClickable(true);
                        recordingHistory.setClickable(true);
                        startPlayRec.setVisibility(View.VISIBLE);
                        stop_Recording.setVisibility(View.GONE);
                        pause_Recording.setVisibility(View.GONE);
                        first_mike_icon.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }
            });
            // Pause: stops preview playback and returns the panel to its play state.
            pause_Recording.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_pauseRecording");

                    try {
                        startPlayRec.setVisibility(View.VISIBLE);
                        pause_Recording.setVisibility(View.GONE);
                        stop_Recording.setVisibility(View.GONE);
                        first_mike_icon.setVisibility(View.GONE);
                        isRecording = false;
                        recordingHistory.setAlpha(1);
                        closeRecording.setAlpha(1);
                        closeRecording.setClickable(true);
                        recordingHistory.setClickable(true);

                        if (mediaPlayerRecording != null) {
                            mediaPlayerRecording.stop();
                            mediaPlayerRecording = null;
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
            // Play: finds "<displayQuote>.mp3" by name, prepares it synchronously and plays it,
            // locking close and history until completion. If no file matches, mFileName stays
            // empty.
            startPlayRec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!isRecording) {
                            Util.analytics(HomeActivity.this,"Homescreen_playRecording");
                            pause_Recording.setVisibility(View.VISIBLE);
                            startPlayRec.setVisibility(View.GONE);
                            stop_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.GONE);
                            recordingHistory.setAlpha(0.5F);
                            closeRecording.setAlpha(0.5F);
                            closeRecording.setClickable(false);
                            recordingHistory.setClickable(false);
                            File file1 = new ContextWrapper(getApplicationContext()).getDir("Affirmations",Context.MODE_PRIVATE);
                            final File[] dirFiles1 = file1.listFiles();
                            String mFileName = "";
                            for (int i = 0; i < dirFiles1.length; i++) {
                                if (!displayQuote.equals("")) {
                                    if (dirFiles1[i].getName().equals(displayQuote + ".mp3")) {
                                        mFileName = dirFiles1[i].getPath();
                                    }
                                }
                            }
                            mediaPlayerRecording = new MediaPlayer();
                            try {
                                mediaPlayerRecording.setDataSource(mFileName);
                                mediaPlayerRecording.prepare();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mediaPlayerRecording.start();
                            mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {

                                    try {

                                        if (mediaPlayerRecording != null) {
                                            mediaPlayerRecording.stop();
                                            mediaPlayerRecording = null;
                                        }
                                        startPlayRec.setVisibility(View.VISIBLE);
                                        pause_Recording.setVisibility(View.GONE);
                                        stop_Recording.setVisibility(View.GONE);
                                        first_mike_icon.setVisibility(View.GONE);
                                        isRecording = false;
                                        recordingHistory.setAlpha(1);
                                        closeRecording.setAlpha(1);
                                        closeRecording.setClickable(true);
                                        recordingHistory.setClickable(true);

                                    } catch (Exception ignored) {
                                    }

                                }
                            });
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            // Free tier at the limit, three or more saved files: the panel closes when not
            // recording and PremiumActivity opens.
            if (dirFiles.length >= 3) {
                dialogRecording.dismiss();
                if (!isRecording) {
                    isMicAnim = false;
                    mApp.audioplay();
                    recordingLayout.animate().translationY(800).setDuration(250);
                    recyclerView.setLayoutFrozen(false);
                    is_recordVoice = false;
                    if (!isiconVisible) {
                        isiconVisible = true;
                        view_cl.setVisibility(View.VISIBLE);
                        imageViewLogo.setVisibility(View.VISIBLE);
                        rlRecording.setVisibility(View.VISIBLE);
                        rlStory.setVisibility(View.VISIBLE);
                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        view_cl.setAnimation(animationF);
                        imageViewLogo.setAnimation(animationF);
                        rlRecording.setAnimation(animationF);
                        rlStory.setAnimation(animationF);
                        iconClickableTrue();
                    }
                    stop_Recording();
                }
                Intent intent = new Intent(HomeActivity.this, PremiumActivity.class);
                startActivity(intent);
            } else {
                // Free tier under the limit: the same panel as premium, with the listeners below
                // adding the time cap.
                try {
                    prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", true);
                    verticalAdapter.notifyDataSetChanged();
                    recyclerView.setLayoutFrozen(true);
                    isRecordingClick = false;
                    ContextWrapper cw1 = new ContextWrapper(this);
                    // app-private Affirmations directory
                    File directory1 = cw1.getDir("Affirmations", Context.MODE_PRIVATE);
                    mApp.stopMusic();
                    recordingLayout.animate().translationY(0).setDuration(500);
                    Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.fast_buttom_animation);
                    recordingLayout.setAnimation(animation);
                    recordingLayout.setVisibility(View.VISIBLE);
                    if (isiconVisible) {
                        isiconVisible = false;
                        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        view_cl.setAnimation(animation1);
                        view_cl.setVisibility(View.GONE);
                        imageViewLogo.setAnimation(animation1);
                        imageViewLogo.setVisibility(View.GONE);
                        rlRecording.setAnimation(animation1);
                        rlRecording.setVisibility(View.GONE);
                        rlStory.setAnimation(animation1);
                        rlStory.setVisibility(View.GONE);
                        iconClickableFalse();
                    }
                    if (!displayList.equals("")) {
                        if (new File(directory1 + "/" + displayQuote + ".mp3").exists()) {
                            stop_Recording.setVisibility(View.GONE);
                            pause_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.GONE);
                            startPlayRec.setVisibility(View.VISIBLE);
                        } else {
                            stop_Recording.setVisibility(View.GONE);
                            pause_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.VISIBLE);
                            startPlayRec.setVisibility(View.GONE);
                        }
                    }

                    closeRecording.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.analytics(HomeActivity.this,"Homescreen_closerecording");
                            try {
                                prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                                verticalAdapter.notifyDataSetChanged();
                                if (!isRecording) {
                                    isMicAnim = false;
                                    mApp.audioplay();
                                    recordingLayout.animate().translationY(800).setDuration(250);
                                    recyclerView.setLayoutFrozen(false);
                                    is_recordVoice = false;
                                    if (!isiconVisible) {
                                        isiconVisible = true;
                                        view_cl.setVisibility(View.VISIBLE);
                                        imageViewLogo.setVisibility(View.VISIBLE);
                                        rlRecording.setVisibility(View.VISIBLE);
                                        rlStory.setVisibility(View.VISIBLE);
                                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        view_cl.setAnimation(animationF);
                                        imageViewLogo.setAnimation(animationF);
                                        rlRecording.setAnimation(animationF);
                                        rlStory.setAnimation(animationF);
                                        iconClickableTrue();
                                    }
                                    stop_Recording();
                                }
                                else {
                                    // While recording, close only clears handler's callbacks;
                                    // handler_pro's cut-off stays pending.
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }catch (Exception ignored){}
                        }
                    });
                    recordingHistory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears handler's pending callbacks before anything else, even while
                            // recording.
                            handler.removeCallbacksAndMessages(null);
                            Util.analytics(HomeActivity.this,"Homescreen_recordingHistory");
                            try {
                                prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                                verticalAdapter.notifyDataSetChanged();
                                if (!isRecording) {
                                    mApp.audioplay();
                                    recyclerView.setLayoutFrozen(false);
                                    is_recordVoice = false;
                                    recordingLayout.animate().translationY(800).setDuration(250);
                                    if (!isiconVisible) {
                                        isiconVisible = true;
                                        view_cl.setVisibility(View.VISIBLE);
                                        imageViewLogo.setVisibility(View.VISIBLE);
                                        rlRecording.setVisibility(View.VISIBLE);
                                        rlStory.setVisibility(View.VISIBLE);
                                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        view_cl.setAnimation(animationF);
                                        imageViewLogo.setAnimation(animationF);
                                        rlRecording.setAnimation(animationF);
                                        rlStory.setAnimation(animationF);
                                        iconClickableTrue();
                                    }
                                    Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                                    startActivity(intent);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    // Free-tier mic: starts recording when permitted and idle, then arms the
                    // cut-off on handler_pro.
                    first_mike_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                            if (isRecordingPermitionGranted) {
                                if (!isRecording) {
                                    start_Recording();
                                    // free users are limited to a 15 second recording, then sent to the premium screen
                                    handler_pro.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The timer acts only if the recording is still
                                            // running after 15 seconds. A manual stop cancels
                                            // it.
                                            if (isRecording) {
                                                stop_Recording();
                                                custom_toast.showWhiteToast("Recording saved!");

                                                isRecording = false;
                                                recordingHistory.setAlpha(1);
                                                closeRecording.setAlpha(1);
                                                closeRecording.setClickable(true);
                                                recordingHistory.setClickable(true);
                                                startPlayRec.setVisibility(View.VISIBLE);
                                                stop_Recording.setVisibility(View.GONE);
                                                pause_Recording.setVisibility(View.GONE);
                                                first_mike_icon.setVisibility(View.GONE);

                                                // After the cut-off saves the recording,
                                                // PremiumActivity opens.
                                                Intent intent = new Intent(HomeActivity.this, PremiumActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    },15000L);
                                }

                            }
                        }
                    });

                    stop_Recording.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // A manual stop cancels this recording's cut-off, so it cannot cut a
                            // later recording short.
                            handler_pro.removeCallbacksAndMessages(null);
                            Util.analytics(HomeActivity.this,"Homescreen_stopRecording");
                            try {

                                stop_Recording();
                                custom_toast.showWhiteToast("Recording saved!");

                                isRecording = false;
                                recordingHistory.setAlpha(1);
                                closeRecording.setAlpha(1);
                                closeRecording.setClickable(true);
                                recordingHistory.setClickable(true);
                                startPlayRec.setVisibility(View.VISIBLE);
                                stop_Recording.setVisibility(View.GONE);
                                pause_Recording.setVisibility(View.GONE);
                                first_mike_icon.setVisibility(View.GONE);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    // Free-tier pause: the same preview stop as the premium panel.
                    pause_Recording.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Util.analytics(HomeActivity.this,"Homescreen_pauseRecording");
                            try {
                                startPlayRec.setVisibility(View.VISIBLE);
                                pause_Recording.setVisibility(View.GONE);
                                stop_Recording.setVisibility(View.GONE);
                                first_mike_icon.setVisibility(View.GONE);
                                isRecording = false;
                                recordingHistory.setAlpha(1);
                                closeRecording.setAlpha(1);
                                closeRecording.setClickable(true);
                                recordingHistory.setClickable(true);

                                if (mediaPlayerRecording != null) {
                                    mediaPlayerRecording.stop();
                                    mediaPlayerRecording = null;
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });
                    // Free-tier play: the same file lookup and playback as the premium panel.
                    startPlayRec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!isRecording) {
                                    Util.analytics(HomeActivity.this,"Homescreen_playRecording");
                                    pause_Recording.setVisibility(View.VISIBLE);
                                    startPlayRec.setVisibility(View.GONE);
                                    stop_Recording.setVisibility(View.GONE);
                                    first_mike_icon.setVisibility(View.GONE);
                                    recordingHistory.setAlpha(0.5F);
                                    closeRecording.setAlpha(0.5F);
                                    closeRecording.setClickable(false);
                                    recordingHistory.setClickable(false);
                                    File file1 = new ContextWrapper(getApplicationContext()).getDir("Affirmations",Context.MODE_PRIVATE);
                                    final File[] dirFiles1 = file1.listFiles();
                                    String mFileName = "";
                                    for (int i = 0; i < dirFiles1.length; i++) {
                                        if (!displayQuote.equals("")) {
                                            if (dirFiles1[i].getName().equals(displayQuote + ".mp3")) {
                                                mFileName = dirFiles1[i].getPath();
                                            }
                                        }
                                    }
                                    mediaPlayerRecording = new MediaPlayer();
                                    try {
                                        mediaPlayerRecording.setDataSource(mFileName);
                                        mediaPlayerRecording.prepare();
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mediaPlayerRecording.start();
                                    mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {

                                            try {

                                                if (mediaPlayerRecording != null) {
                                                    mediaPlayerRecording.stop();
                                                    mediaPlayerRecording = null;
                                                }
                                                startPlayRec.setVisibility(View.VISIBLE);
                                                pause_Recording.setVisibility(View.GONE);
                                                stop_Recording.setVisibility(View.GONE);
                                                first_mike_icon.setVisibility(View.GONE);
                                                isRecording = false;
                                                recordingHistory.setAlpha(1);
                                                closeRecording.setAlpha(1);
                                                closeRecording.setClickable(true);
                                                recordingHistory.setClickable(true);

                                            } catch (Exception ignored) {
                                            }

                                        }
                                    });
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void fontsFromThemePage(TextView txtView, TextView playTxtView, String fontpath) {

        // A fontpath like "Lato_theme" loads asset "font/Lato.ttf" onto both views. A value with
        // neither suffix leaves fontTitle empty, the load fails into the catch and the fonts stay;
        // an empty fontpath skips everything.
        String fontTitle = "";
        if (!"".equals(fontpath)) {
            try {
                // The "_theme" / "_custom" suffix is stripped to get the font asset name
                if (fontpath.contains("_theme")) {
                    fontTitle = fontpath.replace("_theme", "");
                } else if (fontpath.contains("_custom")) {
                    fontTitle = fontpath.replace("_custom", "");
                }
                Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "font/" + fontTitle + ".ttf");
                txtView.setTypeface(mtypeFace);
                playTxtView.setTypeface(mtypeFace);
            } catch (Exception e) {

            }
        }

    }

    private void fontscolorForCustomTheme(TextView txtView, TextView playtxtView) {

        // Maps the stored "TXT_COLOR" name to one of seven fixed colours for both text views;
        // unknown names keep the current colour.
        try {
            String theme116 = prefValues.getSharedPreferencesDefault("TXT_COLOR");
            if (theme116 != "") {



                if (theme116.equals("cv_txtwhite")) {
                    txtView.setTextColor(Color.parseColor("#FFFFFF"));
                    playtxtView.setTextColor(Color.parseColor("#FFFFFF"));

                } else if (theme116.equals("cv_txtblack")) {
                    txtView.setTextColor(Color.parseColor("#000000"));
                    playtxtView.setTextColor(Color.parseColor("#000000"));


                } else if (theme116.equals("cv_txtorange")) {
                    txtView.setTextColor(Color.parseColor("#F25A58"));

                    playtxtView.setTextColor(Color.parseColor("#F25A58"));
                } else if (theme116.equals("cv_txthapticBlue")) {
                    txtView.setTextColor(Color.parseColor("#48ADC4"));

                    playtxtView.setTextColor(Color.parseColor("#48ADC4"));

                } else if (theme116.equals("cv_txtpink")) {
                    txtView.setTextColor(Color.parseColor("#FFC7F7"));

                    playtxtView.setTextColor(Color.parseColor("#FFC7F7"));

                } else if (theme116.equals("cv_txtgreen")) {
                    txtView.setTextColor(Color.parseColor("#C7E6C8"));

                    playtxtView.setTextColor(Color.parseColor("#C7E6C8"));


                } else if (theme116.equals("cv_txtblue")) {
                    txtView.setTextColor(Color.parseColor("#4F52E6"));

                    playtxtView.setTextColor(Color.parseColor("#4F52E6"));


                }

            }
        } catch (Exception e) {


        }
    }

    private void DialogFuncForStory() {
        // Practice-mode picker: 1, 5 or 10 minutes map to 6, 15 or 30 affirmations drawn at random
        // from generateRandomlist, repeats possible. The picks go to App, and
        // pixsterStoriesActvity gets "val" = "1", "5" or "10".
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_story);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().windowAnimations = R.style.animation1;
            dialog.show();

            RelativeLayout button1min = dialog.findViewById(R.id.button1minute);
            RelativeLayout button5min = dialog.findViewById(R.id.button5minute);
            RelativeLayout button10min = dialog.findViewById(R.id.button10minute);

            TextView buttonCancel = dialog.findViewById(R.id.buttonCancelStory);


            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });



            button1min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {


                        // The saved voice is stopped before the practice screen opens.
                        stopMaleFemale();


                        dialog.dismiss();

                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        for (int i = 0; i < 6; i++) {
                            // Math.random() * size floors to an index from 0 to size - 1, so a
                            // 40-item list with 0.99 gives 39; an empty list throws and the catch
                            // drops the click after the dialog has closed.
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }

                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "1");
                        startActivity(intent111);
                    } catch (Exception e) {

                    }

                }
            });
            button5min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {



                        stopMaleFemale();

                        dialog.dismiss();

                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        // Five minutes draw fifteen affirmations.
                        for (int i = 0; i < 15; i++) {
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }

                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "5");
                        startActivity(intent111);
                    } catch (Exception e) {

                    }
                }
            });
            button10min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {



                        stopMaleFemale();

                        dialog.dismiss();

                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        // Ten minutes draw thirty affirmations.
                        for (int i = 0; i < 30; i++) {
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }
                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "10");
                        startActivity(intent111);
                    } catch (Exception e) {
                    }
                }
            });


        } catch (Exception e) {

        }

    }

    public void stopMaleFemale() {

        try {
            // Stops only the player for the saved voice: "Male" stops the male player and any
            // other value the female one.
            if (String.valueOf(sharedPreferanceManager.getSaveStringForMedia()).equals("Male")) {


                mApp.stopMalePlayer();

            } else {

                mApp.stopFemalePlayer();

            }

        } catch (Exception e) {

        }

    }

    private void showTextofRV(TextView textforAccess) {

        try {

            SharedPreferences sharedPreferences = getSharedPreferences("Widget_Pref", Context.MODE_PRIVATE);
            String accessTXT = sharedPreferences.getString("name", "");
            textforAccess.setText(accessTXT);


        } catch (Exception e) {
        }


    }

    private void CategorySelect() {

    }

    private Bitmap takeScreenShot(View getScreenView) {
        // Copies the view's drawing cache into a new bitmap, so the result survives turning the
        // cache off. A view that was never drawn has no cache, the copy throws, and null is
        // returned.
        Bitmap bitmap = null;
        try {
            getScreenView.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(getScreenView.getDrawingCache());
            getScreenView.setDrawingCacheEnabled(false);
        } catch (Exception e) {

        }


        return bitmap;
    }

    private void open_app_in_playStore(String playStoreAppId) {
        // Opens the given package's store page in a new task; failures are ignored.
        try {


            Intent animIntent = new Intent(Intent.ACTION_VIEW);
            animIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            animIntent.setData(Uri.parse("market://details?id=" + playStoreAppId));
            startActivity(animIntent);
        } catch (Exception e) {

        }


    }

    @Override
    protected void onDestroy() {
        // Cancels both notifications and unregisters both receivers before the activity goes, so
        // neither receiver stays registered to a destroyed activity.
        try {
            ActionStopAsmr();
            ActionStop();
            super.onDestroy();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    public void recyclerVisiblity() {
        // Enters reader mode: stops the saved voice, swaps the play and headphone buttons back,
        // shows the list and story button, and stores "Swipe" = "Right" so onResume keeps reader
        // mode.
        try {
            Util.analytics(HomeActivity.this, "Homescreen_readerview");
            isIsrecyclerView = true;
            isTheaterView = false;

            stopMaleFemale();
            rlPlay.setVisibility(View.VISIBLE);
            rlPlayDisable.setVisibility(View.INVISIBLE);
            rlHeadphone.setVisibility(View.INVISIBLE);
            rlHeadphoneDisable.setVisibility(View.VISIBLE);
            textOnTouchMod.setVisibility(View.INVISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
            rlStory.setVisibility(View.VISIBLE);
            prefValues.setSharedPreferencesDefault("Swipe", "Right");
        }catch (Exception e){

        }

    }

    public void iconClickableFalse() {

        // Makes the top-bar and mode buttons ignore taps while the icons are hidden or the
        // recording panel is open.
        try {
            imageViewTheme.setClickable(false);
            imageViewSetting.setClickable(false);
            rlPlay.setClickable(false);

            rlHeadphone.setClickable(false);
            rlHeadphoneDisable.setClickable(false);
            rlPlayDisable.setClickable(false);
            imageViewPro.setClickable(false);
            imageViewLogo.setClickable(false);
            rlRecording.setClickable(false);
        }catch (Exception e){

        }

    }

    public void iconClickableTrue() {

        // Makes every button clickable again; the Pro button is made clickable only for
        // non-premium users and is left as it was for premium ones.
        try {
            imageViewTheme.setClickable(true);
            imageViewLogo.setClickable(true);
            imageViewSetting.setClickable(true);
            rlPlay.setClickable(true);
            rlHeadphone.setClickable(true);
            rlHeadphoneDisable.setClickable(true);
            rlPlayDisable.setClickable(true);
            rlStory.setClickable(true);
            rlRecording.setClickable(true);
            if (!Util.isPremium(HomeActivity.this)) {

                imageViewPro.setClickable(true);
            }
        }catch (Exception e){

        }

    }

    private void SecTheaterMode() {

    }

    private void OBrating() {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }

    private void broadCaser() {

        // Music counterpart of broadCaserASMR: an "actionname" of "PLAY" toggles playback, and the
        // stop value also stores "audioName" = "None" so showNotif_Audio leaves music off at the
        // next launch.
        try {
            Log.i("test_shilps", "broadCaser: ");

            broadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String actionName = intent.getExtras().getString("actionname");

                    if (actionName != null) {

                        switch (actionName) {
                            case "PLAY":

                                ActionPlay();
                                break;


                            case "STOP ":

                                prefValues.setSharedPreferencesDefault("audioName", "None");
                                ActionStop();

                                if (App.mediaPlayer != null) {

                                    App.mediaPlayer.stop();
                                }

                                break;
                        }

                    }


                }
            };
            findObject_Notification();
        } catch (Exception e) {

        }
    }

    private void findObject_Notification() {
        // Registers for "TRACKS_TRACKS" broadcasts and starts MusicService on the first call only,
        // since intent is kept afterwards; ActionStop later cancels notification id 1 through this
        // manager.
        try {
            registerReceiver(broadcastReceiver, new IntentFilter("TRACKS_TRACKS"));
            if (intent == null) {
                intent = new Intent(getBaseContext(), MusicService.class);
                intent.setAction("");
                startService(intent);
            }
            notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            mediaSessionCompat = new MediaSessionCompat(this, "tag");
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (dialogRecording != null) {
                dialogRecording.dismiss();

            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech = null;

            }
        } catch (Exception e) {

        }

    }
}
