/*
 * Binds the views of the activity_ob3 layout into final typed fields: a Lottie animation view, an
 * ExoPlayer PlayerView, a button and two text views. inflate builds the layout and defers to bind.
 * bind checks each of the five required ids in turn and then either builds the binding or throws,
 * naming the first missing id.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rennerel.affirmationapp.R;

public final class ActivityOb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonxyz;

  @NonNull
  public final PlayerView exoPlayerOB3;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  private ActivityOb3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonxyz,
      @NonNull PlayerView exoPlayerOB3, @NonNull TextView txt21, @NonNull TextView txt22) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonxyz = buttonxyz;
    this.exoPlayerOB3 = exoPlayerOB3;
    this.txt21 = txt21;
    this.txt22 = txt22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. If attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ob3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOb3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null ends the block, so the lookup order (animationView, buttonxyz,
    // exo_player_OB3, txt21, txt22) decides which id is reported when several are missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonxyz;
      Button buttonxyz = ViewBindings.findChildViewById(rootView, id);
      if (buttonxyz == null) {
        break missingId;
      }

      // The layout id exo_player_OB3 is the one held in the field exoPlayerOB3, so search the
      // layout for the underscored form.
      id = R.id.exo_player_OB3;
      PlayerView exoPlayerOB3 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerOB3 == null) {
        break missingId;
      }

      id = R.id.txt21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      // Arguments are positional. txt21 and txt22 are both TextViews, so swapping them would still
      // compile and bind each field to the wrong view.
      return new ActivityOb3Binding((ConstraintLayout) rootView, animationView, buttonxyz,
          exoPlayerOB3, txt21, txt22);
    }
    // Only reached after a failed lookup, with id still set to that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
