/*
 * Wraps the activity_ob5 layout's ConstraintLayout root and five required children: a dot
 * container, a start image, a skip text, a toolbar and a ViewPager. inflate builds the layout and
 * hands the root to bind. bind checks the ids in order and either builds the binding or throws,
 * naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennerel.affirmationapp.R;

public final class ActivityOb5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDots1;

  @NonNull
  public final ImageView startButtonOb;

  @NonNull
  public final TextView textSkipOb5;

  /**
   * This field is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view in the
   * layout must be that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarOB5;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so the layout must declare that
   * class.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityOb5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDots1, @NonNull ImageView startButtonOb,
      @NonNull TextView textSkipOb5, @NonNull Toolbar toolbarOB5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutDots1 = layoutDots1;
    this.startButtonOb = startButtonOb;
    this.textSkipOb5 = textSkipOb5;
    this.toolbarOB5 = toolbarOB5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOb5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_ob5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOb5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layoutDots1, startButtonOb, textSkipOb5, toolbarOB5, viewPager. If
    // the toolbar is missing, the exception names toolbarOB5 and viewPager is never looked up.
    missingId: {
      id = R.id.layoutDots1;
      LinearLayout layoutDots1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots1 == null) {
        break missingId;
      }

      id = R.id.startButtonOb;
      ImageView startButtonOb = ViewBindings.findChildViewById(rootView, id);
      if (startButtonOb == null) {
        break missingId;
      }

      id = R.id.textSkipOb5;
      TextView textSkipOb5 = ViewBindings.findChildViewById(rootView, id);
      if (textSkipOb5 == null) {
        break missingId;
      }

      id = R.id.toolbarOB5;
      Toolbar toolbarOB5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOB5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityOb5Binding((ConstraintLayout) rootView, layoutDots1, startButtonOb,
          textSkipOb5, toolbarOB5, viewPager);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
