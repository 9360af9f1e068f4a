/*
 * Binds the views of the activity_premium layout to typed final fields, so screen code can use
 * them directly instead of calling findViewById. inflate builds the view tree from the layout and
 * passes its root to bind, and bind can also be called on a tree created elsewhere. bind resolves
 * each required id in a fixed sequence and casts the root itself into rlMain partway through. Only
 * when every lookup succeeds does it call the private constructor, which stores the views once. On
 * the first absent id it stops and throws, so a caller never receives a partly filled binding.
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

import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same object in rlMain as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout and bound from R.id.Rl_restore. A view of an unrelated class under that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout RlRestore;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final Button buttonContinue;

  /**
   * imageTick1 to imageTick7 come from ids imageTick_1 to imageTick_7. bind checks each one
   * separately, so all seven must exist in the layout.
   */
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

  @NonNull
  public final ImageView imgBlueCrown;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutDots;

  /**
   * line1 to line7 are RelativeLayouts bound from line_1 to line_7. Like the tick images, each one
   * is required by bind.
   */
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

  /**
   * An androidx ViewPager. The binding only holds the reference, so adapters and page listeners
   * are set by callers.
   */
  @NonNull
  public final ViewPager proViewPager;

  /**
   * Bound from R.id.pulseCountDown_pro; the binding only stores the view and starts nothing on it.
   */
  @NonNull
  public final PulseCountDown pulseCountDownPro;

  /**
   * Not found by id: bind casts the root into this field, so rlMain and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlMain;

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
  public final TextView textRupee;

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
   * Declared as the appcompat Toolbar, so the view under R.id.view_cl must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar viewCl;

  /**
   * Private and reached only from bind, after every argument has been checked against null. The
   * argument order must match the call in bind exactly. Many parameters share a type, so a swap
   * would compile without error and bind the wrong views.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout RlRestore,
      @NonNull ImageView bgimage, @NonNull Button buttonContinue, @NonNull ImageView imageTick1,
      @NonNull ImageView imageTick2, @NonNull ImageView imageTick3, @NonNull ImageView imageTick4,
      @NonNull ImageView imageTick5, @NonNull ImageView imageTick6, @NonNull ImageView imageTick7,
      @NonNull ImageView imgBlueCrown, @NonNull ImageView imgClose, @NonNull LinearLayout layoutDots,
      @NonNull RelativeLayout line1, @NonNull RelativeLayout line2, @NonNull RelativeLayout line3,
      @NonNull RelativeLayout line4, @NonNull RelativeLayout line5, @NonNull RelativeLayout line6,
      @NonNull RelativeLayout line7, @NonNull ConstraintLayout policyLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull RelativeLayout proCountLayout,
      @NonNull ViewPager proViewPager, @NonNull PulseCountDown pulseCountDownPro,
      @NonNull ConstraintLayout rlMain, @NonNull ScrollView scrollView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull LinearLayout text3Link, @NonNull TextView textPPolicy,
      @NonNull TextView textRestore, @NonNull TextView textRupee, @NonNull TextView textTermsC,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull Toolbar viewCl) {
    this.rootView = rootView;
    this.RlRestore = RlRestore;
    this.bgimage = bgimage;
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
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3Link = text3Link;
    this.textPPolicy = textPPolicy;
    this.textRestore = textRestore;
    this.textRupee = textRupee;
    this.textTermsC = textTermsC;
    this.toolbarContainer = toolbarContainer;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewCl = viewCl;
  }

  /**
   * Satisfies ViewBinding. The value is the root passed to bind, typed as ConstraintLayout because
   * bind casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params. attachToRoot is always false, so
   * inflate returns the layout root rather than parent, and the root is then added by hand. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws. It raises NullPointerException for an id that
   * resolves to nothing, and ClassCastException when a found view or the root has a different
   * class than its field.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed, skipping
    // the constructor and falling through to the error code.
    missingId: {
      // The sequence is fixed and stops at the first miss. If both bgimage and txt3 were absent,
      // only bgimage would be reported, since it is checked much earlier and txt3 is never
      // reached.
      id = R.id.Rl_restore;
      LinearLayout RlRestore = ViewBindings.findChildViewById(rootView, id);
      if (RlRestore == null) {
        break missingId;
      }

      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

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
      ImageView imgBlueCrown = ViewBindings.findChildViewById(rootView, id);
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
      ViewPager proViewPager = ViewBindings.findChildViewById(rootView, id);
      if (proViewPager == null) {
        break missingId;
      }

      id = R.id.pulseCountDown_pro;
      PulseCountDown pulseCountDownPro = ViewBindings.findChildViewById(rootView, id);
      if (pulseCountDownPro == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a ConstraintLayout
      // is therefore caught by this cast only when all earlier lookups succeeded; otherwise a
      // missing-view error comes first.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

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

      id = R.id.text_rupee;
      TextView textRupee = ViewBindings.findChildViewById(rootView, id);
      if (textRupee == null) {
        break missingId;
      }

      id = R.id.text_TermsC;
      TextView textTermsC = ViewBindings.findChildViewById(rootView, id);
      if (textTermsC == null) {
        break missingId;
      }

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

      id = R.id.view_cl;
      Toolbar viewCl = ViewBindings.findChildViewById(rootView, id);
      if (viewCl == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is cast again for the root field, while
      // rlMain, already cast, holds the same object.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, RlRestore, bgimage,
          buttonContinue, imageTick1, imageTick2, imageTick3, imageTick4, imageTick5, imageTick6,
          imageTick7, imgBlueCrown, imgClose, layoutDots, line1, line2, line3, line4, line5, line6,
          line7, policyLayout, priceLayout, proCountLayout, proViewPager, pulseCountDownPro, rlMain,
          scrollView, text1, text2, text3Link, textPPolicy, textRestore, textRupee, textTermsC,
          toolbarContainer, txt1, txt2, txt3, viewCl);
    }
    // Reachable only through a break, so id always names a real lookup. For example, if text_rupee
    // were missing, the message would end with id/text_rupee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
