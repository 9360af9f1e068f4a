/*
 * Binds the views of the activity_add_your_own layout to typed final fields, so callers can reach
 * them without looking each one up again. Callers inflate through either inflate overload, which
 * hands the new root to bind. bind looks up each required child by id and either builds the holder
 * or throws with the resource name of the first view it could not find. The root layout serves as
 * both rootView and clMain.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityAddYourOwnBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAb;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText editTextOwnAffirm;

  @NonNull
  public final RelativeLayout imgBack;

  @NonNull
  public final RelativeLayout imgRight;

  @NonNull
  public final RelativeLayout rlImgOwnAffirm;

  @NonNull
  public final TextView txtCustomAffirmations;

  @NonNull
  public final TextView txtTime;

  private ActivityAddYourOwnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAb, @NonNull ConstraintLayout clMain,
      @NonNull EditText editTextOwnAffirm, @NonNull RelativeLayout imgBack,
      @NonNull RelativeLayout imgRight, @NonNull RelativeLayout rlImgOwnAffirm,
      @NonNull TextView txtCustomAffirmations, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clAb = clAb;
    this.clMain = clMain;
    this.editTextOwnAffirm = editTextOwnAffirm;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.rlImgOwnAffirm = rlImgOwnAffirm;
    this.txtCustomAffirmations = txtCustomAffirmations;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddYourOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a parent are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddYourOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_your_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddYourOwnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block before the return, and id still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.cl_ab;
      ConstraintLayout clAb = ViewBindings.findChildViewById(rootView, id);
      if (clAb == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the layout root, which must be a ConstraintLayout for
      // this cast to succeed.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, so if several views are missing, only the first one is
      // reported.
      id = R.id.editText_ownAffirm;
      EditText editTextOwnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextOwnAffirm == null) {
        break missingId;
      }

      id = R.id.imgBack;
      RelativeLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      RelativeLayout imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rl_img_ownAffirm;
      RelativeLayout rlImgOwnAffirm = ViewBindings.findChildViewById(rootView, id);
      if (rlImgOwnAffirm == null) {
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

      return new ActivityAddYourOwnBinding((ConstraintLayout) rootView, clAb, clMain,
          editTextOwnAffirm, imgBack, imgRight, rlImgOwnAffirm, txtCustomAffirmations, txtTime);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
