package com.rennerel.affirmationapp.Notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the ambient-music notification's button taps as an app-wide TRACKS_TRACKS broadcast.
 */
public class NotificationReciver extends BroadcastReceiver {

    /**
     * Listeners on TRACKS_TRACKS must read the actionname extra, because the action of the
     * forwarded intent is fixed.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // If forwarding fails, the exception is ignored and that tap is simply dropped.
        try {
            // The original action, PLAY or "STOP ", travels in the actionname extra.
            context.sendBroadcast(new Intent("TRACKS_TRACKS").putExtra("actionname", intent.getAction()));
        }
        catch (Exception e)
        {

        }
    }

}
