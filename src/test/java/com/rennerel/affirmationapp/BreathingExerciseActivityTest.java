package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rennerel.affirmationapp.Activities.BreathingExerciseActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The breathing screen runs three breaths to its finished state and leaves by where it was
 * opened from ("Haptic" = "Setting" or "OB").
 */
@RunWith(RobolectricTestRunner.class)
public class BreathingExerciseActivityTest {

    @Before
    public void setUp() {
        // Lets the app's music players be created when leaving restores the music.
        Host.playableMedia(1000);
    }

    private BreathingExerciseActivity open(String from) {
        // Written before the activity is built, so the choice is already stored when the screen
        // decides where to go on leaving.
        new PrefValues(RuntimeEnvironment.getApplication()).setSharedPreferencesDefault("Haptic", from);
        return Robolectric.buildActivity(BreathingExerciseActivity.class).setup().get();
    }

    @Test
    public void threeBreathsReachFinishedStateAndSettingFinishes() {
        BreathingExerciseActivity activity = open("Setting");
        // Attention text 5.4 s, gathering 0.3 s, 3 x (4.55 s in + 2.5 s out), final 0.5 s pass
        // and 0.3 s delay: the finished state comes about 27.5 s after the start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(3, activity.inhaleCount);
        assertEquals(2, activity.exhaleCount);
        assertEquals(View.VISIBLE, activity.buttonContinue.getVisibility());
        assertEquals(View.GONE, activity.mBtnStop.getVisibility());

        activity.buttonContinue.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeFromOnboardingOpensHome() {
        BreathingExerciseActivity activity = open("OB");
        // One second is well inside the 5.4 s attention text, so the screen is closed while the
        // exercise is still starting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());

        // When the screen was opened from onboarding, closing must start home and not only finish.
        activity.imgCrose.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
