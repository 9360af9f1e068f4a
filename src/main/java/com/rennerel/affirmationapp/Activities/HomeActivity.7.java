package com.rennerel.affirmationapp.Activities;
import android.content.ServiceConnection;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {
    private RecyclerView recyclerView,recyclerViewRecording;
    public Handler handler;
    public Handler handler_pro;
    public CircularProgressIndicator rlProgressbar;
    private TextView txt_total, txt_one;
    private Toolbar view_cl;
    private Toolbar viewRec_cl;

    private ImageView image_close;
    private ConstraintLayout view_cl_bottom;
    private RelativeLayout recordingHistory,closeRecording;

    private App mApp;

    private RelativeLayout layoutForBg,imageViewPro;

    private PrefValues prefValues;

    private ImageView animMike;
    private ImageView bgbodyAffirm;
    private ImageView bgcareerAffirm;
    private ImageView bgcustomAffirm;
    private ImageView bggratitudeAffirm;
    private ImageView bglifeAffirm;
    private ImageView bglikedAffirm;
    private ImageView bgloveAffirm;
    private ImageView bgmindAffirm;
    private ImageView bgmotivationAffirm;
    private ImageView bgrelationshipAffirm;
    private ImageView bgrendomAffirm;
    private ImageView bgselfAffirm;
    private ImageView bgspiritualAffirm;
    private ImageView bgsuccessAffirm;
    private ImageView bgwealthAffirm;
    private ImageView bgwellnessAffirm;
    private CardView bodyAffirm;
    private Animation bottomAnim;
    BottomSheetDialog bottomSheet;
    private CardView careerAffirm;
    private ConstraintLayout clbottom;
    private ConstraintLayout constraintLayout;
    private CardView customAffirm;
    private ArrayList<CustomAffirmation> customList;
    public Custom_Toast custom_toast;
    private DatabaseHelper databaseHelper;
    public Executor executor;
    private GestureDetector gestureDetector;
    private CardView gratitudeAffirm;
    private ImageView gratitude_lock;
    private ImageView imageView;
    private RelativeLayout imageViewLogo;
    private RelativeLayout imageViewSetting;
    private RelativeLayout imageViewTheme;
    private ImageView imgbodyAffirm;
    private ImageView imgcareerAffirm;
    private ImageView imgcustomAffirm;
    private ImageView imggratitudeffirm;
    private ImageView imglifeAffirm;
    private ImageView imglikedAffirm;
    private ImageView imgloveAffirm;
    private ImageView imgmindAffirm;
    private ImageView imgmotivationAffirm;
    private ImageView imgrelationshipAffirm;
    private ImageView imgrendomAffirm;
    private ImageView imgselfAffirm;
    private ImageView imgspiritualAffirm;
    private ImageView imgsuccessAffirm;
    private ImageView imgwealthAffirm;
    private ImageView imgwellnessAffirm;
    private CardView lifeAffirm;
    private CardView likedAffirm;
    private CardView loveAffirm;
    private ImageView love_lock;
    private CardView mindAffirm;
    private ImageView mind_lock;
    private CardView motivationAffirm;
    private ImageView motivation_lock;
    private MoveAnimationClass moveAnimationClass;
    private RelativeLayout pause_Recording;
    private VideoView playerView;
    private RelativeLayout recViewLayout;
    private RelativeLayout recordingLayout;
    private ImageView relation_lock;
    private CardView relationshipAffirm;
    private CardView rendomAffirm;
    private RelativeLayout rlHeadphone;
    private ImageView rlHeadphoneDisable;
    private RelativeLayout rlPlay;
    private ImageView rlPlayDisable;
    private RelativeLayout rlRecording;
    private ImageView selectbodyAffirm;
    private ImageView selectcareerAffirm;
    private ImageView selectcustomAffirm;
    private ImageView selectgratitudeAffirm;
    private ImageView selectlifeAffirm;
    private ImageView selectlikedAffirm;
    private ImageView selectloveAffirm;
    private ImageView selectmindAffirm;
    private ImageView selectmotivationAffirm;
    private ImageView selectrelationshipAffirm;
    private ImageView selectrendomAffirm;
    private ImageView selectselfAffirm;
    private ImageView selectspiritualAffirm;
    private ImageView selectsuccessAffirm;
    public SharedPreferanceManager sharedPreferanceManager;
    public String speedAudio;
    private RelativeLayout startPlayRec;
    private RelativeLayout stop_Recording;
    private TextView textOnTouchMod;
    private TextView textView;
    private TextView textViewCat;
    private ConstraintLayout toolbarContainer;
    private ConstraintLayout toolbarContainer_rec;
    private Animation topAnim;

    @Override
    protected void onResume() {
        super.onResume();
        // The steps below share one try block and run in order. If any step throws, every later
        // step is skipped for this resume, and the catch drops the exception without logging it.
        try {
             Util.fullScreen(HomeActivity.this);
            // This runs on every resume, so the pro button and category locks follow the current
            // premium state after the user returns from another screen, such as a purchase flow.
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
        // The hint appears only while the stored "count" is zero. Once a nonzero value is saved,
        // this method never shows the hint again.
        if (prefValues.getSharedPreferencesDefaultInt("count") == 0) {
            i++;
            Log.d(App.TAG, "showSwipPopup: " + i);
            DialogSwipeup();

            // Saving the incremented value is what stops the hint next time. Without this write,
            // the hint would return on every call.
            prefValues.setSharedPreferencesDefaultInt("count", i);
        }
    }

    private void AsmrMusicCheck() {
        // Only the exact stored value "Left" resets the ASMR state. Any other value, including a
        // different case, leaves playback untouched.
        if (prefValues.getSharedPreferencesDefault("Swipe").equals("Left")) {

            // Both playing flags are cleared before ActionPlayAsmr, so it always starts from a
            // not-playing state.
            isAsmrPlaying = false;
            isPlaying_ASMR = false;

            ActionPlayAsmr();

        }
    }

    private void VerifyPremium() {
        // The purchase check runs first. The branch below then reads Util.isPremium to decide what
        // to show.
        VerifyPurchase(this, false);
        // Both branches set the same pro button and the same ten lock icons, so every lock is
        // refreshed each time. A new locked category needs a line in each branch, or its lock
        // keeps whatever state it had.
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
     * A tap is reported as handled as soon as the finger lifts. A long press falls through to the
     * default behaviour.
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

    /**
     * This must run before onResume, because every resume step uses views and helpers assigned
     * here. The bottom sheet needs its content set first, since many lookups below search it
     * rather than the activity layout.
     */
    private void findViews() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_categories, null);
        bottomSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheet.setContentView(view);

        // A single-thread executor runs submitted tasks one at a time, in the order they were
        // given.
        executor = Executors.newSingleThreadExecutor();
        databaseHelper = new DatabaseHelper(this);

        mApp = (App) getApplicationContext();
        txt_total = findViewById(R.id.txt_total);
        txt_one = findViewById(R.id.txt_one);

        // This must follow setContentView on the bottom sheet. Called earlier, its lookups find no
        // views.
        buttomSheet_findViews();

        recyclerViewRecording = findViewById(R.id.recyclerViewRecording);
        recViewLayout = findViewById(R.id.recViewLayout);
        stop_Recording = findViewById(R.id.stop_Recording);
        pause_Recording = findViewById(R.id.pause_Recording);
        recordingHistory = findViewById(R.id.history);
        // History and close start out not clickable. Other code has to enable them before they
        // respond.
        recordingHistory.setClickable(false);
        closeRecording = findViewById(R.id.close);
        closeRecording.setClickable(false);
        recordingLayout = findViewById(R.id.recordingLayout);
        startPlayRec = findViewById(R.id.startPlayRec);

        image_close = findViewById(R.id.image_close);

        rlProgressbar = findViewById(R.id.rlProgressbar);
        handler = new Handler();
        handler_pro = new Handler();
        custom_toast = new Custom_Toast(HomeActivity.this);
        sharedPreferanceManager = new SharedPreferanceManager(HomeActivity.this);
        gestureDetector = new GestureDetector(HomeActivity.this, new SingleTapConfirm());
        // The playback speed is kept both as text and as a float, each read from the same stored
        // value. A change to one copy does not update the other.
        speedAudio = String.valueOf(sharedPreferanceManager.getSaveSpeedPlayBack());
        SpeedForMedia = sharedPreferanceManager.getSaveSpeedPlayBack();

        textOnTouchMod = findViewById(R.id.textOnTouchMod);

        // This lookup goes through the bottom sheet, not the activity layout, so it resolves only
        // against bottomsheet_categories.
        linearLayout_cat = bottomSheet.findViewById(R.id.linearLayout_cat);

        moveAnimationClass = new MoveAnimationClass(HomeActivity.this);

        // showSwipPopup and AsmrMusicCheck read preferences through this object, so it must exist
        // before either one runs.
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
        // The toolbars are raised above sibling views so that they stay visible and touchable over
        // the background image or video.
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

        // The custom affirmations are loaded once, during setup. Entries added later are not
        // picked up by onResume.
        customList = databaseHelper.getCustomAffirmList();
        // The disabled overlays are raised above the play and headphone buttons, so they cover
        // those buttons while visible.
        rlHeadphoneDisable.bringToFront();
        rlPlayDisable.bringToFront();
        db = FirebaseFirestore.getInstance();
        imageViewTheme.bringToFront();
        imageViewSetting.bringToFront();

    }

    private FirebaseFirestore db;

    private void buttomSheet_findViews() {

        // Each category has a card, an icon, a selected marker and a background, all taken from
        // the bottom sheet. A new category needs all four added in each group below.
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

        // Only the premium categories have a lock icon. These ten views are the ones VerifyPremium
        // shows or hides.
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

    private LinearLayout linearLayout_cat;
    public float SpeedForMedia;

    private RelativeLayout first_mike_icon,rlStory;
}
