/*
 * Binds layout_random_selection, a ConstraintLayout root with a LinearLayout, three ImageViews and
 * a TextView. The inflate overloads produce the tree, and bind collects each child by id in the
 * order cat_layout, empty_Career, img_lock, selected_Career, textView. It builds the binding only
 * when none is missing and otherwise reports the first missing id in a NullPointerException.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class LayoutRandomSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final ImageView emptyCareer;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView selectedCareer;

  @NonNull
  public final TextView textView;

  private LayoutRandomSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout catLayout, @NonNull ImageView emptyCareer, @NonNull ImageView imgLock,
      @NonNull ImageView selectedCareer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.catLayout = catLayout;
    this.emptyCareer = emptyCareer;
    this.imgLock = imgLock;
    this.selectedCareer = selectedCareer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRandomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRandomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout root in every case, because attaching is never left to the
    // inflater. Attaching to a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_random_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRandomSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the view that was
      // not found.
      id = R.id.cat_layout;
      LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.empty_Career;
      ImageView emptyCareer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCareer == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.selected_Career;
      ImageView selectedCareer = ViewBindings.findChildViewById(rootView, id);
      if (selectedCareer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No id is checked for the root. The cast is its only check and throws ClassCastException
      // for any other root type.
      return new LayoutRandomSelectionBinding((ConstraintLayout) rootView, catLayout, emptyCareer,
          imgLock, selectedCareer, textView);
    }
    // Example: with img_lock absent, cat_layout and empty_Career are found, the break occurs with
    // id equal to R.id.img_lock, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
