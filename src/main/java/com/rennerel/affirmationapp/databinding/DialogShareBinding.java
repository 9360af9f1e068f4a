/*
 * Collects the 22 views of the dialog_share layout that callers use into final fields of one
 * object; most of them come in pairs marked Potrait and Squire. Either inflate overload creates
 * the tree and hands it to bind. bind looks up 21 of the views by id in a fixed order and throws
 * on the first one absent; the remaining field, clMain, is the root itself. Nothing is configured
 * or started here: the binding only stores references, including the two VideoViews, and getRoot
 * returns the root ConstraintLayout.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The same object is passed to the constructor a second time as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RLSharePotrait;

  @NonNull
  public final RelativeLayout RLShareSquire;

  @NonNull
  public final RelativeLayout buttonMore;

  @NonNull
  public final RelativeLayout buttonNoo;

  /**
   * Like buttonMore and buttonNoo, this is a RelativeLayout rather than a Button widget.
   */
  @NonNull
  public final RelativeLayout buttonYes;

  /**
   * Held as an androidx CardView, so the layout must use that class for this id.
   */
  @NonNull
  public final CardView cardViewDialogSquire;

  @NonNull
  public final CardView cardViewPotrait;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout found by id inside the root, distinct from clMain, which is the root.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageviewOfShareGPotrait;

  @NonNull
  public final ImageView imageviewOfShareGSquire;

  @NonNull
  public final ImageView imageviewShareDialogPotrait;

  @NonNull
  public final ImageView imageviewShareDialogSquire;

  @NonNull
  public final ImageView imgBackDialog;

  @NonNull
  public final LinearLayout linearLayoutSharePotrait;

  @NonNull
  public final LinearLayout linearLayoutShareSquire;

  /**
   * Typed as a plain RelativeLayout; bind requires nothing of this view beyond that class.
   */
  @NonNull
  public final RelativeLayout segmentedButtonGroupMain;

  @NonNull
  public final TextView textShareDialogPotrait;

  @NonNull
  public final TextView textShareDialogSquire;

  /**
   * Only the reference is stored here; bind sets no video source and starts no playback.
   */
  @NonNull
  public final VideoView videoViewSharePotrait;

  @NonNull
  public final VideoView videoViewShareSquire;

  /**
   * Parameters follow the field order. Several share a type, so swapping two arguments of the same
   * type would still compile but would bind the wrong views.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RLSharePotrait, @NonNull RelativeLayout RLShareSquire,
      @NonNull RelativeLayout buttonMore, @NonNull RelativeLayout buttonNoo,
      @NonNull RelativeLayout buttonYes, @NonNull CardView cardViewDialogSquire,
      @NonNull CardView cardViewPotrait, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imageviewOfShareGPotrait, @NonNull ImageView imageviewOfShareGSquire,
      @NonNull ImageView imageviewShareDialogPotrait,
      @NonNull ImageView imageviewShareDialogSquire, @NonNull ImageView imgBackDialog,
      @NonNull LinearLayout linearLayoutSharePotrait,
      @NonNull LinearLayout linearLayoutShareSquire,
      @NonNull RelativeLayout segmentedButtonGroupMain, @NonNull TextView textShareDialogPotrait,
      @NonNull TextView textShareDialogSquire, @NonNull VideoView videoViewSharePotrait,
      @NonNull VideoView videoViewShareSquire) {
    this.rootView = rootView;
    this.RLSharePotrait = RLSharePotrait;
    this.RLShareSquire = RLShareSquire;
    this.buttonMore = buttonMore;
    this.buttonNoo = buttonNoo;
    this.buttonYes = buttonYes;
    this.cardViewDialogSquire = cardViewDialogSquire;
    this.cardViewPotrait = cardViewPotrait;
    this.cl = cl;
    this.clDialog = clDialog;
    this.clMain = clMain;
    this.imageviewOfShareGPotrait = imageviewOfShareGPotrait;
    this.imageviewOfShareGSquire = imageviewOfShareGSquire;
    this.imageviewShareDialogPotrait = imageviewShareDialogPotrait;
    this.imageviewShareDialogSquire = imageviewShareDialogSquire;
    this.imgBackDialog = imgBackDialog;
    this.linearLayoutSharePotrait = linearLayoutSharePotrait;
    this.linearLayoutShareSquire = linearLayoutShareSquire;
    this.segmentedButtonGroupMain = segmentedButtonGroupMain;
    this.textShareDialogPotrait = textShareDialogPotrait;
    this.textShareDialogSquire = textShareDialogSquire;
    this.videoViewSharePotrait = videoViewSharePotrait;
    this.videoViewShareSquire = videoViewShareSquire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, which is narrower than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that adding to parent happens only below. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Set just before each lookup; after a break it names the view that was missing.
    int id;
    // The 21 lookups run in the order listed and stop at the first miss. Example: if imgBackDialog
    // is absent, the 13 lookups before it succeed and id is R.id.imgBackDialog at the break. The
    // later views, from linearLayoutSharePotrait on, are never searched.
    missingId: {
      // The id spelling RL_sharePotrait differs from the field name RLSharePotrait, so a text
      // search for one will not find the other.
      id = R.id.RL_sharePotrait;
      RelativeLayout RLSharePotrait = ViewBindings.findChildViewById(rootView, id);
      if (RLSharePotrait == null) {
        break missingId;
      }

      id = R.id.RL_shareSquire;
      RelativeLayout RLShareSquire = ViewBindings.findChildViewById(rootView, id);
      if (RLShareSquire == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      RelativeLayout buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonNoo;
      RelativeLayout buttonNoo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      RelativeLayout buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.cardViewDialogSquire;
      CardView cardViewDialogSquire = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDialogSquire == null) {
        break missingId;
      }

      id = R.id.cardViewPotrait;
      CardView cardViewPotrait = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPotrait == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      // clMain skips the lookup because it is the root. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the nine lookups above have already succeeded.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imageviewOfShareGPotrait;
      ImageView imageviewOfShareGPotrait = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOfShareGPotrait == null) {
        break missingId;
      }

      id = R.id.imageviewOfShareGSquire;
      ImageView imageviewOfShareGSquire = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOfShareGSquire == null) {
        break missingId;
      }

      id = R.id.imageviewShareDialogPotrait;
      ImageView imageviewShareDialogPotrait = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareDialogPotrait == null) {
        break missingId;
      }

      id = R.id.imageviewShareDialogSquire;
      ImageView imageviewShareDialogSquire = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareDialogSquire == null) {
        break missingId;
      }

      id = R.id.imgBackDialog;
      ImageView imgBackDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDialog == null) {
        break missingId;
      }

      id = R.id.linearLayoutSharePotrait;
      LinearLayout linearLayoutSharePotrait = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSharePotrait == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareSquire;
      LinearLayout linearLayoutShareSquire = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShareSquire == null) {
        break missingId;
      }

      id = R.id.segmentedButtonGroupMain;
      RelativeLayout segmentedButtonGroupMain = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonGroupMain == null) {
        break missingId;
      }

      id = R.id.textShareDialogPotrait;
      TextView textShareDialogPotrait = ViewBindings.findChildViewById(rootView, id);
      if (textShareDialogPotrait == null) {
        break missingId;
      }

      id = R.id.textShareDialogSquire;
      TextView textShareDialogSquire = ViewBindings.findChildViewById(rootView, id);
      if (textShareDialogSquire == null) {
        break missingId;
      }

      id = R.id.videoViewSharePotrait;
      VideoView videoViewSharePotrait = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSharePotrait == null) {
        break missingId;
      }

      id = R.id.videoViewShareSquire;
      VideoView videoViewShareSquire = ViewBindings.findChildViewById(rootView, id);
      if (videoViewShareSquire == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view, so every field is non-null, matching the
      // @NonNull annotations.
      return new DialogShareBinding((ConstraintLayout) rootView, RLSharePotrait, RLShareSquire,
          buttonMore, buttonNoo, buttonYes, cardViewDialogSquire, cardViewPotrait, cl, clDialog,
          clMain, imageviewOfShareGPotrait, imageviewOfShareGSquire, imageviewShareDialogPotrait,
          imageviewShareDialogSquire, imgBackDialog, linearLayoutSharePotrait,
          linearLayoutShareSquire, segmentedButtonGroupMain, textShareDialogPotrait,
          textShareDialogSquire, videoViewSharePotrait, videoViewShareSquire);
    }
    // getResourceName gives the id's full resource name, so the exception reports a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
