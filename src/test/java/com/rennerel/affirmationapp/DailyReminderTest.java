package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.localTimeIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rennerel.affirmationapp.Activities.DailyReminderActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.PremiumActivity;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Notifications.AlarmReceiver;
import com.rennerel.affirmationapp.Util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * Daily reminders: Continue schedules them between the saved start and end on the saved days,
 * an alarm at its minute posts "Daily Affirmation", and the weekly alarm schedules them again.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Loaded before any test changes the time zone: ShadowAlarmManager restores it after each test.
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private DailyReminderActivity open(String startHour, String endHour, String count, String days) {
        Util.putStartReminderHour(app, startHour);
        Util.putStartReminderMinute(app, "0");
        Util.putEndReminderHour(app, endHour);
        Util.putEndReminderMinute(app, "0");
        Util.putReminderNumberOfTime(app, count);
        Util.putDayOfWeek(app, days);
        return Robolectric.buildActivity(DailyReminderActivity.class).setup().get();
    }

    private static Intent savedIntent(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /** Reminder alarms (all but the weekly one) as "EEE HH:mm", sorted; every alarm targets AlarmReceiver and lies ahead. */
    private List<String> reminders() {
        List<String> times = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmReceiver.class.getName(), savedIntent(alarm).getComponent().getClassName());
            if (savedIntent(alarm).getIntExtra("requestCode", 0) != 1111) {
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
                times.add(new SimpleDateFormat("EEE HH:mm", Locale.US).format(new Date(alarm.triggerAtTime)));
            }
        }
        Collections.sort(times);
        return times;
    }

    private Intent weeklyAlarm() {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (savedIntent(alarm).getIntExtra("requestCode", 0) == 1111) {
                assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.interval);
                assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
                assertEquals("Sun 10:00", new SimpleDateFormat("EEE HH:mm", Locale.US).format(new Date(alarm.triggerAtTime)));
                return savedIntent(alarm);
            }
        }
        throw new AssertionError("no weekly alarm");
    }

    @Test
    public void continueSchedulesRemindersEvenlyBetweenStartAndEndOnSavedDays() {
        // At 13:00 this week's Sunday 10:00 has passed, so the weekly alarm waits for next Sunday.
        localTimeIs(46800000L);
        DailyReminderActivity activity = open("9", "12", "2", "0100010");
        // Choosing days is premium only.
        activity.findViewById(R.id.relativeLayoutSun).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.imageplus).performClick();
        activity.findViewById(R.id.buttonContinue).performClick();

        assertTrue(activity.isFinishing());
        // Three a day on Monday and Friday, 45 minutes apart strictly inside 9:00-12:00.
        assertEquals(Arrays.asList("Fri 09:45", "Fri 10:30", "Fri 11:15", "Mon 09:45", "Mon 10:30", "Mon 11:15"),
                reminders());
        weeklyAlarm();
        assertEquals("3", Util.getReminderNumberOfTime(app));
        assertEquals("0100010", Util.getDayOfWeek(app));
    }

    @Test
    public void remindersAcrossMidnightStayInTheWindowAndPassedOnesWaitForNextWeek() {
        // At 23:30 today's 21:30 and 23:00 have passed.
        localTimeIs(84600000L);
        open("20", "2", "3", "1111111").findViewById(R.id.buttonContinue).performClick();
        // The six hours from 20:00 to 2:00 give a reminder every hour and a half.
        Set<String> times = new TreeSet<>();
        for (String reminder : reminders()) times.add(reminder.substring(4));
        assertEquals(Arrays.asList("00:30", "21:30", "23:00"), new ArrayList<>(times));
    }

    @Test
    public void reminderAtItsMinutePostsDailyAffirmationThatOpensHome() {
        // At 11:59:30 today's one reminder between 11:00 and 13:00 is set for 12:00; then the
        // clock reaches 12:00:30.
        localTimeIs(43170000L);
        open("11", "13", "1", "1111111").findViewById(R.id.buttonContinue).performClick();
        localTimeIs(43230000L);

        // Every day's reminder is delivered; only today's matches the current minute.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (savedIntent(alarm).getIntExtra("requestCode", 0) != 1111) {
                new AlarmReceiver().onReceive(app, savedIntent(alarm));
            }
        }
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Daily Affirmation", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        List<String> quotes = new ArrayList<>();
        for (GlobalAffirm affirm : new DatabaseHelper(app).generateRandomlist()) quotes.add(affirm.getQuote());
        assertTrue(quotes.contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void weeklyAlarmSchedulesSavedDaysAndCountAgain() {
        open("9", "12", "2", "0010000").findViewById(R.id.buttonContinue).performClick();
        // As in a fresh process, where the screen's static day flags and count are unset.
        DailyReminderActivity.tuesday = false;
        DailyReminderActivity.minteger = 0;

        new AlarmReceiver().onReceive(app, weeklyAlarm());

        assertEquals(Arrays.asList("Tue 10:00", "Tue 11:00"), reminders());
        assertEquals("2", Util.getReminderNumberOfTime(app));
        assertEquals("0010000", Util.getDayOfWeek(app));
    }
}
