/*
 * Runs the settings screen. onCreate inflates the layout, looks up the setting rows and the views
 * inside genderSheet and nameSheet, stretches both sheets' containers to the display height, and
 * gives each row a listener object built with this activity. onResume reloads the stored gender,
 * name and switch values from PrefsHelper, so the screen shows whatever is in shared preferences
 * at that moment. Ad-gated features go through openWithAd: when interstitialAd is set, the feature
 * name goes to FeatureAdCallback; otherwise openFeature runs at once and the next load starts.
 * openFeature maps a feature key to an activity launch, and the liked, random and haptic paths
 * first commit navigation keys to shared preferences. The liked path also reads every
 * FavoriteAffirmation from Realm and turns each one into an Affirmation through
 * convertToAffirmations.
 */
package com.rennerel.affirmationapp.Setting;

import a8.ap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import c7.b_2;

import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.Home.Categories.AddYourOwnActivity;
import com.rennerel.affirmationapp.Home.HomeActivity;
import com.rennerel.affirmationapp.Home.LikeActivity;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Setting.Activities.DailyReminderActivity;
import com.rennerel.affirmationapp.Setting.Activities.HapticActivity;
import com.rennerel.affirmationapp.Setting.Activities.RecordingActivity;
import com.rennerel.affirmationapp.Setting.Activities.SelectCategories;
import com.rennerel.affirmationapp.Setting.Activities.WidgetActivity;

import dd.AnalyticsHelper;
import dd.AffirmationModel;
import dd.Affirmation;
import dd.EighthCategoryAffirmation;
import dd.EleventhCategoryAffirmation;
import dd.FavoriteAffirmation;
import dd.FifthCategoryAffirmation;
import dd.FirstCategoryAffirmation;
import dd.FourthCategoryAffirmation;
import dd.MotivationAffirmation;
import dd.NinthCategoryAffirmation;
import dd.SecondCategoryAffirmation;
import dd.SeventhCategoryAffirmation;
import dd.SixthCategoryAffirmation;
import dd.TenthCategoryAffirmation;
import dd.ThirdCategoryAffirmation;
import dd.TwelfthCategoryAffirmation;

import f.g_2;

import fd.AdsInitListener;

import g.h_2;

import io.realm.RealmQuery;
import io.realm.g0_2;
import io.realm.internal.OsResults;
import io.realm.q0_2;
import io.realm.z_2;

import java.util.ArrayList;
import java.util.List;

import kd.BackGenderClickListener;
import kd.BackNameClickListener;
import kd.BreathingClickListener;
import kd.CustomAffirmClickListener;
import kd.DailyReminderClickListener;
import kd.FeatureAdCallback;
import kd.FemaleOptionClickListener;
import kd.GenderClickListener;
import kd.ImageClickListener;
import kd.LikeClickListener;
import kd.MaleOptionClickListener;
import kd.NameClickListener;
import kd.OtherOptionClickListener;
import kd.PrivacyClickListener;
import kd.RandomClickListener;
import kd.RateClickListener;
import kd.RecordingClickListener;
import kd.SaveGenderClickListener;
import kd.SaveNameClickListener;
import kd.ShareClickListener;
import kd.SwitchChangeListener;
import kd.TermsClickListener;
import kd.WidgetClickListener;

import md.PrefsHelper;

import t6.l_2;

import v2.i_2;

/**
 * Views and state are kept in public fields, and each listener wired in onCreate receives this
 * activity in its constructor, so those listener objects work against this same instance.
 */
public class SettingActivity extends h_2 implements i_2 {
    public App app;
    /**
     * Null means no ad is held. The success callback in loadInterstitialAd stores one, the failure
     * callback clears it, and openWithAd tests it to choose between its two branches.
     */
    public c7.a_2 interstitialAd;

    public LinearLayout shareLayout, rateLayout, privacyLayout,randomLayout,dailyReminderLayout, widgetLayout,breathingLayout, genderLayout, nameLayout,customAffirmLayout,
            recordingLayout,likeLayout,termsLayout;
    public RelativeLayout imageLayout, saveGenderLayout,saveNameLayout,backGenderLayout,backNameLayout;

    /**
     * Both are created once per activity in onCreate, each from its own layout, and the gender and
     * name views below are found through them rather than through activity_setting.
     */
    public com.google.android.material.bottomsheet.a_2 genderSheet, nameSheet;
    public ConstraintLayout genderContainer, nameContainer;
    public boolean genderSaved = false, nameSaved = false;
    public LinearLayout maleOption, femaleOption, otherOption;
    public ImageView maleSelected, femaleSelected, otherSelected;
    public EditText nameInput;
    public Switch toggleSwitch;
    public PrefsHelper preferences;
    public ap dialogHelper;
    public static final int defaultIndex = 0;
    public boolean ratingShown = false;
    /**
     * Filled by openLikedAffirmations with the converted favorites. It is also what
     * convertToAffirmations returns in place of a result when that method throws.
     */
    public ArrayList<Affirmation> likedAffirmations = new ArrayList<>();

    public String selectedName = "";
    /**
     * Purchase updates arriving through this callback are dropped: the body reads neither the
     * result nor the purchase list.
     */
    @Override
    public void t(v2.g_2 billingResult, List<Purchase> list) {

    }
    public FirebaseFirestore firestore;

    @Override
    public void onBackPressed() {
        // The back navigation runs before g_2.d(this). An exception from either call is swallowed,
        // so a failure here does not crash the activity.
        try {
            super.onBackPressed();
            g_2.d(this);
        }catch (Exception ignored){

        }
       }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The flags are applied inside their own try, so a failure here does not stop the view
        // lookups that follow.
        try {  getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR); // Draw behind the system bars, light navigation bar
         } catch (Exception ignored) {
         }
         // The click wiring after this block is outside any try, so it needs every lookup here to
         // have succeeded. A throw partway leaves the remaining fields null.
         try {
            app = new App();
            shareLayout =findViewById(R.id.ll_share);
            rateLayout = findViewById(R.id.ll_rate);
            privacyLayout = findViewById(R.id.ll_Privacy);
            recordingLayout =findViewById(R.id.ll_Recording);
            privacyLayout = findViewById(R.id.ll_Privacy);
            termsLayout =findViewById(R.id.ll_Terms);
            likeLayout =findViewById(R.id.ll_Like);
            randomLayout =findViewById(R.id.ll_Rendom);
            dailyReminderLayout =findViewById(R.id.ll_DailyReminder);
            widgetLayout =findViewById(R.id.ll_widget);
            genderLayout =findViewById(R.id.ll_Gender);
            nameLayout =findViewById(R.id.ll_Name);
            breathingLayout =findViewById(R.id.ll_Breathing);
            customAffirmLayout =findViewById(R.id.ll_CustomAffirm);
            ScrollView scroll =findViewById(R.id.scrollView);
            imageLayout =findViewById(R.id.rl_img);
            ConstraintLayout mainLayout =findViewById(R.id.cl_main);
            toggleSwitch =findViewById(R.id.switch1);
             // These views belong to bottomsheet_gender, so they are found through genderSheet
             // after its setContentView, not through the activity.
             genderSheet = new com.google.android.material.bottomsheet.a_2(this);
             genderSheet.setContentView(R.layout.bottomsheet_gender);
             genderContainer = genderSheet.findViewById(R.id.cl_gender);
             maleOption = genderSheet.findViewById(R.id.linearLayoutMale);
             femaleOption = genderSheet.findViewById(R.id.linearfemale);
             otherOption = genderSheet.findViewById(R.id.linearLayoutOther);
             backGenderLayout= genderSheet.findViewById(R.id.backImageViewGender);
             maleSelected = genderSheet.findViewById(R.id.male_enb);
             femaleSelected = genderSheet.findViewById(R.id.female_enb);
             otherSelected = genderSheet.findViewById(R.id.Other_enb);
             saveGenderLayout= genderSheet.findViewById(R.id.imageSaveGender);

             nameSheet = new com.google.android.material.bottomsheet.a_2(this);
             nameSheet.setContentView(R.layout.bottomsheet_name);

             nameContainer = nameSheet.findViewById(R.id.cl_name);
             backNameLayout= nameSheet.findViewById(R.id.backImageViewName);
             nameInput = nameSheet.findViewById(R.id.txtNameOther);
             saveNameLayout= nameSheet.findViewById(R.id.imageSaveName);

            // Every preference read and write in this class goes through this helper's
            // sharedPreferences and editor fields. If setup fails before this line, preferences
            // stays null and the later preference code ends in its catch blocks.
            preferences = new PrefsHelper(getApplicationContext());
            dialogHelper = new ap(SettingActivity.this, 2);
            firestore = FirebaseFirestore.b();

        } catch (Exception ignored) {
        }

        // Fourteen row views get one listener each, every one built with this activity. scrollView
        // and cl_main are looked up above but get none.
        shareLayout.setOnClickListener(new ShareClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
        imageLayout.setOnClickListener(new ImageClickListener(this));
        dailyReminderLayout.setOnClickListener(new DailyReminderClickListener(this));
        genderLayout.setOnClickListener(new GenderClickListener(this));
        nameLayout.setOnClickListener(new NameClickListener(this));
        breathingLayout.setOnClickListener(new BreathingClickListener(this));
        customAffirmLayout.setOnClickListener(new CustomAffirmClickListener(this));
        likeLayout.setOnClickListener(new LikeClickListener(this));
        randomLayout.setOnClickListener(new RandomClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyClickListener(this));
        termsLayout.setOnClickListener(new TermsClickListener(this));
        widgetLayout.setOnClickListener(new WidgetClickListener(this));
        recordingLayout.setOnClickListener(new RecordingClickListener(this));
        try {

            // The display height in pixels is read from the default display and used unchanged as
            // the sheet container height.
            DisplayMetrics displayMetrics = new DisplayMetrics();

            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Log.w("HEIGHT", displayMetrics.heightPixels + " ");

            // The multiply and divide by 100 cancel in integer math, so a 2340-pixel display gives
            // 2340 * 100 / 100 = 2340.
            int height = displayMetrics.heightPixels * 100 / 100;

            Log.w("H", height + " ");

            // Both containers take that full height, so gender and name content is laid out to the
            // display height. A failure in this block keeps the layouts' own heights.
            ViewGroup.LayoutParams params = genderContainer.getLayoutParams();
            params.height = height;
            genderContainer.setLayoutParams(params);

            ViewGroup.LayoutParams paramsName = nameContainer.getLayoutParams();
            paramsName.height = height;
            nameContainer.setLayoutParams(paramsName);


        } catch (Exception e) {
        }
        try {

            //Vibration
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            // The three option rows and genderSheet's save and back controls are wired inside a
            // try. If genderSheet's lookups failed, they stay without listeners and onCreate
            // carries on.
            maleOption.setOnClickListener(new MaleOptionClickListener(this));
            femaleOption.setOnClickListener(new FemaleOptionClickListener(this));
            otherOption.setOnClickListener(new OtherOptionClickListener(this));

            saveGenderLayout.setOnClickListener(new SaveGenderClickListener(this));

            backGenderLayout.setOnClickListener(new BackGenderClickListener(this));

        } catch (Exception e) {

        }
        // The nameSheet save and back controls are wired outside a try, unlike the gender controls
        // above.
        saveNameLayout.setOnClickListener(new SaveNameClickListener(this));
        backNameLayout.setOnClickListener(new BackNameClickListener(this));
        try {
            // The switch is unchecked before its listener is attached, so this reset does not
            // reach SwitchChangeListener. The stored state is applied later by updateSwitchState
            // in onResume, after the listener is in place.
            toggleSwitch.setChecked(false);

            toggleSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this));
        } catch (Exception ignored) {
        }
        // One "Settings_view" event is logged each time onCreate runs, before the premium check.
        AnalyticsHelper.logEvent(SettingActivity.this, "Settings_view");
        // Premium users skip prepareAds and the t6.n_2.a call entirely. interstitialAd stays null
        // for them until something calls loadInterstitialAd, as openWithAd's direct branch does.
        if (!AnalyticsHelper.isPremiumUser(SettingActivity.this)) {
            AnalyticsHelper.prepareAds();
            t6.n_2.a(this, new AdsInitListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every return to the screen, so the check icons, name field and switch are
            // rebuilt from the values stored at that moment.
            updateGenderIcons();

            // The name is restored in its own try, so a failure here still lets updateSwitchState
            // run.
            try {
                // A missing "PersonName" reads as "" through the default, so the field is cleared.
                // Any other stored value is copied into nameInput unchanged.
                if(preferences.sharedPreferences.getString("PersonName", "").equals("")){
                    nameInput.setText("");
                }else {
                    nameInput.setText(preferences.sharedPreferences.getString("PersonName", ""));
                }

            } catch (Exception e) {
            }

    updateSwitchState();

        } catch (Exception ignored) {

        }
    }



    public final void updateGenderIcons() {
        try {
            // Reads "isGender" and shows at most one of the three check icons. "male", "female" or
            // "other" make the matching icon visible and hide the rest; anything else, including a
            // missing key read as "", hides all three. The comparison is case-sensitive, so a
            // stored "Male" hides every icon.
            if (preferences.sharedPreferences.getString("isGender", "").equals("")) {
                maleSelected.setVisibility(View.GONE);
                femaleSelected.setVisibility(View.GONE);
                otherSelected.setVisibility(View.GONE);
            }
            // This chain runs after the empty-string check above, and for "" it reaches the same
            // all-hidden else branch, so both paths agree.
            if (preferences.sharedPreferences.getString("isGender", "").equals("male")) {
                maleSelected.setVisibility(View.VISIBLE);
                femaleSelected.setVisibility(View.GONE);
                otherSelected.setVisibility(View.GONE);
            } else if (preferences.sharedPreferences.getString("isGender", "").equals("female")) {
                maleSelected.setVisibility(View.GONE);
                femaleSelected.setVisibility(View.VISIBLE);
                otherSelected.setVisibility(View.GONE);
            } else if (preferences.sharedPreferences.getString("isGender", "").equals("other")) {
                maleSelected.setVisibility(View.GONE);
                femaleSelected.setVisibility(View.GONE);
                otherSelected.setVisibility(View.VISIBLE);
            }
            else {
                maleSelected.setVisibility(View.GONE);
                femaleSelected.setVisibility(View.GONE);
                otherSelected.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }


// Shows the loaded interstitial before the feature opens; otherwise opens it directly and loads the next ad
public static void openWithAd(SettingActivity activity, String featureName) {
    // With an ad held, d(activity) and then b(...) are called on it, and openFeature is not called
    // on this branch. The feature name travels only inside the FeatureAdCallback.
    if (activity.interstitialAd != null){
        activity.interstitialAd.d(activity);
        activity.interstitialAd.b(new FeatureAdCallback(activity, featureName));
    } else {
        activity.openFeature(featureName);
        activity.loadInterstitialAd();
    }
}
public final void loadInterstitialAd() {
    try {
        // The request comes from a default builder with nothing set on it.
        t6.e_2 adRequest = new t6.e_2(new t6.e_2.a_2());

        // An exception thrown while starting the load is swallowed and leaves interstitialAd as it
        // was, whether null or holding an earlier ad.
        c7.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new b_2() {
            @Override
            public void a( l_2 loadAdError) {
                Log.i("test_ad",loadAdError.b);
                // Clearing the field makes the next openWithAd open its feature directly and start
                // another load.
                interstitialAd=null;
            }

            @Override
            public void b( Object loadedAd ) {
                // Storing the loaded object here is what lets the next openWithAd take the ad
                // branch.
                SettingActivity.this.interstitialAd = (c7.a_2) loadedAd;
                Log.i("test_ad","onAdLoaded");
            }
        });
    }catch (Exception ignored){

    }
    }

    /**
     * An unknown key matches no case and nothing happens. A null key makes the string switch throw
     * NullPointerException, which this method does not catch. Of the seven keys, four launch an
     * activity here and three hand off to helper methods.
     */
    public final void openFeature(String featureName) {
        switch (featureName) {
            case "dailyReminderAd":
                try {
                    Intent intent = new Intent(SettingActivity.this, DailyReminderActivity.class);
                    startActivity(intent);
                    // Every startActivity in this class is followed by g_2.f with this activity,
                    // and each case swallows a throw from either call on its own.
                    g_2.f(SettingActivity.this);

                } catch (Exception e) {
                }
                break;
            case "recordingAd":
                try {
                    Intent intentBreathingNoti = new Intent(SettingActivity.this, RecordingActivity.class);
                    startActivity(intentBreathingNoti);
                    g_2.f(SettingActivity.this);
                } catch (Exception ignored) {
                }
                break;
            case "customWidgetAd":
                try {
                    Intent intentWidget = new Intent(SettingActivity.this, WidgetActivity.class);
                    startActivity(intentWidget);
                    g_2.f(SettingActivity.this);
                } catch (Exception ignored) {
                }
                break;
            // The liked and random keys go to methods that also write preference keys before
            // navigating.
            case "likeAffirmationAd":
                openLikedAffirmations();
                break;
            case "randomAffirmationAd":
                openRandomAffirmation();
                break;
            case "customAffirmationAd":
                try {

                    Intent intentCustomAffirm = new Intent(SettingActivity.this, AddYourOwnActivity.class);
                    startActivity(intentCustomAffirm);
                    g_2.f(SettingActivity.this);
                } catch (Exception ignored) {

                }
                break;
            // "startBreathingAd" leads to HapticActivity through openHapticSettings, which first
            // stores "Haptic" = "Setting".
            case "startBreathingAd":
                openHapticSettings();
                break;

        }
    }



    public final void openLikedAffirmations() {
        try {

            // Realm setup runs on each call in this order: z_2.u0 with this activity; a
            // configuration seeded from io.realm.a_2.x, with fields j and c set true, built and
            // passed to z_2.w0; and only after that, z_2.t0.
            z_2.u0(this);

            g0_2.a_2 configurationBuilder = new g0_2.a_2(io.realm.a_2.x);
            configurationBuilder.j = true;
            configurationBuilder.c = true;
            z_2.w0(configurationBuilder.a());

            // Obtain a Realm instance
            z_2 realm = z_2.t0();
            ArrayList<FavoriteAffirmation> favoriteObjects = new ArrayList<>();

            // realm.f() is called before the query. The query has no conditions, so every stored
            // FavoriteAffirmation is returned.
            realm.f();
            q0_2 favoriteResults = new RealmQuery<>(realm, FavoriteAffirmation.class).b();
            // Results are copied one by one into a plain ArrayList because convertToAffirmations
            // takes an ArrayList, not a query result.
            OsResults.a_2 iterator = favoriteResults.new g_2();
            while (iterator.hasNext()) {
                favoriteObjects.add((FavoriteAffirmation) iterator.next());
            }

            // Passing FavoriteAffirmation.class selects the branch that copies key, id, text,
            // category and className from each object.
            likedAffirmations = convertToAffirmations(favoriteObjects, FavoriteAffirmation.class);

            // The choice uses the raw list. With 0 favorites, LikeActivity opens; with 3
            // favorites, the three keys below are committed and HomeActivity opens.
            if (!favoriteObjects.isEmpty()) {

                // commit writes synchronously, so all three values are in storage before
                // startActivity runs.
                preferences.editor.putString("AffirmText", "settingLikeButton").commit();
                preferences.editor.putString("Navigate", "settingLike").commit();
                preferences.editor.putString("disp_class", "customAffirmation").commit();
                Intent intent = new Intent(SettingActivity.this, HomeActivity.class);
                startActivity(intent);
                g_2.f(SettingActivity.this);

            } else {
                // An empty favorites list writes no preference keys before LikeActivity opens.
                Intent intentLike = new Intent(SettingActivity.this, LikeActivity.class);
                startActivity(intentLike);
                g_2.f(SettingActivity.this);
            }

        } catch (Exception ignored) {

        }
    }

    public final void openRandomAffirmation() {
        try {
            // Same pattern as the liked path, but with two keys and no "disp_class" before
            // SelectCategories opens.
            preferences.editor.putString("AffirmText" , "settingRandomButton").commit();
            preferences.editor.putString("Navigate", "settingRandom").commit();
            Intent intentRandom = new Intent(SettingActivity.this, SelectCategories.class);
            startActivity(intentRandom);
            g_2.f(SettingActivity.this);
        } catch (Exception ignored) {

        }
    }


    // Maps stored affirmation objects of the given model class to Affirmation items
    public final ArrayList<Affirmation> convertToAffirmations(ArrayList  clist, Class c) {
        // Each branch compares c by identity, so only the exact class matches and a subclass
        // produces an empty list. The classes differ, so at most one branch runs, and the input
        // order is kept. For example, c = FavoriteAffirmation.class with two items yields two
        // Affirmation objects in the same order, while c = String.class yields an empty list
        // without reading clist.
        try {
            ArrayList<Affirmation> affirmations = new ArrayList<>();
            // This first object is never added. Each loop makes a new Affirmation, so list entries
            // never share one instance.
            Affirmation affirmation = new Affirmation();
            Log.w("test_hims", "called : " + c);
            Log.w("test_hims", "called sec : " + FavoriteAffirmation.class);

            // Custom items fill both key and id from getId and get the fixed className
            // "customAffirmation". Every other branch copies className from the source object.
            if (c == AffirmationModel.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    // An element of another type makes this cast throw ClassCastException. The
                    // outer catch then returns likedAffirmations instead of a partial list.
                    AffirmationModel collectionAffirm = (AffirmationModel) clist.get(i);
                    affirmation.key = collectionAffirm.getId();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = "customAffirmation";
                    affirmations.add(affirmation);
                }

            }
            // The favorites branch, used by openLikedAffirmations. Here key and id come from
            // separate getters.
            if (c == FavoriteAffirmation.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    FavoriteAffirmation collectionAffirm = (FavoriteAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            // Each numbered category branch from here on copies the same five fields with the same
            // getters; only the cast type changes.
            if (c == FirstCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    FirstCategoryAffirmation collectionAffirm = (FirstCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == SecondCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    SecondCategoryAffirmation collectionAffirm = (SecondCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == ThirdCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    ThirdCategoryAffirmation collectionAffirm = (ThirdCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }
            }

            if (c == FourthCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    FourthCategoryAffirmation collectionAffirm = (FourthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == FifthCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    FifthCategoryAffirmation collectionAffirm = (FifthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == SixthCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    SixthCategoryAffirmation collectionAffirm = (SixthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == SeventhCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    SeventhCategoryAffirmation collectionAffirm = (SeventhCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            // The motivation branch also logs the class, the list size and each item's className
            // under test_hims.
            if (c == MotivationAffirmation.class) {
                Log.w("test_hims", "called : " + c);
                Log.w("test_hims", "clist : " + clist.size());
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    MotivationAffirmation motivationAffirm = (MotivationAffirmation) clist.get(i);
                    affirmation.key = motivationAffirm.getKey();
                    affirmation.id = motivationAffirm.getId();
                    affirmation.text = motivationAffirm.getText();
                    affirmation.category = motivationAffirm.getCategory();
                    affirmation.className = motivationAffirm.getClassName();
                    Log.w("test_hims", "motivationAffirm.getClassName() : " + motivationAffirm.getClassName());

                    affirmations.add(affirmation);
                }

            }

            if (c == EighthCategoryAffirmation.class) {
                Log.w("classname", "called");
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    EighthCategoryAffirmation collectionAffirm = (EighthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }

            // From here through the twelfth category, the branches copy the same fields without
            // logging.
            if (c == NinthCategoryAffirmation.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    NinthCategoryAffirmation collectionAffirm = (NinthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == TenthCategoryAffirmation.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    TenthCategoryAffirmation collectionAffirm = (TenthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            if (c == EleventhCategoryAffirmation.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    EleventhCategoryAffirmation collectionAffirm = (EleventhCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }
            // This is the last branch, so a class not listed in any check falls through all of
            // them to the return below.
            if (c == TwelfthCategoryAffirmation.class) {
                for (int i = 0; i < clist.size(); i++) {
                    affirmation = new Affirmation();
                    TwelfthCategoryAffirmation collectionAffirm = (TwelfthCategoryAffirmation) clist.get(i);
                    affirmation.key = collectionAffirm.getKey();
                    affirmation.id = collectionAffirm.getId();
                    affirmation.text = collectionAffirm.getText();
                    affirmation.category = collectionAffirm.getCategory();
                    affirmation.className = collectionAffirm.getClassName();
                    affirmations.add(affirmation);
                }

            }


            // Reached only if nothing threw. A null clist with a class that matches no branch
            // still gets here and returns an empty list, because clist is only read inside
            // matching branches.
            return affirmations;
        } catch (Exception e) {
        }
        // Any exception lands here and returns the current likedAffirmations field. That is the
        // initial empty list or the value most recently stored by openLikedAffirmations.
        return likedAffirmations;
    }

    public final void openHapticSettings() {
        try {
            // The "Haptic" key is committed before HapticActivity starts, and a failure in either
            // step is swallowed with no navigation.
            preferences.editor.putString("Haptic", "Setting").commit();
            Intent intentLiveSession = new Intent(SettingActivity.this, HapticActivity.class);
            startActivity(intentLiveSession);
            g_2.f(SettingActivity.this);
        } catch (Exception ignored) {

        }
    }

    /**
     * "On" checks the switch and "Off" unchecks it. Any other value, including a missing key read
     * as "", returns early and leaves the switch as it was, unchecked on first show. The listener
     * is attached in onCreate, so a change of state here reaches SwitchChangeListener.
     */
    public final void updateSwitchState() {
        try {
            if (preferences.sharedPreferences.getString("Switch", "").equals("On")) {
                toggleSwitch.setChecked(true);
            } else if (preferences.sharedPreferences.getString("Switch", "").equals("Off")) {
                toggleSwitch.setChecked(false);
            } else {
                return;
            }
        } catch (Exception ignored) {

        }
    }

}
