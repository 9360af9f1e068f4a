/*
 * Gives typed, non-null handles to the views of one list row layout: a text view, like and share
 * icons, a Lottie like animation and three relative layouts. Either inflate overload builds the
 * tree from R.layout.recyclerview_item_list and hands its root to bind. bind resolves each child
 * by ID once and stores it in a final field, so callers read fields instead of searching the tree
 * again. The root itself must be a ConstraintLayout and is exposed both through getRoot and as
 * clParent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.affirmationapp.R;

public final class RecyclerviewItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LottieAnimationView lottiLike;

  @NonNull
  public final RelativeLayout rlBlankHeart;

  @NonNull
  public final RelativeLayout rlRedHeart;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView textViewItem;

  private RecyclerviewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewShare, @NonNull LottieAnimationView lottiLike,
      @NonNull RelativeLayout rlBlankHeart, @NonNull RelativeLayout rlRedHeart,
      @NonNull RelativeLayout rlShare, @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imageViewLike = imageViewLike;
    this.imageViewShare = imageViewShare;
    this.lottiLike = lottiLike;
    this.rlBlankHeart = rlBlankHeart;
    this.rlRedHeart = rlRedHeart;
    this.rlShare = rlShare;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from XML are not turned into layout
    // parameters, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching is done here instead; parent still
    // supplies the root's layout parameters. If attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found. Views are checked in field order, and the first
    // miss stops the rest.
    missingId: {
      // The root is the clParent view itself, not a child. This cast throws ClassCastException
      // before any lookup if the layout's root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.lottiLike;
      LottieAnimationView lottiLike = ViewBindings.findChildViewById(rootView, id);
      if (lottiLike == null) {
        break missingId;
      }

      id = R.id.rl_blankHeart;
      RelativeLayout rlBlankHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlBlankHeart == null) {
        break missingId;
      }

      id = R.id.rl_redHeart;
      RelativeLayout rlRedHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlRedHeart == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      return new RecyclerviewItemListBinding((ConstraintLayout) rootView, clParent, imageViewLike,
          imageViewShare, lottiLike, rlBlankHeart, rlRedHeart, rlShare, textViewItem);
    }
    // getResourceName yields the full name, e.g. com.rennerel.affirmationapp:id/lottiLike for a
    // missing lottiLike, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
