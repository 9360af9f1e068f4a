/*
 * Sets the two preferences the splash reads, the onboarding flag OB_IS_CHECK and the stored old
 * date, then runs the splash and reads which screen it started. With the flag unset the route is
 * onboarding. With the flag set, an old date other than today leads to the breathing intro, and
 * today's date leads to Home. Dates are written in dd/MM/yyyy form.
 */
package com.rennerel.affirmationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.OB_1_Activity;
import com.rennerel.affirmationapp.Activities.OB_5_Activity;
import com.rennerel.affirmationapp.Activities.SplashActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The splash screen's routing: first run, first start of a new day, and a later start the same day. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final PrefValues prefs = new PrefValues(RuntimeEnvironment.getApplication());

    /**
     * Four seconds of simulated time covers the roughly three-second animation. The splash must
     * then be finishing, and its first started intent is returned.
     */
    private Intent routeAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ad stand-in has no fill, so the text animation runs and routes after about 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensOnboarding() {
        assertEquals(OB_1_Activity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void firstStartOfADayOpensBreathingIntro() {
        prefs.setSharedPreferencesDefaultBool("OB_IS_CHECK", true);
        // 01/01/2000 is simply a date that is not today.
        prefs.setOldDate("01/01/2000");
        assertEquals(OB_5_Activity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void laterStartTheSameDayOpensHome() {
        prefs.setSharedPreferencesDefaultBool("OB_IS_CHECK", true);
        // Today's date in the same dd/MM/yyyy pattern, using the default time zone, marks this
        // start as the same day as the stored one.
        prefs.setOldDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        assertEquals(HomeActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
