package com.rennerel.affirmationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The host's part the tests share: frames, media and time under Robolectric. */
final class Host {

    /** Frames follow the clock in 16 ms steps, as on a device, so endless animations don't hold the host. */
    static void framesFollowClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** MediaPlayer.create(...) gives players of clips this long; the host decodes no media. */
    static void playableMedia(int clipMillis) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(clipMillis, 0));
    }

    /** Lets time pass frame by frame (16 ms), so animations run their course. */
    static void idle(long millis) {
        // Runs in whole 16 ms steps, rounded up: idle(100) runs 7 steps, or 112 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Makes the local time of day, in milliseconds after midnight, what the clock shows now. */
    static void localTimeIs(long millisOfDay) {
        // Wraps the target minus the UTC time of day into [-12 h, +12 h): at 23:00 UTC with a
        // target of 01:00, -22 h + 12 h is -10 h, floorMod gives 14 h, and minus 12 h leaves +2 h.
        long offset = Math.floorMod(millisOfDay - System.currentTimeMillis() + 43200000L, 86400000L) - 43200000L;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Local"));
    }

    /** The class name of the activity the given one started next. */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
