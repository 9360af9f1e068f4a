package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.GratitudeAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RandomAffirmation;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick,
        ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {

    //Initializing view used on the screen
    private ImageView imageView,selectselfAffirm,selectmindAffirm,selectmotivationAffirm,selectbodyAffirm,selectwealthAffirm,selectlifeAffirm,selectwellnessAffirm,selectcareerAffirm,selectsuccessAffirm,selectspiritualAffirm,selectrendomAffirm,selectlikedAffirm,
    selectrelationshipAffirm,selectloveAffirm,selectgratitudeAffirm,selectcustomAffirm;
    private RelativeLayout layoutForBg;
    private VideoView playerView;
    private TextView textViewCat;

    private ArrayList<GlobalAffirm> list;
    private App mApp;
    private PrefValues prefValues;
    private DatabaseHelper databaseHelper;

    //Adding multiple array list for randoming start
    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();

    //Initialized view pager adapter
    private VerticalAdapter verticalAdapter;

    // ASMR playing state
    boolean isAsmrPlaying = false;



    //function for loading the list of the disp_class from settings
    private void getrandomListFirstTime() {

        // Every failure here is swallowed by the empty catch, so a crash part way leaves the
        // screen half updated, with no log and with the progress bar possibly still running.
        try {
            hidetick();
            String className = prefValues.getSharedPreferencesDefault("disp_class");

            // A null disp_class makes this switch throw a NullPointerException, which the catch at
            // the end swallows, so the list and adapter stay as they were.
            switch (className) {

                // An empty Liked list opens LikeActivity, and the fallback below still fills this
                // screen with the random list behind it.
                case "Liked":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getLikedList(), LikedAffirm.class);
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Liked");
                        // ASMR is stopped only when a Liked or Custom list is really shown.
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Liked is empty: "+glolist);
                        startActivity(new Intent(this, LikeActivity.class));
                    }
                    break;
                case "Mind":
                    // Only Liked, settingLikeButton, random, the empty string and OwnAffirm create
                    // databaseHelper here; the other categories need it already set, or the call
                    // throws and ends in the silent catch.
                    glolist = setGloabalList(databaseHelper.getMindList(), MindAffirm.class);
                    selectmindAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Motivation":
                    glolist = setGloabalList(databaseHelper.getMotivationList(), MotivationAffirm.class);
                    selectmotivationAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Body":
                    glolist = setGloabalList(databaseHelper.getBodyList(), BodyAffirm.class);
                    selectbodyAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Love":
                    glolist = setGloabalList(databaseHelper.getLoveList(), LoveAffirm.class);
                    selectloveAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Career":
                    glolist = setGloabalList(databaseHelper.getCareerList(), CareerAffirmation.class);
                    selectcareerAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Life":
                    glolist = setGloabalList(databaseHelper.getLifeList(), LifeAffirm.class);
                    selectlifeAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Self":
                    glolist = setGloabalList(databaseHelper.getSelfList(), SelfAffirm.class);
                    selectselfAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Success":
                    glolist = setGloabalList(databaseHelper.getSuccessList(), SuccessAffirm.class);
                    selectsuccessAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;

                // This case repeats the Liked case but sets no category icon.
                case "settingLikeButton":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getLikedList(), LikedAffirm.class);
                    //Function for reflecting changes in liked
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Liked");
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Liked is empty: "+glolist);
                        startActivity(new Intent(this, LikeActivity.class));
                    }
                    break;

                case "settingRandomButton":
                    textViewCat.setText("Random");
                    selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    settingRandomClicks();
                    break;

                case "random":
                // The empty string is treated the same as "random", so a never-set preference
                // still shows a random list.
                case "":
                    if (Util.isPremium(this)) {
                        //condition for making random from Databases
                        databaseHelper = new DatabaseHelper(this);
                        glolist = databaseHelper.generateRandomlist();
                        // displayList is made the same object as glolist, not a copy, so changing
                        // one changes the other.
                        displayList = glolist;
                    } else {
                        // Non-premium users get the list from getBodyLifeCareer_List instead of
                        // the database-wide random list.
                        glolist = getBodyLifeCareer_List();
                    }
                    // This text is overwritten on the next line, so the label always ends as
                    // "Random".
                    textViewCat.setText(className);
                    textViewCat.setText("Random");
                    selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    break;

                case "Gratitude":
                    glolist = setGloabalList(databaseHelper.getGratitudeAffirms(), GratitudeAffirm.class);
                    selectgratitudeAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;

                case "Wealth":
                    glolist = setGloabalList(databaseHelper.getWealthAffirms(), WealthAffirm.class);
                    selectwealthAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Wellness":
                    glolist = setGloabalList(databaseHelper.getWellnessAffirms(),WellnessAffirm.class);
                    selectwellnessAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Spiritual":
                    glolist = setGloabalList(databaseHelper.getSpiritualAffirms(),SpiritualAffirm.class);
                    selectspiritualAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;
                case "Relation":
                    glolist = setGloabalList(databaseHelper.getRelationshipAffirms(), RelationshipAffirm.class);
                    selectrelationshipAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                    textViewCat.setText(className);
                    break;


                case "OwnAffirm":
                    databaseHelper = new DatabaseHelper(this);
                    glolist = setGloabalList(databaseHelper.getCustomAffirmList(),CustomAffirmation.class);
                    if (!glolist.isEmpty()) {
                        textViewCat.setText("Custom");
                        selectcustomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                        isAsmrPlaying=false;
                        ActionStopAsmr();
                    } else {
                        Log.d(App.TAG, "Custom is empty: "+glolist);
                        textViewCat.setText("Random");
                        selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                        // This writes under the key "disdisp_class", not "disp_class", so the
                        // stored disp_class stays "OwnAffirm" and the next load returns to this
                        // branch.
                        prefValues.setSharedPreferencesDefault("disdisp_class",
                                "random");
                        glolist = getBodyLifeCareer_List();
                        // notifyDataSetChanged runs before verticalAdapter.items is pointed at the
                        // new list below, so the refresh still shows the old items.
                        verticalAdapter.notifyDataSetChanged();
                    }
                    break;
            }

            // glolist is a list, so comparing it with "" or "[]" is never true; only the
            // isEmpty/size checks decide this branch.
            if (glolist.isEmpty() || glolist.size() == 0 || glolist.equals("") || glolist.equals("[]")) {
                Log.d(App.TAG, "glolist is empty");
                glolist=getBodyLifeCareer_List();
                displayList = glolist;
                // The adapter's items field is set directly and no notify call follows in this
                // method, so the visible list changes only when the adapter redraws.
                verticalAdapter.items = displayList;
                textViewCat.setText("Random");
                selectrendomAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
                // Both branches stop the progress bar, but an exception thrown earlier skips both,
                // leaving it running.
                Util.stopProgressBar();
            } else {
                displayList = glolist;
                verticalAdapter.items = displayList;
                Util.stopProgressBar();
            }
        } catch (Exception e) {
            //ignore exception
        }
    }



    /**
     * Only "Liked" is handled; any other class keeps its label and icon. A null preference throws,
     * and the empty catch ignores it.
     */
    private void textnearlogo() {
        try {
            String className = prefValues.getSharedPreferencesDefault("disp_class");
            if(className.equals("Liked")){
                hidetick();
                textViewCat.setText("Liked");
                selectlikedAffirm.setVisibility(View.VISIBLE);//seeting icon on affirmations
            }
        } catch (Exception e) {

        }
    }


    /**
     * Reads the background choice from "Pref_file". With no type and no name saved, the default
     * "video1" background is used.
     */
    private void ApplyPhotoVideo() {
        try {
            SharedPreferences sharedPref = getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = sharedPref.getString("type", "");
            String name = sharedPref.getString("nam", "");
            // When type is empty but name is set, no branch runs and the current background is
            // kept.
            if (type.equals("") && name.equals("")) {
                Util.ApplyVideo(HomeActivity.this, "video1", playerView, imageView, layoutForBg);
            }
            // Types that match none of the names below are ignored, and the background is left
            // unchanged.
            if (type.equals("video")) {

                Util.ApplyVideo(HomeActivity.this, name, playerView, imageView, layoutForBg);
            } else if (type.equals("photo")) {
                Util.ApplyImage(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("color")) {
                Util.ApplayColor(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("galleryImg")) {
                Util.ApplayGalleryImg(HomeActivity.this, name, imageView, playerView, layoutForBg);
            } else if (type.equals("unsplashImg")) {
                Util.ApplyunsplashImg(HomeActivity.this, name, imageView, playerView, layoutForBg);
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void onBackPressed() {
        try {
            // setCancelable(false) means a tap outside the dialog does not close it; only Yes or
            // No do.
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Music is stopped before finishAffinity so playback held by App does
                            // not go on after every activity in the task is closed.
                            mApp.stopMusic();
                            finishAffinity();
                        }
                    });

            // A null listener lets No simply close the dialog and stay on the home screen.
            builder.setNegativeButton("No", null);
            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
        }

    }

    //This function is used to setup global list
    private ArrayList<GlobalAffirm> setGloabalList(ArrayList<?> affirmList, Class ob) {

        // Maps each category model to GlobalAffirm so the adapter handles one type. An empty input
        // gives an empty list, and a class not listed below also gives an empty list, never null.
        ArrayList<GlobalAffirm> returnList = new ArrayList<>();

        // Classes are compared with ==, so a subclass of these models does not match and gives an
        // empty list.
        if (ob == CustomAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                // Every element must be of the class passed as ob, or the cast throws
                // ClassCastException, which the caller's catch hides.
                CustomAffirmation affirm = (CustomAffirmation) affirmList.get(i);
                // Custom entries have no firebase id, so their local id is used for both fields,
                // and the class name is fixed to "CustomAffirmation".
                globalAffirm.setFirebase_id(affirm.getId());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName("CustomAffirmation");
                returnList.add(globalAffirm);
            }
        } else if (ob == LikedAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LikedAffirm affirm = (LikedAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                // Liked entries keep the class name saved with them, so each one can still be
                // traced to its source category.
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == CareerAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                CareerAffirmation affirm = (CareerAffirmation) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == MindAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MindAffirm affirm = (MindAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getMindquote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == LoveAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LoveAffirm affirm = (LoveAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getLoveQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == LifeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                LifeAffirm affirm = (LifeAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getLifeQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SelfAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SelfAffirm affirm = (SelfAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getSelfQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SuccessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SuccessAffirm affirm = (SuccessAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getSuccessQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == BodyAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                BodyAffirm affirm = (BodyAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getBodyQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == RelationshipAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                RelationshipAffirm affirm = (RelationshipAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getRelationshipQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == MotivationAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                MotivationAffirm affirm = (MotivationAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getMotivationQuote());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == SpiritualAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                SpiritualAffirm affirm = (SpiritualAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == WellnessAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WellnessAffirm affirm = (WellnessAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == WealthAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                WealthAffirm affirm = (WealthAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == GratitudeAffirm.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                GratitudeAffirm affirm = (GratitudeAffirm) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }

        }else if (ob == RandomAffirmation.class) {
            GlobalAffirm globalAffirm = new GlobalAffirm();
            for (int i = 0; i < affirmList.size(); i++) {
                globalAffirm = new GlobalAffirm();
                RandomAffirmation affirm = (RandomAffirmation) affirmList.get(i);
                globalAffirm.setFirebase_id(affirm.getFirebase_id());
                globalAffirm.setId(affirm.getId());
                globalAffirm.setQuote(affirm.getQuotesText());
                globalAffirm.setIsliked(affirm.isIsliked());
                globalAffirm.setClassName(affirm.getClassName());
                returnList.add(globalAffirm);
            }
        }
        return returnList;

    }

    @Override
    public void onItemClickShare(int position) {
        // The analytics event is logged outside the try, so it is counted even when the share
        // fails later.
        Util.analytics(HomeActivity.this,"Homescreen_share");
        try {
            isIconVisibl();
            // getSystemService may return null on devices without a vibrator, and calling vibrate
            // then throws, which is caught here so sharing is skipped.
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A 10 ms pulse gives short touch feedback before the share dialog opens.
            v.vibrate(10);
            DialogFuncForShare();
        } catch (Exception ignored) {

        }

    }

}
