/*
 * Opens the story screen the way a user does: startOneMinuteStory clicks the story button on Home
 * and the 1-minute choice in its dialog, checks the started intent, reads the list App picked, and
 * builds the story activity from that intent. Each test calls it first, since it sets story and
 * picked. The tests then compare tv_quotes with picked by index while stepping the clock with
 * idle. setUp's Host calls run before any activity is built.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.pixsterStoriesActvity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

/** Practice mode: the story buttons on Home and the story screen that plays the picked affirmations. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private pixsterStoriesActvity story;
    private List<GlobalAffirm> picked;

    @Before
    public void setUp() {
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    /** Picks the 1-minute story on Home and opens the story screen it starts. */
    private void startOneMinuteStory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(300);
        home.findViewById(R.id.rlStory).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1minute).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(pixsterStoriesActvity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("val"));
        // Read after the click and before the story screen exists, so picked is the list that
        // screen plays.
        picked = ((App) app).getRandomlist();
        story = Robolectric.buildActivity(pixsterStoriesActvity.class, started).setup().get();
        idle(600);
    }

    private String shown() {
        return ((TextView) story.findViewById(R.id.tv_quotes)).getText().toString();
    }

    /**
     * Sends one event at x = 100 and the given y, with down time and event time both now.
     */
    private void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void playsThePickedAffirmationsAsTimedSegmentsInTheSavedTheme() {
        // cv_txtorange is expected as #F25A58 below; the Pref_file type/nam pair gives a cv_blue
        // colour background.
        new PrefValues(app).setSharedPreferencesDefault("TXT_COLOR", "cv_txtorange");
        app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE).edit().putString("type", "color").putString("nam", "cv_blue").commit();
        startOneMinuteStory();
        // The 1-minute story plays six of them.
        assertEquals(6, picked.size());

        assertEquals(picked.get(0).getQuote(), shown());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Fires the init callback by hand with SUCCESS; the spoken text and UK language are
        // checked after it.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(picked.get(0).getQuote(), shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        TextView quote = story.findViewById(R.id.tv_quotes);
        assertEquals(Color.parseColor("#F25A58"), quote.getCurrentTextColor());
        View background = story.findViewById(R.id.iv_showLayout);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(ContextCompat.getColor(app, R.color.cv_blue), ((ColorDrawable) background.getBackground()).getColor());

        // A 1-minute story gives each affirmation 5.5 s, then half a second to load the next.
        idle(3000 + 6000);
        // About 9600 after the story was built (600 + 9000): inside the second affirmation's 6000
        // to 12000 window.
        assertEquals(picked.get(1).getQuote(), shown());
        idle(4 * 6000);
        // Now about 33600: inside index 5's window, 30000 to 36000.
        assertEquals(picked.get(5).getQuote(), shown());
        assertFalse(story.isFinishing());
        idle(6000);
        // About 39600, past the last window's end at 36000, so the story has closed.
        assertTrue(story.isFinishing());
    }

    @Test
    public void nextBackHoldAndSwipeDown() throws Exception {
        startOneMinuteStory();
        View next = story.findViewById(R.id.view_next);
        next.performClick();
        // 600 covers the half second the next affirmation takes to load.
        idle(600);
        assertEquals(picked.get(1).getQuote(), shown());
        story.findViewById(R.id.view_back).performClick();
        idle(600);
        assertEquals(picked.get(0).getQuote(), shown());

        touch(next, MotionEvent.ACTION_DOWN, 100);
        // 8000 is longer than a 6000 segment, yet the first affirmation stays: holding down pauses
        // the story.
        idle(8000);
        assertEquals(picked.get(0).getQuote(), shown());
        // The screen measures the hold on the wall clock.
        Thread.sleep(600);
        touch(next, MotionEvent.ACTION_UP, 100);
        idle(700);
        // A release after a long hold does not count as a tap on next.
        assertEquals(picked.get(0).getQuote(), shown());

        touch(next, MotionEvent.ACTION_DOWN, 100);
        // Down at y 100 and up at 400, a 300-pixel drag downward, closes the screen with no
        // idling.
        touch(next, MotionEvent.ACTION_UP, 400);
        assertTrue(story.isFinishing());
    }

    @Test
    public void mutedStorySpeaksNothing() throws Exception {
        startOneMinuteStory();
        story.findViewById(R.id.imageSoundOn).performClick();
        // Clears the last TextToSpeech instance, so the final assertNull shows no new one was made
        // after muting.
        ShadowTextToSpeech.reset();
        View next = story.findViewById(R.id.view_next);

        touch(next, MotionEvent.ACTION_DOWN, 100);
        touch(next, MotionEvent.ACTION_UP, 100);
        idle(700);
        // A quick down and up is a tap and still moves on while muted.
        assertEquals(picked.get(1).getQuote(), shown());
        touch(next, MotionEvent.ACTION_DOWN, 100);
        Thread.sleep(600);
        touch(next, MotionEvent.ACTION_UP, 100);
        idle(700);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
