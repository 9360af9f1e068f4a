/*
 * Drives the add-and-edit screen and the own list through their views and dialogs, then checks the
 * result in three places: the local store via DatabaseHelper, Realm's GlobalAffirm table and a
 * Firestore document. The write and card helpers idle the main looper after their clicks, so
 * posted work has run before any assertion. The first test chains add, edit and delete on one
 * entry. It keeps that entry's Firestore reference in a field so tearDown can delete it even when
 * an assertion fails midway. The other tests check refused input and the back dialog without
 * storing anything.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.CustomAffirmationActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.OwnAffirmList;
import com.rennerel.affirmationapp.Adapters.ownAffirmitemAdapter;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * Own affirmations: added, edited and deleted in the store, its GlobalAffirm copy and Firestore
 * UserData/{uid}/CustomAffirmation; empty or non-letter text refused; back asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAffirmationTest {
    /**
     * Built over the same application the screens run in, so the lists read back here are the ones
     * the screens wrote.
     */
    private final DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    private final PrefValues prefValues = new PrefValues(RuntimeEnvironment.getApplication());
    /**
     * Set only once an entry has been added; it stays null in tests that add nothing, which is why
     * tearDown checks it.
     */
    private DocumentReference doc;

    @Before
    public void setUp() {
        // The own list runs an endless animation.
        Host.framesFollowClock();
    }

    @After
    public void tearDown() {
        if (doc != null) {
            doc.delete();
        }
    }

    /**
     * idleFor moves the looper's clock as well as running tasks, so work posted with a delay of up
     * to 100 ms also runs.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so views
     * exist and listeners are bound before any click.
     */
    private static CustomAffirmationActivity open(Intent intent) {
        return Robolectric.buildActivity(CustomAffirmationActivity.class, intent).setup().get();
    }

    /** Types the text, taps done and confirms in the dialog. */
    private static void write(CustomAffirmationActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.editText_ownAffirm)).setText(text);
        // Valid text makes done show a confirmation dialog, and the saved entry is checked only
        // after that dialog's add button is clicked.
        activity.findViewById(R.id.imgRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_addYourOwn).performClick();
        idle();
    }

    /**
     * The document id is the entry's uid, placed under the fixed user document "local-user".
     */
    private static DocumentReference firestoreDoc(String uid) {
        return FirebaseFirestore.getInstance().collection("UserData").document("local-user")
                .collection("CustomAffirmation").document(uid);
    }

    private GlobalAffirm globalCopy(String id) {
        // findFirst gives null when no GlobalAffirm has this id, and the delete check relies on
        // that.
        return Realm.getDefaultInstance().where(GlobalAffirm.class).findAll().where().equalTo("id", id).findFirst();
    }

    /** Taps the three dots of the first card and then the given button of the dialog. */
    private static void cardAction(OwnAffirmList list, int button) {
        RecyclerView grid = list.findViewById(R.id.rec_sublist);
        // findViewHolderForAdapterPosition returns null until the list has laid out, hence the
        // idle after each list setup in the callers.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image3Dots).performClick();
        // The three dots open a dialog, and its edit or delete button is reached through the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void addEditAndDeleteReachStoreGlobalCopyAndFirestore() {
        CustomAffirmationActivity add = open(new Intent());
        write(add, "I am calm");
        // Saving starts HomeActivity and sets disp_class to "OwnAffirm", so the home screen opens
        // on the own list.
        assertEquals(HomeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("OwnAffirm", prefValues.getSharedPreferencesDefault("disp_class"));
        List<CustomAffirmation> own = databaseHelper.getCustomAffirmList();
        // Exactly one entry: a second insert would make this 2.
        assertEquals(1, own.size());
        // id keys the Realm copy while uid names the Firestore document; both come from the stored
        // entry.
        String id = own.get(0).getId();
        doc = firestoreDoc(own.get(0).getUid());
        assertEquals("I am calm", globalCopy(id).getQuote());
        // The quote is read from the "tittle" field; getResult() reads the task at once, so the
        // write must already be visible here.
        assertEquals("I am calm", doc.get().getResult().get("tittle"));

        // Edit from the own list, the extra crossing a parcel as between screens.
        OwnAffirmList list = Robolectric.buildActivity(OwnAffirmList.class).setup().get();
        idle();
        cardAction(list, R.id.buttonEdit);
        // Robolectric records the edit intent but does not launch it, so the test opens the edit
        // screen with it.
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        editIntent.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from where writeToParcel began; otherwise reading
        // would start at the end of the data.
        parcel.setDataPosition(0);
        editIntent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        CustomAffirmationActivity edit = open(editIntent);
        // The prefilled text proves the entry survived the parcel round trip.
        assertEquals("I am calm", ((TextView) edit.findViewById(R.id.editText_ownAffirm)).getText().toString());
        write(edit, "I am calm and kind");
        assertEquals("I am calm and kind", databaseHelper.getCustomAffirmList().get(0).getQuotesText());
        assertEquals("I am calm and kind", globalCopy(id).getQuote());
        assertEquals("I am calm and kind", doc.get().getResult().get("tittle"));
        // No separate "title" field appears: the edit updates "tittle" in place.
        assertNull(doc.get().getResult().get("title"));

        list = Robolectric.buildActivity(OwnAffirmList.class).setup().get();
        idle();
        cardAction(list, R.id.buttonDelete);
        // Delete clears all three copies: the store, the Realm copy and the Firestore document.
        assertTrue(databaseHelper.getCustomAffirmList().isEmpty());
        assertNull(globalCopy(id));
        assertFalse(doc.get().getResult().exists());
        // With the last entry gone, the add-your-own panel is shown on the list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.cl_addYourOwn).getVisibility());
    }

    @Test
    public void ownListAdapterGivenOnlyLikedQuotesShowsThemWithoutMenu() {
        OwnAffirmList list = Robolectric.buildActivity(OwnAffirmList.class).setup().get();
        ArrayList<LikedAffirm> liked = new ArrayList<>();
        liked.add(new LikedAffirm("I am loved", "1", true, null, "loveAffirm"));
        ownAffirmitemAdapter adapter = new ownAffirmitemAdapter(list, list, null, liked, null);
        // A row is inflated with the RecyclerView as parent and view type 0, without laying out
        // the list; binding position 0 fills it from the liked list.
        ownAffirmitemAdapter.subview row = adapter.onCreateViewHolder(list.findViewById(R.id.rec_sublist), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("I am loved", row.itemView.<TextView>findViewById(R.id.quotetext).getText().toString());
        // A liked row gets no three-dot menu.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.image3Dots).getVisibility());
    }

    @Test
    public void emptyOrNonLetterTextIsRefused() {
        CustomAffirmationActivity activity = open(new Intent());
        activity.findViewById(R.id.imgRight).performClick();
        // Empty text is stopped before any confirmation dialog is made.
        assertNull(ShadowDialog.getLatestDialog());
        // This refusal's toast uses a custom view, so its text is read from tvMessage.
        assertEquals("Please Write Something",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString());

        ((EditText) activity.findViewById(R.id.editText_ownAffirm)).setText("I am 100% calm");
        activity.findViewById(R.id.imgRight).performClick();
        // The digits and % fail the letters check even among words; again there is no dialog, and
        // this toast's plain text is read.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Please enter only alphabetical letters", ShadowToast.getTextOfLatestToast());
        assertTrue(databaseHelper.getCustomAffirmList().isEmpty());
    }

    @Test
    public void backAsksBeforeLeaving() {
        CustomAffirmationActivity activity = open(new Intent());
        // Back shows the question dialog and does not finish the screen yet.
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(activity.isFinishing());

        // No dismisses the dialog and keeps the screen open.
        confirm.findViewById(R.id.buttonNoOWN).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Yes finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYesOWN).performClick();
        assertTrue(activity.isFinishing());
    }
}
