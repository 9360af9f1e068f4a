/*
 * Shows a list of affirmation quotes as timed full-screen stories, one segment of a segmented
 * progress bar per quote. Finishing the last segment, or swiping down, closes the screen and may
 * open a review prompt. onCreate binds the views, wires the sound toggles, takes the quote list
 * from the application object, starts the bar and attaches the tap and touch handlers. Each time a
 * segment before the last completes, the bar is set up again with the next index in count. The
 * quote can be read aloud by a TextToSpeech engine held in a static field and rebuilt for each
 * reading, and on resume the background, font and text colour are applied from shared preferences.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.carlosmuvi.segmentedprogressbar.CompletedSegmentListener;
import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class pixsterStoriesActvity extends AppCompatActivity {
    private App mApp;
    private ArrayList<GlobalAffirm> storyList;
    /**
     * Static and shared with other code; the completion listener sets it to null and sagment_init
     * looks the view up again from the layout.
     */
    public static SegmentedProgressBar segmentedProgressBar;
    private ImageView iv_showImage, iv_share;
    /**
     * Index into storyList of the quote on screen, also used as the number of segments marked done
     * when the bar is set up again.
     */
    private int count = 0;
    private View view_back, view_next;
    /**
     * While true, taps on the back or next areas step the story; the touch handler sets it false
     * after a press held over 500 ms, so the following click only resumes.
     */
    private boolean isPausesBack = true;
    /**
     * Time in milliseconds of the last ACTION_DOWN, used to measure how long a press lasted.
     */
    private long then = 0;
    private ProgressBar progress_circular;

    PrefValues prefValues;
    private TextView tv_quotes;
    Typeface typeface;
    RelativeLayout offIcon, onIcon, img_crose;
    /**
     * Sound-on state; every handler that changes it also sets isOfficone to the opposite value.
     */
    boolean isOnIcon = true;
    boolean isOfficone = false;
    /**
     * Duration in milliseconds that playSegment gives each segment; 5500 unless the "val" extra
     * changes it.
     */
    int time = 5500;
    ConstraintLayout cl_progressStory;
    /**
     * Created only by textotspeech, so it is null until the first reading; most handlers check for
     * null before stopping it.
     */
    public static TextToSpeech textToSpeech;
    /**
     * Reset to 0 in sagment_init and raised in stories_DataLoaded, so a quote is read aloud only
     * on the first load after each setup.
     */
    int speakCount = 0;
    LinearLayout iv_shareLaout;
    Bundle params;
    /**
     * Holds the bitmap last decoded from a gallery image string.
     */
    Bitmap bitmap;

    String val;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pixsterstories);


        // Views must be found before listeners attach to them, and setData must run before
        // sagment_init because the segment count comes from storyList.size().
        findView();
        isButtonClick();
        setData();
        sagment_init();
        setClicks_Listeners();
        Util.fullScreen(this);
        ToolbarFun();

    }

    private void ToolbarFun() {

        try {

            // Pushes the progress row below the status bar by giving it a top margin equal to the
            // status bar height; if this throws, the layout stays as inflated.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
            int statusBar_Height = Util.getStatusBarHeight(pixsterStoriesActvity.this);
            params.setMargins(0, statusBar_Height, 0, 0);
            cl_progressStory.setLayoutParams(params);

        } catch (Exception ignored) {
        }
    }

    private void isButtonClick() {
        // Closing goes through onBackPressed, which also pauses the bar and stops speech.
        img_crose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Turning sound off swaps the icons and stops speech, but keeps the engine so it can be
        // stopped or replaced later.
        onIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOnIcon = false;
                isOfficone = true;
                offIcon.setVisibility(View.VISIBLE);
                onIcon.setVisibility(View.GONE);

                if (textToSpeech != null) {
                    textToSpeech.stop();
                }


            }
        });

        // Turning sound on reads the current quote right away instead of waiting for the next
        // segment.
        offIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOnIcon = true;
                isOfficone = false;

                onIcon.setVisibility(View.VISIBLE);
                offIcon.setVisibility(View.GONE);
                textotspeech();

            }
        });
    }

    private void setClicks_Listeners() {

        try {
            segmentedProgressBar.resume();
            segmentedProgressBar.setCompletedSegmentListener(new CompletedSegmentListener() {
                @Override
                public void onSegmentCompleted(int segment) {
                    // When the listener's segment value equals the list size the run is over. Any
                    // other value becomes the new count, so completing segment 2 leads to
                    // storyList.get(2) being shown.
                    if (segment == storyList.size()) {


                        if (textToSpeech.isSpeaking()) {
                            textToSpeech.stop();
                        }

                        // finish only requests closing, so the activity is still usable as a
                        // context while the review check runs.
                        finish();
                        openRatingDialog();
                    } else {
                        isPausesBack = true;
                        count = segment;
                        segmentedProgressBar.pause();
                        // The bar is paused and its reference cleared, then sagment_init finds the
                        // view again, restores count completed segments and plays the next one
                        // after 500 ms.
                        segmentedProgressBar = null;
                        sagment_init();

                    }

                }

            });
            // Both halves share one touch listener that pauses on press; because it returns false
            // for plain taps, the click listeners below still fire.
            view_back.setOnTouchListener(onTouchListener);
            view_next.setOnTouchListener(onTouchListener);


            // In stepping mode, going back shuts the speech engine down, so textotspeech must
            // build a new one before anything is spoken again; at count 0 there is no earlier
            // segment to return to.
            view_back.setOnClickListener(v -> {
                if (isPausesBack) {
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        textToSpeech.shutdown();

                    }

                    if (count != 0) {
                        segmentedProgressBar.decrementCompletedSegments();
                    }

                } else {
                    segmentedProgressBar.resume();
                    isPausesBack = true;
                }
            });

            // Next either advances one segment or, after a long press, resumes and reads the quote
            // again if sound is on and nothing is being spoken.
            view_next.setOnClickListener(v -> {
                if (isPausesBack) {
                    segmentedProgressBar.incrementCompletedSegments();
                } else {
                    segmentedProgressBar.resume();
                    isPausesBack = true;
                    if (isOnIcon && !textToSpeech.isSpeaking()) {
                        textotspeech();
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    float startY, endY;
    /**
     * Touch listener for both tap areas: a press pauses the story and speech, and the release
     * decides between resume, hold handling and a swipe-down close.
     */
    View.OnTouchListener onTouchListener = (v, event) -> {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start Y is kept so ACTION_UP can measure a downward swipe.
                startY = event.getY();
                segmentedProgressBar.pause();
                then = System.currentTimeMillis();
                if (System.currentTimeMillis() - then > 500) {
                    isPausesBack = false;
                }
                if (textToSpeech != null) {
                    textToSpeech.stop();
                }
                // Returning false keeps the gesture going so a click can follow.
                return false;


            case MotionEvent.ACTION_UP:
                segmentedProgressBar.resume();
                endY = event.getY();
                // Because the click listener runs after this returns false, a press held longer
                // than 500 ms turns the same release into a resume instead of a step.
                if (System.currentTimeMillis() - then > 500) {
                    isPausesBack = false;
                }
                if (isOnIcon) {
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }

                }
                // swipe down closes the stories
                if ((int) endY - (int) startY > 200) {
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }

                    // Y values are truncated to int before subtracting; a press at 300 released at
                    // 550 gives 250, which is over 200 and closes the stories.
                    finish();
                    openRatingDialog();
                    // Returning true consumes the release, so no click also steps the story.
                    return true;
                }


                return false;


        }
        return false;
    };

    private void setData() {
        try {
            mApp = (App) getApplicationContext();
            storyList = new ArrayList<>();


            // The list comes from the application object; its size sets the segment count and
            // count indexes into it.
            storyList = mApp.getRandomlist();

        } catch (Exception ex) {

            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }

            // If the list cannot be obtained the screen closes at once.
            finish();


        }
    }

    private void findView() {
        try {

            prefValues = new PrefValues(getApplicationContext());
            iv_showImage = findViewById(R.id.iv_showImage);
            onIcon = findViewById(R.id.imageSoundOn);
            cl_progressStory = findViewById(R.id.cl_progressStory);
            offIcon = findViewById(R.id.imageSoundOff);
            iv_shareLaout = findViewById(R.id.iv_showLayout);
            img_crose = findViewById(R.id.img_crose);
            // Raises the close button above its siblings so it draws over the tap areas.
            img_crose.bringToFront();
            view_back = findViewById(R.id.view_back);
            view_next = findViewById(R.id.view_next);
            progress_circular = findViewById(R.id.progress_circular);
            iv_share = findViewById(R.id.iv_share);
            tv_quotes = findViewById(R.id.tv_quotes);
            // The share button stays hidden on this screen.
            iv_share.setVisibility(View.GONE);

        } catch (Exception ex) {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }


            finish();

        }
    }


    private void sagment_init() {
      try {
          // The "val" extra sets segment length: "5" gives 11800 ms, "10" gives 10500 ms, any
          // other value 5500 ms, and a missing extra keeps the current time. It is read again on
          // every setup.
          val = getIntent().getStringExtra("val");


          if (val != null) {
              if (val.equals("5")) {
                  time = 11800;
              }
              else if (val.equals("10")) {
                  time = 10500;
              } else {
                  time = 5500;
              }
          }
          // Resetting here lets the next stories_DataLoaded call read the new quote once.
          speakCount = 0;
          segmentedProgressBar = findViewById(R.id.segmented_progressbar);
          // One segment per quote.
          segmentedProgressBar.setSegmentCount(storyList.size());//.SetSegments Count using data count


          // After 500 ms on the main thread, the bar is restored and played. With count 2 and time
          // 11800, two segments show as done and the third fills over 11.8 seconds.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {

                  segmentedProgressBar.setCompletedSegments(count);

                  segmentedProgressBar.playSegment(time);


                  stories_DataLoaded();

              }
          }, 500);
      }catch (Exception e){
      }
    }


    public void stories_DataLoaded() {
       try {
           speakCount++;

           progress_circular.setVisibility(View.VISIBLE);
           // The bar is paused while the quote is set, then resumed.
           segmentedProgressBar.pause();
           iv_share.setVisibility(View.GONE);


           // An index past the list end throws and is swallowed by the catch below, leaving the
           // text as it was.
           tv_quotes.setText(storyList.get(count).getQuote());

           progress_circular.setVisibility(View.GONE);
           segmentedProgressBar.resume();

           // Speech starts only on the first load after setup and only while sound is on; with
           // sound off any ongoing speech is stopped.
           if (speakCount == 1) {
               if (isOnIcon && !isOfficone) {
                   textotspeech();
               } else if (!isOnIcon&&  isOfficone) {
                   if (textToSpeech != null) {
                       textToSpeech.stop();

                   }
               }
           }
       }catch (Exception e){
       }
    }

    /**
     * A new TextToSpeech engine replaces the previous one, which is shut down, on every call. Once
     * it initialises without error, it speaks the quote at the current `count` in UK English.
     * QUEUE_FLUSH drops anything still queued.
     */
    private void textotspeech() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);

                    // count is read when the engine finishes initialising, not when textotspeech
                    // was called, so a segment change in between means the newer quote is spoken.
                    String toSpeak = storyList.get(count).getQuote();

                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);

                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Background, font and text colour are applied on every resume, so choices made on other
        // screens show when the user returns.
        photoandvideoplay();
        fontsStyle();
        fontColor();
    }


    /**
     * Maps the stored text colour key to a fixed hex colour; an unknown key leaves the current
     * colour.
     */
    private void fontColor() {
        try {
            String txtcl = prefValues.getSharedPreferencesDefault("TXT_COLOR");
            if (txtcl != "") {
                if (txtcl.equals("cv_txtwhite")) {
                    tv_quotes.setTextColor(Color.parseColor("#FFFFFF"));
                } else if (txtcl.equals("cv_txtblack")) {
                    tv_quotes.setTextColor(Color.parseColor("#000000"));
                } else if (txtcl.equals("cv_txtorange")) {
                    tv_quotes.setTextColor(Color.parseColor("#F25A58"));
                } else if (txtcl.equals("cv_txthapticBlue")) {
                    tv_quotes.setTextColor(Color.parseColor("#48ADC4"));
                } else if (txtcl.equals("cv_txtpink")) {
                    tv_quotes.setTextColor(Color.parseColor("#FFC7F7"));
                } else if (txtcl.equals("cv_txtgreen")) {
                    tv_quotes.setTextColor(Color.parseColor("#C7E6C8"));
                } else if (txtcl.equals("cv_txtblue")) {
                    tv_quotes.setTextColor(Color.parseColor("#4F52E6"));
                }

            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds an asset path from the stored font key by removing a "_theme" or "_custom" suffix, so
     * "abc_theme" loads "font/abc.ttf". If loading fails, the caught exception leaves the typeface
     * unchanged.
     */
    private void fontsStyle() {
        try {
            String fontstyle = prefValues.getSharedPreferencesDefault("FONT_file");


            if (fontstyle != "") {
                String font = "";
                if (fontstyle.contains("_theme")) {
                    font = fontstyle.replace("_theme", "");
                } else if (fontstyle.contains("_custom")) {
                    font = fontstyle.replace("_custom", "");

                }
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/" + font + ".ttf");
                tv_quotes.setTypeface(myTypeface);


            }

        } catch (Exception e) {
        }

    }


    private void photoandvideoplay() {
        try {
            // The background choice is stored as a type under "type" and a value under "nam" in
            // the "Pref_file" preferences.
            SharedPreferences pref = getSharedPreferences("Pref_file", MODE_PRIVATE);
            String key = pref.getString("type", "");
            String name = pref.getString("nam", "");
            // With nothing stored, the bundled live1 drawable is shown as the default background.
            if (key.equals("") && name.equals("")) {
                RequestBuilder<Drawable> im = Glide.with(getApplicationContext()).load(R.drawable.live1).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                im.into(iv_showImage);
                iv_showImage.setVisibility(View.VISIBLE);
                iv_shareLaout.setVisibility(View.GONE);

            }

            // The type picks how "nam" is read: a video or photo name, a colour key, a Base64
            // image, or an image URL. Any other type leaves the background as it is.
            if (key.equals("video")) {
                ApplyVideo(name);
            } else if (key.equals("photo")) {
                ApplyImage(name);
            } else if (key.equals("color")) {
                colorbg(name);
            } else if (key.equals("galleryImg")) {
                imageOfGallery(name);
            } else if (key.equals("unsplashImg")) {
                unsplashImage(name);
            }


        } catch (Exception ex) {


        }
    }


    // for unsplash Image
    private void unsplashImage(String name) {
        try {

            if (!name.isEmpty()) {
                if (App.isInternetConnected(getApplicationContext())) {
                    RequestBuilder<Drawable> im = Glide.with(this).load(name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                    im.into(iv_showImage);
                } else {
                    // offline: fall back to the locally saved copy
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("Atemp", MODE_PRIVATE);
                    File[] path = directory.listFiles();

                    RequestBuilder<Drawable> im = Glide.with(getApplicationContext()).load(path[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                    im.into(iv_showImage);
                }
                iv_showImage.setVisibility(View.VISIBLE);
                iv_shareLaout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * "theme1" and "theme2" are resolved by name to drawable resources and loaded through an
     * android.resource URI; any other name is read from the private "Wallpapers" directory. This
     * method has no catch of its own, so its exceptions end in the catch of photoandvideoplay.
     */
    public void ApplyImage(String key) {
        if (!key.isEmpty()) {
            RequestBuilder<Drawable> im;
            if (key.equals("theme1") || key.equals("theme2")) {
                int resID = getResources().getIdentifier(key, "drawable", getPackageName());
                String r = "android.resource://" + getPackageName() + "/" + resID;
                {
                    im = Glide.with(getApplicationContext()).load(r).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                }
            } else {
                String filePath = new ContextWrapper(getApplicationContext()).getDir("Wallpapers", MODE_PRIVATE) + "/" + key;
                {
                    im = Glide.with(getApplicationContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                }
            }
            im.into(iv_showImage);
            iv_showImage.setVisibility(View.VISIBLE);
            iv_shareLaout.setVisibility(View.GONE);
            // Records "photo" as the current unit through prefValues after the image is applied.
            prefValues.setKEYUnit("photo");
        }

    }

    /**
     * Shows only a still thumbnail for the chosen video, not the video itself. Built-in videos use
     * the int resource stored under "videoThum"; others use "<name>_thumbnail" in the private
     * "Videos" directory.
     */
    public void ApplyVideo(String key) {
        try {
            if (!key.isEmpty()) {
                HomeActivity.deleteCache(this);
                RequestBuilder<Drawable> rb;
                if (key.equals("video1") || key.equals("video2")) {
                    int image = prefValues.getSharedPreferencesDefaultInt("videoThum");
                    rb = Glide.with(getApplicationContext()).load(image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                } else {
                    String filePath = new ContextWrapper(getApplicationContext()).getDir("Videos", MODE_PRIVATE) + "/" + key + "_thumbnail";
                    rb = Glide.with(getApplicationContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
                }
                rb.into(iv_showImage);
                iv_showImage.setVisibility(View.VISIBLE);
                iv_shareLaout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Hides the image and fills the layout with the colour or gradient named by the key; an
     * unknown key leaves the previous background, and null falls back to Hapic_blue.
     */
    private void colorbg(String name) {
        try {
            if (name != null) {
                iv_showImage.setVisibility(View.GONE);
                iv_shareLaout.setVisibility(View.VISIBLE);

                if (name.equals("green")) {
                    iv_shareLaout.setBackgroundResource(R.color.green);
                } else if (name.equals("cv_orange")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_orange);
                } else if (name.equals("cv_hapticBlue")) {
                    iv_shareLaout.setBackgroundResource(R.color.Hapic_blue);
                } else if (name.equals("cv_pink")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_pink);
                } else if (name.equals("cv_green")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_green);
                } else if (name.equals("cv_blue")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_blue);
                } else if (name.equals("rl_gradientpink")) {
                    iv_shareLaout.setBackgroundResource(R.drawable.cv_colorgradient);
                } else if (name.equals("cv_liteOrange")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_liteOrange);
                } else if (name.equals("cv_Yellow")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_yellow);
                } else if (name.equals("cv_babepink")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_babepink);
                } else if (name.equals("cv_purple")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_purple);
                } else if (name.equals("cv_ghreenshade")) {
                    iv_shareLaout.setBackgroundResource(R.color.cv_greenshade);
                } else if (name.equals("cv_black")) {
                    iv_shareLaout.setBackgroundResource(R.color.black);
                }
            } else {
                iv_shareLaout.setBackgroundResource(R.color.Hapic_blue);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The stored name holds image bytes as Base64, which are decoded into a Bitmap and handed to
     * Glide.
     */
    private void imageOfGallery(String name) {
     try {
         if (!name.isEmpty()) {
             byte[] decodedString = Base64.decode(name, Base64.DEFAULT);
             InputStream inputStream = new ByteArrayInputStream(decodedString);
             bitmap = BitmapFactory.decodeStream(inputStream);
             RequestBuilder<Bitmap> im = Glide.with(this).asBitmap().load(bitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter();
             im.into(iv_showImage);
             iv_showImage.setVisibility(View.VISIBLE);
             iv_shareLaout.setVisibility(View.GONE);
         }
     }catch (Exception e){
     }
    }

    @Override
    public void onPause() {

        // Pausing the bar and stopping speech keeps the story from running while the screen is
        // hidden; the engine itself is kept.
        super.onPause();// Always call the superclass method first
        try {

            segmentedProgressBar.pause();
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();


            }
        } catch (Exception ex) {

        }


    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            segmentedProgressBar.pause();
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();

            }
        } catch (Exception ex) {

        }
    }

    @Override
    protected void onDestroy() {
        // Speech is stopped here, but the static engine reference stays set.
        super.onDestroy();
        try {
            segmentedProgressBar.pause();
            if (textToSpeech != null) {
                textToSpeech.stop();

            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the bar is paused and speech stopped
        // afterwards.
        super.onBackPressed();
        try {
            segmentedProgressBar.pause();
            if (textToSpeech != null) {
                textToSpeech.stop();

            }
        } catch (Exception ex) {

        }
    }


    /**
     * Shows the in-app review only when "practicing_affirmation_first_time" is "1" and "rating_3"
     * is not yet set, then sets "rating_3" so the prompt appears at most once.
     */
    public void openRatingDialog() {


        if (!prefValues.getSharedPreferencesDefault("practicing_affirmation_first_time").equals("") && prefValues.getSharedPreferencesDefault("practicing_affirmation_first_time").equals("1") && !prefValues.getSharedPreferencesDefaultBool("rating_3")) {


            Util.open_App_inReviewdialog(getApplicationContext(), this);
            prefValues.setSharedPreferencesDefaultBool("rating_3", true);

        }

    }

}
