/*
 * Gives typed access to the activity_recording layout: a RelativeLayout root plus eleven child
 * views, namely two images, a button, a card, a RecyclerView, three relative layouts and three
 * text views. The inflate overloads create the tree and hand it to bind. bind finds each child by
 * id in a fixed order and constructs the binding only when all eleven are present. The first
 * missing child ends the search with a NullPointerException that names its resource id, so a
 * partly filled binding is never returned.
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

public final class ActivityRecordingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts its argument to RelativeLayout, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is non-null on any instance, because the constructor runs only after every
     * lookup in bind has succeeded.
     */
    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final Button buttonPlayAll;

    @NonNull
    public final CardView cvButtonPlayAll;

    @NonNull
    public final ImageView imageNoRecording;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RecyclerView recyclerViewRecording;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlRecording;

    @NonNull
    public final TextView settingtext;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match bind's
     * constructor call: several parameters share the RelativeLayout, ImageView or TextView types,
     * so a swap would still compile but bind the wrong views.
     */
    private ActivityRecordingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
            @NonNull Button buttonPlayAll, @NonNull CardView cvButtonPlayAll, @NonNull ImageView imageNoRecording,
            @NonNull RelativeLayout layoutBack, @NonNull RecyclerView recyclerViewRecording,
            @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRecording,
            @NonNull TextView settingtext, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.buttonPlayAll = buttonPlayAll;
        this.cvButtonPlayAll = cvButtonPlayAll;
        this.imageNoRecording = imageNoRecording;
        this.layoutBack = layoutBack;
        this.recyclerViewRecording = recyclerViewRecording;
        this.relativeLayout = relativeLayout;
        this.rlRecording = rlRecording;
        this.settingtext = settingtext;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. Passing parent only lets it build layout params for root,
        // and addView below does the attaching, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while root may already be inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break at the first null lookup jumps past the return to the throw, with id holding the
        // failing id. For example, if imageNoRecording were absent, backImageView, buttonPlayAll
        // and cv_buttonPlayAll are found, id becomes R.id.imageNoRecording, and the null result
        // breaks out. The message then reports that id's resource name, and layout_back and the
        // later ids are never searched.
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.buttonPlayAll;
            Button buttonPlayAll = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlayAll == null) {
                break missingId;
            }

            // Field names follow the ids with underscores removed and camel case applied, so
            // cv_buttonPlayAll becomes cvButtonPlayAll and layout_back becomes layoutBack.
            // Renaming an id in the layout changes the R.id constant used here.
            id = R.id.cv_buttonPlayAll;
            CardView cvButtonPlayAll = ViewBindings.findChildViewById(rootView, id);
            if (cvButtonPlayAll == null) {
                break missingId;
            }

            id = R.id.imageNoRecording;
            ImageView imageNoRecording = ViewBindings.findChildViewById(rootView, id);
            if (imageNoRecording == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecording;
            RecyclerView recyclerViewRecording = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecording == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rlRecording;
            RelativeLayout rlRecording = ViewBindings.findChildViewById(rootView, id);
            if (rlRecording == null) {
                break missingId;
            }

            id = R.id.settingtext;
            TextView settingtext = ViewBindings.findChildViewById(rootView, id);
            if (settingtext == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have returned views.
            return new ActivityRecordingBinding((RelativeLayout) rootView, backImageView, buttonPlayAll,
                    cvButtonPlayAll, imageNoRecording, layoutBack, recyclerViewRecording, relativeLayout,
                    rlRecording, settingtext, text1, text2);
        }
        // getResourceName gives the id's full package:type/entry name, so the message names the
        // view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
