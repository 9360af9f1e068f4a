/*
 * Relays notification button actions to the home screen. onStartCommand reads the
 * "actionname_ASMR" extra. For "PLAY_ASMR" it casts homeCallback to HomeActivity and restores the
 * music session; for "STOP_ASMR" it cancels notifications. Any other value, a missing extra or an
 * unset callback does nothing. onBind returns a MusicBinder that declares no members.
 */
package com.rennerel.affirmationapp.AsmrNotificationClass;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.rennerel.affirmationapp.Home.HomeActivity;

public class MusicServiceASMR extends Service {
    public IBinder binder = new MusicBinder();

    /**
     * Assigned outside this class, and start commands do nothing until it is set. It is cast to
     * HomeActivity, so any other implementation throws inside the try and the command is dropped.
     */
    public callbacks.ServiceCallback homeCallback;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String action = intent.getStringExtra("actionname_ASMR");
            if (action != null) {
                switch (action) {
                    case "PLAY_ASMR":
                        if (homeCallback != null) {
                            HomeActivity homeActivity = ((HomeActivity) homeCallback);
                            homeActivity.restoreMusicSession();
                        }
                        break;
                    case "STOP_ASMR":
                        if (homeCallback != null) {
                            HomeActivity homeActivity = ((HomeActivity) homeCallback);
                            homeActivity.cancelNotifications();
                        }
                        break;
                }
            }
        }catch (Exception e){}
        return START_NOT_STICKY;
    }

    public class MusicBinder extends Binder {

    }
}
