// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library).
package com.android.billingclient.api;

import java.util.UUID;

/** A bought SKU; only test purchases exist (BillingClient.addTestPurchase). */
public class Purchase {

    private final String sku;
    private final String skuType;
    private final String purchaseToken = UUID.randomUUID().toString();
    private boolean acknowledged;

    Purchase(String sku, String skuType) {
        this.sku = sku;
        this.skuType = skuType;
    }

    String getSku() {
        return sku;
    }

    String getSkuType() {
        return skuType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    /**
     * Fixed at PURCHASED; the Play Billing Library reports each purchase's own state, which can
     * also be PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
