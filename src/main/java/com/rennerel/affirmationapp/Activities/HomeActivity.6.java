package com.rennerel.affirmationapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {

    public static String displayQuote = "";
    public static boolean is_recordVoice;
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();
    BottomSheetDialog bottomSheet;
    int lastItemPosition = 0;
    private Animation animation = null;
    private Animation animation2 = null;
    private RecyclerView recyclerView;
    private VerticalAdapter verticalAdapter;
    private RelativeLayout imageViewTheme;
    private RelativeLayout imageViewSetting;
    private RelativeLayout imageViewLogo;
    private RelativeLayout rlRecording;
    private RelativeLayout rlStory;
    private RelativeLayout imageViewPro;
    private PrefValues prefValues;
    public SharedPreferanceManager sharedPreferanceManager;
    private DatabaseHelper databaseHelper;
    private TextView textViewCat;
    private ImageView selectrendomAffirm;
    private ImageView rlHeadphoneDisable;
    private ImageView rlPlayDisable;
    public Executor executor;
    boolean isDownScroll = true;
    boolean isPopupOpen = false;
    private App mApp;

    private void buttonClick() {
        try {

            imageViewLogo.bringToFront();
            imageViewTheme.bringToFront();
            imageViewSetting.bringToFront();

            // The launcher is registered while buttonClick runs. registerForActivityResult must
            // run before the activity is started, so this method has to be called during creation.
            // An OK result with data reloads the list kept by the application object.
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        displayList = mApp.getHomeDisplayList();
                        verticalAdapter.items = displayList;
                        verticalAdapter.notifyDataSetChanged();
                    }
                }
            });

            imageViewTheme.setOnClickListener(view1 -> {
                Util.startProgressBar(HomeActivity.this);
                Util.analytics(HomeActivity.this, "Homescreen_Themes");
                String themeimgval=prefValues.getSharedPreferencesDefault("photoName");
                // Gallery, Unsplash and colour backgrounds are kept as they are. Any other value
                // is replaced by the saved "nam" from "Pref_file", but only when both "type" and
                // "nam" are non-empty.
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


            imageViewSetting.setOnClickListener(v -> {
                Util.startProgressBar(HomeActivity.this);
                Util.analytics(HomeActivity.this, "Homescreen_settings");
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            });


            rlStory.setOnClickListener(view -> {
                Util.analytics(HomeActivity.this, "Homescreen_practicemode");
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                DialogFuncForStory();
            });


            rlPlayDisable.setOnClickListener(v -> {
                Util.analytics(HomeActivity.this, "Homescreen_Swipemode");
                // "Swipe" is set to "Right" and then read back, so the stop call always runs.
                // Hiding the controls and stopping ASMR only happen when no voice recording is
                // active.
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

            rlHeadphoneDisable.setOnClickListener(v -> {
                Util.analytics(HomeActivity.this, "Homescreen_theatretap");
                try {
                    // "Left" marks the playing mode. Voice playback starts from it, and the
                    // recording and story buttons are faded out and made unclickable unless a
                    // recording is in progress.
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
                startActivity(new Intent(HomeActivity.this, PremiumActivity.class));
            });

            imageViewLogo.setOnClickListener(view -> {
                Util.analytics(HomeActivity.this, "Homescreen_category");

                // Ads are initialised only for non-premium users, and the ad file loads after the
                // Mobile Ads SDK reports initialisation.
                if (!Util.isPremium(this)) {
                    Util.adInit();
                    MobileAds.initialize(HomeActivity.this, initializationStatus -> {
                        loadAdFile();
                    });
                }
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10);

                // The sheet is shown right away, and its content is prepared through the executor.
                bottomSheet.show();
                executor.execute(() -> {
                    showBottomSheetDialog();
                });

            });
        } catch (Exception exception) {
        }

    }

    private void playVoiceMusic() {
        try {
            // The voice plays only in "Left" mode. A saved media value of "Male" picks the male
            // player, and any other value, including null, picks the female one.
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
        try {
            // Read before the list is rebuilt, so the saved position is applied by
            // scrollToPosition at the end, after the adapter and snap helper are attached.
            int savedPosition = prefValues.getSharedPreferencesDefaultInt("rec_pos");
            String s = prefValues.getSharedPreferencesDefault("disp_class");
            // An empty "disp_class" is treated as "random" and written back, so later reads see a
            // concrete class.
            if (s.equals("")) {
                prefValues.setSharedPreferencesDefault("disp_class", "random");
                s = "random";
            }
            displayList = databaseHelper.getList(s);

            // When the stored class has no entries, the list falls back to the mixed list, and the
            // header and random button are reset to match.
            if (displayList.size() == 0 || displayList.equals("") || displayList.isEmpty()) {
                displayList = getBodyLifeCareer_List();
                textViewCat.setText("Random");
                selectrendomAffirm.setVisibility(View.VISIBLE);
            }
            verticalAdapter = new VerticalAdapter(HomeActivity.this, displayList, HomeActivity.this, recyclerView, HomeActivity.this, new VerticalAdapter.action() {
                @Override
                public void actionlike(GlobalAffirm globalAffirm, int position) {
                    if (databaseHelper == null) {
                        databaseHelper = new DatabaseHelper(HomeActivity.this);
                    }
                    // Realm is initialised and given a default configuration on every like tap
                    // before the transaction. The configuration allows writes on the UI thread,
                    // which is where this callback runs, and wipes the database rather than
                    // migrating it if the schema changes.
                    Realm.init(getApplicationContext());

                    RealmConfiguration config = new RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded()
                            .build();
                    Realm.setDefaultConfiguration(config);


                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Flips the liked flag of the item at the adapter position, using the
                            // tapped item's current value, inside the Realm write transaction.
                            displayList.get(position).setIsliked(!globalAffirm.realmGet$isliked());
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
                            displayList.get(position).setIsliked(!globalAffirm.realmGet$isliked());
                            databaseHelper = new DatabaseHelper(HomeActivity.this);
                            databaseHelper.addLikedAffirm(globalAffirm);
                        }
                    });
                    // Only in the liked views does removing a like change which rows are shown.
                    // The list is reloaded from the liked table, and when it becomes empty the
                    // view falls back to a random list with "disp_class" cleared.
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
                        // A zero dy counts as not scrolling down, the same as an upward scroll.
                        if (dy > 0) {
                            isDownScroll = true;
                        } else if (dy < 0) {
                            isDownScroll = false;
                        } else {
                            isDownScroll = false;
                        }

                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        if (displayList != null) {
                            // The first visible item becomes the shared quote. It is written to
                            // "Widget_Pref" under "name", and its index is saved as "rec_pos" so
                            // recyclerView() can scroll back to it on the next launch. An
                            // out-of-range index is swallowed by the catch below.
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

                    // Asks for a rating every sixth settled position (0, 6, 12, ...), only while
                    // the "ratingstrategy" preference is "2", the user has not already accepted,
                    // and no rating popup is open. Position 0 qualifies, so the first settle at
                    // the top can trigger it.
                    if ((firstVisiblePosition % 6 == 0) && prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2") && !prefValues.getSharedPreferencesDefaultBool("iscustomrating") && isPopupOpen == false) {

                        RatingDialog_26(HomeActivity.this, firstVisiblePosition);
                    }

                    // A fling that is still settling also clears the down-scroll flag, so it is
                    // true only while a drag moves downward.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isDownScroll = false;
                    }
                }
            });
            // Snaps to one full item per fling, giving the paged, one-quote-per-screen scrolling
            // the position tracking above relies on.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.scrollToPosition(savedPosition);

        } catch (Exception ignore) {
        }
    }

    /**
     * lastItemPosition is the settled first visible index. The field of the same name remembers
     * the last index at which the dialog was shown.
     */
    public void RatingDialog_26(Context context, int lastItemPosition) {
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
            // Blocks further rating popups from the scroll listener until one of the buttons
            // clears the flag; the dialog is not cancelable, so only these buttons reset it.
            isPopupOpen = true;
        }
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
                // Once set, the rating condition in onScrollStateChanged is never true again, so
                // the prompt stops for good.
                prefValues.setSharedPreferencesDefaultBool("iscustomrating", true);
            }
        });
    }

    int i = 0;
    boolean isAsmrPlaying = false;


}
