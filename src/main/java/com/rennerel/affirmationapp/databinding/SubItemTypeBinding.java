/*
 * Binds the sub_item_type layout, whose RelativeLayout root holds a CardView, a RelativeLayout and
 * a text view, each exposed as a final field. The inflate overloads create the tree and pass its
 * root to bind, which resolves the three children in order before building the instance.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class SubItemTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSub;

  @NonNull
  public final RelativeLayout image3Dots;

  @NonNull
  public final TextView quotetext;

  private SubItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardSub,
      @NonNull RelativeLayout image3Dots, @NonNull TextView quotetext) {
    this.rootView = rootView;
    this.cardSub = cardSub;
    this.image3Dots = image3Dots;
    this.quotetext = quotetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, parent only supplies layout parameters unless attaching
    // is requested below. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.sub_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found leaves its ID in id and skips to the exception. For example, if
    // card_sub and image3Dots are found but quotetext is absent, the message names quotetext.
    missingId: {
      id = R.id.card_sub;
      CardView cardSub = ViewBindings.findChildViewById(rootView, id);
      if (cardSub == null) {
        break missingId;
      }

      id = R.id.image3Dots;
      RelativeLayout image3Dots = ViewBindings.findChildViewById(rootView, id);
      if (image3Dots == null) {
        break missingId;
      }

      id = R.id.quotetext;
      TextView quotetext = ViewBindings.findChildViewById(rootView, id);
      if (quotetext == null) {
        break missingId;
      }

      return new SubItemTypeBinding((RelativeLayout) rootView, cardSub, image3Dots, quotetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
