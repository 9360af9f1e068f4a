/*
 * Lets the user write a new affirmation or edit one passed in, confirm it in a dialog, then store
 * it and open the home screen. onCreate runs setup in a fixed order. init reads the launch type
 * and opens the local helper and Realm before findViews binds the views and creates the Firestore,
 * toast and preference helpers, and, for type 2, fills the editor from the passed object. The done
 * button checks the text and opens a confirmation dialog, which sends the text to the edit path
 * when an object was loaded and to SaveAffirm otherwise. A new entry is written to the local
 * helper, copied as a GlobalAffirm into Realm and, unless the offline preference is set, written
 * to Firestore.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Holds the editor, a nullable edit target and the storage handles that the dialog callbacks reach
 * through fields.
 */
public class CustomAffirmationActivity extends AppCompatActivity {
    TextView txtCustomAffirmations, txtTime;
    PrefValues prefValues;
    private EditText editText;
    private Animation bottomAnim;
    private ConstraintLayout cl_main;
    private DatabaseHelper databaseHelper;
    private RelativeLayout imageViewRight, imageViewBack;
    private TextView textViewTime;
    FirebaseFirestore db;
    Custom_Toast custom_toast;
    /**
     * Launch mode from the "type" extra, 1 when the extra is absent; only the value 2 makes
     * findViews load an existing affirmation for editing.
     */
    private int type;
    /**
     * Set only by setData; a non-null value is what sends the confirm button down the edit path
     * instead of creating a new entry.
     */
    private CustomAffirmation customAffirmationedit;
    /**
     * Uid of the affirmation being edited, written back onto it before the local update.
     */
    String uuid;
    RelativeLayout rl_img_ownAffirm;
    private App mApp;
    private Realm realm;
    private Dialog dialog;
    /**
     * The calls depend on their order: init must set type before findViews checks it, and
     * findViews must bind views and create prefValues before DateFormat, buttonClick and
     * setHeightOfBottomSheet use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_your_own);
        Util.hideKeyBoard(CustomAffirmationActivity.this);
        init();
        findViews();
        animation();
        DateFormat();
        buttonClick();
        setHeightOfBottomSheet();
        Util.analytics(CustomAffirmationActivity.this,"CustomAffirm_view");
    }

    /**
     * Reads the parcelable "class" extra and shows its text; if the extra is missing,
     * getParcelableExtra returns null, getQuotesText throws, the catch swallows it and
     * customAffirmationedit stays null, so the screen behaves as a new entry.
     */
    private void setData() {
        try {
            customAffirmationedit = (CustomAffirmation) getIntent().getParcelableExtra("class");
            String text = customAffirmationedit.getQuotesText();
            uuid = customAffirmationedit.getUid();
            editText.setText(text);
        } catch (Exception e) {
        }
    }

    private void init() {
        try {
            // Read first so that a later failure in this try block still leaves type set.
            type = getIntent().getIntExtra("type", 1);
            mApp = (App) getApplicationContext();
            databaseHelper = new DatabaseHelper(CustomAffirmationActivity.this);
            initRealm();
        } catch (Exception e) {
        }

    }

    /*
     * Confirmation dialog before saving the affirmation
     * */
    private void DialogFunc() {
        // Builds a new untitled dialog on each call, with a transparent background and a
        // full-width, content-height window so the layout's own shape and the animation2 style
        // show.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_own_affirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.animation2; //style id
        window.setAttributes(lp);
        dialog.show();
        Button btn_addYourOwn = dialog.findViewById(R.id.btn_addYourOwn);
        btn_addYourOwn.setOnClickListener(view -> {
            try {
                Util.hideKeyBoard(CustomAffirmationActivity.this);
                // A blank or whitespace-only entry leaves the dialog open and does nothing.
                if (!editText.getText().toString().trim().isEmpty()){
                    // Edit mode updates in place and goes home at once; a new entry goes through
                    // SaveAffirm, which starts navigation itself, possibly after a rating dialog.
                    if (customAffirmationedit != null) {
                        editCustomAffirmation();
                        dialog.dismiss();
                        // Every save path writes this same pair of preferences just before
                        // starting HomeActivity.
                        prefValues.setSharedPreferencesDefault("disp_class", "OwnAffirm");
                        prefValues.setSharedPreferencesDefault("Navigate", "custom");
                        Intent intent = new Intent(CustomAffirmationActivity.this, HomeActivity.class);
                        startActivity(intent);
                        editText.setText("");
                    } else {
                        SaveAffirm();
                    }

                    dialog.dismiss();
            }

            } catch (Exception e) {
            }
        });
    }

    /**
     * Asks whether to leave the screen; Yes hides the keyboard and finishes the activity, while
     * No, back, or a touch outside only closes the dialog.
     */
    private void DialogFuncForBack() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_add_own_back);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2; //style id
            window.setAttributes(lp);
            dialog.show();
            RelativeLayout btn_yes = dialog.findViewById(R.id.buttonYesOWN);
            RelativeLayout btn_no = dialog.findViewById(R.id.buttonNoOWN);
            btn_yes.setOnClickListener(view -> {
                Util.hideKeyBoard(CustomAffirmationActivity.this);
                finish();
            });
            btn_no.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
        }
    }

    /*
     * Set Current Date On Top
     * */
    private void DateFormat() {
        try {
            // The pattern gives an abbreviated weekday, an abbreviated month, a two-digit day and
            // a four-digit year; with no Locale given, the names follow the device's default
            // locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy");
            Date date = new Date();
            // Get the current date and time
            String formattedDateTime = dateFormat.format(date);

            textViewTime.setText(formattedDateTime);
        } catch (Exception e) {
        }
    }


    /*
     * All Btn Click
     * */
    private void buttonClick() {
        // The done button logs an event on every tap, even when the text is then rejected.
        imageViewRight.setOnClickListener(view -> {
            Util.analytics(CustomAffirmationActivity.this,"CustomAffirm_done");
            try {
                String customText = editText.getText().toString().trim();
                if (!customText.isEmpty()) {
                    if (customText.matches("^([a-zA-Z ]*)$")) {
                        DialogFunc();
                    } else {
                        Toast.makeText(CustomAffirmationActivity.this, "Please enter only alphabetical letters", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the trimmed text is empty, so spaces alone count as nothing
                    // written.
                    custom_toast.showBlueToast("Please Write Something");
                }
            }catch (Exception e){}
        });

        imageViewBack.setOnClickListener(view -> {
            try {
                Util.hideKeyBoard(CustomAffirmationActivity.this);
                DialogFuncForBack();
            } catch (Exception e) {
            }
        });
    }

    /*
     * Update the edited affirmation locally and in Firestore
     * */
    private void editCustomAffirmation() {
        // The local update runs first, so it is kept even when the device is offline or the remote
        // write fails.
        try {
            String editedText = editText.getText().toString().trim();
            customAffirmationedit.setQuotesText(editedText);
            customAffirmationedit.setUid(uuid);
            databaseHelper.updateCustomAffirm(customAffirmationedit);
            // The remote update needs both a live connection and the isOffline preference being
            // false; otherwise only the local copy changes.
            if (App.isInternetConnected(CustomAffirmationActivity.this)) {
                if (Boolean.valueOf(prefValues.getSharedPreferencesDefaultBool("isOffline"))) {
                } else {
                    // requireNonNull throws when no user is signed in; the catch then ends the
                    // method with only the local update done.
                    if (Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid() != null) {
                        // The Firestore document id is read from the pref_uuid preference, and
                        // update() changes only the tittle field of that document.
                        String docID = prefValues.getSharedPreferencesDefault("pref_uuid");
                        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                        db.collection("UserData").document(userId).collection("CustomAffirmation").document(docID).update("tittle", editedText).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    private void initRealm() {
        try {
            // Realm.init must run before getDefaultInstance, and it runs again each time the
            // activity is created.
            Realm.init(this.getApplicationContext());
            // allowWritesOnUiThread is needed because saveCustomAffirmation runs its transaction
            // synchronously on the main thread; deleteRealmIfMigrationNeeded drops the stored
            // Realm data instead of migrating when the schema changes.
            RealmConfiguration configuration = new RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded().build();
            Realm.setDefaultConfiguration(configuration);
            // If any step here throws, realm stays null and later Realm calls fail inside their
            // callers' catch blocks, except in getCustomAffirmList.
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
        }

    }

    /*
     * SAVE CUSTOM AFFIRMATIONS
     * */
    private void saveCustomAffirmation() {
        try {
            // One millisecond timestamp serves as both the id string and the add date.
            long unixTime = System.currentTimeMillis();
            String customAffirmation = editText.getText().toString().trim();
            // This local uuid is new for every save and becomes the Firestore document id,
            // separate from the field used for edits.
            String uuid = UUID.randomUUID().toString();
            CustomAffirmation affirmation = new CustomAffirmation();
            affirmation.setId(String.valueOf(unixTime));
            affirmation.setIsliked(false);
            affirmation.setQuotesText(customAffirmation);
            affirmation.setUid(uuid);
            affirmation.setDateAdd(unixTime);
            affirmation.setClass_name("CustomAffirmation");
            //Store Data To local DB storage
            databaseHelper.addCustomAffirm(affirmation);
            GlobalAffirm globalAffirm = new GlobalAffirm();
            ArrayList<GlobalAffirm> randomlist = new ArrayList<>();
            // Mirrors the entry into a GlobalAffirm with the same id, quote, uid and the class
            // name "CustomAffirmation", so Realm holds a copy alongside the local helper's record.
            GlobalAffirm affirmation1 = new GlobalAffirm();
            affirmation1.setFirebase_id(affirmation.getFirebase_id());
            affirmation1.setId(affirmation.getId());
            affirmation1.setQuote(affirmation.getQuotesText());
            affirmation1.setIsliked(false);
            affirmation1.setClassName(affirmation.getClass_name());
            affirmation1.setUid(affirmation.getUid());
            randomlist.add(affirmation1);
            // executeTransaction commits synchronously before the next line runs, so the Realm
            // copy exists before the remote write starts.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    for (GlobalAffirm li : randomlist) {
                        realm.copyToRealm(li);
                    }
                }
            });
            String quoteText = editText.getText().toString().trim();
            // With the offline preference set, the Firestore write is skipped, but the local and
            // Realm copies are still kept.
            if (!Boolean.valueOf(prefValues.getSharedPreferencesDefaultBool("isOffline"))) {
                saveToFirebase(affirmation.getUid(), quoteText);
            }
        } catch (Exception e) {
        }
    }

    /*
     * SAVE DATA TO FIREBASE
     * */
    private void saveToFirebase(String uuid, String text) {
        try {
            // Empty text writes nothing.
            if (text.length() == 0) {
                return;
            }
            // requireNonNull throws when no user is signed in; the catch turns that into a silent
            // skip of the remote save.
            if (Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid() != null) {
                Map<String, Object> item = new HashMap<>();
                item.put("tittle", text);
                String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                // The path is UserData/{userId}/CustomAffirmation/{uuid}, and set() replaces the
                // whole document with the single field tittle.
                db.collection("UserData").document(userId)
                        .collection("CustomAffirmation")
                        .document(uuid).set(item).addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // The toast appears only on success; failures end in the empty
                                // listener without any message.
                                custom_toast.showWhiteToast("Affirmation Saved Successfully!");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    //============================================================ Get data From DB ===============================================================//
    public ArrayList<CustomAffirmation> getCustomAffirmList() {
        // Returns every CustomAffirmation stored in Realm, copied into a new list, and requires
        // initRealm to have succeeded because nothing here catches a null realm.
        ArrayList<CustomAffirmation> addCustomAffirmationArrayList = new ArrayList<>();
        List<CustomAffirmation> results = realm.where(CustomAffirmation.class).findAll();
        for (CustomAffirmation res : results) {
            addCustomAffirmationArrayList.add(res);
        }
        return addCustomAffirmationArrayList;
    }

    /**
     * Static keyboard helper that works from any activity passed in.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                // An unattached view is a fallback when nothing has focus.
                view = new View(activity);
            }
            // Flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception ignored) {
        }

    }

    private void animation() {
        try {
            // The slide-in animation is attached to the root layout, so it plays when that layout
            // is first drawn.
            bottomAnim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            cl_main.setAnimation(bottomAnim);
        } catch (Exception e) {
        }
    }

    private void findViews() {
        try {
            editText = findViewById(R.id.editText_ownAffirm);
            // Focusing the editor at once puts the cursor in it as soon as the screen opens.
            editText.requestFocus();
            editText.setCursorVisible(true);
            txtCustomAffirmations = findViewById(R.id.txtCustomAffirmations);
            txtTime = findViewById(R.id.txtTime);
            cl_main = findViewById(R.id.cl_main);
            imageViewRight = findViewById(R.id.imgRight);
            imageViewBack = findViewById(R.id.imgBack);
            // textViewTime and txtTime are bound to the same view id, and DateFormat writes
            // through textViewTime.
            textViewTime = findViewById(R.id.txtTime);
            rl_img_ownAffirm = findViewById(R.id.rl_img_ownAffirm);
            // The Firestore, toast and preference helpers are created here, so every click handler
            // depends on findViews having run first.
            db = FirebaseFirestore.getInstance();
            custom_toast = new Custom_Toast(this);
            prefValues = new PrefValues(getApplicationContext());
            // setData runs only after editText is bound, because it writes into the editor.
            if (type == 2) {
                setData();
            }
        } catch (Exception e) {
        }
    }

    private void setHeightOfBottomSheet() {
        try {

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int heightofscreen = metrics.heightPixels;
            int widthofscreen = metrics.widthPixels;
            // The sizes are multiplied before dividing so integer division keeps precision: a 2000
            // px tall, 1080 px wide screen gives a 1700 px sheet and an 864 px wide editor.
            int sheetheight = heightofscreen * 85 / 100;
            int editTextwidth = widthofscreen * 80 / 100;

            ViewGroup.LayoutParams lp = rl_img_ownAffirm.getLayoutParams();
            lp.height = sheetheight;
            rl_img_ownAffirm.setLayoutParams(lp);

            ViewGroup.LayoutParams lp1 = editText.getLayoutParams();
            lp1.width = editTextwidth;
            editText.setLayoutParams(lp1);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            new Handler().postDelayed(() -> {
            }, 500);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        Util.analytics(CustomAffirmationActivity.this,"CustomAffirm_back");
        try {
            DialogFuncForBack();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        // The keyboard is hidden whenever the screen leaves view, including on the way to
        // HomeActivity.
        Util.hideKeyBoard(CustomAffirmationActivity.this);
        super.onStop();
    }

    /*
     * Save Custom Affirmation
     * */

    private void SaveAffirm() {
        int dataValue = 0;
        try {
            // The counter goes up on every new save, and its new value decides whether the rating
            // dialog appears.
            dataValue = prefValues.getSharedPreferencesDefaultInt("CustomAffirm_Count");
            dataValue += 1;
            prefValues.setSharedPreferencesDefaultInt("CustomAffirm_Count", dataValue);

            // The rating dialog saves the affirmation itself when it is shown
            boolean ratingShown = false;
            // The rating dialog appears only on the save that makes the count 2, with
            // second_custom_affirmation and ratingstrategy both "1" and rating_2 not yet set; for
            // example, a stored count of 1 becomes 2 and shows it once, and a third save goes
            // straight on.
            if (prefValues.getSharedPreferencesDefaultInt("CustomAffirm_Count") == 2) {
                if (!prefValues.getSharedPreferencesDefault("second_custom_affirmation").equals("")) {
                    if (prefValues.getSharedPreferencesDefault("second_custom_affirmation").equals("1")) {
                        if (prefValues.getSharedPreferencesDefault("ratingstrategy").equals("1")) {
                            if (!prefValues.getSharedPreferencesDefaultBool("rating_2")) {
                                // show() returns at once, so the ratingShown flag stops this
                                // method from saving a second time while the dialog's buttons do
                                // the saving.
                                openDialog();
                                prefValues.setSharedPreferencesDefaultBool("rating_2", true);
                                ratingShown = true;
                            }
                        }
                    }
                }
            }
            // Without the rating dialog, the entry is saved and the home screen opens at once.
            if (!ratingShown) {
                saveCustomAffirmation();
                prefValues.setSharedPreferencesDefault("disp_class", "OwnAffirm");
                prefValues.setSharedPreferencesDefault("Navigate", "custom");
                Intent intent = new Intent(CustomAffirmationActivity.this, HomeActivity.class);
                startActivity(intent);
                editText.setText("");
            }
        } catch (Exception e) {
        }
    }



    //Rating dialog open and close
    private void openDialog() {
        // The rating dialog cannot be cancelled or dismissed by an outside touch, so the entry is
        // saved only when one of its two buttons is pressed.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rating_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.animation2; //style id
        window.setAttributes(lp);
        dialog.show();
        Button submitBtn = dialog.findViewById(R.id.ratingSubmit);
        TextView laterText = dialog.findViewById(R.id.ratingTextLater);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dataV = prefValues.getSharedPreferencesDefault("ratingstrategy");
                // A ratingstrategy of "2" starts the review flow before saving; any other value
                // goes straight to saving.
                if (dataV.equals("2")) {
                    Util.open_App_inReviewdialog(CustomAffirmationActivity.this,CustomAffirmationActivity.this);
                }
                dialog.dismiss();
                // Submit and Later both save and navigate the same way, so the entry is kept
                // whichever one is chosen.
                saveCustomAffirmation();
                prefValues.setSharedPreferencesDefault("disp_class", "OwnAffirm");
                prefValues.setSharedPreferencesDefault("Navigate", "custom");
                Intent intent = new Intent(CustomAffirmationActivity.this, HomeActivity.class);
                startActivity(intent);
                editText.setText("");
            }
        });
        laterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                saveCustomAffirmation();
                prefValues.setSharedPreferencesDefault("disp_class", "OwnAffirm");
                prefValues.setSharedPreferencesDefault("Navigate", "custom");
                Intent intent = new Intent(CustomAffirmationActivity.this, HomeActivity.class);
                startActivity(intent);
                editText.setText("");
            }
        });
    }

}
