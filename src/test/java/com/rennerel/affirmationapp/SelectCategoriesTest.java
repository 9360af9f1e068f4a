/*
 * Opens SelectCategories, reads each row's tick to see which of the first five positions are
 * selected, then presses Save and checks the stored "RandomCategory" string and the screen started
 * next. The string is bracketed and comma-separated in row order, for example "[Career, Life]".
 * The first test follows a saved choice back into a new SelectCategories and into the categories
 * HomeActivity's VerticalAdapter lists. The second shows that position 4 (Love) sends a
 * non-premium user to PremiumActivity and can only be ticked once a subscription is registered.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.PremiumActivity;
import com.rennerel.affirmationapp.Activities.SelectCategories;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choosing the categories of the random mix: the default three, a change saved and shown on the
 * home screen, and the rows that need premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCategoriesTest {
    private final PrefValues prefValues = new PrefValues(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // The home screen runs endless animations.
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    /**
     * The 100 ms idle lets the list load and lay out before rows are read.
     */
    private static SelectCategories open() {
        SelectCategories activity = Robolectric.buildActivity(SelectCategories.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(SelectCategories activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_Random);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the row's cat_layout, then idles so the rebound row shows its new tick state.
     */
    private static void tap(SelectCategories activity, int position) {
        row(activity, position).findViewById(R.id.cat_layout).performClick();
        idle();
    }

    /** Positions 0..4 (select all, Body, Career, Life, Love) that show a tick. */
    private static Set<Integer> ticked(SelectCategories activity) {
        Set<Integer> ticked = new HashSet<>();
        for (int position = 0; position <= 4; position++) {
            // selected_Career is the tick view id in every row, not only in the Career row.
            if (row(activity, position).findViewById(R.id.selected_Career).getVisibility() == View.VISIBLE) {
                ticked.add(position);
            }
        }
        return ticked;
    }

    /**
     * Presses Save and returns the class of the next started activity, consuming that intent.
     */
    private static String save(SelectCategories activity) {
        activity.findViewById(R.id.button_Save).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void defaultsAreBodyCareerLifeAndTheSavedChoiceReachesHome() {
        SelectCategories activity = open();
        // On a first visit positions 1 to 3 (Body, Career, Life) are ticked; select all and Love
        // are not.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), ticked(activity));
        assertEquals(HomeActivity.class.getName(), save(activity));
        assertEquals("[Body, Career, Life]", prefValues.getSharedPreferencesDefault("RandomCategory"));

        // Unticking Body leaves Career and Life; saving also sets disp_class to
        // "settingRandomButton".
        tap(activity, 1);
        assertEquals(new HashSet<>(Arrays.asList(2, 3)), ticked(activity));
        assertEquals(HomeActivity.class.getName(), save(activity));
        assertEquals("[Career, Life]", prefValues.getSharedPreferencesDefault("RandomCategory"));
        assertEquals("settingRandomButton", prefValues.getSharedPreferencesDefault("disp_class"));

        // A fresh SelectCategories shows the saved ticks again.
        assertEquals(new HashSet<>(Arrays.asList(2, 3)), ticked(open()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        Set<String> shown = new TreeSet<>();
        // Home's adapter items are the affirmations it shows, and gathering their class names into
        // a set checks which categories appear, not how many of each.
        for (GlobalAffirm affirm : ((VerticalAdapter) ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter()).items) {
            shown.add(affirm.getClassName());
        }
        assertEquals(new TreeSet<>(Arrays.asList("Career", "Life")), shown);
    }

    @Test
    public void premiumRowsSendANonPremiumUserToPremium() {
        SelectCategories activity = open();
        // Tapping Love without premium starts PremiumActivity and leaves the ticks unchanged.
        tap(activity, 4);
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), ticked(activity));

        // With the "premium_monthly" subscription registered, a new screen lets Love be ticked,
        // and saving adds it in row order.
        BillingClient.addTestPurchase(RuntimeEnvironment.getApplication(), "premium_monthly", BillingClient.SkuType.SUBS);
        activity = open();
        tap(activity, 4);
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4)), ticked(activity));
        save(activity);
        assertEquals("[Body, Career, Life, Love]", prefValues.getSharedPreferencesDefault("RandomCategory"));
    }
}
