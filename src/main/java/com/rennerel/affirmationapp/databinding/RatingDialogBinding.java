/*
 * Wraps the rating_dialog layout: a ConstraintLayout root containing a Lottie animation view, an
 * inner ConstraintLayout cl, a submit Button, two TextViews and a RelativeLayout. Creation flows
 * from either inflate overload into bind. bind checks each child by ID and builds the instance
 * through the private constructor only when none is missing. Two fields hold ConstraintLayouts
 * with different sources: cl is found by lookup under the root, while clMain is the root itself.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.affirmationapp.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Found by ID lookup beneath the root, unlike clMain, and so a different ConstraintLayout from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Set to the root view in bind; same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Button ratingSubmit;

  @NonNull
  public final TextView ratingText2;

  @NonNull
  public final TextView ratingTextLater;

  @NonNull
  public final RelativeLayout relativelayouticon;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clMain, @NonNull Button ratingSubmit,
      @NonNull TextView ratingText2, @NonNull TextView ratingTextLater,
      @NonNull RelativeLayout relativelayouticon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cl = cl;
    this.clMain = clMain;
    this.ratingSubmit = ratingSubmit;
    this.ratingText2 = ratingText2;
    this.ratingTextLater = ratingTextLater;
    this.relativelayouticon = relativelayouticon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order is animationView, cl, ratingSubmit, ratingText2, ratingTextLater,
      // relativelayouticon. The first null stops the checks, so only that one ID is reported.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // This cast sits after the animationView and cl lookups. For example, a non-ConstraintLayout
      // root lacking animationView throws the missing-ID NullPointerException, while the same root
      // with those two children present throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ratingSubmit;
      Button ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.ratingText2;
      TextView ratingText2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingText2 == null) {
        break missingId;
      }

      id = R.id.ratingTextLater;
      TextView ratingTextLater = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextLater == null) {
        break missingId;
      }

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      // Casting rootView again is the same conversion as clMain, so rootView and clMain end up as
      // one object.
      return new RatingDialogBinding((ConstraintLayout) rootView, animationView, cl, clMain,
          ratingSubmit, ratingText2, ratingTextLater, relativelayouticon);
    }
    // id names the view whose lookup returned null. The message ends with a name such as
    // package:id/relativelayouticon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
