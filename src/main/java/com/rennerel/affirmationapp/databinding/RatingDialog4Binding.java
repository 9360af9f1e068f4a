/*
 * Wraps the rating_dialog_4 layout: a CardView root holding two Lottie animation views,
 * lottieThumbsDown and lottieThumbsUp. inflate produces the tree and optionally attaches it to
 * parent, and bind resolves both children by ID. bind throws a NullPointerException naming the
 * first ID it cannot find, so a returned instance always has both views set.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.affirmationapp.R;

public final class RatingDialog4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieThumbsDown;

  @NonNull
  public final LottieAnimationView lottieThumbsUp;

  private RatingDialog4Binding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieThumbsDown, @NonNull LottieAnimationView lottieThumbsUp) {
    this.rootView = rootView;
    this.lottieThumbsDown = lottieThumbsDown;
    this.lottieThumbsUp = lottieThumbsUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the CardView root itself. parent only contributes layout
    // params until the attachToParent branch adds the view.
    View root = inflater.inflate(R.layout.rating_dialog_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialog4Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // lottieThumbsDown is checked before lottieThumbsUp. If both are missing, the error names
      // only lottieThumbsDown.
      id = R.id.lottieThumbsDown;
      LottieAnimationView lottieThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (lottieThumbsDown == null) {
        break missingId;
      }

      id = R.id.lottieThumbsUp;
      LottieAnimationView lottieThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (lottieThumbsUp == null) {
        break missingId;
      }

      // The CardView cast runs last, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when the children are present.
      return new RatingDialog4Binding((CardView) rootView, lottieThumbsDown, lottieThumbsUp);
    }
    // id is the ID whose lookup failed, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
