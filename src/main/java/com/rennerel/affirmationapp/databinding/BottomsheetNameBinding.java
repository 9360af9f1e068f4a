/*
 * Wraps the bottomsheet_name layout in an object with one non-null field for each view with an ID,
 * including an editable text field. inflate builds the layout and passes its root to bind. bind
 * resolves seven children by ID in a fixed order, throws a NullPointerException naming the first
 * one it cannot find, and otherwise builds the instance. The root ConstraintLayout is exposed both
 * through getRoot and as the public field clName.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class BottomsheetNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImageViewName;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by searching the children.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final RelativeLayout imageSaveName;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final LinearLayout linearLayoutOther;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text1;

  /**
   * bind assigns the view found under R.id.txtNameOther to an EditText, so this layout must
   * declare an EditText or a subclass there, or binding throws ClassCastException. The gender
   * sheet's field of the same name is a TextView.
   */
  @NonNull
  public final EditText txtNameOther;

  /**
   * Called only from bind after every lookup has succeeded, with clName and rootView as the same
   * reference.
   */
  private BottomsheetNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImageViewName, @NonNull ConstraintLayout clName,
      @NonNull RelativeLayout imageSaveName, @NonNull ImageView imgSlide,
      @NonNull LinearLayout linearLayoutOther, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView text1, @NonNull EditText txtNameOther) {
    this.rootView = rootView;
    this.backImageViewName = backImageViewName;
    this.clName = clName;
    this.imageSaveName = imageSaveName;
    this.imgSlide = imgSlide;
    this.linearLayoutOther = linearLayoutOther;
    this.relativeLayout = relativeLayout;
    this.text1 = text1;
    this.txtNameOther = txtNameOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a non-null parent only supplies layout params, then attaches
   * with addView when requested. attachToParent true with a null parent throws a
   * NullPointerException there.
   */
  @NonNull
  public static BottomsheetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first and breaks out of this block on a null result, so the
    // code after the block names the view that was absent. Only the first missing one in this
    // order is reported.
    missingId: {
      id = R.id.backImageViewName;
      RelativeLayout backImageViewName = ViewBindings.findChildViewById(rootView, id);
      if (backImageViewName == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no null check and leaves id unchanged. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clName = (ConstraintLayout) rootView;

      id = R.id.imageSaveName;
      RelativeLayout imageSaveName = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveName == null) {
        break missingId;
      }

      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.linearLayoutOther;
      LinearLayout linearLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOther == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txtNameOther;
      EditText txtNameOther = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOther == null) {
        break missingId;
      }

      return new BottomsheetNameBinding((ConstraintLayout) rootView, backImageViewName, clName,
          imageSaveName, imgSlide, linearLayoutOther, relativeLayout, text1, txtNameOther);
    }
    // Turns the failed ID into a name of the form package:id/entry. For example, if text1 were
    // absent, id would hold R.id.text1 and the message would end with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
