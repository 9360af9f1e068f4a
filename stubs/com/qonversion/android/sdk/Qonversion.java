// Stand-in for com.qonversion.android.sdk.Qonversion (Qonversion SDK): the Qonversion server
// cannot be reached here.
package com.qonversion.android.sdk;

import android.os.Handler;
import android.os.Looper;

import com.qonversion.android.sdk.dto.QUser;
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey;
import com.qonversion.android.sdk.listeners.QonversionUserCallback;

/**
 * A local user with no purchases. The identity id stays null (an anonymous user) until identify
 * gives one. User properties and purchase syncs only feed the Qonversion server, so here they are
 * accepted and dropped.
 */
public class Qonversion {

    private static final Qonversion INSTANCE = new Qonversion();

    private String identityId;

    private Qonversion() {
    }

    public static Qonversion getSharedInstance() {
        return INSTANCE;
    }

    /** Reports the current user on the main looper. */
    public void userInfo(QonversionUserCallback callback) {
        QUser user = new QUser(identityId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(user));
    }

    public void setUserProperty(QUserPropertyKey key, String value) {
    }

    public void identify(String userId) {
        identityId = userId;
    }

    public void syncPurchases() {
    }
}
