// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, 4.x
// API): the Play Store cannot be reached here, so the store answers UNPAID.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A local store that has sold nothing. The connection succeeds, purchase queries return an empty
 * list, every requested SKU is offered (with no price: there is no store price list here), and a
 * purchase flow never buys: nobody confirms it, so it delivers no purchase update. All answers
 * reach the listeners on the main looper.
 *
 * Only a test may add a purchase, with addTestPurchase. A test purchase belongs to the
 * application whose context was passed: clients built from another application (Robolectric
 * gives each test a new one) see none, so test purchases never leak into later tests.
 */
public class BillingClient {

    private static final List<Purchase> TEST_PURCHASES = new ArrayList<>();
    private static Context testPurchasesOwner;

    private final Context application;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context application, PurchasesUpdatedListener listener) {
        this.application = application;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook, never called by the app: the user of this application owns the SKU, so purchase
     * queries of that type return it as PURCHASED (not yet acknowledged) and a purchase flow for
     * it ends in OK with that purchase.
     */
    public static synchronized void addTestPurchase(Context context, String sku, String skuType) {
        Context owner = context.getApplicationContext();
        if (owner != testPurchasesOwner) {
            testPurchasesOwner = owner;
            TEST_PURCHASES.clear();
        }
        TEST_PURCHASES.add(new Purchase(sku, skuType));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // In this stub the connection always succeeds and onBillingServiceDisconnected is never
        // called; with the Play Billing Library the service can disconnect.
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : testPurchases()) {
            if (purchase.getSkuType().equals(skuType)) {
                purchases.add(purchase);
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getSkuType()));
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Opens the purchase flow: it ends in OK with the test purchase of that SKU, if any; else nobody confirms it and it never ends. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails details = params.getSkuDetails();
        for (Purchase purchase : testPurchases()) {
            if (purchase.getSku().equals(details.getSku()) && purchase.getSkuType().equals(details.getType())) {
                post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(purchase)));
                return new BillingResult(BillingResponseCode.OK);
            }
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases()) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledge();
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    private List<Purchase> testPurchases() {
        synchronized (BillingClient.class) {
            return application == testPurchasesOwner ? new ArrayList<>(TEST_PURCHASES) : new ArrayList<>();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** Pending purchases never arise here: nothing is bought. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub builds without a listener and without enablePendingPurchases; the Play Billing
         * Library throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
