/*
 * Runs a two-stage onboarding screen: an intro with fanned wing images and a start button, then a
 * grid of nine selectable topic tiles with a continue button. onCreate binds every view and helper
 * through findViews, then starts the dot animations, wires both buttons and the nine tile toggles,
 * and sizes views from the screen's pixel dimensions; onPostResume then fans the wings out.
 * Pressing start runs a timed chain of view-property animations and Handler-posted runnables at 0,
 * 5, 9, 12 and 12.5 seconds, ending in StartTheShrinkAnimation, whose last step calls
 * animationLayoutCategory to reveal the topic grid. The tile listeners share arrayListOfCat and
 * the r1–r9 flags; continue turns the first selected topic into the "disp_class" preference, may
 * store the whole list in Firestore, and opens OB_2_Activity. onPause and onResume pause and
 * restart the music player held statically by SplashActivity.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A single activity hosts both onboarding stages; the topic grid stays hidden until the
 * start-button animation chain finishes.
 */
public class OB_1_Activity extends AppCompatActivity {

    /**
     * Container of the topic grid; animationLayoutCategory shows it with buttom_animation, and the
     * continue click slides it 800 px down.
     */
    public ConstraintLayout categoryLayout;
    public Animation buttom_animation;

    /**
     * Set by onPause only when it actually paused the shared player, so onResume restarts music
     * only after this screen paused it; length holds the position read just after pausing.
     */
    Boolean isMusicpause = false;
    /**
     * Becomes true on the first continue tap; onPause checks it and then leaves the shared player
     * running while the next screen takes over.
     */
    Boolean isbutton_continue = false;
    int length;


    /**
     * Each start tap reassigns these four times, so the fields end up holding only the last
     * Handler and runnable (the shrink step); the earlier posts still run because each was queued
     * on its own Handler.
     */
    private Handler handler;
    private Runnable runnablel;

    public RelativeLayout relativeLayout;
    public ScrollView scrollView;


    private Button startButton, button_continue;
    private ImageView imageviewGirl, imgAnotherGirl, imgBoy, imgGirlBg, imgShrink, imgShrinkBright;
    private ImageView wing1, wing2, wing3, wing4, wing5;
    private ImageView riteTick1, riteTick2, riteTick3, riteTick4, riteTick5, riteTick6, riteTick7, riteTick8, riteTick9;
    public ConstraintLayout main_layout, relativeLayout2;
    public RelativeLayout text_ob1_layout, rl, stressCat, thinkingCat, happinessCat, bodyCat, selfCat, gratitudeCat, careerCat, personalCat, helthCat;




    private TextView text1, text2, t1, t2, t3, t4, t5, t6, t7, t8, t9, textSwitcher1, textSwitcher2;

    /**
     * One selection flag per tile, r1 for stressCat through r9 for helthCat; a tile adds its label
     * only while its flag is false, so each label appears in arrayListOfCat at most once.
     */
    private boolean r1 = false, r2 = false, r3 = false, r4 = false, r5 = false, r6 = false, r7 = false, r8 = false, r9 = false;

    public int hh, ww;
    public MoveAnimationClass moveAnimationClass;

    /**
     * Selected topic labels in tap order; only element 0 decides disp_class, and the whole list is
     * what gets stored remotely. Example: tap Loving My Body then Stress & Anxiety gives ["Loving
     * My Body", "Stress & Anxiety"] and BODY_AFFIRM; deselecting Loving My Body then shifts Stress
     * & Anxiety to index 0.
     */
    private ArrayList<String> arrayListOfCat = new ArrayList<>();

    /**
     * Twelve decorative dots bound to ids rl1 through rl12; setDotToView gives odd and even dots
     * different animations.
     */
    private ImageView dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, dot10, dot11, dot12;

    private Typeface typeface;
    public ViewGroup.MarginLayoutParams lp;

    public App mApp;
    public PrefValues prefValues;
    public Custom_Toast custom_toast;
    
    /**
     * Firestore handle assigned in findViews; the continue click uses it to write the user's topic
     * list under UserData/<uid>.
     */
    private FirebaseFirestore db;
    
    public Executor executor;

    /**
     * Call order matters: findViews assigns every view, moveAnimationClass and prefValues, which
     * all later steps dereference; if it ran later, those steps would hit null fields and their
     * catch blocks would silently skip them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob_1);
        // Binds views and also creates the helpers and logs the screen-view event.
        findViews();
        // Needs moveAnimationClass from findViews; without it the null call is swallowed and no
        // dot animates.
        setDotToView();
        // Wires the start button that runs the intro animation timeline; buttonClick below,
        // differing only in case, wires the continue button.
        ButtonClick();
        // Sizes the intro figure, its container and the five wings from screen pixels.
        setHeightOfBottomSheet();
        // Sizes the nine tiles, their row container and both buttons from screen pixels.
        setHeightCategory();
        OB_category();
        buttonClick();

    }

    /**
     * Last step of the start timeline, reached from the end action in StartTheShrinkAnimation;
     * attaching the animation and then making the grid visible lets it play as the grid first
     * appears.
     */
    private void animationLayoutCategory() {

        Util.analytics(this, "OB2_category_view");
        try {
            buttom_animation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
            categoryLayout.setAnimation(buttom_animation);
            categoryLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }

    }

    /**
     * Continue handler: saves a display class from the first selected topic, optionally stores all
     * selected topics in Firestore, then opens OB_2_Activity without waiting for the write.
     */
    private void buttonClick() {
        try {
            button_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Util.analytics(OB_1_Activity.this, "OB2_category_continue");

                    // Disabling the button and setting the flag before startActivity blocks a
                    // second launch from a double tap and tells onPause not to pause the shared
                    // music while OB_2_Activity comes up.
                    button_continue.setClickable(false);
                    isbutton_continue=true;
                    
                    // With nothing selected, the else branch stores "random" as disp_class and no
                    // Firestore write is attempted.
                    if (!arrayListOfCat.isEmpty()) {

                        // Only the first-tapped topic that is still selected picks the display
                        // class; later selections only reach the Firestore list.
                        String firstElement = arrayListOfCat.get(0);

                        // Each string here must equal, character for character, the label its tile
                        // listener adds; a label matching no branch leaves disp_class at whatever
                        // value it held before.
                        if (firstElement.equals("Stress & Anxiety")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.MIND_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.MIND_AFFIRM);

                        } else if (firstElement.equals("Positive Thinking")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.SUCCESS_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.SUCCESS_AFFIRM);

                        } else if (firstElement.equals("Increase Happiness")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.MOTIVATION_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.MOTIVATION_AFFIRM);

                        } else if (firstElement.equals("Loving My Body")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.BODY_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.BODY_AFFIRM);

                        } else if (firstElement.equals("Build Self Esteem")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.LOVE_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.LOVE_AFFIRM);

                        } else if (firstElement.equals("Develop Gratitude")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.RELATIONSHIP_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.RELATIONSHIP_AFFIRM);

                        } else if (firstElement.equals("Work & Career")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);

                        } else if (firstElement.equals("Personal Growth")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.SELF_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.SELF_AFFIRM);

                        } else if (firstElement.equals("Health & Wellbeing")) {
                            prefValues.setSharedPreferencesDefault("disp_class", App.LIFE_AFFIRM);
                            prefValues.setSharedPreferencesDefault("disp_class", App.LIFE_AFFIRM);
                        }

                        // The remote write needs both a live connection and the stored "isOffline"
                        // flag being false; if either fails the write is skipped, but navigation
                        // still happens.
                        if (App.isInternetConnected(OB_1_Activity.this) && !Boolean.valueOf(prefValues.getSharedPreferencesDefaultBool("isOffline"))) {

                            Map<String, Object> userInfo = new HashMap<>();
                            // The whole ordered selection list is stored under the key
                            // "what_brings_u".
                            userInfo.put("what_brings_u", arrayListOfCat);
                            
                            // Without a signed-in user there is no uid for the document path, so
                            // nothing is written.
                            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                // Firestore set without merge options replaces the entire UserData
                                // document with this single field.
                                db.collection("UserData").document(userId).set(userInfo)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void unused) {

                                            }
                                        }).addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(Exception e) {

                                            }
                                        });
                            }
                        }
                    } else {
                        prefValues.setSharedPreferencesDefault("disp_class", "random");
                    }

                    // Runs whether or not the write was attempted or succeeded; this activity is
                    // not finished here.
                    Intent i = new Intent(OB_1_Activity.this, OB_2_Activity.class);
                    OB_1_Activity.this.startActivity(i);
                    // Slides the grid 800 px down over 800 ms as the next screen opens.
                    categoryLayout.animate().translationY(800).setDuration(800);
                }
            });
        } catch (Exception ignored) {

        }

    }

    /**
     * Attaches nine toggle listeners that share one pattern: tap to select (tick fades in,
     * semibold label, label appended), tap again to undo (tick fades out, medium label, label
     * removed).
     */
    private void OB_category() {

        stressCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_stressAnxiety");
                try {
                    // r1 decides the direction of the toggle; setSelected drives the tile's
                    // selected-state styling from the layout.
                    if (!r1) {

                        r1 = true;
                        stressCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick1.setAnimation(anim);
                        riteTick1.setVisibility(View.VISIBLE);
                        fontbold(t1);
                        // Matched by the "Stress & Anxiety" branch in buttonClick, giving
                        // App.MIND_AFFIRM when this is first in the list.
                        arrayListOfCat.add("Stress & Anxiety");

                    } else {

                        r1 = false;
                        stressCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick1.setAnimation(anim);
                        riteTick1.setVisibility(View.INVISIBLE);
                        fontmedium(t1);
                        // remove(Object) deletes by value, so any later selections move one place
                        // toward index 0.
                        arrayListOfCat.remove("Stress & Anxiety");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        thinkingCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_positiveThinking");
                try {
                    // Same toggle as stressCat, driven by r2, riteTick2 and t2.
                    if (!r2) {

                        r2 = true;
                        thinkingCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick2.setAnimation(anim);
                        riteTick2.setVisibility(View.VISIBLE);
                        t2.setTypeface(null, Typeface.BOLD);
                        fontbold(t2);
                        // Matched by the "Positive Thinking" branch in buttonClick, giving
                        // App.SUCCESS_AFFIRM when first.
                        arrayListOfCat.add("Positive Thinking");

                    } else {

                        r2 = false;
                        thinkingCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick2.setAnimation(anim);
                        riteTick2.setVisibility(View.INVISIBLE);
                        t2.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t2);
                        arrayListOfCat.remove("Positive Thinking");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        happinessCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_increseHappiness");
                try {
                    // Same toggle, driven by r3, riteTick3 and t3.
                    if (!r3) {

                        r3 = true;
                        happinessCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick3.setAnimation(anim);
                        riteTick3.setVisibility(View.VISIBLE);
                        t3.setTypeface(null, Typeface.BOLD);
                        fontbold(t3);
                        // Matched by the "Increase Happiness" branch in buttonClick, giving
                        // App.MOTIVATION_AFFIRM when first.
                        arrayListOfCat.add("Increase Happiness");

                    } else {

                        r3 = false;
                        happinessCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick3.setAnimation(anim);
                        riteTick3.setVisibility(View.INVISIBLE);
                        t3.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t3);
                        arrayListOfCat.remove("Increase Happiness");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        bodyCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_loveMyBody");
                try {
                    // Same toggle, driven by r4, riteTick4 and t4.
                    if (!r4) {

                        r4 = true;
                        bodyCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick4.setAnimation(anim);
                        riteTick4.setVisibility(View.VISIBLE);
                        t4.setTypeface(null, Typeface.BOLD);
                        fontbold(t4);
                        // Matched by the "Loving My Body" branch in buttonClick, giving
                        // App.BODY_AFFIRM when first.
                        arrayListOfCat.add("Loving My Body");

                    } else {

                        r4 = false;
                        bodyCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick4.setAnimation(anim);
                        riteTick4.setVisibility(View.INVISIBLE);
                        t4.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t4);
                        arrayListOfCat.remove("Loving My Body");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        selfCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_builSelfEsteem");
                try {
                    // Same toggle, driven by r5, riteTick5 and t5.
                    if (!r5) {

                        r5 = true;
                        selfCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick5.setAnimation(anim);
                        riteTick5.setVisibility(View.VISIBLE);
                        t5.setTypeface(null, Typeface.BOLD);
                        fontbold(t5);
                        // Matched by the "Build Self Esteem" branch in buttonClick, giving
                        // App.LOVE_AFFIRM when first.
                        arrayListOfCat.add("Build Self Esteem");

                    } else {

                        r5 = false;
                        selfCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick5.setAnimation(anim);
                        riteTick5.setVisibility(View.INVISIBLE);
                        t5.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t5);
                        arrayListOfCat.remove("Build Self Esteem");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        gratitudeCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_developeGratitude");
                try {
                    // Same toggle, driven by r6, riteTick6 and t6.
                    if (!r6) {

                        r6 = true;
                        gratitudeCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick6.setAnimation(anim);
                        riteTick6.setVisibility(View.VISIBLE);
                        t6.setTypeface(null, Typeface.BOLD);
                        fontbold(t6);
                        // Matched by the "Develop Gratitude" branch in buttonClick, giving
                        // App.RELATIONSHIP_AFFIRM when first.
                        arrayListOfCat.add("Develop Gratitude");

                    } else {

                        r6 = false;
                        gratitudeCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick6.setAnimation(anim);
                        riteTick6.setVisibility(View.INVISIBLE);
                        t6.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t6);
                        arrayListOfCat.remove("Develop Gratitude");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        careerCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_WorkCareer");
                try {
                    // Same toggle, driven by r7, riteTick7 and t7.
                    if (!r7) {

                        r7 = true;
                        careerCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick7.setAnimation(anim);
                        riteTick7.setVisibility(View.VISIBLE);
                        t7.setTypeface(null, Typeface.BOLD);
                        fontbold(t7);
                        // Matched by the "Work & Career" branch in buttonClick, giving
                        // App.Career_AFFIRM when first.
                        arrayListOfCat.add("Work & Career");

                    } else {

                        r7 = false;
                        careerCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick7.setAnimation(anim);
                        riteTick7.setVisibility(View.INVISIBLE);
                        t7.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t7);
                        arrayListOfCat.remove("Work & Career");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        personalCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_PersonalGrowth");
                try {
                    // Same toggle, driven by r8, riteTick8 and t8.
                    if (!r8) {

                        r8 = true;
                        personalCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick8.setAnimation(anim);
                        riteTick8.setVisibility(View.VISIBLE);
                        t8.setTypeface(null, Typeface.BOLD);
                        fontbold(t8);
                        // Matched by the "Personal Growth" branch in buttonClick, giving
                        // App.SELF_AFFIRM when first.
                        arrayListOfCat.add("Personal Growth");

                    } else {

                        r8 = false;
                        personalCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick8.setAnimation(anim);
                        riteTick8.setVisibility(View.INVISIBLE);
                        t8.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t8);
                        arrayListOfCat.remove("Personal Growth");

                    }
                } catch (Exception ignored) {

                }

            }
        });
        helthCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.analytics(OB_1_Activity.this, "OB2_healthWellbeing");
                try {
                    // Same toggle, driven by r9, riteTick9 and t9.
                    if (!r9) {

                        r9 = true;
                        helthCat.setSelected(true);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        riteTick9.setAnimation(anim);
                        riteTick9.setVisibility(View.VISIBLE);
                        t9.setTypeface(null, Typeface.BOLD);
                        fontbold(t9);
                        // Matched by the "Health & Wellbeing" branch in buttonClick, giving
                        // App.LIFE_AFFIRM when first.
                        arrayListOfCat.add("Health & Wellbeing");

                    } else {

                        r9 = false;
                        helthCat.setSelected(false);
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        riteTick9.setAnimation(anim);
                        riteTick9.setVisibility(View.INVISIBLE);
                        t9.setTypeface(null, Typeface.NORMAL);
                        fontmedium(t9);
                        arrayListOfCat.remove("Health & Wellbeing");

                    }
                } catch (Exception ignored) {

                }

            }
        });

    }

    /**
     * Applies the semibold font resource to a selected tile's label; Resources.getFont(int) exists
     * only from API 26, and any failure is swallowed, leaving the previous typeface.
     */
    private void fontbold(TextView textview) {

        try {
            textview.setTypeface(getResources().getFont(R.font.poppinssemibold));
        } catch (Exception ignored) {

        }

    }

    /**
     * Restores the medium-weight font when a tile is deselected; failures are swallowed the same
     * way as in fontbold.
     */
    private void fontmedium(TextView textview) {

        try {
            textview.setTypeface(getResources().getFont(R.font.poppinsmedium));
        } catch (Exception ignored) {

        }

    }

    /**
     * Start button timeline, in ms after the tap: 0 intro fades out and the figure zooms; 5000
     * side figures appear and float; 9000 second caption replaces the first; 12000 captions hide
     * and floats stop; 12500 shrink step, which ends by revealing the topic grid.
     */
    private void ButtonClick() {
        startButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Util.analytics(OB_1_Activity.this, "OB1_continue");
                try {

                    // One fade-out animation is shared by the three views, and setting them to
                    // GONE right after lets it play as they disappear.
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                    text_ob1_layout.setAnimation(anim);
                    text2.setAnimation(anim);
                    startButton.setAnimation(anim);
                    text_ob1_layout.setVisibility(View.GONE);
                    text2.setVisibility(View.GONE);
                    startButton.setVisibility(View.GONE);
                    // A zero delay still defers the zoom to a later pass of the main loop. The
                    // figure grows to 1.4x while moving 150 px down over 2000 ms, then shrinks to
                    // 0.5x over 800 ms, so the wings fade out and the background image fades in
                    // about 2.8 s after the tap.
                    new Handler().postDelayed(() -> relativeLayout.animate().setDuration(2000).scaleX(1.4f).scaleY(1.4f).translationY(150).withEndAction(() -> {


                        relativeLayout.animate().setDuration(800).scaleX(0.5f).scaleY(0.5f).withEndAction(() -> {
                            Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                            wing1.setAnimation(anim1);
                            wing2.setAnimation(anim1);
                            wing3.setAnimation(anim1);
                            wing4.setAnimation(anim1);
                            wing5.setAnimation(anim1);
                            wing1.setVisibility(View.GONE);
                            wing2.setVisibility(View.GONE);
                            wing3.setVisibility(View.GONE);
                            wing4.setVisibility(View.GONE);
                            wing5.setVisibility(View.GONE);

                            Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fastfadein);
                            imgGirlBg.setAnimation(anim2);
                            imgGirlBg.setVisibility(View.VISIBLE);
                        });

                    }), 0);

                    handler = new Handler();
                    runnablel = new Runnable() {
                        @Override
                        public void run() {


                            Animation anim3 = AnimationUtils.loadAnimation(OB_1_Activity.this, R.anim.fastfadein);
                            imgAnotherGirl.setAnimation(anim3);
                            imgBoy.setAnimation(anim3);
                            imgAnotherGirl.setVisibility(View.VISIBLE);
                            imgBoy.setVisibility(View.VISIBLE);
                            imgShrink.setVisibility(View.VISIBLE);


                            // Translations are absolute, so this replaces the earlier 150 px
                            // downward offset with (-200, -300); the captions and float loops
                            // start only when this move ends.
                            relativeLayout.animate().translationX(-200).translationY(-300).withEndAction(() -> {
                                Animation anim5 = AnimationUtils.loadAnimation(OB_1_Activity.this, R.anim.fadein);
                                textSwitcher1.setAnimation(anim5);
                                textSwitcher1.setVisibility(View.VISIBLE);
                                moveAnimationClass.MyAnimationListenerdownup(imgAnotherGirl);
                                moveAnimationClass.MyAnimationListenerupdown(imgBoy);
                                moveAnimationClass.MyAnimationListenerdownupRL(relativeLayout);
                                textSwitcher2.setVisibility(View.GONE);

                            });

                        }
                    };
                    handler.postDelayed(runnablel, 5000);

                    // Reassigning handler here leaves the 5000 ms runnable queued on the previous
                    // Handler, which still runs it.
                    handler = new Handler();
                    runnablel = new Runnable() {
                        @Override
                        public void run() {


                            Animation anim6 = AnimationUtils.loadAnimation(OB_1_Activity.this, R.anim.fadeout);
                            textSwitcher1.setAnimation(anim6);
                            textSwitcher1.setVisibility(View.GONE);
                            Animation anim7 = AnimationUtils.loadAnimation(OB_1_Activity.this, R.anim.fadein);
                            textSwitcher2.setAnimation(anim7);
                            textSwitcher2.setVisibility(View.VISIBLE);


                        }
                    };
                    // At 9 s the first caption fades out and the second fades in, giving each
                    // caption about four seconds on screen.
                    handler.postDelayed(runnablel, 9000);

                    handler = new Handler();
                    runnablel = new Runnable() {
                        @Override
                        public void run() {

                            Animation anim9 = AnimationUtils.loadAnimation(OB_1_Activity.this, R.anim.fadeout);
                            textSwitcher2.setAnimation(anim9);
                            textSwitcher2.setVisibility(View.GONE);
                            textSwitcher1.setVisibility(View.GONE);

                            // Stops the float loops started at 5 s, so the three figures are still
                            // when the shrink begins half a second later.
                            relativeLayout.clearAnimation();
                            imgAnotherGirl.clearAnimation();
                            imgBoy.clearAnimation();

                        }
                    };
                    handler.postDelayed(runnablel, 12000);


                    handler = new Handler();
                    runnablel = new Runnable() {
                        @Override
                        public void run() {

                            StartTheShrinkAnimation();
                        }
                    };
                    // 12500 ms leaves 500 ms after the 12 s cleanup before the figures collapse.
                    handler.postDelayed(runnablel, 12500);
                    // Blocks a second run of the timeline; it is reached only if nothing above
                    // threw.
                    startButton.setClickable(false);

                } catch (Exception ignored) {

                }

            }
        });

    }

    /**
     * Odd-numbered dots get MyAnimationListener1 and even-numbered ones MyAnimationListenerimg2,
     * so neighbouring dots alternate.
     */
    private void setDotToView() {
        try {
            moveAnimationClass.MyAnimationListener1(dot1);
            moveAnimationClass.MyAnimationListenerimg2(dot2);
            moveAnimationClass.MyAnimationListener1(dot3);
            moveAnimationClass.MyAnimationListenerimg2(dot4);
            moveAnimationClass.MyAnimationListener1(dot5);
            moveAnimationClass.MyAnimationListenerimg2(dot6);
            moveAnimationClass.MyAnimationListener1(dot7);
            moveAnimationClass.MyAnimationListenerimg2(dot8);
            moveAnimationClass.MyAnimationListener1(dot9);
            moveAnimationClass.MyAnimationListenerimg2(dot10);
            moveAnimationClass.MyAnimationListener1(dot11);
            moveAnimationClass.MyAnimationListenerimg2(dot12);
        } catch (Exception ignored) {

        }

    }

    /**
     * Besides binding views, this creates the executor, App, MoveAnimationClass, PrefValues,
     * Firestore and Custom_Toast instances and logs the first screen-view event, so it must run
     * before anything else in onCreate.
     */
    private void findViews() {

        executor = Executors.newSingleThreadExecutor();

        Util.analytics(this, "Onboarding1_view");

        mApp = new App();
        moveAnimationClass = new MoveAnimationClass(getApplicationContext());
        prefValues = new PrefValues(getApplicationContext());
        // The dot fields are bound to ids rl1 through rl12, while rl is bound to relativeLayout1.
        dot1 = findViewById(R.id.rl1);
        dot2 = findViewById(R.id.rl2);
        dot3 = findViewById(R.id.rl3);
        dot4 = findViewById(R.id.rl4);
        dot5 = findViewById(R.id.rl5);
        dot6 = findViewById(R.id.rl6);
        dot7 = findViewById(R.id.rl7);
        dot8 = findViewById(R.id.rl8);
        dot9 = findViewById(R.id.rl9);
        dot10 = findViewById(R.id.rl10);
        dot11 = findViewById(R.id.rl11);
        dot12 = findViewById(R.id.rl12);
        rl = findViewById(R.id.relativeLayout1);
        imageviewGirl = findViewById(R.id.imageviewGirl);
        relativeLayout = findViewById(R.id.relativeLayout);
        text_ob1_layout = findViewById(R.id.text_ob1_layout);

        wing1 = findViewById(R.id.wing1);
        wing2 = findViewById(R.id.wing2);
        wing3 = findViewById(R.id.wing3);
        wing4 = findViewById(R.id.wing4);
        wing5 = findViewById(R.id.wing5);

        startButton = findViewById(R.id.startButton);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);

        imgGirlBg = findViewById(R.id.imgGirlBg);
        imgAnotherGirl = findViewById(R.id.imgAnotherGirl);
        imgBoy = findViewById(R.id.imgBoy);

        textSwitcher1 = findViewById(R.id.textSwitcher1);
        textSwitcher2 = findViewById(R.id.textSwitcher2);

        main_layout = findViewById(R.id.main);

        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        t6 = findViewById(R.id.t6);
        t7 = findViewById(R.id.t7);
        t8 = findViewById(R.id.t8);
        t9 = findViewById(R.id.t9);

        stressCat = findViewById(R.id.stressCat);
        thinkingCat = findViewById(R.id.thinkingCat);
        happinessCat = findViewById(R.id.happinessCat);
        bodyCat = findViewById(R.id.bodyCat);
        selfCat = findViewById(R.id.SelfCat);
        gratitudeCat = findViewById(R.id.gratitudeCat);
        careerCat = findViewById(R.id.careerCat);
        personalCat = findViewById(R.id.personalCat);
        helthCat = findViewById(R.id.helthCat);

        relativeLayout2 = findViewById(R.id.cl_OB_Layout2);
        scrollView = findViewById(R.id.scrollView);

        riteTick1 = findViewById(R.id.riteTick1);
        riteTick2 = findViewById(R.id.riteTick2);
        riteTick3 = findViewById(R.id.riteTick3);
        riteTick4 = findViewById(R.id.riteTick4);
        riteTick5 = findViewById(R.id.riteTick5);
        riteTick6 = findViewById(R.id.riteTick6);
        riteTick7 = findViewById(R.id.riteTick7);
        riteTick8 = findViewById(R.id.riteTick8);
        riteTick9 = findViewById(R.id.riteTick9);

        button_continue = findViewById(R.id.button_continue);
        imgShrink = findViewById(R.id.imgShrink);
        imgShrinkBright = findViewById(R.id.imgShrinkBright);
        categoryLayout = findViewById(R.id.categoryLayout);

        db = FirebaseFirestore.getInstance();
        custom_toast = new Custom_Toast(this);

    }

    /**
     * Runs on every resume, not only the first; the wing targets are absolute values, so repeating
     * it ends in the same fanned pose, and Util.fullScreen is applied again each time.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            wingRotate();
            Util.fullScreen(OB_1_Activity.this);
        } catch (Exception ignored) {

        }
    }

    /**
     * Fans the wings symmetrically about wing3: wing1 and wing5 turn -65 and 65 degrees, shift
     * -120 and 120 px and drop 65 px; wing2 and wing4 turn -35 and 35 degrees and shift -90 and 90
     * px; wing3 has zero duration, so it snaps 20 px up at once.
     */
    private void wingRotate() {

        try {
            wing1.animate().rotation(-65).translationX(-120).translationY(65).setStartDelay(0).setDuration(2000);
            wing2.animate().rotation(-35).translationX(-90).setStartDelay(0).setDuration(2000);
            wing3.animate().rotation(0).translationY(-20).setStartDelay(0).setDuration(0);
            wing4.animate().rotation(35).translationX(90).setStartDelay(0).setDuration(2000);
            wing5.animate().rotation(65).translationX(120).translationY(65).setStartDelay(0).setDuration(2000);
        } catch (Exception ignored) {

        }


    }

    /**
     * Collapses the central figure and both side figures to scale 0 over 1000 ms with accelerating
     * motion, then flashes imgShrinkBright and reveals the topic grid.
     */
    private void StartTheShrinkAnimation() {

        try {


            final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            final LinearInterpolator linearInterpolator = new LinearInterpolator();

            // Offsets come from layout margins, not measured positions. Example with leftMargin
            // 40, rightMargin 20, topMargin 100, bottomMargin 60: left is 20, right is 40, x is 30
            // and y is 80, so translationX is 20 - 30 = -10 and translationY is 60 - 80 = -20.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams();

            int top = mlp.topMargin;
            int bottom = mlp.bottomMargin;
            int left = mlp.rightMargin;
            int right = mlp.leftMargin;

            int x = (right + left) / 2;
            int y = (top + bottom) / 2;

            // These absolute translations replace the (-200, -300) offset set during the 5 s step.
            relativeLayout.animate().setDuration(1000).scaleX(0).scaleY(0).translationX((left - x)).translationY((bottom - y)).setInterpolator(accelerateInterpolator);

            ViewGroup.MarginLayoutParams axe = (ViewGroup.MarginLayoutParams) imgAnotherGirl.getLayoutParams();

            int top1 = axe.topMargin;
            int bottom2 = axe.bottomMargin;
            int left1 = axe.rightMargin;
            int right1 = axe.leftMargin;

            int x1 = (left1 + right1) / 2;
            int y1 = (top1 + bottom2) / 2;

            // Moves imgAnotherGirl left by the gap between the central x and its own left margin
            // plus half its measured width; getMeasuredWidth is only meaningful once layout has
            // run, which the 12.5 s delay allows.
            imgAnotherGirl.animate().setDuration(1000).scaleX(0).scaleY(0).translationX(-((x - right1) + (imgAnotherGirl.getMeasuredWidth() / 2))).translationY((bottom2 - y1)).setInterpolator(accelerateInterpolator);

            ViewGroup.MarginLayoutParams boy = (ViewGroup.MarginLayoutParams) imgBoy.getLayoutParams();

            int top2 = boy.topMargin;
            int bottom3 = boy.bottomMargin;
            int left2 = boy.rightMargin;
            int right2 = boy.leftMargin;

            int x2 = (left2 + right2) / 2;
            int y2 = (top2 + bottom3) / 2;

            // imgBoy mirrors imgAnotherGirl with a positive shift, so the two converge from
            // opposite sides; its end action starts the flash.
            imgBoy.animate().setDuration(1000).scaleX(0).scaleY(0).translationX((x - right2) + (imgBoy.getMeasuredWidth() / 2)).translationY((bottom3 - y2)).setInterpolator(accelerateInterpolator).withEndAction(() -> {
                // The flash grows for 400 ms starting 300 ms after the collapse, and the second
                // post at 700 ms begins the 200 ms shrink exactly as the growth ends, so the grid
                // appears about 900 ms after the collapse.
                new Handler().postDelayed(() -> imgShrinkBright.animate().scaleX(1).scaleY(1).setDuration(400).setInterpolator(linearInterpolator), 300);
                new Handler().postDelayed(() -> imgShrinkBright.animate().scaleX(0).scaleY(0).setDuration(200).setInterpolator(linearInterpolator).withEndAction(() -> animationLayoutCategory()), 700);
            });
        } catch (Exception ignored) {

        }

    }

    /**
     * Sizes intro views from display pixels, multiplying before dividing so integer division
     * truncates only once. Example on 1080 x 2400: image height 600, container height 810 (taken
     * from width), each wing 270 wide and 480 tall.
     */
    private void setHeightOfBottomSheet() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int h = displayMetrics.heightPixels;
            int w = displayMetrics.widthPixels;

            int h1 = (25 * h) / 100;
            int w1 = (75 * w) / 100;

            int wing_h = (20 * h) / 100;
            int wing_w = (25 * w) / 100;

            ViewGroup.LayoutParams params_img = imageviewGirl.getLayoutParams();
            params_img.height = h1;
            imageviewGirl.setLayoutParams(params_img);

            ViewGroup.LayoutParams params_rel_img = relativeLayout.getLayoutParams();
            // The container's height is set from 75% of the screen width, not the height.
            params_rel_img.height = w1;
            relativeLayout.setLayoutParams(params_rel_img);

            // All five wings receive the same LayoutParams object taken from wing1, so any later
            // change to it affects every wing.
            ViewGroup.LayoutParams params_rel_wing = wing1.getLayoutParams();
            params_rel_wing.height = wing_h;
            params_rel_wing.width = wing_w;
            wing1.setLayoutParams(params_rel_wing);
            wing2.setLayoutParams(params_rel_wing);
            wing3.setLayoutParams(params_rel_wing);
            wing4.setLayoutParams(params_rel_wing);
            wing5.setLayoutParams(params_rel_wing);


        } catch (Exception ignored) {

        }

    }

    /**
     * Sizes the topic grid and buttons from display pixels. Example on 1080 x 2400: each tile 291
     * x 480 (29160 / 100 truncated), the row container 480 tall, and both buttons 864 x 192.
     */
    private void setHeightCategory() {

        try {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int h = displayMetrics.heightPixels;
            int w = displayMetrics.widthPixels;

            int c_h = (20 * h) / 100;
            int c_w = (27 * w) / 100;

            int rel2_h = (20 * h) / 100;

            ViewGroup.LayoutParams params_frm_stress = relativeLayout2.getLayoutParams();
            params_frm_stress.height = rel2_h;
            relativeLayout2.setLayoutParams(params_frm_stress);

            ViewGroup.LayoutParams params_frm_stress_cat = stressCat.getLayoutParams();
            params_frm_stress_cat.height = c_h;
            params_frm_stress_cat.width = c_w;
            stressCat.setLayoutParams(params_frm_stress_cat);

            ViewGroup.LayoutParams params_frm_thinking_cat = thinkingCat.getLayoutParams();
            params_frm_thinking_cat.height = c_h;
            params_frm_thinking_cat.width = c_w;
            thinkingCat.setLayoutParams(params_frm_thinking_cat);

            ViewGroup.LayoutParams params_frm_happiness = happinessCat.getLayoutParams();
            params_frm_happiness.height = c_h;
            params_frm_happiness.width = c_w;
            happinessCat.setLayoutParams(params_frm_happiness);

            ViewGroup.LayoutParams params_frm_body = bodyCat.getLayoutParams();
            params_frm_body.height = c_h;
            params_frm_body.width = c_w;
            bodyCat.setLayoutParams(params_frm_body);

            ViewGroup.LayoutParams params_frm_self = selfCat.getLayoutParams();
            params_frm_self.height = c_h;
            params_frm_self.width = c_w;
            selfCat.setLayoutParams(params_frm_self);

            ViewGroup.LayoutParams params_frm_gratitude = gratitudeCat.getLayoutParams();
            params_frm_gratitude.height = c_h;
            params_frm_gratitude.width = c_w;
            gratitudeCat.setLayoutParams(params_frm_gratitude);

            ViewGroup.LayoutParams params_frm_career = careerCat.getLayoutParams();
            params_frm_career.height = c_h;
            params_frm_career.width = c_w;
            careerCat.setLayoutParams(params_frm_career);

           ViewGroup.LayoutParams params_frm_personal = personalCat.getLayoutParams();
            params_frm_personal.height = c_h;
            params_frm_personal.width = c_w;
            personalCat.setLayoutParams(params_frm_personal);

            ViewGroup.LayoutParams params_frm_helth = helthCat.getLayoutParams();
            params_frm_helth.height = c_h;
            params_frm_helth.width = c_w;
            helthCat.setLayoutParams(params_frm_helth);

            int btn_h = (8 * h) / 100;
            int btn_w = (80 * w) / 100;

            ViewGroup.LayoutParams params_frm_btn = button_continue.getLayoutParams();
            params_frm_btn.height = btn_h;
            params_frm_btn.width = btn_w;
            button_continue.setLayoutParams(params_frm_btn);

            // The start button is given the same size as continue, so both stages show matching
            // buttons.
            ViewGroup.LayoutParams params_startButton = startButton.getLayoutParams();
            params_startButton.height = btn_h;
            params_startButton.width = btn_w;
            startButton.setLayoutParams(params_startButton);

        } catch (Exception ignored) {

        }

    }

    /**
     * Replaces the default back action with a confirmation dialog; super is never called, so back
     * alone never closes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setIcon(R.drawable.flower);
            // Non-cancelable, so only Yes or No dismisses the dialog.
            builder.setCancelable(false);

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity.
                    finishAffinity();
                }
            }).setNegativeButton("No", null).show();
        } catch (Exception ignored) {

        }

    }

    /**
     * Music keeps playing once continue was tapped; before that, leaving the screen pauses it and
     * records where it stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {
            if (isbutton_continue.equals(false)) {
                // The player is a static field of SplashActivity and may be null, so it is checked
                // before each use.
                if (SplashActivity.musicPlayerOB != null) {
                    isMusicpause = true;
                    SplashActivity.musicPlayerOB.pause();
                    length = SplashActivity.musicPlayerOB.getCurrentPosition();
                }

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Also runs right after onCreate, when isMusicpause is still false, so music restarts only
     * after a pause made by onPause. Example: a pause at position 42000 leads to seekTo(42000)
     * before start.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (isMusicpause) {
                // Clearing the flag first means a resume without an intervening pause does not
                // seek or restart again.
                isMusicpause = false;
                if (SplashActivity.musicPlayerOB != null) {
                    SplashActivity.musicPlayerOB.seekTo(length);
                    SplashActivity.musicPlayerOB.start();
                }
            }
        } catch (Exception ignored) {

        }

    }
}
