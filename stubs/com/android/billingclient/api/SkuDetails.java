// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library).
package com.android.billingclient.api;

/** A SKU on offer and its price text. */
public class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
