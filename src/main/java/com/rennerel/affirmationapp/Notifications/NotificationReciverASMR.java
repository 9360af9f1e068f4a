/*
 * Relays taps on the ASMR notification buttons: it rebroadcasts under action TRACKS_TRACKS_ASMR,
 * carrying the tapped action in extra actionname_ASMR, and drops any failure.
 */
package com.rennerel.affirmationapp.Notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReciverASMR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            context.sendBroadcast(new Intent("TRACKS_TRACKS_ASMR").putExtra("actionname_ASMR",intent.getAction()));
        }
        catch (Exception e)
        {

        }
    }

}
