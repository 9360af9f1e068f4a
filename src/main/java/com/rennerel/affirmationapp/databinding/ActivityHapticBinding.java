/*
 * Wraps the activity_haptic layout in an object whose final fields point at its views, so callers
 * read each view from a field instead of looking it up by id. The two inflate methods build the
 * view tree from R.layout.activity_haptic and pass its root to bind. bind resolves every required
 * id once, in a fixed order, and builds the object only when all are found. If any id is missing,
 * it stops at the first one and throws a NullPointerException naming that id's resource. After
 * construction nothing is reassigned: every reference is final and fixed for the life of the
 * object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gusakov.library.PulseCountDown;
import com.rennerel.affirmationapp.R;
import com.shuhart.stepview.StepView;

/**
 * Holds 105 public view references plus the private root: seven single views, ten RelativeLayouts
 * named layout1 to layout10, one PulseCountDown, eighty ImageViews named rl, six TextViews and one
 * Toolbar; getRoot comes from the ViewBinding interface.
 */
public final class ActivityHapticBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The field has the same name as its type from com.shuhart.stepview; Java keeps type and
     * variable names apart, so both stay legal, but inside this class the bare name StepView in an
     * expression means this field.
     */
    public final StepView StepView;
    public final RelativeLayout buttonContinue;
    public final RelativeLayout buttonStop;
    public final ImageView centerDot;
    /**
     * clAnim is looked up by the id cl_anim, so its field name and its layout id differ in
     * spelling.
     */
    public final RelativeLayout clAnim;
    /**
     * clMAIN is not looked up by id; bind passes the root view itself, so clMAIN and rootView hold
     * the same object.
     */
    public final ConstraintLayout clMAIN;
    public final ImageView imgCroseHaptic;
    /**
     * The ten layout fields map to the ids layout_1 through layout_10; declaration order is
     * alphabetical, which is why layout10 comes right after layout1.
     */
    public final RelativeLayout layout1;
    public final RelativeLayout layout10;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final RelativeLayout layout8;
    public final RelativeLayout layout9;
    public final PulseCountDown pulseCountDown;
    /**
     * The eighty rl ImageViews map to ids of the form rl_N: rl_1 to rl_8 alone, then eight per
     * group for rl_21 to rl_28 and so on through rl_91 to rl_98 and rl_101 to rl_108; there is no
     * rl_9 or rl_10, and the order is by name, not by number.
     */
    public final ImageView rl1;
    public final ImageView rl101;
    public final ImageView rl102;
    public final ImageView rl103;
    public final ImageView rl104;
    public final ImageView rl105;
    public final ImageView rl106;
    public final ImageView rl107;
    public final ImageView rl108;
    public final ImageView rl2;
    public final ImageView rl21;
    public final ImageView rl22;
    public final ImageView rl23;
    public final ImageView rl24;
    public final ImageView rl25;
    public final ImageView rl26;
    public final ImageView rl27;
    public final ImageView rl28;
    public final ImageView rl3;
    public final ImageView rl31;
    public final ImageView rl32;
    public final ImageView rl33;
    public final ImageView rl34;
    public final ImageView rl35;
    public final ImageView rl36;
    public final ImageView rl37;
    public final ImageView rl38;
    public final ImageView rl4;
    public final ImageView rl41;
    public final ImageView rl42;
    public final ImageView rl43;
    public final ImageView rl44;
    public final ImageView rl45;
    public final ImageView rl46;
    public final ImageView rl47;
    public final ImageView rl48;
    public final ImageView rl5;
    public final ImageView rl51;
    public final ImageView rl52;
    public final ImageView rl53;
    public final ImageView rl54;
    public final ImageView rl55;
    public final ImageView rl56;
    public final ImageView rl57;
    public final ImageView rl58;
    public final ImageView rl6;
    public final ImageView rl61;
    public final ImageView rl62;
    public final ImageView rl63;
    public final ImageView rl64;
    public final ImageView rl65;
    public final ImageView rl66;
    public final ImageView rl67;
    public final ImageView rl68;
    public final ImageView rl7;
    public final ImageView rl71;
    public final ImageView rl72;
    public final ImageView rl73;
    public final ImageView rl74;
    public final ImageView rl75;
    public final ImageView rl76;
    public final ImageView rl77;
    public final ImageView rl78;
    public final ImageView rl8;
    public final ImageView rl81;
    public final ImageView rl82;
    public final ImageView rl83;
    public final ImageView rl84;
    public final ImageView rl85;
    public final ImageView rl86;
    public final ImageView rl87;
    public final ImageView rl88;
    public final ImageView rl91;
    public final ImageView rl92;
    public final ImageView rl93;
    public final ImageView rl94;
    public final ImageView rl95;
    public final ImageView rl96;
    public final ImageView rl97;
    public final ImageView rl98;
    /**
     * These six TextViews and the Toolbar below are the last views bind checks, so a missing one
     * is reported only after all rl ids have been found.
     */
    public final TextView textTaptoStart;
    public final TextView textViewStart;
    public final TextView textViewStop;
    public final TextView textviewAttention;
    public final TextView textviewExhale;
    public final TextView textviewInhale;
    public final Toolbar toolbarHaptic;

    /**
     * The constructor is private, so the only way to get an instance is through bind or the
     * inflate methods that call it; its parameter order must match the argument list at the end of
     * bind exactly, since many parameters share a type and a swap would still compile.
     */
    private ActivityHapticBinding(ConstraintLayout rootView, StepView StepView, RelativeLayout buttonContinue,
            RelativeLayout buttonStop, ImageView centerDot, RelativeLayout clAnim, ConstraintLayout clMAIN,
            ImageView imgCroseHaptic, RelativeLayout layout1, RelativeLayout layout10, RelativeLayout layout2,
            RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6,
            RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, PulseCountDown pulseCountDown,
            ImageView rl1, ImageView rl101, ImageView rl102, ImageView rl103, ImageView rl104, ImageView rl105,
            ImageView rl106, ImageView rl107, ImageView rl108, ImageView rl2, ImageView rl21, ImageView rl22,
            ImageView rl23, ImageView rl24, ImageView rl25, ImageView rl26, ImageView rl27, ImageView rl28,
            ImageView rl3, ImageView rl31, ImageView rl32, ImageView rl33, ImageView rl34, ImageView rl35,
            ImageView rl36, ImageView rl37, ImageView rl38, ImageView rl4, ImageView rl41, ImageView rl42,
            ImageView rl43, ImageView rl44, ImageView rl45, ImageView rl46, ImageView rl47, ImageView rl48,
            ImageView rl5, ImageView rl51, ImageView rl52, ImageView rl53, ImageView rl54, ImageView rl55,
            ImageView rl56, ImageView rl57, ImageView rl58, ImageView rl6, ImageView rl61, ImageView rl62,
            ImageView rl63, ImageView rl64, ImageView rl65, ImageView rl66, ImageView rl67, ImageView rl68,
            ImageView rl7, ImageView rl71, ImageView rl72, ImageView rl73, ImageView rl74, ImageView rl75,
            ImageView rl76, ImageView rl77, ImageView rl78, ImageView rl8, ImageView rl81, ImageView rl82,
            ImageView rl83, ImageView rl84, ImageView rl85, ImageView rl86, ImageView rl87, ImageView rl88,
            ImageView rl91, ImageView rl92, ImageView rl93, ImageView rl94, ImageView rl95, ImageView rl96,
            ImageView rl97, ImageView rl98, TextView textTaptoStart, TextView textViewStart, TextView textViewStop,
            TextView textviewAttention, TextView textviewExhale, TextView textviewInhale, Toolbar toolbarHaptic) {
        // Each parameter is stored unchanged; no null check happens here because bind has already
        // ensured that every value it passes is non-null.
        this.rootView = rootView;
        this.StepView = StepView;
        this.buttonContinue = buttonContinue;
        this.buttonStop = buttonStop;
        this.centerDot = centerDot;
        this.clAnim = clAnim;
        this.clMAIN = clMAIN;
        this.imgCroseHaptic = imgCroseHaptic;
        this.layout1 = layout1;
        this.layout10 = layout10;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.pulseCountDown = pulseCountDown;
        // The rl assignments follow the same name order as the fields, so rl101 to rl108 come
        // before rl2.
        this.rl1 = rl1;
        this.rl101 = rl101;
        this.rl102 = rl102;
        this.rl103 = rl103;
        this.rl104 = rl104;
        this.rl105 = rl105;
        this.rl106 = rl106;
        this.rl107 = rl107;
        this.rl108 = rl108;
        this.rl2 = rl2;
        this.rl21 = rl21;
        this.rl22 = rl22;
        this.rl23 = rl23;
        this.rl24 = rl24;
        this.rl25 = rl25;
        this.rl26 = rl26;
        this.rl27 = rl27;
        this.rl28 = rl28;
        this.rl3 = rl3;
        this.rl31 = rl31;
        this.rl32 = rl32;
        this.rl33 = rl33;
        this.rl34 = rl34;
        this.rl35 = rl35;
        this.rl36 = rl36;
        this.rl37 = rl37;
        this.rl38 = rl38;
        this.rl4 = rl4;
        this.rl41 = rl41;
        this.rl42 = rl42;
        this.rl43 = rl43;
        this.rl44 = rl44;
        this.rl45 = rl45;
        this.rl46 = rl46;
        this.rl47 = rl47;
        this.rl48 = rl48;
        this.rl5 = rl5;
        this.rl51 = rl51;
        this.rl52 = rl52;
        this.rl53 = rl53;
        this.rl54 = rl54;
        this.rl55 = rl55;
        this.rl56 = rl56;
        this.rl57 = rl57;
        this.rl58 = rl58;
        this.rl6 = rl6;
        this.rl61 = rl61;
        this.rl62 = rl62;
        this.rl63 = rl63;
        this.rl64 = rl64;
        this.rl65 = rl65;
        this.rl66 = rl66;
        this.rl67 = rl67;
        this.rl68 = rl68;
        this.rl7 = rl7;
        this.rl71 = rl71;
        this.rl72 = rl72;
        this.rl73 = rl73;
        this.rl74 = rl74;
        this.rl75 = rl75;
        this.rl76 = rl76;
        this.rl77 = rl77;
        this.rl78 = rl78;
        this.rl8 = rl8;
        this.rl81 = rl81;
        this.rl82 = rl82;
        this.rl83 = rl83;
        this.rl84 = rl84;
        this.rl85 = rl85;
        this.rl86 = rl86;
        this.rl87 = rl87;
        this.rl88 = rl88;
        this.rl91 = rl91;
        this.rl92 = rl92;
        this.rl93 = rl93;
        this.rl94 = rl94;
        this.rl95 = rl95;
        this.rl96 = rl96;
        this.rl97 = rl97;
        this.rl98 = rl98;
        this.textTaptoStart = textTaptoStart;
        this.textViewStart = textViewStart;
        this.textViewStop = textViewStop;
        this.textviewAttention = textviewAttention;
        this.textviewExhale = textviewExhale;
        this.textviewInhale = textviewInhale;
        this.toolbarHaptic = toolbarHaptic;
    }

    /**
     * Returns the ConstraintLayout that bind received, which an activity can hand to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root then gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityHapticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly with
     * addView; with false, parent may be null.
     */
    @NonNull
    public static ActivityHapticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, but parent is still passed so the inflater can build
        // the root's layout params from it; attaching is done separately below so that root is
        // always the layout's own root view, not the parent.
        View root = inflater.inflate(R.layout.activity_haptic, parent, false);
        // Adding the view by hand keeps the result the same whether or not it is attached: bind
        // always receives the inflated root, so the binding never wraps the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all lookups, so a layout that lacks a required id fails here, right after
        // inflation, with the NullPointerException from bind.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, whether just inflated or already set up
     * elsewhere; the rootView argument must itself be a ConstraintLayout, and every listed id must
     * be found beneath it with a matching view type.
     */
    @NonNull
    public static ActivityHapticBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that it still holds the last id tried after
        // a break, which lets the code after the block report which view is missing.
        int id;
        // The block label lets any failed lookup jump straight to the error report with one break;
        // reaching the end of the block means the return ran, so the code after it runs only on a
        // miss. Java keeps label names apart from variable names, which is why the String below
        // can also be called missingId.
        missingId: {
            // The pattern repeated below sets id first, then looks it up, then breaks on null;
            // keeping the assignment before the lookup is what makes the error name the right id.
            // ViewBindings.findChildViewById returns a generic View type, so a view of the wrong
            // class under this id fails with a ClassCastException at the assignment rather than a
            // null.
            id = R.id.StepView;
            StepView StepView = ViewBindings.findChildViewById(rootView, id);
            if (StepView == null) {
                break missingId;
            }

            // buttonContinue and buttonStop are looked up as RelativeLayouts, so whatever the
            // layout gives these ids must be a RelativeLayout or a subclass.
            id = R.id.buttonContinue;
            RelativeLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.buttonStop;
            RelativeLayout buttonStop = ViewBindings.findChildViewById(rootView, id);
            if (buttonStop == null) {
                break missingId;
            }

            id = R.id.centerDot;
            ImageView centerDot = ViewBindings.findChildViewById(rootView, id);
            if (centerDot == null) {
                break missingId;
            }

            id = R.id.cl_anim;
            RelativeLayout clAnim = ViewBindings.findChildViewById(rootView, id);
            if (clAnim == null) {
                break missingId;
            }

            // No lookup or null check is needed because the root is the view itself; the cast runs
            // only after the five lookups above succeed, so with a non-ConstraintLayout root
            // missing one of those ids, the NullPointerException comes first instead of the
            // ClassCastException.
            ConstraintLayout clMAIN = (ConstraintLayout) rootView;

            // Lookups resume with imgCroseHaptic; its id string matches the field name exactly.
            id = R.id.imgCroseHaptic;
            ImageView imgCroseHaptic = ViewBindings.findChildViewById(rootView, id);
            if (imgCroseHaptic == null) {
                break missingId;
            }

            // The layout lookups run in the order 1, 10, 2, 3 through 9, matching the field order;
            // if both layout_3 and layout_7 are missing, only layout_3 is reported, because the
            // first break ends the search.
            id = R.id.layout_1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_10;
            RelativeLayout layout10 = ViewBindings.findChildViewById(rootView, id);
            if (layout10 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_4;
            RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout_5;
            RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout_6;
            RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.layout_7;
            RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
            if (layout7 == null) {
                break missingId;
            }

            id = R.id.layout_8;
            RelativeLayout layout8 = ViewBindings.findChildViewById(rootView, id);
            if (layout8 == null) {
                break missingId;
            }

            id = R.id.layout_9;
            RelativeLayout layout9 = ViewBindings.findChildViewById(rootView, id);
            if (layout9 == null) {
                break missingId;
            }

            // pulseCountDown must be an instance of the PulseCountDown type from
            // com.gusakov.library; a plain View with this id would fail the cast.
            id = R.id.pulseCountDown;
            PulseCountDown pulseCountDown = ViewBindings.findChildViewById(rootView, id);
            if (pulseCountDown == null) {
                break missingId;
            }

            // Start of the eighty rl lookups, all ImageView; each costs one search of the tree,
            // and all of them run on every successful bind.
            id = R.id.rl_1;
            ImageView rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_101;
            ImageView rl101 = ViewBindings.findChildViewById(rootView, id);
            if (rl101 == null) {
                break missingId;
            }

            id = R.id.rl_102;
            ImageView rl102 = ViewBindings.findChildViewById(rootView, id);
            if (rl102 == null) {
                break missingId;
            }

            id = R.id.rl_103;
            ImageView rl103 = ViewBindings.findChildViewById(rootView, id);
            if (rl103 == null) {
                break missingId;
            }

            id = R.id.rl_104;
            ImageView rl104 = ViewBindings.findChildViewById(rootView, id);
            if (rl104 == null) {
                break missingId;
            }

            id = R.id.rl_105;
            ImageView rl105 = ViewBindings.findChildViewById(rootView, id);
            if (rl105 == null) {
                break missingId;
            }

            id = R.id.rl_106;
            ImageView rl106 = ViewBindings.findChildViewById(rootView, id);
            if (rl106 == null) {
                break missingId;
            }

            id = R.id.rl_107;
            ImageView rl107 = ViewBindings.findChildViewById(rootView, id);
            if (rl107 == null) {
                break missingId;
            }

            id = R.id.rl_108;
            ImageView rl108 = ViewBindings.findChildViewById(rootView, id);
            if (rl108 == null) {
                break missingId;
            }

            // From here each number from 2 through 8 is looked up alone and then with its eight
            // two-digit ids, for example rl_2 then rl_21 to rl_28, before moving to rl_3.
            id = R.id.rl_2;
            ImageView rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_21;
            ImageView rl21 = ViewBindings.findChildViewById(rootView, id);
            if (rl21 == null) {
                break missingId;
            }

            id = R.id.rl_22;
            ImageView rl22 = ViewBindings.findChildViewById(rootView, id);
            if (rl22 == null) {
                break missingId;
            }

            id = R.id.rl_23;
            ImageView rl23 = ViewBindings.findChildViewById(rootView, id);
            if (rl23 == null) {
                break missingId;
            }

            id = R.id.rl_24;
            ImageView rl24 = ViewBindings.findChildViewById(rootView, id);
            if (rl24 == null) {
                break missingId;
            }

            id = R.id.rl_25;
            ImageView rl25 = ViewBindings.findChildViewById(rootView, id);
            if (rl25 == null) {
                break missingId;
            }

            id = R.id.rl_26;
            ImageView rl26 = ViewBindings.findChildViewById(rootView, id);
            if (rl26 == null) {
                break missingId;
            }

            id = R.id.rl_27;
            ImageView rl27 = ViewBindings.findChildViewById(rootView, id);
            if (rl27 == null) {
                break missingId;
            }

            id = R.id.rl_28;
            ImageView rl28 = ViewBindings.findChildViewById(rootView, id);
            if (rl28 == null) {
                break missingId;
            }

            id = R.id.rl_3;
            ImageView rl3 = ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl_31;
            ImageView rl31 = ViewBindings.findChildViewById(rootView, id);
            if (rl31 == null) {
                break missingId;
            }

            id = R.id.rl_32;
            ImageView rl32 = ViewBindings.findChildViewById(rootView, id);
            if (rl32 == null) {
                break missingId;
            }

            id = R.id.rl_33;
            ImageView rl33 = ViewBindings.findChildViewById(rootView, id);
            if (rl33 == null) {
                break missingId;
            }

            id = R.id.rl_34;
            ImageView rl34 = ViewBindings.findChildViewById(rootView, id);
            if (rl34 == null) {
                break missingId;
            }

            id = R.id.rl_35;
            ImageView rl35 = ViewBindings.findChildViewById(rootView, id);
            if (rl35 == null) {
                break missingId;
            }

            id = R.id.rl_36;
            ImageView rl36 = ViewBindings.findChildViewById(rootView, id);
            if (rl36 == null) {
                break missingId;
            }

            id = R.id.rl_37;
            ImageView rl37 = ViewBindings.findChildViewById(rootView, id);
            if (rl37 == null) {
                break missingId;
            }

            id = R.id.rl_38;
            ImageView rl38 = ViewBindings.findChildViewById(rootView, id);
            if (rl38 == null) {
                break missingId;
            }

            // Worked case: if the layout had every id up to rl_38 but no rl_4, id would hold
            // R.id.rl_4 when the break runs, and the message would end in id/rl_4.
            id = R.id.rl_4;
            ImageView rl4 = ViewBindings.findChildViewById(rootView, id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl_41;
            ImageView rl41 = ViewBindings.findChildViewById(rootView, id);
            if (rl41 == null) {
                break missingId;
            }

            id = R.id.rl_42;
            ImageView rl42 = ViewBindings.findChildViewById(rootView, id);
            if (rl42 == null) {
                break missingId;
            }

            id = R.id.rl_43;
            ImageView rl43 = ViewBindings.findChildViewById(rootView, id);
            if (rl43 == null) {
                break missingId;
            }

            id = R.id.rl_44;
            ImageView rl44 = ViewBindings.findChildViewById(rootView, id);
            if (rl44 == null) {
                break missingId;
            }

            id = R.id.rl_45;
            ImageView rl45 = ViewBindings.findChildViewById(rootView, id);
            if (rl45 == null) {
                break missingId;
            }

            id = R.id.rl_46;
            ImageView rl46 = ViewBindings.findChildViewById(rootView, id);
            if (rl46 == null) {
                break missingId;
            }

            id = R.id.rl_47;
            ImageView rl47 = ViewBindings.findChildViewById(rootView, id);
            if (rl47 == null) {
                break missingId;
            }

            id = R.id.rl_48;
            ImageView rl48 = ViewBindings.findChildViewById(rootView, id);
            if (rl48 == null) {
                break missingId;
            }

            id = R.id.rl_5;
            ImageView rl5 = ViewBindings.findChildViewById(rootView, id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl_51;
            ImageView rl51 = ViewBindings.findChildViewById(rootView, id);
            if (rl51 == null) {
                break missingId;
            }

            id = R.id.rl_52;
            ImageView rl52 = ViewBindings.findChildViewById(rootView, id);
            if (rl52 == null) {
                break missingId;
            }

            id = R.id.rl_53;
            ImageView rl53 = ViewBindings.findChildViewById(rootView, id);
            if (rl53 == null) {
                break missingId;
            }

            id = R.id.rl_54;
            ImageView rl54 = ViewBindings.findChildViewById(rootView, id);
            if (rl54 == null) {
                break missingId;
            }

            id = R.id.rl_55;
            ImageView rl55 = ViewBindings.findChildViewById(rootView, id);
            if (rl55 == null) {
                break missingId;
            }

            id = R.id.rl_56;
            ImageView rl56 = ViewBindings.findChildViewById(rootView, id);
            if (rl56 == null) {
                break missingId;
            }

            id = R.id.rl_57;
            ImageView rl57 = ViewBindings.findChildViewById(rootView, id);
            if (rl57 == null) {
                break missingId;
            }

            id = R.id.rl_58;
            ImageView rl58 = ViewBindings.findChildViewById(rootView, id);
            if (rl58 == null) {
                break missingId;
            }

            // Group six follows the same shape: rl_6 alone, then rl_61 to rl_68, each required.
            id = R.id.rl_6;
            ImageView rl6 = ViewBindings.findChildViewById(rootView, id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl_61;
            ImageView rl61 = ViewBindings.findChildViewById(rootView, id);
            if (rl61 == null) {
                break missingId;
            }

            id = R.id.rl_62;
            ImageView rl62 = ViewBindings.findChildViewById(rootView, id);
            if (rl62 == null) {
                break missingId;
            }

            id = R.id.rl_63;
            ImageView rl63 = ViewBindings.findChildViewById(rootView, id);
            if (rl63 == null) {
                break missingId;
            }

            id = R.id.rl_64;
            ImageView rl64 = ViewBindings.findChildViewById(rootView, id);
            if (rl64 == null) {
                break missingId;
            }

            id = R.id.rl_65;
            ImageView rl65 = ViewBindings.findChildViewById(rootView, id);
            if (rl65 == null) {
                break missingId;
            }

            id = R.id.rl_66;
            ImageView rl66 = ViewBindings.findChildViewById(rootView, id);
            if (rl66 == null) {
                break missingId;
            }

            id = R.id.rl_67;
            ImageView rl67 = ViewBindings.findChildViewById(rootView, id);
            if (rl67 == null) {
                break missingId;
            }

            id = R.id.rl_68;
            ImageView rl68 = ViewBindings.findChildViewById(rootView, id);
            if (rl68 == null) {
                break missingId;
            }

            id = R.id.rl_7;
            ImageView rl7 = ViewBindings.findChildViewById(rootView, id);
            if (rl7 == null) {
                break missingId;
            }

            id = R.id.rl_71;
            ImageView rl71 = ViewBindings.findChildViewById(rootView, id);
            if (rl71 == null) {
                break missingId;
            }

            id = R.id.rl_72;
            ImageView rl72 = ViewBindings.findChildViewById(rootView, id);
            if (rl72 == null) {
                break missingId;
            }

            id = R.id.rl_73;
            ImageView rl73 = ViewBindings.findChildViewById(rootView, id);
            if (rl73 == null) {
                break missingId;
            }

            id = R.id.rl_74;
            ImageView rl74 = ViewBindings.findChildViewById(rootView, id);
            if (rl74 == null) {
                break missingId;
            }

            id = R.id.rl_75;
            ImageView rl75 = ViewBindings.findChildViewById(rootView, id);
            if (rl75 == null) {
                break missingId;
            }

            id = R.id.rl_76;
            ImageView rl76 = ViewBindings.findChildViewById(rootView, id);
            if (rl76 == null) {
                break missingId;
            }

            id = R.id.rl_77;
            ImageView rl77 = ViewBindings.findChildViewById(rootView, id);
            if (rl77 == null) {
                break missingId;
            }

            id = R.id.rl_78;
            ImageView rl78 = ViewBindings.findChildViewById(rootView, id);
            if (rl78 == null) {
                break missingId;
            }

            // rl_8 is the last single-digit id looked up alone; after group eight comes rl_91 with
            // no preceding rl_9.
            id = R.id.rl_8;
            ImageView rl8 = ViewBindings.findChildViewById(rootView, id);
            if (rl8 == null) {
                break missingId;
            }

            id = R.id.rl_81;
            ImageView rl81 = ViewBindings.findChildViewById(rootView, id);
            if (rl81 == null) {
                break missingId;
            }

            id = R.id.rl_82;
            ImageView rl82 = ViewBindings.findChildViewById(rootView, id);
            if (rl82 == null) {
                break missingId;
            }

            id = R.id.rl_83;
            ImageView rl83 = ViewBindings.findChildViewById(rootView, id);
            if (rl83 == null) {
                break missingId;
            }

            id = R.id.rl_84;
            ImageView rl84 = ViewBindings.findChildViewById(rootView, id);
            if (rl84 == null) {
                break missingId;
            }

            id = R.id.rl_85;
            ImageView rl85 = ViewBindings.findChildViewById(rootView, id);
            if (rl85 == null) {
                break missingId;
            }

            id = R.id.rl_86;
            ImageView rl86 = ViewBindings.findChildViewById(rootView, id);
            if (rl86 == null) {
                break missingId;
            }

            id = R.id.rl_87;
            ImageView rl87 = ViewBindings.findChildViewById(rootView, id);
            if (rl87 == null) {
                break missingId;
            }

            id = R.id.rl_88;
            ImageView rl88 = ViewBindings.findChildViewById(rootView, id);
            if (rl88 == null) {
                break missingId;
            }

            // The rl_91 to rl_98 group stands without a single rl_9 lookup, so the layout need not
            // define that id.
            id = R.id.rl_91;
            ImageView rl91 = ViewBindings.findChildViewById(rootView, id);
            if (rl91 == null) {
                break missingId;
            }

            id = R.id.rl_92;
            ImageView rl92 = ViewBindings.findChildViewById(rootView, id);
            if (rl92 == null) {
                break missingId;
            }

            id = R.id.rl_93;
            ImageView rl93 = ViewBindings.findChildViewById(rootView, id);
            if (rl93 == null) {
                break missingId;
            }

            id = R.id.rl_94;
            ImageView rl94 = ViewBindings.findChildViewById(rootView, id);
            if (rl94 == null) {
                break missingId;
            }

            id = R.id.rl_95;
            ImageView rl95 = ViewBindings.findChildViewById(rootView, id);
            if (rl95 == null) {
                break missingId;
            }

            id = R.id.rl_96;
            ImageView rl96 = ViewBindings.findChildViewById(rootView, id);
            if (rl96 == null) {
                break missingId;
            }

            id = R.id.rl_97;
            ImageView rl97 = ViewBindings.findChildViewById(rootView, id);
            if (rl97 == null) {
                break missingId;
            }

            id = R.id.rl_98;
            ImageView rl98 = ViewBindings.findChildViewById(rootView, id);
            if (rl98 == null) {
                break missingId;
            }

            // The text views are looked up by ids whose capitalisation matches the field names,
            // such as textTaptoStart and textviewAttention.
            id = R.id.textTaptoStart;
            TextView textTaptoStart = ViewBindings.findChildViewById(rootView, id);
            if (textTaptoStart == null) {
                break missingId;
            }

            id = R.id.textViewStart;
            TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
            if (textViewStart == null) {
                break missingId;
            }

            id = R.id.textViewStop;
            TextView textViewStop = ViewBindings.findChildViewById(rootView, id);
            if (textViewStop == null) {
                break missingId;
            }

            id = R.id.textviewAttention;
            TextView textviewAttention = ViewBindings.findChildViewById(rootView, id);
            if (textviewAttention == null) {
                break missingId;
            }

            id = R.id.textviewExhale;
            TextView textviewExhale = ViewBindings.findChildViewById(rootView, id);
            if (textviewExhale == null) {
                break missingId;
            }

            id = R.id.textviewInhale;
            TextView textviewInhale = ViewBindings.findChildViewById(rootView, id);
            if (textviewInhale == null) {
                break missingId;
            }

            // toolbarHaptic is the androidx.appcompat Toolbar, not the platform one, so the layout
            // must use that class for this id to pass the cast.
            id = R.id.toolbarHaptic;
            Toolbar toolbarHaptic = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHaptic == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view; rootView is cast again here for
            // the rootView slot while clMAIN already holds the same cast object, so both
            // constructor arguments are the same instance.
            return new ActivityHapticBinding((ConstraintLayout) rootView, StepView, buttonContinue,
                    buttonStop, centerDot, clAnim, clMAIN, imgCroseHaptic, layout1, layout10,
                    layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9,
                    pulseCountDown, rl1, rl101, rl102, rl103, rl104, rl105, rl106, rl107, rl108,
                    rl2, rl21, rl22, rl23, rl24, rl25, rl26, rl27, rl28, rl3, rl31, rl32, rl33,
                    rl34, rl35, rl36, rl37, rl38, rl4, rl41, rl42, rl43, rl44, rl45, rl46, rl47,
                    rl48, rl5, rl51, rl52, rl53, rl54, rl55, rl56, rl57, rl58, rl6, rl61, rl62,
                    rl63, rl64, rl65, rl66, rl67, rl68, rl7, rl71, rl72, rl73, rl74, rl75, rl76,
                    rl77, rl78, rl8, rl81, rl82, rl83, rl84, rl85, rl86, rl87, rl88, rl91, rl92,
                    rl93, rl94, rl95, rl96, rl97, rl98, textTaptoStart, textViewStart, textViewStop,
                    textviewAttention, textviewExhale, textviewInhale, toolbarHaptic);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/entry, so
        // the message names the missing view by its layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never get a
        // binding with unset fields; inflate passes this exception up unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
