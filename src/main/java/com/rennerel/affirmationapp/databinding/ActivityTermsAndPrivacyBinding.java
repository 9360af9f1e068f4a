/*
 * Binds the six required views of the terms-and-privacy layout: an image view, two relative
 * layouts, a text view, a Toolbar and a WebView. inflate builds the tree from
 * R.layout.activity_terms_and_privacy and passes its root to bind. bind looks up each view and
 * creates a binding only when all six exist. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityTermsAndPrivacyBinding implements ViewBinding {
  /**
   * Holds the view given to bind as a RelativeLayout. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rvBackImageViewAddOwn;

  @NonNull
  public final RelativeLayout rvRelativeLayout;

  @NonNull
  public final RelativeLayout rvRlImgBack;

  @NonNull
  public final TextView rvSetting;

  @NonNull
  public final Toolbar toolbarPolicy;

  /**
   * Found and returned like the other views. Loading any content is left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all six views already checked.
   */
  private ActivityTermsAndPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rvBackImageViewAddOwn, @NonNull RelativeLayout rvRelativeLayout,
      @NonNull RelativeLayout rvRlImgBack, @NonNull TextView rvSetting,
      @NonNull Toolbar toolbarPolicy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rvBackImageViewAddOwn = rvBackImageViewAddOwn;
    this.rvRelativeLayout = rvRelativeLayout;
    this.rvRlImgBack = rvRlImgBack;
    this.rvSetting = rvSetting;
    this.toolbarPolicy = toolbarPolicy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root comes back rather than parent. The root is attached by
    // hand below when asked.
    View root = inflater.inflate(R.layout.activity_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share one failure path.
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The four rv_* ids also appear in the sub-lists binding. Each binding searches only under
      // its own root, so the same ids here resolve to this layout's views.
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

      id = R.id.toolbarPolicy;
      Toolbar toolbarPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPolicy == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views were found. A root of any type other than RelativeLayout still fails here
      // with ClassCastException.
      return new ActivityTermsAndPrivacyBinding((RelativeLayout) rootView, rvBackImageViewAddOwn,
          rvRelativeLayout, rvRlImgBack, rvSetting, toolbarPolicy, webView);
    }
    // Only a break reaches here, so id is the id whose lookup returned null, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
