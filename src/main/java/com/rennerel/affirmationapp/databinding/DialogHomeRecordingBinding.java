/*
 * Maps the dialog_home_recording layout onto typed fields: two ImageViews, three RelativeLayouts
 * and two TextViews, plus clDialogRecording, which is the ConstraintLayout root itself. Inflation
 * runs through the three-argument inflate into bind. bind casts the root first, then resolves the
 * seven children by id in order, and only a complete set reaches the constructor. A missing child
 * ends in a NullPointerException naming its resource, and a root of the wrong type fails at the
 * first cast before any lookup.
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

public final class DialogHomeRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogRecording;

  @NonNull
  public final ImageView mike;

  @NonNull
  public final ImageView mike2;

  @NonNull
  public final RelativeLayout rlListenSiri;

  @NonNull
  public final RelativeLayout rlRecordVoice;

  @NonNull
  public final RelativeLayout rlRecordVoice1;

  @NonNull
  public final TextView textRecordVoice;

  @NonNull
  public final TextView textRecordVoice2;

  private DialogHomeRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogRecording, @NonNull ImageView mike,
      @NonNull ImageView mike2, @NonNull RelativeLayout rlListenSiri,
      @NonNull RelativeLayout rlRecordVoice, @NonNull RelativeLayout rlRecordVoice1,
      @NonNull TextView textRecordVoice, @NonNull TextView textRecordVoice2) {
    this.rootView = rootView;
    this.clDialogRecording = clDialogRecording;
    this.mike = mike;
    this.mike2 = mike2;
    this.rlListenSiri = rlListenSiri;
    this.rlRecordVoice = rlRecordVoice;
    this.rlRecordVoice1 = rlRecordVoice1;
    this.textRecordVoice = textRecordVoice;
    this.textRecordVoice2 = textRecordVoice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_home_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecordingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Here the root cast comes before any child lookup, so a wrong root type throws
      // ClassCastException without searching the tree; id is assigned before each later break, so
      // the error path below always has a value.
      ConstraintLayout clDialogRecording = (ConstraintLayout) rootView;

      id = R.id.mike;
      ImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.mike2;
      ImageView mike2 = ViewBindings.findChildViewById(rootView, id);
      if (mike2 == null) {
        break missingId;
      }

      id = R.id.rl_ListenSiri;
      RelativeLayout rlListenSiri = ViewBindings.findChildViewById(rootView, id);
      if (rlListenSiri == null) {
        break missingId;
      }

      id = R.id.rl_recordVoice;
      RelativeLayout rlRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordVoice == null) {
        break missingId;
      }

      // Field rlRecordVoice1 comes from id rl_recordVoice_1 and textRecordVoice2 from
      // text_recordVoice2; an error message shows these id names, which differ in form from the
      // field names.
      id = R.id.rl_recordVoice_1;
      RelativeLayout rlRecordVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordVoice1 == null) {
        break missingId;
      }

      id = R.id.text_recordVoice;
      TextView textRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (textRecordVoice == null) {
        break missingId;
      }

      id = R.id.text_recordVoice2;
      TextView textRecordVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (textRecordVoice2 == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as clDialogRecording, both the
      // same object.
      return new DialogHomeRecordingBinding((ConstraintLayout) rootView, clDialogRecording, mike,
          mike2, rlListenSiri, rlRecordVoice, rlRecordVoice1, textRecordVoice, textRecordVoice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
