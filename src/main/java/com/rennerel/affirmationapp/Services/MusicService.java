/*
 * Bound service that forwards "PLAY" and "STOP" commands to the ActionPlaying callback registered
 * through setCallback. Commands arrive as the "actionname" extra of a start intent. A client
 * binds, gets the instance from MyBind.getService() and must register its callback first; until
 * then, commands are dropped.
 */
package com.rennerel.affirmationapp.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.rennerel.affirmationapp.Interface.ActionPlaying;

public class MusicService extends Service {

    public static final String ACTION_PLAY = "PLAY";
    public static final String ACTION_STOP = "STOP";

    private IBinder iBinder = new MyBind();
    ActionPlaying actionPlaying;

    public MusicService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return iBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra or any value other than the two constants falls through without action.
        String actionName = intent.getStringExtra("actionname");

        if (actionName != null) {
            switch (actionName){
                case ACTION_PLAY:
                    if (actionPlaying !=null){
                        actionPlaying.ActionPlay();
                    }
                    break;
                case ACTION_STOP:
                    if (actionPlaying !=null){
                        actionPlaying.ActionStop();
                    }
                    break;
            }
        }

        // START_NOT_STICKY: if the system kills the service, it is not restarted to redeliver
        // commands.
        return START_NOT_STICKY;
    }

    public class MyBind extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    public void setCallback(ActionPlaying actionPlaying) {
        this.actionPlaying = actionPlaying;
    }
}
