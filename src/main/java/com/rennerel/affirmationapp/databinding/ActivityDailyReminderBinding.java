/*
 * Gives typed, non-null references to the views of the daily reminder layout, so callers can reach
 * them without their own id lookups. inflate builds the view tree from
 * R.layout.activity_daily_reminder and passes its root to bind. bind looks up each required id in
 * a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so inflate and
 * bind are the only ways to get an instance, and getRoot hands back the tree's root for the caller
 * to show.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.affirmationapp.R;

/**
 * Each instance stands for one inflated copy of the layout, and its fields point into that copy
 * only, so two inflations produce two independent bindings.
 */
public final class ActivityDailyReminderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ScrollView CL;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button buttonContinue;
    @NonNull
    public final ConstraintLayout clMain;
    /**
     * Unlike the other fields, this is not found by id: bind sets it to the root view itself, so
     * it is always identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView imageMinus;
    @NonNull
    public final ImageView imageplus;
    @NonNull
    public final LinearLayout line1;
    @NonNull
    public final LinearLayout line2;
    @NonNull
    public final RelativeLayout relative10x;
    @NonNull
    public final RelativeLayout relativeLayoutA;
    @NonNull
    public final RelativeLayout relativeLayoutFri;
    @NonNull
    public final RelativeLayout relativeLayoutMon;
    @NonNull
    public final RelativeLayout relativeLayoutP;
    @NonNull
    public final RelativeLayout relativeLayoutSat;
    @NonNull
    public final RelativeLayout relativeLayoutSun;
    @NonNull
    public final RelativeLayout relativeLayoutThu;
    @NonNull
    public final RelativeLayout relativeLayoutTue;
    @NonNull
    public final RelativeLayout relativeLayoutWed;
    @NonNull
    public final CardView relativelayoutbell;
    @NonNull
    public final RelativeLayout relativeto;
    @NonNull
    public final TextView skipReminder;
    @NonNull
    public final ConstraintLayout standardBottomSheet;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textViewEnd;
    @NonNull
    public final TextView textViewStart;
    @NonNull
    public final TextView textviewAm;
    @NonNull
    public final TextView textviewPm;

    private ActivityDailyReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView CL,
            @NonNull LottieAnimationView animationView, @NonNull Button buttonContinue,
            @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constraint,
            @NonNull ImageView imageMinus, @NonNull ImageView imageplus, @NonNull LinearLayout line1,
            @NonNull LinearLayout line2, @NonNull RelativeLayout relative10x,
            @NonNull RelativeLayout relativeLayoutA, @NonNull RelativeLayout relativeLayoutFri,
            @NonNull RelativeLayout relativeLayoutMon, @NonNull RelativeLayout relativeLayoutP,
            @NonNull RelativeLayout relativeLayoutSat, @NonNull RelativeLayout relativeLayoutSun,
            @NonNull RelativeLayout relativeLayoutThu, @NonNull RelativeLayout relativeLayoutTue,
            @NonNull RelativeLayout relativeLayoutWed, @NonNull CardView relativelayoutbell,
            @NonNull RelativeLayout relativeto, @NonNull TextView skipReminder,
            @NonNull ConstraintLayout standardBottomSheet, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textViewEnd,
            @NonNull TextView textViewStart, @NonNull TextView textviewAm,
            @NonNull TextView textviewPm) {
        this.rootView = rootView;
        this.CL = CL;
        this.animationView = animationView;
        this.buttonContinue = buttonContinue;
        this.clMain = clMain;
        this.constraint = constraint;
        this.imageMinus = imageMinus;
        this.imageplus = imageplus;
        this.line1 = line1;
        this.line2 = line2;
        this.relative10x = relative10x;
        this.relativeLayoutA = relativeLayoutA;
        this.relativeLayoutFri = relativeLayoutFri;
        this.relativeLayoutMon = relativeLayoutMon;
        this.relativeLayoutP = relativeLayoutP;
        this.relativeLayoutSat = relativeLayoutSat;
        this.relativeLayoutSun = relativeLayoutSun;
        this.relativeLayoutThu = relativeLayoutThu;
        this.relativeLayoutTue = relativeLayoutTue;
        this.relativeLayoutWed = relativeLayoutWed;
        this.relativelayoutbell = relativelayoutbell;
        this.relativeto = relativeto;
        this.skipReminder = skipReminder;
        this.standardBottomSheet = standardBottomSheet;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textViewEnd = textViewEnd;
        this.textViewStart = textViewStart;
        this.textviewAm = textviewAm;
        this.textviewPm = textviewPm;
    }

    /**
     * Required by ViewBinding. It returns the root as its concrete ConstraintLayout type, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, which suits a screen that sets the returned
     * root as its whole content view.
     */
    @NonNull
    public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. Passing parent lets the inflater build layout
     * params suited to that parent even when the view is not attached.
     */
    @NonNull
    public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search the wrong tree.
        View root = inflater.inflate(R.layout.activity_daily_reminder, parent, false);
        // Attaching is done by hand after inflation, so root still refers to the layout's own top
        // view when it reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required view absent from the inflated layout makes bind throw here, before the
        // caller ever sees a binding.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing all the ids below,
     * whether it came from inflate or from a tree the caller built earlier.
     */
    @NonNull
    public static ActivityDailyReminderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed, for the error message below.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw. So
        // the method either finds all views or reports exactly one missing id: the first one in
        // lookup order.
        missingId: {
            id = R.id.CL;
            // findChildViewById searches below rootView for a view with this id and returns null
            // if there is none. The declared type of the local decides the expected view class.
            ScrollView CL = ViewBindings.findChildViewById(rootView, id);
            if (CL == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // The resource id is written in snake case, cl_main, while the field uses camel case.
            // Renaming the id in the layout means changing this line too.
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // No lookup and no null check here: the root view itself fills this field, so it can
            // never be the missing id.
            ConstraintLayout constraint = (ConstraintLayout) rootView;

            id = R.id.imageMinus;
            ImageView imageMinus = ViewBindings.findChildViewById(rootView, id);
            if (imageMinus == null) {
                break missingId;
            }

            id = R.id.imageplus;
            ImageView imageplus = ViewBindings.findChildViewById(rootView, id);
            if (imageplus == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.relative10x;
            RelativeLayout relative10x = ViewBindings.findChildViewById(rootView, id);
            if (relative10x == null) {
                break missingId;
            }

            id = R.id.relativeLayoutA;
            RelativeLayout relativeLayoutA = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutA == null) {
                break missingId;
            }

            id = R.id.relativeLayoutFri;
            RelativeLayout relativeLayoutFri = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutFri == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMon;
            RelativeLayout relativeLayoutMon = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMon == null) {
                break missingId;
            }

            id = R.id.relativeLayoutP;
            RelativeLayout relativeLayoutP = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutP == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSat;
            RelativeLayout relativeLayoutSat = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSat == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSun;
            RelativeLayout relativeLayoutSun = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSun == null) {
                break missingId;
            }

            id = R.id.relativeLayoutThu;
            RelativeLayout relativeLayoutThu = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutThu == null) {
                break missingId;
            }

            id = R.id.relativeLayoutTue;
            RelativeLayout relativeLayoutTue = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTue == null) {
                break missingId;
            }

            id = R.id.relativeLayoutWed;
            RelativeLayout relativeLayoutWed = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutWed == null) {
                break missingId;
            }

            // The id name suggests a RelativeLayout, but the expected type is CardView. It is the
            // view's class in the layout that must match, not the id name.
            id = R.id.relativelayoutbell;
            CardView relativelayoutbell = ViewBindings.findChildViewById(rootView, id);
            if (relativelayoutbell == null) {
                break missingId;
            }

            id = R.id.relativeto;
            RelativeLayout relativeto = ViewBindings.findChildViewById(rootView, id);
            if (relativeto == null) {
                break missingId;
            }

            id = R.id.skipReminder;
            TextView skipReminder = ViewBindings.findChildViewById(rootView, id);
            if (skipReminder == null) {
                break missingId;
            }

            // As with cl_main, the id standard_bottom_sheet maps to the camel-case field
            // standardBottomSheet.
            id = R.id.standard_bottom_sheet;
            ConstraintLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textViewEnd;
            TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (textViewEnd == null) {
                break missingId;
            }

            id = R.id.textViewStart;
            TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
            if (textViewStart == null) {
                break missingId;
            }

            id = R.id.textviewAm;
            TextView textviewAm = ViewBindings.findChildViewById(rootView, id);
            if (textviewAm == null) {
                break missingId;
            }

            // This is the last check. When control gets past it, every local above is non-null,
            // which is what the constructor's @NonNull contract relies on.
            id = R.id.textviewPm;
            TextView textviewPm = ViewBindings.findChildViewById(rootView, id);
            if (textviewPm == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if the tree's top
            // view is some other class, even when every id was found.
            return new ActivityDailyReminderBinding((ConstraintLayout) rootView, CL, animationView,
                    buttonContinue, clMain, constraint, imageMinus, imageplus, line1, line2,
                    relative10x, relativeLayoutA, relativeLayoutFri, relativeLayoutMon,
                    relativeLayoutP, relativeLayoutSat, relativeLayoutSun, relativeLayoutThu,
                    relativeLayoutTue, relativeLayoutWed, relativelayoutbell, relativeto,
                    skipReminder, standardBottomSheet, textView1, textView2, textView3, textView4,
                    textView5, textView6, textViewEnd, textViewStart, textviewAm, textviewPm);
        }
        // Turns the numeric id into its full resource name so the message names the view, not just
        // a number. For example, if the layout lacked textViewEnd, id would still hold
        // R.id.textViewEnd and its name would appear here.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that expect inflate or bind to fail on an
        // incomplete layout must catch that type. Nothing is returned in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
