/*
 * Gives typed, non-null access to the views of the activity_custom_theme layout. The two inflate
 * methods build the view tree from R.layout.activity_custom_theme and pass its root to bind. bind
 * looks up each required id below that root in a fixed order, stops at the first id it cannot find
 * and throws, and otherwise hands every view to the private constructor. The resulting object only
 * stores final references, so it keeps no state beyond the view tree it was built from. A caller
 * either inflates through this class or already holds a tree from the same layout and calls bind
 * on its root.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * An instance exists only after every lookup in bind has succeeded, so none of its fields can be
 * null, and none of them can be reassigned afterwards.
 */
public final class ActivityCustomThemeBinding implements ViewBinding {
  /**
   * The root of the bound tree, handed out by getRoot; bind passes the same object here and into
   * clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgTxt;

  @NonNull
  public final CardView cardViewForBg;

  @NonNull
  public final ConstraintLayout clAb;

  @NonNull
  public final CardView clImg;

  /**
   * Not found by id: bind fills it by casting the root itself, so for every instance clMain and
   * rootView are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Looked up under R.id.color_layout, a different id from the R.id.colorlayout behind the next
   * field, so the two fields differ only in letter case yet refer to separate views.
   */
  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final ConstraintLayout colorlayout;

  @NonNull
  public final CardView colorpic;

  @NonNull
  public final CardView cvBabepink;

  @NonNull
  public final CardView cvBlue;

  @NonNull
  public final CardView cvGhreenshade;

  @NonNull
  public final CardView cvGreen;

  @NonNull
  public final CardView cvHapticBlue;

  @NonNull
  public final CardView cvLiteOrange;

  @NonNull
  public final CardView cvOrange;

  @NonNull
  public final CardView cvPink;

  @NonNull
  public final CardView cvPurple;

  @NonNull
  public final CardView cvTxtblue;

  @NonNull
  public final CardView cvTxtgreen;

  @NonNull
  public final CardView cvTxthapticBlue;

  @NonNull
  public final CardView cvTxtorange;

  @NonNull
  public final CardView cvTxtpink;

  @NonNull
  public final CardView cvYellow;

  @NonNull
  public final TextView firstfont;

  @NonNull
  public final ConstraintLayout fontLayout;

  @NonNull
  public final TextView fontTxt;

  @NonNull
  public final RelativeLayout imagBack;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout imgDone;

  @NonNull
  public final TextView imgTxt;

  @NonNull
  public final LinearLayout linearLScrollview;

  @NonNull
  public final LinearLayout linearLayoutLine2;

  @NonNull
  public final ConstraintLayout linearLayoutTxt;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlButtonGallery;

  @NonNull
  public final RelativeLayout rlButtonUnsplash;

  /**
   * Declared as a CardView, so the element carrying R.id.rl_gradientpink in the layout must be a
   * CardView or a subclass; bind assigns the looked-up view to a CardView variable and any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final CardView rlGradientpink;

  /**
   * The twelve rlfont fields are filled by bind in name order rather than numeric order: rlfont1,
   * rlfont10, rlfont11, rlfont12, then rlfont2 through rlfont9.
   */
  @NonNull
  public final RelativeLayout rlfont1;

  @NonNull
  public final RelativeLayout rlfont10;

  @NonNull
  public final RelativeLayout rlfont11;

  @NonNull
  public final RelativeLayout rlfont12;

  @NonNull
  public final RelativeLayout rlfont2;

  @NonNull
  public final RelativeLayout rlfont3;

  @NonNull
  public final RelativeLayout rlfont4;

  @NonNull
  public final RelativeLayout rlfont5;

  @NonNull
  public final RelativeLayout rlfont6;

  @NonNull
  public final RelativeLayout rlfont7;

  @NonNull
  public final RelativeLayout rlfont8;

  @NonNull
  public final RelativeLayout rlfont9;

  @NonNull
  public final TextView textofcustom;

  @NonNull
  public final TextView txtCustomAffirmations;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final CardView txtblack;

  @NonNull
  public final CardView txtcolorpic;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields. Many parameters share a type (more than twenty are CardView), so two swapped
   * arguments in the call from bind would still compile and silently bind a field to the wrong
   * view.
   */
  private ActivityCustomThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgTxt,
      @NonNull CardView cardViewForBg, @NonNull ConstraintLayout clAb, @NonNull CardView clImg,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout colorLayout,
      @NonNull ConstraintLayout colorlayout, @NonNull CardView colorpic,
      @NonNull CardView cvBabepink, @NonNull CardView cvBlue, @NonNull CardView cvGhreenshade,
      @NonNull CardView cvGreen, @NonNull CardView cvHapticBlue, @NonNull CardView cvLiteOrange,
      @NonNull CardView cvOrange, @NonNull CardView cvPink, @NonNull CardView cvPurple,
      @NonNull CardView cvTxtblue, @NonNull CardView cvTxtgreen,
      @NonNull CardView cvTxthapticBlue, @NonNull CardView cvTxtorange,
      @NonNull CardView cvTxtpink, @NonNull CardView cvYellow, @NonNull TextView firstfont,
      @NonNull ConstraintLayout fontLayout, @NonNull TextView fontTxt,
      @NonNull RelativeLayout imagBack, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imageview, @NonNull RelativeLayout imgDone, @NonNull TextView imgTxt,
      @NonNull LinearLayout linearLScrollview, @NonNull LinearLayout linearLayoutLine2,
      @NonNull ConstraintLayout linearLayoutTxt, @NonNull ProgressBar progressBarCircle,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlButtonGallery,
      @NonNull RelativeLayout rlButtonUnsplash, @NonNull CardView rlGradientpink,
      @NonNull RelativeLayout rlfont1, @NonNull RelativeLayout rlfont10,
      @NonNull RelativeLayout rlfont11, @NonNull RelativeLayout rlfont12,
      @NonNull RelativeLayout rlfont2, @NonNull RelativeLayout rlfont3,
      @NonNull RelativeLayout rlfont4, @NonNull RelativeLayout rlfont5,
      @NonNull RelativeLayout rlfont6, @NonNull RelativeLayout rlfont7,
      @NonNull RelativeLayout rlfont8, @NonNull RelativeLayout rlfont9,
      @NonNull TextView textofcustom, @NonNull TextView txtCustomAffirmations,
      @NonNull TextView txtTime, @NonNull CardView txtblack, @NonNull CardView txtcolorpic) {
    // Plain assignments with no checks; the null checks have already run in bind before this
    // constructor is reached.
    this.rootView = rootView;
    this.bgTxt = bgTxt;
    this.cardViewForBg = cardViewForBg;
    this.clAb = clAb;
    this.clImg = clImg;
    this.clMain = clMain;
    this.colorLayout = colorLayout;
    this.colorlayout = colorlayout;
    this.colorpic = colorpic;
    this.cvBabepink = cvBabepink;
    this.cvBlue = cvBlue;
    this.cvGhreenshade = cvGhreenshade;
    this.cvGreen = cvGreen;
    this.cvHapticBlue = cvHapticBlue;
    this.cvLiteOrange = cvLiteOrange;
    this.cvOrange = cvOrange;
    this.cvPink = cvPink;
    this.cvPurple = cvPurple;
    this.cvTxtblue = cvTxtblue;
    this.cvTxtgreen = cvTxtgreen;
    this.cvTxthapticBlue = cvTxthapticBlue;
    this.cvTxtorange = cvTxtorange;
    this.cvTxtpink = cvTxtpink;
    this.cvYellow = cvYellow;
    this.firstfont = firstfont;
    this.fontLayout = fontLayout;
    this.fontTxt = fontTxt;
    this.imagBack = imagBack;
    this.imageLayout = imageLayout;
    this.imageview = imageview;
    this.imgDone = imgDone;
    this.imgTxt = imgTxt;
    this.linearLScrollview = linearLScrollview;
    this.linearLayoutLine2 = linearLayoutLine2;
    this.linearLayoutTxt = linearLayoutTxt;
    this.progressBarCircle = progressBarCircle;
    this.relativeLayout = relativeLayout;
    this.rlButtonGallery = rlButtonGallery;
    this.rlButtonUnsplash = rlButtonUnsplash;
    this.rlGradientpink = rlGradientpink;
    this.rlfont1 = rlfont1;
    this.rlfont10 = rlfont10;
    this.rlfont11 = rlfont11;
    this.rlfont12 = rlfont12;
    this.rlfont2 = rlfont2;
    this.rlfont3 = rlfont3;
    this.rlfont4 = rlfont4;
    this.rlfont5 = rlfont5;
    this.rlfont6 = rlfont6;
    this.rlfont7 = rlfont7;
    this.rlfont8 = rlfont8;
    this.rlfont9 = rlfont9;
    this.textofcustom = textofcustom;
    this.txtCustomAffirmations = txtCustomAffirmations;
    this.txtTime = txtTime;
    this.txtblack = txtblack;
    this.txtcolorpic = txtcolorpic;
  }

  /**
   * Returns the exact view bind received, narrowed to ConstraintLayout, which is the view a caller
   * would pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root is detached and
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when attachToParent is true the method
   * calls addView on parent directly.
   */
  @NonNull
  public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and adds the root by hand in the next step,
    // so parent here only supplies layout parameters for the root and is not modified yet.
    View root = inflater.inflate(R.layout.activity_custom_theme, parent, false);
    // Attaching happens before bind runs, so when attachToParent is true the root is already
    // inside parent by the time the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any other root, so a layout
    // missing a required id fails here too.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below, and the required ids are
   * searched for below it. The lookups run one at a time, and the first id that finds nothing ends
   * the search for all later ids.
   */
  @NonNull
  public static ActivityCustomThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Every successful path leaves this block through the return at its end, so control only
    // reaches the code after the block through a break. At that point id still holds the lookup
    // that failed.
    missingId: {
      // Example of a failure: if the layout had no view with this id, bindTxt would be null, the
      // break would fire with id equal to R.id.bg_txt, and the error would name that id while
      // every later lookup is skipped.
      id = R.id.bg_txt;
      TextView bgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bgTxt == null) {
        break missingId;
      }

      id = R.id.cardViewForBg;
      CardView cardViewForBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewForBg == null) {
        break missingId;
      }

      id = R.id.cl_ab;
      ConstraintLayout clAb = ViewBindings.findChildViewById(rootView, id);
      if (clAb == null) {
        break missingId;
      }

      id = R.id.cl_img;
      CardView clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups, so a root that is not a
      // ConstraintLayout but contains bg_txt, cardViewForBg, cl_ab and cl_img fails here with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.color_layout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // Separate from the color_layout lookup above; both ids must be present, and each failure
      // would report its own name.
      id = R.id.colorlayout;
      ConstraintLayout colorlayout = ViewBindings.findChildViewById(rootView, id);
      if (colorlayout == null) {
        break missingId;
      }

      id = R.id.colorpic;
      CardView colorpic = ViewBindings.findChildViewById(rootView, id);
      if (colorpic == null) {
        break missingId;
      }

      id = R.id.cv_babepink;
      CardView cvBabepink = ViewBindings.findChildViewById(rootView, id);
      if (cvBabepink == null) {
        break missingId;
      }

      id = R.id.cv_blue;
      CardView cvBlue = ViewBindings.findChildViewById(rootView, id);
      if (cvBlue == null) {
        break missingId;
      }

      id = R.id.cv_ghreenshade;
      CardView cvGhreenshade = ViewBindings.findChildViewById(rootView, id);
      if (cvGhreenshade == null) {
        break missingId;
      }

      id = R.id.cv_green;
      CardView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_hapticBlue;
      CardView cvHapticBlue = ViewBindings.findChildViewById(rootView, id);
      if (cvHapticBlue == null) {
        break missingId;
      }

      id = R.id.cv_liteOrange;
      CardView cvLiteOrange = ViewBindings.findChildViewById(rootView, id);
      if (cvLiteOrange == null) {
        break missingId;
      }

      id = R.id.cv_orange;
      CardView cvOrange = ViewBindings.findChildViewById(rootView, id);
      if (cvOrange == null) {
        break missingId;
      }

      id = R.id.cv_pink;
      CardView cvPink = ViewBindings.findChildViewById(rootView, id);
      if (cvPink == null) {
        break missingId;
      }

      id = R.id.cv_purple;
      CardView cvPurple = ViewBindings.findChildViewById(rootView, id);
      if (cvPurple == null) {
        break missingId;
      }

      id = R.id.cv_txtblue;
      CardView cvTxtblue = ViewBindings.findChildViewById(rootView, id);
      if (cvTxtblue == null) {
        break missingId;
      }

      id = R.id.cv_txtgreen;
      CardView cvTxtgreen = ViewBindings.findChildViewById(rootView, id);
      if (cvTxtgreen == null) {
        break missingId;
      }

      id = R.id.cv_txthapticBlue;
      CardView cvTxthapticBlue = ViewBindings.findChildViewById(rootView, id);
      if (cvTxthapticBlue == null) {
        break missingId;
      }

      id = R.id.cv_txtorange;
      CardView cvTxtorange = ViewBindings.findChildViewById(rootView, id);
      if (cvTxtorange == null) {
        break missingId;
      }

      id = R.id.cv_txtpink;
      CardView cvTxtpink = ViewBindings.findChildViewById(rootView, id);
      if (cvTxtpink == null) {
        break missingId;
      }

      // The id here is cv_Yellow with a capital Y; resource ids are matched exactly, so a layout
      // using cv_yellow would not satisfy this lookup.
      id = R.id.cv_Yellow;
      CardView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      id = R.id.firstfont;
      TextView firstfont = ViewBindings.findChildViewById(rootView, id);
      if (firstfont == null) {
        break missingId;
      }

      id = R.id.font_layout;
      ConstraintLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.font_txt;
      TextView fontTxt = ViewBindings.findChildViewById(rootView, id);
      if (fontTxt == null) {
        break missingId;
      }

      id = R.id.imagBack;
      RelativeLayout imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img_done;
      RelativeLayout imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_txt;
      TextView imgTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt == null) {
        break missingId;
      }

      id = R.id.linearL_scrollview;
      LinearLayout linearLScrollview = ViewBindings.findChildViewById(rootView, id);
      if (linearLScrollview == null) {
        break missingId;
      }

      id = R.id.linearLayoutLine2;
      LinearLayout linearLayoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLine2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTxt;
      ConstraintLayout linearLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTxt == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_buttonGallery;
      RelativeLayout rlButtonGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonGallery == null) {
        break missingId;
      }

      id = R.id.rl_buttonUnsplash;
      RelativeLayout rlButtonUnsplash = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonUnsplash == null) {
        break missingId;
      }

      id = R.id.rl_gradientpink;
      CardView rlGradientpink = ViewBindings.findChildViewById(rootView, id);
      if (rlGradientpink == null) {
        break missingId;
      }

      // Order matters when several views are absent: with both rlfont2 and rlfont10 missing,
      // rlfont10 is looked up first, so the error names rlfont10 and rlfont2 is never checked.
      id = R.id.rlfont1;
      RelativeLayout rlfont1 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont1 == null) {
        break missingId;
      }

      id = R.id.rlfont10;
      RelativeLayout rlfont10 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont10 == null) {
        break missingId;
      }

      id = R.id.rlfont11;
      RelativeLayout rlfont11 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont11 == null) {
        break missingId;
      }

      id = R.id.rlfont12;
      RelativeLayout rlfont12 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont12 == null) {
        break missingId;
      }

      id = R.id.rlfont2;
      RelativeLayout rlfont2 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont2 == null) {
        break missingId;
      }

      id = R.id.rlfont3;
      RelativeLayout rlfont3 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont3 == null) {
        break missingId;
      }

      id = R.id.rlfont4;
      RelativeLayout rlfont4 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont4 == null) {
        break missingId;
      }

      id = R.id.rlfont5;
      RelativeLayout rlfont5 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont5 == null) {
        break missingId;
      }

      id = R.id.rlfont6;
      RelativeLayout rlfont6 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont6 == null) {
        break missingId;
      }

      id = R.id.rlfont7;
      RelativeLayout rlfont7 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont7 == null) {
        break missingId;
      }

      id = R.id.rlfont8;
      RelativeLayout rlfont8 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont8 == null) {
        break missingId;
      }

      id = R.id.rlfont9;
      RelativeLayout rlfont9 = ViewBindings.findChildViewById(rootView, id);
      if (rlfont9 == null) {
        break missingId;
      }

      id = R.id.textofcustom;
      TextView textofcustom = ViewBindings.findChildViewById(rootView, id);
      if (textofcustom == null) {
        break missingId;
      }

      id = R.id.txtCustomAffirmations;
      TextView txtCustomAffirmations = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomAffirmations == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtblack;
      CardView txtblack = ViewBindings.findChildViewById(rootView, id);
      if (txtblack == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the views found below the root were
      // present with the expected types.
      id = R.id.txtcolorpic;
      CardView txtcolorpic = ViewBindings.findChildViewById(rootView, id);
      if (txtcolorpic == null) {
        break missingId;
      }

      // Passes rootView again rather than clMain, but both are the same cast of one object. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityCustomThemeBinding((ConstraintLayout) rootView, bgTxt, cardViewForBg,
          clAb, clImg, clMain, colorLayout, colorlayout, colorpic, cvBabepink, cvBlue,
          cvGhreenshade, cvGreen, cvHapticBlue, cvLiteOrange, cvOrange, cvPink, cvPurple, cvTxtblue,
          cvTxtgreen, cvTxthapticBlue, cvTxtorange, cvTxtpink, cvYellow, firstfont, fontLayout,
          fontTxt, imagBack, imageLayout, imageview, imgDone, imgTxt, linearLScrollview,
          linearLayoutLine2, linearLayoutTxt, progressBarCircle, relativeLayout, rlButtonGallery,
          rlButtonUnsplash, rlGradientpink, rlfont1, rlfont10, rlfont11, rlfont12, rlfont2, rlfont3,
          rlfont4, rlfont5, rlfont6, rlfont7, rlfont8, rlfont9, textofcustom, txtCustomAffirmations,
          txtTime, txtblack, txtcolorpic);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so a
    // missing cv_blue would be reported as com.rennerel.affirmationapp:id/cv_blue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some views
    // absent. The only information carried out is the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
