/*
 * Binds the dialog_own_affirm layout: a ConstraintLayout root, an ImageView, the Button
 * btnAddYourOwn, two further layouts and two TextViews. Callers go through inflate or bind. bind
 * looks up six children by id in declaration order, takes clDialogCustomSave from the root, and
 * builds the instance only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent id, so the fields of any instance are never null and do not change after
 * construction.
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

public final class DialogOwnAffirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button btnAddYourOwn;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDialogCustomSave;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private DialogOwnAffirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull Button btnAddYourOwn,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDialogCustomSave,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAddYourOwn = btnAddYourOwn;
    this.cl = cl;
    this.clDialogCustomSave = clDialogCustomSave;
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
  public static DialogOwnAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; the root is added to it afterwards if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_own_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnAffirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The Button field reads id btn_addYourOwn, so a failure here reports that id name.
      id = R.id.btn_addYourOwn;
      Button btnAddYourOwn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYourOwn == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot trigger the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here, after the first three
      // lookups have succeeded.
      ConstraintLayout clDialogCustomSave = (ConstraintLayout) rootView;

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

      // The constructor receives the root twice, once as rootView and once as clDialogCustomSave.
      return new DialogOwnAffirmBinding((ConstraintLayout) rootView, animationView, btnAddYourOwn,
          cl, clDialogCustomSave, relativelayouticon, txt1, txt2);
    }
    // If txt1 is present but txt2 is not, id is R.id.txt2 and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
