/*
 * Drives GoldPremiumActivity under Robolectric and advances the main looper by set times, so
 * countdowns and posted billing callbacks run. The tests cover the pager and its dot tints, the
 * close button held back by the "closedelay" preference, buying and restoring, and the terms and
 * policy links. Purchases are seeded with BillingClient.addTestPurchase, and premium state is read
 * through Util.isPremium or the "isPremium" preference.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.rennerel.affirmationapp.Activities.GoldPremiumActivity;
import com.rennerel.affirmationapp.Activities.PremiumTermsActivity;
import com.rennerel.affirmationapp.Activities.TermsAndPrivacyActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The lifetime offer: pages and dots, the close countdown from "closedelay", Continue and Restore
 * against the unpaid billing stand-in, and the terms / policy links.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldPremiumActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefValues prefs = new PrefValues(app);

    /**
     * idleFor moves the looper clock forward and runs every task due in that span. idle(0) runs
     * only what is already due, such as work posted by a click.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static GoldPremiumActivity open() {
        return Robolectric.buildActivity(GoldPremiumActivity.class).setup().get();
    }

    /**
     * The filter a dot is expected to carry: the color resource in SRC_IN mode.
     * PorterDuffColorFilter equality compares color and mode.
     */
    private static PorterDuffColorFilter tint(Context context, int color) {
        return new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void offerPagesZoomAndDotsFollowThePage() {
        GoldPremiumActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.pro_viewPager);
        LinearLayout dots = activity.findViewById(R.id.layoutDots);
        assertEquals(3, pager.getAdapter().getCount());
        // The page next to the current one is drawn scaled to 0.85.
        assertEquals(0.85f, pager.getChildAt(1).getScaleX(), 0.001f);

        // Jumps to the last page without animation. After that, the current dot (index 2) takes
        // Hapic_blue and the others take alphaHaptic.
        pager.setCurrentItem(2, false);
        assertEquals(3, dots.getChildCount());
        assertEquals(tint(activity, R.color.alphaHaptic), ((ImageView) dots.getChildAt(0)).getColorFilter());
        assertEquals(tint(activity, R.color.Hapic_blue), ((ImageView) dots.getChildAt(2)).getColorFilter());
    }

    @Test
    public void closeAppearsAfterCloseDelayAndBackStaysDisabled() {
        // With a delay of "2", the countdown starts at 2. At 1500 ms the close is still hidden and
        // back does nothing; at 2500 ms it has appeared.
        prefs.setSharedPreferencesDefault("closedelay", "2");
        GoldPremiumActivity activity = open();
        View close = activity.findViewById(R.id.img_close);
        assertEquals("2", ((TextView) activity.findViewById(R.id.pulseCountDown_pro)).getText().toString());

        idle(1500);
        assertEquals(View.GONE, close.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        idle(1000);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueBuysNothingUnpaidAndMarksPremiumWithTestPurchase() {
        GoldPremiumActivity activity = open();
        // Runs work posted during setup before the first click.
        idle(0);
        View buttonContinue = activity.findViewById(R.id.button_continue);

        buttonContinue.performClick();
        idle(0);
        // With no purchase recorded, Continue neither finishes the screen nor sets premium.
        assertFalse(activity.isFinishing());
        assertFalse(Util.isPremium(activity));

        // Seeds the lifetime product as an in-app purchase, so the same click now marks premium
        // and closes the screen.
        BillingClient.addTestPurchase(app, "com.rennerel.affirmationapp.lifetime", BillingClient.SkuType.INAPP);
        buttonContinue.performClick();
        idle(0);
        assertTrue(Util.isPremium(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreWithNothingBoughtSaysNotPurchased() {
        GoldPremiumActivity activity = open();
        activity.findViewById(R.id.text_restore).performClick();
        idle(0);
        // Exactly one toast is expected, and the stored flag stays "false".
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("This product is not purchased", ShadowToast.getTextOfLatestToast());
        assertEquals("false", prefs.getSharedPreferencesDefault("isPremium"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoreFindsASubscription() {
        // The purchase is a subscription to the yearly product and is added before the screen
        // opens. Restore still finds it even though the offer is the lifetime product.
        BillingClient.addTestPurchase(app, "com.rennerel.affirmationapp.yearly", BillingClient.SkuType.SUBS);
        GoldPremiumActivity activity = open();
        activity.findViewById(R.id.text_restore).performClick();
        idle(0);
        assertTrue(Util.isPremium(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenPremiumTermsAndThePolicyPages() {
        GoldPremiumActivity activity = open();

        activity.findViewById(R.id.text2).performClick();
        assertEquals(PremiumTermsActivity.class.getName(), next(activity));

        activity.findViewById(R.id.text_PPolicy).performClick();
        assertEquals(TermsAndPrivacyActivity.class.getName(), next(activity));
        // The policy screen is opened with "policy" set to "1" for the privacy link and "2" for
        // the terms link.
        assertEquals("1", prefs.getSharedPreferencesDefault("policy"));

        activity.findViewById(R.id.text_TermsC).performClick();
        assertEquals(TermsAndPrivacyActivity.class.getName(), next(activity));
        assertEquals("2", prefs.getSharedPreferencesDefault("policy"));
    }
}
