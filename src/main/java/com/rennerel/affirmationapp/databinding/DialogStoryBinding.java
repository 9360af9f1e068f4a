/*
 * Binds the dialog_story layout into final fields: the button10minute, button1minute and
 * button5minute containers, a cancel text, an image and two texts. The inflate overloads create
 * the tree and delegate to bind, which resolves each child by id and throws on the first missing
 * one. Unlike the other dialog bindings, it has no cl field; the root appears only as clMain and
 * through getRoot.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout button10minute;

  @NonNull
  public final RelativeLayout button1minute;

  @NonNull
  public final RelativeLayout button5minute;

  /**
   * A TextView, not a Button, so bind requires the view under R.id.buttonCancelStory to be a
   * TextView.
   */
  @NonNull
  public final TextView buttonCancelStory;

  /**
   * Filled with the root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgPracticeMode;

  @NonNull
  public final TextView textPracticeMode1;

  @NonNull
  public final TextView textPracticeMode2;

  private DialogStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout button10minute, @NonNull RelativeLayout button1minute,
      @NonNull RelativeLayout button5minute, @NonNull TextView buttonCancelStory,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgPracticeMode,
      @NonNull TextView textPracticeMode1, @NonNull TextView textPracticeMode2) {
    this.rootView = rootView;
    this.button10minute = button10minute;
    this.button1minute = button1minute;
    this.button5minute = button5minute;
    this.buttonCancelStory = buttonCancelStory;
    this.clMain = clMain;
    this.imgPracticeMode = imgPracticeMode;
    this.textPracticeMode1 = textPracticeMode1;
    this.textPracticeMode2 = textPracticeMode2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout without casting from View.
    return rootView;
  }

  @NonNull
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root is added to parent only by the next step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the id of the missing view for the error
    // message.
    int id;
    // Example: if button5minute is absent, button10minute and button1minute are found and the
    // break leaves id at R.id.button5minute. The four later views are not checked.
    missingId: {
      id = R.id.button10minute;
      RelativeLayout button10minute = ViewBindings.findChildViewById(rootView, id);
      if (button10minute == null) {
        break missingId;
      }

      id = R.id.button1minute;
      RelativeLayout button1minute = ViewBindings.findChildViewById(rootView, id);
      if (button1minute == null) {
        break missingId;
      }

      id = R.id.button5minute;
      RelativeLayout button5minute = ViewBindings.findChildViewById(rootView, id);
      if (button5minute == null) {
        break missingId;
      }

      id = R.id.buttonCancelStory;
      TextView buttonCancelStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelStory == null) {
        break missingId;
      }

      // The root is used directly as clMain. If it is not a ConstraintLayout, this cast throws
      // ClassCastException before the last three lookups.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgPracticeMode;
      ImageView imgPracticeMode = ViewBindings.findChildViewById(rootView, id);
      if (imgPracticeMode == null) {
        break missingId;
      }

      id = R.id.textPracticeMode1;
      TextView textPracticeMode1 = ViewBindings.findChildViewById(rootView, id);
      if (textPracticeMode1 == null) {
        break missingId;
      }

      id = R.id.textPracticeMode2;
      TextView textPracticeMode2 = ViewBindings.findChildViewById(rootView, id);
      if (textPracticeMode2 == null) {
        break missingId;
      }

      return new DialogStoryBinding((ConstraintLayout) rootView, button10minute, button1minute,
          button5minute, buttonCancelStory, clMain, imgPracticeMode, textPracticeMode1,
          textPracticeMode2);
    }
    // Looks up the id's resource name so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
