/*
 * Runs a paywall screen that sells one lifetime in-app product through the Play Billing library
 * and records the outcome in the shared preference "isPremium". On creation it wires views and
 * clicks, builds a three-page testimonial pager with matching dots, and connects a billing client
 * that looks up the product's price and details. Each resume starts a pulse countdown overlay, and
 * the close button appears only when it completes. Purchases come back through onPurchasesUpdated,
 * and restore queries subscriptions and then in-app purchases on a second client. Any path that
 * confirms ownership writes "true" and, except the already-owned case, closes the screen.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gusakov.library.PulseCountDown;
import com.gusakov.library.java.interfaces.OnCountdownCompleted;
import com.rennerel.affirmationapp.Animation.zoomAnimation;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import com.qonversion.android.sdk.Qonversion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the purchases listener for both billing clients it builds, so results from the continue
 * button and from restore both arrive in onPurchasesUpdated.
 */
public class GoldPremiumActivity extends AppCompatActivity implements AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {
    int currentPage;
    RelativeLayout pro_count_layout;
    LinearLayout dotsLayout;
    TextView text2, text_restore, text_TermsC, text_private_policy;
    Button button_continue;
    ImageView img_close;
    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;
    PrefValues pref;
    /**
     * Written by the adapter each time it builds a page; it holds the last page instantiated, not
     * necessarily the one on screen.
     */
    int currentPosition = 0;
    PulseCountDown pulseCountDown;
    private BillingClient billingClient;
    /**
     * Product id used both for the price lookup that labels the button and for the details lookup
     * that set_BillingData needs.
     */
    static final String ITEM_SKU_LIFETIME = "com.rennerel.affirmationapp.lifetime";
    Toolbar view_cl;
    ConstraintLayout toolbarContainer;
    private SkuDetails skuDetails_year;
    /**
     * Null until sku_detail's query returns OK with this product; until then tapping continue does
     * nothing.
     */
    private SkuDetails sku_lifetime;
    private String TAG = "auth_premium";
    private String AccountNumber = "";
    private Context context;
    private boolean isOneTime = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_premium);

        // findViews must run first because buttonClick and ToolbarFun dereference the fields it
        // assigns.
        findViews();
        buttonClick();
        ToolbarFun();

        dotsLayout = findViewById(R.id.layoutDots);
        dotsLayout.setVisibility(View.VISIBLE);

        viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setPageTransformer(true, new zoomAnimation());
        viewPager.setAdapter(viewPagerAdapter);
        ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                dotsLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageSelected(int position) {
                bottomProgressDots(position);

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // The page change listener fires onPageSelected only on a change, so the dots for the
        // first page are drawn here.
        bottomProgressDots(0);

        // Pending purchases are enabled, so a purchase may arrive in a pending state, which
        // handlePurchase skips.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        //BILLING
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Billing setup finished
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Google_inAppPurchase();
                    sku_detail();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        pro_count_layout.setVisibility(View.VISIBLE);
        // Puts the countdown overlay above the pager so it covers the screen from the first frame.
        pro_count_layout.bringToFront();

    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The stored "closedelay" text becomes the countdown start; an empty value falls back to
        // 5, and any other text that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        String responseColorCode = pref.getSharedPreferencesDefault("closedelay");
        if (!responseColorCode.equals("")) {
            pulseCountDown.setText(responseColorCode);
            pulseCountDown.setStartValue(Integer.parseInt(responseColorCode));
        } else {
            pulseCountDown.setText("5");
            pulseCountDown.setStartValue(5);
        }
        pro_count_layout.setVisibility(View.VISIBLE);
        pulseCountDown.setVisibility(View.VISIBLE);
        pulseCountDown.bringToFront();
        // Because this runs on every resume, returning from the terms or billing screens restarts
        // the countdown; on completion the overlay is hidden and the close button is revealed.
        pulseCountDown.start(new OnCountdownCompleted() {
            @Override
            public void completed() {
                pro_count_layout.setVisibility(View.GONE);
                pulseCountDown.setVisibility(View.GONE);
                img_close.setVisibility(View.VISIBLE);
                img_close.bringToFront();
            }
        });
    }

    @Override
    public void onBackPressed() {
            // Back presses are ignored, so the screen is left only through the close button, a
            // confirmed purchase, or a cancelled purchase flow.
            return;
    }

    /**
     * Gives the toolbar container a top margin equal to the status bar height so it sits below it
     * in full-screen mode; any failure leaves the layout unchanged.
     */
    private void ToolbarFun() {
        try {
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Util.getStatusBarHeight(this), 0, 0);
            toolbarContainer.setLayoutParams(params);
        } catch (Exception e) {

        }
    }
    private void buttonClick() {
        view_cl.bringToFront();
        // Opens the premium terms screen from the underlined text built in findViews.
        text2.setOnClickListener(view -> {
            Intent intent = new Intent(GoldPremiumActivity.this, PremiumTermsActivity.class);
            startActivity(intent);
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_BillingData();
            }
        });
        text_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restore builds its own billing client rather than reusing the field.
                VerifyPurchase(GoldPremiumActivity.this, true);
            }
        });
        text_private_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The same screen opens for both links; only the "policy" value written first
                    // differs, "1" here and "2" for terms.
                    pref.setSharedPreferencesDefault("policy", "1");
                    Intent intent = new Intent(GoldPremiumActivity.this, TermsAndPrivacyActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        text_TermsC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    pref.setSharedPreferencesDefault("policy", "2");
                    Intent intent = new Intent(GoldPremiumActivity.this, TermsAndPrivacyActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Starts the Play purchase sheet for the lifetime product; the result comes back
     * asynchronously in onPurchasesUpdated, not here.
     */
    private void set_BillingData() {
        try {
            if (sku_lifetime != null) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(sku_lifetime)
                        .build();
                    billingClient.launchBillingFlow(GoldPremiumActivity.this, billingFlowParams);
            }
            } catch (Exception e){

            }
        }

    private void findViews() {

        pref = new PrefValues(this);

        viewPager = findViewById(R.id.pro_viewPager);
        view_cl = findViewById(R.id.view_cl);
        // The toolbar is brought to the front in buttonClick, and disabling clicks on it lets it
        // stay on top without taking taps itself.
        view_cl.setClickable(false);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        button_continue = findViewById(R.id.button_continue);
        text_restore = findViewById(R.id.text_restore);
        text_TermsC = findViewById(R.id.text_TermsC);
        text_private_policy = findViewById(R.id.text_PPolicy);
        pro_count_layout = findViewById(R.id.pro_count_layout);
        pulseCountDown = findViewById(R.id.pulseCountDown_pro);
        pulseCountDown.setVisibility(View.VISIBLE);
        img_close = findViewById(R.id.img_close);
        // The close button starts hidden; only the countdown's completion callback shows it.
        img_close.setClickable(false);
        img_close.setVisibility(View.GONE);
        text2 =  findViewById(R.id.text2);
        // Html.fromHtml wraps the terms label in <u> tags so the clickable part appears
        // underlined.
        text2.setText(Html.fromHtml(this.getApplicationContext().getResources()
                .getString(R.string.for_more_information_please_visit)+" <u>"+getString(R.string.premium_terms)+"</u>."));

    }

    /**
     * Builds each testimonial page by inflating one shared layout and leaving only the card for
     * that position visible.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        Context context;
        private LayoutInflater layoutInflater;

        public ViewPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // Must stay equal to the dots array size in bottomProgressDots, or selecting a page
            // past the last dot throws ArrayIndexOutOfBoundsException.
            return 3;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The inflater is resolved from the outer activity on every call, not from the
            // adapter's stored context.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_pro_viewpager, container, false);

            TextView tv_heading = view.findViewById(R.id.textView_1);
            TextView tv_heading2 = view.findViewById(R.id.textView_2);
            TextView tv_heading3 = view.findViewById(R.id.textView_3);
            CardView cardView1 = view.findViewById(R.id.cardView_1);
            CardView cardView2 = view.findViewById(R.id.cardView_2);
            CardView cardView3 = view.findViewById(R.id.cardView_3);

            currentPosition = position;

            // The layout holds three cards; page 0 hides cards 2 and 3 and leaves card 1 at its
            // layout default, while pages 1 and 2 set all three explicitly.
            if (currentPosition == 0) {
                String text = "I love how everything is so simple and\n" +
                        "beautiful! It truly helps me a lot and I\n" +
                        "appreciate that you can customize it anyway\n" +
                        "how you like it. Thank you for creating this\n" +
                        "app!";
                tv_heading.setText(text);
                tv_heading.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.INVISIBLE);
                cardView3.setVisibility(View.INVISIBLE);
            } else if (currentPosition == 1) {
                String text = "This is a excellent app I recommend that\n" +
                        "everyone use this app it's truly helps";
                tv_heading2.setText(text);
                tv_heading2.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.VISIBLE);
                cardView3.setVisibility(View.INVISIBLE);
                cardView1.setVisibility(View.INVISIBLE);
            } else if (currentPosition == 2) {
                String text = "it's amazing. i'm completely switching to this\n" +
                        "instead of instagram for a way to boost my\n" +
                        "self esteem and accomplish goals in life.\n" +
                        "highly recommend :)";
                tv_heading3.setText(text);
                tv_heading3.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.INVISIBLE);
                cardView3.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.INVISIBLE);
            }

            // The inflated view is both added and returned, so isViewFromObject can match by
            // identity and destroyItem can remove it by casting back to View.
            container.addView(view);

            return view;
        }
    }

    /**
     * Clears and rebuilds all three dots on every page change, tinting them all with the inactive
     * color and then re-tinting the selected one. For example, selecting page 1 produces inactive,
     * active, inactive.
     */
    private void bottomProgressDots(int current_index) {

        ImageView[] dots = new ImageView[3];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            // Sizes and margins are raw pixels, so dots look smaller on denser screens.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(30, 30));
            layoutParams.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(layoutParams);
            Glide.with(this.getApplicationContext())
                    .load(R.drawable.bluecircle)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(dots[i]);
            dots[i].setColorFilter(getResources().getColor(R.color.alphaHaptic), PorterDuff.Mode.SRC_IN);
            dotsLayout.addView(dots[i]);
        }

        // Loads the image again into the chosen dot before applying the active tint, so the
        // selected dot carries the same image with a different color filter.
        Glide.with(this.getApplicationContext())
                .load(R.drawable.bluecircle)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .fitCenter()
                .into(dots[current_index]);
        dots[current_index].setColorFilter(getResources().getColor(R.color.Hapic_blue), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onResume() {
        // Full-screen mode is reapplied on each resume, since leaving and returning can bring the
        // system bars back.
        super.onResume();
        //This Method is Used to Hide the Bottom Navigation Bar
        Util.fullScreen(this);
    }

    /**
     * The acknowledgement result is not inspected.
     */
    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
    }

    /**
     * Checks subscriptions first; any non-empty result writes "true" and closes the screen, and
     * otherwise it writes "false" and falls through to the in-app query on the same client.
     */
    public void VerifyPurchase(Context context, boolean isRestore) {

        BillingClient mBillingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                // This query runs whatever the setup result, because the response code is not
                // checked before it.
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        if (list != null) {
                            if (!list.isEmpty()) {
                                if (list.size() == 0) {
                                    pref.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(mBillingClient, context);
                                } else {
                                    pref.setSharedPreferencesDefault("isPremium", "true");
                                    finish();
                                }
                            } else {
                                pref.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(mBillingClient, context);
                            }
                        } else {
                            pref.setSharedPreferencesDefault("isPremium", "false");
                            VerifyPurchaseInApp(mBillingClient, context);
                        }


                    }
                });


            }

            @Override
            public void onBillingServiceDisconnected() {

                // A disconnect during restore also records the user as not premium.
                pref.setSharedPreferencesDefault("isPremium", "false");

            }


        });

        if (isRestore) {
            if (Util.isPremium(this)) {
                Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "This product is not purchased", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second stage of restore: a non-empty in-app purchase list, such as one lifetime purchase,
     * writes "true" and closes the screen, and a null or empty list writes "false".
     */
    public void VerifyPurchaseInApp(BillingClient mClient, Context context) {

        mClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

                if (list != null) {
                    if (!list.isEmpty()) {
                        if (list.size() == 0) {
                            pref.setSharedPreferencesDefault("isPremium", "false");

                        } else {
                            pref.setSharedPreferencesDefault("isPremium", "true");
                            finish();
                        }
                    } else {
                        pref.setSharedPreferencesDefault("isPremium", "false");

                    }
                } else {
                    pref.setSharedPreferencesDefault("isPremium", "false");

                }

            }
        });


    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

        // An OK result with a list hands every purchase to handlePurchase; an OK result with a
        // null list matches no branch and changes nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Bundle cancel = new Bundle();
            cancel.putInt("purchase_cancel", 0);
            // Handle an error caused by a user cancelling the purchase flow.
            finish();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {


            // When the store reports the product as already owned, purchases are synced with
            // Qonversion and premium is recorded, but the screen stays open.
            Qonversion.getSharedInstance().syncPurchases();
            pref.setSharedPreferencesDefault("isPremium", "true");
        }


    }

    /**
     * Only PURCHASED purchases grant premium; pending ones fall through untouched, so a later
     * update must deliver them again as purchased.
     */
    private void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MMM/yyyy");
            SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendarlocal = Calendar.getInstance();
            calendarlocal.setTime(new Date());
            // Premium is stored before acknowledgement is sent, so it does not depend on the
            // acknowledgement succeeding.
            pref.setSharedPreferencesDefault("isPremium", "true");


            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }

            // The screen closes right after acknowledgement is requested, without waiting for its
            // callback.
            finish();
        }
    }

    /**
     * Fetches the product details needed to launch the purchase flow and keeps the entry whose id
     * matches the lifetime product.
     */
    private void sku_detail(){
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_LIFETIME);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        try {

                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                               if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                       if (ITEM_SKU_LIFETIME.equals(sku)) {
                                           runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // The assignment is posted to the UI thread, where
                                                   // set_BillingData reads the field on a button tap.
                                                   sku_lifetime = skuDetails;

                                               }
                                           });
                                       }
                                    }
                                }
                            }
                        }catch (Exception e){

                        }

                    }
                });
    }

    /**
     * Second lookup of the same product, used only to label the continue button with its localized
     * price.
     */
    private void Google_inAppPurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_LIFETIME);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    String sku = skuDetails.getSku();
                                    String price = skuDetails.getPrice();
                                              // Each entry overwrites the label, so with several
                                              // entries the last one wins; one product priced
                                              // "$4.99" gives "$4.99 / LifeTime".
                                              button_continue.setText(price +" / LifeTime");
                                }
                            }
                        });
                    }
                });
    }
}
