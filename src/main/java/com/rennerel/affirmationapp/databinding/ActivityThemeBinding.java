/*
 * Ties the activity_theme layout resource to typed view references. inflate turns the layout into
 * a view tree and hands its root to bind. bind looks up each required child by resource id, and
 * the private constructor stores the results in public final fields. Whether a caller inflates a
 * fresh tree or binds one that already exists, both paths end in bind, so the same checks apply.
 * If any required child is absent, bind throws a NullPointerException naming that id instead of
 * returning a partly filled object. The root must be a ConstraintLayout, because bind casts it.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Implements ViewBinding so that getRoot exposes the top of the tree. Instances can only be built
 * through bind, since the constructor is private. An instance holds no state beyond the view
 * references fixed when it is built.
 */
public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes this same object as clMain, so both
   * fields point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a lookup in bind that
   * must have succeeded. Callers can therefore use these fields without null checks for as long as
   * the instance lives. The references stay tied to the tree they were found in, so inflating
   * again yields a new instance with new references rather than updating this one.
   */
  @NonNull
  public final CardView ActionUPDown;

  @NonNull
  public final TextView Appsetting;

  @NonNull
  public final CardView affirmMusic;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout backImageViewTheme;

  @NonNull
  public final CardView bottomCl;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSaveLive;

  @NonNull
  public final ConstraintLayout cardViewSpeed;

  @NonNull
  public final CardView clFont;

  /**
   * Not looked up by id. bind fills this field by casting the root itself, so it is the same view
   * as rootView and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView clMusic;

  @NonNull
  public final CardView clTheme;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTop2;

  @NonNull
  public final RelativeLayout custom;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageDown2;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final ImageView imageUp2;

  @NonNull
  public final RelativeLayout imageviewClose;

  @NonNull
  public final CardView mediaSpeed;

  @NonNull
  public final ConstraintLayout musicASMR;

  @NonNull
  public final CardView previewCardView;

  @NonNull
  public final VideoView previewVideo;

  @NonNull
  public final ImageView previewerImage;

  @NonNull
  public final RecyclerView recyclerviewLive;

  @NonNull
  public final RecyclerView recyclerviewMusic;

  @NonNull
  public final RecyclerView recyclerviewStill;

  @NonNull
  public final RelativeLayout relativeLayoutTheme;

  /**
   * rlFont1 through rlFont12 and t1 through t12 each form a set of twelve. Their fields appear in
   * the order of their names sorted as text, so rlFont10 to rlFont12 come before rlFont2. The
   * constructor and bind use that same order.
   */
  @NonNull
  public final RelativeLayout rlFont1;

  @NonNull
  public final RelativeLayout rlFont10;

  @NonNull
  public final RelativeLayout rlFont11;

  @NonNull
  public final RelativeLayout rlFont12;

  @NonNull
  public final RelativeLayout rlFont2;

  @NonNull
  public final RelativeLayout rlFont3;

  @NonNull
  public final RelativeLayout rlFont4;

  @NonNull
  public final RelativeLayout rlFont5;

  @NonNull
  public final RelativeLayout rlFont6;

  @NonNull
  public final RelativeLayout rlFont7;

  @NonNull
  public final RelativeLayout rlFont8;

  @NonNull
  public final RelativeLayout rlFont9;

  @NonNull
  public final RelativeLayout rlPreviewerImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final RelativeLayout segmentedButtonGroupMain2;

  @NonNull
  public final TextView speedDot;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final TextView speedtxt;

  @NonNull
  public final TextView statictext;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView textViewFonts;

  @NonNull
  public final TextView textViewMusic;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAsmr;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Arguments are passed
   * by position and many share a type, so the parameter list must match the order bind uses.
   * Swapping two TextView arguments would still compile but would store the wrong views in those
   * fields.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ActionUPDown,
      @NonNull TextView Appsetting, @NonNull CardView affirmMusic, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout backImageViewTheme, @NonNull CardView bottomCl,
      @NonNull Button buttonSave, @NonNull Button buttonSaveLive,
      @NonNull ConstraintLayout cardViewSpeed, @NonNull CardView clFont,
      @NonNull ConstraintLayout clMain, @NonNull CardView clMusic, @NonNull CardView clTheme,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTop2,
      @NonNull RelativeLayout custom, @NonNull ImageView imageDown, @NonNull ImageView imageDown2,
      @NonNull ImageView imageUp, @NonNull ImageView imageUp2,
      @NonNull RelativeLayout imageviewClose, @NonNull CardView mediaSpeed,
      @NonNull ConstraintLayout musicASMR, @NonNull CardView previewCardView,
      @NonNull VideoView previewVideo, @NonNull ImageView previewerImage,
      @NonNull RecyclerView recyclerviewLive, @NonNull RecyclerView recyclerviewMusic,
      @NonNull RecyclerView recyclerviewStill, @NonNull RelativeLayout relativeLayoutTheme,
      @NonNull RelativeLayout rlFont1, @NonNull RelativeLayout rlFont10,
      @NonNull RelativeLayout rlFont11, @NonNull RelativeLayout rlFont12,
      @NonNull RelativeLayout rlFont2, @NonNull RelativeLayout rlFont3,
      @NonNull RelativeLayout rlFont4, @NonNull RelativeLayout rlFont5,
      @NonNull RelativeLayout rlFont6, @NonNull RelativeLayout rlFont7,
      @NonNull RelativeLayout rlFont8, @NonNull RelativeLayout rlFont9,
      @NonNull RelativeLayout rlPreviewerImage, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull RelativeLayout segmentedButtonGroupMain2, @NonNull TextView speedDot,
      @NonNull RecyclerView speedRecyclerView, @NonNull TextView speedtxt,
      @NonNull TextView statictext, @NonNull TextView t1, @NonNull TextView t10,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
      @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView text,
      @NonNull TextView textPreview, @NonNull TextView textViewFonts,
      @NonNull TextView textViewMusic, @NonNull TextView txt, @NonNull TextView txtAsmr) {
    // The constructor only assigns and makes no checks of its own; it relies on bind having
    // already rejected any missing view.
    this.rootView = rootView;
    this.ActionUPDown = ActionUPDown;
    this.Appsetting = Appsetting;
    this.affirmMusic = affirmMusic;
    this.arrowImage = arrowImage;
    this.backImageViewTheme = backImageViewTheme;
    this.bottomCl = bottomCl;
    this.buttonSave = buttonSave;
    this.buttonSaveLive = buttonSaveLive;
    this.cardViewSpeed = cardViewSpeed;
    this.clFont = clFont;
    this.clMain = clMain;
    this.clMusic = clMusic;
    this.clTheme = clTheme;
    this.clTop = clTop;
    this.clTop2 = clTop2;
    this.custom = custom;
    this.imageDown = imageDown;
    this.imageDown2 = imageDown2;
    this.imageUp = imageUp;
    this.imageUp2 = imageUp2;
    this.imageviewClose = imageviewClose;
    this.mediaSpeed = mediaSpeed;
    this.musicASMR = musicASMR;
    this.previewCardView = previewCardView;
    this.previewVideo = previewVideo;
    this.previewerImage = previewerImage;
    this.recyclerviewLive = recyclerviewLive;
    this.recyclerviewMusic = recyclerviewMusic;
    this.recyclerviewStill = recyclerviewStill;
    this.relativeLayoutTheme = relativeLayoutTheme;
    this.rlFont1 = rlFont1;
    this.rlFont10 = rlFont10;
    this.rlFont11 = rlFont11;
    this.rlFont12 = rlFont12;
    this.rlFont2 = rlFont2;
    this.rlFont3 = rlFont3;
    this.rlFont4 = rlFont4;
    this.rlFont5 = rlFont5;
    this.rlFont6 = rlFont6;
    this.rlFont7 = rlFont7;
    this.rlFont8 = rlFont8;
    this.rlFont9 = rlFont9;
    this.rlPreviewerImage = rlPreviewerImage;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.segmentedButtonGroupMain2 = segmentedButtonGroupMain2;
    this.speedDot = speedDot;
    this.speedRecyclerView = speedRecyclerView;
    this.speedtxt = speedtxt;
    this.statictext = statictext;
    this.t1 = t1;
    this.t10 = t10;
    this.t11 = t11;
    this.t12 = t12;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.text = text;
    this.textPreview = textPreview;
    this.textViewFonts = textViewFonts;
    this.textViewMusic = textViewMusic;
    this.txt = txt;
    this.txtAsmr = txtAsmr;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout through a covariant override, so
   * callers get the root with its concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent. Because no container is given, the inflater cannot build
   * layout parameters for the root, and nothing is attached, so the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the null parent reaches
   * addView and throws.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and adds the view by hand afterward, so
    // this call returns the layout's own root rather than the parent. bind needs that root in
    // order to cast it to ConstraintLayout and search beneath it. Passing parent anyway still lets
    // the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root has already been added to parent. A
    // missing id therefore throws with the new tree already in parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, not only through inflate. rootView must be a
   * ConstraintLayout containing every required id. Otherwise the cast throws ClassCastException,
   * or a missing id throws NullPointerException, whichever comes first in the lookup order.
   */
  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break, giving
    // every missing view one shared exit. The only normal way out of the block is the return at
    // its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id. Its generic result takes the type of the local it is assigned to, so a
      // view of a different class under the same id fails with ClassCastException at the
      // assignment.
      id = R.id.Action_UP_Down;
      CardView ActionUPDown = ViewBindings.findChildViewById(rootView, id);
      if (ActionUPDown == null) {
        break missingId;
      }

      id = R.id.Appsetting;
      TextView Appsetting = ViewBindings.findChildViewById(rootView, id);
      if (Appsetting == null) {
        break missingId;
      }

      id = R.id.affirm_Music;
      CardView affirmMusic = ViewBindings.findChildViewById(rootView, id);
      if (affirmMusic == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.backImageViewTheme;
      RelativeLayout backImageViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (backImageViewTheme == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      CardView bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSaveLive;
      Button buttonSaveLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveLive == null) {
        break missingId;
      }

      id = R.id.cardViewSpeed;
      ConstraintLayout cardViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpeed == null) {
        break missingId;
      }

      id = R.id.cl_font;
      CardView clFont = ViewBindings.findChildViewById(rootView, id);
      if (clFont == null) {
        break missingId;
      }

      // clMain is taken from the root itself rather than looked up, because the search covers only
      // rootView's children and would not match rootView. If rootView is not a ConstraintLayout,
      // this cast throws even though the ten lookups before it succeeded.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_music;
      CardView clMusic = ViewBindings.findChildViewById(rootView, id);
      if (clMusic == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      CardView clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top2;
      ConstraintLayout clTop2 = ViewBindings.findChildViewById(rootView, id);
      if (clTop2 == null) {
        break missingId;
      }

      id = R.id.custom;
      RelativeLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.image_down2;
      ImageView imageDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDown2 == null) {
        break missingId;
      }

      // For example, if image_up is absent, every lookup before it succeeds and id holds
      // R.id.image_up when this check breaks. The exception message then ends with the full
      // resource name of image_up.
      id = R.id.image_up;
      ImageView imageUp = ViewBindings.findChildViewById(rootView, id);
      if (imageUp == null) {
        break missingId;
      }

      id = R.id.image_up2;
      ImageView imageUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imageUp2 == null) {
        break missingId;
      }

      id = R.id.imageviewClose;
      RelativeLayout imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.media_speed;
      CardView mediaSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpeed == null) {
        break missingId;
      }

      id = R.id.music_ASMR;
      ConstraintLayout musicASMR = ViewBindings.findChildViewById(rootView, id);
      if (musicASMR == null) {
        break missingId;
      }

      id = R.id.preview_cardView;
      CardView previewCardView = ViewBindings.findChildViewById(rootView, id);
      if (previewCardView == null) {
        break missingId;
      }

      id = R.id.preview_video;
      VideoView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.previewer_image;
      ImageView previewerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewerImage == null) {
        break missingId;
      }

      id = R.id.recyclerviewLive;
      RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLive == null) {
        break missingId;
      }

      id = R.id.recyclerviewMusic;
      RecyclerView recyclerviewMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMusic == null) {
        break missingId;
      }

      id = R.id.recyclerviewStill;
      RecyclerView recyclerviewStill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStill == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTheme;
      RelativeLayout relativeLayoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTheme == null) {
        break missingId;
      }

      // The twelve rlFont lookups run in text-sorted order, so when several are missing the error
      // names the first in that order. For example, rlFont10 is reported before rlFont2.
      id = R.id.rlFont1;
      RelativeLayout rlFont1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont1 == null) {
        break missingId;
      }

      id = R.id.rlFont10;
      RelativeLayout rlFont10 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont10 == null) {
        break missingId;
      }

      id = R.id.rlFont11;
      RelativeLayout rlFont11 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont11 == null) {
        break missingId;
      }

      id = R.id.rlFont12;
      RelativeLayout rlFont12 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont12 == null) {
        break missingId;
      }

      id = R.id.rlFont2;
      RelativeLayout rlFont2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont2 == null) {
        break missingId;
      }

      id = R.id.rlFont3;
      RelativeLayout rlFont3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont3 == null) {
        break missingId;
      }

      id = R.id.rlFont4;
      RelativeLayout rlFont4 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont4 == null) {
        break missingId;
      }

      id = R.id.rlFont5;
      RelativeLayout rlFont5 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont5 == null) {
        break missingId;
      }

      id = R.id.rlFont6;
      RelativeLayout rlFont6 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont6 == null) {
        break missingId;
      }

      id = R.id.rlFont7;
      RelativeLayout rlFont7 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont7 == null) {
        break missingId;
      }

      id = R.id.rlFont8;
      RelativeLayout rlFont8 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont8 == null) {
        break missingId;
      }

      id = R.id.rlFont9;
      RelativeLayout rlFont9 = ViewBindings.findChildViewById(rootView, id);
      if (rlFont9 == null) {
        break missingId;
      }

      id = R.id.rl_previewer_image;
      RelativeLayout rlPreviewerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // seekBar and seekBar2 are found by separate ids. Nothing here links their ranges or values,
      // which keep whatever the layout sets.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.segmentedButtonGroupMain_2;
      RelativeLayout segmentedButtonGroupMain2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonGroupMain2 == null) {
        break missingId;
      }

      id = R.id.speedDot;
      TextView speedDot = ViewBindings.findChildViewById(rootView, id);
      if (speedDot == null) {
        break missingId;
      }

      id = R.id.speed_recyclerView;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedtxt;
      TextView speedtxt = ViewBindings.findChildViewById(rootView, id);
      if (speedtxt == null) {
        break missingId;
      }

      id = R.id.statictext;
      TextView statictext = ViewBindings.findChildViewById(rootView, id);
      if (statictext == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textPreview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      id = R.id.textViewFonts;
      TextView textViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (textViewFonts == null) {
        break missingId;
      }

      id = R.id.textViewMusic;
      TextView textViewMusic = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusic == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means none of the checks broke out
      // of the block.
      id = R.id.txtAsmr;
      TextView txtAsmr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsmr == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. At this point every local has
      // passed its null check, which is what lets the fields carry @NonNull.
      return new ActivityThemeBinding((ConstraintLayout) rootView, ActionUPDown, Appsetting,
          affirmMusic, arrowImage, backImageViewTheme, bottomCl, buttonSave, buttonSaveLive,
          cardViewSpeed, clFont, clMain, clMusic, clTheme, clTop, clTop2, custom, imageDown,
          imageDown2, imageUp, imageUp2, imageviewClose, mediaSpeed, musicASMR, previewCardView,
          previewVideo, previewerImage, recyclerviewLive, recyclerviewMusic, recyclerviewStill,
          relativeLayoutTheme, rlFont1, rlFont10, rlFont11, rlFont12, rlFont2, rlFont3, rlFont4,
          rlFont5, rlFont6, rlFont7, rlFont8, rlFont9, rlPreviewerImage, scrollView, seekBar,
          seekBar2, segmentedButtonGroupMain2, speedDot, speedRecyclerView, speedtxt, statictext,
          t1, t10, t11, t12, t2, t3, t4, t5, t6, t7, t8, t9, text, textPreview, textViewFonts,
          textViewMusic, txt, txtAsmr);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // turns that integer into the resource's full name so the message is readable. For example, a
    // missing txtAsmr yields a message ending in the name for R.id.txtAsmr.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so its @NonNull result holds. Callers that want to
    // tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
