/*
 * Binds the activity_like layout to eight typed view fields, following the same inflate-then-bind
 * path as ActivityHomeBinding. inflate builds the tree without attaching it, optionally adds it to
 * parent and hands the root to bind. bind looks up each id in order and throws, naming the first
 * one absent; only a complete set reaches the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityLikeBinding implements ViewBinding {
  /**
   * Unlike ActivityHomeBinding, no field shares this object: every public field comes from an id
   * lookup under the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNothing;

  @NonNull
  public final TextView liketext1;

  @NonNull
  public final TextView liketext2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlExplore;

  @NonNull
  public final RelativeLayout rlImgLke;

  @NonNull
  public final TextView textLikeAffirm;

  @NonNull
  public final Toolbar toolbatlike;

  /**
   * Called only from bind, once all eight lookups have succeeded; the argument order must match
   * that call.
   */
  private ActivityLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNothing,
      @NonNull TextView liketext1, @NonNull TextView liketext2,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlExplore,
      @NonNull RelativeLayout rlImgLke, @NonNull TextView textLikeAffirm,
      @NonNull Toolbar toolbatlike) {
    this.rootView = rootView;
    this.imageNothing = imageNothing;
    this.liketext1 = liketext1;
    this.liketext2 = liketext2;
    this.relativeLayout = relativeLayout;
    this.rlExplore = rlExplore;
    this.rlImgLke = rlImgLke;
    this.textLikeAffirm = textLikeAffirm;
    this.toolbatlike = toolbatlike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, comes back for bind, while
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // A null lookup breaks out with id naming that view, which skips the constructor call at the
    // end of the block.
    missingId: {
      id = R.id.imageNothing;
      ImageView imageNothing = ViewBindings.findChildViewById(rootView, id);
      if (imageNothing == null) {
        break missingId;
      }

      id = R.id.liketext1;
      TextView liketext1 = ViewBindings.findChildViewById(rootView, id);
      if (liketext1 == null) {
        break missingId;
      }

      id = R.id.liketext2;
      TextView liketext2 = ViewBindings.findChildViewById(rootView, id);
      if (liketext2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlExplore;
      RelativeLayout rlExplore = ViewBindings.findChildViewById(rootView, id);
      if (rlExplore == null) {
        break missingId;
      }

      id = R.id.rl_imgLke;
      RelativeLayout rlImgLke = ViewBindings.findChildViewById(rootView, id);
      if (rlImgLke == null) {
        break missingId;
      }

      id = R.id.textLikeAffirm;
      TextView textLikeAffirm = ViewBindings.findChildViewById(rootView, id);
      if (textLikeAffirm == null) {
        break missingId;
      }

      id = R.id.toolbatlike;
      // toolbatlike must be an androidx.appcompat Toolbar; an android.widget.Toolbar under this id
      // would fail the cast.
      Toolbar toolbatlike = ViewBindings.findChildViewById(rootView, id);
      if (toolbatlike == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityLikeBinding((ConstraintLayout) rootView, imageNothing, liketext1,
          liketext2, relativeLayout, rlExplore, rlImgLke, textLikeAffirm, toolbatlike);
    }
    // For example, if rl_imgLke is missing, id holds R.id.rl_imgLke and the message names that
    // entry. textLikeAffirm and toolbatlike are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
