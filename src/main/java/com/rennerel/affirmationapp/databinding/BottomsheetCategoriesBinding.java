/*
 * Holds typed references to the views of the bottomsheet_categories layout, so callers can reach
 * each category card, its text, its image layers and its lock icon without calling findViewById
 * again. Both inflate methods inflate the layout and pass the new root to bind. Callers can also
 * call bind directly when the layout was inflated elsewhere. bind looks up each required id under
 * the root in a fixed sequence and throws at the first one it cannot find; only when all are
 * present does it call the private constructor, which stores each view in a final field. Each
 * instance wraps exactly the view tree passed to bind and shares nothing with other instances.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class BottomsheetCategoriesBinding implements ViewBinding {
  /**
   * Holds the same object as clName. It is typed RelativeLayout because bind casts the root to
   * that class before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Card bound by R.id.bodyAffirm. bind resolves its text view and the three image views bodybg,
   * bodyimg and bodyselectedimg right after it, in that sequence.
   */
  @NonNull
  public final CardView bodyAffirm;

  @NonNull
  public final TextView bodyAffirmtxt;

  @NonNull
  public final ImageView bodybg;

  @NonNull
  public final ImageView bodyimg;

  @NonNull
  public final ImageView bodyselectedimg;

  /**
   * ConstraintLayout found by R.id.bottomSheet among the root's descendants; despite the name, it
   * is not the root this binding returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView careerAffirm;

  @NonNull
  public final TextView careerAffirmtxt;

  /**
   * The field and its id use the dbg ending, unlike bodybg just above, so search the layout by
   * this exact spelling.
   */
  @NonNull
  public final ImageView careerdbg;

  @NonNull
  public final ImageView careerimg;

  @NonNull
  public final ImageView careerselectedimg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clName and getRoot() give the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clName;

  @NonNull
  public final ConstraintLayout clbottom;

  /**
   * The only card in this class with no matching Affirmtxt, img, selectedimg or Lock field under
   * its own prefix.
   */
  @NonNull
  public final CardView customAffirm;

  @NonNull
  public final CardView gratitudeAffirm;

  @NonNull
  public final TextView gratitudeAffirmtxt;

  /**
   * Bound by R.id.gratitude_lock; ids with underscores become camel-case field names here. Lock
   * icons exist only for some groups: body, career, custom, life, liked, own and rendom have none
   * in this class.
   */
  @NonNull
  public final ImageView gratitudeLock;

  @NonNull
  public final ImageView gratitudebg;

  @NonNull
  public final ImageView gratitudeimg;

  @NonNull
  public final ImageView gratitudeselectedimg;

  /**
   * Bound by R.id.img_slide; a plain ImageView rather than a card.
   */
  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final CardView lifeAffirm;

  @NonNull
  public final TextView lifeAffirmtxt;

  @NonNull
  public final ImageView lifedbg;

  @NonNull
  public final ImageView lifeimg;

  @NonNull
  public final ImageView lifeselectedimg;

  /**
   * Card and text prefixes differ here (likeAffirm versus likedAffirmtxt, likedbg, likedimg,
   * likedselectedimg). Each field is bound by its own exact id, so a change to one name in the
   * layout must be matched here for that field only.
   */
  @NonNull
  public final CardView likeAffirm;

  @NonNull
  public final TextView likedAffirmtxt;

  @NonNull
  public final ImageView likedbg;

  @NonNull
  public final ImageView likedimg;

  @NonNull
  public final ImageView likedselectedimg;

  /**
   * Bound by R.id.linearLayout_cat, an id that mixes camel case with an underscore.
   */
  @NonNull
  public final LinearLayout linearLayoutCat;

  @NonNull
  public final CardView loveAffirm;

  @NonNull
  public final TextView loveAffirmtxt;

  @NonNull
  public final ImageView loveLock;

  @NonNull
  public final ImageView lovedbg;

  /**
   * Named lovedimg, while the card is loveAffirm and the selected image is loveselectedimg; bind
   * uses each spelling as written.
   */
  @NonNull
  public final ImageView lovedimg;

  @NonNull
  public final ImageView loveselectedimg;

  @NonNull
  public final CardView mindAffirm;

  @NonNull
  public final TextView mindAffirmtxt;

  @NonNull
  public final ImageView mindLock;

  @NonNull
  public final ImageView mindbg;

  @NonNull
  public final ImageView mindimg;

  @NonNull
  public final ImageView mindselectedimg;

  @NonNull
  public final CardView motivationAffirm;

  @NonNull
  public final TextView motivationAffirmtxt;

  @NonNull
  public final ImageView motivationLock;

  @NonNull
  public final ImageView motivationbg;

  @NonNull
  public final ImageView motivationimg;

  @NonNull
  public final ImageView motivationselectedimg;

  /**
   * Every other field ending in Affirm is a CardView, but this one is a TextView, so calling code
   * must not treat it as a card.
   */
  @NonNull
  public final TextView ownAffirm;

  @NonNull
  public final ImageView ownbg;

  @NonNull
  public final ImageView ownimg;

  /**
   * The card and its lock use the relation prefix (relationAffirm, relation_lock), while the text
   * and images use relationship; bind looks up both forms as separate ids.
   */
  @NonNull
  public final CardView relationAffirm;

  @NonNull
  public final ImageView relationLock;

  @NonNull
  public final TextView relationshipAffirmtxt;

  @NonNull
  public final ImageView relationshipdbg;

  @NonNull
  public final ImageView relationshipimg;

  @NonNull
  public final ImageView relationshipselectedimg;

  /**
   * The rendom group has a card, text, bg, img and selectedimg view but no lock view.
   */
  @NonNull
  public final CardView rendomAffirm;

  @NonNull
  public final TextView rendomAffirmtxt;

  @NonNull
  public final ImageView rendombg;

  @NonNull
  public final ImageView rendomimg;

  @NonNull
  public final ImageView rendomselectedimg;

  /**
   * The word order is reversed compared with the other selectedimg fields (selectedownimg rather
   * than ownselectedimg); it is bound by R.id.selectedownimg.
   */
  @NonNull
  public final ImageView selectedownimg;

  @NonNull
  public final CardView selfAffirm;

  @NonNull
  public final TextView selfAffirmtxt;

  @NonNull
  public final ImageView selfLock;

  @NonNull
  public final ImageView selfbg;

  @NonNull
  public final ImageView selfimg;

  @NonNull
  public final ImageView selfselectedimg;

  @NonNull
  public final CardView spiritualAffirm;

  @NonNull
  public final TextView spiritualAffirmtxt;

  @NonNull
  public final ImageView spiritualLock;

  @NonNull
  public final ImageView spiritualbg;

  @NonNull
  public final ImageView spiritualimg;

  @NonNull
  public final ImageView spiritualselectedimg;

  @NonNull
  public final CardView successAffirm;

  @NonNull
  public final TextView successAffirmtxt;

  @NonNull
  public final ImageView successLock;

  @NonNull
  public final ImageView successbg;

  @NonNull
  public final ImageView successimg;

  @NonNull
  public final ImageView successselectedimg;

  @NonNull
  public final TextView textViewCat;

  @NonNull
  public final CardView wealthAffirm;

  @NonNull
  public final TextView wealthAffirmtxt;

  @NonNull
  public final ImageView wealthLock;

  @NonNull
  public final ImageView wealthbg;

  @NonNull
  public final ImageView wealthimg;

  @NonNull
  public final ImageView wealthselectedimg;

  @NonNull
  public final CardView wellnessAffirm;

  @NonNull
  public final TextView wellnessAffirmtxt;

  @NonNull
  public final ImageView wellnessLock;

  /**
   * Uses the dbg ending like careerdbg, lifedbg, lovedbg and relationshipdbg, while the other
   * groups end in bg.
   */
  @NonNull
  public final ImageView wellnessdbg;

  @NonNull
  public final ImageView wellnessimg;

  @NonNull
  public final ImageView wellnessselectedimg;

  /**
   * Stores each argument unchanged and checks nothing, relying on bind to pass only views it has
   * verified are non-null. The parameters are positional and many share the ImageView type, so two
   * swapped arguments still compile but bind the wrong views.
   */
  private BottomsheetCategoriesBinding(@NonNull RelativeLayout rootView, @NonNull CardView bodyAffirm,
      @NonNull TextView bodyAffirmtxt, @NonNull ImageView bodybg, @NonNull ImageView bodyimg,
      @NonNull ImageView bodyselectedimg, @NonNull ConstraintLayout bottomSheet,
      @NonNull CardView careerAffirm, @NonNull TextView careerAffirmtxt,
      @NonNull ImageView careerdbg, @NonNull ImageView careerimg,
      @NonNull ImageView careerselectedimg, @NonNull RelativeLayout clName,
      @NonNull ConstraintLayout clbottom, @NonNull CardView customAffirm,
      @NonNull CardView gratitudeAffirm, @NonNull TextView gratitudeAffirmtxt,
      @NonNull ImageView gratitudeLock, @NonNull ImageView gratitudebg,
      @NonNull ImageView gratitudeimg, @NonNull ImageView gratitudeselectedimg,
      @NonNull ImageView imgSlide, @NonNull CardView lifeAffirm, @NonNull TextView lifeAffirmtxt,
      @NonNull ImageView lifedbg, @NonNull ImageView lifeimg, @NonNull ImageView lifeselectedimg,
      @NonNull CardView likeAffirm, @NonNull TextView likedAffirmtxt, @NonNull ImageView likedbg,
      @NonNull ImageView likedimg, @NonNull ImageView likedselectedimg,
      @NonNull LinearLayout linearLayoutCat, @NonNull CardView loveAffirm,
      @NonNull TextView loveAffirmtxt, @NonNull ImageView loveLock, @NonNull ImageView lovedbg,
      @NonNull ImageView lovedimg, @NonNull ImageView loveselectedimg,
      @NonNull CardView mindAffirm, @NonNull TextView mindAffirmtxt, @NonNull ImageView mindLock,
      @NonNull ImageView mindbg, @NonNull ImageView mindimg, @NonNull ImageView mindselectedimg,
      @NonNull CardView motivationAffirm, @NonNull TextView motivationAffirmtxt,
      @NonNull ImageView motivationLock, @NonNull ImageView motivationbg,
      @NonNull ImageView motivationimg, @NonNull ImageView motivationselectedimg,
      @NonNull TextView ownAffirm, @NonNull ImageView ownbg, @NonNull ImageView ownimg,
      @NonNull CardView relationAffirm, @NonNull ImageView relationLock,
      @NonNull TextView relationshipAffirmtxt, @NonNull ImageView relationshipdbg,
      @NonNull ImageView relationshipimg, @NonNull ImageView relationshipselectedimg,
      @NonNull CardView rendomAffirm, @NonNull TextView rendomAffirmtxt,
      @NonNull ImageView rendombg, @NonNull ImageView rendomimg,
      @NonNull ImageView rendomselectedimg, @NonNull ImageView selectedownimg,
      @NonNull CardView selfAffirm, @NonNull TextView selfAffirmtxt, @NonNull ImageView selfLock,
      @NonNull ImageView selfbg, @NonNull ImageView selfimg, @NonNull ImageView selfselectedimg,
      @NonNull CardView spiritualAffirm, @NonNull TextView spiritualAffirmtxt,
      @NonNull ImageView spiritualLock, @NonNull ImageView spiritualbg,
      @NonNull ImageView spiritualimg, @NonNull ImageView spiritualselectedimg,
      @NonNull CardView successAffirm, @NonNull TextView successAffirmtxt,
      @NonNull ImageView successLock, @NonNull ImageView successbg, @NonNull ImageView successimg,
      @NonNull ImageView successselectedimg, @NonNull TextView textViewCat,
      @NonNull CardView wealthAffirm, @NonNull TextView wealthAffirmtxt,
      @NonNull ImageView wealthLock, @NonNull ImageView wealthbg, @NonNull ImageView wealthimg,
      @NonNull ImageView wealthselectedimg, @NonNull CardView wellnessAffirm,
      @NonNull TextView wellnessAffirmtxt, @NonNull ImageView wellnessLock,
      @NonNull ImageView wellnessdbg, @NonNull ImageView wellnessimg,
      @NonNull ImageView wellnessselectedimg) {
    // bind passes the root here and again as clName, so both fields refer to one object.
    this.rootView = rootView;
    this.bodyAffirm = bodyAffirm;
    this.bodyAffirmtxt = bodyAffirmtxt;
    this.bodybg = bodybg;
    this.bodyimg = bodyimg;
    this.bodyselectedimg = bodyselectedimg;
    this.bottomSheet = bottomSheet;
    this.careerAffirm = careerAffirm;
    this.careerAffirmtxt = careerAffirmtxt;
    this.careerdbg = careerdbg;
    this.careerimg = careerimg;
    this.careerselectedimg = careerselectedimg;
    this.clName = clName;
    this.clbottom = clbottom;
    this.customAffirm = customAffirm;
    this.gratitudeAffirm = gratitudeAffirm;
    this.gratitudeAffirmtxt = gratitudeAffirmtxt;
    this.gratitudeLock = gratitudeLock;
    this.gratitudebg = gratitudebg;
    this.gratitudeimg = gratitudeimg;
    this.gratitudeselectedimg = gratitudeselectedimg;
    this.imgSlide = imgSlide;
    this.lifeAffirm = lifeAffirm;
    this.lifeAffirmtxt = lifeAffirmtxt;
    this.lifedbg = lifedbg;
    this.lifeimg = lifeimg;
    this.lifeselectedimg = lifeselectedimg;
    this.likeAffirm = likeAffirm;
    this.likedAffirmtxt = likedAffirmtxt;
    this.likedbg = likedbg;
    this.likedimg = likedimg;
    this.likedselectedimg = likedselectedimg;
    this.linearLayoutCat = linearLayoutCat;
    this.loveAffirm = loveAffirm;
    this.loveAffirmtxt = loveAffirmtxt;
    this.loveLock = loveLock;
    this.lovedbg = lovedbg;
    this.lovedimg = lovedimg;
    this.loveselectedimg = loveselectedimg;
    this.mindAffirm = mindAffirm;
    this.mindAffirmtxt = mindAffirmtxt;
    this.mindLock = mindLock;
    this.mindbg = mindbg;
    this.mindimg = mindimg;
    this.mindselectedimg = mindselectedimg;
    this.motivationAffirm = motivationAffirm;
    this.motivationAffirmtxt = motivationAffirmtxt;
    this.motivationLock = motivationLock;
    this.motivationbg = motivationbg;
    this.motivationimg = motivationimg;
    this.motivationselectedimg = motivationselectedimg;
    this.ownAffirm = ownAffirm;
    this.ownbg = ownbg;
    this.ownimg = ownimg;
    this.relationAffirm = relationAffirm;
    this.relationLock = relationLock;
    this.relationshipAffirmtxt = relationshipAffirmtxt;
    this.relationshipdbg = relationshipdbg;
    this.relationshipimg = relationshipimg;
    this.relationshipselectedimg = relationshipselectedimg;
    this.rendomAffirm = rendomAffirm;
    this.rendomAffirmtxt = rendomAffirmtxt;
    this.rendombg = rendombg;
    this.rendomimg = rendomimg;
    this.rendomselectedimg = rendomselectedimg;
    this.selectedownimg = selectedownimg;
    this.selfAffirm = selfAffirm;
    this.selfAffirmtxt = selfAffirmtxt;
    this.selfLock = selfLock;
    this.selfbg = selfbg;
    this.selfimg = selfimg;
    this.selfselectedimg = selfselectedimg;
    this.spiritualAffirm = spiritualAffirm;
    this.spiritualAffirmtxt = spiritualAffirmtxt;
    this.spiritualLock = spiritualLock;
    this.spiritualbg = spiritualbg;
    this.spiritualimg = spiritualimg;
    this.spiritualselectedimg = spiritualselectedimg;
    this.successAffirm = successAffirm;
    this.successAffirmtxt = successAffirmtxt;
    this.successLock = successLock;
    this.successbg = successbg;
    this.successimg = successimg;
    this.successselectedimg = successselectedimg;
    this.textViewCat = textViewCat;
    this.wealthAffirm = wealthAffirm;
    this.wealthAffirmtxt = wealthAffirmtxt;
    this.wealthLock = wealthLock;
    this.wealthbg = wealthbg;
    this.wealthimg = wealthimg;
    this.wealthselectedimg = wealthselectedimg;
    this.wellnessAffirm = wellnessAffirm;
    this.wellnessAffirmtxt = wellnessAffirmtxt;
    this.wellnessLock = wellnessLock;
    this.wellnessdbg = wellnessdbg;
    this.wellnessimg = wellnessimg;
    this.wellnessselectedimg = wellnessselectedimg;
  }

  /**
   * Meets the ViewBinding contract. The narrower RelativeLayout return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BottomsheetCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the attach flag must be false; this overload never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static BottomsheetCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and attaches afterwards. A non-null parent still lets
    // LayoutInflater build layout params for the root from that parent, and passing false makes
    // inflate return the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.bottomsheet_categories, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing the root stays attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Attached or not, the new root goes through the same checks as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, for example a root inflated by other code.
   * The root must be a RelativeLayout, or the casts for clName and the constructor argument throw
   * ClassCastException. findChildViewById searches the root's descendants, so each id looked up
   * here must belong to a view below the root.
   */
  @NonNull
  public static BottomsheetCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw after it. A full pass returns from inside the block, so the code after
    // the block runs only on failure.
    missingId: {
      // Example: if the layout lacks bodyAffirm, this first lookup returns null, the break fires
      // with id equal to R.id.bodyAffirm, and no later lookup runs.
      id = R.id.bodyAffirm;
      // The result type is inferred from the variable, so a view that has this id but is not a
      // CardView fails with ClassCastException rather than the missing-view error.
      CardView bodyAffirm = ViewBindings.findChildViewById(rootView, id);
      if (bodyAffirm == null) {
        break missingId;
      }

      id = R.id.bodyAffirmtxt;
      TextView bodyAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyAffirmtxt == null) {
        break missingId;
      }

      id = R.id.bodybg;
      ImageView bodybg = ViewBindings.findChildViewById(rootView, id);
      if (bodybg == null) {
        break missingId;
      }

      id = R.id.bodyimg;
      ImageView bodyimg = ViewBindings.findChildViewById(rootView, id);
      if (bodyimg == null) {
        break missingId;
      }

      id = R.id.bodyselectedimg;
      ImageView bodyselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (bodyselectedimg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.careerAffirm;
      CardView careerAffirm = ViewBindings.findChildViewById(rootView, id);
      if (careerAffirm == null) {
        break missingId;
      }

      id = R.id.careerAffirmtxt;
      TextView careerAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (careerAffirmtxt == null) {
        break missingId;
      }

      id = R.id.careerdbg;
      ImageView careerdbg = ViewBindings.findChildViewById(rootView, id);
      if (careerdbg == null) {
        break missingId;
      }

      id = R.id.careerimg;
      ImageView careerimg = ViewBindings.findChildViewById(rootView, id);
      if (careerimg == null) {
        break missingId;
      }

      id = R.id.careerselectedimg;
      ImageView careerselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (careerselectedimg == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly and becomes the same object as
      // rootView. This sits between the career and clbottom lookups to match the constructor's
      // parameter order.
      RelativeLayout clName = (RelativeLayout) rootView;

      id = R.id.clbottom;
      ConstraintLayout clbottom = ViewBindings.findChildViewById(rootView, id);
      if (clbottom == null) {
        break missingId;
      }

      id = R.id.customAffirm;
      CardView customAffirm = ViewBindings.findChildViewById(rootView, id);
      if (customAffirm == null) {
        break missingId;
      }

      id = R.id.gratitudeAffirm;
      CardView gratitudeAffirm = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeAffirm == null) {
        break missingId;
      }

      id = R.id.gratitudeAffirmtxt;
      TextView gratitudeAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeAffirmtxt == null) {
        break missingId;
      }

      // The id is gratitude_lock while the local and field are gratitudeLock; the other lock
      // lookups follow the same pattern.
      id = R.id.gratitude_lock;
      ImageView gratitudeLock = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeLock == null) {
        break missingId;
      }

      id = R.id.gratitudebg;
      ImageView gratitudebg = ViewBindings.findChildViewById(rootView, id);
      if (gratitudebg == null) {
        break missingId;
      }

      id = R.id.gratitudeimg;
      ImageView gratitudeimg = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeimg == null) {
        break missingId;
      }

      id = R.id.gratitudeselectedimg;
      ImageView gratitudeselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeselectedimg == null) {
        break missingId;
      }

      id = R.id.img_slide;
      // If only this view is missing, the exception message names the img_slide resource, not the
      // field name imgSlide.
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.lifeAffirm;
      CardView lifeAffirm = ViewBindings.findChildViewById(rootView, id);
      if (lifeAffirm == null) {
        break missingId;
      }

      id = R.id.lifeAffirmtxt;
      TextView lifeAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (lifeAffirmtxt == null) {
        break missingId;
      }

      id = R.id.lifedbg;
      ImageView lifedbg = ViewBindings.findChildViewById(rootView, id);
      if (lifedbg == null) {
        break missingId;
      }

      id = R.id.lifeimg;
      ImageView lifeimg = ViewBindings.findChildViewById(rootView, id);
      if (lifeimg == null) {
        break missingId;
      }

      id = R.id.lifeselectedimg;
      ImageView lifeselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (lifeselectedimg == null) {
        break missingId;
      }

      id = R.id.likeAffirm;
      CardView likeAffirm = ViewBindings.findChildViewById(rootView, id);
      if (likeAffirm == null) {
        break missingId;
      }

      id = R.id.likedAffirmtxt;
      TextView likedAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (likedAffirmtxt == null) {
        break missingId;
      }

      id = R.id.likedbg;
      ImageView likedbg = ViewBindings.findChildViewById(rootView, id);
      if (likedbg == null) {
        break missingId;
      }

      id = R.id.likedimg;
      ImageView likedimg = ViewBindings.findChildViewById(rootView, id);
      if (likedimg == null) {
        break missingId;
      }

      id = R.id.likedselectedimg;
      ImageView likedselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (likedselectedimg == null) {
        break missingId;
      }

      id = R.id.linearLayout_cat;
      LinearLayout linearLayoutCat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCat == null) {
        break missingId;
      }

      id = R.id.loveAffirm;
      CardView loveAffirm = ViewBindings.findChildViewById(rootView, id);
      if (loveAffirm == null) {
        break missingId;
      }

      id = R.id.loveAffirmtxt;
      TextView loveAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (loveAffirmtxt == null) {
        break missingId;
      }

      id = R.id.love_lock;
      ImageView loveLock = ViewBindings.findChildViewById(rootView, id);
      if (loveLock == null) {
        break missingId;
      }

      id = R.id.lovedbg;
      ImageView lovedbg = ViewBindings.findChildViewById(rootView, id);
      if (lovedbg == null) {
        break missingId;
      }

      id = R.id.lovedimg;
      ImageView lovedimg = ViewBindings.findChildViewById(rootView, id);
      if (lovedimg == null) {
        break missingId;
      }

      id = R.id.loveselectedimg;
      ImageView loveselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (loveselectedimg == null) {
        break missingId;
      }

      id = R.id.mindAffirm;
      CardView mindAffirm = ViewBindings.findChildViewById(rootView, id);
      if (mindAffirm == null) {
        break missingId;
      }

      id = R.id.mindAffirmtxt;
      TextView mindAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (mindAffirmtxt == null) {
        break missingId;
      }

      id = R.id.mind_lock;
      ImageView mindLock = ViewBindings.findChildViewById(rootView, id);
      if (mindLock == null) {
        break missingId;
      }

      id = R.id.mindbg;
      ImageView mindbg = ViewBindings.findChildViewById(rootView, id);
      if (mindbg == null) {
        break missingId;
      }

      id = R.id.mindimg;
      ImageView mindimg = ViewBindings.findChildViewById(rootView, id);
      if (mindimg == null) {
        break missingId;
      }

      id = R.id.mindselectedimg;
      ImageView mindselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (mindselectedimg == null) {
        break missingId;
      }

      id = R.id.motivationAffirm;
      CardView motivationAffirm = ViewBindings.findChildViewById(rootView, id);
      if (motivationAffirm == null) {
        break missingId;
      }

      id = R.id.motivationAffirmtxt;
      TextView motivationAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (motivationAffirmtxt == null) {
        break missingId;
      }

      id = R.id.motivation_lock;
      ImageView motivationLock = ViewBindings.findChildViewById(rootView, id);
      if (motivationLock == null) {
        break missingId;
      }

      id = R.id.motivationbg;
      ImageView motivationbg = ViewBindings.findChildViewById(rootView, id);
      if (motivationbg == null) {
        break missingId;
      }

      id = R.id.motivationimg;
      ImageView motivationimg = ViewBindings.findChildViewById(rootView, id);
      if (motivationimg == null) {
        break missingId;
      }

      id = R.id.motivationselectedimg;
      ImageView motivationselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (motivationselectedimg == null) {
        break missingId;
      }

      // Resolved as a TextView, unlike the card lookups before and after it; if the layout gave
      // this id to a card, the inferred cast would fail.
      id = R.id.ownAffirm;
      TextView ownAffirm = ViewBindings.findChildViewById(rootView, id);
      if (ownAffirm == null) {
        break missingId;
      }

      id = R.id.ownbg;
      ImageView ownbg = ViewBindings.findChildViewById(rootView, id);
      if (ownbg == null) {
        break missingId;
      }

      id = R.id.ownimg;
      ImageView ownimg = ViewBindings.findChildViewById(rootView, id);
      if (ownimg == null) {
        break missingId;
      }

      id = R.id.relationAffirm;
      CardView relationAffirm = ViewBindings.findChildViewById(rootView, id);
      if (relationAffirm == null) {
        break missingId;
      }

      id = R.id.relation_lock;
      ImageView relationLock = ViewBindings.findChildViewById(rootView, id);
      if (relationLock == null) {
        break missingId;
      }

      id = R.id.relationshipAffirmtxt;
      TextView relationshipAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (relationshipAffirmtxt == null) {
        break missingId;
      }

      id = R.id.relationshipdbg;
      ImageView relationshipdbg = ViewBindings.findChildViewById(rootView, id);
      if (relationshipdbg == null) {
        break missingId;
      }

      id = R.id.relationshipimg;
      ImageView relationshipimg = ViewBindings.findChildViewById(rootView, id);
      if (relationshipimg == null) {
        break missingId;
      }

      id = R.id.relationshipselectedimg;
      ImageView relationshipselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (relationshipselectedimg == null) {
        break missingId;
      }

      id = R.id.rendomAffirm;
      CardView rendomAffirm = ViewBindings.findChildViewById(rootView, id);
      if (rendomAffirm == null) {
        break missingId;
      }

      id = R.id.rendomAffirmtxt;
      TextView rendomAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (rendomAffirmtxt == null) {
        break missingId;
      }

      id = R.id.rendombg;
      ImageView rendombg = ViewBindings.findChildViewById(rootView, id);
      if (rendombg == null) {
        break missingId;
      }

      id = R.id.rendomimg;
      ImageView rendomimg = ViewBindings.findChildViewById(rootView, id);
      if (rendomimg == null) {
        break missingId;
      }

      id = R.id.rendomselectedimg;
      ImageView rendomselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (rendomselectedimg == null) {
        break missingId;
      }

      // Looked up under its reversed name; a layout id spelled ownselectedimg would not match and
      // would trigger the missing-view error.
      id = R.id.selectedownimg;
      ImageView selectedownimg = ViewBindings.findChildViewById(rootView, id);
      if (selectedownimg == null) {
        break missingId;
      }

      id = R.id.selfAffirm;
      CardView selfAffirm = ViewBindings.findChildViewById(rootView, id);
      if (selfAffirm == null) {
        break missingId;
      }

      id = R.id.selfAffirmtxt;
      TextView selfAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (selfAffirmtxt == null) {
        break missingId;
      }

      id = R.id.self_lock;
      ImageView selfLock = ViewBindings.findChildViewById(rootView, id);
      if (selfLock == null) {
        break missingId;
      }

      id = R.id.selfbg;
      ImageView selfbg = ViewBindings.findChildViewById(rootView, id);
      if (selfbg == null) {
        break missingId;
      }

      id = R.id.selfimg;
      ImageView selfimg = ViewBindings.findChildViewById(rootView, id);
      if (selfimg == null) {
        break missingId;
      }

      id = R.id.selfselectedimg;
      ImageView selfselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (selfselectedimg == null) {
        break missingId;
      }

      id = R.id.spiritualAffirm;
      CardView spiritualAffirm = ViewBindings.findChildViewById(rootView, id);
      if (spiritualAffirm == null) {
        break missingId;
      }

      id = R.id.spiritualAffirmtxt;
      TextView spiritualAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (spiritualAffirmtxt == null) {
        break missingId;
      }

      id = R.id.spiritual_lock;
      ImageView spiritualLock = ViewBindings.findChildViewById(rootView, id);
      if (spiritualLock == null) {
        break missingId;
      }

      id = R.id.spiritualbg;
      ImageView spiritualbg = ViewBindings.findChildViewById(rootView, id);
      if (spiritualbg == null) {
        break missingId;
      }

      id = R.id.spiritualimg;
      ImageView spiritualimg = ViewBindings.findChildViewById(rootView, id);
      if (spiritualimg == null) {
        break missingId;
      }

      id = R.id.spiritualselectedimg;
      ImageView spiritualselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (spiritualselectedimg == null) {
        break missingId;
      }

      id = R.id.successAffirm;
      CardView successAffirm = ViewBindings.findChildViewById(rootView, id);
      if (successAffirm == null) {
        break missingId;
      }

      id = R.id.successAffirmtxt;
      TextView successAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (successAffirmtxt == null) {
        break missingId;
      }

      id = R.id.success_lock;
      ImageView successLock = ViewBindings.findChildViewById(rootView, id);
      if (successLock == null) {
        break missingId;
      }

      id = R.id.successbg;
      ImageView successbg = ViewBindings.findChildViewById(rootView, id);
      if (successbg == null) {
        break missingId;
      }

      id = R.id.successimg;
      ImageView successimg = ViewBindings.findChildViewById(rootView, id);
      if (successimg == null) {
        break missingId;
      }

      id = R.id.successselectedimg;
      ImageView successselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (successselectedimg == null) {
        break missingId;
      }

      // A TextView outside any category group, bound by R.id.textViewCat.
      id = R.id.textViewCat;
      TextView textViewCat = ViewBindings.findChildViewById(rootView, id);
      if (textViewCat == null) {
        break missingId;
      }

      id = R.id.wealthAffirm;
      CardView wealthAffirm = ViewBindings.findChildViewById(rootView, id);
      if (wealthAffirm == null) {
        break missingId;
      }

      id = R.id.wealthAffirmtxt;
      TextView wealthAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (wealthAffirmtxt == null) {
        break missingId;
      }

      id = R.id.wealth_lock;
      ImageView wealthLock = ViewBindings.findChildViewById(rootView, id);
      if (wealthLock == null) {
        break missingId;
      }

      id = R.id.wealthbg;
      ImageView wealthbg = ViewBindings.findChildViewById(rootView, id);
      if (wealthbg == null) {
        break missingId;
      }

      id = R.id.wealthimg;
      ImageView wealthimg = ViewBindings.findChildViewById(rootView, id);
      if (wealthimg == null) {
        break missingId;
      }

      id = R.id.wealthselectedimg;
      ImageView wealthselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (wealthselectedimg == null) {
        break missingId;
      }

      id = R.id.wellnessAffirm;
      CardView wellnessAffirm = ViewBindings.findChildViewById(rootView, id);
      if (wellnessAffirm == null) {
        break missingId;
      }

      id = R.id.wellnessAffirmtxt;
      TextView wellnessAffirmtxt = ViewBindings.findChildViewById(rootView, id);
      if (wellnessAffirmtxt == null) {
        break missingId;
      }

      id = R.id.wellness_lock;
      ImageView wellnessLock = ViewBindings.findChildViewById(rootView, id);
      if (wellnessLock == null) {
        break missingId;
      }

      id = R.id.wellnessdbg;
      ImageView wellnessdbg = ViewBindings.findChildViewById(rootView, id);
      if (wellnessdbg == null) {
        break missingId;
      }

      id = R.id.wellnessimg;
      ImageView wellnessimg = ViewBindings.findChildViewById(rootView, id);
      if (wellnessimg == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every field the constructor needs has a non-null view.
      id = R.id.wellnessselectedimg;
      ImageView wellnessselectedimg = ViewBindings.findChildViewById(rootView, id);
      if (wellnessselectedimg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter order exactly, which is why clName comes right after
      // careerselectedimg.
      return new BottomsheetCategoriesBinding((RelativeLayout) rootView, bodyAffirm, bodyAffirmtxt,
          bodybg, bodyimg, bodyselectedimg, bottomSheet, careerAffirm, careerAffirmtxt, careerdbg,
          careerimg, careerselectedimg, clName, clbottom, customAffirm, gratitudeAffirm,
          gratitudeAffirmtxt, gratitudeLock, gratitudebg, gratitudeimg, gratitudeselectedimg,
          imgSlide, lifeAffirm, lifeAffirmtxt, lifedbg, lifeimg, lifeselectedimg, likeAffirm,
          likedAffirmtxt, likedbg, likedimg, likedselectedimg, linearLayoutCat, loveAffirm,
          loveAffirmtxt, loveLock, lovedbg, lovedimg, loveselectedimg, mindAffirm, mindAffirmtxt,
          mindLock, mindbg, mindimg, mindselectedimg, motivationAffirm, motivationAffirmtxt,
          motivationLock, motivationbg, motivationimg, motivationselectedimg, ownAffirm, ownbg,
          ownimg, relationAffirm, relationLock, relationshipAffirmtxt, relationshipdbg,
          relationshipimg, relationshipselectedimg, rendomAffirm, rendomAffirmtxt, rendombg,
          rendomimg, rendomselectedimg, selectedownimg, selfAffirm, selfAffirmtxt, selfLock, selfbg,
          selfimg, selfselectedimg, spiritualAffirm, spiritualAffirmtxt, spiritualLock, spiritualbg,
          spiritualimg, spiritualselectedimg, successAffirm, successAffirmtxt, successLock,
          successbg, successimg, successselectedimg, textViewCat, wealthAffirm, wealthAffirmtxt,
          wealthLock, wealthbg, wealthimg, wealthselectedimg, wellnessAffirm, wellnessAffirmtxt,
          wellnessLock, wellnessdbg, wellnessimg, wellnessselectedimg);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry), so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods can throw it without
    // declaring it. The message ends with the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
