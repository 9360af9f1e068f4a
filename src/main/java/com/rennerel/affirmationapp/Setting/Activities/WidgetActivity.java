/*
 * Lets the user pick how often a widget refreshes, from four rows (never, 30 minutes, 1 hour, 12
 * hours), plus a category picker, an info sheet and done/cancel controls. onCreate binds the
 * views, sizes the main layout to the screen, starts entry animations, builds the info bottom
 * sheet and gives each control a listener built with this activity. onResume then reads the stored
 * "click_value" preference and highlights the matching row. Each stage sits in its own try block
 * that swallows exceptions, so a failed lookup leaves fields null and later stages quietly skip
 * work.
 */
package com.rennerel.affirmationapp.Setting.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennerel.affirmationapp.R;

import helpers.AnalyticsHelper;

import navigation.ActivityTransition;

import g.h_2;

import listeners.CancelClickListener;
import listeners.ChooseCategoryClickListener;
import listeners.DoneClickListener;
import listeners.InfoBackClickListener;
import listeners.InfoClickListener;
import listeners.NeverClickListener;
import listeners.OneHourClickListener;
import listeners.ThirtyMinutesClickListener;
import listeners.TwelveHourClickListener;

import storage.PrefsHelper;

public class WidgetActivity extends h_2 {

    public ConstraintLayout widgetLayout;
    public RelativeLayout chooseCategoryLayout, neverLayout, twelveHourLayout, thirtyMinutesLayout, oneHourLayout;
    public Button doneButton;
    public TextView cancelText;
    public String selectedValue = "";
    public CardView widgetCard;
    public PrefsHelper preferences;
    public ImageView infoImage, backInfoImage;
    /**
     * Built once in onCreate from the bottonsheet_info layout; its back button is looked up inside
     * the sheet, not the activity.
     */
    public BottomSheetDialog infoSheet;

    @Override
    public void onBackPressed() {
        AdHelper.handleBackPress();
        ActivityTransition.closeActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, or each lookup returns null and the later
        // steps fail silently.
        setContentView(R.layout.activity_widget);

        //Send screen view event
        AnalyticsHelper.logEvent(this, "CustomWidget_view");

        //initialise variables
        try
        {
            // Kept in a field because onResume reads the selected interval from it on every return
            // to the screen.
            preferences = new PrefsHelper(getApplicationContext());
            ServiceWidget widgetService = new ServiceWidget();
            widgetLayout = findViewById(R.id.widget_layout);
            widgetCard = findViewById(R.id.cardViewWidget);
            chooseCategoryLayout = findViewById(R.id.rl_chooseCategory);
            neverLayout = findViewById(R.id.rl_never);
            twelveHourLayout = findViewById(R.id.rl_12_hour);
            oneHourLayout = findViewById(R.id.rl_1_hour);
            thirtyMinutesLayout = findViewById(R.id.rl_30_minutes);
            doneButton = findViewById(R.id.btnWidgetDone);
            cancelText = findViewById(R.id.txtCancelWidget);
            infoImage = findViewById(R.id.imageInfo);
        }
        catch (Exception ex){}

        //dynamic screen hight
        try {
            DisplayMetrics displayMetricss = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetricss);
            // Multiplying before dividing keeps integer precision; a 2000 px tall display gives
            // 2000 * 85 / 100 = 1700, whereas 85 / 100 first would be 0.
            int sh = displayMetricss.heightPixels * 85 / 100;
            // Depends on widgetLayout from the lookup above; if it is null the exception is
            // swallowed and the layout keeps its XML height.
            ViewGroup.LayoutParams layoutParamsss = widgetLayout.getLayoutParams();
            layoutParamsss.height = sh;
            widgetLayout.setLayoutParams(layoutParamsss);
        }catch (Exception e){}

        try {
            //animation
            Animation topAnimbottom = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            // setAnimation only attaches the animation, and the view starts it once it is drawn.
            widgetLayout.setAnimation(topAnimbottom);
            Animation topAnimt = AnimationUtils.loadAnimation(this, R.anim.top_animation);
            widgetCard.setAnimation(topAnimt);
        }catch (Exception ex){}

        //Bottomsheet
        try {
            infoSheet = new BottomSheetDialog(this);
            infoSheet.setContentView(R.layout.bottonsheet_info);
            backInfoImage = infoSheet.findViewById(R.id.backImgInfo);
        }catch (Exception ex){}
        
        //Now Assign the widgets task and opertaions
        try
        {
            //Now assign the tasks
            neverLayout.setOnClickListener(new NeverClickListener(this));
            // All listeners are set in one try block, so if any view is null, every assignment
            // after it is skipped; a missing sheet back button at the end also skips the category
            // row listener below it.
            twelveHourLayout.setOnClickListener(new TwelveHourClickListener(this));
            oneHourLayout.setOnClickListener(new OneHourClickListener(this));
            thirtyMinutesLayout.setOnClickListener(new ThirtyMinutesClickListener(this));
            doneButton.setOnClickListener(new DoneClickListener(this));
            cancelText.setOnClickListener(new CancelClickListener(this));
            infoImage.setOnClickListener(new InfoClickListener(this));
            backInfoImage.setOnClickListener(new InfoBackClickListener(this));

            //open the categories
            chooseCategoryLayout.setOnClickListener(new ChooseCategoryClickListener(this));
        }
        catch (Exception exception){}



    }

    @Override
    public void onResume() {
        super.onResume();

        //first check which button is already selected and make it as selected
        try {
            // The default "" matches no branch and falls to the last case, so on first launch the
            // 30 minutes row is shown selected.
            String clickValue = preferences.sharedPreferences.getString("click_value", "");
            // Each branch selects exactly one row and clears the other three, so a highlight left
            // from an earlier resume never stays on.
            if (clickValue.equals("Never")){
                neverLayout.setSelected(true);
                twelveHourLayout.setSelected(false);
                thirtyMinutesLayout.setSelected(false);
                oneHourLayout.setSelected(false);
            }else if (clickValue.equals("1_Hour")){
                oneHourLayout.setSelected(true);
                neverLayout.setSelected(false);
                twelveHourLayout.setSelected(false);
                thirtyMinutesLayout.setSelected(false);
            }else if (clickValue.equals("12_Hour")){
                twelveHourLayout.setSelected(true);
                neverLayout.setSelected(false);
                thirtyMinutesLayout.setSelected(false);
                oneHourLayout.setSelected(false);
            }else {
                thirtyMinutesLayout.setSelected(true);
                neverLayout.setSelected(false);
                twelveHourLayout.setSelected(false);
                oneHourLayout.setSelected(false);
            }
        }catch (Exception ex)
        {

        }

    }
}
