/*
 * Lists the recordings kept in the app-private "Affirmations" directory, newest first, plays a
 * tapped one through a single local MediaPlayer, and offers deletion from a pop-up dialog.
 * recyclerView() rebuilds the list and switches between the empty-state views and the list with
 * its play-all card; it runs from onCreate, again from onResume and after each delete. Whenever
 * local playback ends (pause, completion or leaving the screen), the App's background audio is
 * resumed with audioplay(). If the "Swipe" preference is "Left", a male or female voice player is
 * also started according to the "ASMR" preference.
 */
package com.rennerel.affirmationapp.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Adapters.RecAdapter;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Interface.OnSelectRec;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RecordingActivity extends AppCompatActivity implements OnSelectRec {

    //widgets

    private   RecyclerView recyclerView;
    /**
     * Ordered newest first and handed to the adapter, so adapter positions index straight into it;
     * onSelected relies on this when it looks up the tapped file.
     */
    private List<File> fileList;
    private   RecAdapter adapter;

    private   RelativeLayout layout_back,rlRecording;
    private Button buttonPlayAll;
    /**
     * Null whenever nothing plays locally; every stop path resets it to null so later checks skip
     * it.
     */
    private   MediaPlayer mediaPlayer;
    /**
     * Refreshed from the "Swipe" preference just before each PlayVoiceMusic call, which reads this
     * field rather than the preference.
     */
    public       String isSwipe;

    private     ImageView imageNoRecording;
    private     CardView cv_buttonPlayAll;
    private      TextView text1, text2;

    private MoveAnimationClass moveAnimationClass;
    private SharedPreferanceManager sharedPreferanceManager;
    private PrefValues prefValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);

        findViews();
        recyclerView();
        buttonClick();


    }

    /**
     * Must run after findViews, because the listeners are attached to fields it fills; an
     * exception here skips every listener after the failing one.
     */
    private void buttonClick(){

        try {

            buttonPlayAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Util.analytics(RecordingActivity.this,"Recording_playAll");
                    try {
                        Intent intent = new Intent(RecordingActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // The new activity is only created after this click handler returns, so
                        // these preferences are already stored when it starts.
                        sharedPreferanceManager.saveStringForMedia("Recording");
                        prefValues.setSharedPreferencesDefault("ASMR","recording");
                        prefValues.setSharedPreferencesDefault("isButton","All");
                    } catch (Exception e) {
                    }
                }
            });

            layout_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            rlRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // The flag is written before the launch request so it is in place when
                        // HomeActivity starts.
                        prefValues.setSharedPreferencesDefaultBool("StartRecording",true);
                        Intent intent = new Intent(RecordingActivity.this, HomeActivity.class);
                        startActivity(intent);


                    } catch (Exception e) {
                    }

                }
            });
        }catch (Exception e){}

    }

    /**
     * Builds a new list and a new adapter on every call, so it is safe to repeat after a delete or
     * on resume. If listFiles returns null, Arrays.sort throws and the catch leaves the screen
     * unchanged.
     */
    private void recyclerView(){
        try {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
            fileList = new ArrayList<>();

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            // getDir creates the private directory if it does not exist yet, so a first run yields
            // an empty array rather than a missing folder.
            File directory = cw.getDir("Affirmations", Context.MODE_PRIVATE);
            File[] files = directory.listFiles();

            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // Ascending by modification time, oldest first; the loop below reverses it.
                    return Long.valueOf(o1.lastModified()).compareTo(o2.lastModified());
                }
            });

            // newest recordings first
            fileList.addAll(Arrays.asList(files));
            // Inserting each file at index 0 reverses the order: times 10, 20, 30 become 30, 20,
            // 10.
            List<File> lst = new ArrayList<>();
            for (File file : fileList) {
                lst.add(0, file);
            }
            fileList.clear();
            fileList.addAll(lst);


            // With no recordings, the hint texts, image and record button show and the list and
            // play-all card hide; the else branch does the opposite.
            if (fileList.isEmpty()) {

                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                imageNoRecording.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                cv_buttonPlayAll.setVisibility(View.GONE);
                rlRecording.setVisibility(View.VISIBLE);
            } else {

                imageNoRecording.setVisibility(View.GONE);
                text1.setVisibility(View.GONE);
                text2.setVisibility(View.GONE);
                rlRecording.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                cv_buttonPlayAll.setVisibility(View.VISIBLE);

                // This activity is passed as the OnSelectRec listener, so a row tap reaches
                // onSelected; the three callbacks handle pause, the options menu and a row click
                // that does nothing.
                adapter = new RecAdapter(getApplicationContext(), fileList, this, new RecAdapter.OnPause() {
                    @Override
                    public void pauseClick(int position) {
                        // Same stop-and-resume sequence as on completion and in onPause: drop the
                        // local player, resume App audio, then start the voice player only for
                        // "Left".
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer = null;
                        }
                        ((App) getApplicationContext()).audioplay();
                        isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                        if (isSwipe.equals("Left")) {
                            PlayVoiceMusic();
                        }
                    }
                }, new RecAdapter.Three_dots() {
                    @Override
                    public void dotsClick(int position) {

                        // The dialog reads the chosen name from the static RecAdapter.text, so the
                        // adapter must set it before calling back; the position is not used.
                        PopUp();

                    }
                }, new RecAdapter.Item_Layout() {
                    @Override
                    public void itemClick(int position) {


                    }
                });

                recyclerView.setAdapter(adapter);
            }
        }catch (Exception e){}
    }


    /**
     * Also creates the preference helpers that the listeners and playback callbacks use, so it has
     * to run before buttonClick and recyclerView.
     */
    private void findViews() {
        Util.analytics(this,"Recordings_view");
        try {
            recyclerView = findViewById(R.id.recyclerViewRecording);
            layout_back = findViewById(R.id.layout_back);
            imageNoRecording = findViewById(R.id.imageNoRecording);
            cv_buttonPlayAll = findViewById(R.id.cv_buttonPlayAll);
            buttonPlayAll = findViewById(R.id.buttonPlayAll);
            rlRecording = findViewById(R.id.rlRecording);
            text1 = findViewById(R.id.text1);
            text2 = findViewById(R.id.text2);

            moveAnimationClass = new MoveAnimationClass(this);
            moveAnimationClass.MyAnimationListenerupdown(imageNoRecording);
            recyclerView.hasFixedSize();
            sharedPreferanceManager = new SharedPreferanceManager(RecordingActivity.this);
            prefValues=new PrefValues(RecordingActivity.this);
        }catch (Exception e){}
    }


    /**
     * Shows a full-width, content-height dialog with a transparent background and a custom
     * animation, titled with the selected recording name.
     */
    private void PopUp() {

        try {

            final Dialog dialog = new Dialog(RecordingActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_recording);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.animation2;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

            final RelativeLayout buttonDelete = (RelativeLayout) dialog.findViewById(R.id.buttonDelete);
            final TextView txt = (TextView) dialog.findViewById(R.id.txt);

            txt.setText(RecAdapter.text);

            buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Util.analytics(RecordingActivity.this,"Recording_delete");

                    try {
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        File directory = cw.getDir("Affirmations", Context.MODE_PRIVATE);
                        File[] files = directory.listFiles();

                        // A recording is matched by name plus ".mp3"; for example, text "Morning"
                        // deletes "Morning.mp3". On a match, any local playback stops, the dialog
                        // closes and the list is rebuilt from disk.
                        String val = RecAdapter.text;
                        for (int i = 0; i < files.length; i++) {

                            if (files[i].getName().equals(val + ".mp3") && files[i].exists()) {
                                files[i].delete();

                                if (mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    mediaPlayer = null;
                                }
                                dialog.dismiss();
                                recyclerView();
                            }
                        }
                    }catch (Exception e){}
                }
            });




        }catch (Exception e){}


    }

    @Override
    public void onSelected(File file, int postion) {

        Util.analytics(this,"Recording_play");
        try {
            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            final File directory = cw.getDir("Affirmations", Context.MODE_PRIVATE);
            File[] files = directory.listFiles();

            String rec = directory + "/" + fileList.get(postion).getName();
            final String text=rec;


            if (!rec.equals("")) {
                App app = (App) getApplicationContext();

                app.stopMusic();
                app.stopMalePlayer();
                app.stopFemalePlayer();

                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // Any earlier player was stopped and released first; only one local player exists
                // at a time.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(text);
                    // prepare() loads the file synchronously, so start() below runs on a ready
                    // player unless an exception was printed here.
                    mediaPlayer.prepare();

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Notifies the adapter that playback ended, then restores background audio
                        // the same way a pause does.
                        adapter.onMediaPlayerComplete();

                        ((App) getApplicationContext()).audioplay();


                        isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
                        if (isSwipe.equals("Left")) {
                            PlayVoiceMusic();
                        }
                    }
                });

            }
        }catch (Exception e){}

    }



    @Override
    protected void onResume() {
        super.onResume();
        try {
                recyclerView();
        }catch (Exception e){}
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer = null;
            }
            ((App) getApplicationContext()).audioplay();
            isSwipe = prefValues.getSharedPreferencesDefault("Swipe");
            if (isSwipe.equals("Left")) {
                PlayVoiceMusic();
            }
        }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer = null;
            }
        }catch (Exception e){}
    }

    /**
     * Uses the isSwipe value that the caller just read; "ASMR" equal to "male" starts the male
     * player and any other value starts the female one.
     */
    private void PlayVoiceMusic(){

        try {
            App application = (App) getApplicationContext();
            String maleVoice;
            maleVoice = prefValues.getSharedPreferencesDefault("ASMR");


                if (isSwipe.equals("Left")) {
                    if (maleVoice.equals("male")) {
                        application.initializeMalePlayer();
                    } else {
                        application.initializeFemalePlayer();
                    }

                }

        }catch (Exception  e){}
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

        try {
            Util.analytics(RecordingActivity.this,"Recording_BACK");
        }catch (Exception e){}

    }
}
