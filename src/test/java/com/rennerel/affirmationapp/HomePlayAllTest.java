/*
 * Sets up three empty .mp3 files in the app's "Affirmations" directory and registers a 1000 ms
 * duration for each. It selects "All" in the "isButton" preference and opens HomeActivity, then
 * steps the clock through the recordings. For each clip it checks the counter, the player's source
 * and the list item. After the last clip the recording panel hides, the reader view shows,
 * "isButton" is cleared and App.mediaPlayer plays the "Sunset" background sound. A pause and
 * resume with "All" set again must restart from the first file.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** "Play all" from the recordings screen: Home lists the recordings and plays them one after another. */
@RunWith(RobolectricTestRunner.class)
public class HomePlayAllTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Host helpers run before each test to prepare frame timing and media playback for the
        // looper clock.
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void playsEveryRecordingInTurnThenReturnsToTheReader() throws Exception {
        File dir = app.getDir("Affirmations", Context.MODE_PRIVATE);
        for (String name : new String[]{"I am calm.mp3", "I am strong.mp3", "I am loved.mp3"}) {
            new File(dir, name).createNewFile();
            // The clips' length, as the device reads it from each file.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(dir + "/" + name)), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        }
        PrefValues prefs = new PrefValues(app);
        prefs.setSharedPreferencesDefault("audioName", "Sunset");
        prefs.setSharedPreferencesDefault("isButton", "All");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        idle(100);

        assertEquals(View.VISIBLE, home.findViewById(R.id.recViewLayout).getVisibility());
        // While the recordings play, the background player has not been created yet.
        assertNull(App.mediaPlayer);
        RecyclerView list = home.findViewById(R.id.recyclerViewRecording);
        assertEquals(3, list.getAdapter().getItemCount());
        // The test takes the order that File.list returns as the play order, so the screen is
        // expected to read the directory in that same order.
        String[] files = dir.list();
        for (int clip = 0; clip < 3; clip++) {
            // The counter shows clip + 1 out of "/3", so the first clip reads "1" and "/3".
            assertEquals(String.valueOf(clip + 1), text(home, R.id.txt_one));
            assertEquals("/3", text(home, R.id.txt_total));
            assertTrue(home.mediaPlayerRecording.isPlaying());
            assertEquals(DataSource.toDataSource(app, Uri.parse(dir + "/" + files[clip])), shadowOf(home.mediaPlayerRecording).getDataSource());
            assertEquals(files[clip].replace(".mp3", ""), ((TextView) list.findViewHolderForAdapterPosition(clip).itemView.findViewById(R.id.textViewItem)).getText().toString());
            // 1100 ms covers the 1000 ms clip plus a margin, so the next clip has started before
            // the next round of checks.
            idle(1100);
        }

        // Extra time after the last clip, so the switch back to the reader and the start of the
        // background sound can finish.
        idle(500);
        assertEquals(View.GONE, home.findViewById(R.id.recViewLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_cl).getVisibility());
        assertEquals("", prefs.getSharedPreferencesDefault("isButton"));
        assertTrue(App.mediaPlayer.isPlaying());

        // Play all again, back on the same screen: it starts from the first recording.
        prefs.setSharedPreferencesDefault("isButton", "All");
        // Pausing and resuming the same activity makes it read "isButton" again.
        controller.pause().resume();
        idle(100);
        assertEquals("1", text(home, R.id.txt_one));
        assertEquals(DataSource.toDataSource(app, Uri.parse(dir + "/" + files[0])), shadowOf(home.mediaPlayerRecording).getDataSource());
    }
}
