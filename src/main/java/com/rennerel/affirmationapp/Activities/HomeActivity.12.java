package com.rennerel.affirmationapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.io.File;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, PurchasesUpdatedListener,
        ActionPlaying {
    public static String displayQuote = "";
    public static boolean isRecordingClick;
    public Custom_Toast custom_toast;
    private RelativeLayout first_mike_icon,pause_Recording,stop_Recording,startPlayRec,closeRecording, recordingHistory;
    public MediaPlayer mediaPlayerRecording;
    public static boolean is_recordVoice = false;
    private PrefValues prefValues;
    boolean isRecordingPermitionGranted;
    public Dialog dialogRecording;
    private RelativeLayout recordingLayout;
    private boolean isMicAnim = false;
    public Handler handler;
    public Handler handler_pro;
    private RelativeLayout imageViewLogo;
    public Intent intent;
    boolean isRecording;
    public int length;
    private App mApp;
    private RecyclerView recyclerView;
    private RelativeLayout rlRecording;
    private RelativeLayout rlStory;
    private VerticalAdapter verticalAdapter;
    private Toolbar view_cl;
    private Animation animation = null;
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
    boolean isiconVisible = true;
    int i = 0;

    public void ShowStartRecording() {
        is_recordVoice = true;
        // This directory listing is read only by the free-user limit check below. The premium
        // branch lists the directory again at playback time.
        File file = new ContextWrapper(this).getDir("Affirmations", Context.MODE_PRIVATE);
        File[] dirFiles = file.listFiles();
        // Premium users get the same panel as free users, but their mic listener posts no 15
        // second cut-off timer.
        if (Util.isPremium(this)) {
            // Setting this preference and refreshing the adapter lets list rows react to the panel
            // being open. Each closing path sets it back to false the same way.
            prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", true);
            verticalAdapter.notifyDataSetChanged();
            // Freezing the list keeps it from scrolling or relaying out while the panel covers it.
            // Every closing path unfreezes it again.
            recyclerView.setLayoutFrozen(true);
            isRecordingClick = false;
            ContextWrapper cw1 = new ContextWrapper(this);
            // app-private Affirmations directory
            File directory1 = cw1.getDir("Affirmations", Context.MODE_PRIVATE);
            // Background music is stopped while the panel is open. Each closing path resumes it
            // with audioplay.
            mApp.stopMusic();
            // A translationY of 0 slides the panel into place. The closing paths push it to 800
            // over 250 ms to move it off screen.
            recordingLayout.animate().translationY(0).setDuration(500);
            Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.fast_buttom_animation);
            recordingLayout.setAnimation(animation);
            recordingLayout.setVisibility(View.VISIBLE);
            // isiconVisible makes the fade-out run only once. It also lets the closing paths know
            // the toolbar, logo and side buttons must be faded back in.
            if (isiconVisible) {
                isiconVisible = false;
                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                view_cl.setAnimation(animation1);
                view_cl.setVisibility(View.GONE);
                imageViewLogo.setAnimation(animation1);
                imageViewLogo.setVisibility(View.GONE);
                rlRecording.setAnimation(animation1);
                rlRecording.setVisibility(View.GONE);
                rlStory.setAnimation(animation1);
                rlStory.setVisibility(View.GONE);
                iconClickableFalse();
            }
            if (!displayList.equals("")) {
                if (new File(directory1 + "/" + displayQuote + ".mp3").exists()) {
                    stop_Recording.setVisibility(View.GONE);
                    pause_Recording.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.GONE);
                    startPlayRec.setVisibility(View.VISIBLE);
                } else {
                    stop_Recording.setVisibility(View.GONE);
                    pause_Recording.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.VISIBLE);
                    startPlayRec.setVisibility(View.GONE);
                }
            }

            // Every call to this method installs fresh listeners on the panel buttons. Each one
            // replaces the listener from the previous call, so the premium and free variants never
            // stack.
            first_mike_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission flag is re-read from preferences on every tap. A grant made
                    // after the panel opened is therefore seen without reopening it.
                    isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                    if (isRecordingPermitionGranted) {
                        // The isRecording guard stops a second tap from starting another recording
                        // over the running one.
                        if (!isRecording) {
                            start_Recording();
                        }

                    }
                }
            });
            closeRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_closerecording");
                    try {
                        prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                        verticalAdapter.notifyDataSetChanged();
                        // Closing is ignored while a recording is in progress. Only the preference
                        // reset and the adapter refresh above still happen.
                        if (!isRecording) {
                            isMicAnim = false;
                            mApp.audioplay();
                            recordingLayout.animate().translationY(800).setDuration(250);
                            recyclerView.setLayoutFrozen(false);
                            is_recordVoice = false;
                            if (!isiconVisible) {
                                isiconVisible = true;
                                view_cl.setVisibility(View.VISIBLE);
                                imageViewLogo.setVisibility(View.VISIBLE);
                                rlRecording.setVisibility(View.VISIBLE);
                                rlStory.setVisibility(View.VISIBLE);
                                Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                view_cl.setAnimation(animationF);
                                imageViewLogo.setAnimation(animationF);
                                rlRecording.setAnimation(animationF);
                                rlStory.setAnimation(animationF);
                                iconClickableTrue();
                            }
                            // stop_Recording runs here even though no recording is active, since
                            // the isRecording guard has already passed.
                            stop_Recording();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            recordingHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_recordingHistory");
                    try {
                        prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                        verticalAdapter.notifyDataSetChanged();
                        if (!isRecording) {
                            mApp.audioplay();
                            recyclerView.setLayoutFrozen(false);
                            is_recordVoice = false;
                            recordingLayout.animate().translationY(800).setDuration(250);
                            if (!isiconVisible) {
                                isiconVisible = true;
                                view_cl.setVisibility(View.VISIBLE);
                                imageViewLogo.setVisibility(View.VISIBLE);
                                rlRecording.setVisibility(View.VISIBLE);
                                rlStory.setVisibility(View.VISIBLE);
                                Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                view_cl.setAnimation(animationF);
                                imageViewLogo.setAnimation(animationF);
                                rlRecording.setAnimation(animationF);
                                rlStory.setAnimation(animationF);
                                iconClickableTrue();
                            }
                            // History opens only after the panel state is reset, so returning to
                            // this screen shows the normal home layout.
                            Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            stop_Recording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_stopRecording");

                    try {
                        // The toast and button reset run only if stop_Recording does not throw. An
                        // exception skips all of them.
                        stop_Recording();
                        custom_toast.showWhiteToast("Recording saved!");

                        // Clearing isRecording re-enables closing and history, and the mic
                        // listener will then accept a new start.
                        isRecording = false;
                        recordingHistory.setAlpha(1);
                        closeRecording.setAlpha(1);
                        closeRecording.setClickable(true);
                        recordingHistory.setClickable(true);
                        startPlayRec.setVisibility(View.VISIBLE);
                        stop_Recording.setVisibility(View.GONE);
                        pause_Recording.setVisibility(View.GONE);
                        first_mike_icon.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }
            });
            pause_Recording.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Util.analytics(HomeActivity.this,"Homescreen_pauseRecording");

                    try {
                        startPlayRec.setVisibility(View.VISIBLE);
                        pause_Recording.setVisibility(View.GONE);
                        stop_Recording.setVisibility(View.GONE);
                        first_mike_icon.setVisibility(View.GONE);
                        isRecording = false;
                        recordingHistory.setAlpha(1);
                        closeRecording.setAlpha(1);
                        closeRecording.setClickable(true);
                        recordingHistory.setClickable(true);

                        // Pausing drops the player rather than keeping it. The next play therefore
                        // starts the file from the beginning.
                        if (mediaPlayerRecording != null) {
                            mediaPlayerRecording.stop();
                            mediaPlayerRecording = null;
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
            startPlayRec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!isRecording) {
                            Util.analytics(HomeActivity.this,"Homescreen_playRecording");
                            pause_Recording.setVisibility(View.VISIBLE);
                            startPlayRec.setVisibility(View.GONE);
                            stop_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.GONE);
                            // Close and history are dimmed and disabled during playback. Pause,
                            // completion and stop all restore them to full alpha and clickable.
                            recordingHistory.setAlpha(0.5F);
                            closeRecording.setAlpha(0.5F);
                            closeRecording.setClickable(false);
                            recordingHistory.setClickable(false);
                            File file1 = new ContextWrapper(getApplicationContext()).getDir("Affirmations",Context.MODE_PRIVATE);
                            final File[] dirFiles1 = file1.listFiles();
                            String mFileName = "";
                            // The last file whose name matches wins. If displayQuote is empty,
                            // mFileName stays "" and the player is given an empty path.
                            for (int i = 0; i < dirFiles1.length; i++) {
                                if (!displayQuote.equals("")) {
                                    if (dirFiles1[i].getName().equals(displayQuote + ".mp3")) {
                                        mFileName = dirFiles1[i].getPath();
                                    }
                                }
                            }
                            // A new player is created for each play. The previous one was already
                            // stopped and cleared by pause or completion.
                            mediaPlayerRecording = new MediaPlayer();
                            // Failures in setDataSource or prepare are only logged, and start is
                            // still called afterwards.
                            try {
                                mediaPlayerRecording.setDataSource(mFileName);
                                mediaPlayerRecording.prepare();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mediaPlayerRecording.start();
                            // On completion the field is cleared, so a later pause tap finds it
                            // null and skips the stop call.
                            mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {

                                    try {

                                        if (mediaPlayerRecording != null) {
                                            mediaPlayerRecording.stop();
                                            mediaPlayerRecording = null;
                                        }
                                        startPlayRec.setVisibility(View.VISIBLE);
                                        pause_Recording.setVisibility(View.GONE);
                                        stop_Recording.setVisibility(View.GONE);
                                        first_mike_icon.setVisibility(View.GONE);
                                        isRecording = false;
                                        recordingHistory.setAlpha(1);
                                        closeRecording.setAlpha(1);
                                        closeRecording.setClickable(true);
                                        recordingHistory.setClickable(true);

                                    } catch (Exception ignored) {
                                    }

                                }
                            });
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            // Free users who already have three or more entries in the Affirmations directory do
            // not get the recording panel. The panel is closed and the premium screen opens
            // instead. Free users with fewer entries fall through to the else branch.
            if (dirFiles.length >= 3) {
                dialogRecording.dismiss();
                // The panel is torn down only when no recording is running, matching the close
                // button's rule.
                if (!isRecording) {
                    isMicAnim = false;
                    mApp.audioplay();
                    recordingLayout.animate().translationY(800).setDuration(250);
                    recyclerView.setLayoutFrozen(false);
                    is_recordVoice = false;
                    if (!isiconVisible) {
                        isiconVisible = true;
                        view_cl.setVisibility(View.VISIBLE);
                        imageViewLogo.setVisibility(View.VISIBLE);
                        rlRecording.setVisibility(View.VISIBLE);
                        rlStory.setVisibility(View.VISIBLE);
                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        view_cl.setAnimation(animationF);
                        imageViewLogo.setAnimation(animationF);
                        rlRecording.setAnimation(animationF);
                        rlStory.setAnimation(animationF);
                        iconClickableTrue();
                    }
                    stop_Recording();
                }
                // The premium screen opens even while a recording is running. Only the panel
                // teardown above waits for isRecording to be false.
                Intent intent = new Intent(HomeActivity.this, PremiumActivity.class);
                startActivity(intent);
            } else {
                try {
                    prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", true);
                    verticalAdapter.notifyDataSetChanged();
                    recyclerView.setLayoutFrozen(true);
                    isRecordingClick = false;
                    ContextWrapper cw1 = new ContextWrapper(this);
                    // app-private Affirmations directory
                    File directory1 = cw1.getDir("Affirmations", Context.MODE_PRIVATE);
                    mApp.stopMusic();
                    recordingLayout.animate().translationY(0).setDuration(500);
                    Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.fast_buttom_animation);
                    recordingLayout.setAnimation(animation);
                    recordingLayout.setVisibility(View.VISIBLE);
                    if (isiconVisible) {
                        isiconVisible = false;
                        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        view_cl.setAnimation(animation1);
                        view_cl.setVisibility(View.GONE);
                        imageViewLogo.setAnimation(animation1);
                        imageViewLogo.setVisibility(View.GONE);
                        rlRecording.setAnimation(animation1);
                        rlRecording.setVisibility(View.GONE);
                        rlStory.setAnimation(animation1);
                        rlStory.setVisibility(View.GONE);
                        iconClickableFalse();
                    }
                    // Same control choice as the premium branch: an existing recording for
                    // displayQuote shows play, otherwise mic.
                    if (!displayList.equals("")) {
                        if (new File(directory1 + "/" + displayQuote + ".mp3").exists()) {
                            stop_Recording.setVisibility(View.GONE);
                            pause_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.GONE);
                            startPlayRec.setVisibility(View.VISIBLE);
                        } else {
                            stop_Recording.setVisibility(View.GONE);
                            pause_Recording.setVisibility(View.GONE);
                            first_mike_icon.setVisibility(View.VISIBLE);
                            startPlayRec.setVisibility(View.GONE);
                        }
                    }

                    closeRecording.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.analytics(HomeActivity.this,"Homescreen_closerecording");
                            try {
                                prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                                verticalAdapter.notifyDataSetChanged();
                                if (!isRecording) {
                                    isMicAnim = false;
                                    mApp.audioplay();
                                    recordingLayout.animate().translationY(800).setDuration(250);
                                    recyclerView.setLayoutFrozen(false);
                                    is_recordVoice = false;
                                    if (!isiconVisible) {
                                        isiconVisible = true;
                                        view_cl.setVisibility(View.VISIBLE);
                                        imageViewLogo.setVisibility(View.VISIBLE);
                                        rlRecording.setVisibility(View.VISIBLE);
                                        rlStory.setVisibility(View.VISIBLE);
                                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        view_cl.setAnimation(animationF);
                                        imageViewLogo.setAnimation(animationF);
                                        rlRecording.setAnimation(animationF);
                                        rlStory.setAnimation(animationF);
                                        iconClickableTrue();
                                    }
                                    stop_Recording();
                                }
                                else {
                                    // While a recording is running, close does not hide the panel.
                                    // It only clears pending callbacks posted to handler.
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }catch (Exception ignored){}
                        }
                    });
                    recordingHistory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pending callbacks on handler are cleared before anything else,
                            // whether or not a recording is running.
                            handler.removeCallbacksAndMessages(null);
                            Util.analytics(HomeActivity.this,"Homescreen_recordingHistory");
                            try {
                                prefValues.setSharedPreferencesDefaultBool("isShowStartRecording", false);
                                verticalAdapter.notifyDataSetChanged();
                                if (!isRecording) {
                                    mApp.audioplay();
                                    recyclerView.setLayoutFrozen(false);
                                    is_recordVoice = false;
                                    recordingLayout.animate().translationY(800).setDuration(250);
                                    if (!isiconVisible) {
                                        isiconVisible = true;
                                        view_cl.setVisibility(View.VISIBLE);
                                        imageViewLogo.setVisibility(View.VISIBLE);
                                        rlRecording.setVisibility(View.VISIBLE);
                                        rlStory.setVisibility(View.VISIBLE);
                                        Animation animationF = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        view_cl.setAnimation(animationF);
                                        imageViewLogo.setAnimation(animationF);
                                        rlRecording.setAnimation(animationF);
                                        rlStory.setAnimation(animationF);
                                        iconClickableTrue();
                                    }
                                    Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                                    startActivity(intent);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    first_mike_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                            if (isRecordingPermitionGranted) {
                                if (!isRecording) {
                                    start_Recording();
                                    // free users are limited to a 15 second recording, then sent to the premium screen
                                    handler_pro.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The timer acts only if the recording is still
                                            // running after 15 seconds. A manual stop clears
                                            // isRecording first, so a late timer does nothing.
                                            if (isRecording) {
                                                stop_Recording();
                                                custom_toast.showWhiteToast("Recording saved!");

                                                isRecording = false;
                                                recordingHistory.setAlpha(1);
                                                closeRecording.setAlpha(1);
                                                closeRecording.setClickable(true);
                                                recordingHistory.setClickable(true);
                                                startPlayRec.setVisibility(View.VISIBLE);
                                                stop_Recording.setVisibility(View.GONE);
                                                pause_Recording.setVisibility(View.GONE);
                                                first_mike_icon.setVisibility(View.GONE);

                                                // The premium screen opens only when the timer
                                                // itself ended the recording, not after a manual
                                                // stop.
                                                Intent intent = new Intent(HomeActivity.this, PremiumActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    },15000L);
                                }

                            }
                        }
                    });

                    stop_Recording.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Clearing handler here does not cancel the cut-off, which was posted
                            // to handler_pro. The timer's isRecording check is what keeps it from
                            // firing twice.
                            handler.removeCallbacksAndMessages(null);
                            Util.analytics(HomeActivity.this,"Homescreen_stopRecording");
                            try {

                                stop_Recording();
                                custom_toast.showWhiteToast("Recording saved!");

                                isRecording = false;
                                recordingHistory.setAlpha(1);
                                closeRecording.setAlpha(1);
                                closeRecording.setClickable(true);
                                recordingHistory.setClickable(true);
                                startPlayRec.setVisibility(View.VISIBLE);
                                stop_Recording.setVisibility(View.GONE);
                                pause_Recording.setVisibility(View.GONE);
                                first_mike_icon.setVisibility(View.GONE);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    pause_Recording.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Util.analytics(HomeActivity.this,"Homescreen_pauseRecording");
                            try {
                                startPlayRec.setVisibility(View.VISIBLE);
                                pause_Recording.setVisibility(View.GONE);
                                stop_Recording.setVisibility(View.GONE);
                                first_mike_icon.setVisibility(View.GONE);
                                isRecording = false;
                                recordingHistory.setAlpha(1);
                                closeRecording.setAlpha(1);
                                closeRecording.setClickable(true);
                                recordingHistory.setClickable(true);

                                if (mediaPlayerRecording != null) {
                                    mediaPlayerRecording.stop();
                                    mediaPlayerRecording = null;
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });
                    startPlayRec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!isRecording) {
                                    Util.analytics(HomeActivity.this,"Homescreen_playRecording");
                                    pause_Recording.setVisibility(View.VISIBLE);
                                    startPlayRec.setVisibility(View.GONE);
                                    stop_Recording.setVisibility(View.GONE);
                                    first_mike_icon.setVisibility(View.GONE);
                                    recordingHistory.setAlpha(0.5F);
                                    closeRecording.setAlpha(0.5F);
                                    closeRecording.setClickable(false);
                                    recordingHistory.setClickable(false);
                                    File file1 = new ContextWrapper(getApplicationContext()).getDir("Affirmations",Context.MODE_PRIVATE);
                                    final File[] dirFiles1 = file1.listFiles();
                                    String mFileName = "";
                                    // Same lookup as the premium branch: the last matching name is
                                    // used, and an empty displayQuote leaves the path empty.
                                    for (int i = 0; i < dirFiles1.length; i++) {
                                        if (!displayQuote.equals("")) {
                                            if (dirFiles1[i].getName().equals(displayQuote + ".mp3")) {
                                                mFileName = dirFiles1[i].getPath();
                                            }
                                        }
                                    }
                                    mediaPlayerRecording = new MediaPlayer();
                                    try {
                                        // As above, setDataSource and prepare failures are only
                                        // logged, and start still follows.
                                        mediaPlayerRecording.setDataSource(mFileName);
                                        mediaPlayerRecording.prepare();
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mediaPlayerRecording.start();
                                    mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {

                                            try {

                                                if (mediaPlayerRecording != null) {
                                                    mediaPlayerRecording.stop();
                                                    mediaPlayerRecording = null;
                                                }
                                                startPlayRec.setVisibility(View.VISIBLE);
                                                pause_Recording.setVisibility(View.GONE);
                                                stop_Recording.setVisibility(View.GONE);
                                                first_mike_icon.setVisibility(View.GONE);
                                                isRecording = false;
                                                recordingHistory.setAlpha(1);
                                                closeRecording.setAlpha(1);
                                                closeRecording.setClickable(true);
                                                recordingHistory.setClickable(true);

                                            } catch (Exception ignored) {
                                            }

                                        }
                                    });
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }
    }
}
