/*
 * Holds typed, non-null references to the views of the activity_widget layout, so callers do not
 * have to look views up by ID each time. A caller gets an instance from inflate, which builds
 * R.layout.activity_widget and hands its root to bind, or calls bind directly on a view that was
 * inflated elsewhere. bind looks up seventeen children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the instance
 * through the private constructor, so every public field is set once and is never null. getRoot
 * returns the root, and that is the view the caller must display for the fields to be on screen.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.affirmationapp.R;

/**
 * Instances cannot change after they are built: the constructor is private and every field is
 * final, so bind, directly or through inflate, is the only way to obtain one.
 */
public final class ActivityWidgetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type, and it is reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView CL;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnWidgetDone;

  @NonNull
  public final CardView cardViewWidget;

  @NonNull
  public final ConstraintLayout clMain2;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rl12Hour;

  @NonNull
  public final RelativeLayout rl1Hour;

  @NonNull
  public final RelativeLayout rl30Minutes;

  @NonNull
  public final RelativeLayout rlChooseCategory;

  @NonNull
  public final RelativeLayout rlNever;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCancelWidget;

  @NonNull
  public final ConstraintLayout widgetLayout;

  private ActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView CL,
      @NonNull LottieAnimationView animationView, @NonNull Button btnWidgetDone,
      @NonNull CardView cardViewWidget, @NonNull ConstraintLayout clMain2,
      @NonNull ImageView imageInfo, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rl12Hour, @NonNull RelativeLayout rl1Hour,
      @NonNull RelativeLayout rl30Minutes, @NonNull RelativeLayout rlChooseCategory,
      @NonNull RelativeLayout rlNever, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView txtCancelWidget,
      @NonNull ConstraintLayout widgetLayout) {
    this.rootView = rootView;
    this.CL = CL;
    this.animationView = animationView;
    this.btnWidgetDone = btnWidgetDone;
    this.cardViewWidget = cardViewWidget;
    this.clMain2 = clMain2;
    this.imageInfo = imageInfo;
    this.linearLayout = linearLayout;
    this.rl12Hour = rl12Hour;
    this.rl1Hour = rl1Hour;
    this.rl30Minutes = rl30Minutes;
    this.rlChooseCategory = rlChooseCategory;
    this.rlNever = rlNever;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtCancelWidget = txtCancelWidget;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns the same object that was passed to bind, so attaching it to a window or parent shows
   * every view that the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so a non-null parent only supplies layout params
   * for the root; attaching, when requested, happens afterwards with addView and before binding.
   */
  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before the lookup and breaks out of this labeled
    // block on the first null result, so the code after the block knows which view was absent.
    // Because the order is fixed, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.CL;
      ScrollView CL = ViewBindings.findChildViewById(rootView, id);
      if (CL == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnWidgetDone;
      Button btnWidgetDone = ViewBindings.findChildViewById(rootView, id);
      if (btnWidgetDone == null) {
        break missingId;
      }

      id = R.id.cardViewWidget;
      CardView cardViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWidget == null) {
        break missingId;
      }

      id = R.id.cl_main2;
      ConstraintLayout clMain2 = ViewBindings.findChildViewById(rootView, id);
      if (clMain2 == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_12_hour;
      RelativeLayout rl12Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl12Hour == null) {
        break missingId;
      }

      id = R.id.rl_1_hour;
      RelativeLayout rl1Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl1Hour == null) {
        break missingId;
      }

      id = R.id.rl_30_minutes;
      RelativeLayout rl30Minutes = ViewBindings.findChildViewById(rootView, id);
      if (rl30Minutes == null) {
        break missingId;
      }

      id = R.id.rl_chooseCategory;
      RelativeLayout rlChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseCategory == null) {
        break missingId;
      }

      id = R.id.rl_never;
      RelativeLayout rlNever = ViewBindings.findChildViewById(rootView, id);
      if (rlNever == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtCancelWidget;
      TextView txtCancelWidget = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelWidget == null) {
        break missingId;
      }

      id = R.id.widget_layout;
      ConstraintLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityWidgetBinding((ConstraintLayout) rootView, CL, animationView,
          btnWidgetDone, cardViewWidget, clMain2, imageInfo, linearLayout, rl12Hour, rl1Hour,
          rl30Minutes, rlChooseCategory, rlNever, textView1, textView2, textView3, txtCancelWidget,
          widgetLayout);
    }
    // getResourceName turns the ID of the failed lookup into a name of the form package:id/entry.
    // For example, if btnWidgetDone were absent, id would still hold R.id.btnWidgetDone and the
    // message would end with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, so a mismatch between
    // the layout and this class surfaces when binding rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
