/*
 * Holds typed references to the three TextViews of the custom_tab2 layout so callers reach them
 * without id lookups. Both inflate overloads build the view tree from that layout and hand it to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The root and the three views are
 * fixed at construction, and the instance keeps no other state.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class CustomTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1Male;

  @NonNull
  public final TextView item2Female;

  @NonNull
  public final TextView selectVoice;

  private CustomTab2Binding(@NonNull LinearLayout rootView, @NonNull TextView item1Male,
      @NonNull TextView item2Female, @NonNull TextView selectVoice) {
    this.rootView = rootView;
    this.item1Male = item1Male;
    this.item2Female = item2Female;
    this.selectVoice = selectVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while attachment is done by hand below, so the returned view is always the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_tab2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTab2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item1_male;
      TextView item1Male = ViewBindings.findChildViewById(rootView, id);
      if (item1Male == null) {
        break missingId;
      }

      id = R.id.item2_female;
      TextView item2Female = ViewBindings.findChildViewById(rootView, id);
      if (item2Female == null) {
        break missingId;
      }

      id = R.id.select_voice;
      TextView selectVoice = ViewBindings.findChildViewById(rootView, id);
      if (selectVoice == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root makes this cast throw
      // ClassCastException.
      return new CustomTab2Binding((LinearLayout) rootView, item1Male, item2Female, selectVoice);
    }
    // id still holds the lookup that failed: if item1_male and item2_female are found but
    // select_voice is not, the message ends with the select_voice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
