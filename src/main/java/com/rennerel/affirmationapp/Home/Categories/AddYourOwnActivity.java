/*
 * Screen for writing a new custom affirmation or editing one passed in. onCreate reads the "type"
 * extra, opens a Realm instance and binds the views, then fills in the text in edit mode, stamps
 * the date and sizes the layout to the screen; the save and back buttons get listener classes that
 * receive this activity. The static helpers take the activity and use its fields. saveAffirmation
 * updates an existing entry locally and in Firestore, while createAffirmation adds a new one
 * through the repository and Realm and pushes it with updateTitle. Most steps sit in a try with an
 * empty catch, so a failure silently skips just that step.
 */
package com.rennerel.affirmationapp.Home.Categories;

import messages.MessageHelper;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.R;

import common.AffirmationModel;
import common.AffirmationRepository;
import common.Affirmation;
import common.AnalyticsHelper;
import common.SaveAffirmationTask;

import g.h_2;

import custom.AddDialogButtonListener;
import custom.CancelButtonClickListener;
import custom.DelayedShowRunnable;
import custom.InsertAffirmTransaction;
import custom.SaveButtonClickListener;
import custom.SaveFailureListener;
import custom.SaveSuccessListener;

import io.realm.g0_2;
import io.realm.z_2;

import preferences.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import s8.i_2;

public class AddYourOwnActivity extends h_2 {
    public static final int DEFAULT_TYPE = 0;
    public EditText affirmEditText;
    public ConstraintLayout mainLayout;
    public RelativeLayout saveButton, backButton, imageContainer;
    public TextView dateText;
    /**
     * Set only in edit mode, from the passed model; saveAffirmation uses it as the Firestore
     * document id.
     */
    public String affirmationId;
    /**
     * Non-null only when type is 2; saveAffirmation writes the new text into this object, so it
     * relies on edit mode.
     */
    public AffirmationModel affirmation;
    /**
     * Comes from the "type" extra and defaults to 1; only the value 2 changes behaviour in
     * onCreate.
     */
    public int type;
    public AffirmationRepository repo;
    public FirebaseFirestore firestore;
    public PrefsHelper prefs;
    public MessageHelper messageHelper;
    /**
     * Opened in onCreate from the configuration installed there. createAffirmation runs its
     * list-item insert through it, while saveAffirmation uses the repository's own realm.
     */
    public z_2 realm;

    /**
     * super is not called, so back never closes the screen directly; it shows the confirmation
     * dialog, and only that dialog's yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        v.b();
        AnalyticsHelper.logEvent(this,"CustomAffirm_back");
        try {
            showBackDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_your_own);
        AnalyticsHelper.sendPendingEvents(this);

        try {
            // A missing extra gives 1, so the text field stays empty and affirmation stays null.
            this.type = getIntent().getIntExtra("type", 1);
            App app = (App) getApplicationContext();
            this.repo = new AffirmationRepository(this);
            // Realm is initialised with the application context, the built configuration is
            // installed with w0, and only then does t0 return the instance kept in realm, so t0
            // sees the configuration set just above.
            z_2.u0(getApplicationContext());
            // default Realm configuration
            g0_2.a_2 builder = new g0_2.a_2(io.realm.a_2.x);
            builder.j = true;
            builder.c = true;
            z_2.w0(builder.a());
            this.realm = z_2.t0();
        } catch (Exception e) {}

        try {

            this.affirmEditText = findViewById(R.id.editText_ownAffirm);
            // Focus and a visible cursor put the caret in the text field as soon as the screen
            // opens.
            affirmEditText.requestFocus();
            affirmEditText.setCursorVisible(true);
            this.mainLayout = findViewById(R.id.cl_main);
            this.saveButton = findViewById(R.id.imgRight);
            this.backButton = findViewById(R.id.imgBack);
            this.dateText = findViewById(R.id.txtTime);
            this.imageContainer = findViewById(R.id.rl_img_ownAffirm);
            this.firestore = FirebaseFirestore.b();
            this.messageHelper = new MessageHelper(this,2);
            this.prefs = new PrefsHelper(getApplicationContext());

            // In edit mode the model comes from the "class" parcelable extra, and its text and id
            // fill the field and affirmationId. A missing extra throws here and leaves both unset.
            if (this.type == 2) {
                this.affirmation = getIntent().getParcelableExtra("class");
                String text = this.affirmation.getText();
                this.affirmationId = this.affirmation.getId();
                this.affirmEditText.setText(text);
            }

        } catch (Exception e) {
        }

        try {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            this.mainLayout.setAnimation(animation);
        } catch (Exception e) {
        }

        try {
            // The date label is filled only on API 24 and above, with weekday, month, day and year
            // in the default locale; older devices keep the layout's text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd, yyyy");
                String currentDateTime = sdf.format(new Date());
                this.dateText.setText(currentDateTime);
            }
        } catch (Exception e) {
        }

        saveButton.setOnClickListener(new SaveButtonClickListener(this));
        backButton.setOnClickListener(new CancelButtonClickListener(this));

        try {

            DisplayMetrics displayMetrics = new DisplayMetrics();

            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;

            int width = displayMetrics.widthPixels;

            // These are integer percentages of the screen. On a 2000 by 1080 pixel display the
            // image container gets 1700 px of height and the text field gets 864 px of width, with
            // any fraction truncated.
            int dialogHeight = (85 * height) / 100;

            int dialogWidth = (80 * width) / 100;

            ViewGroup.LayoutParams params = imageContainer.getLayoutParams();

            params.height = dialogHeight;

            imageContainer.setLayoutParams(params);

            ViewGroup.LayoutParams editTextParams = affirmEditText.getLayoutParams();

            editTextParams.width = dialogWidth;

            affirmEditText.setLayoutParams(editTextParams);

        } catch (Exception e) {}

        AnalyticsHelper.logEvent(this,"CustomAffirm_view");

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The no-argument Handler posts on the calling thread's looper, here the main thread, so
        // the shared runnable runs 500 ms after each resume.
        try{
            Handler h = new Handler();
            h.postDelayed( DelayedShowRunnable.INSTANCE,500);
        }catch(Exception ignored){}
    }

    /**
     * Builds a title-less, full-width dialog with a transparent background. Yes flushes pending
     * analytics and finishes the activity, no only dismisses, and tapping outside or pressing back
     * cancels it.
     */
    public final void showBackDialog() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_add_own_back);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Starting from the window's current attributes keeps everything except width, height
            // and animation, which are overridden next.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
            RelativeLayout yesButton = dialog.findViewById(R.id.buttonYesOWN);
            RelativeLayout noButton = dialog.findViewById(R.id.buttonNoOWN);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.sendPendingEvents(AddYourOwnActivity.this);
                    finish();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Called with the activity whose fields it uses. It trims the field text, writes it into the
     * edit model and saves it through the repository's realm with SaveAffirmationTask before any
     * network work, so the local copy changes even when the remote write is skipped.
     */
    public static void saveAffirmation(AddYourOwnActivity addYourOwnActivity) {
        try {
            String affirmationText = addYourOwnActivity.affirmEditText.getText().toString().trim();
            addYourOwnActivity.affirmation.setText(affirmationText);
            AffirmationRepository affirmationRepository = addYourOwnActivity.repo;
            AffirmationModel affirmationModel  = addYourOwnActivity.affirmation;
            affirmationRepository.realm.s0(new SaveAffirmationTask(affirmationRepository, affirmationModel));
            // The remote write needs both a connection reported by App.isOnline and the
            // "isOffline" preference unset or false; otherwise only the local copy is updated.
            if (App.isOnline(addYourOwnActivity)) {
                Boolean isOffline = Boolean.valueOf(addYourOwnActivity.prefs.sharedPreferences.getBoolean("isOffline", false));
                if (!isOffline.booleanValue()) {
                    // The remote document is keyed by this affirmation's id, as when it was
                    // created.
                    String uuid = addYourOwnActivity.affirmationId;
                    FirebaseFirestore firestore = addYourOwnActivity.firestore;
                    String userId = FirebaseAuth.getInstance().f.N();
                    firestore.a("UserData").a(userId).a("CustomAffirmation").a(uuid).e(
                            "tittle" , affirmationText).c(new SaveSuccessListener(addYourOwnActivity)).e(new SaveFailureListener(addYourOwnActivity));
                }
            }
        }catch (Exception ignored){}
    }

    /**
     * One timestamp serves as both the id and the stored time, and a random UUID fills the
     * separate uuid field; a timestamp of 1234 gives id "1234". The same id, uuid, text and type
     * are copied into an Affirmation list item, which is inserted through the activity's realm
     * with InsertAffirmTransaction.
     */
    public static void createAffirmation(AddYourOwnActivity addYourOwnActivity) {
        try {
            long timestamp = System.currentTimeMillis();
            String affirmationText = addYourOwnActivity.affirmEditText.getText().toString().trim();
            String affirmationId = UUID.randomUUID().toString();
            AffirmationModel affirmation = new AffirmationModel();
            affirmation.setId(String.valueOf(timestamp));
            affirmation.setSynced(false);
            affirmation.setText(affirmationText);
            affirmation.setUuid(affirmationId);
            affirmation.setTimestamp(timestamp);
            affirmation.setType("customAffirmation");
            addYourOwnActivity.repo.insert(affirmation);
            new Affirmation();
            ArrayList<Affirmation> affirmations  = new ArrayList<>();
            Affirmation listItem = new Affirmation();
            listItem.setImage(null);
            listItem.setUuid(affirmation.getUuid());
            listItem.setText(affirmation.getText());
            listItem.setSynced(false);
            listItem.setType(affirmation.getType());
            listItem.setId(affirmation.getId());
            affirmations.add(listItem);
            addYourOwnActivity.realm.s0(new InsertAffirmTransaction(addYourOwnActivity, affirmations));
            String text = addYourOwnActivity.affirmEditText.getText().toString().trim();
            // Unlike saveAffirmation, this path makes no connectivity check; only the "isOffline"
            // preference, false by default, decides whether updateTitle is called.
            Boolean isOffline = Boolean.valueOf(addYourOwnActivity.prefs.sharedPreferences.getBoolean("isOffline", false));
            if (!isOffline.booleanValue()) {
                // The remote document id is the timestamp id, and the text is written under the
                // key "tittle", as the edit path writes it.
                addYourOwnActivity.updateTitle(affirmation.getId(), text);
            }
        }catch (Exception e){}
    }

    /**
     * Shows the rating prompt at most once, only when "ratingCustomeAff" is "1" and
     * "isCustomAffirm" is still false. The flag is committed before showRating runs, so a failure
     * inside it still counts as shown.
     */
    public static void showRatingIfNeeded(AddYourOwnActivity addYourOwnActivity) {
        try {
            String rating = addYourOwnActivity.prefs.sharedPreferences.getString("ratingCustomeAff", "");
            if (rating.equals("1")) {
                if (!addYourOwnActivity.prefs.sharedPreferences.getBoolean("isCustomAffirm", false)) {
                    addYourOwnActivity.prefs.editor.putBoolean("isCustomAffirm", true).commit();
                    AnalyticsHelper.showRating(addYourOwnActivity,addYourOwnActivity);
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Uses the same dialog setup as showBackDialog but without a try, so a failure here reaches
     * the caller. The button's AddDialogButtonListener receives both the activity and the dialog.
     */
    public static void showAddDialog(AddYourOwnActivity addYourOwnActivity) {
        Dialog dialog = new Dialog(addYourOwnActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_own_affirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        Button dialogButton = dialog.findViewById(R.id.btn_addYourOwn);
        dialogButton.setOnClickListener(new AddDialogButtonListener(addYourOwnActivity,dialog));
    }

    /**
     * Empty text skips the write. Otherwise the map holding "tittle" is written with d() to
     * UserData, then the user id, then CustomAffirmation, then the given id. The success message
     * appears only when q() reports the task successful, and failures reach an empty handler.
     */
    public final void updateTitle(String id, String text) {
        try {
            if (!(text.length() == 0)) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("tittle", text);
                String userId = FirebaseAuth.getInstance().f.N();
                firestore.a("UserData").a(userId).a("CustomAffirmation").a(id).d(data).c(new s8.d_2<Void>() {
                    @Override
                    public void j(i_2<Void> task) {
                        if (task.q()) {
                            messageHelper.show("Affirmation Saved Successfully!");
                        }
                    }
                }).e(new s8.e_2() {
                    @Override
                    public void d(Exception e) {

                    }
                });
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onStop() {
        AnalyticsHelper.sendPendingEvents(this);
        super.onStop();
    }
}
