/*
 * Binds the theme_item_list layout: a RelativeLayout root with one text view and four image views,
 * held in final fields. Callers inflate through either overload or pass an existing root to bind.
 * bind looks up the five children by ID and throws if any is absent. getRoot returns the root for
 * adding to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ThemeItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextHelloWorld;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLock;

  private ThemeItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextHelloWorld, @NonNull ImageView icon, @NonNull ImageView imageTick,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLock) {
    this.rootView = rootView;
    this.TextHelloWorld = TextHelloWorld;
    this.icon = icon;
    this.imageTick = imageTick;
    this.imgDownload = imgDownload;
    this.imgLock = imgLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView attaches only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.theme_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from TextHelloWorld through img_lock, writing each ID to id
    // first so the break reports the exact missing view.
    missingId: {
      id = R.id.TextHelloWorld;
      TextView TextHelloWorld = ViewBindings.findChildViewById(rootView, id);
      if (TextHelloWorld == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      // A missing view here is reported under the resource name img_lock, not under the field name
      // imgLock.
      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at construction, after every child was found.
      return new ThemeItemListBinding((RelativeLayout) rootView, TextHelloWorld, icon, imageTick,
          imgDownload, imgLock);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
