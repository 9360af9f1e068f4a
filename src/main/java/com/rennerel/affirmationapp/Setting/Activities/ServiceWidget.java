/*
 * Draws the home-screen widget: a random affirmation over a background chosen from saved
 * preferences. updateWidgets builds one RemoteViews per widget id and calls updateWidgetContent
 * for the background (bundled drawable, saved thumbnail or wallpaper file, color resource, Base64
 * image, or an image loaded through Glide from the network or from a cached file). It then applies
 * the text color, takes the text from App.affirmations, adds a tap intent that opens HomeActivity
 * and pushes the views. It then queues the next refresh on an in-process Handler at the interval
 * saved under "click_value". onReceive routes broadcasts that carry widget ids to updateWidgets or
 * onUpdate, and onDeleted clears any pending refresh.
 */
package com.rennerel.affirmationapp.Setting.Activities;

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
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.Home.HomeActivity;
import com.rennerel.affirmationapp.R;

import common.Affirmation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class ServiceWidget extends AppWidgetProvider
{
    /**
     * Used both as the SharedPreferences mode, where 0 equals MODE_PRIVATE, and as the default
     * thumbnail value.
     */
    public static final int DEFAULT_VALUE              = 0;

    public PendingIntent clickPendingIntent;
    /**
     * Pending refreshes live only in this instance and its process; nothing persists them.
     */
    public final Handler handler                       = new Handler();
    public ArrayList<Affirmation> affirmations          = new ArrayList<>();

    /**
     * "type" in "Pref_file" picks the kind of background and "nam" picks which one; for example,
     * type "color" with nam "cv_pink" shows layoutWidget with the cv_pink color, hides the image
     * and returns early.
     */
    public final void updateWidgetContent(Context context, RemoteViews views, int[] appWidgetIds)
    {
        SharedPreferences sharedPref = context.getSharedPreferences("Pref_file", DEFAULT_VALUE);
        String nam = sharedPref.getString("nam", "");
        String type = sharedPref.getString("type", "");

        // With nothing saved, the bundled live1 image is shown; no branch below matches an empty
        // type, so control reaches the final visibility lines.
        if (type.equals("") && nam.equals(""))
        {
            views.setImageViewResource(R.id.imageviewWidget, R.drawable.live1);
            views.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
            views.setViewVisibility(R.id.layoutWidget, View.GONE);
        }

        if (type.equals("video"))
        {
            // An empty name returns before any background is set, leaving the layout's defaults.
            if (nam.isEmpty()) return;
            SharedPreferences prefsClick = context.getSharedPreferences("Pref_Click", DEFAULT_VALUE);
            SharedPreferences.Editor editor = prefsClick.edit();

            HomeActivity.clearAppCache(context);
            if (nam.equals("video1") || nam.equals("video2"))
            {
                // The two bundled videos use a drawable id saved under "videoThum" instead of a
                // file.
                int imgslide = prefsClick.getInt("videoThum", DEFAULT_VALUE);
                views.setImageViewResource(R.id.imageviewWidget, imgslide);
            }
            else
            {
                // Other videos expect a file named nam plus "_thumbnail" in the private "Videos"
                // directory; if it is absent the image is left unchanged.
                File videoFile = new File(new ContextWrapper(io.realm.a_2.x).getDir("Videos", Context.MODE_PRIVATE) + "/" + nam +"_thumbnail");
                if (videoFile.exists())
                {
                    Bitmap wallpaperImage = BitmapFactory.decodeFile(videoFile.getAbsolutePath());
                    views.setImageViewBitmap(R.id.imageviewWidget, wallpaperImage);
                }
            }
        }
        else if (type.equals("photo"))
        {
            if (nam.isEmpty()) return;

            if (nam.equals("theme1") || nam.equals("theme2"))
            {
                // Resolves the drawable named by nam and passes it as an android.resource URI of
                // the form scheme, package, id.
                int imgResource = context.getResources().getIdentifier(nam, "drawable", context.getPackageName());
                Uri imgUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + imgResource);
                views.setImageViewUri(R.id.imageviewWidget, imgUri);
            }
            else
            {
                // Any other photo name is read as a file name in the private "Wallpapers"
                // directory.
                File wallpaperFile = new File(new ContextWrapper(io.realm.a_2.x).getDir("Wallpapers", Context.MODE_PRIVATE) + "/" +nam);

                if (wallpaperFile.exists())
                {
                    Bitmap wallpaperImage = BitmapFactory.decodeFile(wallpaperFile.getAbsolutePath());
                    views.setImageViewBitmap(R.id.imageviewWidget, wallpaperImage);
                }
            }
        }
        else if (type.equals("color"))
        {
            if (nam.isEmpty()) return;
            views.setViewVisibility(R.id.imageviewWidget,View.GONE);
            views.setViewVisibility(R.id.layoutWidget,View.VISIBLE);

            if (nam.equals("cv_orange")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_orange);
            else if (nam.equals("cv_hapticBlue")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.Hapic_blue);
            else if (nam.equals("cv_pink")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_pink);
            else if (nam.equals("cv_green")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_green);
            else if (nam.equals("cv_blue")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_blue);
            else if (nam.equals("rl_gradientpink")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.drawable.cv_colorgradient);
            else if (nam.equals("cv_liteOrange")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_liteOrange);
            else if (nam.equals("cv_Yellow")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_yellow);
            else if (nam.equals("cv_babepink")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_babepink);
            else if (nam.equals("cv_purple")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_purple);
            else if (nam.equals("cv_ghreenshade")) views.setInt(R.id.layoutWidget, "setBackgroundResource", R.color.cv_greenshade);
            // Returns so the closing lines, which would show the image and hide the color layout,
            // are skipped.
            return;
        }
        else if (type.equals("galleryImg"))
        {
            if (nam.isEmpty()) return;
            // nam holds the image bytes in Base64; if they do not decode to a bitmap, decodeStream
            // returns null, compress then throws, and updateWidgets' catch stops that pass.
            byte[] decodedString = Base64.decode(nam, Base64.DEFAULT);
            InputStream inputStream = new ByteArrayInputStream(decodedString);
            Bitmap wallpaperImage = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            wallpaperImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
            views.setImageViewBitmap(R.id.imageviewWidget, wallpaperImage);
        }
        else if (type.equals("unsplashImg"))
        {
            if (nam.isEmpty())
            {
                return;
            }

            com.bumptech.glide.g_2 requestBuilder;
            s3.a_2 target;
            // The network check chooses between a remote load and the newest cached copy in
            // "Atemp".
            if (App.isNetworkAvailable(io.realm.a_2.x))
            {
                // The load finishes after updateWidgets has already pushed its views, so the
                // callback sets the bitmap and calls updateAppWidget for all ids itself.
                target = new s3.a_2(context, R.id.imageviewWidget, views, appWidgetIds)
                {
                    @Override
                    public void e(Object resource, t3.b_2 glideAnimation)
                    {
                        final Bitmap bitmap = (Bitmap) resource;

                        views.setImageViewBitmap(R.id.imageviewWidget, bitmap);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        appWidgetManager.updateAppWidget(appWidgetIds, views);
                    }
                };
                requestBuilder = com.bumptech.glide.b_2.d(context.getApplicationContext()).k();
                requestBuilder.V = nam;
                requestBuilder.X = true;
            }
            else
            {        // Image File
                // Uses the first entry listFiles returns, whose order is not guaranteed; an empty
                // or unreadable folder throws and ends this pass through the outer catch.
                File WalTempFolder = (new ContextWrapper(io.realm.a_2.x)).getDir("Atemp", Context.MODE_PRIVATE);
                File[] filesWal = WalTempFolder.listFiles();

                target = new s3.a_2(context, R.id.imageviewWidget, views, appWidgetIds)
                {
                    @Override
                    public void e(Object resource, t3.b_2 glideAnimation)
                    {
                        final Bitmap bitmap = (Bitmap) resource;

                        views.setImageViewBitmap(R.id.imageviewWidget, bitmap);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        appWidgetManager.updateAppWidget(appWidgetIds, views);
                    }
                };
                requestBuilder = com.bumptech.glide.b_2.d(context.getApplicationContext()).k();
                requestBuilder.z(filesWal[0].getPath());
            }

            requestBuilder.w(target);
        }
        // Reached by the video, photo, Base64 and network branches and by the empty default; all
        // of them end with the image shown and the color layout hidden.
        views.setViewVisibility(R.id.imageviewWidget, View.VISIBLE);
        views.setViewVisibility(R.id.layoutWidget, View.GONE);
    }

    /**
     * Maps the "TXT_COLOR" key in "Pref_Click" to one of seven fixed colors; any other value
     * leaves the layout's text color.
     */
    public final void applyTextColor(Context context, RemoteViews views)
    {
        try
        {
            SharedPreferences prefs = context.getSharedPreferences("Pref_Click", DEFAULT_VALUE);
            SharedPreferences.Editor edit = prefs.edit();
            String txtColor = prefs.getString("TXT_COLOR", "");

            if (txtColor != "")
            {
                if (txtColor.equals("cv_txtwhite"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#FFFFFF"));
                }
                else if (txtColor.equals("cv_txtblack"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#000000"));
                }
                else if (txtColor.equals("cv_txtorange"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#F25A58"));
                }
                else if (txtColor.equals("cv_txthapticBlue"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#48ADC4"));
                }
                else if (txtColor.equals("cv_txtpink"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#FFC7F7"));
                }
                else if (txtColor.equals("cv_txtgreen"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#C7E6C8"));
                }
                else if (txtColor.equals("cv_txtblue"))
                {
                    views.setTextColor(R.id.appwidget_text, Color.parseColor("#4F52E6"));
                }
            }
        }

        catch (Exception e){}
    }

        public void updateWidgets(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
        {
            try {
                SharedPreferences prefs = context.getSharedPreferences("Pref_Click", DEFAULT_VALUE);
                SharedPreferences.Editor edit = prefs.edit();
                // Read once for the whole call, so every widget id uses the same refresh interval.
                String click_valuesave = prefs.getString("click_value", "");

                for (int appWidgetId : appWidgetIds)
                {
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                    SharedPreferences prefsTheme = context.getSharedPreferences("Pref_Click", DEFAULT_VALUE);
                    SharedPreferences.Editor editorTheme = prefsTheme.edit();
                    boolean isThemeUpdate = prefsTheme.getBoolean("isThemeUpdate", false);

                    // Passes all ids, not just this one, so an async image load updates every
                    // widget.
                    updateWidgetContent(context, views, appWidgetIds);
                    applyTextColor(context, views);

                    affirmations = (((App) io.realm.a_2.x).affirmations);
                    Random rand = new Random();
                    // nextInt(n) returns 0 to n-1, so with 5 affirmations the index is 0 to 4;
                    // with none it throws, the catch ends the loop, and the remaining ids are not
                    // updated.
                    int randomIndex = rand.nextInt(affirmations.size());

                    views.setTextViewText(R.id.appwidget_text, affirmations.get(randomIndex).getText());
                    Intent clickIntent = new Intent(context, HomeActivity.class);
                    // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
                    if ( Build.VERSION.SDK_INT >= 31)
                    {
                        // Request code 0 with the same intent gives every widget the same
                        // PendingIntent; FLAG_UPDATE_CURRENT keeps it current instead of creating
                        // a new one.
                        clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    }
                    else
                    {
                        clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    }
                    views.setOnClickPendingIntent(R.id.widgetParent , clickPendingIntent);
                    appWidgetManager.updateAppWidget(appWidgetId, views);

                    // Intervals in ms: 12 h = 43,200,000, 1 h = 3,600,000, 30 min = 1,800,000. Each
                    // widget id's callback replaces the pending one, so one refresh stays queued.
                    if (click_valuesave.equals("12_Hour"))
                    {
                        scheduleUpdate(context, 43200000, appWidgetIds);
                    }
                    else if (click_valuesave.equals("1_Hour"))
                    {
                        scheduleUpdate(context, 3600000, appWidgetIds);
                    }
                    else if (click_valuesave.equals("30_Minutes"))
                    {
                        scheduleUpdate(context, 1800000, appWidgetIds);
                    }

                    // The flag is reset after each widget is drawn.
                    editorTheme.putBoolean("isThemeUpdate", false).commit();
                }
            } catch (Exception e) {
            }
        }

    /**
     * Removing all pending callbacks first means only the latest delay stays queued, whatever
     * widget requested it.
     */
    public void scheduleUpdate(final Context context, long delayMillis, final int[] appWidgetIds)
    {
        try {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> updateWidgets(context, AppWidgetManager.getInstance(context), appWidgetIds), delayMillis);
        }
        catch (Exception e){}
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        super.onDeleted(context, appWidgetIds);
        // Removing with a null token drops every pending refresh, including those queued for
        // widgets that remain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            // Broadcasts with this custom ids extra skip standard dispatch; with the data extra
            // they go straight to updateWidgets, without it through onUpdate, which also ends in
            // updateWidgets.
            if (intent.hasExtra("mywidgetproviderwidgetids"))
            {
                Bundle b = intent.getExtras();
                int[] appWidgetIds = b.getIntArray("mywidgetproviderwidgetids");
                if (intent.hasExtra("mywidgetproviderwidgetdata")) {
                    b = intent.getExtras();
                    String widgetdata = b.getString("mywidgetproviderwidgetdata");
                    updateWidgets(context, AppWidgetManager.getInstance(context), appWidgetIds);
                } else {
                    onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                }
            } else {
                // All other broadcasts go through AppWidgetProvider's normal handling, which calls
                // onUpdate and onDeleted.
                super.onReceive(context, intent);
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        try {
            updateWidgets(context, appWidgetManager, appWidgetIds);
        }
        catch (Exception e){}
    }

}
