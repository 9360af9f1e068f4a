/*
 * Calls pushNotificationService.onMessageReceived directly with hand-built RemoteMessage objects
 * and inspects what the NotificationManager shadow recorded. The service is only created, not
 * bound, so no Firebase delivery takes part. One service instance handles two messages in turn:
 * the first carries a notification payload and must post one notification, and the second is data
 * only and must leave that count unchanged.
 */
package com.rennerel.affirmationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Notifications.pushNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** A push becomes a notification on its own channel that opens Home. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void pushBecomesANotificationThatOpensHome() {
        pushNotificationService service = Robolectric.buildService(pushNotificationService.class).create().get();
        // The title and body of the notification payload must come out as EXTRA_TITLE and
        // EXTRA_TEXT of the posted notification.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("key1", "home"), new RemoteMessage.Notification("Daily Affirmation", "I am enough.")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8+ drops a notification whose channel does not exist.
        assertNotNull(manager.getNotificationChannel("FCM_CHENNEL_ID"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("FCM_CHENNEL_ID", notification.getChannelId());
        assertEquals("Daily Affirmation", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("I am enough.", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntents lists the intents behind the content PendingIntent. The last one is the
        // screen that opens, so Home only has to be on top of any stack built in front of it.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(HomeActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());

        // A data-only push has nothing to show.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("key1", "home"), null));
        // The count is still 1 after the second message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
