/*
 * Drives the settings screen. Each row either opens another activity directly or, for users that
 * Util.isPremium reports as non-premium, first shows a preloaded interstitial and then runs the
 * same action once the ad closes or fails. Name and gender are edited in two bottom sheets. Their
 * values go to PrefValues and, when a connection exists, to the signed-in user's UserData document
 * in Firestore. onCreate must call findViews before the listener setup methods, because those
 * methods attach to the views it looks up. onResume re-reads the stored switch, name and gender
 * values, so the screen matches them each time it returns to the foreground.
 */
package com.rennerel.affirmationapp.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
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
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The PurchasesUpdatedListener callback at the bottom of the class is empty, so purchase updates
 * delivered to this activity change nothing on the screen.
 */
public class SettingActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Option rows inside the gender bottom sheet. Each click selects one of male, female or other
     * and writes it to the isGender preference at once.
     */
    private LinearLayout linearLayoutMale, linearfemale, linearLayoutOther;
    private EditText editTextName;
    /**
     * saveGender, saveName and the two back views live inside the bottom sheets. rl_img is the
     * back control of the main screen.
     */
    private RelativeLayout saveGender, saveName, backImageViewName, backImageViewGender,rl_img;
    /**
     * Both sheets are built once in findViews and reused for every opening, so a reopened sheet
     * still shows its last checkmarks and typed text.
     */
    private BottomSheetDialog bottomSheetDialogGender, bottomSheetDialogName;
    private ScrollView scrollView;
    private ConstraintLayout cl_gender, cl_name,cl_main;
    /**
     * male, female and other form a one-hot choice that saveGender reads. flag starts false, and
     * while it stays false every option click also moves the visible checkmark.
     */
    private boolean flag = false, male = false, female = false, other = false;
    /**
     * Checkmarks for the three gender options. At most one is made visible by the click handlers
     * and by Gender().
     */
    private ImageView male_enb, female_enb, other_enb;
    private PrefValues prefValues;
    private LinearLayout linearLayoutName, linearLayoutGender,
            linearLayoutCustom, linearLayoutStartBreathing, linearLayoutWidget, linearLayoutReminder, linearLayoutRandom, linearLayoutLike, linearSelectRandom, linearLayoutTerms, linearLayoutPrivacy, linearLayoutRecording;
    private Vibrator vibrator;
    DatabaseHelper databaseHelper;
    /**
     * Holds the Gender preference as read back after a save. This string is what the Firestore
     * userGender update sends.
     */
    public String gender = "";
    public Custom_Toast custom_toast;
    private FirebaseFirestore db;
    private Switch switch1;
    /**
     * Replaced by the result of setGloabalList each time likeFun runs.
     */
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();
    private LinearLayout share;
    private LinearLayout rate;

    App mApp;
    /**
     * Holds at most one ready interstitial. It is null when none is loaded; the load callback sets
     * it, and it is cleared as soon as the ad is shown so the same ad is never shown twice.
     */
    private InterstitialAd mInterstitialAd_file;

    /**
     * loadAdFile chooses between these two unit ids according to Util.IS_TEST_ADS.
     */
    String AD_ID = "YOUR_AD_UNIT_ID";
    String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Action keys passed through showAd to clickMethods, so the same action runs whether the ad is
     * shown, skipped or fails. Each key must match one case in clickMethods, or the tap does
     * nothing.
     */
    private static final String recordingAd="recordingAd";
    private static final String dailyReminderAd="dailyReminderAd";
    private static final String startBreathingAd="startBreathingAd";
    private static final String customAffirmationAd="customAffirmationAd";
    private static final String likeAffirmationAd="likeAffirmationAd";
    private static final String randomAffirmationAd="randomAffirmationAd";
    private static final String customWidgetAd="customWidgetAd";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, because every findViewById call there searches
        // this content view.
        setContentView(R.layout.activity_setting);

        try {
            // Lays the content out behind the status and navigation bars and asks for dark
            // navigation bar icons. A failure is ignored, so the screen still opens with default
            // bars.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        } catch (Exception ignored) {
        }

        // Order matters here. findViews fills the fields, the next four calls attach listeners and
        // sizes to them, and switchButton leaves the switch unchecked until onResume restores the
        // stored value.
        findViews();
        buttonClick();
        setHeightOfBottomSheet();
        GenderButtonClick();
        ButtonClickName();
        switchButton();

        Util.analytics(SettingActivity.this,"Settings_view");

        // Premium users never initialise the ad SDK here. Their row clicks call the action methods
        // directly and never reach showAd.
        if (!Util.isPremium(SettingActivity.this)) {
            Util.adInit();
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // The first load starts only after initialisation completes. Taps made before
                    // the ad arrives take the no-ad branch of showAd.
                    loadAdFile();
                }
            });
        }
    }

    /**
     * Maps an action key to the method that opens its screen. A key that matches none of the seven
     * cases falls through the switch, so nothing opens.
     */
    private void clickMethods(String flag) {
        switch (flag) {
            case recordingAd:
                voiceRecFun();
                break;
            case dailyReminderAd:
                ReminderFun();
                break;
            case startBreathingAd:
                startBreathingFun();
                break;
            case customAffirmationAd:
                customAffirmFun();
                break;
            case likeAffirmationAd:
                likeFun();
                break;
            case randomAffirmationAd:
                randomAffirmFun();
                break;
            case customWidgetAd:
                WidgetFun();
                break;
        }
    }

    /**
     * Requests one interstitial asynchronously. Until onAdLoaded fires, showAd sees null and runs
     * the action without an ad. An exception thrown by the load call is swallowed, which leaves
     * the field unchanged.
     */
    private void loadAdFile() {
        try {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(this, Util.IS_TEST_ADS ? TEST_AD_ID : AD_ID, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd_file = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves no ad. The next gated tap therefore goes straight to
                    // its screen and starts a fresh load.
                    mInterstitialAd_file = null;
                }
            });
        } catch (Exception e) {
        }
    }

    // Shows the interstitial if one is loaded, then runs the action for the given key
    private void showAd(String flag) {
        if (mInterstitialAd_file != null) {
            mInterstitialAd_file.show(SettingActivity.this);
            // The full-screen callback defers the action until the ad is dismissed or fails to
            // show, and then preloads the next ad. The user reaches the chosen screen only after
            // the ad is gone.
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
                    // Once shown, the reference is cleared so a later tap cannot reuse a consumed
                    // ad. The replacement comes from loadAdFile in the dismiss or fail callback.
                    mInterstitialAd_file = null;
                }
            });
        } else {
            // No ad is ready, for example on a tap made right after onCreate before the first load
            // returns. The action runs at once and a new load starts for the next tap.
            clickMethods(flag);
            loadAdFile();
        }
    }

    /**
     * The switch starts unchecked and writes "On" or "Off" to the Switch preference on every
     * change. Because setChecked triggers this listener, onResume restoring a stored "On" also
     * logs the analytics event and writes "On" again.
     */
    private void switchButton() {
        try {
            switch1.setChecked(false);

            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Util.analytics(SettingActivity.this,"Settings_automusic");
                    // if isChecked = true means that switch is on
                    if (isChecked) {
                        // Setting the state the switch already has does not raise another change
                        // event, so these calls do not loop back into the listener.
                        switch1.setChecked(true);
                        prefValues.setSharedPreferencesDefault("Switch", "On");
                    } else {
                        switch1.setChecked(false);
                        prefValues.setSharedPreferencesDefault("Switch", "Off");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Handles the name sheet. Save validates the field, stores the name locally, tries a remote
     * update and closes the sheet. Back only closes the sheet.
     */
    private void ButtonClickName() {
        saveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_namesave");
                try {
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // keeps the sheet open with a prompt.
                    String txtname = editTextName.getText().toString().trim();
                    if (txtname.length() == 0) {
                        editTextName.requestFocus();
                        custom_toast.showBlueToast("Field Cannot Be Empty");
                    } else {
                        // Only ASCII letters and spaces pass. For example "abc def" is saved,
                        // while "abc2" or a name with an accented letter gets the
                        // alphabetical-only toast and the sheet stays open.
                        if (txtname.matches("[a-zA-Z ]+")) {

                            prefValues.setSharedPreferencesDefault("PersonName", txtname);
                            // The name is stored first and then read back, so the Firestore update
                            // sends exactly the value PrefValues holds.
                            String name = prefValues.getSharedPreferencesDefault("PersonName");
                            // The remote update runs only when App reports a connection. Offline,
                            // the name is kept only in preferences, and nothing in this method
                            // repeats the update later.
                            if (App.isInternetConnected(SettingActivity.this)) {
                                if (FirebaseAuth.getInstance().getCurrentUser().getUid() != null) {
                                    String userUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                    // Firestore update() changes only userName and fails if the
                                    // document does not exist. Both callbacks ignore the outcome,
                                    // so the success toast below is shown whether or not the write
                                    // succeeds.
                                    db.collection("UserData").document(userUid)
                                            .update("userName", name)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull @NotNull Task<Void> task) {
                                                    if (task.isSuccessful()) {
                                                    }
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull @NotNull Exception e) {
                                        }
                                    });
                                }
                            }
                            custom_toast.showBlueToast("Name Saved Successfully");


                            bottomSheetDialogName.dismiss();
                        }
                        else {
                            editTextName.requestFocus();
                            custom_toast.showBlueToast("Enter Only Alphabetical Character");
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Back closes the sheet without saving. The typed text stays in the field until Name()
        // refills it from PersonName on the next onResume.
        backImageViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_nameback");
                try {
                    bottomSheetDialogName.dismiss();
                }catch (Exception e){}
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    private void GenderButtonClick() {
        try {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            linearLayoutMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        male = true;
                        female = false;
                        other = false;

                        if (!flag) {
                            male_enb.setVisibility(View.VISIBLE);
                            female_enb.setVisibility(View.GONE);
                            other_enb.setVisibility(View.GONE);
                        }
                        // isGender is written on click, before any save. The checkmark that
                        // Gender() restores in onResume therefore follows the last click, even if
                        // the sheet was closed with back.
                        prefValues.setSharedPreferencesDefault("isGender", "male");

                    }catch (Exception e){}

                }
            });
            linearfemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        male = false;
                        female = true;
                        other = false;

                        if (!flag) {
                            male_enb.setVisibility(View.GONE);
                            female_enb.setVisibility(View.VISIBLE);
                            other_enb.setVisibility(View.GONE);
                        }
                        prefValues.setSharedPreferencesDefault("isGender", "female");

                    }catch (Exception e){}

                }
            });
            linearLayoutOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        male = false;
                        female = false;
                        other = true;

                        if (!flag) {
                            male_enb.setVisibility(View.GONE);
                            female_enb.setVisibility(View.GONE);
                            other_enb.setVisibility(View.VISIBLE);
                        }
                        prefValues.setSharedPreferencesDefault("isGender", "other");

                    }catch (Exception e){}

                }
            });
            saveGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(SettingActivity.this,"Settings_savegender");
                    try {
                        // The three flags are set only by option clicks in this activity instance.
                        // A choice restored in onResume shows its checkmark but leaves the flags
                        // false, so saving then asks for a selection until an option is tapped
                        // again.
                        if (!male && !female && !other) {
                            custom_toast.showBlueToast("Please Select Gender!");
                        } else {
                            // The branches are exclusive because every option click sets exactly
                            // one flag true and the other two false.
                            if (male) {
                                prefValues.setSharedPreferencesDefault("Gender", "male");
                                gender = prefValues.getSharedPreferencesDefault("Gender");
                            } else if (female) {
                                prefValues.setSharedPreferencesDefault("Gender", "female");
                                gender = prefValues.getSharedPreferencesDefault("Gender");
                            } else if (other) {
                                // The Gender value stored here is "others", while the isGender key
                                // uses "other". Code reading either key must expect that key's own
                                // spelling.
                                prefValues.setSharedPreferencesDefault("Gender", "others");
                                gender = prefValues.getSharedPreferencesDefault("Gender");
                            }
                            // Same pattern as the name save: the remote write happens only when
                            // online, its result is ignored, and the toast and dismiss follow
                            // regardless.
                            if (App.isInternetConnected(SettingActivity.this)) {
                                if (FirebaseAuth.getInstance().getCurrentUser().getUid() != null) {
                                    String userUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                    db.collection("UserData").document(userUid)
                                            .update("userGender", gender)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull @NotNull Task<Void> task) {
                                                    if (task.isSuccessful()) {
                                                    }
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull @NotNull Exception e) {
                                        }
                                    });
                                }
                            }
                            custom_toast.showBlueToast("Gender saved successfully!");
                            bottomSheetDialogGender.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Back closes the sheet without touching Gender. The isGender value already written by
            // any option click stays as it is.
            backImageViewGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(SettingActivity.this,"Settings_genderback");
                    try {
                        bottomSheetDialogGender.dismiss();
                    }catch (Exception e){}
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Looks up the main screen views, builds both bottom sheets and creates the helpers. An
     * exception partway through leaves the later fields null.
     */
    private void findViews() {
        try {
            Util.stopProgressBar();

            mApp=new App();

            share = (LinearLayout) findViewById(R.id.ll_share);
            rate = (LinearLayout) findViewById(R.id.ll_rate);

            linearLayoutPrivacy = findViewById(R.id.ll_Privacy);
            linearLayoutRecording = findViewById(R.id.ll_Recording);
            linearLayoutPrivacy = findViewById(R.id.ll_Privacy);
            linearLayoutTerms = findViewById(R.id.ll_Terms);
            linearLayoutLike = findViewById(R.id.ll_Like);
            linearLayoutRandom = findViewById(R.id.ll_Rendom);
            linearLayoutReminder = findViewById(R.id.ll_DailyReminder);
            linearLayoutWidget = findViewById(R.id.ll_widget);
            linearLayoutGender = findViewById(R.id.ll_Gender);
            linearLayoutName = findViewById(R.id.ll_Name);
            linearLayoutStartBreathing = findViewById(R.id.ll_Breathing);
            linearLayoutCustom = findViewById(R.id.ll_CustomAffirm);
            scrollView = (ScrollView) findViewById(R.id.scrollView);
            rl_img = (RelativeLayout) findViewById(R.id.rl_img);
            cl_main = (ConstraintLayout) findViewById(R.id.cl_main);

            switch1 = (Switch) findViewById(R.id.switch1);

            // Each sheet layout is inflated with no parent and set as the dialog's content. Its
            // child views are then found through the dialog, because they are not part of
            // activity_setting.
            View dialog = getLayoutInflater().inflate(R.layout.bottomsheet_gender, null);
            bottomSheetDialogGender = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            bottomSheetDialogGender.setContentView(dialog);
            cl_gender = (ConstraintLayout) bottomSheetDialogGender.findViewById(R.id.cl_gender);
            linearLayoutMale = bottomSheetDialogGender.findViewById(R.id.linearLayoutMale);
            linearfemale = bottomSheetDialogGender.findViewById(R.id.linearfemale);
            linearLayoutOther = bottomSheetDialogGender.findViewById(R.id.linearLayoutOther);
            backImageViewGender = bottomSheetDialogGender.findViewById(R.id.backImageViewGender);
            male_enb = bottomSheetDialogGender.findViewById(R.id.male_enb);
            female_enb = bottomSheetDialogGender.findViewById(R.id.female_enb);
            other_enb = bottomSheetDialogGender.findViewById(R.id.Other_enb);
            saveGender = bottomSheetDialogGender.findViewById(R.id.imageSaveGender);

            View dialog2 = getLayoutInflater().inflate(R.layout.bottomsheet_name, null);
            bottomSheetDialogName = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            bottomSheetDialogName.setContentView(dialog2);
            cl_name = (ConstraintLayout) bottomSheetDialogName.findViewById(R.id.cl_name);
            backImageViewName = bottomSheetDialogName.findViewById(R.id.backImageViewName);
            editTextName = bottomSheetDialogName.findViewById(R.id.txtNameOther);
            saveName = bottomSheetDialogName.findViewById(R.id.imageSaveName);


            // The preferences use the application context. The toast helper takes the activity
            // instead.
            prefValues = new PrefValues(getApplicationContext());
            custom_toast=new Custom_Toast(SettingActivity.this);
            db = FirebaseFirestore.getInstance();
        } catch (Exception e) {
        }
    }

    /**
     * Wires every row on the main screen. Seven rows are gated: a non-premium user goes through
     * showAd with the row's key, and a premium user gets the action method directly. Share, rate,
     * back, name, gender, privacy and terms are never gated.
     */
    private void buttonClick() {
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.analytics(SettingActivity.this,"Settings_share");
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The shared text is a fixed line followed by the app's store page address,
                    // offered through the system chooser.
                    String shareMessage = "I am positive" + "\n\n" + "https://play.google.com/store/apps/details?id=com.rennerel.affirmationapp" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Share link using"));
                } catch (Exception e) {
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.analytics(SettingActivity.this,"Settings_rate");
                try {
                    // Opens the store page with ACTION_VIEW. If no app can handle it, the
                    // exception is swallowed and nothing happens.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rennerel.affirmationapp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_back");
                try {
                    // Goes through this class's onBackPressed override, so back from rl_img and
                    // the system back key behave the same.
                    onBackPressed();
                }catch (Exception e){}
            }
        });

        linearLayoutReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_dailyreminder");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(dailyReminderAd);
                } else {
                    ReminderFun();
                }


            }
        });

        linearLayoutGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_gender");
                try {
                    bottomSheetDialogGender.show();
                }catch (Exception e){}

            }
        });

        linearLayoutName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_name");
                try {
                    bottomSheetDialogName.show();
                }catch (Exception e){}

            }
        });
        linearLayoutStartBreathing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_startbreathing");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(startBreathingAd);
                } else {
                    startBreathingFun();
                }

            }
        });


        linearLayoutCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_addown");
                    if (!Util.isPremium(SettingActivity.this)) {
                        showAd(customAffirmationAd);
                    } else {
                        customAffirmFun();
                    }
            }
        });

        linearLayoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_liked");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(likeAffirmationAd);
                } else {
                    likeFun();
                }


            }
        });


        linearLayoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_random");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(randomAffirmationAd);
                } else {
                    randomAffirmFun();
                }

            }
        });

        // Privacy and terms launch the same TermsAndPrivacyActivity intent. They differ only in
        // the policy value written just before: "1" for this row, "2" for terms.
        linearLayoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    prefValues.setSharedPreferencesDefault("policy", "1");
                    Intent myIntent = new Intent(SettingActivity.this, TermsAndPrivacyActivity.class);
                    SettingActivity.this.startActivity(myIntent);
                }catch (Exception e){}
            }
        });

        linearLayoutTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    prefValues.setSharedPreferencesDefault("policy", "2");
                    Intent myIntent = new Intent(SettingActivity.this, TermsAndPrivacyActivity.class);
                    SettingActivity.this.startActivity(myIntent);
                }catch (Exception e){}
            }
        });
        linearLayoutWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_customWidget");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(customWidgetAd);
                } else {
                    WidgetFun();
                }
            }
        });

        linearLayoutRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(SettingActivity.this,"Settings_recording");
                if (!Util.isPremium(SettingActivity.this)) {
                    showAd(recordingAd);
                } else {
                    voiceRecFun();
                }
            }
        });
    }

    /**
     * Gated action for the recording row. It is reached from clickMethods or directly for premium
     * users.
     */
    private void voiceRecFun() {
        try {
            startActivity(new Intent(SettingActivity.this, RecordingActivity.class));
        }catch (Exception e){}
    }

    /**
     * Writes disp_class and Navigate before starting SelectCategories. The intent carries no
     * extras, so these two preferences are the only thing marking this launch as coming from the
     * random row.
     */
    private void randomAffirmFun() {
        try {
            prefValues.setSharedPreferencesDefault("disp_class", "settingRandomButton");
            prefValues.setSharedPreferencesDefault("Navigate", "settingRandom");
            Intent intent = new Intent(SettingActivity.this, SelectCategories.class);
            startActivity(intent);
        }catch (Exception e){}
    }

    private void customAffirmFun() {
        try {
            Intent myIntent = new Intent(SettingActivity.this, CustomAffirmationActivity.class);
            SettingActivity.this.startActivity(myIntent);
        }catch (Exception e){}
    }

    /**
     * Reads the liked affirmations from the local database on every call. A non-empty list opens
     * HomeActivity with the like-mode preferences set; an empty list opens LikeActivity. glolist
     * is refreshed along the way, but the choice of screen depends on likedlist alone.
     */
    private void likeFun() {
        try {
            databaseHelper = new DatabaseHelper(SettingActivity.this);
            ArrayList<LikedAffirm> likedlist = databaseHelper.getLikedList();
            glolist = setGloabalList(likedlist, LikedAffirm.class);

            if (!likedlist.isEmpty()) {

                // These two preferences are written before startActivity, so they are already
                // stored when HomeActivity is launched.
                prefValues.setSharedPreferencesDefault("disp_class", "settingLikeButton");
                prefValues.setSharedPreferencesDefault("Navigate", "settingLike");
                Intent intent = new Intent(SettingActivity.this, HomeActivity.class);
                startActivity(intent);

            } else {
                startActivity(new Intent(SettingActivity.this, LikeActivity.class));
            }
        } catch (Exception e) {
        }
    }

    private void startBreathingFun() {
        try {
            // Records that the breathing screen was opened from settings, through the Haptic
            // preference, before launching it.
            prefValues.setSharedPreferencesDefault("Haptic", "Setting");
            Intent myIntent = new Intent(SettingActivity.this, BreathingExerciseActivity.class);
            SettingActivity.this.startActivity(myIntent);
        }catch (Exception e){}
    }

    private void WidgetFun() {
        try {
            Intent myIntent = new Intent(SettingActivity.this, WidgetActivity.class);
            SettingActivity.this.startActivity(myIntent);
        }catch (Exception e){}
    }

    private void ReminderFun() {
        try {
            Intent myIntent = new Intent(SettingActivity.this, DailyReminderActivity.class);
            SettingActivity.this.startActivity(myIntent);
        }catch (Exception e ){}
    }

    /**
     * Sizes both sheet roots to the display height. height*100/100 leaves the value unchanged, so
     * a display 2400 pixels tall gives maxHeight 2400. This must run after findViews, because
     * cl_gender and cl_name come from the inflated sheets.
     */
    private void setHeightOfBottomSheet() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            (this).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            int maxHeight = (height * 100) / 100;

            // Changing the existing params object and setting it back makes the view apply the new
            // height.
            ViewGroup.LayoutParams params = cl_gender.getLayoutParams();
            params.height = maxHeight;
            cl_gender.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = cl_name.getLayoutParams();
            params1.height = maxHeight;
            cl_name.setLayoutParams(params1);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again on every return to this screen, for example back from a
        // settings sub-screen. It re-syncs the sheets and the switch from stored preferences.
        super.onResume();
        try {
            Gender();
            Name();
            switchbutton();
        } catch (Exception e) {
        }
    }

    private void switchbutton() {
        try {
            // A value other than "On" or "Off", such as an empty one on first launch, leaves the
            // switch as it is, unchecked after switchButton.
            if (prefValues.getSharedPreferencesDefault("Switch").equals("On")) {
                switch1.setChecked(true);
            } else if (prefValues.getSharedPreferencesDefault("Switch").equals("Off")) {
                switch1.setChecked(false);
            }
        } catch (Exception e) {
        }
    }

    private void Name() {
        try {
            // An empty stored name clears the field, and any other value fills it. Either way,
            // text typed but not saved is replaced on resume.
            if (prefValues.getSharedPreferencesDefault("PersonName").equals("")) {
                editTextName.setText("");
            } else {
                editTextName.setText(prefValues.getSharedPreferencesDefault("PersonName"));
            }
        } catch (Exception e) {
        }
    }

    private void Gender() {
        try {
            // The empty case is later covered again by the final else, which hides all three
            // checkmarks for empty and for any unknown value.
            if (prefValues.getSharedPreferencesDefault("isGender").equals("")) {
                male_enb.setVisibility(View.GONE);
                female_enb.setVisibility(View.GONE);
                other_enb.setVisibility(View.GONE);

            }
            // The checkmark follows isGender, the value from the last click, not the saved Gender
            // preference.
            if (prefValues.getSharedPreferencesDefault("isGender").equals("male")) {
                male_enb.setVisibility(View.VISIBLE);
                female_enb.setVisibility(View.GONE);
                other_enb.setVisibility(View.GONE);
            } else if (prefValues.getSharedPreferencesDefault("isGender").equals("female")) {
                male_enb.setVisibility(View.GONE);
                female_enb.setVisibility(View.VISIBLE);
                other_enb.setVisibility(View.GONE);
            } else if (prefValues.getSharedPreferencesDefault("isGender").equals("other")) {
                male_enb.setVisibility(View.GONE);
                female_enb.setVisibility(View.GONE);
                other_enb.setVisibility(View.VISIBLE);
            } else {
                male_enb.setVisibility(View.GONE);
                female_enb.setVisibility(View.GONE);
                other_enb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts a raw list of one model type into GlobalAffirm objects by comparing className with
     * each supported class. Each branch casts its elements itself, so an element of a different
     * type throws ClassCastException, which the catch swallows. Every branch copies the firebase
     * id, id, quote text, liked flag and class name; only the getter for the quote text differs
     * between models.
     */
    private ArrayList<GlobalAffirm> setGloabalList(ArrayList list, Class className) {
        try {
            GlobalAffirm globalAffirm;
            ArrayList<GlobalAffirm> modelArrayList = new ArrayList<>();

            // For custom entries the id fills both the firebase id and the id, and the class name
            // is fixed to "CustomAffirmation" instead of being read from the item.
            if (className == CustomAffirmation.class) {
                globalAffirm = new GlobalAffirm();
                // A fresh GlobalAffirm is created inside the loop, so each list entry is a
                // separate object and not one object changed in place.
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    CustomAffirmation affirm = (CustomAffirmation) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getId());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName("CustomAffirmation");
                    modelArrayList.add(globalAffirm);
                }
            }
            // Liked entries keep whatever class name and firebase id were stored with them, so
            // each converted item still names the category it came from.
            if (className == LikedAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    LikedAffirm affirm = (LikedAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            // Career entries take their quote from getQuotesText and their class name from the
            // item.
            if (className == CareerAffirmation.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    CareerAffirmation affirm = (CareerAffirmation) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            // The mind, love, life, self, success, body, motivation and relationship branches
            // differ only in the quote getter each model exposes.
            if (className == MindAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    MindAffirm affirm = (MindAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getMindquote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == LoveAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    LoveAffirm affirm = (LoveAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getLoveQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == LifeAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    LifeAffirm affirm = (LifeAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getLifeQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == SelfAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    SelfAffirm affirm = (SelfAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getSelfQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == SuccessAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    SuccessAffirm affirm = (SuccessAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getSuccessQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == BodyAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    BodyAffirm affirm = (BodyAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getBodyQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == MotivationAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    MotivationAffirm affirm = (MotivationAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getMotivationQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == RelationshipAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    RelationshipAffirm affirm = (RelationshipAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getRelationshipQuote());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            // The spiritual, wellness, wealth and gratitude branches read their text through
            // getQuotesText, like the career branch.
            if (className == SpiritualAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    SpiritualAffirm affirm = (SpiritualAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == WellnessAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    WellnessAffirm affirm = (WellnessAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == WealthAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    WealthAffirm affirm = (WealthAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
            if (className == GratitudeAffirm.class) {
                globalAffirm = new GlobalAffirm();
                for (int i = 0; i < list.size(); i++) {
                    globalAffirm = new GlobalAffirm();
                    GratitudeAffirm affirm = (GratitudeAffirm) list.get(i);
                    globalAffirm.setFirebase_id(affirm.getFirebase_id());
                    globalAffirm.setId(affirm.getId());
                    globalAffirm.setQuote(affirm.getQuotesText());
                    globalAffirm.setIsliked(affirm.isIsliked());
                    globalAffirm.setClassName(affirm.getClassName());
                    modelArrayList.add(globalAffirm);
                }
            }
        } catch (Exception e) {
        }
        return glolist;
    }

    /**
     * Wraps the default back handling so that an exception while finishing is swallowed and the
     * screen does not crash on back.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * Empty: purchase results delivered to this listener are ignored, whatever the billing
     * response or purchase list.
     */
    @Override
    public void onPurchasesUpdated(@NonNull @NotNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<Purchase> list) {

    }
}
