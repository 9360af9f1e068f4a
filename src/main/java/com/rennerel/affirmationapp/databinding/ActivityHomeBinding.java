/*
 * Holds typed references to the views of the activity_home layout, so callers reach them through
 * fields instead of repeated id lookups. A caller gets an instance either from inflate or from
 * bind. inflate builds the tree from R.layout.activity_home and passes the new root to bind; bind
 * can also be used directly on a tree that already exists. bind looks up each required id under
 * the root in a fixed order and throws, naming the first id that is absent. Only when every lookup
 * succeeds does it call the private constructor, so each public field is set once and is never
 * null afterwards. getRoot returns the top ConstraintLayout, and clBg exposes that same object.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rennerel.affirmationapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the root view for this field and also for clBg, so
   * both hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animMike;

  /**
   * Filled without an id lookup: bind assigns the root view itself here, so clBg and getRoot() are
   * the same object on every instance.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstMike;

  @NonNull
  public final RelativeLayout firstRecording;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRecording;

  @NonNull
  public final ImageView imageViewCat;

  @NonNull
  public final ImageView imageViewHeadphone;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewPro;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final ImageView imageViewStory;

  @NonNull
  public final ImageView imageViewTheme;

  @NonNull
  public final ImageView imageviewHome;

  @NonNull
  public final RelativeLayout layoutForBg;

  @NonNull
  public final RelativeLayout pauseRecording;

  @NonNull
  public final VideoView playerViewHome;

  @NonNull
  public final RelativeLayout recViewLayout;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final RecyclerView recyclerViewRecording;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlHeadphone;

  @NonNull
  public final ImageView rlHeadphoneDisable;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final ImageView rlPlayDisable;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final CircularProgressIndicator rlProgressbar;

  @NonNull
  public final RelativeLayout rlRecording;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlStory;

  @NonNull
  public final RelativeLayout rltheme;

  @NonNull
  public final RelativeLayout startPlayRec;

  @NonNull
  public final RelativeLayout stopRecording;

  @NonNull
  public final TextView textOnTouchMod;

  @NonNull
  public final TextView textViewNearLogo;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ConstraintLayout toolbarContainerRec;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final Toolbar viewCl;

  @NonNull
  public final ConstraintLayout viewClBottom;

  @NonNull
  public final Toolbar viewRecCl;

  /**
   * Only bind calls this, after all 45 lookups have succeeded, so each of the 47 arguments arrives
   * non-null and is stored without further checks. The parameter order must match the call in
   * bind. Swapping two arguments of the same type would still compile and would leave fields
   * pointing at the wrong views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animMike,
      @NonNull ConstraintLayout clBg, @NonNull RelativeLayout close,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView firstMike,
      @NonNull RelativeLayout firstRecording, @NonNull RelativeLayout history,
      @NonNull ImageView imageClose, @NonNull ImageView imageRecording,
      @NonNull ImageView imageViewCat, @NonNull ImageView imageViewHeadphone,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imageViewPro,
      @NonNull ImageView imageViewSetting, @NonNull ImageView imageViewStory,
      @NonNull ImageView imageViewTheme, @NonNull ImageView imageviewHome,
      @NonNull RelativeLayout layoutForBg, @NonNull RelativeLayout pauseRecording,
      @NonNull VideoView playerViewHome, @NonNull RelativeLayout recViewLayout,
      @NonNull RelativeLayout recordingLayout, @NonNull RecyclerView recyclerViewRecording,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlCategory,
      @NonNull RelativeLayout rlHeadphone, @NonNull ImageView rlHeadphoneDisable,
      @NonNull RelativeLayout rlPlay, @NonNull ImageView rlPlayDisable,
      @NonNull RelativeLayout rlPro, @NonNull CircularProgressIndicator rlProgressbar,
      @NonNull RelativeLayout rlRecording, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlStory, @NonNull RelativeLayout rltheme,
      @NonNull RelativeLayout startPlayRec, @NonNull RelativeLayout stopRecording,
      @NonNull TextView textOnTouchMod, @NonNull TextView textViewNearLogo,
      @NonNull ConstraintLayout toolbarContainer,
      @NonNull ConstraintLayout toolbarContainerRec, @NonNull TextView txtOne,
      @NonNull TextView txtTotal, @NonNull Toolbar viewCl, @NonNull ConstraintLayout viewClBottom,
      @NonNull Toolbar viewRecCl) {
    this.rootView = rootView;
    this.animMike = animMike;
    this.clBg = clBg;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.firstMike = firstMike;
    this.firstRecording = firstRecording;
    this.history = history;
    this.imageClose = imageClose;
    this.imageRecording = imageRecording;
    this.imageViewCat = imageViewCat;
    this.imageViewHeadphone = imageViewHeadphone;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPro = imageViewPro;
    this.imageViewSetting = imageViewSetting;
    this.imageViewStory = imageViewStory;
    this.imageViewTheme = imageViewTheme;
    this.imageviewHome = imageviewHome;
    this.layoutForBg = layoutForBg;
    this.pauseRecording = pauseRecording;
    this.playerViewHome = playerViewHome;
    this.recViewLayout = recViewLayout;
    this.recordingLayout = recordingLayout;
    this.recyclerViewRecording = recyclerViewRecording;
    this.recyclerview = recyclerview;
    this.rlCategory = rlCategory;
    this.rlHeadphone = rlHeadphone;
    this.rlHeadphoneDisable = rlHeadphoneDisable;
    this.rlPlay = rlPlay;
    this.rlPlayDisable = rlPlayDisable;
    this.rlPro = rlPro;
    this.rlProgressbar = rlProgressbar;
    this.rlRecording = rlRecording;
    this.rlSetting = rlSetting;
    this.rlStory = rlStory;
    this.rltheme = rltheme;
    this.startPlayRec = startPlayRec;
    this.stopRecording = stopRecording;
    this.textOnTouchMod = textOnTouchMod;
    this.textViewNearLogo = textViewNearLogo;
    this.toolbarContainer = toolbarContainer;
    this.toolbarContainerRec = toolbarContainerRec;
    this.txtOne = txtOne;
    this.txtTotal = txtTotal;
    this.viewCl = viewCl;
    this.viewClBottom = viewClBottom;
    this.viewRecCl = viewRecCl;
  }

  /**
   * Meets the ViewBinding contract. The returned view is the one to pass to setContentView or to
   * add to another container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut. The root gets no LayoutParams from a container and is not attached, so the
   * caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout_ attributes become LayoutParams of that parent's type.
   * attachToParent only decides whether the root is also added to parent. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root. With
    // true it would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Adding the root after inflation attaches it just as inflating with attachToRoot true
      // would, while keeping root as the handle that bind needs.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks an id fails the same way whichever entry
    // point is used. Because addView runs before bind, a bind failure leaves the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that holds all 45 ids looked up below.
   * Each lookup uses ViewBindings.findChildViewById, which searches below the root and returns
   * null when no view there has the id. Its generic result is cast to the field type at each
   * assignment. So a view of another class under a known id throws ClassCastException, not the
   * missing-id exception.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block acts as a forward jump. A normal pass leaves through the return inside the
    // block, and any break lands on the throw after it.
    missingId: {
      // id is reassigned before every lookup, so at the moment of a break it always names the view
      // that was being searched for.
      id = R.id.animMike;
      ImageView animMike = ViewBindings.findChildViewById(rootView, id);
      if (animMike == null) {
        break missingId;
      }

      // The root serves as clBg with no lookup. This cast, like the one in the constructor call,
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The resource id is first_Mike while the field is firstMike. Several ids below differ from
      // their fields in the same way, so search the layout by the R.id form.
      id = R.id.first_Mike;
      ImageView firstMike = ViewBindings.findChildViewById(rootView, id);
      if (firstMike == null) {
        break missingId;
      }

      id = R.id.first_Recording;
      RelativeLayout firstRecording = ViewBindings.findChildViewById(rootView, id);
      if (firstRecording == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageRecording;
      ImageView imageRecording = ViewBindings.findChildViewById(rootView, id);
      if (imageRecording == null) {
        break missingId;
      }

      id = R.id.imageViewCat;
      ImageView imageViewCat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCat == null) {
        break missingId;
      }

      id = R.id.imageViewHeadphone;
      ImageView imageViewHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeadphone == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageView_pro;
      ImageView imageViewPro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPro == null) {
        break missingId;
      }

      id = R.id.imageViewSetting;
      ImageView imageViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetting == null) {
        break missingId;
      }

      id = R.id.imageViewStory;
      ImageView imageViewStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStory == null) {
        break missingId;
      }

      id = R.id.imageViewTheme;
      ImageView imageViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTheme == null) {
        break missingId;
      }

      id = R.id.imageviewHome;
      ImageView imageviewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHome == null) {
        break missingId;
      }

      id = R.id.layoutForBg;
      RelativeLayout layoutForBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutForBg == null) {
        break missingId;
      }

      id = R.id.pause_Recording;
      RelativeLayout pauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (pauseRecording == null) {
        break missingId;
      }

      // The layout must put a VideoView under playerViewHome; the assignment casts whatever view
      // is found to that type.
      id = R.id.playerViewHome;
      VideoView playerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (playerViewHome == null) {
        break missingId;
      }

      id = R.id.recViewLayout;
      RelativeLayout recViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recViewLayout == null) {
        break missingId;
      }

      id = R.id.recordingLayout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecording;
      RecyclerView recyclerViewRecording = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecording == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlCategory;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rlHeadphone;
      RelativeLayout rlHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadphone == null) {
        break missingId;
      }

      id = R.id.rlHeadphoneDisable;
      ImageView rlHeadphoneDisable = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadphoneDisable == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rlPlayDisable;
      ImageView rlPlayDisable = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayDisable == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      // The view found under this id must be a Material CircularProgressIndicator for the
      // assignment's cast to pass.
      id = R.id.rlProgressbar;
      CircularProgressIndicator rlProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressbar == null) {
        break missingId;
      }

      id = R.id.rlRecording;
      RelativeLayout rlRecording = ViewBindings.findChildViewById(rootView, id);
      if (rlRecording == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlStory;
      RelativeLayout rlStory = ViewBindings.findChildViewById(rootView, id);
      if (rlStory == null) {
        break missingId;
      }

      id = R.id.rltheme;
      RelativeLayout rltheme = ViewBindings.findChildViewById(rootView, id);
      if (rltheme == null) {
        break missingId;
      }

      id = R.id.startPlayRec;
      RelativeLayout startPlayRec = ViewBindings.findChildViewById(rootView, id);
      if (startPlayRec == null) {
        break missingId;
      }

      id = R.id.stop_Recording;
      RelativeLayout stopRecording = ViewBindings.findChildViewById(rootView, id);
      if (stopRecording == null) {
        break missingId;
      }

      id = R.id.textOnTouchMod;
      TextView textOnTouchMod = ViewBindings.findChildViewById(rootView, id);
      if (textOnTouchMod == null) {
        break missingId;
      }

      id = R.id.textViewNearLogo;
      TextView textViewNearLogo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNearLogo == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer_rec;
      ConstraintLayout toolbarContainerRec = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerRec == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class from the imports. An android.widget.Toolbar
      // under view_cl would fail the cast.
      id = R.id.view_cl;
      Toolbar viewCl = ViewBindings.findChildViewById(rootView, id);
      if (viewCl == null) {
        break missingId;
      }

      id = R.id.view_cl_bottom;
      ConstraintLayout viewClBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewClBottom == null) {
        break missingId;
      }

      // Final check. Getting past it means all 45 lookups returned a view.
      id = R.id.viewRec_cl;
      Toolbar viewRecCl = ViewBindings.findChildViewById(rootView, id);
      if (viewRecCl == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clBg, which is why those two fields refer to
      // one object.
      return new ActivityHomeBinding((ConstraintLayout) rootView, animMike, clBg, close,
          constraintLayout, firstMike, firstRecording, history, imageClose, imageRecording,
          imageViewCat, imageViewHeadphone, imageViewPlay, imageViewPro, imageViewSetting,
          imageViewStory, imageViewTheme, imageviewHome, layoutForBg, pauseRecording,
          playerViewHome, recViewLayout, recordingLayout, recyclerViewRecording, recyclerview,
          rlCategory, rlHeadphone, rlHeadphoneDisable, rlPlay, rlPlayDisable, rlPro, rlProgressbar,
          rlRecording, rlSetting, rlStory, rltheme, startPlayRec, stopRecording, textOnTouchMod,
          textViewNearLogo, toolbarContainer, toolbarContainerRec, txtOne, txtTotal, viewCl,
          viewClBottom, viewRecCl);
    }
    // Reached only through a break, with id holding the first absent view in lookup order.
    // getResourceName gives a package:type/entry name. For example, if animMike exists but close
    // does not, id is R.id.close and the message ends with id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never attempted, so only one name is reported even
    // when several ids are absent. The binding is never built with a gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
