package com.rennerel.affirmationapp.Activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Gesture.OnSwipeTouchListener;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Notifications.CreateNotificationASMR;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying,
        PurchasesUpdatedListener {
    public static boolean is_recordVoice;
    public int length;
    //Animation
    private Animation animation = null;
    private Animation animation2 = null;
    boolean isiconVisible = true;
    public boolean isPlaying_ASMR = false;
    public boolean isStop_ASMR = false;
    private DatabaseHelper databaseHelper;
    private ArrayList<GlobalAffirm> list;
    private GestureDetector gestureDetector;
    private ImageView rlHeadphoneDisable, rlPlayDisable;
    private RelativeLayout rlHeadphone, imageViewLogo;
    private RelativeLayout rlPlay, imageViewTheme, imageViewSetting, imageViewPro;
    private RelativeLayout rlStory, rlRecording;
    private TextView textOnTouchMod;
    private Toolbar view_cl;
    private RecyclerView recyclerView;
    private ConstraintLayout constraintLayout;
    //preferences
    private PrefValues prefValues;
    public Intent intent;
    public BroadcastReceiver broadcastReceiver_ASMR;
    public NotificationManager notificationManager_ASMR;
    boolean isTheaterView = false;
    boolean isIsrecyclerView = true;
    int i = 0;
    boolean istheaterpopup = false;
    boolean isAsmrPlaying = false;
    boolean isASMRpause = false;
    int rating_count = 0;
    public TextToSpeech textToSpeech = null;
    private App mApp;

    /**
     * Toggles ASMR audio between playing and paused. Only one of the female and male players is
     * expected to exist, so each branch acts only when exactly one is non-null and does nothing
     * when both or neither are set.
     */
    private void playmusicASMR() {
        try {

            // A seekbar count of 0 is taken to mean the volume was never set, so 0.7 is stored
            // first and then read back as the volume.
            if (prefValues.getSharedPreferencesSeekInt("seekbarCount_2") == 0) {
                prefValues.setSharedPreferencesFloat("volume2", 0.7F);
            }
            float setVolume = prefValues.getSharedPreferencesFloat("volume2");
            isStop_ASMR = false;
            if (!isAsmrPlaying) {

                isAsmrPlaying = true;
                CreateNotificationASMR.showNotification_ASMR(this, R.drawable.pause);

                // Resuming only happens after a pause from this method. If isASMRpause is false,
                // the flag and notification still switch to playing but no player is started.
                if (isASMRpause) {
                    isASMRpause = false;
                    if (App.mediaPlayerfemale != null && App.mediaPlayermale == null) {
                        App.mediaPlayerfemale.setVolume(setVolume, setVolume);
                        // The player resumes from the position in milliseconds saved by the pause
                        // branch, e.g. 42500 resumes at 42.5 s.
                        App.mediaPlayerfemale.seekTo(length);
                        App.mediaPlayerfemale.start();
                    } else if (App.mediaPlayermale != null && App.mediaPlayerfemale == null) {
                        App.mediaPlayermale.setVolume(setVolume, setVolume);
                        App.mediaPlayermale.seekTo(length);
                        App.mediaPlayermale.start();
                    }
                }//End ASMR pause
            } else {

                // The notification icon is switched to play before pausing, so it shows the action
                // that is now available.
                isAsmrPlaying = false;
                CreateNotificationASMR.showNotification_ASMR(this, R.drawable.play_noti);
                if (App.mediaPlayerfemale != null && App.mediaPlayermale == null) {
                    length = App.mediaPlayerfemale.getCurrentPosition();
                    if (App.mediaPlayerfemale != null) {
                        isASMRpause = true;
                        App.mediaPlayerfemale.pause();
                        // The position is read again after pause() so that length holds where
                        // playback actually stopped.
                        length = App.mediaPlayerfemale.getCurrentPosition();
                    }
                } else if (App.mediaPlayermale != null && App.mediaPlayerfemale == null) {
                    length = App.mediaPlayermale.getCurrentPosition();
                    if (App.mediaPlayermale != null) {
                        isASMRpause = true;
                        App.mediaPlayermale.pause();
                        length = App.mediaPlayermale.getCurrentPosition();
                    }
                } //End ASMR stop player notification
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void ActionStopAsmr() {
        try {

            isPlaying_ASMR = false;
            isStop_ASMR = true;
            notificationManager_ASMR.cancel(2);
            HomeActivity.this.unregisterReceiver(broadcastReceiver_ASMR);

        } catch (Exception e) {

        }
    }

    // Back from the settings or custom screens: show the list again and stop ASMR
    private void onCreateVisiblityofRV() {
        try {
            // The flag is cleared right after it is matched, so returning from these screens
            // resets the view only once.
            String navigate = prefValues.getSharedPreferencesDefault("Navigate");
            if (navigate.equals("settingRandom") || navigate.equals("settingLike")
                    || navigate.equals("custom") || navigate.equals("customCardView")) {
                prefValues.setSharedPreferencesDefault("Navigate", "");
                recyclerVisiblity();
                iconClickableTrue();
                ActionStopAsmr();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the user to open the theme screen. Setting isThemeOpen stops the theater view from
     * offering this popup again.
     */
    private void DialogThemeHome() {
        try {
            Util.analytics(this, "Homescreen_CreateCustomPopUp");
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_theme_home);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
            RelativeLayout buttonViewNow = dialog.findViewById(R.id.buttonViewNow);
            buttonViewNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefValues.setSharedPreferencesDefaultBool("isThemeOpen", true);
                    Intent intent = new Intent(HomeActivity.this, ThemeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The first-time explanation of theater mode. istheaterpopup becomes true only when the button
     * is tapped, not when the dialog is cancelled.
     */
    private void DialogTheatermode() {
        try {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_theatermode);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();
            Button buttonGotIt = dialog.findViewById(R.id.buttonTheater);
            buttonGotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    istheaterpopup = true;
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * Tapping the button chains straight into the rating flow. Cancelling the dialog by a back
     * press or an outside tap skips it.
     */
    private void DialogSwipeup() {
        Log.d(App.TAG,"DialogSwipeup");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_swipeup);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.animation2;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        Util.analytics(this, "HomeSwipeup_view");
        CardView buttonGotIt = dialog.findViewById(R.id.buttonSaveSwipeup);
        buttonGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.analytics(HomeActivity.this, "HomeSwipeup_done");
                dialog.dismiss();
                OBrating();
            }
        });
    }

    /**
     * Builds a fresh list and helper on every call. The order is career, then body, then life, and
     * callers see that order. Empty tables simply add nothing.
     */
    public ArrayList<GlobalAffirm> getBodyLifeCareer_List() {
        databaseHelper = new DatabaseHelper(this);
        list = new ArrayList<>();
        ArrayList<CareerAffirmation> _careerList = databaseHelper.getCareerList();
        ArrayList<BodyAffirm> _bodyList = databaseHelper.getBodyList();
        ArrayList<LifeAffirm> _lifeList = databaseHelper.getLifeList();
        for (int i = 0; i < _careerList.size(); i++) {
            list.add(new GlobalAffirm(_careerList.get(i).getQuotesText(), _careerList.get(i).getId(), _careerList.get(i).realmGet$isliked(), _careerList.get(i).getFirebase_id(), App.Career_AFFIRM, null));
        }
        for (int i = 0; i < _bodyList.size(); i++) {
            list.add(new GlobalAffirm(_bodyList.get(i).getBodyQuote(), _bodyList.get(i).getId(), _bodyList.get(i).realmGet$isliked(), _bodyList.get(i).getFirebase_id(), App.BODY_AFFIRM, null));
        }
        for (int i = 0; i < _lifeList.size(); i++) {
            list.add(new GlobalAffirm(_lifeList.get(i).getLifeQuote(), _lifeList.get(i).getId(), _lifeList.get(i).realmGet$isliked(), _lifeList.get(i).getFirebase_id(), App.LIFE_AFFIRM, null));
        }
        return list;
    }

    /**
     * Hides the toolbar and side icons 3 seconds after the call. The Handler binds to the calling
     * thread's looper, so this must be called on the UI thread.
     */
    private void iconVisibltyHandler() {
        try {
            new Handler().postDelayed(() -> {
                icon();
            }, 3000);
        } catch (Exception e) {
        }
    }

    /**
     * One fadeout animation object is shared by all four views so that they fade together.
     */
    private void icon() {
        try {
            isiconVisible = false;
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
            view_cl.setAnimation(animation);
            view_cl.setVisibility(View.GONE);
            imageViewLogo.setAnimation(animation);
            imageViewLogo.setVisibility(View.GONE);
            rlRecording.setAnimation(animation);
            rlRecording.setVisibility(View.GONE);
            rlStory.setAnimation(animation);
            rlStory.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    private void swipeGesutureright() {
        // A right swipe on the root layout leaves theater view. Both voice players are stopped
        // before the list is shown again.
        constraintLayout.setOnTouchListener(new OnSwipeTouchListener(HomeActivity.this) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                Util.analytics(HomeActivity.this, "Homescreen_readearswipe");
                try {
                    prefValues.setSharedPreferencesDefault("Swipe", "Right");
                    if (prefValues.getSharedPreferencesDefault("Swipe").equals("Right")) {
                        mApp.stopFemalePlayer();
                        mApp.stopMalePlayer();
                    }
                    // While a voice recording is in progress, the swipe is ignored apart from
                    // stopping the players.
                    if (!is_recordVoice) {
                        rlRecording.setVisibility(View.VISIBLE);
                        rlStory.setVisibility(View.VISIBLE);
                        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        rlRecording.setAnimation(animation);
                        rlStory.setAnimation(animation);
                        rlStory.setClickable(true);
                        rlRecording.setClickable(true);
                        recyclerVisiblity();
                        // isAsmrPlaying is reset so that the next call to playmusicASMR starts
                        // from the "play" branch.
                        isAsmrPlaying = false;
                        ActionStopAsmr();

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // A tap is checked first through gestureDetector. super.onTouch is still
                    // returned so that swipe detection keeps receiving the event.
                    if (gestureDetector.onTouchEvent(event)) {
                        if (!is_recordVoice) {
                            isIconVisibleAtTheaterMode();
                        }
                    }
                } catch (Exception e) {
                }
                return super.onTouch(v, event);
            }
        });
    }

    public void swipeGesutureleft() {
        // A left swipe on the list enters theater view. The story and recording buttons are made
        // unclickable as well as hidden, so they cannot be tapped while fading out.
        recyclerView.setOnTouchListener(new OnSwipeTouchListener(HomeActivity.this) {
                    @Override
                    public void onSwipeLeft() {
                        super.onSwipeLeft();
                        prefValues.setSharedPreferencesDefault("Swipe", "Left");
                        Util.analytics(HomeActivity.this, "Homescreen_theatreswipe");
                        try {
                            if (!is_recordVoice) {
                                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                                rlStory.setClickable(false);
                                rlRecording.setClickable(false);
                                rlRecording.setAnimation(animation);
                                rlRecording.setVisibility(View.GONE);
                                rlStory.setAnimation(animation);
                                rlStory.setVisibility(View.GONE);
                                recyclerViewSwipeFun();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            if (gestureDetector.onTouchEvent(event)) {
                                if (!is_recordVoice) {
                                    isIconVisibl();
                                }
                            }
                        } catch (Exception e) {
                        }
                        return super.onTouch(v, event);
                    }

                }

        );

    }

    /**
     * Switches to theater view. ASMR is started first, then isPlaying_ASMR is cleared and any
     * running text-to-speech is stopped and dropped so it does not overlap the voice music.
     */
    private void recyclerViewSwipeFun() {
        Util.analytics(this, "Homescreen_theatreview");
        try {
            isIsrecyclerView = false;
            isTheaterView = true;
            ActionPlayAsmr();
            isPlaying_ASMR = false;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech = null;
            }
            rlHeadphone.setVisibility(View.VISIBLE);
            rlHeadphoneDisable.setVisibility(View.INVISIBLE);
            rlPlay.setVisibility(View.INVISIBLE);
            rlPlayDisable.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            rlStory.setVisibility(View.INVISIBLE);
            // Alpha is restored to 1 because the end action below leaves the label at alpha 0.
            textOnTouchMod.setAlpha(1.0f);
            textOnTouchMod.setVisibility(View.VISIBLE);
            // The label grows to 1.5x over 1000 ms, then shrinks to 0 over 500 ms. That is about
            // 1.5 s before the popups and voice music start.
            textOnTouchMod.animate().setDuration(1000).scaleX(1.5f).scaleY(1.5f).withEndAction(
                    () -> textOnTouchMod.animate().setDuration(500).scaleX(0.f).scaleY(0.f).withEndAction(
                            () -> {
                                // The scale is reset to 1 with alpha 0, so the next swipe starts
                                // from normal size while the label stays invisible.
                                textOnTouchMod.setScaleX(1.f);
                                textOnTouchMod.setScaleY(1.f);
                                textOnTouchMod.setAlpha(0.f);
                                // On the first run the stored 0 becomes 1, but the local value is
                                // still 0, so SecTheaterMode is not shown. It shows on later runs
                                // while the stored count stays 1.
                                rating_count = prefValues.getSharedPreferencesDefaultInt("ratingCount");
                                if (rating_count == 0) {
                                    prefValues.setSharedPreferencesDefaultInt("ratingCount", 1);
                                }
                                if (rating_count == 1) {
                                    SecTheaterMode();
                                }
                                if (!prefValues.getSharedPreferencesDefaultBool("isThemeOpen")) {
                                    // The theme popup appears only when the counter i equals 2 and
                                    // the theme screen has never been opened.
                                    if (i == 2) {
                                        DialogThemeHome();
                                    }
                                }
                                // isFirstSwipe makes the theater mode explanation appear only once
                                // per install of the preferences.
                                if (!prefValues.getSharedPreferencesDefaultBool("isFirstSwipe")) {
                                    prefValues.setSharedPreferencesDefaultBool("isFirstSwipe", true);
                                    DialogTheatermode();
                                }
                                playVoiceMusic();
                            }
                    ));

        } catch (Exception e) {

        }

    }

    /**
     * Toggles the toolbar, logo and side buttons in list view. isiconVisible records the current
     * state, so every tap flips it.
     */
    public void isIconVisibl() {
        try {
            if (!isiconVisible) {
                isiconVisible = true;
                view_cl.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.VISIBLE);
                rlRecording.setVisibility(View.VISIBLE);
                rlStory.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                view_cl.setAnimation(animation);
                imageViewLogo.setAnimation(animation);
                rlRecording.setAnimation(animation);
                rlStory.setAnimation(animation);
                // The views are shown before they are made clickable again, matching the hide
                // path, which makes them unclickable after hiding.
                iconClickableTrue();

            } else if (isiconVisible) {
                isiconVisible = false;
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation);
                imageViewLogo.setVisibility(View.GONE);
                rlRecording.setAnimation(animation);
                rlRecording.setVisibility(View.GONE);
                rlStory.setAnimation(animation);
                rlStory.setVisibility(View.GONE);
                iconClickableFalse();
            }

        } catch (Exception e) {
        }
    }

    /**
     * The theater-view version of the toggle. It leaves the recording and story buttons alone,
     * since they are already hidden in theater view, and controls the toolbar and player buttons
     * instead.
     */
    public void isIconVisibleAtTheaterMode() {
        try {
            if (!isiconVisible) {
                isiconVisible = true;
                view_cl.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                view_cl.setAnimation(animation);
                imageViewLogo.setAnimation(animation);

                imageViewLogo.setClickable(true);
                imageViewTheme.setClickable(true);
                imageViewSetting.setClickable(true);
                rlPlay.setClickable(true);
                rlHeadphone.setClickable(true);
                rlHeadphoneDisable.setClickable(true);
                rlPlayDisable.setClickable(true);
                // The pro button is shown only to users who are not premium. The hide path hides
                // it for everyone.
                if (!Util.isPremium(this)) {
                    imageViewPro.setVisibility(View.VISIBLE);
                    imageViewPro.setClickable(true);
                }

            } else if (isiconVisible) {
                isiconVisible = false;
                animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation);
                imageViewLogo.setVisibility(View.GONE);

                imageViewLogo.setClickable(false);
                imageViewTheme.setClickable(false);
                imageViewSetting.setClickable(false);
                rlPlay.setClickable(false);
                rlHeadphone.setClickable(false);
                rlHeadphoneDisable.setClickable(false);
                rlPlayDisable.setClickable(false);
                imageViewPro.setVisibility(View.GONE);
                imageViewPro.setClickable(false);

            }

        } catch (Exception e) {
        }
    }

}
