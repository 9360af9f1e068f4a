// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library).
package com.android.billingclient.api;

/** A SKU on offer; its price text is empty, as there is no store price list here. */
public class SkuDetails {

    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    public String getPrice() {
        return "";
    }
}
