/*
 * Binds music_item_list, a ConstraintLayout root with four ImageViews, two RelativeLayouts and one
 * TextView. inflate creates the tree and calls bind, which resolves imageRight, imgDownload,
 * img_lock, layoutCircle, music_image, music_name and pro_image in that order. A binding is built
 * only when all seven are present. Otherwise a NullPointerException names the first absent id.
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

public final class MusicItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imgDownload;

  /**
   * LayoutRandomSelectionBinding also looks up R.id.img_lock; each bind searches only under the
   * root it is given.
   */
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RelativeLayout layoutCircle;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final RelativeLayout proImage;

  private MusicItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageRight,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLock,
      @NonNull RelativeLayout layoutCircle, @NonNull ImageView musicImage,
      @NonNull TextView musicName, @NonNull RelativeLayout proImage) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.imgDownload = imgDownload;
    this.imgLock = imgLock;
    this.layoutCircle = layoutCircle;
    this.musicImage = musicImage;
    this.musicName = musicName;
    this.proImage = proImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, addView
    // below adds the root, and a null parent throws.
    View root = inflater.inflate(R.layout.music_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.layoutCircle;
      RelativeLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.music_image;
      ImageView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      // pro_image is the last lookup, so its name is reported only when every earlier view was
      // found.
      id = R.id.pro_image;
      RelativeLayout proImage = ViewBindings.findChildViewById(rootView, id);
      if (proImage == null) {
        break missingId;
      }

      // The root is cast here rather than checked by id. A root of another type throws
      // ClassCastException after all seven lookups have passed.
      return new MusicItemListBinding((ConstraintLayout) rootView, imageRight, imgDownload, imgLock,
          layoutCircle, musicImage, musicName, proImage);
    }
    // For instance, if music_name and pro_image are both missing, the break happens at music_name
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
