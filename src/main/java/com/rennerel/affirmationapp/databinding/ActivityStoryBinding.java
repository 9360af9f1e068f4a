/*
 * Gives typed access to the five required views of the story layout. The views are two image
 * views, a third image view, a relative layout and a video view. inflate builds the tree from
 * R.layout.activity_story and hands its root to bind. bind finds each view in turn and returns a
 * binding only when all five exist, or throws naming the first one missing.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityStoryBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewOfGalleryStory;

  @NonNull
  public final ImageView imageviewStory;

  @NonNull
  public final ImageView imageviewUnsplashStory;

  @NonNull
  public final RelativeLayout layoutForBgStory;

  @NonNull
  public final VideoView videoViewStory;

  /**
   * Private, so instances come only from bind after every view is confirmed non-null.
   */
  private ActivityStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewOfGalleryStory, @NonNull ImageView imageviewStory,
      @NonNull ImageView imageviewUnsplashStory, @NonNull RelativeLayout layoutForBgStory,
      @NonNull VideoView videoViewStory) {
    this.rootView = rootView;
    this.imageviewOfGalleryStory = imageviewOfGalleryStory;
    this.imageviewStory = imageviewStory;
    this.imageviewUnsplashStory = imageviewUnsplashStory;
    this.layoutForBgStory = layoutForBgStory;
    this.videoViewStory = videoViewStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout root itself, not parent, and parent
    // supplies only layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order. If both imageviewOfGalleryStory and videoViewStory are
      // missing, the exception names imageviewOfGalleryStory.
      id = R.id.imageviewOfGalleryStory;
      ImageView imageviewOfGalleryStory = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOfGalleryStory == null) {
        break missingId;
      }

      // Layout id imageview_Story fills field imageviewStory, and imageviewUnsplash_Story fills
      // imageviewUnsplashStory. So search for the field name, not the id, when changing the
      // layout.
      id = R.id.imageview_Story;
      ImageView imageviewStory = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStory == null) {
        break missingId;
      }

      id = R.id.imageviewUnsplash_Story;
      ImageView imageviewUnsplashStory = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUnsplashStory == null) {
        break missingId;
      }

      id = R.id.layoutForBgStory;
      RelativeLayout layoutForBgStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutForBgStory == null) {
        break missingId;
      }

      id = R.id.videoViewStory;
      VideoView videoViewStory = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStory == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityStoryBinding((ConstraintLayout) rootView, imageviewOfGalleryStory,
          imageviewStory, imageviewUnsplashStory, layoutForBgStory, videoViewStory);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
