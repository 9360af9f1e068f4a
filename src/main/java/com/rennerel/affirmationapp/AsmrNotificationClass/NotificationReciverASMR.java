/*
 * Rebroadcasts each received intent's action string as the "actionname_ASMR" extra of a new
 * "TRACKS_TRACKS_ASMR" broadcast, which is the extra key MusicServiceASMR switches on; any
 * exception is swallowed.
 */
package com.rennerel.affirmationapp.AsmrNotificationClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReciverASMR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String actionName = intent.getAction();
            Intent broadcastIntent = new Intent("TRACKS_TRACKS_ASMR").putExtra("actionname_ASMR", actionName);
            context.sendBroadcast(broadcastIntent);
        }catch (Exception e){}
    }
}
