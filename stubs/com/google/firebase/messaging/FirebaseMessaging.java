// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): the
// messaging server cannot be reached here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Topic subscriptions live on the messaging server, so a subscription is simply accepted. */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(null, null);
    }
}
