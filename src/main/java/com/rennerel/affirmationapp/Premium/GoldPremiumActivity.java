/*
 * Premium upgrade screen: a three-page review carousel with dots, a close countdown, and a billing
 * client used to query the lifetime in-app product and report purchases. onCreate wires views and
 * click listeners, draws the page-0 dots and hands billingClient.e a callback that, on code 0,
 * requests the product's details twice with two listeners. Each onPostResume restarts the
 * countdown from the "closedelay" preference, or 5 when empty, and swaps it for the close button
 * in its callback. Completed purchases reaching t store "isPremium" as "true" and finish the
 * screen.
 */
package com.rennerel.affirmationapp.Premium;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.R;

import billing.SkuDetailsListener;

import prefs.PrefsHelper;

import ui.CloseClickListener;
import ui.ContinueClickListener;
import ui.PremiumSkuDetailsListener;
import ui.PrivacyPolicyClickListener;
import ui.RestoreClickListener;
import ui.TermsClickListener;
import ui.ViewPagerTransformer;

import utils.AnalyticsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import v2.b_2;
import v2.i_2;
import v2.j_2;

public class GoldPremiumActivity extends AppCompatActivity implements b_2, i_2 {

    public SkuDetails skuDetails;
    public v2.c_2 billingClient;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public ProPagerAdapter adapter;
    public Button continueButton;
    public RelativeLayout countLayout;
    public PulseCountDown closeCountDown;
    public ImageView closeButton;

    public PrefsHelper preferences;
    public Toolbar toolbar;

    public static final int START_PAGE=0;

    public String premiumSource="auth_premium";

    public TextView termsButton, privacyButton;
    public TextView textRestore;
    public ConstraintLayout toolbarContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gold_premium);

        preferences = new PrefsHelper(this);

        viewPager = (ViewPager)findViewById(R.id.pro_viewPager);
        toolbar = (Toolbar) findViewById(R.id.view_cl);
        toolbar.setClickable(false);
        toolbarContainer = (ConstraintLayout) findViewById(R.id.toolbarContainer);
        continueButton = (Button)findViewById(R.id.button_continue);
        textRestore = (TextView)findViewById(R.id.text_restore);
        termsButton = (TextView)findViewById(R.id.text_TermsC);
        privacyButton = (TextView)findViewById(R.id.text_PPolicy);
        countLayout = (RelativeLayout) findViewById(R.id.pro_count_layout);
        closeCountDown = (PulseCountDown) findViewById(R.id.pulseCountDown_pro);
        closeCountDown.setVisibility(View.VISIBLE);
        closeButton = (ImageView) findViewById(R.id.img_close);
        // setOnClickListener below makes the view clickable again, so what keeps the close button
        // out of reach before the countdown ends is its GONE visibility.
        closeButton.setClickable(false);
        closeButton.setVisibility(View.GONE);

        toolbar.bringToFront();

        //onclick actions
        closeButton.setOnClickListener(new CloseClickListener(this));

        continueButton.setOnClickListener(new ContinueClickListener(this));

        // Restore Button
        textRestore.setOnClickListener(new RestoreClickListener(this));

        //set OnClick-Listener for privacyButton
        privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));

        //set OnClick-Listener for termsButton
        termsButton.setOnClickListener(new TermsClickListener(this));


        try {
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT); // Height set to WRAP_CONTENT
            // Puts the toolbar container below the status bar, using the height
            // AnalyticsHelper.getStatusBarHeight returns as the top margin; any exception is
            // swallowed and the layout's own params stay.
            layoutParams.setMargins(0, AnalyticsHelper.getStatusBarHeight(this), 0, 0); // Set the top margin to the status bar height
            toolbarContainer.setLayoutParams(layoutParams);

        } catch (Exception e) {
            // ignored
        }

        dotsLayout = (LinearLayout)findViewById(R.id.layoutDots);
        dotsLayout.setVisibility(View.VISIBLE);
        adapter = new ProPagerAdapter(this);
        viewPager.setPageTransformer(true, new ViewPagerTransformer());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updateDots(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs on every scroll frame, so the dots are re-shown whenever a page moves.
                dotsLayout.setVisibility(View.VISIBLE);
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener was added after setAdapter, so the dots for the initial page 0 are drawn
        // here explicitly.
        updateDots(0);


        // Init the billing client
        billingClient = new v2.d_2(true, this, this);
        billingClient.e(
                new v2.e_2() {
                    @Override
                    public void a(v2.g_2 billingResult) {
                        //status check
                        if (billingResult.a == 0) {
                            // Try to get the details of the product
                            ArrayList<String> skuList = new ArrayList<String>();
                            skuList.add("com.rennerel.affirmationapp.lifetime");

                            j_2 skuParams = new j_2();
                            // a is set to the type string "inapp" and b to a copy of the
                            // one-element id list.
                            skuParams.a = "inapp";
                            skuParams.b = new ArrayList<>(skuList);
                            billingClient.d(skuParams, new SkuDetailsListener(GoldPremiumActivity.this));

                            // Second query of the same product with another listener
                            Log.d("test_pro", "3");
                            ArrayList<String> skuList2 = new ArrayList<String>();
                            skuList2.add("com.rennerel.affirmationapp.lifetime");

                            j_2 skuParams2 = new j_2();
                            skuParams2.a = "inapp";
                            skuParams2.b = new ArrayList<>(skuList2);
                            // The same request is sent a second time so that
                            // PremiumSkuDetailsListener also receives a result; both listeners are
                            // given this activity.
                            billingClient.d(skuParams2, new PremiumSkuDetailsListener(GoldPremiumActivity.this));
                        }
                    }

                    @Override
                    public void b() {
                    }
                }
        );


        countLayout.setVisibility(View.VISIBLE);
        countLayout.bringToFront();
    }


    @Override
    public void onPostResume() {
        super.onPostResume();

        // Read on every resume, so returning to the screen restarts the countdown.
        String countDownTime = preferences.sharedPreferences.getString("closedelay", "");
        if(!countDownTime.equals("")){
            closeCountDown.setText(countDownTime);
            // parseInt needs a whole decimal number; "3" sets the text and the start value to 3,
            // while non-numeric text throws out of onPostResume.
            closeCountDown.setStartValue(Integer.parseInt(countDownTime));
        } else {
            closeCountDown.setText("5");
            closeCountDown.setStartValue(5);
        }

        countLayout.setVisibility(View.VISIBLE);
        closeCountDown.setVisibility(View.VISIBLE);
        closeCountDown.bringToFront();
        // Shows the close button once the countdown has finished
        closeCountDown.g(new ad.a_2() {
            @Override
            public void a() {

                // Hides the countdown and its layout and shows the close button in their place.
                countLayout.setVisibility(View.GONE);
                closeCountDown.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                closeButton.bringToFront();
            }
        });
    }




    public final void updateDots(int currentPage) {
        // Three dots, matching ProPagerAdapter.getCount; currentPage must be 0..2 or indexing
        // below throws.
        ImageView[] dots = new ImageView[3];

        dotsLayout.removeAllViews();

        // Add dots to the container
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            // 30x30 px with 10 px margins, not scaled for screen density; all dots start tinted
            // alphaHaptic and the current one is retinted Hapic_blue.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(30, 30);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(layoutParams);
            margin.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(margin);
            dots[i].setImageResource(R.drawable.bluecircle);
            dots[i].setColorFilter(this.getResources().getColor(R.color.alphaHaptic), PorterDuff.Mode.SRC_IN);
            dotsLayout.addView(dots[i]);


        }

        dots[currentPage].setImageResource(R.drawable.bluecircle); // Drawable for current dot
        dots[currentPage].setColorFilter(this.getResources().getColor(R.color.Hapic_blue), PorterDuff.Mode.SRC_IN);
    }



    /**
     * Empty body: this screen takes no action on results delivered here.
     */
    @Override
    public void f(v2.g_2 billingResult) {

    }

    /**
     * Back is swallowed; the screen closes only through finish calls or its click listeners.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }



    public class ProPagerAdapter extends PagerAdapter {

        public ProPagerAdapter(Context context) {}

        @Override
        public int getCount() {
            // Must stay in step with the three dots drawn by updateDots and the three cards
            // handled in instantiateItem.
            return 3; // Number of pages
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_pro_viewpager, container, false);

            TextView textView1 = (TextView) view.findViewById(R.id.textView_1);
            TextView textView2 = (TextView) view.findViewById(R.id.textView_2);
            TextView textView3 = (TextView) view.findViewById(R.id.textView_3);

            CardView cardView1 = (CardView) view.findViewById(R.id.cardView_1);
            CardView cardView2 = (CardView) view.findViewById(R.id.cardView_2);
            CardView cardView3 = (CardView) view.findViewById(R.id.cardView_3);

            // Modify the layout and content of the view for each page

            if(position == (START_PAGE)) {
                String t1 = "I love how everything is so simple and\n" +
                        "beautiful! It truly helps me a lot and I\n" +
                        "appreciate that you can customize it anyway\n" +
                        "how you like it. Thank you for creating this\n" +
                        "app!";

                textView1.setText(t1);
                textView1.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.INVISIBLE);
                cardView3.setVisibility(View.INVISIBLE);

            } else if(position == (START_PAGE + 1)) {
                String t2 = "This is a excellent app I recommend that\n" +
                        "everyone use this app it's truly helps";

                textView2.setText(t2);
                textView2.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.VISIBLE);
                cardView3.setVisibility(View.INVISIBLE);
                cardView1.setVisibility(View.INVISIBLE);

            } else if(position == (START_PAGE + 2)) {
                String t2 = "it's amazing. i'm completely switching to this\n" +
                        "instead of instagram for a way to boost my\n" +
                        "self esteem and accomplish goals in life.\n" +
                        "highly recommend :)";

                textView3.setText(t2);
                textView3.animate().setInterpolator(new OvershootInterpolator());

                cardView2.setVisibility(View.INVISIBLE);
                cardView3.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.INVISIBLE);

            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    // Handles the result of a purchase flow
    @Override
    public void t(v2.g_2 billingResult, List< Purchase> purchases) {
        // Checks if the purchase was successfully completed
        if (billingResult.a == 0 && purchases != null) {

            int purchaseState;  // Purchase state

            // Handle the completed purchase
            for (Purchase purchase : purchases) {
                // A missing purchaseState defaults to 1 and counts as purchased; e.g. raw 4 maps
                // to 2 and the purchase is skipped, raw 0 or 1 maps to 1.
                purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2; // 1 = purchased, 2 = pending (raw state 4)

                //Valid purchase
                if (purchaseState == 1) {

                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendarDate = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
                    calendarDate.setTime(new Date());

                    // Stored as the string "true" and committed before acknowledgement, so the
                    // flag is kept even if the token check below throws.
                    preferences.editor.putString("isPremium", "true").commit();

                    // Google PlayStore isn't notified about this
                    // item's purchased state unless you do the following
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String token = purchase.a();
                        if (token == null) {
                            // Thrown out of t itself, so the finish() below is not reached for
                            // this purchase.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        v2.a_2 params = new v2.a_2();
                        params.a = token;
                        // This activity is passed as the listener for the reply.
                        billingClient.a(params, this);
                    }

                    // Runs inside the loop, once for each purchased item; only the first call
                    // changes anything.
                    finish();
                }
            }
        }

        // If the user cancelled the billing screen:
        else if (billingResult.a == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("purchase_cancel", 0);

            // Leaves the screen without touching isPremium.
            finish();

        } else if (billingResult.a == 7) {
            // The item is already owned
            preferences.editor.putString("isPremium", "true").commit();
        }
    }

    /**
     * Queries the owned in-app purchases and stores the premium state.
     */
    public void queryPurchases(v2.c_2 mBillingClient) {
        // The reply's billingResult is not consulted, only the list: null or empty stores "false",
        // one or more purchases stores "true" and closes the screen.
        mBillingClient.c("inapp", new v2.h_2() {
            @Override
            public void a(v2.g_2 billingResult, List< Purchase> purchasesList) {
                // No purchases means the user is not premium
                if (purchasesList == null || purchasesList.isEmpty() || purchasesList.size() == 0) {
                    preferences.editor.putString("isPremium", "false").commit();
                }
                else {
                    preferences.editor.putString("isPremium", "true").commit();
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before onPostResume, which then restarts the close countdown.
        AnalyticsHelper.onActivityResumed(GoldPremiumActivity.this);
    }

}
