/*
 * Lets the user choose which affirmation categories feed random selection and keeps that choice in
 * the "RandomCategory" preference and on App.randomCategories. onCreate parses the saved value, a
 * bracketed comma-separated list of keys, maps each key to its index in categoryKeys and hands
 * those indexes to the adapter as the preselected rows; with nothing saved it preselects body,
 * career and life. onResume opens a billing connection on each visit and redraws the list for
 * premium users. loadPremiumStatus stores "isPremium" as "true" or "false" depending on whether
 * the in-app purchase query returns any purchase.
 */
package com.rennerel.affirmationapp.Setting.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.R;

import common.AnalyticsHelper;

import g.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.BillingConnectionListener;
import listeners.CategoriesBackClickListener;
import listeners.SaveCategoriesClickListener;

import prefs.PrefsHelper;

import v2.i_2;

public class SelectCategories extends h_2 implements i_2
{
    public RecyclerView     categoriesRecycler;
    public Button           saveButton;
    public RelativeLayout   backLayout;
    public List<String>     categoryTitles;
    public PrefsHelper      prefs;

    /**
     * Static, so it outlives this screen; the adapter gets it first, but both branches below swap
     * in a new list, so it stays attached only if parsing throws earlier.
     */
    public static List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Static; in the default branch it is replaced by a new list that App.randomCategories then
     * shares.
     */
    public static List<String> selectedCategoryNames = new ArrayList<>();


    /**
     * Selected positions are indexes into this array: 0 is selectAll, so body is 1, career 2 and
     * life 3.
     */
    public static String[] categoryKeys =
    {
            "selectAll",
            "bodyAffirm",
            "careerAffirm",
            "lifeAffirm",
            "loveAffirm",
            "mindAffirm",
            "motivationAffirm",
            "relationshipAffirm",
            "selfAffirm",
            "successAffirm",
            "spiritualAffirm",
            "wellnessAffirm",
            "wealthAffirm",
            "gratitudeAffirm"
    };
    public CategoryAdapter categoryAdapter;

    @Override
    public void onBackPressed() {
        v.b();
        try {
            AnalyticsHelper.logEvent(this,"Settings_random_back");
            f.g_2.d(this);
        }
        catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_categories);
        AnalyticsHelper.logEvent(this,"Settings_random_view");

        try {
            prefs = new PrefsHelper(this);
            saveButton = findViewById(R.id.button_Save);
            backLayout = findViewById(R.id.rl_back);
            categoriesRecycler = findViewById(R.id.recyclerView_Random);
        }
        catch (Exception e){}

        // These lines sit outside the try, so they need saveButton and backLayout to have been
        // bound above.
        saveButton.setOnClickListener(new SaveCategoriesClickListener(this));
        backLayout.setOnClickListener(new CategoriesBackClickListener(this));



        App app = (App) getApplicationContext();
        try {
            categoryTitles = Arrays.asList(getResources().getStringArray(R.array.Categories));
            categoryAdapter = new CategoryAdapter(getApplicationContext(), categoryTitles, new CategoryClickListener(this));
            categoryAdapter.setHasStableIds(true);
            categoryAdapter.selectedPositions = selectedIndexes; // Pass the selected indexes list
            categoryAdapter.categoryKeys = Arrays.asList(categoryKeys);

            String randomCat = prefs.preferences.getString("RandomCategory", "");
            // A literal "null" is handled like an empty value, so both lead to the default
            // selection.
            if (randomCat.isEmpty() || randomCat.equals("null"))
            {
                categoryAdapter.selectedPositions = new ArrayList<>();
                selectedCategoryNames = new ArrayList<>();
                app.randomCategories = selectedCategoryNames;
                // With the defaults this yields positions 1, 2, 3 and names bodyAffirm,
                // careerAffirm, lifeAffirm.
                for (int i = 0; i<categoryKeys.length; i++)
                {
                    if (categoryKeys[i].equals("bodyAffirm"))
                    {
                        categoryAdapter.selectedPositions.add(i);
                        // Each match is added to the list that app.randomCategories refers to,
                        // so it holds all three selected keys.
                        selectedCategoryNames.add(categoryKeys[i]);
                    }

                    if (categoryKeys[i].equals("careerAffirm"))
                    {
                        categoryAdapter.selectedPositions.add(i);
                        selectedCategoryNames.add(categoryKeys[i]);
                    }
                    if (categoryKeys[i].equals("lifeAffirm"))
                    {
                        categoryAdapter.selectedPositions.add(i);
                        selectedCategoryNames.add(categoryKeys[i]);
                    }
                }
            }
            else
            {
                String catAtr = randomCat;
                List<String> updatedSelectedCategoryNames = new ArrayList<>();
                // Worked example: "[bodyAffirm, lifeAffirm]" loses its brackets and spaces to
                // become "bodyAffirm,lifeAffirm", splits into two keys and maps to positions 1 and
                // 3.
                List<String> selectedCategoryKeysListsaver = Arrays.asList(
                        catAtr.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "").split(","));
                // Copied into an ArrayList because the list from Arrays.asList has a fixed size.
                List<String> selectedCategoryKeysList = new ArrayList<>(selectedCategoryKeysListsaver);
                updatedSelectedCategoryNames.addAll(selectedCategoryKeysList);

                categoryAdapter.selectedPositions = new ArrayList<>();
                // A key matching no entry adds no position but stays in the names list; a key
                // saved twice adds its index twice.
                for (int i = 0; i < selectedCategoryKeysList.size(); i++)
                {
                    for (int j = 0; j < categoryKeys.length; j++)
                    {
                        if (selectedCategoryKeysList.get(i).equals(categoryKeys[j]))
                        {
                            categoryAdapter.selectedPositions.add(j);
                        }
                    }
                }
                // App.randomCategories gets the parsed keys here, while the static
                // selectedCategoryNames keeps whatever it held before.
                app.randomCategories = updatedSelectedCategoryNames;
            }


            categoriesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            categoriesRecycler.setHasFixedSize(true);
            categoriesRecycler.setNestedScrollingEnabled(false);
            categoriesRecycler.setAdapter(categoryAdapter);
        }
        catch (Exception e){}
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A new client is built on every resume and handed, with this activity, to
        // BillingConnectionListener.
        v2.d_2 billingClient = new v2.d_2(true, this, this);
        billingClient.e(new BillingConnectionListener(this,billingClient,this, false));


        if (AnalyticsHelper.isPremium(this))
        {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    public void loadPremiumStatus(v2.c_2 billingClient, Context ctx) {
        final PrefsHelper helper = new PrefsHelper(ctx);
        // Queries "inapp" purchases; the preference is written inside the callback, so it is
        // updated only once the query answers.
        billingClient.c("inapp", new v2.h_2() {
            @Override
            public void a(v2.g_2 billingResult, List<Purchase> purchases) {
                SharedPreferences.Editor editor;
                // A null or empty list stores "false"; any returned purchase, whatever its state,
                // stores "true".
                if (purchases == null || purchases.isEmpty() || purchases.size() == 0) {
                    /**---------------- isPremium=false--------------------**/
                    editor = helper.editor.putString("isPremium", "false");
                } else {
                    /**---------------- isPremium=true--------------------**/
                    editor = helper.editor.putString("isPremium", "true");
                }
                // commit writes to disk synchronously before the callback returns.
                editor.commit();
            }
        });
    }

    /**
     * Purchase updates that arrive through this callback have an empty body and change nothing
     * here.
     */
    @Override
    public void t(v2.g_2 billingResult, List<Purchase> list)
    {

    }

}
