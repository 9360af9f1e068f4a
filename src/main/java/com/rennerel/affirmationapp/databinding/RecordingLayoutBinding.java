/*
 * Wraps the recording_layout layout: a ConstraintLayout root containing three RelativeLayouts, two
 * ImageViews and a TextView. inflate builds the tree detached, attaches it to parent when asked,
 * and passes the root to bind. bind resolves each child by ID and returns an instance only when
 * all six exist. Field names are camel-cased while several IDs use underscores, so error messages
 * show the ID spelling rather than the field name.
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

public final class RecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.dots_Recording; the field name differs from the ID.
   */
  @NonNull
  public final RelativeLayout dotsRecording;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout recordingItem;

  @NonNull
  public final RelativeLayout rlPlypause;

  @NonNull
  public final TextView txtRecording;

  private RecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dotsRecording, @NonNull ImageView pauseImage,
      @NonNull ImageView playImage, @NonNull RelativeLayout recordingItem,
      @NonNull RelativeLayout rlPlypause, @NonNull TextView txtRecording) {
    this.rootView = rootView;
    this.dotsRecording = dotsRecording;
    this.pauseImage = pauseImage;
    this.playImage = playImage;
    this.recordingItem = recordingItem;
    this.rlPlypause = rlPlypause;
    this.txtRecording = txtRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent. The later addView means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run dots_Recording, pauseImage, playImage, recording_item, rl_plypause,
      // txt_recording. If both pauseImage and txt_recording are missing, only pauseImage is
      // reported.
      id = R.id.dots_Recording;
      RelativeLayout dotsRecording = ViewBindings.findChildViewById(rootView, id);
      if (dotsRecording == null) {
        break missingId;
      }

      id = R.id.pauseImage;
      ImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.recording_item;
      RelativeLayout recordingItem = ViewBindings.findChildViewById(rootView, id);
      if (recordingItem == null) {
        break missingId;
      }

      // The ID is rl_plypause while the field is rlPlypause. A failure here reports a name ending
      // in id/rl_plypause.
      id = R.id.rl_plypause;
      RelativeLayout rlPlypause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlypause == null) {
        break missingId;
      }

      id = R.id.txt_recording;
      TextView txtRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtRecording == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a non-ConstraintLayout root
      // with every child fails here with ClassCastException.
      return new RecordingLayoutBinding((ConstraintLayout) rootView, dotsRecording, pauseImage,
          playImage, recordingItem, rlPlypause, txtRecording);
    }
    // id holds the failed ID. getResourceName gives its package:type/entry form, for instance
    // ending in id/recording_item when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
