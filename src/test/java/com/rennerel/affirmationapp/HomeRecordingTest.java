/*
 * Drives the home screen's recording dialog. Each test starts HomeActivity, taps the recording
 * button and one dialog option, then checks the results. These include the text-to-speech shadow,
 * the MediaRecorder read by reflection from the activity's mediaRecorder field, toasts and the
 * activities started next. Time passes only through Host.idle in 16 ms frames, and the 1000 ms
 * clips from setUp let playback finish inside a known wait. Shared preferences and files in the
 * app's Affirmations directory decide which branch the activity takes: permission still to be
 * asked, a stored grant, three saved recordings, or a chosen background sound.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.PremiumActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

/** The home screen's voice jobs: listen to the affirmation, record it, play the recording back. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecordingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefValues prefs = new PrefValues(app);

    @Before
    public void setUp() {
        // Clips from MediaPlayer.create last 1000 ms, which is why playback in
        // recordPlaysBackAndClosesResumingMusic ends within idle(1100).
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    private static HomeActivity startHome() {
        // setup() takes the activity through create, start, resume and visible; the 500 ms of
        // frames then let the list bind and first animations run before anything is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(500);
        return home;
    }

    /** Taps the recording button and then one button of the dialog it opens. */
    private static void recordingDialog(HomeActivity home, int button) {
        // The button is looked up in the latest shown dialog, so a wrong id fails with a
        // NullPointerException on performClick rather than with an assertion.
        home.findViewById(R.id.rlRecording).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // 600 ms of frames let the chosen option's effects, such as showing the recording layout,
        // happen before the caller checks them.
        idle(600);
    }

    private static String toast() {
        // Toasts here carry a custom view, so the text is read from its tvMessage child instead of
        // the shadow's plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    private static ShadowMediaRecorder recorder(HomeActivity home) {
        // The activity clears this field after stopping, so a null result is how the tests see
        // that a recording ended and its recorder was released.
        MediaRecorder recorder = ReflectionHelpers.getField(home, "mediaRecorder");
        return recorder == null ? null : shadowOf(recorder);
    }

    @Test
    public void listenSpeaksTheCurrentAffirmation() {
        HomeActivity home = startHome();
        // Read before the dialog opens: the text of the first bound list item is what Listen is
        // expected to speak.
        String quote = ((TextView) ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.textViewItem)).getText().toString();
        recordingDialog(home, R.id.rl_ListenSiri);
        // The engine reports ready, as the device's does once it has bound.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(quote, shadowOf(tts).getLastSpokenText());
        assertEquals(java.util.Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void recordPlaysBackAndClosesResumingMusic() throws Exception {
        // A stored background sound makes HomeActivity start App.mediaPlayer, which opening the
        // recorder must stop and closing it must restart.
        prefs.setSharedPreferencesDefault("audioName", "Sunset");
        // A colour background, and a fresh process: no video or image background has set Util's prefs.
        app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE).edit().putString("type", "color").putString("nam", "cv_pink").commit();
        // Util keeps its preference holder in a static field that can outlive a single test;
        // clearing it makes Util read the colour settings written just above.
        Util.prefValues = null;
        // Granted in the system settings; the app has not stored the grant yet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = startHome();
        String quote = HomeActivity.displayQuote;
        assertNotNull(App.mediaPlayer);

        recordingDialog(home, R.id.rl_recordVoice_1);
        // The system already grants the permissions, yet the activity still asks because its own
        // stored flag is unset; request code 1 is the one answered below.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // Robolectric does not answer permission requests, so the result is delivered by hand, one
        // PERMISSION_GRANTED (0) per requested permission.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0, 0});
        idle(600);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recordingLayout).getVisibility());
        // The background music is released once the recording layout shows, so it cannot be heard
        // on the recording.
        assertNull(App.mediaPlayer);

        home.findViewById(R.id.first_Recording).performClick();
        // A recording is named after the quote shown when it starts, inside the private
        // Affirmations directory; two recordings of one quote would share a path.
        File file = new File(home.getDir("Affirmations", Context.MODE_PRIVATE), quote + ".mp3");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(home).getState());
        assertEquals(file.getPath(), recorder(home).getOutputPath());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder(home).getAudioSource());
        idle(2000);
        home.findViewById(R.id.stop_Recording).performClick();
        // Stopping saves, releases the recorder and nulls the field, then shows the save toast and
        // the play button.
        assertNull(recorder(home));
        assertEquals("Recording saved!", toast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.startPlayRec).getVisibility());

        // The device's recorder leaves the file behind; the host's does not write one.
        file.createNewFile();
        // The empty file is enough for the activity to find a recording and play it.
        home.findViewById(R.id.startPlayRec).performClick();
        assertTrue(home.mediaPlayerRecording.isPlaying());
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(home.mediaPlayerRecording).getDataSource());
        // The clip is 1000 ms long, so 1100 ms carry playback past completion; the activity then
        // nulls mediaPlayerRecording and keeps the play button available for another play.
        idle(1100);
        assertNull(home.mediaPlayerRecording);
        assertEquals(View.VISIBLE, home.findViewById(R.id.startPlayRec).getVisibility());

        home.findViewById(R.id.close).performClick();
        idle(500);
        // Closing slides the layout 800 px down rather than hiding it, lets the list scroll again
        // and restarts the background music.
        assertEquals(800f, home.findViewById(R.id.recordingLayout).getTranslationY(), 0);
        assertFalse(((RecyclerView) home.findViewById(R.id.recyclerview)).isLayoutFrozen());
        assertTrue(App.mediaPlayer.isPlaying());
    }

    @Test
    public void freeUserWithThreeRecordingsIsOfferedPremium() throws Exception {
        // The stored grant skips the permission request, so the dialog option goes straight on to
        // the recording-count check.
        prefs.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
        File dir = app.getDir("Affirmations", Context.MODE_PRIVATE);
        // Three saved recordings are enough for a free user to be sent to PremiumActivity instead
        // of the recorder.
        for (String name : new String[]{"One.mp3", "Two.mp3", "Three.mp3"}) {
            new File(dir, name).createNewFile();
        }
        HomeActivity home = startHome();
        recordingDialog(home, R.id.rl_recordVoice_1);
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // On this path the recording layout never appears.
        assertEquals(View.GONE, home.findViewById(R.id.recordingLayout).getVisibility());
    }

    @Test
    public void freeRecordingIsCutOffAfter15SecondsOfItsOwn() {
        prefs.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
        HomeActivity home = startHome();
        recordingDialog(home, R.id.rl_recordVoice_1);
        home.findViewById(R.id.first_Recording).performClick();
        String first = recorder(home).getOutputPath();
        idle(2000);
        home.findViewById(R.id.stop_Recording).performClick();
        home.findViewById(R.id.close).performClick();
        idle(500);

        // The next affirmation, recorded 3 s after the first one started.
        ((RecyclerView) home.findViewById(R.id.recyclerview)).scrollToPosition(1);
        idle(500);
        // Counting from the first start: 2000 ms recording, 500 after closing, 500 after scrolling
        // and 600 in this dialog, so the second recording begins 3600 ms later.
        recordingDialog(home, R.id.rl_recordVoice_1);
        home.findViewById(R.id.first_Recording).performClick();
        assertTrue(recorder(home).getOutputPath().endsWith("/" + HomeActivity.displayQuote + ".mp3"));
        assertFalse(first.equals(recorder(home).getOutputPath()));
        // At 13 s into this recording, 16.6 s have passed since the first one started; a cut-off
        // timed from the first would already have fired, so still recording shows the limit counts
        // from this start.
        idle(13000);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(home).getState());
        assertNull(shadowOf(home).getNextStartedActivity());

        // At 15.5 s the 15 s limit has passed: the recorder is stopped and released, the save
        // toast shows and PremiumActivity is started.
        idle(2500);
        assertNull(recorder(home));
        assertEquals("Recording saved!", toast());
        Intent premium = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
    }
}
