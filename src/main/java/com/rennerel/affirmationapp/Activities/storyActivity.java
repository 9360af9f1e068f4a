/*
 * Shows a full-screen story background picked from saved preferences, under a close button that
 * ends the screen. Each time the screen resumes, it reads a type and a name from the private
 * "Pref_file" preferences and sends the name to the matching display method. The video, photo,
 * color and remote-image methods each make their own view visible and hide the others, so only one
 * background layer shows. Videos loop, images load through Glide, and color names map to color or
 * drawable resources. When the screen pauses, stops or is destroyed, it pauses the progress bar
 * and stops the speech held as static fields on pixsterStoriesActvity.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Util.Util;

import java.io.File;

public class storyActivity extends AppCompatActivity {
    /**
     * These four views plus the color layout are the possible background layers, and the display
     * methods switch their visibility so that only the chosen one shows.
     */
    ImageView imageViewStory;
    ImageView imageViewFromGStory;
    VideoView videoViewStory;
    RelativeLayout relativeLayoutStory;
    ImageView imageviewUnsplash_Story;
    Bitmap bitmap;
    ImageView img_crose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        findViews();
        Util.fullScreen(this);
        // The listener is attached after findViews because img_crose must already be looked up. If
        // it is null, the resulting exception is swallowed and the button does nothing.
        buttonClick();
    }

    private void buttonClick() {
        try{
            img_crose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }catch (Exception e){

        }
    }

    private void findViews() {
        try {
            imageViewStory=(ImageView)findViewById(R.id.imageview_Story);
            imageViewFromGStory=(ImageView)findViewById(R.id.imageviewOfGalleryStory);
            videoViewStory=(VideoView)findViewById(R.id.videoViewStory);
            relativeLayoutStory=(RelativeLayout)findViewById(R.id.layoutForBgStory);
            imageviewUnsplash_Story=(ImageView)findViewById(R.id.imageviewUnsplash_Story);

            img_crose=findViewById(R.id.img_crose);
            // Moves the close button to the top of its parent's drawing order so the background
            // layers in the same parent cannot cover it.
            img_crose.bringToFront();
        }catch (Exception e){

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the stored choice is read again
        // and a video starts again whenever the screen returns to the foreground.
        photoVideoPlay();
    }

    private void photoVideoPlay() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("Pref_file", MODE_PRIVATE);

            String type = sharedPreferences.getString("type", "");
            // The "nam" key holds a raw or drawable resource name, a color name or an image URL,
            // depending on "type".
            String name = sharedPreferences.getString("nam", "");

            // With nothing stored, the drawable "live2" is shown. An empty type then matches none
            // of the branches below, so nothing replaces it.
            if (type.equals("") && name.equals("")) {
                photoname("live2");
            }

            if (type.equals("video")) {
                videoname(name);
            } else if (type.equals("photo")) {
                photoname(name);
            } else if (type.equals("color")) {
                colorbg(name);
            } else if (type.equals("galleryImg")) {
                imageOfGallery(name);
            } else if (type.equals("unsplashImg")) {
                unsplashImage(name);
            }
        }catch (Exception e){

        }
    }
    private void unsplashImage(String url) {
        if (!url.isEmpty()) {
            videoViewStory.setVisibility(View.GONE);
            imageViewStory.setVisibility(View.GONE);
            relativeLayoutStory.setVisibility(View.GONE);
            imageViewFromGStory.setVisibility(View.GONE);
            imageviewUnsplash_Story.setVisibility(View.VISIBLE);

            // When online, the URL is loaded directly. When offline, a file from the app-private
            // "Atemp" directory is shown instead.
            if (App.isInternetConnected(getApplicationContext())) {
                Glide.with(this).load(url).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true).fitCenter().into(imageviewUnsplash_Story);
            } else {
                // Offline: show the locally stored copy
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Atemp", MODE_PRIVATE);
                File[] files = directory.listFiles();
                // Takes the first entry that listFiles returns. If the directory is empty or
                // cannot be listed, this throws, and the catch in photoVideoPlay ends the call
                // with the image view visible but still empty.
                String path = files[0].getPath();
                Glide.with(getApplicationContext()).load(path).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true).fitCenter().into(imageviewUnsplash_Story);
            }

        }
    }
    private void colorbg(String name) {
        if (name != null) {
            imageViewStory.setVisibility(View.GONE);
            videoViewStory.setVisibility(View.GONE);
            imageviewUnsplash_Story.setVisibility(View.GONE);
            relativeLayoutStory.setVisibility(View.VISIBLE);
            imageViewFromGStory.setVisibility(View.GONE);
            // Maps a stored name to a resource. For example, "cv_hapticBlue" gives Hapic_blue and
            // "rl_gradientpink" gives a drawable, not a color. A name that matches nothing keeps
            // the layout's current background.
            if (name.equals("green")) {
                relativeLayoutStory.setBackgroundResource(R.color.green);
            } else if (name.equals("cv_orange")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_orange);
            } else if (name.equals("cv_hapticBlue")) {
                relativeLayoutStory.setBackgroundResource(R.color.Hapic_blue);
            } else if (name.equals("cv_pink")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_pink);
            } else if (name.equals("cv_green")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_green);
            } else if (name.equals("cv_blue")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_blue);
            } else if (name.equals("rl_gradientpink")) {
                relativeLayoutStory.setBackgroundResource(R.drawable.cv_colorgradient);
            } else if (name.equals("cv_liteOrange")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_liteOrange);
            } else if (name.equals("cv_Yellow")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_yellow);
            } else if (name.equals("cv_babepink")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_babepink);
            } else if (name.equals("cv_purple")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_purple);
            } else if (name.equals("cv_ghreenshade")) {
                relativeLayoutStory.setBackgroundResource(R.color.cv_greenshade);
            } else if (name.equals("cv_black")) {
                relativeLayoutStory.setBackgroundResource(R.color.black);
            }

        } else {
            // The null case only sets a background and changes no visibility, so it does not hide
            // the other layers.
            relativeLayoutStory.setBackgroundResource(R.color.Hapic_blue);
        }
    }
    private void videoname(String name) {
        if (!name.isEmpty()) {
            int videoid = this.getResources().getIdentifier(name, "raw", getPackageName());
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + videoid);
            videoViewStory.setVideoURI(uri);
            videoViewStory.setVisibility(View.VISIBLE);
            imageViewStory.setVisibility(View.GONE);
            relativeLayoutStory.setVisibility(View.GONE);//For color
            imageviewUnsplash_Story.setVisibility(View.GONE);
            imageViewFromGStory.setVisibility(View.GONE);


            // Looping can only be set on the MediaPlayer, which exists once the video is prepared,
            // so it is set in this callback.
            videoViewStory.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setLooping(true);
                }
            });
            // start is called right away, and VideoView begins playback once preparation finishes.
            videoViewStory.start();
        }
    }
    private void photoname(String name) {
        if (!name.isEmpty()) {
            // Builds the same kind of resource URI as videoname, but from the drawable folder, and
            // hands it to Glide as a string.
            int imageid = this.getResources().getIdentifier(name, "drawable", getPackageName());
            String ImagePath = "android.resource://" + getPackageName() + "/" + imageid;

            // skipMemoryCache(true) makes every load bypass Glide's memory cache, though the
            // automatic disk cache may still serve the image.
            Glide.with(getApplicationContext()).load(ImagePath).
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true).fitCenter().into(imageViewStory);
            imageViewStory.setVisibility(View.VISIBLE);
            videoViewStory.setVisibility(View.GONE);
            relativeLayoutStory.setVisibility(View.GONE);//For color
            imageViewFromGStory.setVisibility(View.GONE);
            imageviewUnsplash_Story.setVisibility(View.GONE);

        }
    }
    private void imageOfGallery(String name) {
    }

    @Override
    protected void onStop() {
        try{
            // Pauses the shared progress bar. Speech is stopped and shut down only while it is
            // speaking. If any of these static fields is null, the exception is swallowed and
            // super still runs.
            pixsterStoriesActvity.segmentedProgressBar.pause();
            if(pixsterStoriesActvity.textToSpeech.isSpeaking()){
                pixsterStoriesActvity.textToSpeech.stop();
                pixsterStoriesActvity.textToSpeech.shutdown();
            }
        }catch (Exception e){

        }
        // The teardown runs before super.onStop, while the activity is still fully active.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            // Repeats the teardown from onPause and onStop, so whichever of these callbacks runs
            // first stops the speech and the progress bar.
            pixsterStoriesActvity.segmentedProgressBar.pause();
            if(pixsterStoriesActvity.textToSpeech.isSpeaking()){
                pixsterStoriesActvity.textToSpeech.stop();
                pixsterStoriesActvity.textToSpeech.shutdown();
            }

        }catch (Exception e){

        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // onPause is the earliest of the three callbacks, so speech usually stops here as soon
            // as the screen loses focus.
            pixsterStoriesActvity.segmentedProgressBar.pause();
            if(pixsterStoriesActvity.textToSpeech.isSpeaking()){
                pixsterStoriesActvity.textToSpeech.stop();
                pixsterStoriesActvity.textToSpeech.shutdown();
            }
        }catch (Exception e){

        }
        super.onPause();
    }
}
