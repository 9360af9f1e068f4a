/*
 * Binds the layout_onboarding_viewpager layout, a RelativeLayout root holding two required
 * TextViews. Inflation goes through bind, which finds txtVP1 and then txtVP2. It throws a
 * NullPointerException naming whichever is missing first, and getRoot returns the root.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class LayoutOnboardingViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtVP1;

  @NonNull
  public final TextView txtVP2;

  private LayoutOnboardingViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtVP1, @NonNull TextView txtVP2) {
    this.rootView = rootView;
    this.txtVP1 = txtVP1;
    this.txtVP2 = txtVP2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the parent receives the
    // root through addView, so bind still gets the RelativeLayout.
    View root = inflater.inflate(R.layout.layout_onboarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txtVP1;
      TextView txtVP1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVP1 == null) {
        break missingId;
      }

      id = R.id.txtVP2;
      TextView txtVP2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVP2 == null) {
        break missingId;
      }

      // The cast is the only type check on the root. Any root other than a RelativeLayout throws
      // ClassCastException here, after both TextViews were found.
      return new LayoutOnboardingViewpagerBinding((RelativeLayout) rootView, txtVP1, txtVP2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
