/*
 * Lets the user pick which affirmation categories random mode uses, stored as a list string under
 * "RandomCategory". recyclerView() loads the category labels, marks selected rows by their index
 * in catNames and passes the list to the App; with no saved value it preselects Body, Career and
 * Life. Save writes RandomCatAdapter.catlist back and opens HomeActivity, while the adapter's
 * action callback opens PremiumActivity. On each resume, billing is queried for subscriptions and
 * then in-app purchases to update the "isPremium" preference.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.Adapters.RandomCatAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.Model.RandomModel;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectCategories extends AppCompatActivity implements PurchasesUpdatedListener {

      Button button_Save;
      RelativeLayout back;

      RandomCatAdapter adapter;
      PrefValues prefValues;
      private  ArrayList<RandomModel> arrayList;
      List<String> list;

    /**
     * Static, so it outlives this activity; the default-selection path replaces it with a fresh
     * list each time.
     */
    public static List<String> newCat = new ArrayList<>();
      /**
       * Static, but recyclerView() assigns it to the adapter and then replaces sellist on both
       * paths.
       */
      public static List<Integer> listCat = new ArrayList<>();
       RecyclerView recyclerView;
       private View view;


      /**
       * The adapter's sellist holds indices into this array, so rows match names by position;
       * index 0 is "selectAll".
       */
      public  static String[] catNames = {"selectAll",App.BODY_AFFIRM,App.Career_AFFIRM, App.LIFE_AFFIRM, App.LOVE_AFFIRM, App.MIND_AFFIRM, App.MOTIVATION_AFFIRM, App.RELATIONSHIP_AFFIRM,App.SELF_AFFIRM,App.SUCCESS_AFFIRM,App.SPIRITUAL_AFFIRM,App.WELLNESS_AFFIRM ,App.WEALTH_AFFIRM,App.GRATITUDE_AFFIRM};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_categories);

        findViews();
        ButtonClicks();

        App app = (App) getApplicationContext();

        recyclerView();

    }

        /**
         * Chooses the initial selection from the saved preference, sets it on the adapter and on
         * the App, then attaches the adapter; it depends on prefValues from findViews.
         */
        private void recyclerView(){

            try {

                App app = (App) getApplicationContext();

                list= Arrays.asList(getResources().getStringArray(R.array.Categories));

                adapter = new RandomCatAdapter(getApplicationContext(), list, new RandomCatAdapter.action() {
                    @Override
                    public void actionItemClick(int position) {
                        Intent intent = new Intent(SelectCategories.this, PremiumActivity.class);
                        startActivity(intent);
                    }
                });

                adapter.setHasStableIds(true);
                adapter.sellist = listCat;
                adapter.listName = Arrays.asList(catNames);

                // The literal "null" counts as unset; Save writes exactly that when catlist is
                // null, so the next load falls back to the defaults.
                String v = prefValues.getSharedPreferencesDefault("RandomCategory");
                if (v.isEmpty() || v.equals("null")) {

                    adapter.sellist = new ArrayList<>();
                    newCat = new ArrayList<String>();
                    app.setRandomList(newCat);

                    for (int i = 0; i < catNames.length; i++) {

                        // Defaults are chosen by literal name, so an entry is ticked only if its
                        // catNames value equals "Body", "Career" or "Life"; its index goes to
                        // sellist and its name to newCat.
                        if (catNames[i].equals("Body")) {
                            adapter.sellist.add(i);
                            // newCat is the App's random list, so each match is added to it.
                            newCat.add(catNames[i]);
                        }
                        if (catNames[i].equals("Career")) {
                            adapter.sellist.add(i);
                            newCat.add(catNames[i]);
                        }
                        if (catNames[i].equals("Life")) {
                            adapter.sellist.add(i);
                            newCat.add(catNames[i]);

                        }

                    }
                    // Save without a tap keeps the ticked categories.
                    RandomCatAdapter.catlist = new ArrayList<>(newCat);


                } else {


                    List<String> newCat1 = new ArrayList<String>();

                    String catList = prefValues.getSharedPreferencesDefault("RandomCategory");

                    // Parses the List.toString form written by Save: "[Body, Life]" loses its
                    // brackets and every space, giving "Body,Life" and then ["Body", "Life"].
                    catList = catList.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");

                    List<String> myList = new ArrayList<String>(Arrays.asList(catList.split(",")));
                    newCat1.addAll(myList);

                    adapter.sellist = new ArrayList<>();
                    // Maps each saved name to its catNames index; a name with no match stays in
                    // newCat1 but ticks no row, and a repeated name adds its index twice.
                    for (int i = 0; i < myList.size(); i++) {
                        for (int j = 0; j < catNames.length; j++) {

                            if (myList.get(i).equals(catNames[j])) {
                                adapter.sellist.add(j);
                            }
                        }
                    }

                    // The App receives newCat1 itself, while the adapter works on a separate copy.
                    app.setRandomList(newCat1);
                    RandomCatAdapter.catlist = new ArrayList<>(newCat1);
                }


                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            }catch (Exception e){}

        }

        /**
         * Save and back handlers; must run after findViews has bound both buttons.
         */
        private void ButtonClicks(){

                button_Save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Util.analytics(SelectCategories.this,"Settings_random_save");

                        try {

                            // The progress bar is stopped only on the empty-selection path; the
                            // other paths leave for HomeActivity.
                            Util.startProgressBar(SelectCategories.this);

                            if (RandomCatAdapter.catlist == null) {


                                prefValues.setSharedPreferencesDefault("RandomCategory", "" + RandomCatAdapter.catlist);
                                prefValues.setSharedPreferencesDefault("disp_class", "settingRandomButton");
                                Intent intent = new Intent(SelectCategories.this, HomeActivity.class);
                                startActivity(intent);


                            } else {

                                // With nothing selected, a toast is shown and the user stays on
                                // this screen.
                                if (RandomCatAdapter.catlist.equals("[]") || RandomCatAdapter.catlist.isEmpty()) {

                                    new Custom_Toast(SelectCategories.this).showBlueToast("Please select any category!");
                                    Util.stopProgressBar();
                                } else {

                                    Util.analytics(SelectCategories.this,"Settings_random_categories_"+ RandomCatAdapter.catlist);
                                    // Stored as the list's toString, such as "[Body, Life]", the
                                    // format that recyclerView parses on the next visit.
                                    prefValues.setSharedPreferencesDefault("RandomCategory", "" + RandomCatAdapter.catlist);
                                    prefValues.setSharedPreferencesDefault("disp_class", "settingRandomButton");
                                    Intent intent = new Intent(SelectCategories.this, HomeActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }catch (Exception e){}

                    }
                });

                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        }




        /**
         * Creates prefValues, which recyclerView and the save handler read, so it must run before
         * them.
         */
        private void findViews(){

            Util.analytics(this,"Settings_random_view");
            try {
                prefValues = new PrefValues(SelectCategories.this);
                button_Save = findViewById(R.id.button_Save);
                back = findViewById(R.id.rl_back);
                recyclerView = findViewById(R.id.recyclerView_Random);
            }catch (Exception e){}

        }

      @Override
      protected void onResume() {
          super.onResume();

          // The billing check completes asynchronously, so the premium test on the next line does
          // not wait for its result.
          VerifyPurchase(this,false);

          if (Util.isPremium(this)) {
              adapter.notifyDataSetChanged();
          }
      }

      @Override
      public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

      }

      /**
       * Opens a new BillingClient on each call and queries subscriptions once connected. A
       * completed subscription sets "isPremium" to true; otherwise it is set to false and in-app
       * purchases are checked, which may set it back to true. The toast appears whenever toastIt1
       * is set, whatever the result, and a lost connection sets "isPremium" to false.
       */
      public void VerifyPurchase(final Context context, final boolean toastIt1) {
          final BillingClient mBillingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
          mBillingClient.startConnection(new BillingClientStateListener() {
              @Override
              public void onBillingSetupFinished(BillingResult billingResult) {
                  mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                      @Override
                      public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                          if (hasCompletedPurchase(list)) {
                              prefValues.setSharedPreferencesDefault("isPremium", "true");
                          } else {
                              prefValues.setSharedPreferencesDefault("isPremium", "false");
                              VerifyPurchaseInApp(mBillingClient, context);

                          }
                          if (toastIt1) {
                              Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT)
                                      .show();
                          }
                      }
                  });
              }

              @Override
              public void onBillingServiceDisconnected() {

                  prefValues.setSharedPreferencesDefault("isPremium", "false");
              }
          });

      }

      /**
       * Queries one-time purchases on the already connected client and writes the result through
       * its own PrefValues built from the given context.
       */
      public void VerifyPurchaseInApp(final BillingClient client, final Context context) {
          final PrefValues Pref=new PrefValues(context);
          client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
              @Override
              public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                  if (hasCompletedPurchase(list)) {
                      Pref.setSharedPreferencesDefault("isPremium", "true");
                  } else {
                      Pref.setSharedPreferencesDefault("isPremium", "false");

                  }

              }
          });
      }

      /**
       * A null list gives false, null entries are skipped, and only PURCHASED counts, so pending
       * purchases do not grant premium.
       */
      private static boolean hasCompletedPurchase(List<Purchase> list) {
          if (list == null) {
              return false;
          }
          for (Purchase purchase : list) {
              if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                  return true;
              }
          }
          return false;
      }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        try {
            Util.analytics(SelectCategories.this, "Settings_random_back");
        }catch (Exception e){}
    }
}
