/*
 * Binds the views of the activity_pixsterstories layout to typed final fields, so screen code can
 * use them without repeated id lookups. A caller either uses inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a view tree that already exists. bind checks
 * each required id in a fixed order. It either builds the object with all views resolved or throws
 * at the first one that is absent. The private constructor sets the fields once and they never
 * change, so one instance stays tied to one view tree.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.rennerel.affirmationapp.R;

public final class ActivityPixsterstoriesBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so activityMain and rootView
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ConstraintLayout clProgressStory;

  @NonNull
  public final RelativeLayout imageSoundOff;

  @NonNull
  public final RelativeLayout imageSoundOn;

  @NonNull
  public final RelativeLayout imgCrose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final LinearLayout ivShowLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SegmentedProgressBar segmentedProgressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewNext;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivityPixsterstoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ConstraintLayout clProgressStory,
      @NonNull RelativeLayout imageSoundOff, @NonNull RelativeLayout imageSoundOn,
      @NonNull RelativeLayout imgCrose, @NonNull ImageView ivShare, @NonNull ImageView ivShowImage,
      @NonNull LinearLayout ivShowLayout, @NonNull ProgressBar progressCircular,
      @NonNull SegmentedProgressBar segmentedProgressbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvQuotes, @NonNull View viewBack, @NonNull View viewNext) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.clProgressStory = clProgressStory;
    this.imageSoundOff = imageSoundOff;
    this.imageSoundOn = imageSoundOn;
    this.imgCrose = imgCrose;
    this.ivShare = ivShare;
    this.ivShowImage = ivShowImage;
    this.ivShowLayout = ivShowLayout;
    this.progressCircular = progressCircular;
    this.segmentedProgressbar = segmentedProgressbar;
    this.toolbar = toolbar;
    this.tvQuotes = tvQuotes;
    this.viewBack = viewBack;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that leaves the tree detached; the caller must attach getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityPixsterstoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params suited to it. Because
   * attachToRoot is false, inflate returns the layout root rather than parent, and attaching is
   * then done by hand. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityPixsterstoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pixsterstories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every listed id resolves to a view of the declared type; otherwise
   * it throws instead of returning null.
   */
  @NonNull
  public static ActivityPixsterstoriesBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed, skipping
    // the constructor.
    missingId: {
      // rootView must be a RelativeLayout, or this cast throws ClassCastException before any id is
      // checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The order is fixed. If both iv_share and toolbar were absent, the message would name
      // iv_share, which is checked first, and toolbar would never be looked up.
      id = R.id.cl_progressStory;
      ConstraintLayout clProgressStory = ViewBindings.findChildViewById(rootView, id);
      if (clProgressStory == null) {
        break missingId;
      }

      id = R.id.imageSoundOff;
      RelativeLayout imageSoundOff = ViewBindings.findChildViewById(rootView, id);
      if (imageSoundOff == null) {
        break missingId;
      }

      id = R.id.imageSoundOn;
      RelativeLayout imageSoundOn = ViewBindings.findChildViewById(rootView, id);
      if (imageSoundOn == null) {
        break missingId;
      }

      id = R.id.img_crose;
      RelativeLayout imgCrose = ViewBindings.findChildViewById(rootView, id);
      if (imgCrose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_showImage;
      ImageView ivShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.iv_showLayout;
      LinearLayout ivShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.segmented_progressbar;
      SegmentedProgressBar segmentedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_quotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; reaching this line means every lookup above
      // succeeded.
      return new ActivityPixsterstoriesBinding((RelativeLayout) rootView, activityMain,
          clProgressStory, imageSoundOff, imageSoundOn, imgCrose, ivShare, ivShowImage,
          ivShowLayout, progressCircular, segmentedProgressbar, toolbar, tvQuotes, viewBack,
          viewNext);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
