/*
 * Static helpers shared by the app's screens. The preference helpers read and write the private
 * file "AffirmationPref" with apply(), and supply defaults for a reminder window of 7:00 to 19:00,
 * ten reminders and a seven-character day string. The Apply methods pick the home background: each
 * shows one of a VideoView, an ImageView or a colour RelativeLayout and hides the other two, and
 * the video and image paths also record "video" or "photo" through PrefValues so the choice can be
 * read back. The remaining helpers show rating and loader dialogs, log Firebase events, set AdMob
 * test devices, force immersive full screen and request audio and storage permissions. Many of the
 * UI helpers catch and drop their own exceptions.
 */
package com.rennerel.affirmationapp.Util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Util {
    /**
     * Holds the loader shown by startProgressBar so stopProgressBar can find it later; a second
     * start replaces the reference.
     */
    public static Dialog loader_dialog;
    public static Boolean IS_TEST_ADS = false;
    private static final String TAG = "JORDAN";
    public static String INSTAGRAM_PACKAGE_NAME = "com.instagram.android";

    /**
     * This and sharedPreferences_editer open "AffirmationPref", which is a different file from the
     * "Pref_Click" file PrefValues uses, so the same key in the two stores holds separate values.
     */
    public static SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences("AffirmationPref", Context.MODE_PRIVATE);
    }

    public static int getStatusBarHeight(Context context) {
        Resources myResources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and getDimensionPixelSize
        // then throws Resources.NotFoundException, which is not caught here.
        int idStatusBarHeight = myResources.getIdentifier("status_bar_height", "dimen", "android");

        return myResources.getDimensionPixelSize(idStatusBarHeight);

    }

    public static SharedPreferences.Editor sharedPreferences_editer(Context context) {
        // Each call gets a new editor; the put helpers below each end with apply(), which updates
        // memory at once and writes to disk in the background.
        return context.getSharedPreferences("AffirmationPref", Context.MODE_PRIVATE).edit();

    }

    public static void putSharedPreferences(Context context, String key, String data) {
        sharedPreferences_editer(context).putString(key, data).apply();
    }

    public static String getSharedPreferences(Context context, String key) {
        // A missing key reads as "", the same as a stored empty string.
        return sharedPreferences(context).getString(key, "");
    }

    public static void putStartReminderHour(Context context, String data) {
        sharedPreferences_editer(context).putString("startTimeReminderH", data).apply();
    }

    public static String getStartReminderHour(Context context) {
        // Hours and minutes are kept as strings; with nothing saved the window runs from "7":"00"
        // to "19":"00", so callers that parse them get 7, 0, 19 and 0.
        return sharedPreferences(context).getString("startTimeReminderH", "7");
    }


    public static void putStartReminderMinute(Context context, String data) {
        sharedPreferences_editer(context).putString("startTimeReminderM", data).apply();
    }

    public static String getStartReminderMinute(Context context) {
        return sharedPreferences(context).getString("startTimeReminderM", "00");
    }

    public static void putEndReminderHour(Context context, String data) {
        sharedPreferences_editer(context).putString("endTimeReminder", data).apply();
    }

    public static String getEndReminderHour(Context context) {
        return sharedPreferences(context).getString("endTimeReminder", "19");
    }


    public static void putEndReminderMinute(Context context, String data) {
        sharedPreferences_editer(context).putString("endTimeReminderM", data).apply();
    }

    public static String getEndReminderMinute(Context context) {
        return sharedPreferences(context).getString("endTimeReminderM", "00");
    }

    public static void putReminderNumberOfTime(Context context, String data) {
        sharedPreferences_editer(context).putString("numberOfTime", data).apply();
    }

    public static String getReminderNumberOfTime(Context context) {
        // Defaults to "10" when never set.
        return sharedPreferences(context).getString("numberOfTime", "10");
    }

    public static void putDayOfWeek(Context context, String data) {
        sharedPreferences_editer(context).putString("dayOfWeek", data).apply();
    }

    public static String getDayOfWeek(Context context) {
        // The default "1111111" is seven characters, each "1".
        return sharedPreferences(context).getString("dayOfWeek", "1111111");
    }

    public static boolean isApplicationInstalled(String appName, Activity context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when no package with that name is found,
            // which is turned into false; any other exception still propagates.
            packageManager.getPackageInfo(appName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Stores today's date and reports whether it differs from the last stored one
    public static boolean isNewDay(Context context) {
        // The pattern drops the time of day, so two calls on the same calendar date give equal
        // strings; 23:59 one day and 00:01 the next give different strings, and the second call
        // returns true. It uses the default locale and time zone.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        PrefValues values = new PrefValues(context);
        String oldDate = values.getOldDate();
        // The first call ever finds "" and counts as a new day, storing today so a second call on
        // the same date returns false.
        if (oldDate.equals("")) {
            values.setOldDate(today);
            return true;
        }
        if (oldDate.equals(today)) {
            return false;
        }
        // The date differs, so it is stored; only the first call on each new date returns true.
        values.setOldDate(today);
        return true;
    }

    /**
     * Shares the "AffirmationPref" file with the string keys, so the key must not clash with them;
     * an absent key reads back as 0.
     */
    public static void putTotalAlarm(Context context, String key, int data) {
        sharedPreferences_editer(context).putInt(key, data).apply();
    }

    public static int getTotalAlarm(Context context, String key) {
        return sharedPreferences(context).getInt(key, 0);
    }

    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View is used so getWindowToken is never called on
        // null; that view's token is null.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Shows a full-width custom rating dialog that back or an outside tap can close. Submit opens
     * a store page through ACTION_VIEW and Later only closes it; view, submit and later each log
     * their own analytics event. The context should be an Activity, since the Dialog needs an
     * activity window and startActivity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
     * which is not set.
     */
    public static void RatingDialog(Context context){
        Dialog ratingDialog = new Dialog(context);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setCancelable(true);
        ratingDialog.setContentView(R.layout.rating_dialog_1);
        ratingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ratingDialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so only width, height and animation change;
        // setAttributes has to follow for them to take effect.
        wmlp.copyFrom(ratingDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.windowAnimations = R.style.animation2;
        ratingDialog.getWindow().setAttributes(wmlp);
        ratingDialog.show();

        analytics(context.getApplicationContext(),"customrating_view");
        // These ids must exist in rating_dialog_1; otherwise findViewById gives null and
        // setOnClickListener throws.
        Button ratingSubmit_btn = (Button)ratingDialog.findViewById(R.id.ratingSubmit);
        TextView ratingLater_btn = (TextView)ratingDialog.findViewById(R.id.ratingTextLater);

        ratingSubmit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics(context.getApplicationContext(),"customrating_submit");
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.pixsterst.affirmationapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                ratingDialog.dismiss();

            }
        });

        ratingLater_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                analytics(context.getApplicationContext(),"customrating_later");
            }
        });
    }


    /**
     * Same dialog as RatingDialog, but neither back nor an outside tap closes it, so Submit or
     * Later is the only way out.
     */
    public static void RatingDialog_2(Context context){
        Dialog ratingDialog = new Dialog(context);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setCancelable(false);
        ratingDialog.setContentView(R.layout.rating_dialog_1);
        ratingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ratingDialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(ratingDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.windowAnimations = R.style.animation2;
        ratingDialog.getWindow().setAttributes(wmlp);
        ratingDialog.show();

        analytics(context.getApplicationContext(),"customrating_view");
        Button ratingSubmit_btn = (Button)ratingDialog.findViewById(R.id.ratingSubmit);
        TextView ratingLater_btn = (TextView)ratingDialog.findViewById(R.id.ratingTextLater);

        ratingSubmit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics(context.getApplicationContext(),"customrating_submit");
                // Store link for package id com.rennerel.affirmationapp.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.rennerel.affirmationapp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                ratingDialog.dismiss();

            }
        });

        ratingLater_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                analytics(context.getApplicationContext(),"customrating_later");
            }
        });
    }


    public static void analytics(Context context, String event){
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = null;
            // A null Bundle logs the event with no parameters; any exception is printed and
            // swallowed, so a logging failure never reaches the calling UI code.
            firebaseAnalytics.logEvent(event,bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Asks the Play review API for a review flow and launches it over the given activity only if
     * that request succeeds. The request is asynchronous, so this returns before any dialog
     * appears; failures at either step are ignored.
     */
    public static void open_App_inReviewdialog(Context context, Activity activity){

        try {
            ReviewManager manager = ReviewManagerFactory.create(context);
            if (manager != null){
                Task<ReviewInfo> flow = manager.requestReviewFlow();
                flow.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        manager.launchReviewFlow(activity, task.getResult());
                    }
                });
            }
        }catch (Exception e){

        }

    }

    public static boolean isPremium(Context context) {
        boolean result;

        PrefValues prefValues = new PrefValues(context);

        // Only the exact string "true" in "Pref_Click" counts; an absent key reads as "", and any
        // other text, such as "TRUE", gives false.
        if (prefValues.getSharedPreferencesDefault("isPremium").equals("true")) result = true ;
        else result = false ;

        return result;
    }


    // AdMob test device ids
    public static List<String> getDeviceList() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        List<String> testDeviceList = Arrays.asList(
               "0FB361D7A35B0AC6EFD6DA45F44A5B89",
                "323808BB77268C037E7915E5B1E89870",
                "CEB5FC2E788D10FBD292203570987B46",
                "8E0B8EFC385D11A5B0F53CD50E8AC221",
                "755326553183B978CD519D678CBB1EE1",
                "41D16AE3CCBFBD381347C686D8CB3027",
                "78935A4E92012D798ECB16622887D45D",
                "0B3AEF5AD9F76FE4DD4258807B2F4F57",
                 "1F9A2CF027D270CEC946C0D7961739E9",
                "532D966C842ED802C356FABE8B08527D",
                "7C6D86EBA7BD5971EE395060C1312DB3",
                "0C282ECA00E58B12FC86360CFC9BFC0C",
                "A0AFD5B66B246F66DCE8C68B5CF58E6C",
                "998192C0BAA932448C7960B0FDCE62F1",
                "0119758E238B5C137ED1FAA097FAD0C6"
                );

        return testDeviceList;
    }

    public static void adInit(){
        List<String> testDeviceList = getDeviceList();
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceList).build();
        // The configuration applies to ad requests made after this call, so adInit has to run
        // before ads load.
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * Hides the status and navigation bars and lays the activity out edge to edge, including into
     * a display cutout on API 28 and up. The listener puts the flags back one second after the
     * system reports the bars shown, so bars brought out by a swipe hide again. Any exception is
     * dropped.
     */
    public static void fullScreen(final Activity activity){

        try {
            final View decorview = activity.getWindow().getDecorView();
            decorview.setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A clear FULLSCREEN bit means the bars are visible again; the delay
                            // leaves them up for a second before they are hidden.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                // new Handler() binds to the calling thread's looper; this
                                // callback runs on the UI thread, so the Runnable runs there too.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        decorview.setSystemUiVisibility(
                                                View.SYSTEM_UI_FLAG_IMMERSIVE
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            activity.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    });

            decorview.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }


            Window window = activity.getWindow();
            final int flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, into the system
            // bar areas.
            window.setFlags(flags, flags);

        }catch (Exception e){

        }




    }




    /**
     * Plays a looping background video and makes the VideoView the only visible background layer.
     * "video1" and "video2" resolve to bundled raw resources through an android.resource URI, and
     * any other name is read as a file in the app-private "Videos" directory. An empty name
     * changes nothing; a null name throws inside the try, is dropped, and also changes nothing.
     */
    public static void ApplyVideo(Activity activity, String str, VideoView videoView, ImageView imageView, RelativeLayout backrl) {
        try {
            prefValues = new PrefValues(activity);
        if (!str.isEmpty()) {
            HomeActivity.deleteCache(activity);
            String path;
            if (str.equals("video1")||str.equals("video2")) {
                int id = activity.getResources().getIdentifier(str,"raw", activity.getPackageName());
                path = "android.resource://"+activity.getPackageName()+ "/" + id;
            } else {
                ContextWrapper cw = new ContextWrapper(activity);
                // getDir creates the directory if needed and prefixes its name with "app_" in the
                // app's data folder, so the path is that folder plus the stored file name.
                File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
                path = directory + "/" + str;
            }
            MediaController mediaController = new MediaController(activity);
            mediaController.setAnchorView(videoView);
            // Keeps the display awake while the video view is visible.
            videoView.setKeepScreenOn(true);
            videoView.setVideoPath(path);
            videoView.start();
            videoView.requestFocus();
            // Restarting on completion makes the video loop without end.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });
            // This is recorded only after playback starts, so an exception above leaves the
            // earlier unit in place.
            prefValues.setKEYUnit("video");

            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            backrl.setVisibility(View.GONE);


        }
        } catch (Exception e) {

        }

    }


    /**
     * Shows a still background through Glide and records "photo". The names "theme1" and "theme2"
     * are drawable resources, and any other name is a file in the app-private "Wallpapers"
     * directory. Unlike the other Apply methods this one has no try, so a null name throws to the
     * caller.
     */
    public static void ApplyImage( Activity activity,String imgName,ImageView imageView,VideoView videoView,RelativeLayout rxlayout) {

        prefValues = new PrefValues(activity);
        if (!imgName.isEmpty()) {
        String path;
        if (imgName.equals("theme1")||imgName.equals("theme2")) {
            int id = activity.getResources().getIdentifier(imgName, "drawable", activity.getPackageName());
            path = "android.resource://" + activity.getPackageName() + "/" + id;
            // skipMemoryCache(true) makes each call decode again instead of reusing a bitmap held
            // in memory, while the disk cache still applies; fitCenter scales the whole image to
            // fit inside the view.
            Glide.with(Realm.getApplicationContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(imageView);
        } else {
            ContextWrapper cw = new ContextWrapper(activity);
            File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
            path = directory + "/" +imgName;
            Glide.with(activity)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(imageView);
        }
        // Glide loads asynchronously, so the view is shown at once and filled in when the load
        // finishes.
        imageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        rxlayout.setVisibility(View.GONE);
        prefValues.setKEYUnit("photo");
        }
    }


    /**
     * Shows a solid colour or gradient on backrl and hides the image and video layers. Each known
     * name maps to a resource: "cv_hapticBlue" goes to R.color.Hapic_blue and "rl_gradientpink" to
     * the gradient drawable. An unknown name still swaps the visibilities but leaves backrl's
     * earlier background; a null name sets Hapic_blue without changing any visibility. Nothing is
     * stored in PrefValues here.
     */
    public static void ApplayColor(Activity activity, String colorName, ImageView imageView, VideoView videoView, RelativeLayout backrl) {
        try {
            if (colorName != null) {
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                backrl.setVisibility(View.VISIBLE);
                if (colorName.equals("green")) {
                    backrl.setBackgroundResource(R.color.green);
                } else if (colorName.equals("cv_orange")) {
                    backrl.setBackgroundResource(R.color.cv_orange);
                } else if (colorName.equals("cv_hapticBlue")) {
                    backrl.setBackgroundResource(R.color.Hapic_blue);
                } else if (colorName.equals("cv_pink")) {
                    backrl.setBackgroundResource(R.color.cv_pink);
                } else if (colorName.equals("cv_green")) {
                    backrl.setBackgroundResource(R.color.cv_green);
                } else if (colorName.equals("cv_blue")) {
                    backrl.setBackgroundResource(R.color.cv_blue);
                } else if (colorName.equals("rl_gradientpink")) {
                    backrl.setBackgroundResource(R.drawable.cv_colorgradient);

                } else if (colorName.equals("cv_liteOrange")) {
                    backrl.setBackgroundResource(R.color.cv_liteOrange);

                } else if (colorName.equals("cv_Yellow")) {
                    backrl.setBackgroundResource(R.color.cv_yellow);

                } else if (colorName.equals("cv_babepink")) {
                    backrl.setBackgroundResource(R.color.cv_babepink);

                } else if (colorName.equals("cv_purple")) {
                    backrl.setBackgroundResource(R.color.cv_purple);

                } else if (colorName.equals("cv_ghreenshade")) {
                    backrl.setBackgroundResource(R.color.cv_greenshade);

                } else if (colorName.equals("cv_black")) {
                    backrl.setBackgroundResource(R.color.black);

                }
            }else {
                backrl.setBackgroundResource(R.color.Hapic_blue);
            }
        }catch (Exception e){

        }
    }

    /**
     * Shows a wallpaper held as Base64 text: the string is decoded to bytes, then to a Bitmap,
     * which Glide scales into imageView. Malformed Base64 makes decode throw
     * IllegalArgumentException, which is caught here, and the views stay unchanged. No unit is
     * recorded.
     */
    public static void ApplayGalleryImg(Activity activity, String encodedWallPaper, ImageView imageView, VideoView videoView, RelativeLayout backrl) {
        try {
            if (!encodedWallPaper.isEmpty()) {
                byte[] decodedString = Base64.decode(encodedWallPaper, Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeStream(new ByteArrayInputStream(decodedString));
                Glide.with(activity)
                        .asBitmap()
                        .load(b)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                backrl.setVisibility(View.GONE);
            }
        }catch (Exception e ){

        }
    }

    /**
     * Loads a remote photo by URL when App.isInternetConnected reports a connection, and otherwise
     * falls back to the first file in the app-private "Atemp" directory. listFiles gives no set
     * order, so with several files any one may be chosen; with none, list[0] throws, the catch
     * drops it and the views stay as they were.
     */
    public static void ApplyunsplashImg(Activity activity, String ophotoUrl, ImageView imageView, VideoView videoView, RelativeLayout backrl) {
        try {
            if (!ophotoUrl.isEmpty()) {
                if (App.isInternetConnected(activity)){

                    Glide.with(activity)
                            .load(ophotoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter()
                            .into(imageView);
                }else {
                    ContextWrapper cw= new ContextWrapper(activity);
                    File directory= cw.getDir("Atemp", Context.MODE_PRIVATE);
                    File[] list= directory.listFiles();
                    Glide.with(activity)
                            .load(list[0].getPath())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter()
                            .into(imageView);

                }
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                backrl.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }


    public static void startProgressBar(Context context) {
        // Each call builds a new full-screen, transparent loader with no title and stores it in
        // loader_dialog; only outside taps are blocked, so back can still cancel it.
        loader_dialog = new Dialog(context);
        loader_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader_dialog.setContentView(R.layout.loader);
        loader_dialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws here, before show(), if the dialog has no window.
        Objects.requireNonNull(loader_dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        loader_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        loader_dialog.show();

    }
    public static void stopProgressBar() {
        try {
            // Does nothing when no loader was started or it is already closed; any exception from
            // dismiss is dropped.
            if (loader_dialog != null && loader_dialog.isShowing()) {
                loader_dialog.dismiss();
            }
        }catch (Exception e){

        }

    }

    /**
     * Static; set by ApplyVideo, ApplyImage and assignPermission.
     */
    public static PrefValues prefValues;
    /**
     * Requests audio, read storage and write storage together whenever any of them is missing or
     * the matching "Pref_Click" flag is false. An i of 1 checks "isRecordingPermitionGranted", 2
     * checks "isStoragePermitionGranted", and any other value does nothing. i is also the request
     * code, so the activity gets 1 or 2 in onRequestPermissionsResult.
     */
    public static void assignPermission( Activity mainActivity, int i){
        try {
            prefValues = new PrefValues(mainActivity);
            String[] permission={Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (i==1 ){
                if (!hasPermissions(permission)|| !prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted")){
                    ActivityCompat.requestPermissions(mainActivity, permission, i);
                }
            }else if (i==2){
                if (!hasPermissions(permission)|| !prefValues.getSharedPreferencesDefaultBool("isStoragePermitionGranted")){
                    ActivityCompat.requestPermissions(mainActivity, permission, i);
                }
            }
        }catch (Exception e){

        }
    }
    /**
     * Returns true only if every named permission is granted, checked against Realm's application
     * context. If that context is null, permissions is null or no names are given, it returns true
     * without checking; hasPermissions() with no arguments is true.
     */
    public static  boolean hasPermissions(String... permissions) {
        if (Realm.getApplicationContext() != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(Realm.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }




}
