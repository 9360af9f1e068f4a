package com.rennerel.affirmationapp.Activities;

import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rennerel.affirmationapp.Adapters.VerticalRecordingAdapter;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.RecordingAffirm;
import com.rennerel.affirmationapp.Model.TrackFilesASMR;
import com.rennerel.affirmationapp.Notifications.CreateNotification;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.Services.MusicServiceASMR;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {


    /***********************************Global Variable & Object intialisation***************************************************************/
    private PrefValues prefValues;
    private static String fileName;
    private MediaRecorder mediaRecorder;
    public static ArrayList<RecordingAffirm> arrayFiles;
    private App mApp;
    /***********************************Variables for Affirmation & Recycler view Variable******************************************/
    public static String displayQuote = "";
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
    private RecyclerView recyclerViewRecording;
    private VerticalRecordingAdapter verticalRecordingAdapter;
    boolean isDownScroll = true;
    /****************************************Views******************************************/
    private RelativeLayout closeRecording;
    private RelativeLayout first_mike_icon;
    private ImageView image_close;
    private RelativeLayout pause_Recording;
    private RelativeLayout recViewLayout;
    private RelativeLayout recordingHistory;
    public CircularProgressIndicator rlProgressbar;
    private RelativeLayout startPlayRec;
    private RelativeLayout stop_Recording;
    private TextView txt_one;
    private TextView txt_total;
    private Toolbar view_cl;
    private ConstraintLayout view_cl_bottom;
    /****************************************Manage media Player Variables******************************************/
    public MediaPlayer mediaPlayerRecording;
    public Runnable runnable;
    public Handler handler;
    public int count = 1;
    public int number = 0;
    public ArrayList<String> myList;
    /***************************************Notification Variables ******************************/
    public MusicService musicService;
    public String isSwipe;
    public BroadcastReceiver broadcastReceiver;
    public NotificationManager notificationManager;
    public Intent intent;
    public int length;
    public MediaSessionCompat mediaSessionCompat_ASMR;
    public MusicServiceASMR musicService_ASMR;
    public BroadcastReceiver broadcastReceiver_ASMR;
    public NotificationManager notificationManager_ASMR;
    public ArrayList<TrackFilesASMR> trackFilesListAsmr = new ArrayList<>();
    public boolean isStop_ASMR = false;
    public boolean isMusicpause = false;
    public int millSecond = 0;
    boolean isAsmrPlaying = false;


    public boolean isPlaying = false;
    public boolean isStop = false;


    private void recycler_RecordingView() {
        try {
            // The list reopens on the last page the user viewed. The scroll listener below stores
            // that position as the user scrolls.
            int recPos = prefValues.getSharedPreferencesDefaultInt("rec_pos");
            recyclerViewRecording.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
            // getDir creates "Affirmations" under the app's private storage if it does not exist.
            // Recordings saved there are not visible to other apps.
            File dir = contextWrapper.getDir("Affirmations", MODE_PRIVATE);
            File file = new File(String.valueOf(dir));
            file.mkdirs();
            File[] files = file.listFiles();
            arrayFiles = new ArrayList<>();
            // Each recording becomes one item. Its name is the file name, and its id is its index
            // in the directory listing, which the file system does not sort.
            if (files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    arrayFiles.add(new RecordingAffirm(files[i].getName(), "" + i));

                }
            }
            verticalRecordingAdapter = new VerticalRecordingAdapter(this, arrayFiles, recyclerViewRecording, this);
            recyclerViewRecording.setAdapter(verticalRecordingAdapter);
            recyclerViewRecording.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // An upward scroll, a stop, and the settling phase all count as "not down".
                    // Only a positive dy sets isDownScroll.
                    if (dy > 0) {
                        isDownScroll = true;
                    } else if (dy < 0) {
                        isDownScroll = false;
                    } else {
                        isDownScroll = false;
                    }

                    // Only the first visible position is stored. With PagerSnapHelper this is the
                    // page the user is on.
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    prefValues.setSharedPreferencesDefaultInt("rec_pos", position);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isDownScroll = false;
                    }
                }
            });
            // The snap helper makes the vertical list move one recording per fling, like a pager.
            PagerSnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(recyclerViewRecording);
            recyclerViewRecording.scrollToPosition(recPos);

        } catch (Exception e) {

        }
    }

    /*****************************AllRecordingAffirmationPlay***********************************/

    private void startPlayAllRecording() {
        try {
            rlProgressbar.clearAnimation();
            // The panel only opens in "All" mode. Turning off the gender voice players and the
            // music first stops them from playing over the recordings.
            if (prefValues.getSharedPreferencesDefault("isButton").equals("All")) {
                mApp.stopMalePlayer();
                mApp.stopFemalePlayer();
                mApp.stopMusic();
                ((Vibrator) this.
                        getSystemService(VIBRATOR_SERVICE)).
                        vibrate(10);
                view_cl_bottom.setVisibility(View.GONE); //CL_management Visibility GONE
                view_cl.setVisibility(View.GONE);
                Animation startanim = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
                recViewLayout.setAnimation(startanim);
                recViewLayout.setVisibility(View.VISIBLE);
                image_close.bringToFront();
                image_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            recyclerViewRecording.setLayoutFrozen(false);

                            if (mediaPlayerRecording != null) {
                                mediaPlayerRecording.stop();
                                mediaPlayerRecording = null;
                            }

                            ((Vibrator) HomeActivity.this.
                                    getSystemService(VIBRATOR_SERVICE))
                                    .vibrate(10);
                            // The panel slides 2000px down over 300ms. It then moves back to
                            // translationY 0 with no delay, so the next slide-up starts from its
                            // normal place.
                            recViewLayout.animate()
                                    .translationY(2000)
                                    .setDuration(300)
                                    .withEndAction(() -> {

                                        recViewLayout.setVisibility(View.GONE);
                                        recViewLayout.animate()
                                                .translationY(0)
                                                .setDuration(0);
                                        view_cl_bottom.setVisibility(View.VISIBLE);
                                        view_cl.setVisibility(View.VISIBLE);
                                        // The toolbar and bottom controls are restored before
                                        // "isButton" is cleared. The saved voice then resumes, but
                                        // only when the last swipe was "Left".
                                        isIconVisibl();
                                        // Clearing "isButton" takes the activity out of "All"
                                        // mode. A stray completion callback then cannot start
                                        // another recording, because initializeRecordingPlayer
                                        // checks for "All".
                                        prefValues.setSharedPreferencesDefault("isButton", "");
                                        String name = prefValues.getSharedPreferencesDefault("ASMR");
                                        isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                                        mApp.audioplay();
                                        if (isSwipe.equals("Left")) {
                                            if (name.equals("male")) {
                                                mApp.initializeMalePlayer();
                                            } else {
                                                mApp.initializeFemalePlayer();
                                            }
                                        }

                                    });

                        } catch (Exception e) {

                        }
                    }
                });
                initializeRecordingPlayer();
            }

        } catch (Exception e) {

        }
    }

    public void initializeRecordingPlayer() {
        try {
            mApp.stopMalePlayer();
            mApp.stopFemalePlayer();
            mediaPlayerRecording = new MediaPlayer();
            if (prefValues.getSharedPreferencesDefault("isButton").equals("All")) {
                File file = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE);
                if (file.exists()) {
                    File[] mRecFald = file.listFiles();
                    myList = new ArrayList<>();
                    for (int i = 0; i < mRecFald.length; i++) {
                        myList.add(mRecFald[i].getName());

                        // The total is written on every pass of the loop. Only the value from the
                        // last pass remains, which is the full file count, for example "/3" for
                        // three recordings.
                        txt_total.setText("/" + mRecFald.length);
                    }
                    txt_one.setText("" + count);
                    // The playback path joins the private directory and the file name from the
                    // listing. The same string is kept in `music` for the completion handler.
                    String mUri = file + "/" + Uri.parse(myList.get(number));
                    music = mUri;
                    Uri uri = Uri.parse(mUri);
                    MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
                    metaRetriver.setDataSource(getApplicationContext(), uri);
                    // The duration is read from the file's metadata in milliseconds. It drives how
                    // long the progress animation runs.
                    millSecond = Integer.parseInt(metaRetriver
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    ObjectAnimator animator = ObjectAnimator.ofInt(rlProgressbar, "progress", 0, 5000);
                    animator.setDuration(millSecond * 100);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();

                    mediaPlayerRecording = MediaPlayer.create(getBaseContext(), Uri.parse(music));
                    mediaPlayerRecording.start();

                    // The list stays frozen while a clip plays so the user cannot swipe away from
                    // the item being heard. Every path that ends playback unfreezes it: the
                    // completion listener and the close button both do.
                    recyclerViewRecording.setLayoutFrozen(true);
                    mediaPlayerRecording.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            recyclerViewRecording.setLayoutFrozen(false);
                            rlProgressbar.clearAnimation();
                            // `number` is the zero-based index into myList and `count` is the
                            // one-based value shown in txt_one. After the last clip the counter
                            // resets to 1 and the panel slides out. Any other clip advances both
                            // values and starts the next one by calling this method again.
                            if (number == (myList.size()) - 1) {
                                count = 1;
                                if (mediaPlayerRecording != null) {
                                    mediaPlayerRecording.stop();
                                    mediaPlayerRecording = null;
                                    ((Vibrator) HomeActivity.this.
                                            getSystemService(VIBRATOR_SERVICE))
                                            .vibrate(10);
                                    recViewLayout.animate()
                                            .translationY(2000)
                                            .setDuration(300)
                                            .withEndAction(() -> {

                                                recViewLayout.setVisibility(View.GONE);
                                                recViewLayout.animate()
                                                        .translationY(0)
                                                        .setDuration(0);
                                                view_cl_bottom.setVisibility(View.VISIBLE);
                                                view_cl.setVisibility(View.VISIBLE);
                                                prefValues.setSharedPreferencesDefault("isButton", "");
                                                String name1 = prefValues.getSharedPreferencesDefault("ASMR");
                                                isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                                                mApp.audioplay();
                                                if (isSwipe.equals("Left")) {
                                                    if (name1.equals("male")) {
                                                        mApp.initializeMalePlayer();
                                                    } else {
                                                        mApp.initializeFemalePlayer();
                                                    }
                                                }

                                            });
                                }
                            } else {
                                mediaPlayerRecording = MediaPlayer.create(getBaseContext(), Uri.parse(music));
                                // The pre-increment keeps the scroll target and the next file
                                // index the same. After clip 0 finishes, both become 1, and
                                // txt_one shows 2.
                                recyclerViewRecording.scrollToPosition(++number);
                                String one = String.valueOf(++count);
                                txt_one.setText(one);
                                // This recursive call reads the folder listing again and looks up
                                // myList.get(number). The new index must be set before this call.
                                initializeRecordingPlayer();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    private ImageView animMike;

    public void stop() {
        try {
            // Clearing `started` and removing the pending runnable stops the repeating handler
            // task.
            started = false;
            handler.removeCallbacks(runnable);

        } catch (Exception e) {

        }

    }

    boolean isRecording;
    /****************************************Animation Variable ****************************************/
    private Animation animation = null;
    private boolean isMicAnim = false;


    int i = 0;


    // Blinks the mic icon for as long as isMicAnim stays set
    private void micIconAnim() {
        try {
            this.animMike.animate()
                    .alpha(0.0f)
                    .setDuration(500)
                    .withEndAction(() -> {
                        HomeActivity.this.animMike.animate()
                                .alpha(1.0f)
                                .setDuration(500)
                                .withEndAction(() -> {
                                    if (HomeActivity.this.isMicAnim) {
                                        HomeActivity.this.micIconAnim();
                                    }
                                });
                    });
        } catch (Exception ignored) {

        }
    }

    // Start recording audio
    public void start_Recording() {
        try {
            ContextWrapper contextWrapper = new ContextWrapper(this);
            File dir = contextWrapper.getDir("Affirmations", MODE_PRIVATE);
            if (!displayList.equals("")) {
                String quote = displayQuote;
                // The file is named after the quote on screen, so each quote can have at most one
                // recording. If that file already exists, nothing is recorded and the UI stays as
                // it is.
                String path = dir + "/" + quote + ".mp3";
                if (!new File(path).exists()) {

                    isMicAnim = true;
                    micIconAnim();
                    stop_Recording.setVisibility(View.VISIBLE);
                    pause_Recording.setVisibility(View.GONE);
                    startPlayRec.setVisibility(View.GONE);
                    first_mike_icon.setVisibility(View.GONE);
                    isRecording = true;
                    // The history and close controls are dimmed to half opacity while recording.
                    // This signals that they are inactive until recording stops.
                    recordingHistory.setAlpha(0.5f);
                    closeRecording.setAlpha(0.5f);
                    fileName = path;

                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    // AMR narrow-band output is written to a path ending in ".mp3". Only the name
                    // uses that extension; the file content is AMR.
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    mediaRecorder.setOutputFile(fileName);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // start() runs even when prepare() has failed. In that case the outer catch
                    // swallows the exception and the UI stays in the recording state.
                    mediaRecorder.start();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    // Stop recording Audio
    public void stop_Recording() {
        try {
            // The recorder is released and then set to null. A second call is then a no-op, and
            // start_Recording can create a fresh instance.
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception ignored) {

        }

    }


    private void broadCaserASMR() {
        try {
            broadcastReceiver_ASMR = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Notification actions arrive as the "actionname_ASMR" extra. Intents without
                    // that extra are ignored.
                    String actionname = intent.getExtras().getString("actionname_ASMR");
                    if (actionname != null) {
                        switch (actionname) {
                            case "PLAY_ASMR":
                                ActionPlayAsmr();
                                break;
                            case "STOP_ASMR":
                                ActionStopAsmr();
                                // A stop from the notification also stops the voice player. Only
                                // the male player is stopped if it exists; otherwise the female
                                // player is stopped.
                                isAsmrPlaying = false;
                                recyclerVisiblity();
                                if (App.mediaPlayermale != null) {
                                    App.mediaPlayermale.stop();
                                } else if (App.mediaPlayerfemale != null) {
                                    App.mediaPlayerfemale.stop();
                                }
                                break;
                        }
                    }

                }
            };
            findObject_NotificationASMR();
        } catch (Exception ignored) {

        }

    }

    private void findObject_NotificationASMR() {
        try {
            // The receiver listens for the "TRACKS_TRACKS_ASMR" broadcast. The service is started
            // only once per activity, because `intent` is kept after the first call.
            registerReceiver(broadcastReceiver_ASMR, new IntentFilter("TRACKS_TRACKS_ASMR"));
            if (intent == null) {
                intent = new Intent(HomeActivity.this.getBaseContext(), MusicServiceASMR.class);
                intent.setAction("");
                HomeActivity.this.startService(intent);
            }

            notificationManager_ASMR = (NotificationManager) HomeActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
            mediaSessionCompat_ASMR = new MediaSessionCompat(this, "tag_ASMR");
        } catch (Exception ignored) {

        }

    }


    public void poppulateFilesASMR() {
        try {
            // Two entries with the same title and image are added. Each call appends two more,
            // because the list is never cleared here.
            TrackFilesASMR trackFiles = new TrackFilesASMR("Affirmation Music", "", R.drawable.flower);
            trackFilesListAsmr.add(trackFiles);
            TrackFilesASMR trackFilesFemale = new TrackFilesASMR("Affirmation Music", "", R.drawable.flower);
            trackFilesListAsmr.add(trackFilesFemale);
        } catch (Exception ignored) {

        }

    }


    @Override
    public void ActionPlay() {
        try {
            // After ActionStop the receiver has been unregistered, so it is registered again
            // before playback resumes.
            if (isStop) {
                broadCaser();
                playmusic();
            } else {
                playmusic();
            }
        } catch (Exception ignored) {

        }

    }

    boolean started = false;


    public String music = "";

    public void playmusic() {
        try {

            isStop = false;
            // This method toggles playback. If not playing, it resumes from the saved `length`. If
            // playing, it pauses and saves the position, so the next call seeks back to that
            // point.
            if (!isPlaying) {
                isPlaying = true;
                CreateNotification.showNotification(this, R.drawable.pause);
                if (isMusicpause) {
                    isMusicpause = false;
                    if (App.mediaPlayer != null) {
                        // The same saved "volume1" value is used for both the left and right
                        // channels.
                        App.mediaPlayer.setVolume(prefValues.getSharedPreferencesFloat("volume1"), prefValues.getSharedPreferencesFloat("volume1"));
                        App.mediaPlayer.seekTo(length);
                        App.mediaPlayer.start();
                    }

                }

            } else {
                isPlaying = false;
                CreateNotification.showNotification(this, R.drawable.play_noti);
                length = App.mediaPlayer.getCurrentPosition();
                if (App.mediaPlayer != null) {
                    // isMusicpause marks that the pause came from this method. Only that state
                    // lets the next play call seek and restart the shared player.
                    isMusicpause = true;
                    App.mediaPlayer.pause();
                    length = App.mediaPlayer.getCurrentPosition();
                }

            }
        } catch (Exception ignored) {

        }

    }


    @Override
    public void ActionStop() {
        try {
            isPlaying = false;
            isStop = true;
            // Notification id 1 is cancelled. The receiver is unregistered so that no more
            // notification actions reach this activity until broadCaser runs again.
            notificationManager.cancel(1);
            unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {

        }

    }


    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            MusicServiceASMR.MyBind myBind = (MusicServiceASMR.MyBind) iBinder;
            musicService_ASMR = myBind.getService();
            musicService_ASMR.setCallback_ASMR(this);

            MusicService.MyBind myBind2 = (MusicService.MyBind) iBinder;
            musicService = myBind2.getService();
            musicService.setCallback(this);
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            // Both service references are cleared together. Callbacks must check for null after
            // the service disconnects.
            musicService_ASMR = null;
            musicService = null;

        } catch (Exception ignored) {

        }

    }

    @Override
    public void ActionPlayAsmr() {
        try {
            // After a stop, the ASMR receiver is rebuilt and registered before playback starts
            // again.
            if (isStop_ASMR) {

                broadCaserASMR();
                playmusicASMR();
            } else {
                playmusicASMR();
            }
        } catch (Exception ignored) {

        }

    }

}
