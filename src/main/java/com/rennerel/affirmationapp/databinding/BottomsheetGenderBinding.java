/*
 * Wraps the bottomsheet_gender layout in an object that holds one non-null field for each view
 * with an ID. inflate builds the layout and passes its root to bind, and bind can also be used on
 * a view that was inflated elsewhere. bind resolves fourteen children by ID in a fixed order,
 * throws a NullPointerException naming the first one that is missing, and otherwise builds the
 * instance through the private constructor. The root ConstraintLayout is stored twice, privately
 * for getRoot and publicly as clGender.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Instances cannot change after they are built: the constructor is private and every field is
 * final.
 */
public final class BottomsheetGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView OtherEnb;

  @NonNull
  public final RelativeLayout backImageViewGender;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by searching the children.
   */
  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ImageView femaleEnb;

  @NonNull
  public final RelativeLayout imageSaveGender;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final LinearLayout linearLayoutMale;

  @NonNull
  public final LinearLayout linearLayoutOther;

  @NonNull
  public final LinearLayout linearfemale;

  @NonNull
  public final ImageView maleEnb;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtNameOther;

  @NonNull
  public final TextView txtNamefemale;

  @NonNull
  public final TextView txtNamemale;

  /**
   * Called only from bind once every lookup has produced a view, and clGender and rootView arrive
   * here as the same reference.
   */
  private BottomsheetGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView OtherEnb,
      @NonNull RelativeLayout backImageViewGender, @NonNull ConstraintLayout clGender,
      @NonNull ImageView femaleEnb, @NonNull RelativeLayout imageSaveGender,
      @NonNull ImageView imgSlide, @NonNull LinearLayout linearLayoutMale,
      @NonNull LinearLayout linearLayoutOther, @NonNull LinearLayout linearfemale,
      @NonNull ImageView maleEnb, @NonNull RelativeLayout relativeLayout, @NonNull TextView text,
      @NonNull TextView txtNameOther, @NonNull TextView txtNamefemale,
      @NonNull TextView txtNamemale) {
    this.rootView = rootView;
    this.OtherEnb = OtherEnb;
    this.backImageViewGender = backImageViewGender;
    this.clGender = clGender;
    this.femaleEnb = femaleEnb;
    this.imageSaveGender = imageSaveGender;
    this.imgSlide = imgSlide;
    this.linearLayoutMale = linearLayoutMale;
    this.linearLayoutOther = linearLayoutOther;
    this.linearfemale = linearfemale;
    this.maleEnb = maleEnb;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.txtNameOther = txtNameOther;
    this.txtNamefemale = txtNamefemale;
    this.txtNamemale = txtNamemale;
  }

  /**
   * Returns the root passed to bind, which is also the value of clGender.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static BottomsheetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; a non-null parent only shapes the root's layout params,
   * and addView attaches it afterwards when requested. attachToParent true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static BottomsheetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and the first null result breaks out of this block, so the
    // code after it reports exactly that ID. Later lookups are skipped, so only the first absent
    // view is named.
    missingId: {
      id = R.id.Other_enb;
      ImageView OtherEnb = ViewBindings.findChildViewById(rootView, id);
      if (OtherEnb == null) {
        break missingId;
      }

      id = R.id.backImageViewGender;
      RelativeLayout backImageViewGender = ViewBindings.findChildViewById(rootView, id);
      if (backImageViewGender == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step needs no null check and leaves id
      // unchanged. The cast throws ClassCastException, not the missing-ID exception, if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout clGender = (ConstraintLayout) rootView;

      id = R.id.female_enb;
      ImageView femaleEnb = ViewBindings.findChildViewById(rootView, id);
      if (femaleEnb == null) {
        break missingId;
      }

      id = R.id.imageSaveGender;
      RelativeLayout imageSaveGender = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveGender == null) {
        break missingId;
      }

      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.linearLayoutMale;
      LinearLayout linearLayoutMale = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMale == null) {
        break missingId;
      }

      id = R.id.linearLayoutOther;
      LinearLayout linearLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOther == null) {
        break missingId;
      }

      id = R.id.linearfemale;
      LinearLayout linearfemale = ViewBindings.findChildViewById(rootView, id);
      if (linearfemale == null) {
        break missingId;
      }

      id = R.id.male_enb;
      ImageView maleEnb = ViewBindings.findChildViewById(rootView, id);
      if (maleEnb == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtNameOther;
      TextView txtNameOther = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOther == null) {
        break missingId;
      }

      id = R.id.txtNamefemale;
      TextView txtNamefemale = ViewBindings.findChildViewById(rootView, id);
      if (txtNamefemale == null) {
        break missingId;
      }

      id = R.id.txtNamemale;
      TextView txtNamemale = ViewBindings.findChildViewById(rootView, id);
      if (txtNamemale == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast repeats the one made for
      // clGender.
      return new BottomsheetGenderBinding((ConstraintLayout) rootView, OtherEnb, backImageViewGender,
          clGender, femaleEnb, imageSaveGender, imgSlide, linearLayoutMale, linearLayoutOther,
          linearfemale, maleEnb, relativeLayout, text, txtNameOther, txtNamefemale, txtNamemale);
    }
    // Converts the failed ID to a name such as package:id/entry. For example, if txtNamemale were
    // absent, id would hold R.id.txtNamemale and the message would end with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
