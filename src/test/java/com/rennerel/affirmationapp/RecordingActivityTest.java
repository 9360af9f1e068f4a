/*
 * Writes small .mp3 files into the app's private Affirmations directory, opens RecordingActivity,
 * and works through its RecyclerView rows and the delete dialog. List order comes from each file's
 * last-modified time, which is set explicitly so it does not depend on write timing. Playback is
 * checked through the activity's private mediaPlayer field, read by reflection, and through the
 * data source the player's shadow recorded. Handovers to HomeActivity are checked through the
 * started intent and the preferences Home reads.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.RecordingActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recordings in app_Affirmations: listed newest first, one played, one deleted, and "play
 * all" or "record" handed over to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefValues prefValues = new PrefValues(app);

    @Before
    public void setUp() {
        // The empty-state picture moves without end.
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    /**
     * The row title is the file name without ".mp3", so the quote names the file. Asserting on
     * setLastModified stops the test early if the timestamp that drives ordering cannot be set.
     */
    private File record(String quote, long modified) throws IOException {
        // getDir creates or opens the private directory app_Affirmations under the app's data
        // directory.
        File file = new File(app.getDir("Affirmations", Context.MODE_PRIVATE), quote + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /**
     * setup() runs create, start and resume, and the 100 ms idle lets the list load and lay out
     * before any row is looked up.
     */
    private static RecordingActivity open() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so this only
     * works for on-screen positions, as both rows here are.
     */
    private static View row(RecordingActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewRecording);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecordingActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.txt_recording)).getText().toString();
    }

    @Test
    public void listsNewestFirstPlaysOneAndDeletesOne() throws IOException {
        File older = record("I am calm", 1_000_000L);
        File newer = record("I am kind", 2_000_000L);
        RecordingActivity activity = open();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewRecording)).getAdapter().getItemCount());
        assertEquals("I am kind", title(activity, 0));
        assertEquals("I am calm", title(activity, 1));

        // Playing row 1 (the older file) leaves a playing player on that file's path and swaps the
        // row to its pause icon.
        row(activity, 1).findViewById(R.id.playImage).performClick();
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(older.getPath()), shadowOf(player).getDataSource());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.pauseImage).getVisibility());

        // Pausing clears the activity's player field to null.
        row(activity, 1).findViewById(R.id.pauseImage).performClick();
        assertNull(ReflectionHelpers.getField(activity, "mediaPlayer"));
        // Row 0 plays to its end and shows play again.
        row(activity, 0).findViewById(R.id.playImage).performClick();
        Host.idle(1500);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.playImage).getVisibility());

        // The dots icon opens a dialog, and its delete button removes the newer file from disk.
        // After an idle the list has one row, with the older file at position 0.
        row(activity, 0).findViewById(R.id.dots_Recording).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete).performClick();
        idle();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerViewRecording)).getAdapter().getItemCount());
        assertEquals("I am calm", title(activity, 0));
    }

    @Test
    public void playAllAndRecordHandOverToHome() throws IOException {
        // With no files, the empty-state view is shown and Play all is hidden. Tapping the empty
        // state opens Home with StartRecording set to true.
        RecordingActivity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rlRecording).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.cv_buttonPlayAll).getVisibility());
        empty.findViewById(R.id.rlRecording).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefValues.getSharedPreferencesDefaultBool("StartRecording"));

        // One file is enough to make Play all available.
        record("I am calm", 1_000_000L);
        RecordingActivity activity = open();
        // Play all hands its mode to Home through three preferences: media string "Recording",
        // ASMR "recording" and isButton "All".
        activity.findViewById(R.id.buttonPlayAll).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Recording", new SharedPreferanceManager(app).getSaveStringForMedia());
        assertEquals("recording", prefValues.getSharedPreferencesDefault("ASMR"));
        assertEquals("All", prefValues.getSharedPreferencesDefault("isButton"));
    }
}
