/*
 * Wraps the bottonsheet_info layout, whose root is a RelativeLayout, in an object with one
 * non-null field for each view with an ID. inflate builds the layout and hands its root to bind,
 * which can also be called on a view inflated elsewhere. bind resolves thirteen children by ID in
 * a fixed order, throws a NullPointerException naming the first one that is absent, and otherwise
 * builds the instance. The root serves both as the private value behind getRoot and as the public
 * field clMain.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Instances cannot change after they are built: the constructor is private and every field is
 * final.
 */
public final class BottonsheetInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other sheets, because bind
   * casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImgInfo;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by searching the children.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CardView stepOne;

  @NonNull
  public final CardView stepThree;

  @NonNull
  public final CardView stepTwo;

  /**
   * A RelativeLayout rather than a text view: bind assigns the view under R.id.text to that type,
   * so the layout must use a RelativeLayout there, or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout text;

  @NonNull
  public final TextView textAddWidget;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  /**
   * Called only from bind once all thirteen lookups have succeeded, with clMain and rootView as
   * the same reference.
   */
  private BottonsheetInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImgInfo,
      @NonNull RelativeLayout clMain, @NonNull ImageView imgSlide,
      @NonNull RelativeLayout relativeLayout, @NonNull CardView stepOne,
      @NonNull CardView stepThree, @NonNull CardView stepTwo, @NonNull RelativeLayout text,
      @NonNull TextView textAddWidget, @NonNull TextView txtNote1, @NonNull TextView txtNote2,
      @NonNull TextView txtStep1, @NonNull TextView txtStep2, @NonNull TextView txtStep3) {
    this.rootView = rootView;
    this.backImgInfo = backImgInfo;
    this.clMain = clMain;
    this.imgSlide = imgSlide;
    this.relativeLayout = relativeLayout;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.text = text;
    this.textAddWidget = textAddWidget;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonsheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a non-null parent only supplies layout params for the root,
   * then attaches with addView when requested. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static BottonsheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottonsheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottonsheetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, and the first null breaks out of this block with that ID
    // still held. The order is stepOne, stepThree, then stepTwo, so if both stepTwo and stepThree
    // were missing, the exception would name stepThree.
    missingId: {
      id = R.id.backImgInfo;
      ImageView backImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (backImgInfo == null) {
        break missingId;
      }

      // The root is cast directly, so there is no null check and id is not touched. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout clMain = (RelativeLayout) rootView;

      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.stepOne;
      CardView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      CardView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      CardView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.text;
      RelativeLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textAddWidget;
      TextView textAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (textAddWidget == null) {
        break missingId;
      }

      id = R.id.txtNote1;
      TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote1 == null) {
        break missingId;
      }

      id = R.id.txtNote2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      id = R.id.txtStep1;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txtStep2;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txtStep3;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast repeats the one made for clMain.
      return new BottonsheetInfoBinding((RelativeLayout) rootView, backImgInfo, clMain, imgSlide,
          relativeLayout, stepOne, stepThree, stepTwo, text, textAddWidget, txtNote1, txtNote2,
          txtStep1, txtStep2, txtStep3);
    }
    // Converts the failed ID into a name of the form package:id/entry. For example, a missing
    // txtStep3 leaves id at R.id.txtStep3, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
