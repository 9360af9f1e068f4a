/*
 * Lets the user build a custom look for the affirmation text and preview it live: a background (a
 * swatch color, a gallery photo or an Unsplash photo), one of twelve fonts and one of seven text
 * colors. Click listeners set up in onCreate change the preview views and record the choice in
 * fields. onResume restores the saved choice from two preference stores, PrefValues and the
 * private "Pref_file" file. Saving runs through a confirm dialog, an optional rating prompt and
 * themeSaveFun, which persists the background under "type" and "nam", broadcasts a widget update
 * and opens HomeActivity. Unsplash photos are also copied in the background to a private folder
 * for offline display.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.ServiceWidget;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto;
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Preview state lives in fields shared by the click listeners, the result callbacks and
 * themeSaveFun. onCreate only wires views and listeners. The saved font, text color and background
 * are applied in onResume, which the lifecycle also runs after every return from the gallery or
 * Unsplash picker activity.
 */
public class CustomThemeActivity extends AppCompatActivity {
    private ConstraintLayout cl_main, font_layout, img_layout, color_layout;
    private RelativeLayout imageSave, imageBack;
    private TextView textView, bg_txt, font_txt, img_txt;
    /**
     * Background swatches. Each click sets colorName to a key that ApplayColor and checkcolor
     * understand, so a swatch and its key must stay paired.
     */
    private CardView colorpic, cv_orange, cv_hapticBlue, cv_pink, cv_green, cv_blue, rl_gradientpink, cv_liteOrange, cv_Yellow, cv_babepink, cv_purple, cv_ghreenshade;
    TextView firstfont;
    private RelativeLayout rlfont1, rlfont2, rlfont3, rlfont4, rlfont5, rlfont6, rlfont7, rlfont8, rlfont9, rlfont10, rlfont11, rlfont12;
    /**
     * cardViewForBg is the panel whose height setHeightOfBottomSheet fixes at half the screen. The
     * cv_txt* cards are the seven text color swatches.
     */
    private CardView cardViewForBg, cv_txtorange, cv_txthapticBlue, cv_txtpink, cv_txtgreen, cv_txtblue, cv_txtwhite, cv_txtblack;
    /**
     * Holds the font most recently loaded by a font click or by fonts(). Each assignment is
     * applied to textView straight away.
     */
    private Typeface typeface;
    /**
     * Filled in themeSaveFun from the preview's drawable just before it is encoded to Base64.
     */
    private Bitmap bitmap;
    private RelativeLayout buttonGallery, buttonUnsplash;
    /**
     * Panel height in pixels, set to half the screen height by setHeightOfBottomSheet.
     */
    private int h;
    private CardView cl_img;
    private ImageView imageView;
    private PrefValues prefValues;
    /**
     * Gate for the tab and font tile highlighting: those updates run only while it is false.
     */
    private boolean flag = false;
    /**
     * Key of the pending background swatch. It stays null until a swatch is clicked or checkcolor
     * restores the video case, and themeSaveFun passes it to ApplayColor and applyinsharedColor.
     */
    private String colorName = null;
    /**
     * Each background choice (swatch, gallery result, Unsplash result) sets exactly one of these
     * true and the other two false. themeSaveFun persists a background only when exactly one is
     * true; with all three false, the stored background is left untouched.
     */
    private boolean isUnsplashImg = false, isGalleryimg = false, iscolorname = false;
    /**
     * Preview drawable captured for a gallery save in themeSaveFun.
     */
    private BitmapDrawable drawable;

    /**
     * fontname holds the "<font>_custom" key of the last font click and stays null until one
     * happens. urlUnsplash holds the regular-size URL of the last Unsplash pick, which is used for
     * the preview, the download and the saved "nam" value.
     */
    String fontname, urlUnsplash;
    ProgressBar progressBarCircle;
    public RelativeLayout rl_lineTxt, rl_lineImg, rl_lineColor;
    /**
     * Refresh interval label sent to the widget. themeSaveFun fills it from the "click_value"
     * preference.
     */
    String value = "";

    /**
     * Request code for the gallery ACTION_PICK result handled in onActivityResult.
     */
    public static final int PICK_IMAGE_CODE = 10;
    /**
     * Shared by two callbacks: the Unsplash picker result in onActivityResult, and
     * onRequestPermissionsResult, where a grant opens the gallery. The two callbacks are separate,
     * so the same number is read in different places.
     */
    public static final int PERMISSION_CODE = 11;
    Custom_Toast custom_toast;
    private TextView textViewTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_theme);
        Util.analytics(CustomThemeActivity.this, "Customtheme_view");
        // findViews must come first, because every later setup call uses the views and the
        // prefValues instance it assigns.
        findViews();
        // Writes the current date into textViewTime once. The text is not refreshed while the
        // activity stays open.
        DateFormat();
        buttonClick();
        colorPicker();
        setHeightOfBottomSheet();
        fontsClick();
        textColorClick();
        ButtonGallery();
        ButtonUnsplash();

    }

    //-------------------------------------------UNSPLASH API START

    private void ButtonUnsplash() {
        try {
            buttonUnsplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(CustomThemeActivity.this, "Customtheme_unsplash");
                    try {
                        // The picker is launched only while a connection is reported. Otherwise an
                        // alert with a single Close button is shown and no state changes.
                        boolean isConnected = App.isInternetConnected(getApplicationContext());
                        if (isConnected) {
                            Intent intent = new Intent(CustomThemeActivity.this, UnsplashPickerActivity.class);
                            // The result arrives in onActivityResult under PERMISSION_CODE, with
                            // the chosen photos in the "EXTRA_PHOTOS" extra.
                            startActivityForResult(intent, PERMISSION_CODE);

                        } else {
                            new AlertDialog.Builder(CustomThemeActivity.this)
                                    .setIcon(R.drawable.ic_aleart)
                                    .setTitle("Internet Connection Alert")
                                    .setMessage("Please Check Your Internet Connection")
                                    .setPositiveButton("Close", null)
                                    .show();
                        }

                    } catch (Exception e) {
                    }

                }
            });
        } catch (Exception e) {
        }
    }


    //-----------------------------------------TEXT COLOR PICKER START

    private void textColorClick() {
        // Text color swatches take effect at once. Each click recolors the preview and writes its
        // card key to "TXT_COLOR" immediately, so the text color stays stored even if the user
        // then discards the theme through the back dialog.
        try {
            cv_txtwhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    // txtColor reads back the stored key, not the color. It knows only the five
                    // colored keys, so after white or black a restore leaves the text in whatever
                    // color it already has.
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtwhite");

                }
            });
            cv_txtblack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#000000"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtblack");
                }
            });
            cv_txtorange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    textView.setTextColor(Color.parseColor("#F25A58"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtorange");


                }
            });
            cv_txthapticBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#48ADC4"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txthapticBlue");

                }
            });
            cv_txtpink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#FFC7F7"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtpink");
                }
            });
            cv_txtgreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#C7E6C8"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtgreen");
                }
            });
            cv_txtblue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(Color.parseColor("#4F52E6"));
                    prefValues.setSharedPreferencesDefault("TXT_COLOR", "cv_txtblue");

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Wires the twelve font tiles. Each click highlights its tile, loads the matching font
     * resource into the preview and records the key that themeSaveFun later writes to "FONT_file".
     * Unlike the text color, a font is stored only on save.
     */
    public void fontsClick() {
        try {
            rlfont1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the tile highlighting depends on flag; the font itself changes either
                    // way.
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(true);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.avenirnextbold);
                    textView.setTypeface(typeface);
                    // The "_custom" suffix marks a font picked here. fonts() accepts both this and
                    // the "_theme" form of each name, so either one restores the same tile.
                    fontname = "avenirnextbold_custom";

                }
            });
            rlfont2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(true);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }

                    typeface = getResources().getFont(R.font.timesbold);
                    textView.setTypeface(typeface);
                    fontname = "timesbold_custom";

                }
            });
            rlfont3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(true);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }

                    typeface = getResources().getFont(R.font.heavyequipment);
                    textView.setTypeface(typeface);
                    fontname = "heavyequipment_custom";

                }
            });
            rlfont4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(true);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.baloothambiregular);
                    textView.setTypeface(typeface);
                    fontname = "baloothambiregular_custom";

                }
            });
            rlfont5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(true);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.ilovechristmas);
                    textView.setTypeface(typeface);
                    fontname = "ilovechristmas_custom";

                }
            });
            rlfont6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(true);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.blendascript);
                    textView.setTypeface(typeface);
                    fontname = "blendascript_custom";

                }
            });
            rlfont7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(true);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.chalkboardbold);
                    textView.setTypeface(typeface);
                    fontname = "chalkboardbold_custom";

                }
            });
            rlfont8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(true);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.dinalternatebold);
                    textView.setTypeface(typeface);
                    fontname = "dinalternatebold_custom";

                }
            });
            rlfont9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(true);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.noteworthybold);
                    textView.setTypeface(typeface);
                    fontname = "noteworthybold_custom";

                }
            });
            rlfont10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(true);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.markerfeltthin);
                    textView.setTypeface(typeface);
                    fontname = "markerfeltthin_custom";

                }
            });
            rlfont11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(true);
                        rlfont12.setSelected(false);
                    }
                    typeface = getResources().getFont(R.font.smilen);
                    textView.setTypeface(typeface);
                    fontname = "smilen_custom";


                }
            });
            rlfont12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == false) {
                        //change bg as selected
                        rlfont1.setSelected(false);
                        rlfont2.setSelected(false);
                        rlfont3.setSelected(false);
                        rlfont4.setSelected(false);
                        rlfont5.setSelected(false);
                        rlfont6.setSelected(false);
                        rlfont7.setSelected(false);
                        rlfont8.setSelected(false);
                        rlfont9.setSelected(false);
                        rlfont10.setSelected(false);
                        rlfont11.setSelected(false);
                        rlfont12.setSelected(true);
                    }

                    typeface = getResources().getFont(R.font.quicksandbold);
                    textView.setTypeface(typeface);
                    fontname = "quicksandbold_custom";
                }
            });
        } catch (Exception e) {

        }
    }

    //---------------------------COLOR_PICKER_FOR_BACKGROUND__START

    private void colorPicker() {
        // Each swatch makes its color the pending background. It sets the color flag and clears
        // both image flags, so themeSaveFun takes its color branch.
        try {
            colorpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    // colorpic stores "green" rather than its card name, and ApplayColor has a
                    // matching "green" case. Every key written here must match one of
                    // ApplayColor's cases, or a restore leaves the background unchanged.
                    colorName = "green";
                    // The image is cleared so the background set next is not hidden behind a
                    // previously picked photo.
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.green);
                }
            });
            cv_orange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_orange";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_orange);
                }
            });
            cv_hapticBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_hapticBlue";
                    imageView.setImageDrawable(null);
                    // The key "cv_hapticBlue" pairs with the resource R.color.Hapic_blue, the same
                    // pairing ApplayColor uses on restore.
                    imageView.setBackgroundResource(R.color.Hapic_blue);
                }
            });
            cv_pink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_pink";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_pink);
                }
            });
            cv_green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_green";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_green);
                }
            });
            cv_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_blue";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_blue);

                }
            });
            rl_gradientpink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "rl_gradientpink";
                    imageView.setImageDrawable(null);
                    // This swatch uses a drawable resource instead of a color, and ApplayColor
                    // restores it the same way.
                    imageView.setBackgroundResource(R.drawable.cv_colorgradient);

                }
            });
            cv_liteOrange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_liteOrange";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_liteOrange);

                }
            });
            cv_Yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_Yellow";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_yellow);

                }
            });
            cv_babepink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_babepink";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_babepink);

                }
            });
            cv_purple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_purple";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_purple);

                }
            });
            cv_ghreenshade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_ghreenshade";
                    imageView.setImageDrawable(null);
                    imageView.setBackgroundResource(R.color.cv_greenshade);

                }
            });
        } catch (Exception e) {
        }
    }

    //--------------DIALOG_FOR_RIGHT_TICK_BUTTON_CLICK_START-----------//

    private void DialogFuncForRytClick() {
        // Confirm dialog shown by the done button. Only its save button is wired. A back press or
        // an outside touch cancels it, and nothing is saved.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_savetheme);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            // The window attributes are copied first, so only width, height and animation are
            // overridden. The result is a dialog as wide as the screen and as tall as its content.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);

            dialog.show();

            Button okBtn = dialog.findViewById(R.id.buttonSaveCustom);
            dialog.show();
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The count is read before this save is added, so the parity test below
                        // sees the number of earlier save attempts.
                        int customSaveCount = prefValues.getSharedPreferencesDefaultInt("customThemeSaveCount");
                        dialog.dismiss();

                        Log.d("Esha_test", "customThemeSaveCount : " + customSaveCount);
                        Log.d("Esha_test", "customThemeSaveCount % 2 : " + customSaveCount % 2);
                        // Only rating strategy "2" can show the rating prompt; any other value
                        // saves directly.
                        if (prefValues.getSharedPreferencesDefault("ratingstrategy").equals("2")) {
                            // The prompt is offered on even counts until the user has chosen to
                            // rate. With counts 0, 1, 2 and 3, the first and third saves show
                            // RatingDialog_1 and the second and fourth save straight away.
                            if (customSaveCount % 2 == 0) {
                                if (!prefValues.getSharedPreferencesDefaultBool("iscustomrating")) {
                                    // RatingDialog_1 saves from either of its buttons, so this
                                    // path still ends in themeSaveFun.
                                    RatingDialog_1(CustomThemeActivity.this);
                                } else {
                                    themeSaveFun();
                                }
                            } else {
                                themeSaveFun();
                            }
                        } else {
                            themeSaveFun();
                        }

                        // Runs after whichever branch above ran, so every save that does not throw
                        // advances the count by one. A throw skips to the catch and leaves the
                        // count unchanged.
                        prefValues.setSharedPreferencesDefaultInt("customThemeSaveCount", prefValues.getSharedPreferencesDefaultInt("customThemeSaveCount") + 1);

                    } catch (Exception e) {
                        // A failure while reading preferences or anywhere in the save path lands
                        // here and is shown as a toast instead of propagating.
                        Log.e("CustomThemeActivity", "Theme save failed", e);
                        custom_toast.showWhiteToast("Theme could not be saved, please try again");
                    }


                }
            });

        } catch (Exception e) {
        }
    }

    //rating prompt shown while saving a custom theme; both buttons still save the theme
    public void RatingDialog_1(Context context) {
        // Neither back nor an outside touch closes this dialog, so the user must press one of its
        // two cards, and both of them save.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rating_dialog_style1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
        Util.analytics(context.getApplicationContext(), "customrating_view");

        CardView btnNo = dialog.findViewById(R.id.btnNo);
        CardView btnYes = dialog.findViewById(R.id.btnYes);


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog box is simply dismissed.
                dialog.dismiss();
                // The No path only dismisses and saves, leaving "iscustomrating" unset. The prompt
                // can therefore return on a later even count.
                themeSaveFun();

            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The theme is saved before the flag is set and before the store page opens.
                // themeSaveFun has already requested HomeActivity by the time the store intent is
                // fired.
                themeSaveFun();
                // While this value stays true, the check in DialogFuncForRytClick skips the
                // prompt.
                prefValues.setSharedPreferencesDefaultBool("iscustomrating", true);
                dialog.dismiss();

                Util.analytics(context.getApplicationContext(), "customrating_submit");
                // Opens the app's own store listing with a generic ACTION_VIEW intent, started
                // from the passed context.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rennerel.affirmationapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);

            }
        });

    }


    //------THEME_SAVE_ALL_FUNCTION-------//

    private void themeSaveFun() {
        // Only a font clicked in this session is written. Without one, the stored "FONT_file"
        // value stays as it was, and the read in the else branch changes nothing.
        if (fontname != null) {
            prefValues.setSharedPreferencesDefault("FONT_file", fontname);
        } else {
            prefValues.getSharedPreferencesDefault("FONT_file");
        }

        // Repaints the preview background from the pending swatch key. If no swatch was picked,
        // this is skipped.
        if (colorName != null) {
            ApplayColor(colorName);
        }
        // A branch runs only when exactly one flag is set. With all three false (no new background
        // since the last restore), neither "Pref_file" nor "photoName" is written.
        if (isGalleryimg == true && isUnsplashImg == false && iscolorname != true) {
            // The gallery branch saves the bitmap currently shown in the preview, as Glide
            // rendered it, rather than rereading the picked file.
            drawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = drawable.getBitmap();
            // The PNG is stored as Base64 text in "nam". ApplayGalleryImg decodes it back when the
            // activity resumes.
            String conv = encodeTobase64(bitmap);
            applyingPhotoWall(conv);
            // "photoName" records which of the three sources was saved, alongside the "type" tag
            // written to "Pref_file".
            prefValues.setSharedPreferencesDefault("photoName", "Galleryimg");

        } else if (isUnsplashImg == true && isGalleryimg == false && iscolorname != true) {
            // Only the URL is stored. ApplyunsplashImg loads it again when online, or falls back
            // to the copy downloadBG wrote.
            applyingPhotoUnsplash(urlUnsplash);
            prefValues.setSharedPreferencesDefault("photoName", "UnsplashImg");

        } else if (iscolorname == true && isUnsplashImg == false && isGalleryimg == false) {
            applyinsharedColor(colorName);
            prefValues.setSharedPreferencesDefault("photoName", "BgColor");
        }
        // Maps the stored refresh choice to the label sent to the widget. "Never", "1_Hour" and
        // "12_Hour" pass through unchanged; any other value, including an empty one, becomes
        // "30_Minutes".
        String value1 = prefValues.getSharedPreferencesDefault("click_value");
        switch (value1) {
            case "Never":
                value = "Never";
                break;
            case "1_Hour":
                value = "1_Hour";
                break;
            case "12_Hour":
                value = "12_Hour";
                break;
            default:
                value = "30_Minutes";
                break;
        }
        // Collects the ids of all placed ServiceWidget instances and sends them, with the interval
        // label, in an explicit ACTION_APPWIDGET_UPDATE broadcast to that provider.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, ServiceWidget.class));
        Intent intent = new Intent(this, ServiceWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra("mywidgetproviderwidgetids", widgetIds);
        intent.putExtra("mywidgetproviderwidgetdata", value);
        sendBroadcast(intent);

        // HomeActivity is started on top, and this activity is not finished here. "Navigate" is
        // set right after the start request returns; the launch itself is asynchronous, so
        // HomeActivity is created only after this handler finishes.
        Intent intent1 = new Intent(CustomThemeActivity.this, HomeActivity.class);
        startActivity(intent1);
        prefValues.setSharedPreferencesDefault("Navigate", "customTheme");

    }


    /**
     * Each of these three writers stores a type tag under "type" and its payload under "nam" in
     * the private "Pref_file" store. checkcolor switches on the same tags, so the strings must
     * stay in step. apply() commits in the background.
     */
    private void applyinsharedColor(String color) {
        Context context = this.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("type", "color");
        editor.putString("nam", color);
        editor.apply();
    }

    /**
     * The payload is the Base64 PNG text, about four thirds the size of the PNG bytes; a 600 KB
     * image becomes roughly 800 KB of text.
     */
    private void applyingPhotoWall(String uri) {
        Context context = this.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("type", "galleryImg");
        editor.putString("nam", uri);
        editor.apply();

    }

    /**
     * The payload is the remote URL, not the image bytes.
     */
    private void applyingPhotoUnsplash(String uri) {
        Context context = this.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("type", "unsplashImg");
        editor.putString("nam", uri);
        editor.apply();

    }

    //--------------DIALOG_FOR_RIGHT_TICK_BUTTON_CLICK_END-----------//

    //--------------DIALOG_FOR_BACK_BUTTON_CLICK_START-----------//

    private void DialogFuncForBackClick() {
        // Discard confirmation for the back button. buttonYes finishes the activity without
        // saving; buttonNoo or a cancel keeps the user editing.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_backtheme);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

            RelativeLayout buttonNo = dialog.findViewById(R.id.buttonNoo);
            RelativeLayout buttonYes = dialog.findViewById(R.id.buttonYes);

            buttonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Util.analytics(CustomThemeActivity.this, "CustomThemes_discard_Yes");
                }
            });

            buttonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finish() leaves without calling themeSaveFun. Only a text color already
                    // written by its swatch remains stored.
                    dialog.dismiss();
                    Util.analytics(CustomThemeActivity.this, "CustomThemes_discard_No");
                    finish();
                }
            });
        } catch (Exception e) {
        }
    }

    //--------------DIALOG_FOR_BACK_BUTTON_CLICK_END-----------//

    //BUTTON_CLICK_FOR_DONE_&_BACK BUTTON_&_LAYOUT_SHIFT_START

    private void buttonClick() {
        // Registers the done and back buttons and the three tab labels. Done and back open their
        // confirmation dialogs rather than acting directly.
        imageSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(CustomThemeActivity.this, "Customtheme_done");
                DialogFuncForRytClick();

            }
        });
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(CustomThemeActivity.this, "Customtheme_back");
                DialogFuncForBackClick();
            }
        });

        bg_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(CustomThemeActivity.this, "Customtheme_background");
                // The three tabs work as one group: a click selects its own label, shows its panel
                // and hides the other two. This happens only while flag is false; the analytics
                // event is logged either way.
                if (!flag) {
                    bg_txt.setSelected(true);
                    font_txt.setSelected(false);
                    img_txt.setSelected(false);
                    color_layout.setVisibility(View.VISIBLE);
                    font_layout.setVisibility(View.GONE);
                    img_layout.setVisibility(View.GONE);

                }
            }
        });
        font_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(CustomThemeActivity.this, "Customtheme_texxt");
                if (!flag) {
                    bg_txt.setSelected(false);
                    font_txt.setSelected(true);
                    img_txt.setSelected(false);
                    color_layout.setVisibility(View.GONE);
                    font_layout.setVisibility(View.VISIBLE);
                    img_layout.setVisibility(View.GONE);
                }
            }
        });
        img_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(CustomThemeActivity.this, "Customtheme_image");
                if (!flag) {
                    bg_txt.setSelected(false);
                    font_txt.setSelected(false);
                    img_txt.setSelected(true);
                    color_layout.setVisibility(View.GONE);
                    font_layout.setVisibility(View.GONE);
                    img_layout.setVisibility(View.VISIBLE);

                }
            }
        });
    }
    //BUTTON_CLICK_FOR_DONE_&_BACK BUTTON_&_LAYOUT_SHIFT_END

    private void DateFormat() {
        try {
            // The pattern gives an abbreviated weekday, an abbreviated month, a two-digit day and
            // a four-digit year, in the device's default locale.
            SimpleDateFormat ft = new SimpleDateFormat("EEE, MMM dd, yyyy");

            Date t = new Date();
            String date = ft.format(t);
            textViewTime.setText(date);
        } catch (Exception e) {
        }
    }

    //-----------------//FIND_VIEWS_START

    private void findViews() {
        // Looks up every view the listeners use and creates the toast helper and prefValues. Every
        // other setup and restore method depends on these fields.
        custom_toast = new Custom_Toast(this);
        textViewTime = findViewById(R.id.txtTime);
        textView = findViewById(R.id.textofcustom);
        cl_main = (ConstraintLayout) findViewById(R.id.cl_main);
        color_layout = (ConstraintLayout) findViewById(R.id.color_layout);
        font_layout = (ConstraintLayout) findViewById(R.id.font_layout);
        img_layout = (ConstraintLayout) findViewById(R.id.image_layout);

        bg_txt = findViewById(R.id.bg_txt);
        font_txt = findViewById(R.id.font_txt);
        img_txt = findViewById(R.id.img_txt);


        imageSave = findViewById(R.id.img_done);
        imageBack = findViewById(R.id.imagBack);
        imageView = findViewById(R.id.imageview);

        colorpic = findViewById(R.id.colorpic);
        cardViewForBg = findViewById(R.id.cardViewForBg);
        cv_orange = findViewById(R.id.cv_orange);
        cv_hapticBlue = findViewById(R.id.cv_hapticBlue);
        cv_pink = findViewById(R.id.cv_pink);
        cv_green = findViewById(R.id.cv_green);
        cv_blue = findViewById(R.id.cv_blue);
        rl_gradientpink = findViewById(R.id.rl_gradientpink);
        cv_liteOrange = findViewById(R.id.cv_liteOrange);
        cv_Yellow = findViewById(R.id.cv_Yellow);
        cv_babepink = findViewById(R.id.cv_babepink);
        cv_purple = findViewById(R.id.cv_purple);
        cv_ghreenshade = findViewById(R.id.cv_ghreenshade);

        rlfont1 = findViewById(R.id.rlfont1);
        rlfont2 = findViewById(R.id.rlfont2);
        rlfont3 = findViewById(R.id.rlfont3);
        rlfont4 = findViewById(R.id.rlfont4);
        rlfont5 = findViewById(R.id.rlfont5);
        rlfont6 = findViewById(R.id.rlfont6);
        rlfont7 = findViewById(R.id.rlfont7);
        rlfont8 = findViewById(R.id.rlfont8);
        rlfont9 = findViewById(R.id.rlfont9);
        rlfont10 = findViewById(R.id.rlfont10);
        rlfont11 = findViewById(R.id.rlfont11);
        rlfont12 = findViewById(R.id.rlfont12);
        // prefValues is created here, in the middle of the lookups. Every listener and restore
        // method that uses it must therefore run after findViews.
        prefValues = new PrefValues(this);

        cv_txtorange = findViewById(R.id.cv_txtorange);
        cv_txthapticBlue = findViewById(R.id.cv_txthapticBlue);
        cv_txtpink = findViewById(R.id.cv_txtpink);
        cv_txtgreen = findViewById(R.id.cv_txtgreen);
        cv_txtblue = findViewById(R.id.cv_txtblue);
        // The white and black text swatches are bound to the ids txtcolorpic and txtblack.
        cv_txtwhite = findViewById(R.id.txtcolorpic);
        cv_txtblack = findViewById(R.id.txtblack);
        buttonGallery = findViewById(R.id.rl_buttonGallery);
        buttonUnsplash = findViewById(R.id.rl_buttonUnsplash);
        cl_img = findViewById(R.id.cl_img);
        progressBarCircle = findViewById(R.id.progressBarCircle);

        // The background tab label starts selected. Which panel is visible at first is left to the
        // layout.
        bg_txt.setSelected(true);
        // Moves the preview text to the top of its parent's drawing order so it stays visible over
        // sibling views.
        textView.bringToFront();
    }
    //-----------------//FIND_VIEWS_END

    //---------------SET_HEIGHT_OF_BOTTOM_SHEET_START---------//

    private void setHeightOfBottomSheet() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;

            // Integer percent arithmetic truncates the fraction. On a 2340-pixel-tall screen, the
            // panel gets 2340 * 50 / 100 = 1170 px and the image area gets 2340 * 28 / 100 = 655
            // px.
            h = (screenHeight * 50) / 100;
            // Both heights are set on the views' existing layout params, then reapplied so the
            // views are laid out again.
            ViewGroup.LayoutParams params = cardViewForBg.getLayoutParams();
            params.height = h;
            cardViewForBg.setLayoutParams(params);

            int s = (screenHeight * 28) / 100;
            ViewGroup.LayoutParams params2 = cl_img.getLayoutParams();
            params2.height = s;
            cl_img.setLayoutParams(params2);
        } catch (Exception e) {
        }
    }

    //---------------SET_HEIGHT_OF_BOTTOM_SHEET_END---------//

    //-------------------------------------TEXT_COLOR_&_FONTS------------------------------------
    private void txtColor() {
        // Restores the preview text color from "TXT_COLOR". An empty value or an unmatched key,
        // including the white and black keys, leaves the current color.
        try {
            String txtClick = prefValues.getSharedPreferencesDefault("TXT_COLOR");
            if (!txtClick.equals("")) {
                if (txtClick.equals("cv_txtorange")) {
                    textView.setTextColor(Color.parseColor("#F25A58"));

                } else if (txtClick.equals("cv_txthapticBlue")) {
                    textView.setTextColor(Color.parseColor("#48ADC4"));

                } else if (txtClick.equals("cv_txtpink")) {
                    textView.setTextColor(Color.parseColor("#FFC7F7"));

                } else if (txtClick.equals("cv_txtgreen")) {
                    textView.setTextColor(Color.parseColor("#C7E6C8"));

                } else if (txtClick.equals("cv_txtblue")) {
                    textView.setTextColor(Color.parseColor("#4F52E6"));

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores the saved font and tile highlight from "FONT_file" on every resume. This repaints
     * over a font clicked before a pause, but fontname still holds that clicked key, so a later
     * save stores it anyway.
     */
    private void fonts() {
        try {
            String font = prefValues.getSharedPreferencesDefault("FONT_file");
            // With nothing saved, the first tile is highlighted while the text keeps the layout's
            // typeface.
            if (font.equals("")) {
                rlfont1.setSelected(true);
                rlfont2.setSelected(false);
                rlfont3.setSelected(false);
                rlfont4.setSelected(false);
                rlfont5.setSelected(false);
                rlfont6.setSelected(false);
                rlfont7.setSelected(false);
                rlfont8.setSelected(false);
                rlfont9.setSelected(false);
                rlfont10.setSelected(false);
                rlfont11.setSelected(false);
                rlfont12.setSelected(false);
            }

            if (font != "") {
                // Both suffixes map to one tile, so a "_theme" name and a "_custom" name restore
                // the same font. A key that matches none of the branches changes nothing.
                if (font.equals("avenirnextbold_theme") || font.equals("avenirnextbold_custom")) {
                    typeface = getResources().getFont(R.font.avenirnextbold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(true);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);


                } else if (font.equals("timesbold_theme") || font.equals("timesbold_custom")) {
                    typeface = getResources().getFont(R.font.timesbold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(true);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);


                } else if (font.equals("heavyequipment_theme") || font.equals("heavyequipment_custom")) {
                    typeface = getResources().getFont(R.font.heavyequipment);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(true);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);

                } else if (font.equals("baloothambiregular_theme") || font.equals("baloothambiregular_custom")) {
                    typeface = getResources().getFont(R.font.baloothambiregular);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(true);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);

                } else if (font.equals("ilovechristmas_theme") || font.equals("ilovechristmas_custom")) {
                    typeface = getResources().getFont(R.font.ilovechristmas);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(true);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);

                } else if (font.equals("blendascript_theme") || font.equals("blendascript_custom")) {
                    typeface = getResources().getFont(R.font.blendascript);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(true);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);

                } else if (font.equals("chalkboardbold_theme") || font.equals("chalkboardbold_custom")) {
                    typeface = getResources().getFont(R.font.chalkboardbold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(true);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);
                } else if (font.equals("dinalternatebold_theme") || font.equals("dinalternatebold_custom")) {
                    typeface = getResources().getFont(R.font.dinalternatebold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(true);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);
                } else if (font.equals("noteworthybold_theme") || font.equals("noteworthybold_custom")) {
                    typeface = getResources().getFont(R.font.noteworthybold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(true);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);
                } else if (font.equals("markerfeltthin_theme") || font.equals("markerfeltthin_custom")) {
                    typeface = getResources().getFont(R.font.markerfeltthin);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(true);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(false);
                } else if (font.equals("smilen_theme") || font.equals("smilen_custom")) {
                    typeface = getResources().getFont(R.font.smilen);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(true);
                    rlfont12.setSelected(false);
                } else if (font.equals("quicksandbold_theme") || font.equals("quicksandbold_custom")) {
                    typeface = getResources().getFont(R.font.quicksandbold);
                    textView.setTypeface(typeface);
                    //change bg as selected
                    rlfont1.setSelected(false);
                    rlfont2.setSelected(false);
                    rlfont3.setSelected(false);
                    rlfont4.setSelected(false);
                    rlfont5.setSelected(false);
                    rlfont6.setSelected(false);
                    rlfont7.setSelected(false);
                    rlfont8.setSelected(false);
                    rlfont9.setSelected(false);
                    rlfont10.setSelected(false);
                    rlfont11.setSelected(false);
                    rlfont12.setSelected(true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Restores the preview background from the "type" and "nam" pair in "Pref_file". Only the
     * video case sets the choice flags; the other cases leave them as they were, so resuming with
     * nothing newly picked does not lead a save to rewrite the stored background.
     */
    private void checkcolor() {
        try {
            SharedPreferences preferences = this.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = preferences.getString("type", "");
            String value = preferences.getString("nam", "");

            switch (type) {

                // Nothing saved yet: a pink preview is shown, but nothing is recorded as chosen.
                case "":
                    imageView.setBackgroundResource(R.color.cv_pink);
                    break;
                case "color":

                    ApplayColor(value);
                    break;
                // Type "photo" is handled here, though none of this class's three writers produce
                // it.
                case "photo":
                    ApplyImage(value);
                    break;
                case "galleryImg":
                    ApplayGalleryImg(value);
                    break;
                // For a saved video, the preview falls back to black, and the flags mark
                // "cv_black" as the pending swatch. A later save then replaces the stored video
                // with that color.
                case "video":
                    iscolorname = true;
                    isGalleryimg = false;
                    isUnsplashImg = false;
                    colorName = "cv_black";
                    imageView.setBackgroundResource(R.color.black);
                    break;
                case "unsplashImg":
                    ApplyunsplashImg(value);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps a swatch key to its background resource. A null key shows black, and a key with no case
     * leaves the background unchanged.
     */
    public void ApplayColor(String value) {
        try {

            if (value != null) {
                switch (value) {

                    case "green":
                        imageView.setBackgroundResource(R.color.green);
                        break;
                    case "cv_orange":
                        imageView.setBackgroundResource(R.color.cv_orange);
                        break;
                    case "cv_hapticBlue":
                        imageView.setBackgroundResource(R.color.Hapic_blue);
                        break;
                    case "cv_pink":
                        imageView.setBackgroundResource(R.color.cv_pink);
                        break;
                    case "cv_green":
                        imageView.setBackgroundResource(R.color.cv_green);
                        break;
                    case "cv_blue":
                        imageView.setBackgroundResource(R.color.cv_blue);
                        break;
                    case "rl_gradientpink":
                        imageView.setBackgroundResource(R.drawable.cv_colorgradient);
                        break;
                    case "cv_liteOrange":
                        imageView.setBackgroundResource(R.color.cv_liteOrange);
                        break;
                    case "cv_Yellow":
                        imageView.setBackgroundResource(R.color.cv_yellow);
                        break;
                    case "cv_babepink":
                        imageView.setBackgroundResource(R.color.cv_babepink);
                        break;
                    case "cv_purple":
                        imageView.setBackgroundResource(R.color.cv_purple);
                        break;
                    case "cv_ghreenshade":
                        imageView.setBackgroundResource(R.color.cv_greenshade);
                        break;
                    case "cv_black":
                        imageView.setBackgroundResource(R.color.black);
                        break;
                }

            } else {
                imageView.setBackgroundResource(R.color.black);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Loads a stored photo by name. "theme1" and "theme2" are drawable resources; any other name
     * is a file in the app's private "Wallpapers" folder. An empty name does nothing. There is no
     * catch here, so failures reach checkcolor's catch.
     */
    public void ApplyImage(String value) {
        int resid;
        if (!value.isEmpty()) {
            if (value.equals("theme1") || value.equals("theme2")) {
                // getIdentifier returns 0 when no drawable has that name.
                resid = getResources().getIdentifier(value, "drawable", getPackageName());
                // Builds the android.resource scheme, package and id form, so Glide can load the
                // resource like any other URI.
                String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + resid;
                Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                        .fitCenter().into(imageView);

            } else {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                String path = directory + "/" + value;
                Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                        .fitCenter().into(imageView);
            }
        }
    }

    /**
     * Reverses encodeTobase64: Base64 text to bytes to a Bitmap, then into the preview. An empty
     * value leaves the preview as it is, and a decode failure is absorbed by the catch.
     */
    public void ApplayGalleryImg(String Value) {
        try {
            if (!Value.isEmpty()) {
                byte[] data = Base64.decode(Value, Base64.DEFAULT);
                Bitmap imgBitMap = BitmapFactory.decodeStream(new ByteArrayInputStream(data));

                // Glide gets the decoded Bitmap with the memory cache skipped, so every resume
                // decodes and loads it again.
                Glide.with(this).asBitmap().load(imgBitMap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                        .fitCenter().into(imageView);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shows a saved Unsplash background. Online, it loads the stored URL; offline, it reads the
     * first file in the private "Atemp" folder, where downloadBG keeps a single copy.
     */
    public void ApplyunsplashImg(String Value) {
        try {
            if (!Value.isEmpty()) {
                boolean isConnected = App.isInternetConnected(getApplicationContext());
                if (isConnected) {
                    Glide.with(this).load(Value).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                            .fitCenter().into(imageView);
                } else {
                    // offline: fall back to the copy cached by downloadBG
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("Atemp", Context.MODE_PRIVATE);
                    File[] dirFiles = directory.listFiles();

                    // With no cached file, the array index throws and the catch leaves the preview
                    // unchanged.
                    Glide.with(getApplicationContext()).load(dirFiles[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                            .fitCenter().into(imageView);
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * The gallery button opens the picker directly, with no permission request first.
     */
    private void ButtonGallery() {
        try {
            buttonGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(CustomThemeActivity.this, "Customtheme_gallery");
                    pickImagesFromGallery();
                }
            });

        } catch (Exception e) {
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // A grant for PERMISSION_CODE opens the gallery. A denial or an empty result array
            // only shows a toast.
            if (requestCode == PERMISSION_CODE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImagesFromGallery();
                } else {
                    custom_toast.showWhiteToast("Permission denied...!");
                }
            }
            // The superclass call runs for every request code, after this class's own handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
        }
    }

    /**
     * ACTION_PICK with an image MIME type. The choice comes back as a content Uri under
     * PICK_IMAGE_CODE.
     */
    private void pickImagesFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {


            // A cancelled pick, meaning any result code other than RESULT_OK, changes nothing.
            if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_CODE) {
                // The gallery image becomes the pending background. onResume runs after this
                // callback, sees only isGalleryimg set and skips checkcolor, so the new preview is
                // kept.
                isGalleryimg = true;
                isUnsplashImg = false;
                iscolorname = false;
                // The picked Uri is only displayed here; its pixels are captured from the preview
                // when the theme is saved.
                Glide.with(getApplicationContext()).load(data.getData())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageView);

            } else if (resultCode == RESULT_OK && requestCode == PERMISSION_CODE) {

                ArrayList productsList = new ArrayList<>();

                if (data != null) {
                    // The picker returns its choices as a parcelable list, and only the first
                    // photo is used.
                    ArrayList<UnsplashPhoto> photos = data.getParcelableArrayListExtra("EXTRA_PHOTOS");

                    if (photos != null && photos.size() != 0) {
                        // The regular-size URL is the one that is displayed, downloaded and later
                        // stored.
                        urlUnsplash = photos.get(0).getUrls().getRegular();
                        // The copy starts right away, even when offline. downloadBG empties
                        // "Atemp" before connecting, so the previous cached copy is removed even
                        // if the new download then fails and is only logged.
                        new downloadBGinBackground().execute(urlUnsplash);
                        boolean isConnected = App.isInternetConnected(getApplicationContext());
                        // The preview is loaded from the network only when online. Offline, the
                        // flags still switch to Unsplash below, and the preview keeps its previous
                        // content.
                        if (isConnected) {
                            Glide.with(getApplicationContext()).load(urlUnsplash)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter()
                                    .into(imageView);
                        }
                        isUnsplashImg = true;
                        isGalleryimg = false;
                        iscolorname = false;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs downloadBG on AsyncTask's background thread, so the network and file work happen off
     * the main thread. There is no result or completion callback.
     */
    private class downloadBGinBackground extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... UnsplashImages) {
            // Only the first URL passed to execute is downloaded.
            String value = UnsplashImages[0];
            downloadBG(value);
            return null;
        }
    }

    /**
     * Replaces the offline copy of the Unsplash image: it empties the private "Atemp" folder, then
     * streams the URL's body into "affimage.png" there. Any exception is printed and the method
     * returns, which can leave the folder empty or holding a partly written file.
     */
    private void downloadBG(String value) {
        String photoname1 = "affimage";
        URL url1 = null;
        try {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("Atemp", Context.MODE_PRIVATE);
            File[] dirFiles = directory.listFiles();
            // Every existing file is deleted, so the folder ends up holding only the new download.
            // The offline fallback's first-file lookup relies on that.
            if (dirFiles.length != 0) {
                for (int ii = 0; ii < dirFiles.length; ii++) {
                    File file = new File(directory, dirFiles[ii].getName());
                    if(file.exists()){
                        dirFiles[ii].delete();
                    }
                }
            }
            url1 = new URL(value);
            HttpURLConnection c1 = (HttpURLConnection) url1.openConnection();
            c1.setRequestMethod("GET");
            c1.connect();
            // A non-OK status is logged and the method goes on. For statuses of 400 and above,
            // getInputStream then throws, and the catch ends the download.
            if (c1.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("dalksnda", "Server returned HTTP " + c1.getResponseCode() + " "
                        + c1.getResponseMessage());
            }

            // The folder is looked up again through a wrapper of the activity. getDir resolves to
            // the same app-private "Atemp" folder that was emptied above.
            ContextWrapper cw1 = new ContextWrapper(this);
            File directory1 = cw1.getDir("Atemp", Context.MODE_PRIVATE);
            // The file is named .png whatever format the server sends; the bytes are written
            // exactly as received.
            File file1 = new File(directory1, photoname1 + ".png");
            FileOutputStream f1 = new FileOutputStream(file1);
            InputStream in1 = c1.getInputStream();
            // Copies in 1 KB chunks and writes only the bytes each read returned. For example, a
            // 2500-byte body may arrive as 1024, 1024 and 452 bytes, after which read returns -1
            // and the loop ends.
            byte[] buffer1 = new byte[1024];
            int len11 = 0;
            while ((len11 = in1.read(buffer1)) != -1) {
                f1.write(buffer1, 0, len11);
            }
            f1.close();
            in1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes a Bitmap for storage in preferences: PNG into memory, then Base64. PNG is
     * lossless, so the quality value 100 has no effect. Base64 turns every 3 bytes into 4
     * characters, so 300 PNG bytes become 400 characters before the line breaks DEFAULT adds.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();

        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    @Override
    protected void onResume() {
        try {
            // reload the saved background unless exactly one picked image is pending
            if ((isGalleryimg == false || isUnsplashImg == true) && (isUnsplashImg == false || isGalleryimg == true)) {
                checkcolor();
            }
        } catch (Exception e) {
        }
        // Font and text color are restored on every resume, after the background.
        fonts();
        txtColor();

        super.onResume();
    }
}
