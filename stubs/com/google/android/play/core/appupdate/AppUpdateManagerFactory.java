// Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play In-App
// Updates): the Play Store cannot be reached here.
package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * No update is available unless a test says so with setTestUpdateAvailable. That setting belongs
 * to the application whose context was passed, so it never carries over to a later test (each
 * Robolectric test has a new Application).
 */
public class AppUpdateManagerFactory {

    private static Context testUpdateOwner;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext() == testUpdateOwner);
    }

    /** Test hook, never called by the app: whether Play offers an update to this application. */
    public static synchronized void setTestUpdateAvailable(Context context, boolean available) {
        testUpdateOwner = available ? context.getApplicationContext() : null;
    }
}
