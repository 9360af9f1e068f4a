/*
 * Gives typed access to the views of the activity_premium_terms layout: a ConstraintLayout root
 * plus one image, one card and fourteen text views. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up each required child by id and builds the object only when
 * every lookup succeeds. A missing child stops the lookups and raises a NullPointerException that
 * names its id, so a caller gets either a binding with every field set or no binding. All fields
 * are final and set once in the private constructor, so an instance keeps the views found at bind
 * time.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivityPremiumTermsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null on any instance, because bind calls the constructor only
     * after all lookups have returned a view.
     */
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final CardView appIconCard;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView back;

    @NonNull
    public final TextView pStFive;

    @NonNull
    public final TextView pStFour;

    @NonNull
    public final TextView pStOne;

    @NonNull
    public final TextView pStThree;

    @NonNull
    public final TextView pStTwo;

    @NonNull
    public final TextView pTOne;

    @NonNull
    public final TextView premiumSub;

    @NonNull
    public final TextView titleFive;

    @NonNull
    public final TextView titleFour;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleThree;

    @NonNull
    public final TextView titleTwo;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * argument order in bind's constructor call: most parameters are TextViews, so a swapped pair
     * would still compile but bind the wrong views.
     */
    private ActivityPremiumTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
            @NonNull CardView appIconCard, @NonNull TextView appNameText, @NonNull TextView back,
            @NonNull TextView pStFive, @NonNull TextView pStFour, @NonNull TextView pStOne,
            @NonNull TextView pStThree, @NonNull TextView pStTwo, @NonNull TextView pTOne,
            @NonNull TextView premiumSub, @NonNull TextView titleFive, @NonNull TextView titleFour,
            @NonNull TextView titleOne, @NonNull TextView titleThree, @NonNull TextView titleTwo) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appIconCard = appIconCard;
        this.appNameText = appNameText;
        this.back = back;
        this.pStFive = pStFive;
        this.pStFour = pStFour;
        this.pStOne = pStOne;
        this.pStThree = pStThree;
        this.pStTwo = pStTwo;
        this.pTOne = pTOne;
        this.premiumSub = premiumSub;
        this.titleFive = titleFive;
        this.titleFour = titleFour;
        this.titleOne = titleOne;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received, the ancestor under which every field was
        // found.
        return rootView;
    }

    @NonNull
    public static ActivityPremiumTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, while passing parent
        // still lets the inflater build layout params for root from it. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_premium_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a view throws while root may already
        // sit inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumTermsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break at the first null lookup leaves this labelled block, skipping the return and
        // reaching the throw with id still holding the failing id. For example, if the layout
        // lacked p_st_four, the five lookups from app_icon through p_st_five succeed. id is then
        // set to R.id.p_st_four, that lookup returns null, and p_st_one and the later ids are
        // never searched.
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_icon_card;
            CardView appIconCard = ViewBindings.findChildViewById(rootView, id);
            if (appIconCard == null) {
                break missingId;
            }

            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.p_st_five;
            TextView pStFive = ViewBindings.findChildViewById(rootView, id);
            if (pStFive == null) {
                break missingId;
            }

            id = R.id.p_st_four;
            TextView pStFour = ViewBindings.findChildViewById(rootView, id);
            if (pStFour == null) {
                break missingId;
            }

            id = R.id.p_st_one;
            TextView pStOne = ViewBindings.findChildViewById(rootView, id);
            if (pStOne == null) {
                break missingId;
            }

            id = R.id.p_st_three;
            TextView pStThree = ViewBindings.findChildViewById(rootView, id);
            if (pStThree == null) {
                break missingId;
            }

            id = R.id.p_st_two;
            TextView pStTwo = ViewBindings.findChildViewById(rootView, id);
            if (pStTwo == null) {
                break missingId;
            }

            id = R.id.p_t_one;
            TextView pTOne = ViewBindings.findChildViewById(rootView, id);
            if (pTOne == null) {
                break missingId;
            }

            id = R.id.premium_sub;
            TextView premiumSub = ViewBindings.findChildViewById(rootView, id);
            if (premiumSub == null) {
                break missingId;
            }

            id = R.id.title_five;
            TextView titleFive = ViewBindings.findChildViewById(rootView, id);
            if (titleFive == null) {
                break missingId;
            }

            id = R.id.title_four;
            TextView titleFour = ViewBindings.findChildViewById(rootView, id);
            if (titleFour == null) {
                break missingId;
            }

            id = R.id.title_one;
            TextView titleOne = ViewBindings.findChildViewById(rootView, id);
            if (titleOne == null) {
                break missingId;
            }

            id = R.id.title_three;
            TextView titleThree = ViewBindings.findChildViewById(rootView, id);
            if (titleThree == null) {
                break missingId;
            }

            id = R.id.title_two;
            TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have returned views.
            return new ActivityPremiumTermsBinding((ConstraintLayout) rootView, appIcon, appIconCard, appNameText,
                    back, pStFive, pStFour, pStOne, pStThree, pStTwo, pTOne, premiumSub, titleFive, titleFour,
                    titleOne, titleThree, titleTwo);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry, so the message names the view rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw leaves bind without returning anything, and the views already found are
        // dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
