/*
 * Gives typed, final references to the views of the dialog_own_affirm_esd layout, so a caller
 * reaches its buttons and texts without doing its own id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each required child by id in a fixed order and throws
 * on the first one that is absent. bind can also wrap a tree inflated elsewhere. Nothing changes
 * after construction, and getRoot returns the same ConstraintLayout that clMain exposes.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogOwnAffirmEsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under R.id.animationView must be a TextView or bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final TextView animationView;

  @NonNull
  public final RelativeLayout buttonDelete;

  @NonNull
  public final RelativeLayout buttonEdit;

  @NonNull
  public final RelativeLayout buttonShare;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout relativelayouticon;

  @NonNull
  public final TextView txtOwn1;

  @NonNull
  public final TextView txtOwn2;

  private DialogOwnAffirmEsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationView, @NonNull RelativeLayout buttonDelete,
      @NonNull RelativeLayout buttonEdit, @NonNull RelativeLayout buttonShare,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout relativelayouticon, @NonNull TextView txtOwn1,
      @NonNull TextView txtOwn2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonShare = buttonShare;
    this.cl = cl;
    this.clMain = clMain;
    this.relativelayouticon = relativelayouticon;
    this.txtOwn1 = txtOwn1;
    this.txtOwn2 = txtOwn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnAffirmEsdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnAffirmEsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be built for parent
    // while the attaching happens below. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_own_affirm_esd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnAffirmEsdBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Any missing view breaks past the return to the error path. Lookups run in the order listed,
    // so only the first missing id is reported. Example: with buttonEdit absent, the first two
    // lookups succeed, id holds R.id.buttonEdit at the break, and the exception names it.
    missingId: {
      id = R.id.animationView;
      TextView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      RelativeLayout buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      RelativeLayout buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      RelativeLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // clMain is the root itself, so it has no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.relativelayouticon;
      RelativeLayout relativelayouticon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouticon == null) {
        break missingId;
      }

      id = R.id.txt_own1;
      TextView txtOwn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOwn1 == null) {
        break missingId;
      }

      id = R.id.txt_own2;
      TextView txtOwn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOwn2 == null) {
        break missingId;
      }

      return new DialogOwnAffirmEsdBinding((ConstraintLayout) rootView, animationView,
          buttonDelete, buttonEdit, buttonShare, cl, clMain, relativelayouticon, txtOwn1, txtOwn2);
    }
    // Resolves the numeric id to its full resource name, so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
