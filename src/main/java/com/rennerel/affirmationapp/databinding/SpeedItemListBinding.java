/*
 * Binds the speed_item_list row layout, exposing a ConstraintLayout, a tick ImageView, a plain
 * line View and a text view as final fields. Either inflate overload builds the tree and passes
 * its root to bind, which resolves each child once; getRoot returns that root.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class SpeedItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ImageView imgTickSpeed;

  @NonNull
  public final View speedLine;

  @NonNull
  public final TextView txtSpeed;

  private SpeedItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpeed, @NonNull ImageView imgTickSpeed, @NonNull View speedLine,
      @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.clSpeed = clSpeed;
    this.imgTickSpeed = imgTickSpeed;
    this.speedLine = speedLine;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater; passing attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.speed_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedItemListBinding bind(@NonNull View rootView) {
    int id;
    // The root is not bound to any field here; clSpeed is a child ConstraintLayout found by ID.
    // Each ID is stored in id before its lookup, so a miss reports that ID.
    missingId: {
      id = R.id.cl_speed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.imgTick_speed;
      ImageView imgTickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSpeed == null) {
        break missingId;
      }

      id = R.id.speed_line;
      // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
      View speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SpeedItemListBinding((ConstraintLayout) rootView, clSpeed, imgTickSpeed, speedLine,
          txtSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
