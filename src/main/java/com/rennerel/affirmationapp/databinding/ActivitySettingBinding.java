/*
 * Binds the settings screen layout to typed, final view references so callers need no findViewById
 * calls or casts. The inflate overloads parse the layout resource and pass its root to bind. bind
 * looks up the required children one at a time, in a fixed order, and stops at the first id it
 * cannot find. It then either builds the binding through the private constructor or throws with
 * the resource name of the missing id. Callers either inflate or bind an already inflated view,
 * then read the public fields and use getRoot() as the content view.
 */
package com.rennerel.affirmationapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.affirmationapp.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and only bind calls that
 * constructor. A binding therefore either exists with all views present or is never created.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(). It refers to the same object as clMain,
     * because bind casts the root and passes it for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Agreements;

    @NonNull
    public final TextView AppInfo;

    @NonNull
    public final TextView Appsetting;

    @NonNull
    public final ImageView backImageView;

    /**
     * bind never looks this view up by id; it assigns the root view itself here. So clMain and
     * getRoot() always return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image10;

    @NonNull
    public final ImageView image11;

    @NonNull
    public final ImageView image12;

    @NonNull
    public final ImageView image13;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image8;

    @NonNull
    public final ImageView image9;

    @NonNull
    public final ImageView imageRecording;

    @NonNull
    public final ImageView imagewidget;

    @NonNull
    public final LinearLayout linearLayoutAutomusic;

    @NonNull
    public final LinearLayout llBreathing;

    @NonNull
    public final LinearLayout llCustomAffirm;

    @NonNull
    public final LinearLayout llDailyReminder;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llRecording;

    @NonNull
    public final LinearLayout llRendom;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTerms;

    @NonNull
    public final LinearLayout llWidget;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView settingtext;

    /**
     * This is the framework android.widget.Switch, not a compat or Material switch. The view under
     * R.id.switch1 in the layout must be that class or a subclass for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final Switch switch1;

    @NonNull
    public final TextView txtName1;

    @NonNull
    public final TextView txtName10;

    @NonNull
    public final TextView txtName11;

    @NonNull
    public final TextView txtName12;

    @NonNull
    public final TextView txtName13;

    @NonNull
    public final TextView txtName3;

    @NonNull
    public final TextView txtName4;

    @NonNull
    public final TextView txtName5;

    @NonNull
    public final TextView txtName6;

    @NonNull
    public final TextView txtName8;

    @NonNull
    public final TextView txtName9;

    @NonNull
    public final TextView txtNameAutomusic;

    @NonNull
    public final TextView txtRecording;

    @NonNull
    public final TextView txtwidget;

    @NonNull
    public final TextView yourAffirmation;

    /**
     * Private, so the only path to an instance is bind (directly or through inflate). Every
     * argument has already been checked for null by the time this runs.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Agreements,
            @NonNull TextView AppInfo, @NonNull TextView Appsetting, @NonNull ImageView backImageView,
            @NonNull ConstraintLayout clMain, @NonNull ImageView image1, @NonNull ImageView image10,
            @NonNull ImageView image11, @NonNull ImageView image12, @NonNull ImageView image13,
            @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
            @NonNull ImageView image6, @NonNull ImageView image8, @NonNull ImageView image9,
            @NonNull ImageView imageRecording, @NonNull ImageView imagewidget,
            @NonNull LinearLayout linearLayoutAutomusic, @NonNull LinearLayout llBreathing,
            @NonNull LinearLayout llCustomAffirm, @NonNull LinearLayout llDailyReminder,
            @NonNull LinearLayout llGender, @NonNull LinearLayout llLike, @NonNull LinearLayout llName,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRate, @NonNull LinearLayout llRecording,
            @NonNull LinearLayout llRendom, @NonNull LinearLayout llShare, @NonNull LinearLayout llTerms,
            @NonNull LinearLayout llWidget, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rlImg, @NonNull ScrollView scrollView, @NonNull TextView settingtext,
            @NonNull Switch switch1, @NonNull TextView txtName1, @NonNull TextView txtName10,
            @NonNull TextView txtName11, @NonNull TextView txtName12, @NonNull TextView txtName13,
            @NonNull TextView txtName3, @NonNull TextView txtName4, @NonNull TextView txtName5,
            @NonNull TextView txtName6, @NonNull TextView txtName8, @NonNull TextView txtName9,
            @NonNull TextView txtNameAutomusic, @NonNull TextView txtRecording, @NonNull TextView txtwidget,
            @NonNull TextView yourAffirmation) {
        // Plain field assignment with no further checks. The @NonNull fields rely on bind having
        // rejected any missing view before this point.
        this.rootView = rootView;
        this.Agreements = Agreements;
        this.AppInfo = AppInfo;
        this.Appsetting = Appsetting;
        this.backImageView = backImageView;
        this.clMain = clMain;
        this.image1 = image1;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.image13 = image13;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image8 = image8;
        this.image9 = image9;
        this.imageRecording = imageRecording;
        this.imagewidget = imagewidget;
        this.linearLayoutAutomusic = linearLayoutAutomusic;
        this.llBreathing = llBreathing;
        this.llCustomAffirm = llCustomAffirm;
        this.llDailyReminder = llDailyReminder;
        this.llGender = llGender;
        this.llLike = llLike;
        this.llName = llName;
        this.llPrivacy = llPrivacy;
        this.llRate = llRate;
        this.llRecording = llRecording;
        this.llRendom = llRendom;
        this.llShare = llShare;
        this.llTerms = llTerms;
        this.llWidget = llWidget;
        this.relativeLayout = relativeLayout;
        this.rlImg = rlImg;
        this.scrollView = scrollView;
        this.settingtext = settingtext;
        this.switch1 = switch1;
        this.txtName1 = txtName1;
        this.txtName10 = txtName10;
        this.txtName11 = txtName11;
        this.txtName12 = txtName12;
        this.txtName13 = txtName13;
        this.txtName3 = txtName3;
        this.txtName4 = txtName4;
        this.txtName5 = txtName5;
        this.txtName6 = txtName6;
        this.txtName8 = txtName8;
        this.txtName9 = txtName9;
        this.txtNameAutomusic = txtNameAutomusic;
        this.txtRecording = txtRecording;
        this.txtwidget = txtwidget;
        this.yourAffirmation = yourAffirmation;
    }

    /**
     * Satisfies ViewBinding with a narrowed return type, so callers get the ConstraintLayout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must place the returned root itself,
     * for example by passing getRoot() to an Activity's setContentView.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false. With attachToParent true and a
     * null parent, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. bind needs that root. The parent, when given, is used by LayoutInflater
        // to build layout params for the root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Attachment is done here by hand, after inflation, so the variable above still holds the
        // layout root for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required view surfaces here as the exception thrown by bind, even when the
        // root was already added to the parent above.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing the required ids. The
     * views are checked in the order written, and the first absent one ends the search.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Labeled block used as a jump target. Each break skips the return at the end and falls
        // through to the throw, so one error path serves every lookup.
        missingId: {
            id = R.id.Agreements;
            // findChildViewById returns a generic type inferred from the variable. If a view with
            // this id exists but has another class, the assignment fails with a ClassCastException
            // rather than reaching the missing-id path.
            TextView Agreements = ViewBindings.findChildViewById(rootView, id);
            // Reporting follows lookup order. If, for example, both Agreements and image1 were
            // absent, the message would name Agreements, since it is checked first.
            if (Agreements == null) {
                break missingId;
            }

            id = R.id.AppInfo;
            TextView AppInfo = ViewBindings.findChildViewById(rootView, id);
            if (AppInfo == null) {
                break missingId;
            }

            id = R.id.Appsetting;
            TextView Appsetting = ViewBindings.findChildViewById(rootView, id);
            if (Appsetting == null) {
                break missingId;
            }

            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a ConstraintLayout fails here
            // with a ClassCastException, after the first four lookups have already passed.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            // The image and txtName checks skip 2 and 7. Only the numbers listed are required, so
            // ids with those two numbers are not touched by this binding.
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image10;
            ImageView image10 = ViewBindings.findChildViewById(rootView, id);
            if (image10 == null) {
                break missingId;
            }

            id = R.id.image11;
            ImageView image11 = ViewBindings.findChildViewById(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            id = R.id.image12;
            ImageView image12 = ViewBindings.findChildViewById(rootView, id);
            if (image12 == null) {
                break missingId;
            }

            id = R.id.image13;
            ImageView image13 = ViewBindings.findChildViewById(rootView, id);
            if (image13 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.image8;
            ImageView image8 = ViewBindings.findChildViewById(rootView, id);
            if (image8 == null) {
                break missingId;
            }

            id = R.id.image9;
            ImageView image9 = ViewBindings.findChildViewById(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            // The layout id here is image_Recording while the field is imageRecording. A search
            // for the field name in the layout XML will not find the view.
            id = R.id.image_Recording;
            ImageView imageRecording = ViewBindings.findChildViewById(rootView, id);
            if (imageRecording == null) {
                break missingId;
            }

            id = R.id.imagewidget;
            ImageView imagewidget = ViewBindings.findChildViewById(rootView, id);
            if (imagewidget == null) {
                break missingId;
            }

            id = R.id.linearLayoutAutomusic;
            LinearLayout linearLayoutAutomusic = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAutomusic == null) {
                break missingId;
            }

            // The ll_ ids in this run map to llX fields. When renaming an id in the layout, the
            // matching R.id reference here must change as well, or compilation fails.
            id = R.id.ll_Breathing;
            LinearLayout llBreathing = ViewBindings.findChildViewById(rootView, id);
            if (llBreathing == null) {
                break missingId;
            }

            id = R.id.ll_CustomAffirm;
            LinearLayout llCustomAffirm = ViewBindings.findChildViewById(rootView, id);
            if (llCustomAffirm == null) {
                break missingId;
            }

            id = R.id.ll_DailyReminder;
            LinearLayout llDailyReminder = ViewBindings.findChildViewById(rootView, id);
            if (llDailyReminder == null) {
                break missingId;
            }

            id = R.id.ll_Gender;
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missingId;
            }

            id = R.id.ll_Like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_Name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_Privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            // The id is written ll_rate in lower case, unlike most ids in this run, while the
            // field is llRate.
            id = R.id.ll_rate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.ll_Recording;
            LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
            if (llRecording == null) {
                break missingId;
            }

            // The id spelling ll_Rendom is used exactly as written in the layout and the field, so
            // any rename has to keep both in step.
            id = R.id.ll_Rendom;
            LinearLayout llRendom = ViewBindings.findChildViewById(rootView, id);
            if (llRendom == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_Terms;
            LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
            if (llTerms == null) {
                break missingId;
            }

            id = R.id.ll_widget;
            LinearLayout llWidget = ViewBindings.findChildViewById(rootView, id);
            if (llWidget == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            // This ScrollView must be a descendant of the root, not the root itself, because
            // findChildViewById searches beneath rootView.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settingtext;
            TextView settingtext = ViewBindings.findChildViewById(rootView, id);
            if (settingtext == null) {
                break missingId;
            }

            // Same lookup as the others, but the result is typed as Switch. Its checked state is
            // reachable through the switch1 field once the binding exists.
            id = R.id.switch1;
            Switch switch1 = ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }

            // The txtName lookups follow the same number sequence as the image lookups above. Each
            // number present in one run is present in the other.
            id = R.id.txtName1;
            TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtName1 == null) {
                break missingId;
            }

            id = R.id.txtName10;
            TextView txtName10 = ViewBindings.findChildViewById(rootView, id);
            if (txtName10 == null) {
                break missingId;
            }

            id = R.id.txtName11;
            TextView txtName11 = ViewBindings.findChildViewById(rootView, id);
            if (txtName11 == null) {
                break missingId;
            }

            id = R.id.txtName12;
            TextView txtName12 = ViewBindings.findChildViewById(rootView, id);
            if (txtName12 == null) {
                break missingId;
            }

            id = R.id.txtName13;
            TextView txtName13 = ViewBindings.findChildViewById(rootView, id);
            if (txtName13 == null) {
                break missingId;
            }

            id = R.id.txtName3;
            TextView txtName3 = ViewBindings.findChildViewById(rootView, id);
            if (txtName3 == null) {
                break missingId;
            }

            id = R.id.txtName4;
            TextView txtName4 = ViewBindings.findChildViewById(rootView, id);
            if (txtName4 == null) {
                break missingId;
            }

            id = R.id.txtName5;
            TextView txtName5 = ViewBindings.findChildViewById(rootView, id);
            if (txtName5 == null) {
                break missingId;
            }

            id = R.id.txtName6;
            TextView txtName6 = ViewBindings.findChildViewById(rootView, id);
            if (txtName6 == null) {
                break missingId;
            }

            id = R.id.txtName8;
            TextView txtName8 = ViewBindings.findChildViewById(rootView, id);
            if (txtName8 == null) {
                break missingId;
            }

            id = R.id.txtName9;
            TextView txtName9 = ViewBindings.findChildViewById(rootView, id);
            if (txtName9 == null) {
                break missingId;
            }

            id = R.id.txtNameAutomusic;
            TextView txtNameAutomusic = ViewBindings.findChildViewById(rootView, id);
            if (txtNameAutomusic == null) {
                break missingId;
            }

            // The layout id is txt_Recording and the field is txtRecording, the same underscore
            // difference as image_Recording above.
            id = R.id.txt_Recording;
            TextView txtRecording = ViewBindings.findChildViewById(rootView, id);
            if (txtRecording == null) {
                break missingId;
            }

            id = R.id.txtwidget;
            TextView txtwidget = ViewBindings.findChildViewById(rootView, id);
            if (txtwidget == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means every id checked
            // above was found.
            id = R.id.yourAffirmation;
            TextView yourAffirmation = ViewBindings.findChildViewById(rootView, id);
            if (yourAffirmation == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument. It is the same object
            // already passed as clMain, so both fields end up equal.
            return new ActivitySettingBinding((ConstraintLayout) rootView, Agreements, AppInfo, Appsetting,
                    backImageView, clMain, image1, image10, image11, image12, image13, image3, image4, image5,
                    image6, image8, image9, imageRecording, imagewidget, linearLayoutAutomusic, llBreathing,
                    llCustomAffirm, llDailyReminder, llGender, llLike, llName, llPrivacy, llRate, llRecording,
                    llRendom, llShare, llTerms, llWidget, relativeLayout, rlImg, scrollView, settingtext,
                    switch1, txtName1, txtName10, txtName11, txtName12, txtName13, txtName3, txtName4, txtName5,
                    txtName6, txtName8, txtName9, txtNameAutomusic, txtRecording, txtwidget, yourAffirmation);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the integer into a readable resource name for the message. If the id is unknown to these
        // Resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name tells the caller which required view
        // the inflated layout lacks, instead of a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
