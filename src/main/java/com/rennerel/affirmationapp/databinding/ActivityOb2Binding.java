/*
 * Gives typed, final references to the views of the activity_ob2 layout. Callers get an instance
 * in one of two ways: from inflate, which builds the layout and then hands its root to bind, or
 * from bind directly with a root that is already inflated. bind looks up six required children in
 * a fixed order. It either passes them to the private constructor or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityOb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue2;

  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final ImageView handSwipeAnimation;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextSwitcher textSwipeAnimation;

  private ActivityOb2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue2, @NonNull ConstraintLayout clAnimation,
      @NonNull ImageView handSwipeAnimation, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextSwitcher textSwipeAnimation) {
    this.rootView = rootView;
    this.buttonContinue2 = buttonContinue2;
    this.clAnimation = clAnimation;
    this.handSwipeAnimation = handSwipeAnimation;
    this.text11 = text11;
    this.text12 = text12;
    this.textSwipeAnimation = textSwipeAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // only supplies layout params here. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ob2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOb2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view. For
    // example, if button_continue2 is found but cl_animation is not, the exception names
    // cl_animation and the later ids are never checked.
    missingId: {
      id = R.id.button_continue2;
      Button buttonContinue2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue2 == null) {
        break missingId;
      }

      id = R.id.cl_animation;
      ConstraintLayout clAnimation = ViewBindings.findChildViewById(rootView, id);
      if (clAnimation == null) {
        break missingId;
      }

      id = R.id.handSwipeAnimation;
      ImageView handSwipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (handSwipeAnimation == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.textSwipeAnimation;
      TextSwitcher textSwipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (textSwipeAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivityOb2Binding((ConstraintLayout) rootView, buttonContinue2, clAnimation,
          handSwipeAnimation, text11, text12, textSwipeAnimation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
