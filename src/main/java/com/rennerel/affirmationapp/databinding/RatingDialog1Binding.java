/*
 * Wraps the rating_dialog_1 layout: a ConstraintLayout root holding a submit Button, three
 * TextViews and a star ImageView. The one-argument inflate delegates to the three-argument one
 * with no parent. That overload inflates the layout, optionally adds it to parent, and hands the
 * root to bind. bind resolves every child by ID in a fixed order and either returns a fully
 * populated instance or throws naming the first ID it could not find. The instance keeps no state
 * beyond these view references, so calling bind again on the same root yields an equivalent
 * binding.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class RatingDialog1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so clMain is the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Button ratingSubmit;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView ratingText2;

  public final TextView ratingTextLater;

  @NonNull
  public final ImageView starimage;

  private RatingDialog1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull Button ratingSubmit, @NonNull TextView ratingText, @NonNull TextView ratingText2,
      @NonNull TextView ratingTextLater, @NonNull ImageView starimage) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ratingSubmit = ratingSubmit;
    this.ratingText = ratingText;
    this.ratingText2 = ratingText2;
    this.ratingTextLater = ratingTextLater;
    this.starimage = starimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not parent. Attaching is left to
    // the check below, which calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rating_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialog1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even if children are also missing.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run in field order: ratingSubmit, ratingText, ratingText2, ratingTextLater,
      // starimage. If both ratingText and starimage are absent, only ratingText is reported.
      id = R.id.ratingSubmit;
      Button ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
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

      id = R.id.starimage;
      ImageView starimage = ViewBindings.findChildViewById(rootView, id);
      if (starimage == null) {
        break missingId;
      }

      return new RatingDialog1Binding((ConstraintLayout) rootView, clMain, ratingSubmit, ratingText,
          ratingText2, ratingTextLater, starimage);
    }
    // id holds the ID of the lookup that broke out. The message therefore reads "Missing required
    // view with ID: " followed by a name such as package:id/ratingText2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
