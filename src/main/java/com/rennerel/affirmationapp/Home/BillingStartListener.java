/*
 * Callback passed to the billing client c_2. a() ignores the result it is given and queries "subs"
 * purchases, handing them to a PurchaseQueryListener that reads this object's final fields,
 * including showToast. b() commits "isPremium" as "false" through HomeActivity's preferences.
 */
package com.rennerel.affirmationapp.Home;

import android.content.Context;

import v2.c_2;
import v2.e_2;
import v2.g_2;

public class BillingStartListener implements e_2 {
    public final HomeActivity homeActivity;
    public final c_2 billing;
    public final Context context;
    public final boolean showToast;

    public BillingStartListener(HomeActivity homeActivity, c_2 billing, Context context, boolean showToast) {
        this.homeActivity = homeActivity;
        this.billing = billing;
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public void a(g_2 billingResult) {
        billing.c("subs", new PurchaseQueryListener(this));
    }

    @Override
    public void b() {
        homeActivity.prefsHelper.editor.putString("isPremium", "false").commit();
    }
}
