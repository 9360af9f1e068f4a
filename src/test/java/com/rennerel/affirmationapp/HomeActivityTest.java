/*
 * Starts HomeActivity under Robolectric after writing the preferences it reads at start. It then
 * drives the screen by clicks, synthetic touch streams and notification buttons. Checks cover the
 * adapter's items, laid-out pages, saved preferences, started activities, App's static media
 * players and posted notifications. open() idles after setup, drag() builds a full down-move-up
 * stream, and tapAction() fires a notification button's PendingIntent and idles. like() records
 * each liked id before tapping, so tearDown can delete its Firestore copy; tearDown also clears
 * App's static players.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.LikeActivity;
import com.rennerel.affirmationapp.Activities.PremiumActivity;
import com.rennerel.affirmationapp.Activities.SettingActivity;
import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.Services.MusicServiceASMR;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's jobs: the reader, the categories sheet, likes, theater mode with its
 * notification, ambient music with its notification, the exit question and the toolbar buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Preference writes reach the same application the screen reads, so each test sets them before
     * open().
     */
    private final PrefValues prefs = new PrefValues(app);
    /** Ids liked here; the likes' Firestore copies go afterwards, the store being one per process. */
    private final List<String> liked = new ArrayList<>();

    @Before
    public void setUp() {
        // Set before any test opens the screen, whose start already plays media in the music
        // tests.
        Host.playableMedia(1000);
        // The category cards drift without end; frames then run only as the clock moves.
        Host.framesFollowClock();
    }

    @After
    public void tearDown() {
        // The players are statics of App and would outlive this test's application.
        App.mediaPlayer = null;
        App.mediaPlayermale = null;
        App.mediaPlayerfemale = null;
        // Runs even when a test fails partway, because each id is recorded before its heart is
        // tapped.
        for (String id : liked) {
            // Likes are stored under the current user's uid, so the deletes use the same path.
            FirebaseFirestore.getInstance().collection("UserData").document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .collection("LikeID").document(id).delete();
        }
    }

    private HomeActivity open() {
        // The idle lets work posted during start-up run before a test reads views.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        return home;
    }

    /** A finger moving from (x1,y1) to (x2,y2) in 60 ms; the same point makes a tap. */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // All events share downTime t; the moves are 10 ms apart and the stream ends at t+60. For
        // example, drag(list, 100, 400, 100, 100) sends y values 400, 340, 280, 220, 160 and 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            // The i-th move lies i fifths of the way along; the coordinates are floats, so nothing
            // is rounded.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        // UP lands on the end point; with equal ends no move leaves the start point, so the list
        // reads the stream as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static List<String> quotes(List<GlobalAffirm> affirmations) {
        List<String> quotes = new ArrayList<>();
        for (GlobalAffirm affirm : affirmations) {
            quotes.add(affirm.getQuote());
        }
        return quotes;
    }

    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.recyclerview);
    }

    private static List<GlobalAffirm> shown(HomeActivity home) {
        // items is the adapter's data list rather than what is laid out; tests compare it by quote
        // text.
        return ((VerticalAdapter) list(home).getAdapter()).items;
    }

    private static String label(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.textViewNearLogo)).getText().toString();
    }

    private static TextView page(HomeActivity home, int child) {
        // child counts laid-out pages, not adapter positions; with one page per screen, child 0 is
        // the visible one.
        return list(home).getChildAt(child).findViewById(R.id.textViewItem);
    }

    /** Taps the empty heart of the page on screen. */
    private void like(HomeActivity home) {
        // The id comes from the first visible adapter position, matching the child 0 whose heart
        // is tapped below.
        liked.add(shown(home).get(((LinearLayoutManager) list(home).getLayoutManager()).findFirstVisibleItemPosition()).getId());
        list(home).getChildAt(0).findViewById(R.id.rl_blankHeart).performClick();
    }

    /** Opens the categories sheet by the logo and taps one card of it. */
    private static void chooseCategory(HomeActivity home, int card) {
        home.findViewById(R.id.rlCategory).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The logo must show the sheet, and a card tap must close it.
        assertTrue(sheet.isShowing());
        sheet.findViewById(card).performClick();
        assertFalse(sheet.isShowing());
        // Lets the work posted by the card tap run before the checks.
        idle(100);
    }

    private Notification notification(int id) {
        // Null once the notification has been cancelled, which tests use to check removal.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** Taps a button of a posted notification, as the system would. */
    private void tapAction(int id, int action) throws Exception {
        // send() fires the button's PendingIntent as a tap would; the idle lets the receiving
        // component handle it.
        notification(id).actions[action].actionIntent.send();
        idle(100);
    }

    @Test
    public void readerShowsSavedCategoryOnePerPageInSavedTheme() {
        // Category, background, text colour and font are all saved before open(), because the
        // screen reads them as it starts.
        prefs.setSharedPreferencesDefault("disp_class", App.LOVE_AFFIRM);
        app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE).edit()
                .putString("type", "color").putString("nam", "cv_orange").commit();
        prefs.setSharedPreferencesDefault("TXT_COLOR", "cv_txtorange");
        prefs.setSharedPreferencesDefault("FONT_file", "timesbold_theme");
        HomeActivity home = open();

        assertEquals("Love", label(home));
        List<String> love = quotes(new DatabaseHelper(app).getList(App.LOVE_AFFIRM));
        assertEquals(love, quotes(shown(home)));
        // One laid-out child as tall as the list means one quote per page.
        assertEquals(1, list(home).getChildCount());
        assertEquals(list(home).getHeight(), list(home).getChildAt(0).getHeight());
        TextView quote = page(home, 0);
        assertEquals(love.get(0), quote.getText().toString());
        // The text takes the colour saved under TXT_COLOR.
        assertEquals(0xFFF25A58, quote.getCurrentTextColor());
        // The font saved as "timesbold_theme" is loaded from the font/timesbold.ttf asset.
        assertEquals("font/timesbold.ttf", shadowOf(quote.getTypeface()).getFontDescription().getFamilyName());
        View background = home.findViewById(R.id.layoutForBg);
        assertEquals(View.VISIBLE, background.getVisibility());
        // Type "color" with name cv_orange paints layoutForBg with that colour resource.
        assertEquals(app.getColor(R.color.cv_orange), ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void emptyOwnListFallsBackToRandomAndIsForgotten() {
        prefs.setSharedPreferencesDefault("disp_class", "OwnAffirm");
        HomeActivity home = open();

        // With no own entries, the screen falls back to the random list.
        assertEquals("Random", label(home));
        assertEquals(quotes(home.getBodyLifeCareer_List()), quotes(shown(home)));
        // disp_class is rewritten to "random", so later starts do not try the empty own list
        // again.
        assertEquals("random", prefs.getSharedPreferencesDefault("disp_class"));
    }

    @Test
    public void swipeUpTurnsThePageAndTheNextStartOpensThere() {
        prefs.setSharedPreferencesDefault("disp_class", App.MIND_AFFIRM);
        HomeActivity home = open();
        RecyclerView list = list(home);
        // An upward drag from y 400 to 100; the 3000 ms idle lets the list settle on the next
        // page.
        drag(list, 100, 400, 100, 100);
        idle(3000);

        List<GlobalAffirm> mind = shown(home);
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // The static displayQuote follows the swipe to the page now on screen.
        assertEquals(mind.get(1).getQuote(), HomeActivity.displayQuote);
        // rec_pos stores the page, and the second open() below starts on page 1 from it.
        assertEquals(1, prefs.getSharedPreferencesDefaultInt("rec_pos"));

        HomeActivity next = open();
        assertEquals(1, ((LinearLayoutManager) list(next).getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void controlsFadeByThemselvesAndATapTogglesThem() {
        HomeActivity home = open();
        View toolbar = home.findViewById(R.id.view_cl);
        View logo = home.findViewById(R.id.rlCategory);
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        // After 3000 ms without touches, the toolbar and logo are hidden.
        idle(3000);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, logo.getVisibility());

        // A tap at one point shows the controls again, and a second tap hides them.
        drag(list(home), 150, 200, 150, 200);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, logo.getVisibility());
        drag(list(home), 150, 200, 150, 200);
        assertEquals(View.GONE, toolbar.getVisibility());
    }

    @Test
    public void freeCategoryCardReplacesTheListAndIsSaved() {
        prefs.setSharedPreferencesDefault("disp_class", App.LOVE_AFFIRM);
        HomeActivity home = open();
        // Career is a free card, so it replaces the list at once.
        chooseCategory(home, R.id.careerAffirm);

        assertEquals("Career", label(home));
        List<String> career = quotes(new DatabaseHelper(app).getList(App.Career_AFFIRM));
        assertEquals(career, quotes(shown(home)));
        idle(100);
        // The first page shows the new list's first quote.
        assertEquals(career.get(0), page(home, 0).getText().toString());
        // The choice is saved to disp_class.
        assertEquals(App.Career_AFFIRM, prefs.getSharedPreferencesDefault("disp_class"));
    }

    @Test
    public void categoriesSheetCardsSlideIn() {
        HomeActivity home = open();
        home.findViewById(R.id.rlCategory).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View lastCard = sheet.findViewById(R.id.gratitudeAffirm);
        // The last card starts 600 px below its place, and 2000 ms of idling brings it to 0.
        assertEquals(600f, lastCard.getTranslationY(), 0f);

        idle(2000);
        assertEquals(0f, lastCard.getTranslationY(), 0f);
    }

    @Test
    public void premiumCardSendsFreeUserToPremium() {
        prefs.setSharedPreferencesDefault("disp_class", App.LOVE_AFFIRM);
        HomeActivity home = open();
        chooseCategory(home, R.id.mindAffirm);

        // With no purchase, the Mind card starts PremiumActivity and leaves both the label and the
        // saved category on Love.
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Love", label(home));
        assertEquals(App.LOVE_AFFIRM, prefs.getSharedPreferencesDefault("disp_class"));
    }

    @Test
    public void premiumCardShowsItsListOnceBought() {
        // With a purchase recorded, the Mind card opens its list instead of the premium screen.
        BillingClient.addTestPurchase(app, "premium", BillingClient.SkuType.SUBS);
        HomeActivity home = open();
        chooseCategory(home, R.id.mindAffirm);

        // Null: no activity was started.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Mind", label(home));
        assertEquals(quotes(new DatabaseHelper(app).getList(App.MIND_AFFIRM)), quotes(shown(home)));
    }

    @Test
    public void randomMixFromSettingsShowsTheChosenCategoriesOnly() {
        prefs.setSharedPreferencesDefault("disp_class", "settingRandomButton");
        // The saved categories are a bracketed list string; the mix shows Wealth's quotes, then
        // Love's.
        prefs.setSharedPreferencesDefault("RandomCategory", "[Wealth, Love]");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // A second resume, as on the way back from another screen, must not add the mix again.
        controller.pause().resume();

        DatabaseHelper db = new DatabaseHelper(app);
        List<String> mix = quotes(db.getList(App.WEALTH_AFFIRM));
        mix.addAll(quotes(db.getList(App.LOVE_AFFIRM)));
        // If the second resume added the mix again, the list would be twice as long and this
        // equality would fail.
        assertEquals(mix, quotes(shown(home)));
        assertEquals("Random", label(home));
    }

    @Test
    public void likeGoesToLikedAndUnlikingTheLastLeavesLiked() {
        prefs.setSharedPreferencesDefault("disp_class", App.SELF_AFFIRM);
        HomeActivity home = open();
        // The quote is read before liking, to compare with the Liked list later.
        String quote = page(home, 0).getText().toString();
        View page = list(home).getChildAt(0);
        like(home);
        // The heart on the same page swaps from blank to red.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_redHeart).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_blankHeart).getVisibility());

        chooseCategory(home, R.id.likeAffirm);
        assertEquals("Liked", label(home));
        assertEquals("Liked", prefs.getSharedPreferencesDefault("disp_class"));
        // Liked shows only the one quote liked here.
        assertEquals(List.of(quote), quotes(shown(home)));

        // Unliking the only liked quote empties the table and switches the screen to Random with
        // the random list.
        list(home).getChildAt(0).findViewById(R.id.rl_redHeart).performClick();
        assertTrue(new DatabaseHelper(app).getLikedList().isEmpty());
        assertEquals("Random", label(home));
        assertEquals(quotes(home.getBodyLifeCareer_List()), quotes(shown(home)));
    }

    @Test
    public void afterAResumeTheHeartLikesTheQuoteOnScreen() {
        BillingClient.addTestPurchase(app, "premium", BillingClient.SkuType.SUBS);
        prefs.setSharedPreferencesDefault("disp_class", "random");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(100);
        // Back from another screen: the random list is drawn anew.
        controller.pause().resume();
        idle(100);
        HomeActivity home = controller.get();
        // The quote is read after the resume, so the like must follow the redrawn list and not the
        // first one.
        String quote = page(home, 0).getText().toString();
        like(home);

        assertEquals(quote, new DatabaseHelper(app).getLikedList().get(0).getQuote());
    }

    @Test
    public void likedCardWithNothingLikedOpensLikeActivity() {
        HomeActivity home = open();
        chooseCategory(home, R.id.likeAffirm);

        // With nothing liked, the Liked card opens LikeActivity instead of showing a list.
        assertEquals(LikeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swipeLeftPlaysTheVoiceWithNotificationControlsAndSwipeRightReturns() throws Exception {
        // A voice volume chosen in Theme is kept, whatever the music's slider says.
        prefs.setSharedPreferencesFloat("volume2", 0.3f);
        prefs.setSharedPreferencesSeekInt_2(30);
        HomeActivity home = open();
        // A right-to-left drag of 280 px starts the voice; the 4000 ms idle lets it start and post
        // its notification.
        drag(list(home), 300, 200, 20, 200);
        idle(4000);

        // The list is hidden while the voice plays.
        assertEquals(View.INVISIBLE, list(home).getVisibility());
        assertTrue(App.mediaPlayerfemale.isPlaying());
        assertTrue(App.mediaPlayerfemale.isLooping());
        // The left volume is 0.3 from volume2, not the slider's 30.
        assertEquals(0.3f, shadowOf(App.mediaPlayerfemale).getLeftVolume(), 0.001f);
        // The voice notification uses id 2, and its channel must exist on the manager.
        Notification voice = notification(2);
        assertEquals("Affirmation Music", voice.extras.getString(Notification.EXTRA_TITLE));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(voice.getChannelId()));

        // Action 0 toggles between pause and play.
        tapAction(2, 0);
        assertFalse(App.mediaPlayerfemale.isPlaying());
        tapAction(2, 0);
        assertTrue(App.mediaPlayerfemale.isPlaying());

        // The return swipe goes to constraint_layout because the list is invisible.
        drag(home.findViewById(R.id.constraint_layout), 20, 200, 300, 200);
        assertEquals(View.VISIBLE, list(home).getVisibility());
        // Returning releases the female player to null and cancels notification 2.
        assertNull(App.mediaPlayerfemale);
        assertNull(notification(2));
    }

    @Test
    public void headphoneButtonPlaysTheMaleVoiceAndNotificationStopReturns() throws Exception {
        // "Male" saved as the media choice makes the headphone button start the male player.
        new SharedPreferanceManager(app).saveStringForMedia("Male");
        HomeActivity home = open();
        home.findViewById(R.id.rlHeadphoneDisable).performClick();
        idle(4000);

        assertEquals(View.INVISIBLE, list(home).getVisibility());
        assertTrue(App.mediaPlayermale.isPlaying());

        // Action 1 of the voice notification stops the voice and brings the list back, as the
        // swipe to the right does.
        tapAction(2, 1);
        assertEquals(View.VISIBLE, list(home).getVisibility());
        assertNull(App.mediaPlayermale);
        assertNull(notification(2));
    }

    @Test
    public void ambientMusicLoopsWithNotificationControls() throws Exception {
        prefs.setSharedPreferencesDefault("audioName", "Sunset");
        open();
        // The music service is started beside the ASMR one.
        List<String> services = new ArrayList<>();
        for (Intent service : shadowOf(app).getAllStartedServices()) services.add(service.getComponent().getClassName());
        assertTrue(services.contains(MusicService.class.getName()) && services.contains(MusicServiceASMR.class.getName()));
        assertTrue(App.mediaPlayer.isPlaying());
        assertTrue(App.mediaPlayer.isLooping());
        // The music posts under id 1, apart from the voice's id 2.
        assertEquals("Ambient Music", notification(1).extras.getString(Notification.EXTRA_TITLE));

        tapAction(1, 0);
        assertFalse(App.mediaPlayer.isPlaying());
        tapAction(1, 0);
        assertTrue(App.mediaPlayer.isPlaying());

        // Action 1 stops the music, cancels its notification and saves audioName as "None".
        tapAction(1, 1);
        assertFalse(App.mediaPlayer.isPlaying());
        assertNull(notification(1));
        assertEquals("None", prefs.getSharedPreferencesDefault("audioName"));
    }

    @Test
    public void backAsksBeforeExitAndYesStopsMusicAndCloses() {
        prefs.setSharedPreferencesDefault("audioName", "Sunset");
        HomeActivity home = open();
        home.onBackPressed();

        // The latest AlertDialog is the exit question.
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(question).getMessage().toString());
        // Yes releases the ambient player, leaving App.mediaPlayer null, and finishes the screen.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertNull(App.mediaPlayer);
        assertTrue(home.isFinishing());
    }

    @Test
    public void toolbarButtonsOpenThemeSettingsAndPremium() {
        HomeActivity home = open();
        home.findViewById(R.id.rltheme).performClick();
        // getNextStartedActivity removes one intent at a time, so each check sees only the intent
        // from the click just before it.
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rlSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rl_pro).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
