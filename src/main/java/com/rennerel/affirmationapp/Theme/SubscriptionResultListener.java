/*
 * Turns the subscription query result into the "isPremium" preference: "true" when any returned
 * purchase is in the PURCHASED state, otherwise "false" followed by a query for one-time purchases
 * through the activity's queryInAppPurchases, which may overwrite it. A check started as a restore
 * also shows a short toast.
 */
package com.rennerel.affirmationapp.Theme;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public class SubscriptionResultListener implements PurchasesResponseListener {
    public final SubscriptionCheck check;

    public SubscriptionResultListener(SubscriptionCheck check) {
        this.check = check;

    }

    /**
     * Stops at the first PURCHASED purchase; pending purchases do not count, and an empty list
     * gives false.
     */
    private static boolean hasPurchasedItem(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult p1, @Nullable List<Purchase> purchaseList) {

        if (purchaseList != null && !purchaseList.isEmpty()) {
            if (hasPurchasedItem(purchaseList)) {
                this.check.activity.prefsHelper.editor.putString("isPremium", "true").commit();
            } else {
                this.check.activity.prefsHelper.editor.putString("isPremium", "false").commit();
                this.check.activity.queryInAppPurchases(check.billingClient, check.context);
            }
        } else {
            this.check.activity.prefsHelper.editor.putString("isPremium", "false").commit();
            this.check.activity.queryInAppPurchases(check.billingClient, check.context);
        }
        // The toast shows whatever the outcome and does not wait for the in-app query started
        // above.
        if (this.check.restore) {
            Toast.makeText(
                    this.check.context,
                    "Restore successfully",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
