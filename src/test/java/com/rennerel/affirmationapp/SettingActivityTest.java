/*
 * Drives SettingActivity's rows, bottom sheets and switch, and checks three kinds of effect:
 * preferences through PrefValues, started intents through Host.next, and fields of the
 * "local-user" document in Firestore's "UserData" collection. Before each test setUp creates that
 * document with an empty what_brings_u list, and tearDown deletes it afterwards, so every test
 * starts from the same document. Document reads call get().getResult() with no wait, so they rely
 * on the task being complete when it is returned. The last test also stores a liked affirmation
 * through Realm and DatabaseHelper, then opens HomeActivity to see it listed in liked mode.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static com.rennerel.affirmationapp.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.BreathingExerciseActivity;
import com.rennerel.affirmationapp.Activities.CustomAffirmationActivity;
import com.rennerel.affirmationapp.Activities.DailyReminderActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.LikeActivity;
import com.rennerel.affirmationapp.Activities.RecordingActivity;
import com.rennerel.affirmationapp.Activities.SelectCategories;
import com.rennerel.affirmationapp.Activities.SettingActivity;
import com.rennerel.affirmationapp.Activities.TermsAndPrivacyActivity;
import com.rennerel.affirmationapp.Activities.WidgetActivity;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/**
 * The settings screen: name and gender sheets, its rows with no ad filled, share / rate / auto
 * music, and the liked list (empty screen, or the home screen in liked mode).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The store listing link that both the share text and the rate intent must carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.rennerel.affirmationapp";

    /**
     * JUnit builds a new instance for each test, so this reference is made again for every test.
     */
    private final DocumentReference user = FirebaseFirestore.getInstance().collection("UserData").document("local-user");
    private final PrefValues prefValues = new PrefValues(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // The liked screen and the home screen run endless animations.
        Host.framesFollowClock();
        Host.playableMedia(1000);
        // Onboarding writes the user's document; the sheets update it.
        user.set(new HashMap<>(Map.of("what_brings_u", new ArrayList<String>())));
    }

    @After
    public void tearDown() {
        // Deleting the document keeps fields written by one test from reaching the next.
        user.delete();
    }

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The interstitial load fails (no fill).
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads one field from the document snapshot; getResult throws IllegalStateException if the
     * read task is not already complete.
     */
    private Object userField(String field) {
        return user.get().getResult().get(field);
    }

    @Test
    public void nameAndGenderSheetsSaveLocallyAndToUserData() {
        SettingActivity activity = open();

        activity.findViewById(R.id.ll_Name).performClick();
        Dialog nameSheet = ShadowDialog.getLatestDialog();
        EditText name = nameSheet.findViewById(R.id.txtNameOther);
        // "Ann1" holds a digit and the save is refused: PersonName stays "" and the sheet stays
        // open.
        name.setText("Ann1");
        nameSheet.findViewById(R.id.imageSaveName).performClick();
        idle();
        assertEquals("", prefValues.getSharedPreferencesDefault("PersonName"));
        assertTrue(nameSheet.isShowing());

        // Letters and a space are accepted. The name is stored locally, the sheet closes, and
        // userName is written to the document.
        name.setText("Ann Lee");
        nameSheet.findViewById(R.id.imageSaveName).performClick();
        idle();
        assertEquals("Ann Lee", prefValues.getSharedPreferencesDefault("PersonName"));
        assertFalse(nameSheet.isShowing());
        assertEquals("Ann Lee", userField("userName"));

        activity.findViewById(R.id.ll_Gender).performClick();
        Dialog genderSheet = ShadowDialog.getLatestDialog();
        // Female is picked before saving, and the save writes "female" to both the Gender
        // preference and userGender.
        genderSheet.findViewById(R.id.linearfemale).performClick();
        genderSheet.findViewById(R.id.imageSaveGender).performClick();
        idle();
        assertEquals("female", prefValues.getSharedPreferencesDefault("Gender"));
        assertFalse(genderSheet.isShowing());
        assertEquals("female", userField("userGender"));

        // The update keeps the document's other fields.
        activity.findViewById(R.id.ll_Name).performClick();
        // The first sheet's EditText and save button are used again, so the row is expected to
        // show that same sheet again. The new name replaces userName while userGender survives.
        name.setText("Bo");
        nameSheet.findViewById(R.id.imageSaveName).performClick();
        idle();
        assertEquals("Bo", userField("userName"));
        assertEquals("female", userField("userGender"));
    }

    @Test
    public void eachRowOpensItsScreenWithNoAdFilled() {
        SettingActivity activity = open();
        // Parallel arrays pair each row id with the screen it must open, in the same order. The
        // idle after each click lets posted work finish before the intent is read.
        int[] rows = {R.id.ll_Rendom, R.id.ll_CustomAffirm, R.id.ll_Recording, R.id.ll_DailyReminder,
                R.id.ll_widget, R.id.ll_Breathing};
        Class<?>[] screens = {SelectCategories.class, CustomAffirmationActivity.class, RecordingActivity.class,
                DailyReminderActivity.class, WidgetActivity.class, BreathingExerciseActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), next(activity));
        }

        // Privacy and terms share TermsAndPrivacyActivity, and the page is chosen by "policy": "1"
        // or "2".
        activity.findViewById(R.id.ll_Privacy).performClick();
        assertEquals(TermsAndPrivacyActivity.class.getName(), next(activity));
        assertEquals("1", prefValues.getSharedPreferencesDefault("policy"));
        activity.findViewById(R.id.ll_Terms).performClick();
        assertEquals(TermsAndPrivacyActivity.class.getName(), next(activity));
        assertEquals("2", prefValues.getSharedPreferencesDefault("policy"));
    }

    @Test
    public void shareRateAndAutoMusicSwitch() {
        SettingActivity activity = open();

        // Share wraps ACTION_SEND in a chooser. The inner intent is read from EXTRA_INTENT, and
        // its text must contain the store link.
        activity.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        // Rate opens exactly the store link with ACTION_VIEW.
        activity.findViewById(R.id.ll_rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        Switch autoMusic = activity.findViewById(R.id.switch1);
        // performClick toggles the Switch, and the setting is saved as the string "On" or "Off"
        // under "Switch".
        autoMusic.performClick();
        assertEquals("On", prefValues.getSharedPreferencesDefault("Switch"));
        // A new visit shows the saved state.
        Switch restored = open().findViewById(R.id.switch1);
        assertTrue(restored.isChecked());
        restored.performClick();
        assertEquals("Off", prefValues.getSharedPreferencesDefault("Switch"));
    }

    @Test
    public void likedOpensTheEmptyScreenOrHomeInLikedMode() {
        SettingActivity activity = open();
        // With nothing liked, the row opens LikeActivity.
        activity.findViewById(R.id.ll_Like).performClick();
        idle();
        assertEquals(LikeActivity.class.getName(), next(activity));

        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        // rlExplore sends the user to Home and sets Navigate to "settingLike"; rl_imgLke finishes
        // the screen.
        like.findViewById(R.id.rlExplore).performClick();
        assertEquals(HomeActivity.class.getName(), next(like));
        assertEquals("settingLike", prefValues.getSharedPreferencesDefault("Navigate"));
        like.findViewById(R.id.rl_imgLke).performClick();
        assertTrue(like.isFinishing());

        // A heart tap on the home screen: flip the shown affirmation, then store it.
        DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The first BODY_AFFIRM affirmation is flagged and stored in one Realm transaction,
        // because Realm only allows changes to its objects inside a write transaction.
        GlobalAffirm shown = databaseHelper.getList(App.BODY_AFFIRM).get(0);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            shown.setIsliked(true);
            databaseHelper.addLikedAffirm(shown);
        });

        // With one liked item, the same row now goes to Home and sets disp_class to
        // "settingLikeButton".
        activity.findViewById(R.id.ll_Like).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertEquals("settingLikeButton", prefValues.getSharedPreferencesDefault("disp_class"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Home's header reads "Liked", and its adapter holds only the one affirmation that was
        // liked.
        assertEquals("Liked", ((TextView) home.findViewById(R.id.textViewNearLogo)).getText().toString());
        VerticalAdapter items = (VerticalAdapter) ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter();
        assertEquals(1, items.items.size());
        assertEquals(shown.getQuote(), items.items.get(0).getQuote());
    }
}
