/*
 * Binds the splash layout's views to typed fields so callers reach each view without looking it up
 * by id. Both inflate methods build the view tree from R.layout.activity_splash and pass its root
 * to bind. bind looks up the twenty-two required views one at a time and keeps the first failing
 * id. It returns a binding only when all twenty-two are found, and otherwise throws a
 * NullPointerException naming the missing view. A returned binding never changes, since every
 * field is final and assigned once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Implements ViewBinding so code that takes any binding can reach the root through getRoot.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * c1 to c9 are checked in numeric order in bind, each with the id of the same name, before any
   * other view.
   */
  @NonNull
  public final CardView c1;

  @NonNull
  public final CardView c2;

  @NonNull
  public final CardView c3;

  @NonNull
  public final CardView c4;

  @NonNull
  public final CardView c5;

  @NonNull
  public final CardView c6;

  @NonNull
  public final CardView c7;

  @NonNull
  public final CardView c8;

  @NonNull
  public final CardView c9;

  @NonNull
  public final ImageView imageviewSplash;

  @NonNull
  public final TextView splashT1;

  /**
   * splashT10 and splashT11 come right after splashT1 here, in the constructor and in bind, so
   * names are sorted as text, not by number. If both splash_t2 and splash_t10 are missing, bind
   * reaches splash_t10 first and reports it.
   */
  @NonNull
  public final TextView splashT10;

  @NonNull
  public final TextView splashT11;

  @NonNull
  public final TextView splashT2;

  @NonNull
  public final TextView splashT3;

  @NonNull
  public final TextView splashT4;

  @NonNull
  public final TextView splashT5;

  @NonNull
  public final TextView splashT6;

  @NonNull
  public final TextView splashT7;

  @NonNull
  public final TextView splashT8;

  @NonNull
  public final TextView splashT9;

  /**
   * Its field name drops the underscore and case of its layout id, text_Splash.
   */
  @NonNull
  public final LinearLayout textSplash;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been checked for null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView c1,
      @NonNull CardView c2, @NonNull CardView c3, @NonNull CardView c4, @NonNull CardView c5,
      @NonNull CardView c6, @NonNull CardView c7, @NonNull CardView c8, @NonNull CardView c9,
      @NonNull ImageView imageviewSplash, @NonNull TextView splashT1, @NonNull TextView splashT10,
      @NonNull TextView splashT11, @NonNull TextView splashT2, @NonNull TextView splashT3,
      @NonNull TextView splashT4, @NonNull TextView splashT5, @NonNull TextView splashT6,
      @NonNull TextView splashT7, @NonNull TextView splashT8, @NonNull TextView splashT9,
      @NonNull LinearLayout textSplash) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.imageviewSplash = imageviewSplash;
    this.splashT1 = splashT1;
    this.splashT10 = splashT10;
    this.splashT11 = splashT11;
    this.splashT2 = splashT2;
    this.splashT3 = splashT3;
    this.splashT4 = splashT4;
    this.splashT5 = splashT5;
    this.splashT6 = splashT6;
    this.splashT7 = splashT7;
    this.splashT8 = splashT8;
    this.splashT9 = splashT9;
    this.textSplash = textSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same object bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater then returns the layout's own root rather
    // than parent, and bind needs that root. parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Attaches the root before binding, so a missing view still throws after the root is already
      // in parent.
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate overloads fail the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the throw below.
    // That throw is the only exit when any view is missing.
    missingId: {
      id = R.id.c1;
      CardView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      CardView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      CardView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      CardView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      CardView c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      CardView c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      CardView c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      CardView c8 = ViewBindings.findChildViewById(rootView, id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      CardView c9 = ViewBindings.findChildViewById(rootView, id);
      if (c9 == null) {
        break missingId;
      }

      // From here the ids switch from card views to the image view and then the text views. Order
      // only decides which missing id is reported first.
      id = R.id.imageviewSplash;
      ImageView imageviewSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSplash == null) {
        break missingId;
      }

      id = R.id.splash_t1;
      TextView splashT1 = ViewBindings.findChildViewById(rootView, id);
      if (splashT1 == null) {
        break missingId;
      }

      id = R.id.splash_t10;
      TextView splashT10 = ViewBindings.findChildViewById(rootView, id);
      if (splashT10 == null) {
        break missingId;
      }

      id = R.id.splash_t11;
      TextView splashT11 = ViewBindings.findChildViewById(rootView, id);
      if (splashT11 == null) {
        break missingId;
      }

      id = R.id.splash_t2;
      TextView splashT2 = ViewBindings.findChildViewById(rootView, id);
      if (splashT2 == null) {
        break missingId;
      }

      id = R.id.splash_t3;
      TextView splashT3 = ViewBindings.findChildViewById(rootView, id);
      if (splashT3 == null) {
        break missingId;
      }

      id = R.id.splash_t4;
      TextView splashT4 = ViewBindings.findChildViewById(rootView, id);
      if (splashT4 == null) {
        break missingId;
      }

      id = R.id.splash_t5;
      TextView splashT5 = ViewBindings.findChildViewById(rootView, id);
      if (splashT5 == null) {
        break missingId;
      }

      id = R.id.splash_t6;
      TextView splashT6 = ViewBindings.findChildViewById(rootView, id);
      if (splashT6 == null) {
        break missingId;
      }

      id = R.id.splash_t7;
      TextView splashT7 = ViewBindings.findChildViewById(rootView, id);
      if (splashT7 == null) {
        break missingId;
      }

      id = R.id.splash_t8;
      TextView splashT8 = ViewBindings.findChildViewById(rootView, id);
      if (splashT8 == null) {
        break missingId;
      }

      id = R.id.splash_t9;
      TextView splashT9 = ViewBindings.findChildViewById(rootView, id);
      if (splashT9 == null) {
        break missingId;
      }

      id = R.id.text_Splash;
      LinearLayout textSplash = ViewBindings.findChildViewById(rootView, id);
      if (textSplash == null) {
        break missingId;
      }

      // Every lookup has succeeded by now. If rootView is not a ConstraintLayout, the cast still
      // throws ClassCastException rather than the missing-view exception.
      return new ActivitySplashBinding((ConstraintLayout) rootView, c1, c2, c3, c4, c5, c6, c7, c8,
          c9, imageviewSplash, splashT1, splashT10, splashT11, splashT2, splashT3, splashT4,
          splashT5, splashT6, splashT7, splashT8, splashT9, textSplash);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
