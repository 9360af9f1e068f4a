/*
 * Wraps the rec_recyclerview_item_list layout: a ConstraintLayout root with a single TextView,
 * textViewItem. inflate creates the tree, optionally attaching it to parent, and bind resolves the
 * TextView by ID. bind either returns the populated instance or throws a NullPointerException
 * naming that ID.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class RecRecyclerviewItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItem;

  private RecRecyclerviewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecRecyclerviewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecRecyclerviewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout instead of parent. parent, when given,
    // only sets layout params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rec_recyclerview_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecRecyclerviewItemListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // textViewItem is the only required child, so any NullPointerException from bind names this
      // ID.
      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds. A root of another type
      // holding textViewItem fails here with ClassCastException.
      return new RecRecyclerviewItemListBinding((ConstraintLayout) rootView, textViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
