/*
 * Wraps the preview_layout view tree, giving typed access to its root FrameLayout and to the
 * ImageView with ID previewer_image. Both inflate overloads end in bind. bind does the child
 * lookup and is the only caller of the private constructor, so every instance comes from a root
 * that has passed its checks.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class PreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewerImage;

  /**
   * Same object as rootView. bind passes the cast root view for both, so root and getRoot() never
   * differ.
   */
  @NonNull
  public final FrameLayout root;

  private PreviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView previewerImage,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.previewerImage = previewerImage;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.previewer_image;
      ImageView previewerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewerImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout. No child lookup
      // can hide that, because previewer_image was already found.
      FrameLayout root = (FrameLayout) rootView;

      return new PreviewLayoutBinding((FrameLayout) rootView, previewerImage, root);
    }
    // Reached only through break missingId, with id still holding the lookup that failed.
    // getResourceName renders it in package:type/entry form, ending in id/previewer_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
