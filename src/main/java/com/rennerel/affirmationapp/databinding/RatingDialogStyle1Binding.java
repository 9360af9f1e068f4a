/*
 * Wraps the rating_dialog_style1 layout, whose root is a CardView holding two CardViews (btnNo,
 * btnYes), three TextViews and an ImageView. Either inflate overload produces the tree and passes
 * its root to bind. bind looks up all six children by ID and constructs the instance only when
 * every one exists. Otherwise it throws a NullPointerException naming the first ID that was
 * absent.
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

public final class RatingDialogStyle1Binding implements ViewBinding {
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

  private RatingDialogStyle1Binding(@NonNull CardView rootView, @NonNull CardView btnNo,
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
  public static RatingDialogStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CardView root is what bind receives. A non-null parent is required
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.rating_dialog_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogStyle1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks run btnNo, btnYes, noText, tvNext, tvTitle, yesImoji. With tvNext and tvTitle both
      // missing, the error reports tvNext.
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

      // The CardView cast is the final step. A root of another type fails with ClassCastException
      // only after every child lookup has succeeded.
      return new RatingDialogStyle1Binding((CardView) rootView, btnNo, btnYes, noText, tvNext,
          tvTitle, yesImoji);
    }
    // Reached only after a break, so id is the ID of the failed lookup rather than the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
