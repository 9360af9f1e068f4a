/*
 * Serves as the billing connection callback: once setup finishes it queries subscription purchases
 * and passes them to a SubscriptionResultListener, and on disconnect it commits "false" as
 * "isPremium". Its fields carry the activity, client, context and restore flag through to that
 * listener.
 */
package com.rennerel.affirmationapp.Theme;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class SubscriptionCheck implements BillingClientStateListener {
    public final ThemeActivity activity;
    public final BillingClient billingClient;
    public final Context context;
    public final boolean restore;

    public SubscriptionCheck(ThemeActivity activity, BillingClient billingClient, Context context, boolean restore) {
        this.activity = activity;
        this.billingClient = billingClient;
        this.context = context;
        this.restore = restore;
    }


    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // The query runs whatever result code setup reports.
        this.billingClient.queryPurchasesAsync(
                "subs",
                new SubscriptionResultListener(this)
        );
    }

    @Override
    public void onBillingServiceDisconnected() {
        activity.prefsHelper.editor.putString("isPremium", "false").commit();
    }
}
