/*
 * Shows the audio files saved in the app-private "Affirmations" directory, newest first, and
 * switches between that list with its play-all card and an empty-state layout. onCreate binds the
 * views and helpers, loads the list, then wires the click listeners, and onResume loads it again
 * so files added or removed elsewhere show up on return. onPause stops the player held in
 * mediaPlayer if one is set, stops the app-wide ASMR sound and, when the saved swipe setting is
 * "Left", starts the male or female ASMR track. Every lifecycle step catches and drops exceptions,
 * so a missing view or preference leaves the screen partly set up instead of crashing it.
 */
package com.rennerel.affirmationapp.Setting.Activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.ImageAnimator;

import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.R;

import common.AnalyticsHelper;
import common.RecordingHelper;

import g.h_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import listeners.PlayAllClickListener;
import listeners.RecordingBackClickListener;
import listeners.RecordingEmptyClickListener;
import listeners.RecordingListener;

import prefs.PrefsHelper;

public class RecordingActivity extends h_2 implements RecordingListener
{
    public static final  int ZERO                =   0;


    /**
     * Rebuilt on every loadRecordings call and ordered newest-modified first; this list is the one
     * handed to the adapter.
     */
    public List<File>       recordingFiles;
    public RecordingAdapter adapter;
    public PrefsHelper      prefs;
    /**
     * Filled from the "Swipe" preference in onPause before playAudioForSwipe runs; that method
     * reads it directly, so it must be set first or the equals call throws into the catch.
     */
    public String           swipeDirection;
    public RelativeLayout   emptyLayout, backLayout;
    public RecyclerView     recyclerView;
    public MediaPlayer      mediaPlayer;
    public ImageView        noRecordingImage;
    public TextView         emptyTitleText,emptySubtitleText;
    public CardView         playAllCard;
    public Button           playAllButton;
    public RecordingHelper  recordingHelper;


    /**
     * Plays only when swipeDirection is "Left"; "male" in the "ASMR" preference picks the male
     * track, and any other value, including the empty default, picks the female one.
     */
    public final void playAudioForSwipe()
    {
        try {
            App app = (App) getApplicationContext();
            String isMaleFemaleSave = prefs.preferences.getString("ASMR", "");
            if (swipeDirection.equals("Left")) {
                if (isMaleFemaleSave.equals("male")) {
                    app.playMaleAsmr();
                } else {
                    app.playFemaleAsmr();
                }
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onBackPressed() {
        v.b();
        try {
            AnalyticsHelper.logEvent(this,"Recording_BACK");
            f.g_2.d(this);
        }
        catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        AnalyticsHelper.logEvent(this,"Recordings_view");
        try {
            recyclerView = findViewById(R.id.recyclerViewRecording);
            backLayout = findViewById(R.id.layout_back);

            noRecordingImage = findViewById(R.id.imageNoRecording);
            playAllCard = findViewById(R.id.cv_buttonPlayAll);
            playAllButton = findViewById(R.id.buttonPlayAll);

            emptyLayout = findViewById(R.id.rlRecording);
            emptyTitleText = findViewById(R.id.text1);
            emptySubtitleText = findViewById(R.id.text2);

            new ImageAnimator(this).animate(noRecordingImage);


            // Throws if the recycler view was not found, jumping to the catch before the helpers
            // below are created, so prefs stays null and later reads of it fail inside their own
            // catch blocks.
            Objects.requireNonNull(recyclerView);
            recordingHelper = new RecordingHelper(this);
            prefs = new PrefsHelper(this);

        }

        catch (Exception e){}

        // Called outside the try so the list still loads when a listener or helper above failed to
        // bind.
        loadRecordings();
        try {
            playAllButton.setOnClickListener(new PlayAllClickListener(this));
            backLayout.setOnClickListener(new RecordingBackClickListener(this));
            emptyLayout.setOnClickListener(new RecordingEmptyClickListener(this));
        }
        catch (Exception e){}
    }

    @Override
    public void onPause()
    {
        super.onPause();
        try {
            if (mediaPlayer != null)
            {
                mediaPlayer.stop();
                mediaPlayer = null;
            }
            App app = (App) getApplicationContext();
            app.stopAsmr();
            swipeDirection = prefs.preferences.getString("Swipe", "");
            if (swipeDirection.equals("Left")) {
                playAudioForSwipe();
            }
        }
        catch (Exception e){}
    }

    public final void loadRecordings()
    {
        try {
            // A grid with a span count of 1 lays the items out as one vertical column.
            LinearLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
            recyclerView.setLayoutManager(layoutManager);
            recordingFiles = new ArrayList<>();
            // getDir creates the directory when it does not exist yet, so a first launch gets an
            // empty listing rather than a missing folder.
            File affermationFolder = (new ContextWrapper(getApplicationContext())).getDir("Affirmations", Context.MODE_PRIVATE);

            // listFiles returns null if the path cannot be listed; the sort below would then throw
            // and the catch leaves the views as they were.
            File[] files = affermationFolder.listFiles();


            // Sorts oldest first by modification time, e.g. times 100, 300, 200 become 100, 200,
            // 300.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
                }
            });

            recordingFiles.addAll(Arrays.asList(files));
            List<File> tempList = new ArrayList();
            // Inserting each file at index 0 reverses the order, so 100, 200, 300 becomes 300,
            // 200, 100 and the newest recording is at the top.
            for (File fileToAdd2 : recordingFiles)
            {
                tempList.add(0, fileToAdd2);
            }
            recordingFiles.clear();
            recordingFiles.addAll(tempList);

            if (recordingFiles.isEmpty())
            {
                emptyTitleText.setVisibility(View.VISIBLE);
                emptySubtitleText.setVisibility(View.VISIBLE);
                noRecordingImage.setVisibility(View.VISIBLE);

                recyclerView.setVisibility(View.GONE);

                playAllCard.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                noRecordingImage.setVisibility(View.GONE);
                emptyTitleText.setVisibility(View.GONE);
                emptySubtitleText.setVisibility(View.GONE);

                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                playAllCard.setVisibility(View.VISIBLE);



                // The activity is passed as the RecordingListener; the three callbacks given here
                // have empty bodies, so clicks, stops and position changes cause no action at this
                // level.
                adapter = new RecordingAdapter(getApplicationContext(), recordingFiles, this, new RecordingAdapter.OnRecordingClickListener()
                {
                    @Override
                    public void onRecordingClick(File recordingFile, int layoutPosition) {

                    }
                }, new RecordingAdapter.OnPlaybackListener() {
                    @Override
                    public void onStopped()
                    {

                    }



                    @Override
                    public void action_play(String statuss, ImageView index) {

                    }
                }, new RecordingAdapter.OnPositionListener() {
                    @Override
                    public void onPositionSelected(int position)
                    {

                    }
                });
                // A new adapter is attached on each non-empty load; on an empty load the previous
                // adapter stays attached but the list is hidden.
                recyclerView.setAdapter(adapter);
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            {
                // Clearing the field after stopping makes the null checks here and in onPause skip
                // a player that was already stopped.
                if (mediaPlayer != null)
                {
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs after onCreate on first launch too, so the list is built twice then.
            loadRecordings();
        }
        catch (Exception e){}
    }


}
