/*
 * Binds the dialog_savetheme layout. The inflate overloads create its view tree, and bind collects
 * the required children into final fields, stopping with a NullPointerException at the first id it
 * cannot find. The result exposes the save button, texts and containers directly, and getRoot and
 * clMain give the same root.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogSavethemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  /**
   * Held as a Button, unlike the RelativeLayout buttons of the other dialog bindings, so the view
   * under R.id.buttonSaveCustom must be a Button.
   */
  @NonNull
  public final Button buttonSaveCustom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private DialogSavethemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull Button buttonSaveCustom,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonSaveCustom = buttonSaveCustom;
    this.cl = cl;
    this.clMain = clMain;
    this.relativelayouticon = relativelayouticon;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but is never attached by the
    // inflater. attachToParent decides that, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_savetheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavethemeBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so a break leaves the missing one in place for the
    // message.
    int id;
    // Lookups run in field order. Example: if buttonSaveCustom is missing, animationView is found
    // first and the break leaves id at R.id.buttonSaveCustom. cl and the later views are not
    // looked up.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonSaveCustom;
      Button buttonSaveCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCustom == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root is clMain and needs no id lookup. It must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new DialogSavethemeBinding((ConstraintLayout) rootView, animationView,
          buttonSaveCustom, cl, clMain, relativelayouticon, txt1, txt2);
    }
    // Converts the failed id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
