/*
 * Gives typed access to the required children of the dialog_theatermode layout, including its
 * Button. Inflation builds the tree and passes it to bind. bind checks animationView,
 * buttonTheater, cl, relativelayouticon, txt1 and txt2 by id in that order and constructs the
 * binding only when each lookup succeeds. A missing child aborts with a NullPointerException
 * naming its id. The ConstraintLayout root is exposed through both getRoot and clMain.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogTheatermodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button buttonTheater;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private DialogTheatermodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull Button buttonTheater,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonTheater = buttonTheater;
    this.cl = cl;
    this.clMain = clMain;
    this.relativelayouticon = relativelayouticon;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTheatermodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTheatermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theatermode, parent, false);
    // Attaching happens here, after inflating with false, so bind always receives the layout's own
    // root rather than the parent. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTheatermodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonTheater;
      // The lookup is generic, so if the view with this id is not a Button, the assignment throws
      // ClassCastException instead of reaching the null check.
      Button buttonTheater = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheater == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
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

      return new DialogTheatermodeBinding((ConstraintLayout) rootView, animationView, buttonTheater,
          cl, clMain, relativelayouticon, txt1, txt2);
    }
    // At this point id is the one whose lookup returned null, for example R.id.buttonTheater when
    // only the button is absent. getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
