/*
 * Opens HomeActivity after seeding preferences, either directly or through SplashActivity's
 * routing intent. It then tells prompts apart by a view id that only that dialog contains. The
 * "count" preference marks how many starts have happened: the first start shows the swipe hint and
 * leaves count at 1. The other tests therefore seed 1 so the hint stays away.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.SplashActivity;
import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The prompts Home shows when its counts and preferences say so. The remote flags nothing in the app
 * writes ("customrating", "ratingstrategy", "forceupdate") are set here.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefValues prefs = new PrefValues(app);

    @Before
    public void setUp() {
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(600);
        return home;
    }

    /** The showing dialog that holds the view id, or null. */
    private static Dialog showing(int id) {
        // getShownDialogs keeps dialogs after they close, so only ones still showing are returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void swipeHintOnTheFirstStartOnly() {
        startHome();
        assertNotNull(showing(R.id.buttonSaveSwipeup));
        assertEquals(1, prefs.getSharedPreferencesDefaultInt("count"));
        // Clears the dialogs recorded so far, so the second start is judged only by its own
        // dialogs.
        ShadowDialog.reset();
        startHome();
        assertNull(showing(R.id.buttonSaveSwipeup));
    }

    @Test
    public void ratingDialogOnEverySixthAffirmationUntilAccepted() {
        prefs.setSharedPreferencesDefaultInt("count", 1);
        prefs.setSharedPreferencesDefault("ratingstrategy", "2");
        HomeActivity home = startHome();
        ((RecyclerView) home.findViewById(R.id.recyclerview)).smoothScrollToPosition(6);
        idle(3000);
        Dialog rating = showing(R.id.btnYes);
        assertNotNull(rating);
        rating.findViewById(R.id.btnYes).performClick();
        idle(100);
        assertFalse(rating.isShowing());
        // Tapping yes closes the dialog and stores "iscustomrating" as true.
        assertTrue(prefs.getSharedPreferencesDefaultBool("iscustomrating"));
    }

    /** One opening from the launcher on a later start of the day: the splash, then the Home it routes to. */
    private static HomeActivity openApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 4000 ms lets the splash finish its wait and start Home. The reset then drops dialogs
        // from earlier opens before the new Home is built from that intent.
        idle(4000);
        ShadowDialog.reset();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(600);
        return home;
    }

    @Test
    public void customRatingOnTheSecondOpenThemeSuggestionOnTheThirdOnly() {
        prefs.setSharedPreferencesDefaultBool("OB_IS_CHECK", true);
        // The stored date is today in the same dd/MM/yyyy form. Together with OB_IS_CHECK, this
        // makes each open a later start on the same day.
        prefs.setOldDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        prefs.setSharedPreferencesDefaultInt("count", 1);
        prefs.setSharedPreferencesDefault("customrating", "1");
        prefs.setSharedPreferencesDefault("ratingstrategy", "1");
        openApp();
        assertNull(showing(R.id.ratingSubmit));
        openApp();
        assertNotNull(showing(R.id.ratingSubmit));

        // On the third open the custom rating no longer shows, and the theme suggestion shows
        // instead.
        HomeActivity third = openApp();
        assertNull(showing(R.id.ratingSubmit));
        showing(R.id.buttonViewNow).findViewById(R.id.buttonViewNow).performClick();
        assertEquals(ThemeActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getSharedPreferencesDefaultBool("isThemeOpen"));

        // After the suggestion was accepted, "isThemeOpen" is true and the fourth open shows no
        // suggestion.
        openApp();
        assertNull(showing(R.id.buttonViewNow));
    }

    @Test
    public void forcedUpdateOnlyWhenPlayOffersAnUpdate() {
        prefs.setSharedPreferencesDefaultInt("count", 1);
        prefs.setSharedPreferencesDefault("forceupdate", "1");
        startHome();
        assertNull(showing(R.id.btn_UpdateApp));

        // Without an update reported as available, "forceupdate" alone shows no dialog, as the
        // first start above proves.
        AppUpdateManagerFactory.setTestUpdateAvailable(app, true);
        HomeActivity home = startHome();
        Dialog update = showing(R.id.btn_UpdateApp);
        assertNotNull(update);
        update.findViewById(R.id.btn_UpdateApp).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The button opens the store page for the app's own package, but the dialog stays showing,
        // so the tap does not dismiss it.
        assertEquals(Uri.parse("market://details?id=com.rennerel.affirmationapp"), store.getData());
        assertTrue(update.isShowing());
    }
}
