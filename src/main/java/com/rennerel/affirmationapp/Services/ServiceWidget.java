/*
 * App widget provider that shows a random affirmation quote over a user-chosen background and text
 * colour, and schedules its own refreshes. Requests come in through onReceive (custom broadcasts
 * carrying widget ids) or onUpdate, and both end in update. For each widget, update builds
 * RemoteViews, applies the background with ApplyPhotoVideo and the text colour with fontColor, and
 * sets a random quote from DatabaseHelper and a tap intent to HomeActivity. It then pushes the
 * views and, according to the "click_value" preference, posts a delayed re-run on the shared
 * Handler. onDeleted clears that Handler's pending runs.
 */
package com.rennerel.affirmationapp.Services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class ServiceWidget extends AppWidgetProvider {

    /**
     * An intent carrying WIDGET_IDS_KEY is treated as a refresh for those ids. If it also carries
     * WIDGET_DATA_KEY, it goes straight to update instead of onUpdate, which ends in the same
     * call.
     */
    public static final String WIDGET_DATA_KEY = "mywidgetproviderwidgetdata";
    public static final String WIDGET_IDS_KEY ="mywidgetproviderwidgetids";
    /**
     * Bound to the looper of the thread that creates this provider. updateByTime and onDeleted
     * share it within one provider instance.
     */
    final Handler handler = new Handler();
    /**
     * Overwritten on every loop pass in update; it only ever holds the last intent built.
     */
    PendingIntent configPendingIntent;

    //internally called to update the widget//
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Intents without WIDGET_IDS_KEY, such as the system's standard widget broadcasts, go
            // to super.onReceive, which dispatches them to onUpdate, onDeleted and similar. Any
            // exception here is swallowed.
            if (intent.hasExtra(WIDGET_IDS_KEY)) {
                int[] ids = intent.getExtras().getIntArray(WIDGET_IDS_KEY);
                if (intent.hasExtra(WIDGET_DATA_KEY)) {
                    this.update(context, AppWidgetManager.getInstance(context), ids);
                } else {
                    this.onUpdate(context, AppWidgetManager.getInstance(context), ids);
                }
            } else {
                super.onReceive(context, intent);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            this.update(context, appWidgetManager, appWidgetIds);
        } catch (Exception e) {
        }
    }
    public void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            PrefValues prefValues = new PrefValues(context);
            // Read once before the loop. It picks the refresh interval applied to every widget
            // below.
            String click = prefValues.getSharedPreferencesDefault("click_value");
            // There may be multiple widgets active, so update all of them
            for (int appWidgetId : appWidgetIds) {
                // Fresh RemoteViews for each widget id, so no settings carry over between widgets.
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                PrefValues prefValue = new PrefValues(context);
                // Receives the whole id array because the Glide targets in the "unsplashImg"
                // branch push their bitmap to all those widgets once it has loaded.
                ApplyPhotoVideo(context,remoteViews,appWidgetIds);
                fontColor(context, remoteViews);

                App realmRef = (App) Realm.getApplicationContext();
                DatabaseHelper databaseHelper = new DatabaseHelper(context);
                ArrayList<GlobalAffirm> globalAffirmRandom = databaseHelper.generateRandomlist();

                // nextInt(size) returns 0..size-1; for example, a list of 5 gives an index from 0
                // to 4. An empty list makes nextInt throw, and the outer catch then ends the
                // update for this widget and all remaining ones.
                remoteViews.setTextViewText(R.id.appwidget_text, globalAffirmRandom.get(new Random().nextInt(globalAffirmRandom.size())).getQuote());

                //For click event of widget//
                Intent intent = new Intent(context, HomeActivity.class);
                // Request code 0 means all widgets share one PendingIntent, refreshed in place.
                // FLAG_IMMUTABLE is required from Android 12 (S).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    configPendingIntent = PendingIntent.getActivity(context,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }else{
                    configPendingIntent = PendingIntent.getActivity(context,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(R.id.widgetParent, configPendingIntent);

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                 // Switch cases to check the need to widget updates //
                 switch (click) {
                     // Interval constants are milliseconds: "1_Hour" posts after 3,600,000,
                     // "30_Minutes" after 1,800,000 and "12_Hour" after 43,200,000. Any other
                     // value, including empty, schedules nothing. Each widget in the loop
                     // re-posts, but updateByTime clears the Handler first, so only the last post
                     // survives, and it refreshes every id.
                     case "1_Hour":
                         updateByTime(context, AlarmManager.INTERVAL_HOUR, appWidgetIds);
                         break;
                     case "30_Minutes":
                         updateByTime(context, AlarmManager.INTERVAL_HALF_HOUR, appWidgetIds);
                         break;
                     case "12_Hour":
                         updateByTime(context, AlarmManager.INTERVAL_HALF_DAY, appWidgetIds);
                         break;
                 }
                 // Cleared after each widget is redrawn from the current settings.
                 prefValue.setSharedPreferencesDefaultBool("isThemeUpdate",false);

            }
        } catch (Exception e) {
        }
    }

    // This function will implement the updates for that particular duration
    public void updateByTime(Context context, long timeInterval, int[] appWidgetIds) {
        try {
            // Dropping every pending runnable keeps repeated calls from stacking timers. The
            // posted runnable calls update, which calls updateByTime again, so the refresh repeats
            // for as long as this Handler lives.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                update(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }, timeInterval);

        } catch (Exception e) {
        }
        }

    // This function will help to change the Background of the  widget //
    private void ApplyPhotoVideo(Context context,RemoteViews rv,int[] appWidgetIds) {
        // The background is chosen from the "type" and "nam" keys. When both are empty, the
        // bundled live1 image is shown, and the switch below then matches no case.
        SharedPreferences prefs = context.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
        String mztype = prefs.getString("type", "");
        String mzName = prefs.getString("nam", "");
        if (mztype.equals("") && mzName.equals("")) {
            try {
                rv.setImageViewResource(R.id.imageviewWidget, R.drawable.live1);
                rv.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
                rv.setViewVisibility(R.id.layoutWidget, View.GONE);
            } catch (Exception ignored) {
            }
        }
        // Every branch except "color" shows imageviewWidget and hides layoutWidget. "color" does
        // the reverse.
        switch (mztype) {
            case "photo" :
                if (!mzName.isEmpty() )
                {
                    try {
                        if (mzName.equals("theme1") || mzName.equals("theme2") ) {
                            int resId = context.getResources().getIdentifier(mzName, "drawable", context.getPackageName());
                            rv.setImageViewUri(R.id.imageviewWidget, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId));
                        } else {
                            // Other names are files in the app-private "Wallpapers" directory. A
                            // missing file leaves the image unset, yet the view is still made
                            // visible.
                            ContextWrapper cw = new ContextWrapper(Realm.getApplicationContext());
                            File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                            File imagePath = new File(directory + "/" + mzName);
                            if (imagePath.exists()) {
                                Bitmap b = BitmapFactory.decodeFile(imagePath.getAbsolutePath());
                                rv.setImageViewBitmap(R.id.imageviewWidget,b);
                            }

                        }
                    }catch (Exception ignored){
                    }
                    rv.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
                    rv.setViewVisibility(R.id.layoutWidget, View.GONE);
                }
                break;

           case "video":
                if (!mzName.isEmpty())
                    try {
                        PrefValues prefValue = new PrefValues(context);
                        HomeActivity.deleteCache(context);

                        // "video1" and "video2" use a drawable id stored as the int preference
                        // "videoThum". Other names use "<name>_thumbnail" in the "Videos"
                        // directory.
                        if (mzName.equals("video1") || mzName.equals("video2") ){
                            rv.setImageViewResource(R.id.imageviewWidget, prefValue.getSharedPreferencesDefaultInt("videoThum"));
                        }else {
                        ContextWrapper cw = new ContextWrapper(Realm.getApplicationContext());
                        File directory = cw.getDir("Videos", Context.MODE_PRIVATE);

                        File imagePath = new File(directory + "/" + mzName + "_thumbnail");
                        if (imagePath.exists()) {
                            Bitmap bt = BitmapFactory.decodeFile(imagePath.getAbsolutePath());
                            rv.setImageViewBitmap(R.id.imageviewWidget, bt);
                        }
                        }
                        rv.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
                        rv.setViewVisibility(R.id.layoutWidget, View.GONE);
                    } catch (Exception ignored) {
                    }
                break;

                // online: load the image URL; offline: load the first cached file //
                case "unsplashImg" :
                    try {
                        if (!mzName.isEmpty()) {
                            // Online, mzName is loaded as a URL. Glide fills the target
                            // asynchronously, after updateAppWidget has run, and AppWidgetTarget
                            // then pushes the bitmap to all ids itself.
                            if (App.isInternetConnected(context)) {
                                AppWidgetTarget appWidgetTarget = new AppWidgetTarget(context, R.id.imageviewWidget, rv, appWidgetIds) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        super.onResourceReady(resource, transition);
                                    }
                                };
                                Glide.with(context.getApplicationContext()).asBitmap().load(mzName).into(appWidgetTarget);
                            } else {
                                try {
                                    ContextWrapper cw = new ContextWrapper(Realm.getApplicationContext());
                                    File directory = cw.getDir("Atemp", Context.MODE_PRIVATE);
                                    // Offline, the first entry that listFiles returns from "Atemp"
                                    // is loaded. An empty directory makes files[0] throw, which
                                    // reaches the outer catch and skips the visibility changes.
                                    File[] files = directory.listFiles();
                                    AppWidgetTarget appWidgetTarget = new AppWidgetTarget(context, R.id.imageviewWidget, rv, appWidgetIds) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            super.onResourceReady(resource, transition);
                                        }
                                    };
                                    Glide.with(context.getApplicationContext()).asBitmap().load(files[0].getPath()).into(appWidgetTarget);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                            rv.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
                            rv.setViewVisibility(R.id.layoutWidget, View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                case "color" :
                    try {
                        if (!mzName.isEmpty()){
                            rv.setViewVisibility(R.id.imageviewWidget, View.GONE);
                            rv.setViewVisibility(R.id.layoutWidget, View.VISIBLE);
                            // Maps stored colour names to colour or drawable resources. An unknown
                            // name leaves layoutWidget visible with whatever background it already
                            // has.
                            switch (mzName) {
                                case "green" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.green);
                                    break;
                                case "cv_orange" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_orange);
                                    break;
                                case "cv_hapticBlue" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.Hapic_blue);
                                    break;
                                case "cv_pink" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_pink);
                                    break;
                                case "cv_green" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_green);
                                    break;
                                case "cv_blue" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_blue);
                                    break;
                                case "rl_gradientpink" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.drawable.cv_colorgradient);
                                    break;
                                case "cv_liteOrange" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_liteOrange);
                                    break;
                                case "cv_Yellow" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_yellow);
                                    break;
                                case "cv_babepink" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_babepink);
                                    break;
                                case "cv_purple" :
                                rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_purple);
                                    break;
                                case "cv_ghreenshade" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_greenshade);
                                    break;
                                case "cv_black" :
                                    rv.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.black);
                                    break;
                            }
                        }
                    }catch (Exception ignored){
                    }

                    break;

            case "galleryImg" :
                try {
                    if (!mzName.isEmpty()) {
                        // Here mzName holds Base64-encoded image bytes; flag 0 is Base64.DEFAULT.
                        // If decodeStream cannot decode them, it returns null, the next call
                        // throws, and the catch leaves the views as they were.
                        byte[] decodedBytes = Base64.decode(mzName, 0);

                        Bitmap mBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(decodedBytes));
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                        rv.setImageViewBitmap(R.id.imageviewWidget, mBitmap);
                        rv.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
                        rv.setViewVisibility(R.id.layoutWidget, View.GONE);
                    }
                } catch (Exception ignored) {
                }
                break;
       }

    }

    // This is function will help to apply font color to the widget //
    private void fontColor(Context context, RemoteViews rv) {
        try {
            PrefValues prefValues = new PrefValues(context);
            String colorName = prefValues.getSharedPreferencesDefault("TXT_COLOR");
            // Maps stored text-colour names to hex colours. An empty or unknown name leaves the
            // layout's default text colour.
            if (!colorName.equals("")) {
                switch (colorName) {
                    case "cv_txtwhite":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#FFFFFF"));
                        break;

                    case "cv_txtblack":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#000000"));
                        break;

                    case "cv_txtorange":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#F25A58"));
                        break;

                    case "cv_txthapticBlue":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#48ADC4"));
                        break;

                    case "cv_txtpink":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#FFC7F7"));
                        break;

                    case "cv_txtgreen":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#C7E6C8"));
                        break;

                    case "cv_txtblue":
                        rv.setTextColor(R.id.appwidget_text, Color.parseColor("#4F52E6"));
                        break;

                }
            }

        } catch (Exception ignored) {
        }
    }

    // This method is called every time a widget has been deleted from the App Widget host; pending updates are cancelled //
    @Override
    public void onDeleted(Context context, int[] appWidgetId) {
        super.onDeleted(context, appWidgetId);
        // Clears every pending run of this instance, not only those for the deleted ids.
        handler.removeCallbacksAndMessages(null);
    }

}
