/*
 * Binds the views of the activity_gold_premium layout to typed, final fields so callers need no
 * findViewById calls of their own. The inflate methods build the view tree from the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, reporting that id in a NullPointerException. Only when every lookup
 * succeeds does bind call the private constructor, so a returned binding never holds a null view.
 * The root must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.R;

/**
 * Implements ViewBinding, so generic code can reach the bound tree through getRoot alone; every
 * other view is reached through the public final fields below, which are set once in the
 * constructor and never change.
 */
public final class ActivityGoldPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout RlRestore;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ImageView imageTick1;

  @NonNull
  public final ImageView imageTick2;

  @NonNull
  public final ImageView imageTick3;

  @NonNull
  public final ImageView imageTick4;

  @NonNull
  public final ImageView imageTick5;

  @NonNull
  public final ImageView imageTick6;

  @NonNull
  public final ImageView imageTick7;

  /**
   * Typed as a Lottie animation view, so the layout entry with id img_blue_crown must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView imgBlueCrown;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final RelativeLayout line4;

  @NonNull
  public final RelativeLayout line5;

  @NonNull
  public final RelativeLayout line6;

  @NonNull
  public final RelativeLayout line7;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final RelativeLayout proCountLayout;

  @NonNull
  public final ViewPager proViewPager;

  /**
   * Comes from the external PulseCountDown library; the pulseCountDown_pro entry in the layout
   * must be this class.
   */
  @NonNull
  public final PulseCountDown pulseCountDownPro;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout text3Link;

  @NonNull
  public final TextView textPPolicy;

  @NonNull
  public final TextView textRestore;

  @NonNull
  public final TextView textTermsC;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Declared as the AppCompat Toolbar, so the view_cl entry must be that Toolbar class, not the
   * platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar viewCl;

  private ActivityGoldPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout RlRestore, @NonNull Button buttonContinue,
      @NonNull ImageView imageTick1, @NonNull ImageView imageTick2, @NonNull ImageView imageTick3,
      @NonNull ImageView imageTick4, @NonNull ImageView imageTick5, @NonNull ImageView imageTick6,
      @NonNull ImageView imageTick7, @NonNull LottieAnimationView imgBlueCrown,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutDots, @NonNull RelativeLayout line1,
      @NonNull RelativeLayout line2, @NonNull RelativeLayout line3, @NonNull RelativeLayout line4,
      @NonNull RelativeLayout line5, @NonNull RelativeLayout line6, @NonNull RelativeLayout line7,
      @NonNull ConstraintLayout policyLayout, @NonNull ConstraintLayout priceLayout,
      @NonNull RelativeLayout proCountLayout, @NonNull ViewPager proViewPager,
      @NonNull PulseCountDown pulseCountDownPro, @NonNull ScrollView scrollView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull LinearLayout text3Link,
      @NonNull TextView textPPolicy, @NonNull TextView textRestore, @NonNull TextView textTermsC,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull Toolbar viewCl) {
    this.rootView = rootView;
    this.RlRestore = RlRestore;
    this.buttonContinue = buttonContinue;
    this.imageTick1 = imageTick1;
    this.imageTick2 = imageTick2;
    this.imageTick3 = imageTick3;
    this.imageTick4 = imageTick4;
    this.imageTick5 = imageTick5;
    this.imageTick6 = imageTick6;
    this.imageTick7 = imageTick7;
    this.imgBlueCrown = imgBlueCrown;
    this.imgClose = imgClose;
    this.layoutDots = layoutDots;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.policyLayout = policyLayout;
    this.priceLayout = priceLayout;
    this.proCountLayout = proCountLayout;
    this.proViewPager = proViewPager;
    this.pulseCountDownPro = pulseCountDownPro;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3Link = text3Link;
    this.textPPolicy = textPPolicy;
    this.textRestore = textRestore;
    this.textTermsC = textTermsC;
    this.toolbarContainer = toolbarContainer;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewCl = viewCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so adding it to a window shows
    // the views these fields point to.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not turned into
   * LayoutParams; the view gets default parameters from whatever container later adds it.
   */
  @NonNull
  public static ActivityGoldPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given: the parent only lets the
    // inflater build matching LayoutParams, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_gold_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout missing a required id fails here with
    // the id's name rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPremiumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found and the code after the block can report it.
    int id;
    // Labeled block used as a single failure exit: any break skips the return at the end and falls
    // through to the throw below.
    missingId: {
      id = R.id.Rl_restore;
      // findChildViewById searches beneath rootView and returns null when no such view exists; its
      // generic return type is inferred from the variable, so a view of the wrong class causes a
      // ClassCastException here, not the missing-id path.
      LinearLayout RlRestore = ViewBindings.findChildViewById(rootView, id);
      if (RlRestore == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The seven tick images are checked in order 1 through 7, so if several are absent, the
      // exception reports the lowest-numbered one.
      id = R.id.imageTick_1;
      ImageView imageTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick1 == null) {
        break missingId;
      }

      id = R.id.imageTick_2;
      ImageView imageTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick2 == null) {
        break missingId;
      }

      id = R.id.imageTick_3;
      ImageView imageTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick3 == null) {
        break missingId;
      }

      id = R.id.imageTick_4;
      ImageView imageTick4 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick4 == null) {
        break missingId;
      }

      id = R.id.imageTick_5;
      ImageView imageTick5 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick5 == null) {
        break missingId;
      }

      id = R.id.imageTick_6;
      ImageView imageTick6 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick6 == null) {
        break missingId;
      }

      id = R.id.imageTick_7;
      ImageView imageTick7 = ViewBindings.findChildViewById(rootView, id);
      if (imageTick7 == null) {
        break missingId;
      }

      id = R.id.img_blue_crown;
      LottieAnimationView imgBlueCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueCrown == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      // Same pattern for line_1 through line_7; each must exist as a RelativeLayout or binding
      // fails.
      id = R.id.line_1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      RelativeLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      RelativeLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      RelativeLayout line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      RelativeLayout line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.policyLayout;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pro_count_layout;
      RelativeLayout proCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (proCountLayout == null) {
        break missingId;
      }

      id = R.id.pro_viewPager;
      // Requires the ViewPager from the androidx viewpager library; an androidx ViewPager2 or
      // other class with this id would fail the cast.
      ViewPager proViewPager = ViewBindings.findChildViewById(rootView, id);
      if (proViewPager == null) {
        break missingId;
      }

      id = R.id.pulseCountDown_pro;
      PulseCountDown pulseCountDownPro = ViewBindings.findChildViewById(rootView, id);
      if (pulseCountDownPro == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3Link;
      LinearLayout text3Link = ViewBindings.findChildViewById(rootView, id);
      if (text3Link == null) {
        break missingId;
      }

      id = R.id.text_PPolicy;
      TextView textPPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPPolicy == null) {
        break missingId;
      }

      id = R.id.text_restore;
      TextView textRestore = ViewBindings.findChildViewById(rootView, id);
      if (textRestore == null) {
        break missingId;
      }

      id = R.id.text_TermsC;
      TextView textTermsC = ViewBindings.findChildViewById(rootView, id);
      if (textTermsC == null) {
        break missingId;
      }

      // toolbarContainer and the Toolbar looked up last under view_cl are separate ids; both are
      // required.
      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 child ids resolved.
      id = R.id.view_cl;
      Toolbar viewCl = ViewBindings.findChildViewById(rootView, id);
      if (viewCl == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout; a
      // different root type throws ClassCastException here, only after all child lookups have
      // passed.
      return new ActivityGoldPremiumBinding((ConstraintLayout) rootView, RlRestore, buttonContinue,
          imageTick1, imageTick2, imageTick3, imageTick4, imageTick5, imageTick6, imageTick7,
          imgBlueCrown, imgClose, layoutDots, line1, line2, line3, line4, line5, line6, line7,
          policyLayout, priceLayout, proCountLayout, proViewPager, pulseCountDownPro, scrollView,
          text1, text2, text3Link, textPPolicy, textRestore, textTermsC, toolbarContainer, txt1,
          txt2, txt3, viewCl);
    }
    // Converts the numeric id into its resource name, for example the entry for img_close when
    // that view was the first one not found, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so the failing id
    // can be read from the message without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
