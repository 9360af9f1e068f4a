/*
 * Binds the widget_layout layout: a RelativeLayout root holding a text view, an image view and a
 * LinearLayout, all exposed as final fields. The inflate overloads build the tree and hand its
 * root to bind. bind resolves the three children by ID and then reuses the root itself as
 * widgetParent.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final ImageView imageviewWidget;

  @NonNull
  public final LinearLayout layoutWidget;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout widgetParent;

  private WidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText,
      @NonNull ImageView imageviewWidget, @NonNull LinearLayout layoutWidget,
      @NonNull RelativeLayout widgetParent) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.imageviewWidget = imageviewWidget;
    this.layoutWidget = layoutWidget;
    this.widgetParent = widgetParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; passing attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup. Whichever of appwidget_text, imageviewWidget and
    // layoutWidget is missing first is the one named in the exception.
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.imageviewWidget;
      ImageView imageviewWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWidget == null) {
        break missingId;
      }

      id = R.id.layoutWidget;
      LinearLayout layoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidget == null) {
        break missingId;
      }

      // widgetParent is the root, not a child found by ID, so it never triggers the missing-view
      // path. The cast runs only after all three lookups succeed, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout widgetParent = (RelativeLayout) rootView;

      return new WidgetLayoutBinding((RelativeLayout) rootView, appwidgetText, imageviewWidget,
          layoutWidget, widgetParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
