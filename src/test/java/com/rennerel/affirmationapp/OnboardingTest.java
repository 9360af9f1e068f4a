/*
 * Walks the first-run screens OB_1 to OB_5, building each activity directly instead of chaining
 * them. It checks the views, preferences, Firestore document, alarms and next started activity
 * that each screen leaves behind. Time moves through Host.idle, so waits are simulated frames,
 * with two exceptions. OB_3's ExoPlayer runs with frames on demand, and OB_5's pager turns on a
 * wall-clock Timer and needs real sleeps. State that would reach later tests is undone: the
 * Firestore document is deleted, OB_3's vsync listener disposed, and the time zone restored by
 * ShadowAlarmManager.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static com.rennerel.affirmationapp.Host.localTimeIs;
import static com.rennerel.affirmationapp.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.BreathingExerciseActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.OB_1_Activity;
import com.rennerel.affirmationapp.Activities.OB_2_Activity;
import com.rennerel.affirmationapp.Activities.OB_3_Activity;
import com.rennerel.affirmationapp.Activities.OB_4_Activity;
import com.rennerel.affirmationapp.Activities.OB_5_Activity;
import com.rennerel.affirmationapp.Notifications.AlarmReceiver;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The first-run flow OB_1 to OB_5: what each screen shows, writes and where it leads.
 * The screens run endless animations, so frames follow the clock in 16 ms steps.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final PrefValues prefs = new PrefValues(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        Host.playableMedia(1000);
        Host.framesFollowClock();
    }

    @Test
    public void ob1IntroStoryEndsInCategoryPicker() {
        OB_1_Activity ob1 = Robolectric.buildActivity(OB_1_Activity.class).setup().get();
        // The start button begins the intro story; the picker stays hidden until the story's
        // animations end.
        ob1.findViewById(R.id.startButton).performClick();
        idle(12000);
        assertEquals(View.GONE, ob1.categoryLayout.getVisibility());
        // Shrink at 12.5 s (1 s), flash 0.3 + 0.4 + 0.2 s, then the picker.
        idle(3000);
        // Worked through: the shrink ends at 13.5 s and the flash at 14.4 s, so at 15 s the picker
        // shows; a longer sequence needs this second wait raised.
        assertEquals(View.VISIBLE, ob1.categoryLayout.getVisibility());
    }

    @Test
    public void ob1TilesToggleAndFirstPickDecidesDispClass() {
        OB_1_Activity ob1 = Robolectric.buildActivity(OB_1_Activity.class).setup().get();
        // bodyCat is tapped twice and ends unselected, leaving stress then career as the picks, in
        // that order.
        for (int tile : new int[]{R.id.bodyCat, R.id.stressCat, R.id.careerCat, R.id.bodyCat}) {
            ob1.findViewById(tile).performClick();
        }
        assertFalse(ob1.findViewById(R.id.bodyCat).isSelected());
        // Deselecting body hides its tick, while the first label and tick show the stress tile as
        // the first remaining pick.
        assertEquals(View.INVISIBLE, ob1.findViewById(R.id.riteTick4).getVisibility());
        assertTrue(ob1.findViewById(R.id.stressCat).isSelected());
        assertEquals("Stress & Anxiety", ((TextView) ob1.findViewById(R.id.t1)).getText().toString());
        assertEquals(View.VISIBLE, ob1.findViewById(R.id.riteTick1).getVisibility());

        ob1.findViewById(R.id.button_continue).performClick();
        // disp_class follows the first remaining pick: Stress & Anxiety gives Mind.
        assertEquals("Mind", prefs.getSharedPreferencesDefault("disp_class"));
        assertEquals(OB_2_Activity.class.getName(), next(ob1));
        // The picks are stored in Firestore under UserData/local-user as a list in tap order, with
        // the deselected tile gone.
        DocumentReference doc = FirebaseFirestore.getInstance().collection("UserData").document("local-user");
        assertEquals(Arrays.asList("Stress & Anxiety", "Work & Career"),
                doc.get().getResult().get("what_brings_u"));
        // Deleted so a later test that writes picks starts without this list.
        doc.delete();
    }

    @Test
    public void ob1ContinueWithNoPickWritesRandom() {
        OB_1_Activity ob1 = Robolectric.buildActivity(OB_1_Activity.class).setup().get();
        // With no tile picked, Continue stores random as the class and still moves on.
        ob1.findViewById(R.id.button_continue).performClick();
        assertEquals("random", prefs.getSharedPreferencesDefault("disp_class"));
        assertEquals(OB_2_Activity.class.getName(), next(ob1));
    }

    @Test
    public void ob1BackAsksBeforeExit() {
        OB_1_Activity ob1 = Robolectric.buildActivity(OB_1_Activity.class).setup().get();
        ob1.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One frame lets the positive button's handler finish the activity.
        idle(16);
        assertTrue(ob1.isFinishing());
    }

    @Test
    public void ob2CyclesAffirmationsForwardThenBack() {
        OB_2_Activity ob2 = Robolectric.buildActivity(OB_2_Activity.class).setup().get();
        assertEquals(View.VISIBLE, ob2.findViewById(R.id.handSwipeAnimation).getVisibility());
        // The swipe hint starts fully opaque.
        assertEquals(255, ((ImageView) ob2.findViewById(R.id.handSwipeAnimation)).getImageAlpha());
        ViewGroup switcher = ob2.findViewById(R.id.textSwipeAnimation);
        List<CharSequence> shown = new ArrayList<>();
        // Last text seen on each of the switcher's two children; a quote is recorded only when a
        // child's text changes, so each appears once per showing rather than once per frame.
        CharSequence[] last = {"", ""};
        // 20 s in 16 ms frames gives 1250 samples, long enough for the texts to run forward
        // through all five and back to the first.
        for (int step = 0; step < 20000 / 16; step++) {
            for (int i = 0; i < 2; i++) {
                CharSequence text = ((TextView) switcher.getChildAt(i)).getText();
                if (!text.toString().equals(last[i].toString())) {
                    shown.add(text.toString());
                    last[i] = text;
                }
            }
            idle(16);
        }
        String[] a = {"I believe in my goal and dreams", "I am worthy of love.",
                "I am blessed to have a wonderful family and friends",
                "I am worthy. I am loved, I am enough", "I see failure as a golden opportunity to learn"};
        // Forward a[0] to a[4], then back down to a[0]: nine entries, with a[4] once at the turn.
        assertEquals(Arrays.asList(a[0], a[1], a[2], a[3], a[4], a[3], a[2], a[1], a[0]), shown.subList(0, 9));

        ob2.findViewById(R.id.button_continue2).performClick();
        assertEquals(OB_3_Activity.class.getName(), next(ob2));
    }

    @Test
    public void ob3LoopsVideoAndVoiceThenContinueOpensOb4() throws Exception {
        // ExoPlayer samples vsync on a choreographer of its own thread; that one would take the
        // frames of a paused host clock, so this screen runs with frames on demand.
        ShadowChoreographer.setPaused(false);
        OB_3_Activity ob3 = Robolectric.buildActivity(OB_3_Activity.class).setup().get();
        Player player = ((PlayerView) ob3.findViewById(R.id.exo_player_OB3)).getPlayer();
        // The number in the URI is a generated resource id, so the next line ties it to the
        // ob_video raw resource by name; regenerated resources can change it.
        assertEquals("android.resource://com.rennerel.affirmationapp/2131755016",
                player.getMediaItemAt(0).localConfiguration.uri.toString());
        assertEquals("com.rennerel.affirmationapp:raw/ob_video", ob3.getResources().getResourceName(2131755016));
        // The video repeats forever and starts without a tap.
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
        MediaPlayer voice = ReflectionHelpers.getField(ob3, "soundPlayer");
        assertTrue(voice.isPlaying() && voice.isLooping());
        assertEquals(DataSource.toDataSource(ob3, Uri.parse("android.resource://com.rennerel.affirmationapp/raw/female")),
                shadowOf(voice).getDataSource());

        ob3.findViewById(R.id.buttonxyz).performClick();
        assertEquals(OB_4_Activity.class.getName(), next(ob3));
        // Continuing stops the looping voice as it opens OB_4.
        assertFalse(voice.isPlaying());

        // That choreographer outlives the test: its vsync listener is disposed for the tests after.
        Object sampler = ReflectionHelpers.getStaticField(
                Class.forName("com.google.android.exoplayer2.video.VideoFrameReleaseHelper$VSyncSampler"), "INSTANCE");
        Choreographer choreographer = ReflectionHelpers.getField(sampler, "choreographer");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(choreographer, "mDisplayEventReceiver"), "dispose");
    }

    @Test
    public void ob4CountStaysWithinOneToThirty() {
        OB_4_Activity ob4 = Robolectric.buildActivity(OB_4_Activity.class).setup().get();
        TextView count = ob4.findViewById(R.id.textViewX);
        assertEquals("10X", count.getText().toString());
        // The count starts at 10; 25 taps up would reach 35 but stop at 30, and 35 taps down from
        // 30 stop at 1 instead of going below.
        for (int i = 0; i < 25; i++) ob4.findViewById(R.id.imageplusOB).performClick();
        assertEquals("30X", count.getText().toString());
        for (int i = 0; i < 35; i++) ob4.findViewById(R.id.imageMinusOB).performClick();
        assertEquals("1X", count.getText().toString());
    }

    @Test
    public void ob4ContinueSchedulesRemindersBetweenStartAndEnd() {
        Context context = RuntimeEnvironment.getApplication();
        // Reminders may fall only between 9 and 21 o'clock, stored as strings through Util.
        Util.putStartReminderHour(context, "9");
        Util.putEndReminderHour(context, "21");
        // Loaded before the time zone changes: ShadowAlarmManager restores it after the test.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The local time is made 13:00, so 12:00 has passed today.
        localTimeIs(46800000L);
        // 46,800,000 ms is 13 × 3,600,000, so local time is 13:00; seven taps then lower the count
        // from 10 to 3.
        OB_4_Activity ob4 = Robolectric.buildActivity(OB_4_Activity.class).setup().get();
        for (int i = 0; i < 7; i++) ob4.findViewById(R.id.imageMinusOB).performClick();
        ob4.findViewById(R.id.buttonContinue5OB4).performClick();

        // The chosen count is stored as the string 3.
        assertEquals("3", Util.getReminderNumberOfTime(context));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd ");
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<String> times = new ArrayList<>();
        // Every alarm must target AlarmReceiver; trigger times are formatted in the shifted local
        // zone.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            times.add(at.format(new Date(alarm.getTriggerAtMs())));
        }
        // Sorted, so the order in which alarms were set does not matter.
        Collections.sort(times);
        String today = day.format(new Date());
        String tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
        // Three reminders between 9 and 21 fall at 12:00, 15:00 and 18:00; at 13:00 the 12:00 one
        // has passed and moves to tomorrow, while the others stay today.
        assertEquals(Arrays.asList(today + "15:00", today + "18:00", tomorrow + "12:00"), times);
        assertEquals(OB_5_Activity.class.getName(), next(ob4));
    }

    @Test
    public void ob4SheetSlidesInAndSkipSchedulesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        OB_4_Activity ob4 = Robolectric.buildActivity(OB_4_Activity.class).setup().get();
        // The bottom sheet has its slide-in animation attached as soon as the screen is set up.
        assertNotNull(ob4.findViewById(R.id.standard_bottom_sheet_OB).getAnimation());

        ob4.findViewById(R.id.txtskip).performClick();
        assertEquals(OB_5_Activity.class.getName(), next(ob4));
        // Skip leaves the alarm list empty, whatever count is shown.
        assertTrue(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void ob5MarksOnboardingDoneAndPagesToStartButton() throws Exception {
        OB_5_Activity ob5 = Robolectric.buildActivity(OB_5_Activity.class).setup().get();
        // Merely opening OB_5 marks onboarding as done.
        assertTrue(prefs.getSharedPreferencesDefaultBool("OB_IS_CHECK"));
        View start = ob5.findViewById(R.id.startButtonOb);
        assertEquals(View.INVISIBLE, start.getVisibility());

        // The pages turn on a java.util.Timer (wall clock): page 2 after about 3 s.
        ViewPager pager = ob5.findViewById(R.id.viewPager);
        // At most 100 rounds of a 100 ms real sleep, about 10 s; each round also runs one
        // main-looper frame and the loop stops once the pager leaves page 0.
        for (int i = 0; i < 100 && pager.getCurrentItem() == 0; i++) {
            Thread.sleep(100);
            idle(16);
        }
        assertEquals(1, pager.getCurrentItem());
        // 600 ms later the start button has slid in to translation 0 and the page dots are gone.
        idle(600);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(0f, start.getTranslationY(), 0f);
        assertEquals(View.GONE, ob5.findViewById(R.id.layoutDots1).getVisibility());
    }

    @Test
    public void ob5HoldStartsBreathingAndSkipOpensHome() {
        OB_5_Activity ob5 = Robolectric.buildActivity(OB_5_Activity.class).setup().get();
        ob5.findViewById(R.id.startButtonOb).performLongClick();
        // The long press stores Haptic as OB and sets OB_MUSIC before opening the breathing
        // exercise.
        assertEquals("OB", prefs.getSharedPreferencesDefault("Haptic"));
        assertTrue(prefs.getSharedPreferencesDefaultBool("OB_MUSIC"));
        assertEquals(BreathingExerciseActivity.class.getName(), next(ob5));

        // next() above already took the breathing intent from the queue, so this reads the Home
        // intent started by Skip.
        ob5.findViewById(R.id.textSkipOb5).performClick();
        assertEquals(HomeActivity.class.getName(), next(ob5));
    }
}
