/*
 * Holds typed references to the views of the activity_ob_1 layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind searches the tree for each required id in a fixed order and, only if
 * every one is found, passes them all to the private constructor. The resulting object keeps those
 * references in final public fields plus the root, which getRoot returns. Instances share no
 * state, and each call to inflate or bind yields a new object over the tree it was given.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Every instance comes from bind, because the constructor is private, so each field is set from a
 * lookup that was checked against null before construction. The fields are final, so an instance
 * stays tied to the one view tree it was bound to; a newly inflated tree needs a new instance
 * rather than reassignment.
 */
public final class ActivityOb1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public field main,
   * since bind passes rootView cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout SelfCat;

  @NonNull
  public final RelativeLayout bodyCat;

  /**
   * Bound from R.id.button_continue, not from an id spelled like the field, so a search for the
   * field name in the layout will not find it.
   */
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final RelativeLayout careerCat;

  @NonNull
  public final ConstraintLayout categoryLayout;

  /**
   * Bound from R.id.cl_OB_Layout2.
   */
  @NonNull
  public final ConstraintLayout clOBLayout2;

  @NonNull
  public final RelativeLayout gratitudeCat;

  @NonNull
  public final RelativeLayout happinessCat;

  @NonNull
  public final RelativeLayout helthCat;

  @NonNull
  public final ImageView imageviewGirl;

  @NonNull
  public final ImageView imgAnotherGirl;

  @NonNull
  public final ImageView imgBoy;

  @NonNull
  public final ImageView imgGirlBg;

  @NonNull
  public final ImageView imgSelfCat;

  @NonNull
  public final ImageView imgShrink;

  @NonNull
  public final ImageView imgShrinkBright;

  @NonNull
  public final ImageView imgbodyCat;

  @NonNull
  public final ImageView imgcareerCat;

  @NonNull
  public final ImageView imggratitudeCat;

  @NonNull
  public final ImageView imghappinessCat;

  @NonNull
  public final ImageView imghelthCat;

  @NonNull
  public final ImageView imgpersonalCat;

  @NonNull
  public final ImageView imgstress;

  @NonNull
  public final ImageView imgthinkingCat;

  /**
   * Not looked up by id: bind sets it to the root itself, so main and getRoot() return the same
   * ConstraintLayout, and changes through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainAnimParent;

  @NonNull
  public final RelativeLayout personalCat;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView riteTick1;

  @NonNull
  public final ImageView riteTick2;

  @NonNull
  public final ImageView riteTick3;

  @NonNull
  public final ImageView riteTick4;

  @NonNull
  public final ImageView riteTick5;

  @NonNull
  public final ImageView riteTick6;

  @NonNull
  public final ImageView riteTick7;

  @NonNull
  public final ImageView riteTick8;

  @NonNull
  public final ImageView riteTick9;

  @NonNull
  public final ImageView rl1;

  @NonNull
  public final ImageView rl10;

  @NonNull
  public final ImageView rl11;

  @NonNull
  public final ImageView rl12;

  @NonNull
  public final ImageView rl2;

  @NonNull
  public final ImageView rl3;

  @NonNull
  public final ImageView rl4;

  @NonNull
  public final ImageView rl5;

  @NonNull
  public final ImageView rl6;

  @NonNull
  public final ImageView rl7;

  @NonNull
  public final ImageView rl8;

  @NonNull
  public final ImageView rl9;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final RelativeLayout stressCat;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Bound from R.id.text_ob1_layout.
   */
  @NonNull
  public final RelativeLayout textOb1Layout;

  /**
   * Declared and cast as TextView, so code using it works through the TextView API.
   */
  @NonNull
  public final TextView textSwitcher1;

  @NonNull
  public final TextView textSwitcher2;

  @NonNull
  public final RelativeLayout thinkingCat;

  @NonNull
  public final TextView txt1;

  /**
   * Bound from R.id.txt2_OB.
   */
  @NonNull
  public final TextView txt2OB;

  @NonNull
  public final ImageView wing1;

  @NonNull
  public final ImageView wing2;

  @NonNull
  public final ImageView wing3;

  @NonNull
  public final ImageView wing4;

  @NonNull
  public final ImageView wing5;

  /**
   * Only assigns each argument to the matching field; it does no lookups or checks of its own and
   * relies on bind having rejected null views beforehand. The rootView and main arguments receive
   * the same object from bind. Adding a view means adding a parameter, a field, an assignment, a
   * lookup in bind and an argument in bind's constructor call, all in the same positional order,
   * because the many same-typed parameters would silently accept a swapped argument.
   */
  private ActivityOb1Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout SelfCat,
      @NonNull RelativeLayout bodyCat, @NonNull Button buttonContinue,
      @NonNull RelativeLayout careerCat, @NonNull ConstraintLayout categoryLayout,
      @NonNull ConstraintLayout clOBLayout2, @NonNull RelativeLayout gratitudeCat,
      @NonNull RelativeLayout happinessCat, @NonNull RelativeLayout helthCat,
      @NonNull ImageView imageviewGirl, @NonNull ImageView imgAnotherGirl,
      @NonNull ImageView imgBoy, @NonNull ImageView imgGirlBg, @NonNull ImageView imgSelfCat,
      @NonNull ImageView imgShrink, @NonNull ImageView imgShrinkBright, @NonNull ImageView imgbodyCat,
      @NonNull ImageView imgcareerCat, @NonNull ImageView imggratitudeCat,
      @NonNull ImageView imghappinessCat, @NonNull ImageView imghelthCat,
      @NonNull ImageView imgpersonalCat, @NonNull ImageView imgstress,
      @NonNull ImageView imgthinkingCat, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainAnimParent, @NonNull RelativeLayout personalCat,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout1,
      @NonNull ImageView riteTick1, @NonNull ImageView riteTick2, @NonNull ImageView riteTick3,
      @NonNull ImageView riteTick4, @NonNull ImageView riteTick5, @NonNull ImageView riteTick6,
      @NonNull ImageView riteTick7, @NonNull ImageView riteTick8, @NonNull ImageView riteTick9,
      @NonNull ImageView rl1, @NonNull ImageView rl10, @NonNull ImageView rl11,
      @NonNull ImageView rl12, @NonNull ImageView rl2, @NonNull ImageView rl3,
      @NonNull ImageView rl4, @NonNull ImageView rl5, @NonNull ImageView rl6,
      @NonNull ImageView rl7, @NonNull ImageView rl8, @NonNull ImageView rl9,
      @NonNull ScrollView scrollView, @NonNull Button startButton,
      @NonNull RelativeLayout stressCat, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6,
      @NonNull TextView t7, @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull RelativeLayout textOb1Layout,
      @NonNull TextView textSwitcher1, @NonNull TextView textSwitcher2,
      @NonNull RelativeLayout thinkingCat, @NonNull TextView txt1, @NonNull TextView txt2OB,
      @NonNull ImageView wing1, @NonNull ImageView wing2, @NonNull ImageView wing3,
      @NonNull ImageView wing4, @NonNull ImageView wing5) {
    this.rootView = rootView;
    this.SelfCat = SelfCat;
    this.bodyCat = bodyCat;
    this.buttonContinue = buttonContinue;
    this.careerCat = careerCat;
    this.categoryLayout = categoryLayout;
    this.clOBLayout2 = clOBLayout2;
    this.gratitudeCat = gratitudeCat;
    this.happinessCat = happinessCat;
    this.helthCat = helthCat;
    this.imageviewGirl = imageviewGirl;
    this.imgAnotherGirl = imgAnotherGirl;
    this.imgBoy = imgBoy;
    this.imgGirlBg = imgGirlBg;
    this.imgSelfCat = imgSelfCat;
    this.imgShrink = imgShrink;
    this.imgShrinkBright = imgShrinkBright;
    this.imgbodyCat = imgbodyCat;
    this.imgcareerCat = imgcareerCat;
    this.imggratitudeCat = imggratitudeCat;
    this.imghappinessCat = imghappinessCat;
    this.imghelthCat = imghelthCat;
    this.imgpersonalCat = imgpersonalCat;
    this.imgstress = imgstress;
    this.imgthinkingCat = imgthinkingCat;
    this.main = main;
    this.mainAnimParent = mainAnimParent;
    this.personalCat = personalCat;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.riteTick1 = riteTick1;
    this.riteTick2 = riteTick2;
    this.riteTick3 = riteTick3;
    this.riteTick4 = riteTick4;
    this.riteTick5 = riteTick5;
    this.riteTick6 = riteTick6;
    this.riteTick7 = riteTick7;
    this.riteTick8 = riteTick8;
    this.riteTick9 = riteTick9;
    this.rl1 = rl1;
    this.rl10 = rl10;
    this.rl11 = rl11;
    this.rl12 = rl12;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.stressCat = stressCat;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.text1 = text1;
    this.text2 = text2;
    this.textOb1Layout = textOb1Layout;
    this.textSwitcher1 = textSwitcher1;
    this.textSwitcher2 = textSwitcher2;
    this.thinkingCat = thinkingCat;
    this.txt1 = txt1;
    this.txt2OB = txt2OB;
    this.wing1 = wing1;
    this.wing2 = wing2;
    this.wing3 = wing3;
    this.wing4 = wing4;
    this.wing5 = wing5;
  }

  /**
   * Returns the root held since construction rather than doing a new lookup, so repeated calls
   * give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * must be added to a container, or set as content, by the caller.
   */
  @NonNull
  public static ActivityOb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, because addView is then
   * called on it; with attachToParent false the parent may be null.
   */
  @NonNull
  public static ActivityOb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the tree itself, so inflate returns the
    // layout's own root rather than the parent, which is what bind needs; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ob_1, parent, false);
    // Attaching after inflation places the view the same way as letting the inflater attach, while
    // root keeps pointing at the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks a required id; with attachToParent true, the
    // root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, such as a tree already set as content.
   * rootView must be a ConstraintLayout, since it is cast to one for both main and the root field;
   * otherwise a ClassCastException is thrown once the lookups before main have succeeded. Each
   * found view is cast to its declared type by assignment, so a view with the right id but another
   * class also raises a ClassCastException.
   */
  @NonNull
  public static ActivityOb1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception below.
    int id;
    // The labelled block lets the lookups stop at the first missing view without nested ifs; only
    // the return at its end leaves bind normally, so reaching the code after the block means a
    // lookup failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. Lookups run in the order written, so when several views are absent only the first
      // of them, starting here with SelfCat, is reported.
      id = R.id.SelfCat;
      // findChildViewById searches below rootView, so a view nested inside any of the inner
      // layouts is found.
      RelativeLayout SelfCat = ViewBindings.findChildViewById(rootView, id);
      if (SelfCat == null) {
        break missingId;
      }

      id = R.id.bodyCat;
      RelativeLayout bodyCat = ViewBindings.findChildViewById(rootView, id);
      if (bodyCat == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.careerCat;
      RelativeLayout careerCat = ViewBindings.findChildViewById(rootView, id);
      if (careerCat == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.cl_OB_Layout2;
      ConstraintLayout clOBLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clOBLayout2 == null) {
        break missingId;
      }

      id = R.id.gratitudeCat;
      RelativeLayout gratitudeCat = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeCat == null) {
        break missingId;
      }

      id = R.id.happinessCat;
      RelativeLayout happinessCat = ViewBindings.findChildViewById(rootView, id);
      if (happinessCat == null) {
        break missingId;
      }

      id = R.id.helthCat;
      RelativeLayout helthCat = ViewBindings.findChildViewById(rootView, id);
      if (helthCat == null) {
        break missingId;
      }

      id = R.id.imageviewGirl;
      ImageView imageviewGirl = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGirl == null) {
        break missingId;
      }

      id = R.id.imgAnotherGirl;
      ImageView imgAnotherGirl = ViewBindings.findChildViewById(rootView, id);
      if (imgAnotherGirl == null) {
        break missingId;
      }

      id = R.id.imgBoy;
      ImageView imgBoy = ViewBindings.findChildViewById(rootView, id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.imgGirlBg;
      ImageView imgGirlBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGirlBg == null) {
        break missingId;
      }

      id = R.id.imgSelfCat;
      ImageView imgSelfCat = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfCat == null) {
        break missingId;
      }

      id = R.id.imgShrink;
      ImageView imgShrink = ViewBindings.findChildViewById(rootView, id);
      if (imgShrink == null) {
        break missingId;
      }

      id = R.id.imgShrinkBright;
      ImageView imgShrinkBright = ViewBindings.findChildViewById(rootView, id);
      if (imgShrinkBright == null) {
        break missingId;
      }

      id = R.id.imgbodyCat;
      ImageView imgbodyCat = ViewBindings.findChildViewById(rootView, id);
      if (imgbodyCat == null) {
        break missingId;
      }

      id = R.id.imgcareerCat;
      ImageView imgcareerCat = ViewBindings.findChildViewById(rootView, id);
      if (imgcareerCat == null) {
        break missingId;
      }

      id = R.id.imggratitudeCat;
      ImageView imggratitudeCat = ViewBindings.findChildViewById(rootView, id);
      if (imggratitudeCat == null) {
        break missingId;
      }

      id = R.id.imghappinessCat;
      ImageView imghappinessCat = ViewBindings.findChildViewById(rootView, id);
      if (imghappinessCat == null) {
        break missingId;
      }

      id = R.id.imghelthCat;
      ImageView imghelthCat = ViewBindings.findChildViewById(rootView, id);
      if (imghelthCat == null) {
        break missingId;
      }

      id = R.id.imgpersonalCat;
      ImageView imgpersonalCat = ViewBindings.findChildViewById(rootView, id);
      if (imgpersonalCat == null) {
        break missingId;
      }

      id = R.id.imgstress;
      ImageView imgstress = ViewBindings.findChildViewById(rootView, id);
      if (imgstress == null) {
        break missingId;
      }

      id = R.id.imgthinkingCat;
      ImageView imgthinkingCat = ViewBindings.findChildViewById(rootView, id);
      if (imgthinkingCat == null) {
        break missingId;
      }

      // No lookup is needed for main because it is the root itself, and id is not updated here.
      // This cast is where a root of another type fails with ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainAnimParent;
      ConstraintLayout mainAnimParent = ViewBindings.findChildViewById(rootView, id);
      if (mainAnimParent == null) {
        break missingId;
      }

      id = R.id.personalCat;
      RelativeLayout personalCat = ViewBindings.findChildViewById(rootView, id);
      if (personalCat == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.riteTick1;
      ImageView riteTick1 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick1 == null) {
        break missingId;
      }

      id = R.id.riteTick2;
      ImageView riteTick2 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick2 == null) {
        break missingId;
      }

      id = R.id.riteTick3;
      ImageView riteTick3 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick3 == null) {
        break missingId;
      }

      id = R.id.riteTick4;
      ImageView riteTick4 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick4 == null) {
        break missingId;
      }

      id = R.id.riteTick5;
      ImageView riteTick5 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick5 == null) {
        break missingId;
      }

      id = R.id.riteTick6;
      ImageView riteTick6 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick6 == null) {
        break missingId;
      }

      id = R.id.riteTick7;
      ImageView riteTick7 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick7 == null) {
        break missingId;
      }

      id = R.id.riteTick8;
      ImageView riteTick8 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick8 == null) {
        break missingId;
      }

      id = R.id.riteTick9;
      ImageView riteTick9 = ViewBindings.findChildViewById(rootView, id);
      if (riteTick9 == null) {
        break missingId;
      }

      // The rl views are checked in the order rl1, rl10, rl11, rl12, rl2 and onward, so when
      // several are absent the reported one follows this order rather than numeric order; for
      // example, with rl2 and rl10 both missing, the exception names rl10.
      id = R.id.rl1;
      ImageView rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl10;
      ImageView rl10 = ViewBindings.findChildViewById(rootView, id);
      if (rl10 == null) {
        break missingId;
      }

      id = R.id.rl11;
      ImageView rl11 = ViewBindings.findChildViewById(rootView, id);
      if (rl11 == null) {
        break missingId;
      }

      id = R.id.rl12;
      ImageView rl12 = ViewBindings.findChildViewById(rootView, id);
      if (rl12 == null) {
        break missingId;
      }

      id = R.id.rl2;
      ImageView rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      ImageView rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      ImageView rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      ImageView rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      ImageView rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      ImageView rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      ImageView rl8 = ViewBindings.findChildViewById(rootView, id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      ImageView rl9 = ViewBindings.findChildViewById(rootView, id);
      if (rl9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stressCat;
      RelativeLayout stressCat = ViewBindings.findChildViewById(rootView, id);
      if (stressCat == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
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

      // Looked up as text_ob1_layout and stored as textOb1Layout.
      id = R.id.text_ob1_layout;
      RelativeLayout textOb1Layout = ViewBindings.findChildViewById(rootView, id);
      if (textOb1Layout == null) {
        break missingId;
      }

      id = R.id.textSwitcher1;
      TextView textSwitcher1 = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher1 == null) {
        break missingId;
      }

      id = R.id.textSwitcher2;
      TextView textSwitcher2 = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher2 == null) {
        break missingId;
      }

      id = R.id.thinkingCat;
      RelativeLayout thinkingCat = ViewBindings.findChildViewById(rootView, id);
      if (thinkingCat == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Looked up as txt2_OB and stored as txt2OB.
      id = R.id.txt2_OB;
      TextView txt2OB = ViewBindings.findChildViewById(rootView, id);
      if (txt2OB == null) {
        break missingId;
      }

      id = R.id.wing1;
      ImageView wing1 = ViewBindings.findChildViewById(rootView, id);
      if (wing1 == null) {
        break missingId;
      }

      id = R.id.wing2;
      ImageView wing2 = ViewBindings.findChildViewById(rootView, id);
      if (wing2 == null) {
        break missingId;
      }

      id = R.id.wing3;
      ImageView wing3 = ViewBindings.findChildViewById(rootView, id);
      if (wing3 == null) {
        break missingId;
      }

      id = R.id.wing4;
      ImageView wing4 = ViewBindings.findChildViewById(rootView, id);
      if (wing4 == null) {
        break missingId;
      }

      // Last lookup in the block: if only wing5 is absent, every earlier check passes, id ends as
      // R.id.wing5, and the exception names that id.
      id = R.id.wing5;
      ImageView wing5 = ViewBindings.findChildViewById(rootView, id);
      if (wing5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root reaches the constructor twice,
      // cast here for the root field and as main, which was cast from the same reference earlier.
      return new ActivityOb1Binding((ConstraintLayout) rootView, SelfCat, bodyCat, buttonContinue,
          careerCat, categoryLayout, clOBLayout2, gratitudeCat, happinessCat, helthCat,
          imageviewGirl, imgAnotherGirl, imgBoy, imgGirlBg, imgSelfCat, imgShrink, imgShrinkBright,
          imgbodyCat, imgcareerCat, imggratitudeCat, imghappinessCat, imghelthCat, imgpersonalCat,
          imgstress, imgthinkingCat, main, mainAnimParent, personalCat, relativeLayout,
          relativeLayout1, riteTick1, riteTick2, riteTick3, riteTick4, riteTick5, riteTick6,
          riteTick7, riteTick8, riteTick9, rl1, rl10, rl11, rl12, rl2, rl3, rl4, rl5, rl6, rl7, rl8,
          rl9, scrollView, startButton, stressCat, t1, t2, t3, t4, t5, t6, t7, t8, t9, text1, text2,
          textOb1Layout, textSwitcher1, textSwitcher2, thinkingCat, txt1, txt2OB, wing1, wing2,
          wing3, wing4, wing5);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id as written in the layout, for example ending in id/wing5, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle failures from bind must catch this type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
