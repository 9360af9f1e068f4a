/*
 * Shows a paywall screen with a three-page pager of review cards and dot indicators, a yearly
 * subscription price fetched from Google Play Billing, and a close button that appears only after
 * a countdown. onCreate binds the views, then connects a BillingClient; once setup succeeds, the
 * price query runs. Continue launches the purchase flow once that query has stored the SkuDetails,
 * and onPurchasesUpdated and handlePurchase record the result in the "isPremium" preference and
 * close the screen. Restore builds a second BillingClient that checks subscriptions and then
 * one-time purchases, writing the same preference. A persisted open counter decides whether
 * leaving the screen starts GoldPremiumActivity.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.Context;
import android.content.Intent;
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
 * Acts as the listener for purchase updates from both BillingClients it builds, and for
 * acknowledgement results.
 */
public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    Toolbar view_cl ;
    TextView text_rupee, text_restore, text_TermsC, text_private_policy;
    Button button_continue;
    int currentPage;
    PrefValues Pref;
    /**
     * Written by the adapter each time it builds a page, so it holds the last page instantiated.
     * The ViewPager may create that page ahead of the visible one.
     */
    int currentPosition = 0;
    private String TAG = "affirm_premium";
    private Context context;
    private String AccountNumber = "";
    private boolean isOneTime = true;
    private boolean isYearlySelected = false;
    TextView text2;
    /**
     * Stays null until the details query returns the yearly SKU; set_BillingData does nothing
     * while it is null.
     */
    private SkuDetails skuDetails_year;
    private SkuDetails sku_lifetime;
    ConstraintLayout toolbarContainer;
    BillingClient billingClient;
    ImageView img_close;

    LinearLayout dotsLayout;
    PulseCountDown pulseCountDown;
    RelativeLayout pro_count_layout;
    /**
     * Number of times this screen has been opened. It is read from and incremented in the
     * "pro_count" preference in showLifeTimeActivity, and checked in onStop.
     */
    int i =0;

    /**
     * Product id of the yearly subscription, used both for the details query and to pick the
     * matching entry out of its results.
     */
    static final String ITEM_SKU_YEAR = "com.rennerel.affirmationapp.yearly";

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        // findViews creates Pref and binds every view field, so it must run before
        // showLifeTimeActivity, buttonClick and ToolbarFun, which all dereference them.
        findViews();
        showLifeTimeActivity();
        buttonClick();
        ToolbarFun();
        dotsLayout = findViewById(R.id.layoutDots);
        dotsLayout.setVisibility(View.VISIBLE);
        viewPagerAdapter = new PremiumActivity.ViewPagerAdapter(PremiumActivity.this);
        viewPager.setPageTransformer(true, new zoomAnimation());
        viewPager.setAdapter(viewPagerAdapter);
        // Only onPageSelected moves the highlighted dot; onPageScrolled just keeps the dot row
        // visible.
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
        // Highlights the first dot before any swipe, since onPageSelected is not called for the
        // initial page.
        bottomProgressDots(0);

        // The activity is this client's listener, so results of the flow launched in
        // set_BillingData arrive in onPurchasesUpdated. enablePendingPurchases must be called
        // before build.
        billingClient = BillingClient.newBuilder(PremiumActivity.this)
                .enablePendingPurchases().setListener(
                        PremiumActivity.this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The price query is made only after a successful connection; on any other code,
                // or on a disconnect, the price text and skuDetails_year stay unset.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    sku_detail();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Runs after every resume, so the countdown restarts each time. img_close is not hidden here,
     * so after the first completion it stays visible while later countdowns run.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The "closedelay" preference holds the countdown length as a string. An empty value falls
        // back to 5, and a non-numeric one makes Integer.parseInt throw NumberFormatException.
        String countNos = Pref.getSharedPreferencesDefault("closedelay");
        if (!countNos.equals("")) {
            pulseCountDown.setText(countNos);
            pulseCountDown.setStartValue(Integer.parseInt(countNos));
        } else {
            pulseCountDown.setText("5");
            pulseCountDown.setStartValue(5);
        }

        pro_count_layout.setVisibility(View.VISIBLE);
        pulseCountDown.setVisibility(View.VISIBLE);
        pulseCountDown.bringToFront();
        // When the countdown ends, the counter overlay is removed and the close button is shown
        // and raised above its siblings. It is the only exit, since onBackPressed does nothing.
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

    /**
     * Bumps the persisted open count. With a stored value of 1, i becomes 2 and 2 is written back,
     * so the check in onStop fires on that visit.
     */
    private void showLifeTimeActivity() {
        i = Pref.getSharedPreferencesDefaultInt("pro_count");
        i++;
        Pref.setSharedPreferencesDefaultInt("pro_count", i);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Fires only while the count is exactly 2 and the user is not premium. onStop also runs
        // when this screen is covered by an activity it starts, such as the terms pages, so the
        // check applies then too.
        if (i == 2 && !Util.isPremium(this)) {
            startActivity(
                    new Intent(this, GoldPremiumActivity.class));
        }
    }

    /**
     * Asks Play for subscription details of the yearly SKU only.
     */
    private void sku_detail()  {
        List<String> skuList = new ArrayList<> ();
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        skuList.add(ITEM_SKU_YEAR);
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        try {
                            // Process the result.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                if (!skuDetailsList.isEmpty()) {
                                    for (final SkuDetails skuDetails : skuDetailsList) {
                                        String sku = skuDetails.getSku();
                                        final String price = skuDetails.getPrice();

                                        if (ITEM_SKU_YEAR.equals(sku)) {
                                            // The stored details and the price label are set
                                            // together on the UI thread, so Continue starts
                                            // working at the moment the price appears.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    skuDetails_year = skuDetails;
                                                    text_rupee.setText("Just " + price + "/year");
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Opens the Play purchase sheet for the yearly subscription; before the price query has
     * returned, a tap has no effect. The outcome is delivered to onPurchasesUpdated, not through
     * the returned BillingResult.
     */
    private void set_BillingData() {
        try {
            if (skuDetails_year != null) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails_year)
                        .build();
                BillingResult responseCode = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);
            }
        } catch (Exception e) {

        }
    }




    private void ToolbarFun() {
        try {
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
            // Gives toolbarContainer a top margin equal to Util.getStatusBarHeight, so its content
            // starts below that offset.
            layoutParams.setMargins(0, Util.getStatusBarHeight(PremiumActivity.this), 0, 0);
            toolbarContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }

    private void buttonClick() {

        text2.setOnClickListener(v -> {
            Intent iv = new Intent(PremiumActivity.this, PremiumTermsActivity.class);
            startActivity(iv);
        });
        // Raises the toolbar over its sibling views so they do not cover it.
        view_cl.bringToFront();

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
            public void onClick(View v) {
                // Passing true makes VerifyPurchase show a result toast.
                VerifyPurchase(PremiumActivity.this, true);
            }
        });

        text_private_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The "policy" preference is set to "1" before opening
                    // TermsAndPrivacyActivity, against "2" from the terms link; this value is the
                    // only difference between the two launches.
                    Pref.setSharedPreferencesDefault("policy", "1");
                    Intent mainIntent = new Intent(PremiumActivity.this, TermsAndPrivacyActivity.class);
                    startActivity(mainIntent);

                } catch (Exception e) {
                }
            }
        });

        text_TermsC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Pref.setSharedPreferencesDefault("policy", "2");
                    Intent mainIntent = new Intent(PremiumActivity.this, TermsAndPrivacyActivity.class);
                    startActivity(mainIntent);

                } catch (Exception e) {
                }
            }
        });


    }

    private void findViews() {
        Pref  = new PrefValues(PremiumActivity.this);
        viewPager = findViewById(R.id.pro_viewPager);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        view_cl = findViewById(R.id.view_cl);
        text_rupee = findViewById(R.id.text_rupee);
        button_continue = findViewById(R.id.button_continue);
        text_restore = findViewById(R.id.text_restore);
        text_TermsC = findViewById(R.id.text_TermsC);
        text_private_policy = findViewById(R.id.text_PPolicy);
        pro_count_layout = findViewById(R.id.pro_count_layout);
        pulseCountDown = findViewById(R.id.pulseCountDown_pro);
        pulseCountDown.setVisibility(View.VISIBLE);
        img_close = findViewById(R.id.img_close);
        text2 = findViewById(R.id.text2);
        // The close button starts hidden and is revealed only by the countdown in onPostResume.
        img_close.setVisibility(View.GONE);


        // Builds HTML so that only the premium terms phrase is underlined, while the whole text2
        // view is the click target set in buttonClick.
        text2.setText(Html.fromHtml(getApplicationContext().getResources().getString(R.string.for_more_information_please_visit) + " <u>" + getString(R.string.premium_terms) + "</u>."));

    }

    /**
     * Rebuilds all three dots on each call: every dot is tinted alphaHaptic, then the dot at
     * current_index is reloaded and tinted Hapic_blue. current_index must be 0 to 2, matching
     * getCount, or the array access throws.
     */
    private void bottomProgressDots(int current_index) {
        ImageView[] dots = new ImageView[3];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            // Sizes are raw pixels, not density-independent units: 30 by 30 with a margin of 10 on
            // every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(30, 30));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            Glide.with(getApplicationContext()).load(R.drawable.bluecircle)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .fitCenter().into(dots[i]);
            dots[i].setColorFilter(getResources().getColor(R.color.alphaHaptic), android.graphics.PorterDuff.Mode.SRC_IN);
            dotsLayout.addView(dots[i]);
        }


        Glide.with(getApplicationContext()).load(R.drawable.bluecircle)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .fitCenter().into(dots[current_index]);
        dots[current_index].setColorFilter(getResources().getColor(R.color.Hapic_blue), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Receives results from both the purchase flow and the restore client, since both were built
     * with this listener. Codes other than OK, USER_CANCELED and ITEM_ALREADY_OWNED cause no
     * action and leave the screen open.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Bundle params = new Bundle();
            int i = 0;
            params.putInt("purchase_cancel", i);
            // A cancelled purchase closes the paywall.
            finish();
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Owning the subscription already counts as premium: purchases are synced to
            // Qonversion and the flag is written before closing.
            Qonversion.getSharedInstance().syncPurchases();
            Pref.setSharedPreferencesDefault("isPremium", "true");
            finish();
        }
    }

    private void handlePurchase(Purchase purchase) {

        // Only the PURCHASED state grants premium; a pending purchase causes no action here, and
        // the screen stays open.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyyy");
            SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");

            Calendar c = Calendar.getInstance();
            c.setTime(new Date());

            Pref.setSharedPreferencesDefault("isPremium", "true");

            // Play Billing expects each new purchase to be acknowledged, so only unacknowledged
            // ones are sent. The reply goes to onAcknowledgePurchaseResponse, and finish runs
            // without waiting for it.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }
            finish();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * An empty override without super, so the back button does not close this screen; img_close is
     * the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, not only at creation, so full-screen mode is reapplied after
        // returning from the billing sheet or the terms pages.
        Util.fullScreen(this);
    }

    /**
     * Supplies three review pages, each inflated from the same layout with three cards. Page 0
     * hides cards 2 and 3 and leaves card 1 at its layout visibility; pages 1 and 2 show only
     * their own card.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        Context context;

        // Layout Inflater
        private LayoutInflater layoutInflater;

        // Constructor
        public ViewPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the page object, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.layout_pro_viewpager, container, false);

            TextView textView_1 = v.findViewById(R.id.textView_1);
            TextView textView_2 = v.findViewById(R.id.textView_2);
            TextView textView_3 = v.findViewById(R.id.textView_3);
            CardView cardView_1 = v.findViewById(R.id.cardView_1);
            CardView cardView_2 = v.findViewById(R.id.cardView_2);
            CardView cardView_3 = v.findViewById(R.id.cardView_3);

            // Writes the activity's currentPosition field, not a local.
            currentPosition = position;

            if (currentPosition == 0) {
                textView_1.setText("I love how everything is so simple and\n" +
                        "beautiful! It truly helps me a lot and I\n" +
                        "appreciate that you can customize it anyway\n" +
                        "how you like it. Thank you for creating this\n" +
                        "app!");
                textView_1.animate().setInterpolator(new OvershootInterpolator());
                cardView_2.setVisibility(View.INVISIBLE);
                cardView_3.setVisibility(View.INVISIBLE);
            } else if (currentPosition == 1) {
                textView_2.setText("This is a excellent app I recommend that\n" +
                        "everyone use this app it's truly helps");
                textView_2.animate().setInterpolator(new OvershootInterpolator());

                cardView_2.setVisibility(View.VISIBLE);
                cardView_3.setVisibility(View.INVISIBLE);
                cardView_1.setVisibility(View.INVISIBLE);



            } else if (currentPosition == 2) {
                textView_3.setText("it's amazing. i'm completely switching to this\n" +
                        "instead of instagram for a way to boost my\n" +
                        "self esteem and accomplish goals in life.\n" +
                        "highly recommend :)");
                textView_3.animate().setInterpolator(new OvershootInterpolator());

                cardView_2.setVisibility(View.INVISIBLE);
                cardView_3.setVisibility(View.VISIBLE);
                cardView_1.setVisibility(View.INVISIBLE);

            }

            // The adapter must add the view to the container itself before returning it.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view made in instantiateItem when the ViewPager drops that page.
            container.removeView((View) object);
        }
    }

    /**
     * Acknowledgement results from handlePurchase arrive here and are not inspected.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

    }

    /**
     * Restores premium by asking a new, separate BillingClient for owned subscriptions, then for
     * one-time purchases if none are found. "isPremium" ends as "true" and the screen closes when
     * either list has entries. The client is a local, so each call builds and connects another
     * one.
     */
    public void VerifyPurchase(Context context,boolean flag) {
        BillingClient mBillingClient;
        mBillingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases().setListener(
                        this)
                .build();
          mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any non-empty subscription list counts as premium, whatever SKUs it contains.
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> list) {
                        if (list != null) {
                            if (!list.isEmpty()) {
                                if (list.size() == 0) {
                                    Pref.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(mBillingClient, context);
                                } else {
                                    Pref.setSharedPreferencesDefault("isPremium", "true");
                                    finish();
                                }
                            } else {
                                // An empty or null subscription list writes "false", then moves on
                                // to the one-time purchase check on the same client.
                                Pref.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(mBillingClient, context);

                            }
                        } else {
                            Pref.setSharedPreferencesDefault("isPremium", "false");
                            VerifyPurchaseInApp(mBillingClient, context);
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection writes "false", even if premium was set earlier.
                Pref.setSharedPreferencesDefault("isPremium", "false");
            }
        });
        // With flag true, a toast reports Util.isPremium as it reads at this point.
        if(flag == true){
            if (Util.isPremium(this)) {
                Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, "This product is not purchased", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checks one-time (INAPP) purchases on a client that is already connected. Any entry sets
     * "isPremium" to "true" and closes the screen; otherwise it is "false".
     */
    public void VerifyPurchaseInApp(BillingClient mBillingClient, Context context) {

        // Uses its own PrefValues built from the passed context, not the activity's Pref field.
        PrefValues Pref = new PrefValues(context);

        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> list) {
                if (list != null) {
                    if (!list.isEmpty()) {
                        if (list.size() == 0) {
                            Pref.setSharedPreferencesDefault("isPremium", "false");
                        } else {
                            Pref.setSharedPreferencesDefault("isPremium", "true");
                            finish();
                        }
                    } else {
                        Pref.setSharedPreferencesDefault("isPremium", "false");
                    }
                } else {
                    Pref.setSharedPreferencesDefault("isPremium", "false");
                }
            }
        });
    }

}
