/*
 * Binds the thirteen required views of the sub-lists layout to typed fields, under a
 * RelativeLayout root. The views are constraint layouts, image views, text views, relative
 * layouts, a RecyclerView and a Toolbar. Both inflate overloads build the tree from
 * R.layout.activity_sub_lists and pass the root to bind. bind finds each view in declaration
 * order, then hands all thirteen to the private constructor. Any missing view stops binding with a
 * NullPointerException that carries that view's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Unlike the splash and story bindings, the root type here is RelativeLayout, so getRoot returns
 * that type.
 */
public final class ActivitySubListsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAddYourOwn;

  @NonNull
  public final ConstraintLayout clRecyclerview;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final ImageView imageownAffirm;

  @NonNull
  public final TextView ownAffirmtext1;

  @NonNull
  public final TextView ownAffirmtext2;

  /**
   * recSublist is a RecyclerView field. Callers still set its adapter and layout manager, since
   * binding only finds the view.
   */
  @NonNull
  public final RecyclerView recSublist;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final ImageView rvBackImageViewAddOwn;

  @NonNull
  public final RelativeLayout rvRelativeLayout;

  @NonNull
  public final RelativeLayout rvRlImgBack;

  @NonNull
  public final TextView rvSetting;

  /**
   * Field name toolbatcustom matches its layout id exactly, so renaming one means renaming the
   * other.
   */
  @NonNull
  public final Toolbar toolbatcustom;

  /**
   * Private, and called only from bind once all thirteen lookups have returned non-null views.
   */
  private ActivitySubListsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAddYourOwn, @NonNull ConstraintLayout clRecyclerview,
      @NonNull ImageView floatButton, @NonNull ImageView imageownAffirm,
      @NonNull TextView ownAffirmtext1, @NonNull TextView ownAffirmtext2,
      @NonNull RecyclerView recSublist, @NonNull RelativeLayout rlCreate,
      @NonNull ImageView rvBackImageViewAddOwn, @NonNull RelativeLayout rvRelativeLayout,
      @NonNull RelativeLayout rvRlImgBack, @NonNull TextView rvSetting,
      @NonNull Toolbar toolbatcustom) {
    this.rootView = rootView;
    this.clAddYourOwn = clAddYourOwn;
    this.clRecyclerview = clRecyclerview;
    this.floatButton = floatButton;
    this.imageownAffirm = imageownAffirm;
    this.ownAffirmtext1 = ownAffirmtext1;
    this.ownAffirmtext2 = ownAffirmtext2;
    this.recSublist = recSublist;
    this.rlCreate = rlCreate;
    this.rvBackImageViewAddOwn = rvBackImageViewAddOwn;
    this.rvRelativeLayout = rvRelativeLayout;
    this.rvRlImgBack = rvRlImgBack;
    this.rvSetting = rvSetting;
    this.toolbatcustom = toolbatcustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout bind was given.
    return rootView;
  }

  @NonNull
  public static ActivitySubListsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root itself. That root is then either added to
    // parent below or left unattached.
    View root = inflater.inflate(R.layout.activity_sub_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubListsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any break lands after this block, skipping the return, so the throw runs only when a view is
    // missing.
    missingId: {
      id = R.id.cl_addYourOwn;
      ConstraintLayout clAddYourOwn = ViewBindings.findChildViewById(rootView, id);
      if (clAddYourOwn == null) {
        break missingId;
      }

      id = R.id.cl_recyclerview;
      ConstraintLayout clRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerview == null) {
        break missingId;
      }

      id = R.id.floatButton;
      ImageView floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.imageownAffirm;
      ImageView imageownAffirm = ViewBindings.findChildViewById(rootView, id);
      if (imageownAffirm == null) {
        break missingId;
      }

      id = R.id.ownAffirmtext1;
      TextView ownAffirmtext1 = ViewBindings.findChildViewById(rootView, id);
      if (ownAffirmtext1 == null) {
        break missingId;
      }

      id = R.id.ownAffirmtext2;
      TextView ownAffirmtext2 = ViewBindings.findChildViewById(rootView, id);
      if (ownAffirmtext2 == null) {
        break missingId;
      }

      // Ids here mix styles, such as rec_sublist and rv_rl_imgBack. Each field name is the id with
      // underscores removed and the next letter capitalised.
      id = R.id.rec_sublist;
      RecyclerView recSublist = ViewBindings.findChildViewById(rootView, id);
      if (recSublist == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rv_backImageViewAddOwn;
      ImageView rvBackImageViewAddOwn = ViewBindings.findChildViewById(rootView, id);
      if (rvBackImageViewAddOwn == null) {
        break missingId;
      }

      id = R.id.rv_relativeLayout;
      RelativeLayout rvRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_rl_imgBack;
      RelativeLayout rvRlImgBack = ViewBindings.findChildViewById(rootView, id);
      if (rvRlImgBack == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      TextView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.toolbatcustom;
      Toolbar toolbatcustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbatcustom == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even after all
      // thirteen views were found.
      return new ActivitySubListsBinding((RelativeLayout) rootView, clAddYourOwn, clRecyclerview,
          floatButton, imageownAffirm, ownAffirmtext1, ownAffirmtext2, recSublist, rlCreate,
          rvBackImageViewAddOwn, rvRelativeLayout, rvRlImgBack, rvSetting, toolbatcustom);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
