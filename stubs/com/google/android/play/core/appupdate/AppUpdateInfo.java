// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play In-App Updates).
package com.google.android.play.core.appupdate;

/** Whether Play offers an update (an UpdateAvailability value). */
public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
