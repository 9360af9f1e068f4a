/*
 * Wraps the rating_dialog_26 layout, whose root is a CardView holding two CardViews (btnNo,
 * btnYes), three TextViews and an ImageView. inflate creates the tree detached, attaches it to
 * parent only on request, and passes the root to bind. bind looks each child up by ID and builds
 * the instance only when all six are present. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class RatingDialog26Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnNo;

  @NonNull
  public final CardView btnYes;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yesImoji;

  private RatingDialog26Binding(@NonNull CardView rootView, @NonNull CardView btnNo,
      @NonNull CardView btnYes, @NonNull TextView noText, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull ImageView yesImoji) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.noText = noText;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.yesImoji = yesImoji;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialog26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialog26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated CardView, not parent, reaches bind. parent is
    // dereferenced by addView when attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.rating_dialog_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialog26Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order of checks is btnNo, btnYes, noText, tvNext, tvTitle, yesImoji. Because the first
      // miss ends the block, a tree lacking both noText and yesImoji reports noText.
      id = R.id.btnNo;
      CardView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      CardView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.noText;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yesImoji;
      ImageView yesImoji = ViewBindings.findChildViewById(rootView, id);
      if (yesImoji == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a CardView but has
      // every child fails with ClassCastException here, not the missing-ID error.
      return new RatingDialog26Binding((CardView) rootView, btnNo, btnYes, noText, tvNext, tvTitle,
          yesImoji);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
