/*
 * Binds dialog_theme_home into four typed children plus the root. Both inflate overloads end in
 * bind, which resolves buttonViewNow, img_TH, text_1 and text_2 in that order. It throws a
 * NullPointerException naming the first id it cannot find. clMain and getRoot return the same
 * ConstraintLayout.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogThemeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonViewNow;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Bound from R.id.img_TH; the fields here take their ids' names with the underscore removed, so
   * text_1 becomes text1.
   */
  @NonNull
  public final CardView imgTH;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private DialogThemeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonViewNow, @NonNull ConstraintLayout clMain,
      @NonNull CardView imgTH, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.buttonViewNow = buttonViewNow;
    this.clMain = clMain;
    this.imgTH = imgTH;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps root pointing at the
    // layout's own top view. bind needs that view for the cast and the lookups.
    View root = inflater.inflate(R.layout.dialog_theme_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonViewNow;
      RelativeLayout buttonViewNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNow == null) {
        break missingId;
      }

      // Taken from the root between two lookups. A root of another type fails here with
      // ClassCastException once buttonViewNow has been found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.img_TH;
      CardView imgTH = ViewBindings.findChildViewById(rootView, id);
      if (imgTH == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new DialogThemeHomeBinding((ConstraintLayout) rootView, buttonViewNow, clMain, imgTH,
          text1, text2);
    }
    // For example, with only text_2 missing, the three earlier lookups succeed, id is left at
    // R.id.text_2, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
