package com.rennerel.affirmationapp.Activities;
import android.content.Context;
import android.content.ServiceConnection;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR,  ServiceConnection, ActionPlaying , PurchasesUpdatedListener {

    private DatabaseHelper databaseHelper;
    private ArrayList<GlobalAffirm> list;
    private VerticalAdapter verticalAdapter;
    private ArrayList<GlobalAffirm>
            displayList = new ArrayList<>();
    private PrefValues prefValues;
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();
    int i = 0;
    boolean isAsmrPlaying = false;
    private RelativeLayout rlHeadphone;
    private ImageView rlHeadphoneDisable;
    private RelativeLayout rlPlay;
    private ImageView rlPlayDisable;
    private RecyclerView recyclerView;

    private TextView textOnTouchMod;


    public void VerifyPurchase(Context context, boolean statusOfDialog) {
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                client.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        if (purchases != null) {
                            if (!purchases.isEmpty()) {
                                if (!hasPurchased(purchases)){
                                    prefValues.setSharedPreferencesDefault("isPremium", "false");
                                    VerifyPurchaseInApp(client,context);
                                }else {
                                    prefValues.setSharedPreferencesDefault("isPremium", "true");
                                }
                            } else {
                                prefValues.setSharedPreferencesDefault("isPremium", "false");
                                VerifyPurchaseInApp(client,context);
                            }
                        }else {
                            prefValues.setSharedPreferencesDefault("isPremium", "false");
                            VerifyPurchaseInApp(client,context);
                        }

                        if(statusOfDialog){
                            Toast.makeText(context, "Restore successfully", Toast.LENGTH_SHORT).show();}
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                prefValues.setSharedPreferencesDefault("isPremium", "false");
            }
        });
   }

    public void VerifyPurchaseInApp(BillingClient client,Context context){
        PrefValues Pref = new PrefValues(context);

        client.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                if (purchases != null) {
                    if (!purchases.isEmpty()) {
                        if (!hasPurchased(purchases)){
                            Pref.setSharedPreferencesDefault("isPremium" , "false");
                        }else {
                            Pref.setSharedPreferencesDefault("isPremium" , "true");
                        }
                    }else {
                        Pref.setSharedPreferencesDefault("isPremium" , "false");
                    }
                } else {
                    Pref.setSharedPreferencesDefault("isPremium" , "false");
                }
            }
        });

    }



    private static boolean hasPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    private void start_Recording_Setting() {
        if (prefValues.getSharedPreferencesDefaultBool("StartRecording")) {
            prefValues.setSharedPreferencesDefaultBool("StartRecording", false);
                DialogFuncRecording();
        }
    }

    public static boolean deleteDir(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            } else if (dir != null && dir.isFile()) {
                return dir.delete();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void settingRandomClicks() {

        try {
            String s = prefValues.getSharedPreferencesDefault("RandomCategory");

                if (s.equals("null") && s == null) {
                    if (Util.isPremium(HomeActivity.this)) {
                        displayList = databaseHelper.generateRandomlist();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    } else {
                        displayList = getBodyLifeCareer_List();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }
                } else {
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(s));

                    if ( !s.equals("[]") && !s.isEmpty()) {

                        if (!s.isEmpty()) {
                            if (s.equals( "")) {
                                if (Util.isPremium(HomeActivity.this)) {
                                    displayList = databaseHelper.generateRandomlist();
                                    verticalAdapter.items = displayList;
                                    Util.stopProgressBar();
                                } else {
                                    displayList = getBodyLifeCareer_List();
                                    verticalAdapter.items = displayList;
                                    Util.stopProgressBar();
                                }
                            } else {
                                s = s.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
                                List<String> selectedCategory = new ArrayList<>(Arrays.asList(s.split(",")));

                                databaseHelper = new DatabaseHelper(HomeActivity.this);
                                ArrayList<CareerAffirmation> CareerList = databaseHelper.getCareerList();
                                ArrayList<LoveAffirm> LoveList = databaseHelper.getLoveList();
                                ArrayList<MotivationAffirm> MotivationList = databaseHelper.getMotivationList();
                                ArrayList<SelfAffirm> SelfList = databaseHelper.getSelfList();
                                ArrayList<BodyAffirm> BodyList = databaseHelper.getBodyList();
                                ArrayList<LifeAffirm> LifeList = databaseHelper.getLifeList();
                                ArrayList<MindAffirm> MindList = databaseHelper.getMindList();
                                ArrayList<RelationshipAffirm> relationshipList = databaseHelper.getRelationshipAffirms();
                                ArrayList<SuccessAffirm> SuccessList = databaseHelper.getSuccessList();

                                for (int i = 0; i < selectedCategory.size(); i++) {

                                    for (int j = 0; j < CareerList.size(); j++) {
                                        if (CareerList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(CareerList.get(j).getQuotesText(), CareerList.get(j).getId(), CareerList.get(j).realmGet$isliked(), CareerList.get(j).getFirebase_id(), App.Career_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < LoveList.size(); j++) {
                                        if (LoveList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(LoveList.get(j).getLoveQuote(), LoveList.get(j).getId(), LoveList.get(j).realmGet$isliked(), LoveList.get(j).getFirebase_id(), App.LOVE_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < MotivationList.size(); j++) {
                                        if (MotivationList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(MotivationList.get(j).getMotivationQuote(), MotivationList.get(j).getId(), MotivationList.get(j).realmGet$isliked(), MotivationList.get(j).getFirebase_id(), App.MOTIVATION_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    //  Self Affirm
                                    for (int j = 0; j < SelfList.size(); j++) {
                                        if (SelfList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(SelfList.get(j).getSelfQuote(), SelfList.get(j).getId(), SelfList.get(j).realmGet$isliked(), SelfList.get(j).getFirebase_id(), App.SELF_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < BodyList.size(); j++) {
                                        if (BodyList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(BodyList.get(j).getBodyQuote(), BodyList.get(j).getId(), BodyList.get(j).realmGet$isliked(), BodyList.get(j).getFirebase_id(), App.BODY_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < LifeList.size(); j++) {
                                        if (LifeList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(LifeList.get(j).getLifeQuote(), LifeList.get(j).getId(), LifeList.get(j).realmGet$isliked(), LifeList.get(j).getFirebase_id(), App.LIFE_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                    for (int j = 0; j < MindList.size(); j++) {
                                        if (MindList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(MindList.get(j).getMindquote(), MindList
                                                    .get(j).getId(), MindList.get(j).realmGet$isliked(), MindList.get(j).getFirebase_id(), App.MIND_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }

                                    for (int j = 0; j < relationshipList.size(); j++) {
                                        if (relationshipList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(relationshipList.get(j).getRelationshipQuote(), relationshipList
                                                    .get(j).getId(), relationshipList.get(j).realmGet$isliked(), relationshipList.get(j).getFirebase_id(), App.RELATIONSHIP_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }

                                    for (int j = 0; j < SuccessList.size(); j++) {
                                        if (SuccessList.get(j).getClassName().equals(selectedCategory.get(i).trim())) {
                                            GlobalAffirm globalAffirm = new GlobalAffirm(SuccessList.get(j).getSuccessQuote(), SuccessList.get(j).getId(), SuccessList.get(j).realmGet$isliked(), SuccessList.get(j).getFirebase_id(), App.SUCCESS_AFFIRM, null);
                                            glolist.add(globalAffirm);
                                        }
                                    }
                                }

                                displayList = glolist;
                                verticalAdapter.items = displayList;
                                Util.stopProgressBar();
                            }
                         } else if (Util.isPremium(HomeActivity.this)) {
                            displayList = databaseHelper.generateRandomlist();
                            verticalAdapter.items = displayList;
                            Util.stopProgressBar();
                        }else {
                            displayList = getBodyLifeCareer_List();
                            verticalAdapter.items = displayList;
                            Util.stopProgressBar();
                        }
                     } else if (Util.isPremium(HomeActivity.this)) {
                        displayList = databaseHelper.generateRandomlist();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }else {
                        displayList = getBodyLifeCareer_List();
                        verticalAdapter.items = displayList;
                        Util.stopProgressBar();
                    }
                }


            verticalAdapter.notifyDataSetChanged();
            isAsmrPlaying = false;
            ActionStopAsmr();
        } catch (Exception e) {
        }
    }


    private void setVisiblityofRV() {


        try {
            String swipe = prefValues.getSharedPreferencesDefault("Swipe");
            if (swipe.equals("Left")) {
                playVoiceMusic();

                prefValues.setSharedPreferencesDefault("Swipe","Left");
                rlHeadphone.setVisibility(View.VISIBLE);
                rlHeadphoneDisable.setVisibility(View.INVISIBLE);
                rlPlay.setVisibility(View.INVISIBLE);
                rlPlayDisable.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
            }else if (swipe.equals("Right")) {
                stopMaleFemale();


                rlPlay.setVisibility(View.VISIBLE);
                rlPlayDisable.setVisibility(View.INVISIBLE);
                rlHeadphone.setVisibility(View.INVISIBLE);
                rlHeadphoneDisable.setVisibility(View.VISIBLE);
                textOnTouchMod.setVisibility(View.INVISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }


    }


}
