/*
 * Wraps the dialog_recording layout in an object with one final field per required view, filled by
 * bind. The inflate overloads inflate the layout and delegate to bind, which checks each id in
 * turn and throws a NullPointerException naming the first one it cannot find. getRoot and clMain
 * both return the root ConstraintLayout.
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

public final class DialogRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView in this layout. If the view under this id is of another type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final RelativeLayout buttonDelete;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  private DialogRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull RelativeLayout buttonDelete,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonDelete = buttonDelete;
    this.cl = cl;
    this.clMain = clMain;
    this.relativelayouticon = relativelayouticon;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, not to the inflater. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the error path after the block reads it to name the missing
    // view.
    int id;
    // Example: if txt is absent, the four lookups before it succeed and the break leaves id at
    // R.id.txt. The message reports that name, and txt1 is never checked.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      RelativeLayout buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is clMain. A root of any other class throws
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new DialogRecordingBinding((ConstraintLayout) rootView, animationView, buttonDelete,
          cl, clMain, relativelayouticon, txt, txt1);
    }
    // getResourceName turns the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
