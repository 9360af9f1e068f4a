/*
 * Holds final typed references to 26 required views of the activity_ob4 layout plus its
 * ConstraintLayout root. The views are a ScrollView, a button, four RelativeLayouts, thirteen
 * ImageViews, a nested ConstraintLayout and six TextViews. inflate builds the layout and passes
 * its root to bind. bind looks up every id in sequence, and only when all are present does it call
 * the private constructor; the first absent id stops the process with a NullPointerException
 * naming that id. The fields never change after construction, so a new binding is needed for a
 * different view tree.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityOb4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id CL and typed as a ScrollView, so it can host only one direct child.
   */
  @NonNull
  public final ScrollView CL;

  @NonNull
  public final Button buttonContinue5OB4;

  /**
   * imageMinusOB and imageplusOB are RelativeLayouts, not ImageViews, so ImageView calls such as
   * setImageResource are not available on them.
   */
  @NonNull
  public final RelativeLayout imageMinusOB;

  @NonNull
  public final RelativeLayout imageplusOB;

  /**
   * The twelve numbered image fields are ordered by the string order of their names: img1, img10,
   * img11, img12, then img2 through img9. The constructor and bind follow the same order.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * imgMobile is a thirteenth ImageView, separate from the numbered set.
   */
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeX;

  /**
   * A ConstraintLayout nested inside the layout, distinct from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout standardBottomSheetOB;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewX;

  @NonNull
  public final TextView txtskip;

  @NonNull
  public final TextView txtskipdemo;

  /**
   * Takes 26 views after the root, all by position. Runs of the same type, such as the twelve
   * numbered ImageViews or the TextViews, compile in any order, so an argument swapped at the call
   * site would silently bind a field to the wrong view.
   */
  private ActivityOb4Binding(@NonNull ConstraintLayout rootView, @NonNull ScrollView CL,
      @NonNull Button buttonContinue5OB4, @NonNull RelativeLayout imageMinusOB,
      @NonNull RelativeLayout imageplusOB, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull ImageView imgMobile, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeX, @NonNull ConstraintLayout standardBottomSheetOB,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textViewX, @NonNull TextView txtskip, @NonNull TextView txtskipdemo) {
    this.rootView = rootView;
    this.CL = CL;
    this.buttonContinue5OB4 = buttonContinue5OB4;
    this.imageMinusOB = imageMinusOB;
    this.imageplusOB = imageplusOB;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgMobile = imgMobile;
    this.relativeLayout1 = relativeLayout1;
    this.relativeX = relativeX;
    this.standardBottomSheetOB = standardBottomSheetOB;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textViewX = textViewX;
    this.txtskip = txtskip;
    this.txtskipdemo = txtskipdemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOb4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ob4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOb4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With 26 checks in a row, the exception names the earliest missing id in this order. For
    // example, if both img10 and img3 are absent, img10 is checked first and is the one reported.
    missingId: {
      id = R.id.CL;
      ScrollView CL = ViewBindings.findChildViewById(rootView, id);
      if (CL == null) {
        break missingId;
      }

      id = R.id.buttonContinue5OB4;
      Button buttonContinue5OB4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue5OB4 == null) {
        break missingId;
      }

      id = R.id.imageMinusOB;
      RelativeLayout imageMinusOB = ViewBindings.findChildViewById(rootView, id);
      if (imageMinusOB == null) {
        break missingId;
      }

      id = R.id.imageplusOB;
      RelativeLayout imageplusOB = ViewBindings.findChildViewById(rootView, id);
      if (imageplusOB == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeX;
      RelativeLayout relativeX = ViewBindings.findChildViewById(rootView, id);
      if (relativeX == null) {
        break missingId;
      }

      // The layout id standard_bottom_sheet_OB is held in the field standardBottomSheetOB.
      id = R.id.standard_bottom_sheet_OB;
      ConstraintLayout standardBottomSheetOB = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheetOB == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewX;
      TextView textViewX = ViewBindings.findChildViewById(rootView, id);
      if (textViewX == null) {
        break missingId;
      }

      // txtskip and txtskipdemo are separate required views; both must exist in the layout.
      id = R.id.txtskip;
      TextView txtskip = ViewBindings.findChildViewById(rootView, id);
      if (txtskip == null) {
        break missingId;
      }

      id = R.id.txtskipdemo;
      TextView txtskipdemo = ViewBindings.findChildViewById(rootView, id);
      if (txtskipdemo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The argument list must match
      // the constructor's parameter order exactly, including the string-sorted img fields.
      return new ActivityOb4Binding((ConstraintLayout) rootView, CL, buttonContinue5OB4,
          imageMinusOB, imageplusOB, img1, img10, img11, img12, img2, img3, img4, img5, img6, img7,
          img8, img9, imgMobile, relativeLayout1, relativeX, standardBottomSheetOB, textView1,
          textView2, textView4, textViewX, txtskip, txtskipdemo);
    }
    // id still holds the view that failed, because every step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
