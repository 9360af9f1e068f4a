/*
 * Wraps the dialog_add_own_back layout, whose root is a ConstraintLayout, in a binding with seven
 * view fields: an ImageView, three RelativeLayouts, two ConstraintLayouts and a TextView. bind
 * resolves six of them by id below the root, in order, and takes clMain directly from the root.
 * The inflate overloads only create the tree and defer to bind, so every instance, however
 * obtained, has passed the same missing-view check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogAddOwnBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final RelativeLayout buttonNoOWN;

  @NonNull
  public final RelativeLayout buttonYesOWN;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Always the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txtOwn1;

  private DialogAddOwnBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull RelativeLayout buttonNoOWN,
      @NonNull RelativeLayout buttonYesOWN, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clMain, @NonNull RelativeLayout relativelayouticon,
      @NonNull TextView txtOwn1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonNoOWN = buttonNoOWN;
    this.buttonYesOWN = buttonYesOWN;
    this.cl = cl;
    this.clMain = clMain;
    this.relativelayouticon = relativelayouticon;
    this.txtOwn1 = txtOwn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOwnBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOwnBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for the root's layout params; attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_own_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOwnBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonNoOWN;
      RelativeLayout buttonNoOWN = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoOWN == null) {
        break missingId;
      }

      id = R.id.buttonYesOWN;
      RelativeLayout buttonYesOWN = ViewBindings.findChildViewById(rootView, id);
      if (buttonYesOWN == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // clMain is taken from the root instead of looked up, so it cannot be missing and needs no
      // id check; findChildViewById searches only below rootView and would not return the root.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      // The field txtOwn1 maps to the resource id txt_own1, so if this lookup fails the exception
      // names txt_own1, not the field.
      id = R.id.txt_own1;
      TextView txtOwn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOwn1 == null) {
        break missingId;
      }

      // rootView is cast again here and must be a ConstraintLayout, as the earlier cast already
      // required.
      return new DialogAddOwnBackBinding((ConstraintLayout) rootView, animationView, buttonNoOWN,
          buttonYesOWN, cl, clMain, relativelayouticon, txtOwn1);
    }
    // Only reachable via break, so id names the first of the six looked-up views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
