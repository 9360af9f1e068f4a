/*
 * Screen where the user picks one of four interval strings ("Never", "12_Hour", "1_Hour",
 * "30_Minutes") for the home-screen widget and sends the choice to ServiceWidget. onCreate finds
 * the views, sizes and animates the panel, builds the info bottom sheet, then attaches the click
 * listeners. onResume reads the saved "click_value" preference and uses it to set both the
 * highlighted row and the `value` field. Done saves `value`, broadcasts ACTION_APPWIDGET_UPDATE to
 * ServiceWidget with the current widget ids and the chosen string, then closes the screen. Each
 * setup step catches and ignores its own exceptions.
 */
package com.rennerel.affirmationapp.Activities;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.ServiceWidget;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

public class WidgetActivity extends AppCompatActivity {

    private Animation topAnim, bottomAnim;
    /**
     * Holds the interval picked on this screen; onResume sets it to the highlighted saved choice.
     */
    public String value = "";


    /**
     * The four interval rows work as a single-choice group through their selected state, and
     * rl_chooseCategory opens the category picker.
     */
    private RelativeLayout rl_chooseCategory, rl_never, rl_12_hour, rl_1_hour, rl_30_minutes;
    private BottomSheetDialog bottomSheetInfo;
    private Button btnWidgetDone;
    private TextView txtCancelWidget;
    /**
     * backImgInfo lives inside the info sheet's layout, not the activity layout, so bottomSheet()
     * assigns it rather than findViews().
     */
    private ImageView backImgInfo, imageInfo;
    private ConstraintLayout widget_layout;
    private CardView cardViewWidget;

    public ServiceWidget newAppWidget;
    /**
     * Created from the application context in findViews; all reads and writes of "click_value" go
     * through it.
     */
    public PrefValues prefValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);
        Util.analytics(this,"CustomWidget_view");
        // findViews must run first because every later step reads the fields it sets. bottomSheet
        // must run before findBtnClicks: if backImgInfo were still null there, registering its
        // listener would throw, and the outer catch would skip the rl_chooseCategory listener.
        findViews();
        setHeightOfBottomSheet();
        animation();
        bottomSheet();
        findBtnClicks();

    }


    /**
     * All registrations share one try, so an exception at any one of them leaves the listeners
     * after it unset.
     */
    private void findBtnClicks() {

        try {
            // Each row listener marks its own row selected, clears the other three and stores its
            // string in `value`. For example, tapping Never selects rl_never and sets value to
            // "Never". Nothing is saved until Done is pressed.
            rl_never.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(WidgetActivity.this, "Widget_nevertap");
                    rl_never.setSelected(true);
                    rl_12_hour.setSelected(false);
                    rl_30_minutes.setSelected(false);
                    rl_1_hour.setSelected(false);
                    value = "Never";

                }
            });

            rl_12_hour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(WidgetActivity.this,"Widget_12hourtap");
                    rl_never.setSelected(false);
                    rl_12_hour.setSelected(true);
                    rl_30_minutes.setSelected(false);
                    rl_1_hour.setSelected(false);
                    value = "12_Hour";

                }
            });

            rl_1_hour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(WidgetActivity.this,"Widget_1hourtap");
                    rl_never.setSelected(false);
                    rl_12_hour.setSelected(false);
                    rl_30_minutes.setSelected(false);
                    rl_1_hour.setSelected(true);
                    value = "1_Hour";

                }
            });

            rl_30_minutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(WidgetActivity.this, "Widget_30minutestap");
                    rl_never.setSelected(false);
                    rl_12_hour.setSelected(false);
                    rl_30_minutes.setSelected(true);
                    rl_1_hour.setSelected(false);
                    value = "30_Minutes";
                }
            });

            btnWidgetDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Turned off at once so further taps cannot send another broadcast before the
                    // screen closes.
                    btnWidgetDone.setClickable(false);
                    // The current selection is saved. Reading it back then maps anything that is
                    // not one of the three named values to "30_Minutes".
                    prefValues.setSharedPreferencesDefault("click_value", value);
                    String clickValue = prefValues.getSharedPreferencesDefault("click_value");
                    if (clickValue.equals("Never")) {
                        value = "Never";
                    } else if (clickValue.equals("1_Hour")) {
                        value = "1_Hour";
                    } else if (clickValue.equals("12_Hour")) {
                        value = "12_Hour";
                    } else {
                        value = "30_Minutes";
                    }

                    if (!value.equals("")) {

                        // getAppWidgetIds returns the ids of every placed instance of
                        // ServiceWidget. The array is empty when none is on the home screen, and
                        // the broadcast is still sent.
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetActivity.this);
                        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(WidgetActivity.this, ServiceWidget.class));
                        Intent intent = new Intent();
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        // These two extra keys carry the ids and the interval to the receiver,
                        // which must read them under the same names.
                        intent.putExtra("mywidgetproviderwidgetids", widgetIds);
                        intent.putExtra("mywidgetproviderwidgetdata", value);
                        // Names the provider: a manifest receiver gets no implicit broadcast on
                        // API 26+. The widget manager's own ids are passed under a custom key.
                        intent.setComponent(new ComponentName(WidgetActivity.this, ServiceWidget.class));
                        sendBroadcast(intent);
                    }
                    Util.analytics(WidgetActivity.this, "Widget_done");
                    // Closes the screen through the normal back path once the choice is saved and
                    // sent.
                    onBackPressed();
                }
            });

            // Cancel writes nothing, so the saved preference and the widget stay as they were. The
            // next onResume restores the saved choice over any unsaved tap.
            txtCancelWidget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.analytics(WidgetActivity.this,"Widget_cancel");
                    onBackPressed();
                }
            });

            imageInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetInfo.show();
                    Util.analytics(WidgetActivity.this,"Widget_info");
                }
            });

            backImgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.analytics(WidgetActivity.this, "Widget_back");
                    // A failure while dismissing the sheet is ignored, so the tap never ends the
                    // activity.
                    try {
                        bottomSheetInfo.dismiss();
                    } catch (Exception e) {
                    }
                }
            });

            rl_chooseCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(WidgetActivity.this,"Widget_ChooseCategories");
                    try {
                        // Both markers are saved before startActivity, so they are in preferences
                        // by the time SelectCategories starts.
                        prefValues.setSharedPreferencesDefault("disp_class", "settingRandomButton");
                        prefValues.setSharedPreferencesDefault("Navigate", "settingRandom");
                        Intent intent = new Intent(WidgetActivity.this, SelectCategories.class);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * Inflates the info layout with no parent and wraps it in a BottomSheetDialog with the app's
     * sheet theme. The sheet is shown only when the info icon is tapped.
     */
    private void bottomSheet() {

        try {
            View sheet = getLayoutInflater().inflate(R.layout.bottonsheet_info, null);
            bottomSheetInfo = new BottomSheetDialog(WidgetActivity.this, R.style.AppBottomSheetDialogTheme);
            bottomSheetInfo.setContentView(sheet);

            // Looked up through the dialog because this view belongs to the sheet's content.
            backImgInfo = bottomSheetInfo.findViewById(R.id.backImgInfo);
        } catch (Exception e) {
        }
    }

    private void setHeightOfBottomSheet() {
        try {
            // widget panel takes 85% of the screen height
            DisplayMetrics displayMetricsBottomShhet = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetricsBottomShhet);
            // Multiplying before dividing keeps integer math from collapsing 85/100 to 0. On a
            // 2000-pixel-tall display, 2000 * 85 / 100 gives 1700 pixels.
            int heightBottomSheet = (displayMetricsBottomShhet.heightPixels) * 85 / 100;
            ViewGroup.LayoutParams paramBottomSheet = widget_layout.getLayoutParams();
            paramBottomSheet.height = heightBottomSheet;
            widget_layout.setLayoutParams(paramBottomSheet);
        } catch (Exception e) {
        }
    }

    /**
     * The panel gets the bottom animation and the card the top one. Both are attached in onCreate,
     * before the views are first drawn, so they play as the screen appears.
     */
    private void animation() {

        try {
            bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            widget_layout.setAnimation(bottomAnim);

            topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation);
            cardViewWidget.setAnimation(topAnim);
        } catch (Exception e) {
        }
    }


    /**
     * All lookups share one try, so an exception leaves every later field null, and later steps
     * then fail inside their own catches.
     */
    private void findViews() {
        try {
            prefValues = new PrefValues(getApplicationContext());
            newAppWidget = new ServiceWidget();
            widget_layout = findViewById(R.id.widget_layout);
            cardViewWidget = findViewById(R.id.cardViewWidget);
            rl_chooseCategory = findViewById(R.id.rl_chooseCategory);
            rl_never = findViewById(R.id.rl_never);
            rl_12_hour = findViewById(R.id.rl_12_hour);
            rl_1_hour = findViewById(R.id.rl_1_hour);
            rl_30_minutes = findViewById(R.id.rl_30_minutes);
            btnWidgetDone = findViewById(R.id.btnWidgetDone);
            txtCancelWidget = findViewById(R.id.txtCancelWidget);
            imageInfo = findViewById(R.id.imageInfo);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Runs on every return to this screen, including after SelectCategories, so the rows
            // always match the saved choice. An empty or unrecognised stored value highlights 30
            // minutes. On first use the stored value is empty, so value becomes "30_Minutes".
            String clickValue = prefValues.getSharedPreferencesDefault("click_value");
            value = clickValue.isEmpty() ? "30_Minutes" : clickValue;
            if (clickValue.equals("Never")) {
                rl_never.setSelected(true);
                rl_12_hour.setSelected(false);
                rl_30_minutes.setSelected(false);
                rl_1_hour.setSelected(false);

            } else if (clickValue.equals("1_Hour")) {
                rl_1_hour.setSelected(true);
                rl_never.setSelected(false);
                rl_12_hour.setSelected(false);
                rl_30_minutes.setSelected(false);
            } else if (clickValue.equals("12_Hour")) {
                rl_12_hour.setSelected(true);
                rl_never.setSelected(false);
                rl_30_minutes.setSelected(false);
                rl_1_hour.setSelected(false);
            } else {
                rl_30_minutes.setSelected(true);
                rl_never.setSelected(false);
                rl_12_hour.setSelected(false);
                rl_1_hour.setSelected(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only passes through to the default back handling. Done and Cancel both call it to close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
