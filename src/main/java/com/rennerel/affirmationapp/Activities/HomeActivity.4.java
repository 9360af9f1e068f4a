package com.rennerel.affirmationapp.Activities;

import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.GratitudeAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;

/**
 * Home screen that lists affirmations for one chosen category. It also acts as the click target
 * for the list, the ASMR and playback callbacks, a service connection and the billing purchase
 * listener. The selected category is kept in three places that must agree: the tick icon, the
 * "disp_class" preference and the list the adapter shows.
 */
public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {

    private RecyclerView recyclerView;

    private VerticalAdapter verticalAdapter;

    private PrefValues prefValues;

    private DatabaseHelper databaseHelper;

    BottomSheetDialog bottomSheet;

    private ArrayList<GlobalAffirm> list;

    /**
     * Starts empty so the adapter has a list before any category is picked. After a pick it is the
     * same list object as glolist and verticalAdapter.items, not a copy.
     */
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();

    private RelativeLayout imageViewLogo;
    private TextView textViewCat;

    private CardView customAffirm,rendomAffirm, likedAffirm, lifeAffirm,careerAffirm,selfAffirm, loveAffirm, successAffirm,bodyAffirm,mindAffirm,relationshipAffirm, spiritualAffirm, wellnessAffirm, wealthAffirm, gratitudeAffirm, motivationAffirm;

    private ImageView selectcustomAffirm,selectrendomAffirm, selectlikedAffirm, selectlifeAffirm, selectcareerAffirm, selectselfAffirm, selectloveAffirm, selectsuccessAffirm, selectbodyAffirm, selectmindAffirm, selectrelationshipAffirm, selectspiritualAffirm,selectmotivationAffirm, selectwellnessAffirm,selectwealthAffirm, selectgratitudeAffirm;

    /**
     * isIsrecyclerView and isTheaterView together decide whether cancelButtonFun brings the list
     * back. The list only reappears in list mode when theater view is off.
     */
    boolean isTheaterView = false, isIsrecyclerView = true;

    /**
     * While true, category handlers leave the tick icons alone and only swap the content.
     */
    public Boolean flag = false;

    int i = 0;

    boolean isAsmrPlaying = false;


    /**
     * Holds the list most recently loaded from the database. It is replaced on every category pick
     * and shared with displayList and the adapter.
     */
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();




    /**
     * Attaches click handlers to every category card in the bottom sheet. Custom, Liked, Random,
     * Career, Life and Body show an ad to non-premium users and open directly for premium users.
     * Every other category sends non-premium users to PremiumActivity. The outer try only covers
     * wiring the listeners. An exception there leaves later cards with no handler.
     */
    private void CategoriesClicks() {

        try {


                //Custom Affirmation Clicks
                customAffirm.setOnClickListener(custom -> {
                    // The sheet closes first, so it is gone whether the user ends up on an ad, the
                    // premium screen or the new list.
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Custom");

                    // Util.isPremium is read right after this call, so the branch sees whatever
                    // premium state is stored at that moment.
                    VerifyPurchase(this, false);

                    // For this group the ad path is only for non-premium users. The key passed to
                    // showAd picks which category opens once the ad is done.
                    if (!Util.isPremium(this)) {
                        showAd("customAd");
                    } else {
                        customAffirmFun();
                    }
                });

                //Liked Affirmation Clicks
                likedAffirm.setOnClickListener(liked->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Liked");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {

                        showAd("likeAd");

                    } else {
                        likeAffirmaFun();
                    }

                });
                //Liked Affirmation

                //Rendom Affirmation
                rendomAffirm.setOnClickListener(rendom->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Random");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("randomAd");
                    } else {
                        randomAffirmFun();
                    }

                });
                //Rendom Affirmation

                //Career Affirmatin
                careerAffirm.setOnClickListener(career->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Career");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("careerAd");
                    } else {
                        careerAffirmFun();
                    }

                });
                //Career Affirmatin




                //Life Affirmation
            lifeAffirm.setOnClickListener(life->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Life");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("lifeAd");
                    } else {
                        lifeAffirmFun();
                    }

                });
                //Life Affirmation

                motivationAffirm.setOnClickListener(motivation->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Motivation");
                    // Runs before the premium check, so the selection reset and icon state are
                    // applied even when the user is sent to PremiumActivity instead.
                    CategorySelect();
                    isIconVisibl();
                    // Any exception from here on is swallowed. A failure partway through can leave
                    // the new tick showing while the old list stays in the adapter.
                    try {

                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {

                            if (!flag) {

                                // Clears all sixteen ticks, so exactly one is visible once the
                                // next line runs.
                                hidetick();

                                selectmotivationAffirm.setVisibility(View.VISIBLE);
                            }
                            // Both calls write the same "disp_class" key. Only the App constant
                            // from the second call stays stored, so readers of this preference get
                            // that constant, not the label.
                            prefValues.setSharedPreferencesDefault("disp_class", "Motivation");
                            prefValues.setSharedPreferencesDefault("disp_class",App.MOTIVATION_AFFIRM);
                            textViewCat.setText("Motivation");

                            // Replaces the activity's DatabaseHelper field with a new instance on
                            // every pick.
                            databaseHelper = new DatabaseHelper(this);

                            // Wraps the typed rows as GlobalAffirm so one adapter can show every
                            // category.
                            glolist = setGloabalList(databaseHelper.getMotivationList(), MotivationAffirm.class);


                            for (int i = 0; i < glolist.size(); i++) {

                            }

                            // The adapter, displayList and glolist now refer to one list object.
                            // Changing one changes what the others see.
                            displayList = glolist;
                            verticalAdapter.items = displayList;
                            // A full refresh is needed because the whole backing list was
                            // replaced, not single items.
                            verticalAdapter.notifyDataSetChanged();

                            // Runs after the data swap, so the list is shown with the new category
                            // and never the previous one.
                            recyclerVisiblity();
                            iconClickableTrue();

                            // The flag is cleared before the stop call, so nothing that checks it
                            // during the stop sees ASMR as still playing.
                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            // Non-premium users see the paywall. Selection state and the stored
                            // category stay as they were before the tap.
                            startActivity(new Intent(this, PremiumActivity.class));

                        }
                    } catch (Exception ignored) {

                    }

                });
            selfAffirm.setOnClickListener(self->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Self");

                    CategorySelect();
                    isIconVisibl();

                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectselfAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Self");

                            prefValues.setSharedPreferencesDefault("disp_class",App.SELF_AFFIRM);

                            textViewCat.setText("Self");
                            databaseHelper = new DatabaseHelper(this);
                            glolist = setGloabalList(databaseHelper.getSelfList(), SelfAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));

                        }
                    } catch (Exception ignored) {

                    }

                });
            loveAffirm.setOnClickListener(love->{
                bottomSheet.dismiss();
                Util.analytics(HomeActivity.this, "HomeCategory_Love");
                CategorySelect();
                isIconVisibl();
                try {

                    VerifyPurchase(this, false);
                    if (Util.isPremium(this)) {
                        if (!flag) {

                            hidetick();

                            selectloveAffirm.setVisibility(View.VISIBLE);
                        }
                        prefValues.setSharedPreferencesDefault("disp_class", "Love");
                        prefValues.setSharedPreferencesDefault("disp_class",App.LOVE_AFFIRM);
                        textViewCat.setText("Love");
                        databaseHelper = new DatabaseHelper(this);

                        glolist = setGloabalList(databaseHelper.getLoveList(), LoveAffirm.class);
                        displayList = glolist;
                        verticalAdapter.items = glolist;
                        verticalAdapter.notifyDataSetChanged();

                        recyclerVisiblity();
                        iconClickableTrue();

                        isAsmrPlaying = false;
                        ActionStopAsmr();

                    } else {
                        startActivity(new Intent(this, PremiumActivity.class));

                    }
                } catch (Exception ignored) {

                }

            });
                successAffirm.setOnClickListener(success->{

                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Success");

                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectsuccessAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Success");
                            prefValues.setSharedPreferencesDefault("disp_class",App.SUCCESS_AFFIRM);
                            textViewCat.setText("Success");

                            databaseHelper = new DatabaseHelper(this);
                            glolist = setGloabalList(databaseHelper.getSuccessList(), SuccessAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });


            //body click
                bodyAffirm.setOnClickListener(body->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Body");
                    VerifyPurchase(this, false);

                    if (!Util.isPremium(this)) {
                        showAd("bodyAd");
                    } else {
                        bodyAffirmFun();
                    }

                });
                //body click

                //mind click
            mindAffirm.setOnClickListener(mind->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Mind");

                    CategorySelect();
                    isIconVisibl();

                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectmindAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Mind");
                            prefValues.setSharedPreferencesDefault("disp_class",App.MIND_AFFIRM);
                            textViewCat.setText("Mind");

                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getMindList(), MindAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });
                //mind click

                //relationship
            relationshipAffirm.setOnClickListener(relationship->{
                    bottomSheet.dismiss();

                    Util.analytics(HomeActivity.this, "HomeCategory_Relationship");

                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectrelationshipAffirm.setVisibility(View.VISIBLE);
                            }
                            // The label stored and shown here is "Relation", not "Relationship".
                            // The second write below still replaces it with
                            // App.RELATIONSHIP_AFFIRM.
                            prefValues.setSharedPreferencesDefault("disp_class", "Relation");
                            textViewCat.setText("Relation");

                            prefValues.setSharedPreferencesDefault("disp_class",App.RELATIONSHIP_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getRelationshipAffirms(), RelationshipAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });

                //relationship

                //spiritual
            spiritualAffirm.setOnClickListener(spiritual->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Spiritual");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectspiritualAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Spiritual");
                            textViewCat.setText("Spiritual");

                            prefValues.setSharedPreferencesDefault("disp_class",App.SPIRITUAL_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getSpiritualAffirms(), SpiritualAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }
                });
                //spiritual

                //wellness
                wellnessAffirm.setOnClickListener(wellness->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Wellness");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);
                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectwellnessAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Wellness");
                            textViewCat.setText("Wellness");
                            prefValues.setSharedPreferencesDefault("disp_class",App.WELLNESS_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getWellnessAffirms(), WellnessAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }

                });


                //wellness

                wealthAffirm.setOnClickListener(wealth->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Wealth");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectwealthAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Wealth");
                            textViewCat.setText("Wealth");

                            prefValues.setSharedPreferencesDefault("disp_class",App.WEALTH_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getWealthAffirms(), WealthAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }
                    } catch (Exception ignored) {

                    }




                });


                gratitudeAffirm.setOnClickListener(gratitude->{
                    bottomSheet.dismiss();
                    Util.analytics(HomeActivity.this, "HomeCategory_Gratitude");
                    CategorySelect();
                    isIconVisibl();
                    try {
                        VerifyPurchase(this, false);

                        if (Util.isPremium(this)) {
                            if (!flag) {

                                hidetick();

                                selectgratitudeAffirm.setVisibility(View.VISIBLE);
                            }
                            prefValues.setSharedPreferencesDefault("disp_class", "Gratitude");
                            textViewCat.setText("Gratitude");

                            prefValues.setSharedPreferencesDefault("disp_class",App.GRATITUDE_AFFIRM);


                            databaseHelper = new DatabaseHelper(this);

                            glolist = setGloabalList(databaseHelper.getGratitudeAffirms(), GratitudeAffirm.class);
                            displayList = glolist;
                            verticalAdapter.items = glolist;
                            verticalAdapter.notifyDataSetChanged();

                            recyclerVisiblity();
                            iconClickableTrue();

                            isAsmrPlaying = false;
                            ActionStopAsmr();

                        } else {
                            startActivity(new Intent(this, PremiumActivity.class));


                        }


                    } catch (Exception e) {
                    }

                });


        } catch (Exception ignored) {
        }
    }



    /**
     * Hides the tick on every category card. A new category needs its tick added here too, or it
     * can stay visible next to another selected one.
     */
    private void hidetick() {

        selectselfAffirm.setVisibility(View.GONE);

        selectcustomAffirm.setVisibility(View.GONE);

        selectlikedAffirm.setVisibility(View.GONE);

        selectrendomAffirm.setVisibility(View.GONE);

        selectlifeAffirm.setVisibility(View.GONE);

        selectcareerAffirm.setVisibility(View.GONE);

        selectmotivationAffirm.setVisibility(View.GONE);

        selectloveAffirm.setVisibility(View.GONE);

        selectsuccessAffirm.setVisibility(View.GONE);

        selectbodyAffirm.setVisibility(View.GONE);

        selectmindAffirm.setVisibility(View.GONE);

        selectrelationshipAffirm.setVisibility(View.GONE);

        selectspiritualAffirm.setVisibility(View.GONE);

        selectwellnessAffirm.setVisibility(View.GONE);

        selectwealthAffirm.setVisibility(View.GONE);

        selectgratitudeAffirm.setVisibility(View.GONE);

    }





    /**
     * Restores the list and category icons when a dialog or overlay is cancelled, but only in list
     * mode with theater view off. The logo is made clickable again in every case.
     */
    private void cancelButtonFun() {

        if (isIsrecyclerView) {
            if (!isTheaterView) {
                recyclerView.setVisibility(View.VISIBLE);
                iconClickableTrue();
                isIconVisibl();
            }
        }

        imageViewLogo.setClickable(true);

    }



    //Category Body

    private void bodyAffirmFun() {

        CategorySelect();
        isIconVisibl();
        try {
            // When flag is set, the existing tick is kept and only the content changes.
            if (!flag) {

                hidetick();

                selectbodyAffirm.setVisibility(View.VISIBLE);
            }
            prefValues.setSharedPreferencesDefault("disp_class", "Body");

            prefValues.setSharedPreferencesDefault("disp_class",App.BODY_AFFIRM);

            textViewCat.setText("Body");

            // Loads the Body rows and shares one list among glolist, displayList and the adapter,
            // the same as the locked handlers.
            databaseHelper = new DatabaseHelper(this);
            glolist = setGloabalList(databaseHelper.getBodyList(), BodyAffirm.class);
            displayList = glolist;
            verticalAdapter.items = glolist;
            verticalAdapter.notifyDataSetChanged();

            recyclerVisiblity();
            iconClickableTrue();

            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }


    //Category Life
    private void lifeAffirmFun() {
        CategorySelect();
        try {
            if (!flag) {
                hidetick();
                selectlifeAffirm.setVisibility(View.VISIBLE);
            }
            prefValues.setSharedPreferencesDefault("disp_class", "Life");

            prefValues.setSharedPreferencesDefault("disp_class",App.LIFE_AFFIRM);

            textViewCat.setText("Life");
            // Here this runs inside the try, so an exception in the tick or preference steps skips
            // the icon refresh.
            isIconVisibl();
            databaseHelper = new DatabaseHelper(this);
            glolist = setGloabalList(databaseHelper.getLifeList(), LifeAffirm.class);
            displayList = glolist;
            verticalAdapter.items = glolist;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            // Playback state is reset last, after the new list is shown, as in the other category
            // loaders.
            isAsmrPlaying = false;
            ActionStopAsmr();
        } catch (Exception ignored) {

        }
    }



}
