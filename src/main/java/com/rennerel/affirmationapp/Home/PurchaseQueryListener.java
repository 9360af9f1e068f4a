/*
 * Handles the result of the "subs" purchase query started by BillingStartListener. A non-empty
 * list marks "isPremium" as "true" without inspecting the purchases. A null or empty list marks it
 * "false" and falls back to HomeActivity.queryInAppPurchases with the same billing client and
 * context. Whatever the outcome, the "Restore successfully" toast is shown when showToast is set.
 */
package com.rennerel.affirmationapp.Home;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.List;

import v2.g_2;
import v2.h_2;

public class PurchaseQueryListener implements h_2 {
    public final BillingStartListener billingStartListener;

    public PurchaseQueryListener(BillingStartListener listener) {
        this.billingStartListener = listener;
    }

    @Override
    public void a(g_2 billingResult, List<Purchase> purchaseList) {
        if (purchaseList == null) {
            billingStartListener.homeActivity.prefsHelper.editor.putString("isPremium","false").commit();
            billingStartListener.homeActivity.queryInAppPurchases(billingStartListener.billing, billingStartListener.context);
        } else if (purchaseList.isEmpty()) {
            billingStartListener.homeActivity.prefsHelper.editor.putString("isPremium","false").commit();
            billingStartListener.homeActivity.queryInAppPurchases(billingStartListener.billing, billingStartListener.context);
        } else if (purchaseList.size() != 0) {
            // One or more purchases in any state make the user premium, and this branch starts no
            // further query.
            billingStartListener.homeActivity.prefsHelper.editor.putString("isPremium","true").commit();
        } else {
            billingStartListener.homeActivity.prefsHelper.editor.putString("isPremium","false").commit();
            billingStartListener.homeActivity.queryInAppPurchases(billingStartListener.billing, billingStartListener.context);
        }

        if (billingStartListener.showToast) {
            Toast.makeText(billingStartListener.context, "Restore successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
