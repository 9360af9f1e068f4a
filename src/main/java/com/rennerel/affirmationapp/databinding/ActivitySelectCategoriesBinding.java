/*
 * Gives typed access to the activity_select_categories layout: a RelativeLayout root plus seven
 * children, namely an image, a card, a button, a RecyclerView, two relative layouts and a text
 * view. The inflate overloads build the tree and pass it to bind. bind looks up the children by id
 * in a fixed order and constructs the binding only when all seven exist. The first absent child
 * stops the lookups with a NullPointerException naming its id, so callers get either a complete
 * binding or an exception.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

public final class ActivitySelectCategoriesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts its argument to RelativeLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final CardView bottomCl;

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final RecyclerView recyclerViewRandom;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView settingtext;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match bind's
     * constructor call, where relativeLayout and rlBack share a type and could be swapped without
     * a compile error.
     */
    private ActivitySelectCategoriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
            @NonNull CardView bottomCl, @NonNull Button buttonSave,
            @NonNull RecyclerView recyclerViewRandom, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rlBack, @NonNull TextView settingtext) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.bottomCl = bottomCl;
        this.buttonSave = buttonSave;
        this.recyclerViewRandom = recyclerViewRandom;
        this.relativeLayout = relativeLayout;
        this.rlBack = rlBack;
        this.settingtext = settingtext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. Passing parent only supplies layout params for root, and
        // addView does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCategoriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break at the first null lookup skips the return and reaches the throw with id holding
        // the failing id. For example, if recyclerView_Random were missing, backImageView,
        // bottom_cl and button_Save are found first. id then becomes R.id.recyclerView_Random, its
        // null result breaks out, and relativeLayout, rl_back and settingtext are never searched.
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.bottom_cl;
            CardView bottomCl = ViewBindings.findChildViewById(rootView, id);
            if (bottomCl == null) {
                break missingId;
            }

            // The id button_Save maps to the field buttonSave: underscores are dropped and the
            // following letter is capitalized.
            id = R.id.button_Save;
            Button buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.recyclerView_Random;
            RecyclerView recyclerViewRandom = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRandom == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.settingtext;
            TextView settingtext = ViewBindings.findChildViewById(rootView, id);
            if (settingtext == null) {
                break missingId;
            }

            // Reached only when all seven lookups have returned views.
            return new ActivitySelectCategoriesBinding((RelativeLayout) rootView, backImageView, bottomCl,
                    buttonSave, recyclerViewRandom, relativeLayout, rlBack, settingtext);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
