/*
 * Same relay pattern as MusicService, but for the ASMR player. Commands "PLAY_ASMR" and
 * "STOP_ASMR" arrive as the "actionname_ASMR" extra. They are forwarded to the ActionPlayingASMR
 * callback that a bound client sets with setCallback_ASMR after obtaining the service from
 * MyBind.getService().
 */
package com.rennerel.affirmationapp.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;

public class MusicServiceASMR extends Service {
    public static final String ACTION_PLAY_ASMR = "PLAY_ASMR";
    public static final String ACTION_STOP_ASMR = "STOP_ASMR";

    private IBinder iBinder_ASMR = new MyBind();
    ActionPlayingASMR actionPlaying_ASMR;

    public MusicServiceASMR() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return iBinder_ASMR;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The catch swallows any exception from reading the extra (including a null intent) or
        // from the callback. A failing command is dropped silently, and the service still returns
        // START_NOT_STICKY.
        try {
            String actionName = intent.getStringExtra("actionname_ASMR");

            if (actionName != null) {
                switch (actionName) {
                    case ACTION_PLAY_ASMR:
                        if (actionPlaying_ASMR != null) {
                            actionPlaying_ASMR.ActionPlayAsmr();
                        }
                        break;
                    case ACTION_STOP_ASMR:
                        if (actionPlaying_ASMR != null) {
                            actionPlaying_ASMR.ActionStopAsmr();
                        }
                        break;
                }
            }

        } catch (Exception e) {
        }
        return START_NOT_STICKY;
    }

    public class MyBind extends Binder {
        public MusicServiceASMR getService() {
            return MusicServiceASMR.this;
        }
    }

    /**
     * Replaces any earlier callback. Passing null stops forwarding, because both command cases
     * check for null.
     */
    public void setCallback_ASMR(ActionPlayingASMR actionPlayingAsmraction) {
        try {
            this.actionPlaying_ASMR = actionPlayingAsmraction;

        } catch (Exception e) {
        }
    }
}
