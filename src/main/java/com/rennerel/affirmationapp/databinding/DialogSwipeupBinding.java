/*
 * Binds the views of the dialog_swipeup layout into one object with a typed field for each
 * required child. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the name of the first id it could not find. getRoot returns the same
 * ConstraintLayout that also backs clMain.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogSwipeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final CardView buttonSaveSwipeup;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the root itself rather than a child, so clMain and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private DialogSwipeupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animationView,
      @NonNull CardView buttonSaveSwipeup, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clMain, @NonNull RelativeLayout relativelayouticon,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonSaveSwipeup = buttonSaveSwipeup;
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
  public static DialogSwipeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is not attached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_swipeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonSaveSwipeup;
      CardView buttonSaveSwipeup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveSwipeup == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the first three lookups have passed.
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

      return new DialogSwipeupBinding((ConstraintLayout) rootView, animationView,
          buttonSaveSwipeup, cl, clMain, relativelayouticon, txt1, txt2);
    }
    // Example: if only txt1 is absent, id still holds R.id.txt1 and the message ends with its full
    // resource name, ending in id/txt1. If several views are absent, the first one in the lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
