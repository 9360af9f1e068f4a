// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play In-App Updates).
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Answers from a flag fixed at creation, never querying Play.
 */
public class AppUpdateManager {

    private final boolean updateAvailable;

    AppUpdateManager(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE), null);
    }
}
