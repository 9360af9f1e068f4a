package com.rennerel.affirmationapp.Activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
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
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.RecordingAffirm;
import com.rennerel.affirmationapp.Model.TrackFilesASMR;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.Services.MusicServiceASMR;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {


    public Dialog dialogRecording;
    public String speedAudio;
    public SharedPreferanceManager sharedPreferanceManager;
    public static ArrayList<RecordingAffirm> arrayFiles;
    BottomSheetDialog bottomSheet;
    public RecordingAffirm recordingAffirm;
    public ArrayList<String> myList;
    public float SpeedForMedia;
    public MusicService musicService;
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
    public int number = 0;
    boolean isPopupOpen = false;
    boolean isiconVisible = true;
    private ImageView animMike;
    TextView item1, item2;
    boolean isTheaterView = false;
    boolean istheaterpopup = false;
    boolean isAsmrPlaying = false;
    boolean isASMRpause = false;
    boolean isCategorySeleceted = false;
    int rating_count = 0;
    TextView select;
    private boolean isMicAnim = false;
    public ArrayList<TrackFilesASMR> trackFilesListAsmr = new ArrayList<>();
    public boolean isPlaying_ASMR = false;
    public boolean isStop_ASMR = false;
    public boolean isMusicpause = false;
    public String music = "";
    public boolean isPlaying = false;
    public boolean isStop = false;
    public MediaPlayer mediaPlayerRecording;

    private static final String cancelButtonAd = "cancelButtonAd";
    private static final String bodyAd = "bodyAd";
    private static final String lifeAd = "lifeAd";
    private static final String careerAd = "careerAd";
    private static final String randomAd = "randomAd";
    private static final String customAd = "customAd";
    private static final String likeAd = "likeAd";
    private InterstitialAd mInterstitialAd_file;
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
    public Handler handler_pro;
    public Handler handler;
    public Runnable runnable;
    public CircularProgressIndicator rlProgressbar;
    private RelativeLayout startPlayRec;
    private RelativeLayout pause_Recording;
    private RelativeLayout stop_Recording;
    private RelativeLayout first_mike_icon;
    private TextView textView;
    private TextView txt_one;
    public int count = 1;
    private Animation animation = null;
    private Animation animation2 = null;
    private Animation topAnim, bottomAnim;
    private ConstraintLayout toolbarContainer, constraintLayout, toolbarContainer_rec, clbottom, view_cl_bottom;
    private LinearLayout linearLayout_cat;
    private RecyclerView recyclerView;
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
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
    public Boolean flag = false;
    int i = 0, j = 1;
    private ImageView imgselfAffirm, imgloveAffirm, imgmindAffirm, imggratitudeffirm, imgrelationshipAffirm, imgrendomAffirm, imgsuccessAffirm,
            imglikedAffirm, imgcareerAffirm, imgcustomAffirm, imgspiritualAffirm, imgmotivationAffirm, imgbodyAffirm, imglifeAffirm, imgwealthAffirm, imgwellnessAffirm;
    private ImageView selectbodyAffirm, selectlifeAffirm, selectwealthAffirm, selectspiritualAffirm, selectcareerAffirm, selectwellnessAffirm, selectlikedAffirm, selectselfAffirm, selectgratitudeAffirm,
            selectmotivationAffirm, selectrendomAffirm, selectsuccessAffirm, selectloveAffirm, selectrelationshipAffirm, selectmindAffirm, selectcustomAffirm;
    private ImageView bgbodyAffirm, bglifeAffirm, bgwealthAffirm, bgspiritualAffirm, bgcareerAffirm, bgwellnessAffirm, bglikedAffirm, bgselfAffirm, bggratitudeAffirm,
            bgmotivationAffirm, bgrendomAffirm, bgsuccessAffirm, bgloveAffirm, bgrelationshipAffirm, bgmindAffirm, bgcustomAffirm;
    private VideoView playerView;
    boolean isIsrecyclerView = true;
    private ArrayList<GlobalAffirm> list;
    private ArrayList<CustomAffirmation> customList;
    public int millSecond = 0;
    boolean started = false;
    int lastItemPosition = 0;
    private App mApp;
    boolean isRecording;
    boolean isRecordingPermitionGranted;
    boolean isIzero = false;
    private PrefValues prefValues;
    private FirebaseFirestore db;
    private GestureDetector gestureDetector;
    private Bitmap bitmap1, bitmap2;
    public Executor executor;
    public Intent intent;
    public String isSwipe;

    private MediaRecorder mediaRecorder;
    private CardView relationshipAffirm, gratitudeAffirm, spiritualAffirm,
            wellnessAffirm, motivationAffirm, rendomAffirm, customAffirm, lifeAffirm,
            likedAffirm, bodyAffirm, wealthAffirm, loveAffirm, careerAffirm, mindAffirm,
            selfAffirm, successAffirm;
    private static String fileName;
    public static boolean is_recordVoice;
    public static boolean isRecordingClick;
    public static String displayQuote = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog is built before super.onCreate, and it only needs the activity as a context
        // at this point; requesting no-title must happen before any content is set on it.
        dialogRecording = new Dialog(this);
        dialogRecording.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // here we setContent View
        setContentView(R.layout.activity_home);
        //Add Analytics Event
        Util.analytics(HomeActivity.this, "Homescreen_view");
        // Views must be found before the setup calls below, which use the fields they assign; mApp
        // is also expected to be set by this point, since mApp.TagsCall() runs right after.
        findViews();
        recyclerView();
        buttonClick();
        CategoriesClicks();
        swipeGesutureleft();
        swipeGesutureright();
        iconVisibltyHandler();
        mApp.TagsCall();
        RecordingFun();
        ToolbarFun();
        poppulateFilesASMR();
        broadCaserASMR();
        mApp.audioplay();
        onCreateVisiblityofRV();
        broadCaser();
        showNotif_Audio();
        start_Recording_Setting();
        recycler_RecordingView();
        TestCloudNotification();
        showSwipPopup();
        showDialog_atFirst();
        showDialog_at_SecondAppOpen();
        openUpdateDialog();

    }

    private void openUpdateDialog() {
        PrefValues values = new PrefValues(HomeActivity.this);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        // The check runs asynchronously; the dialog opens only when an update is available and the
        // "forceupdate" preference is exactly "1".
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if(values.getSharedPreferencesDefault("forceupdate").equals("1")) {
                    openDialog();
                }
            }
        });
    }



    /**
     * The dialog cannot be dismissed by back press or outside touch, so the only way out is the
     * update button, which opens the store page and leaves the dialog in place.
     */
    private void openDialog() {
        Dialog dialog = new Dialog(HomeActivity.this);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_force_update);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        // Copies the current window attributes first so that only width, height and the animation
        // are changed.
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(wmlp);

        Button btnUpdate = dialog.findViewById(R.id.btn_UpdateApp);
        dialog.show();
        btnUpdate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.rennerel.affirmationapp"));
                startActivity(i);
            }});
    }


    /**
     * Rating prompt appears on the second app open only when both remote flags are "1" and it has
     * not been shown before; the flag is saved before showing so it fires once. The theme dialog
     * appears once on the third open.
     */
    private void showDialog_at_SecondAppOpen() {
        try {
            // Any exception from preferences or dialog creation is swallowed, so a failure here
            // never blocks home screen startup.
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


    /**
     * Subscribes the device to the "affirm" messaging topic; the completion result is read but not
     * acted on.
     */
    private void TestCloudNotification() {
        FirebaseMessaging.getInstance().subscribeToTopic("affirm")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });
    }

    private void loadAdFile() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Util.IS_TEST_ADS picks the test unit id instead of the production one.
        InterstitialAd.load(HomeActivity.this, Util.IS_TEST_ADS ? TEST_AD_ID : AD_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_file = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, which makes the next showAd run its
                        // action directly and retry loading.
                        mInterstitialAd_file = null;
                    }
                });
    }

    /**
     * Maps an ad flag back to its category action; an unknown flag falls through and does nothing.
     */
    private void clickMethods(String flag) {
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


    /**
     * If an interstitial is cached it is shown and the action waits for the ad to close; otherwise
     * the action runs at once and a new ad load starts, so a tap is never lost when no ad is
     * ready.
     */
    private void showAd(final String flag) {
        if (mInterstitialAd_file != null) {
            mInterstitialAd_file.show(HomeActivity.this);
        } else {
            clickMethods(flag);
            loadAdFile();
        }

        // This check runs after show(), so the callback is attached to the ad that was just shown;
        // when no ad was cached the branch is skipped and the action has already run above.
        if (mInterstitialAd_file != null) {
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
                    // Called when fullscreen content is shown.
                    mInterstitialAd_file = null;
                }
            });
        }


    }

    /**
     * A saved audio name other than empty or "None" restarts background playback on entry;
     * otherwise playback is stopped. isPlaying is cleared first so ActionPlay treats this as a
     * fresh start.
     */
    private void showNotif_Audio() {
        try {
            if (!prefValues.getSharedPreferencesDefault("audioName").equals("") && !prefValues.getSharedPreferencesDefault("audioName").equals("None")) {
                isPlaying = false;
                ActionPlay();
            } else {
                ActionStop();
            }
            isRecording = false;
        } catch (Exception ignored) {

        }
    }



    /**
     * Runs only when the stored "count" is 0, i.e. on the first launch; it is bumped to 1 after
     * the delay, so later launches skip this.
     */
    private void showDialog_atFirst() {
        i = prefValues.getSharedPreferencesDefaultInt("count");
        if (i == 0) {
            // A 500 ms delay lets the home screen finish showing before the premium screen is
            // launched over it.
            new Handler().postDelayed(() -> {
                // The premium screen opens only for non-premium users, when the "premiumOB" flag
                // is "1", and only once, as recorded by "ispremiumScreenAtFirst".
                if (!Util.isPremium(HomeActivity.this) && !prefValues.getSharedPreferencesDefaultBool("ispremiumScreenAtFirst") && prefValues.getSharedPreferencesDefault("premiumOB").equals("1")) {
                    startActivity(new Intent(HomeActivity.this, PremiumActivity.class));
                    prefValues.setSharedPreferencesDefaultBool("ispremiumScreenAtFirst", true);
                }
                // Count is written even when the premium screen is not shown, so the check never
                // repeats.
                prefValues.setSharedPreferencesDefaultInt("count", ++i);
            }, 500);
        }
    }


    private void ToolbarFun() {
        try {
            // The same params object is applied to both toolbars; each gets a top margin of the
            // status bar height so content sits below it, e.g. a 24 px status bar gives a 24 px
            // top margin.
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
}
