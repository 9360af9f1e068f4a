/*
 * Shows a subscription offer screen. It counts its own openings in shared preferences, shows a
 * three-page swipeable carousel of testimonials with dot indicators, and keeps the close button
 * hidden behind a countdown that starts after each resume. It also connects to the billing client
 * and asks for details of the yearly subscription. Purchase results come back to
 * onPurchasesUpdated, which sets "isPremium" in preferences and closes the screen. If the activity
 * stops on exactly its second opening and the user is not premium, it launches a second offer
 * screen.
 */
package com.rennerel.affirmationapp.Premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.R;

import dd.Common;

import g.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jd.CloseClickListener;
import jd.ContinueClickListener;
import jd.DepthPageTransformer;
import jd.PrivacyClickListener;
import jd.RestoreClickListener;
import jd.SkuDetailsCallback;
import jd.TermsClickListener;

import md.PrefsHelper;

import ad.CountDownFinishListener;

import r1.PagerAdapter;

import v2.AcknowledgePurchaseParams;
import v2.AcknowledgePurchaseResponseListener;
import v2.BillingClient;
import v2.BillingClientImpl;
import v2.BillingClientStateListener;
import v2.BillingResult;
import v2.PurchasesResponseListener;
import v2.PurchasesUpdatedListener;
import v2.SkuDetailsParams;

/**
 * Because the activity implements PurchasesUpdatedListener and is passed to the billing client,
 * purchase results arrive in onPurchasesUpdated; acknowledgement results arrive in
 * onAcknowledgePurchaseResponse.
 */
public class PremiumActivity extends g.BaseActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Number of times this screen has been created, kept under "pro_count" in preferences; show()
     * reads it when the activity stops.
     */
    public int proCount=0;
    public Button continueButton;
    public ImageView closeImage;
    public ViewPager viewPager;
    public com.rennerel.affirmationapp.Premium.PremiumActivity.ProPagerAdapter pagerAdapter;
    public LinearLayout dotsLayout;
    public PrefsHelper preferences;
    public TextView termsText, privacyText, restoreText;
    public TextView priceText;
    public ConstraintLayout toolbarContainer;
    public Toolbar toolbar;
    public BillingClient billingClient;
    public SkuDetails skuDetails;
    public static final int DEFAULT_VALUE = 0;
    public PulseCountDown countDown;
    public RelativeLayout countLayout;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        preferences = new PrefsHelper(this);
        viewPager = findViewById(R.id.pro_viewPager);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        toolbar = findViewById(R.id.view_cl);
        priceText = findViewById(R.id.text_rupee);
        continueButton = findViewById(R.id.button_continue);
        restoreText = findViewById(R.id.text_restore);
        termsText = findViewById(R.id.text_TermsC);
        privacyText = findViewById(R.id.text_PPolicy);
        countLayout=findViewById(R.id.pro_count_layout);
        countDown=findViewById(R.id.pulseCountDown_pro);
        // The countdown starts visible and the close button hidden, so the screen cannot be
        // dismissed until the countdown's finish listener in onPostResume reveals it.
        countDown.setVisibility(View.VISIBLE);
        closeImage=findViewById(R.id.img_close);
        closeImage.setVisibility(View.GONE);



        //premium count for trigger goldpremium onClose Below
        proCount=preferences.sharedPreferences.getInt("pro_count", 0);
        // Increment before saving so this opening is counted: the first opening stores 1, the
        // second stores 2, which is the only value show() reacts to.
        proCount++;
        // commit() writes synchronously, so the new count is saved before onStop can run.
        preferences.editor.putInt("pro_count",proCount).commit();


        // Raises the toolbar above the pager in drawing order, so the swiped pages do not cover
        // it.
        toolbar.bringToFront();

        //OnClick
        closeImage.setOnClickListener(new CloseClickListener(this));
        // Each listener is given the activity so it can act on this screen.
        continueButton.setOnClickListener(new ContinueClickListener(this));
        restoreText.setOnClickListener(new RestoreClickListener(this));
        privacyText.setOnClickListener(new PrivacyClickListener(this));
        termsText.setOnClickListener(new TermsClickListener(this));

        //Place the toolbar container below the device notch
        try {
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin is the status bar height, which keeps the toolbar below a notch; if
            // anything throws, the layout keeps its XML parameters.
            params.setMargins(0, Common.getStatusBarHeight(this), 0, 0);
            toolbarContainer.setLayoutParams(params);
        } catch (Exception ignored) {
        }

        //Initialize Dots
        dotsLayout = findViewById(R.id.layoutDots);
        dotsLayout.setVisibility(View.VISIBLE);

        //Initialize and create PAgerAdapter
        pagerAdapter = new ProPagerAdapter(this);
        // The true flag makes the pager draw its pages in reverse order, which the depth
        // transformer relies on for overlapping pages.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(pagerAdapter);

        // setting a OnPageChangeListener
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                dotsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are rebuilt on each page change; the index is always 0 to 2 because the
                // adapter has three pages.
                updateDots(position);
            }
        };


        viewPager.addOnPageChangeListener(pageListener);
        // onPageSelected does not fire for the starting page, so the first dot is highlighted by
        // hand.
        updateDots(0);


        billingClient=new BillingClientImpl(true,PremiumActivity.this
                , PremiumActivity.this);

        // The connection is made asynchronously; the subscription query is sent only if setup
        // returns OK, and a disconnect is ignored with no retry.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    ArrayList<String> skuList = new ArrayList<> ();
                    skuList.add("com.rennerel.affirmationapp.yearly");
                    // Passes the builder a separate copy of the single-entry list.
                    ArrayList<String> skuList1 = new ArrayList<String> (skuList);


                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList1).setType(BillingClient.SkuType.SUBS);


                    // The queried subscription details are delivered to SkuDetailsCallback, which
                    // is given this activity.
                    billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsCallback(PremiumActivity.this));


                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        Common.onActivityResume(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // "closedelay" sets the countdown length in seconds. An empty or absent value falls back
        // to 5. Any other value must parse as an integer, for example "10" starts at 10; otherwise
        // parseInt throws.
        String closeDelay=preferences.sharedPreferences.getString("closedelay", "");
        if (!closeDelay.equals("")){

            countDown.setText(closeDelay);
            countDown.setStartValue(Integer.parseInt(closeDelay));

        }else {

            countDown.setText("5");
            countDown.setStartValue(5);

        }

        // onPostResume runs on every resume, so the countdown restarts each time the screen comes
        // back to the foreground.
        countLayout.setVisibility(View.VISIBLE);
        countDown.setVisibility(View.VISIBLE);
        countDown.bringToFront();
        countDown.start(new CountDownFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown ends, it is replaced by the close button, which is brought to
                // the front so it can receive touches.
                countLayout.setVisibility(View.GONE);
                countDown.setVisibility(View.GONE);
                closeImage.setVisibility(View.VISIBLE);
                closeImage.bringToFront();
            }
        });
    }

    /**
     * With back disabled, the screen can only be left through the close button, a finished
     * purchase, or another activity taking over.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }


    @Override
    public void onStop() {
        super.onStop();
        // onStop runs on every stop, including when the screen goes to the background, so the
        // check in show() runs each time.
        show();
    }

    private void show() {
        // Exact equality means the second offer appears only when the stored count is 2. It does
        // not appear on the first opening or on the third and later ones.
        if (proCount==2){
            if (!Common.isPremiumUser(this)){
                startActivity(new Intent(PremiumActivity.this, com.rennerel.affirmationapp.Premium.GoldPremiumActivity.class));
            }
        }

    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Response codes other than the three handled below fall through with no action, and the
        // screen stays open.
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {

                        @Purchase.PurchaseState int state = purchase.getPurchaseState();
                        // Only purchases in the PURCHASED state unlock premium; pending or other
                        // states are skipped.
                        boolean isSuccess = state == Purchase.PurchaseState.PURCHASED;

                        if (isSuccess) {

                            @SuppressLint("SimpleDateFormat")
                            DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                            @SuppressLint("SimpleDateFormat")
                            DateFormat PayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            //calenderClass
                            Calendar calendar = Calendar.getInstance();
                            Date curDate = new Date();
                            calendar.setTime(curDate);

                            // The premium flag is saved before acknowledgement is attempted, so it
                            // is set even if the acknowledgement later fails.
                            preferences.editor.putString("isPremium", "true").commit();


                            // Only purchases not yet acknowledged are acknowledged; the result is
                            // delivered to onAcknowledgePurchaseResponse.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken());
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), this);
                            }
                            // finish() is called for each purchased item in the loop; the activity
                            // closes after the current callback returns.
                            finish();
                        }
                    }

                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Bundle cancel=new Bundle();
                cancel.putInt("purchase_cancel",0);
                // A cancelled purchase closes the screen without changing "isPremium".
                finish();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // A subscription the user already owns is treated as a successful purchase.
                preferences.editor.putString("isPremium", "true").commit();
                finish();
                break;
        }
    }
    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
    }




    /**
     * Supplies three pages. Each page inflates the same layout, and its position decides which of
     * the three cards is visible and gets its testimonial text.
     */
    public class ProPagerAdapter extends PagerAdapter {

        public ProPagerAdapter(Context context) {

        }

        @Override
        public int getCount() {
            // Must stay equal to the dot count of 3 in updateDots, or updateDots would be given an
            // index with no dot.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // is enough.
            return view == object;
        }

        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Gets the inflater from the enclosing activity, because the constructor does not keep
            // its context.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with attachToRoot false, so the view is added to the container by hand
            // below.
            View view = layoutInflater.inflate(R.layout.layout_pro_viewpager, container, false);

            TextView textView_1, textView_2, textView_3;
            textView_1 = view.findViewById(R.id.textView_1);
            textView_2 = view.findViewById(R.id.textView_2);
            textView_3 = view.findViewById(R.id.textView_3);

            CardView cardView_1, cardView_2, cardView_3;
            cardView_1 = view.findViewById(R.id.cardView_1);
            cardView_2 = view.findViewById(R.id.cardView_2);
            cardView_3 = view.findViewById(R.id.cardView_3);

            // For page 0 the first card is left with its layout visibility and the other two are
            // hidden; pages 1 and 2 show only their own card.
            if (position == 0) {

                textView_1.setText("I love how everything is so simple and\n" +
                        "beautiful! It truly helps me a lot and I\n" +
                        "appreciate that you can customize it anyway\n" +
                        "how you like it. Thank you for creating this\n" +
                        "app!");

                textView_1.animate().setInterpolator(new OvershootInterpolator());

                cardView_2.setVisibility(View.INVISIBLE);
                cardView_3.setVisibility(View.INVISIBLE);

            } else if (position == 1) {

                textView_2.setText("This is a excellent app I recommend that\n" +
                        "everyone use this app it's truly helps");
                textView_2.animate().setInterpolator(new OvershootInterpolator());

                cardView_2.setVisibility(View.VISIBLE);
                cardView_3.setVisibility(View.INVISIBLE);
                cardView_1.setVisibility(View.INVISIBLE);

            }  else if (position == 2) {

                textView_3.setText("it's amazing. i'm completely switching to this\n" +
                        "instead of instagram for a way to boost my\n" +
                        "self esteem and accomplish goals in life.\n" +
                        "highly recommend :)");
                textView_3.animate().setInterpolator(new OvershootInterpolator());

                cardView_2.setVisibility(View.INVISIBLE);
                cardView_3.setVisibility(View.VISIBLE);
                cardView_1.setVisibility(View.INVISIBLE);

            }


            // The pager needs the view added to the container here, and the same view returned as
            // the key that destroyItem later removes.
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The key is the view returned by instantiateItem, so the cast is always valid.
            container.removeView((View) object);
        }


    }

    /**
     * Queries in-app purchases and writes "isPremium" through its own preferences helper made from
     * the given context. An empty result writes "false"; any result writes "true" and closes this
     * screen.
     */
    public void queryInAppPurchases(BillingClient billingClient, Context context) {

        PrefsHelper prefs = new PrefsHelper(context);


        // The response arrives asynchronously, so the preference is written after this method has
        // returned.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<Purchase> list) {
                        if (list == null || list.isEmpty() || list.size() == 0) {

                            prefs.editor.putString("isPremium", "false").commit();
                        } else {
                            prefs.editor.putString("isPremium", "true").commit();
                            finish();
                        }
                    }
                });
    }

    /**
     * Rebuilds all three dots on every call instead of updating them. The index must be between 0
     * and 2, or pages[index] throws ArrayIndexOutOfBoundsException.
     */
    public final void updateDots(int index) {
        ImageView[] pages;
        pages = new ImageView[3];

        // Removes the previous dots first; without this, each page change would add another three
        // dots.
        dotsLayout.removeAllViews();

        for (int i = 0; i < pages.length; i++) {

            pages[i] = new ImageView(PremiumActivity.this);

            // Each dot is 30 by 30 pixels with a 10-pixel margin on every side. These are raw
            // pixels, so dots look smaller on denser screens.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(30, 30));
            layoutParams.setMargins(10, 10, 10, 10);
            pages[i].setLayoutParams(layoutParams);
            pages[i].setImageResource(R.drawable.bluecircle);

            // Every dot is first tinted with the inactive colour; SRC_IN keeps the circle's shape
            // and replaces its colour.
            pages[i].setColorFilter(getResources().getColor(R.color.alphaHaptic), android.graphics.PorterDuff.Mode.SRC_IN);
            dotsLayout.addView(pages[i]);

        }

        pages[index].setImageResource(R.drawable.bluecircle);
        // Only the selected dot is then re-tinted with the active colour, so exactly one dot
        // stands out.
        pages[index].setColorFilter(getResources().getColor(R.color.Hapic_blue), android.graphics.PorterDuff.Mode.SRC_IN);


    }

}
