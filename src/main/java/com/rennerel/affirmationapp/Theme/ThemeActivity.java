/*
 * Runs the theme picker screen. onCreate fills horizontal still, live and music lists and a
 * vertical speed list from parallel arrays, then wires the font, segmented-button, save and
 * seek-bar listeners and restores saved volumes. onResume re-checks purchases, re-highlights the
 * stored font and list type and binds to MusicService, which onPause unbinds. Saving a theme
 * commits the selected item and font, opens the home screen, rebuilds the player when a male or
 * female choice is stored and broadcasts a widget refresh interval. A broadcast receiver and the
 * service callback toggle or stop music, and a loaded interstitial ad is shown before a deferred
 * action runs.
 */
package com.rennerel.affirmationapp.Theme;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.h1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.Home.HomeActivity;
import com.rennerel.affirmationapp.MusicNotificationClasses.MusicService;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Setting.Activities.ServiceWidget;
import com.rennerel.affirmationapp.Theme.Custom.customThemeActivity;

import ads.AdsInitListener;
import model.AmbientMusic;
import utils.AnalyticsHelper;
import utils.GenderHelper;

import prefs.PrefsHelper;
import notification.MusicEventListener;
import notification.MusicNotifier;
import themeui.MusicControl;
import themeui.LiveItem;
import themeui.MusicItem;
import themeui.SpeedItem;
import themeui.StillItem;
import themeui.AsmrSelectListener;
import themeui.MainSelectListener;
import themeui.IndexedClickListener;
import themeui.SaveStillListener;
import themeui.SaveLiveListener;
import themeui.FontSelect1;
import themeui.FontSelect2;
import themeui.FontSelect3;
import themeui.FontSelect4;
import themeui.FontSelect5;
import themeui.FontSelect6;
import themeui.FontSelect7;
import themeui.FontSelect8;
import themeui.FontSelect9;
import themeui.FontSelect10;
import themeui.FontSelect11;
import themeui.FontSelect12;
import themeui.VolumeChangeListener;
import themeui.MusicVolumeChangeListener;
import transitions.ActivityTransition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends AppCompatActivity implements MusicControl, MusicEventListener, ServiceConnection, PurchasesUpdatedListener {

    // UI Components
    public CardView actionUpDownCard, mediaSpeedCard;
    /**
     * Tapping it fires IndexedClickListener with index 2; the custom and back layouts use indices
     * 0 and 1.
     */
    public ImageView arrowImage;
    /**
     * onRestart and onResume show this card and affirmMusicCard for a "Left" swipe setting and
     * hide both for "Right".
     */
    public ConstraintLayout speedCardLayout;
    /**
     * Still, live and music lists scroll horizontally and the speed list vertically; each gets its
     * own LinearLayoutManager in onCreate or setupMusicList.
     */
    public RecyclerView stillRecycler, musicRecycler, liveRecycler, speedRecycler;
    /**
     * fontLayout1 through fontLayout12 match the font keys in onResume by position, so fontLayoutN
     * is highlighted for the Nth key; previewerLayout is shrunk away by the close control and by
     * onStop, both of which re-enable the custom and back layouts.
     */
    public RelativeLayout customButtonLayout, backButtonLayout, fontLayout1, fontLayout2, fontLayout3,
            fontLayout4, fontLayout5, fontLayout6, fontLayout7, fontLayout8, fontLayout9,
            fontLayout10, fontLayout11, fontLayout12, previewCloseLayout, previewerLayout;
    /**
     * Each save method makes its button unclickable on entry, and onResume shows only the button
     * for the list type in use.
     */
    public Button saveLiveButton, saveStillButton;
    public VideoView previewVideo;
    public ImageView previewerImage;
    /**
     * previewText takes the typeface chosen by applyFont and is brought in front of the preview in
     * onCreate; speedText shows the stored "SpeedName" when one exists.
     */
    public TextView previewText, speedText;
    public CardView affirmMusicCard;

    /**
     * onResume sets mainButtonGroup to position 0 for stills and 1 for live videos;
     * updateAsmrButtons sets asmrButtonGroup to 0 for male and 1 for female.
     */
    public SegmentedButtonGroup mainButtonGroup, asmrButtonGroup;
    public SegmentedButton maleButton, femaleButton;

    // Adapters
    public StillAdapter stillAdapter;
    public LiveAdapter liveAdapter;
    public SpeedAdapter speedAdapter;
    /**
     * Adapters are created in onCreate; the music adapter is created again by every setupMusicList
     * call.
     */
    public MusicAdapter musicAdapter;

    // Ad
    public InterstitialAd interstitialAd;

    // Download dialogs
    public static ProgressDialog musicProgressDialog, themeProgressDialog, videoProgressDialog;
    /**
     * Static, so the three progress dialogs and this builder belong to the most recently created
     * instance; onCreate rebuilds all four with this activity as their context.
     */
    public static AlertDialog.Builder alertDialogBuilder;

    // Preferences
    public PrefsHelper prefsHelper;
    /**
     * Handle on the "Pref_file" store, the same file selectLiveTheme, selectStillTheme and
     * onResume open directly to write and read "nam" and "type".
     */
    public SharedPreferences sharedPrefs;

    // Theme data arrays
    public int[] themeDrawables = {
            R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4,
            R.drawable.theme5, R.drawable.theme6, R.drawable.theme7, R.drawable.theme8,
            R.drawable.theme9, R.drawable.theme10, R.drawable.theme11, R.drawable.theme12,
            R.drawable.theme13
    };
    /**
     * Parallel to themeDrawables: index i pairs drawable i with name i, and onCreate loops over
     * the drawables' length, so both arrays need the same 13 entries.
     */
    public String[] themeNames = {
            "theme1", "theme2", "theme3", "theme4", "theme5", "theme6", "theme7",
            "theme8", "theme9", "theme10", "theme11", "theme12", "theme13"
    };

    /**
     * Nine entries paired by index with liveNames; selectLiveTheme also reads this array by
     * adapter position to store the thumbnail id.
     */
    public int[] liveDrawables = {
            R.drawable.live1, R.drawable.live2, R.drawable.live3, R.drawable.live4,
            R.drawable.live5, R.drawable.live6, R.drawable.live7, R.drawable.live8,
            R.drawable.live9
    };
    public String[] liveNames = {
            "video1", "video2", "video3", "video4", "video5",
            "video6", "video7", "video8", "video9"
    };

    /**
     * musicDrawables, musicTitles and musicNames are read with one index in setupMusicList, so a
     * track added to one must be added to all three; index 0 is the "None" entry.
     */
    public int[] musicDrawables = {
            R.drawable.mus0, R.drawable.mus1, R.drawable.mus2, R.drawable.mus3,
            R.drawable.mus4, R.drawable.mus5, R.drawable.mus6, R.drawable.mus7,
            R.drawable.mus8, R.drawable.mus9, R.drawable.mus10, R.drawable.mus11,
            R.drawable.mus12, R.drawable.mus13, R.drawable.mus14, R.drawable.mus15,
            R.drawable.mus16
    };

    /**
     * One speed row is built per label, in this order.
     */
    public String[] speedLabels = {"Slower", "Slow", "Normal", "Fast", "Faster"};

    public String[] musicTitles = {
            "None", "Piano", "Sunset", "Relax", "Nature", "Flowing", "Space",
            "Mountains", "Waterfall", "Campfire", "Chill", "Rain", "Forest",
            "Zen", "Underwater", "Birds", "Wave"
    };

    public String[] musicNames = {
            "music0", "music1", "music2", "music3", "music4", "music5", "music6",
            "music7", "music8", "music9", "music10", "music11", "music12",
            "music13", "music14", "music15", "music16"
    };

    // Music service
    public BroadcastReceiver musicReceiver;
    /**
     * Set once in registerMusicReceiver; because it then stays non-null, registering the receiver
     * again later does not start MusicService a second time.
     */
    public Intent musicServiceIntent;
    /**
     * Fetched in registerMusicReceiver and used by stopMusicService to cancel notification id 1.
     */
    public NotificationManager notificationManager;
    /**
     * Both hold the application object cast to App; the cast fails unless the application object
     * is an App.
     */
    public App appContext;
    public App appForPlayer;
    /**
     * Volumes are stored as floats and shown here on a 0 to 100 scale; both stay null until
     * onCreate finds the views.
     */
    public SeekBar volumeSeekBar = null, musicVolumeSeekBar = null;
    public float speedValue;
    /**
     * Filled with two identical entries in onCreate.
     */
    public ArrayList<AmbientMusic> ambientMusicList = new ArrayList<>();
    /**
     * Playback state shared by togglePlayback, onMusicStopped and stopMusicService; togglePlayback
     * shows how the first two alternate.
     */
    public boolean wasPlayingBeforePause = false, isMusicPaused = false, musicServiceStopped = false;

    // Flags
    public boolean isFinishingForAd = false;
    /**
     * Playback position in milliseconds, saved when togglePlayback pauses and sought to when it
     * resumes.
     */
    public int musicPosition;
    /**
     * Widget refresh interval, normalised by the save methods to "Never", "1_Hour", "12_Hour" or
     * "30_Minutes".
     */
    public String clickValue = "";
    /**
     * True only when the "Switch" preference is set and is not "Off"; recomputed on each onResume.
     */
    public Boolean switchEnabled = true;

    // Preview
    public String savedPhoto, savedFont;
    public boolean isPreviewOpen = false;

    // Selection
    public static List<Integer> photoSelectedIds = new ArrayList<>();
    /**
     * Static lists shared by every instance; onCreate and setupMusicList hand these same list
     * objects to the adapters as selectedIds, so selections outlive adapter rebuilds.
     */
    public static List<Integer> videoSelectedIds = new ArrayList<>();
    public static List<Integer> musicSelectedIds = new ArrayList<>();

    // Data lists
    public ArrayList<LiveItem> liveItems;
    public ArrayList<StillItem> stillItems;
    public ArrayList<MusicItem> musicItems;
    public ArrayList<SpeedItem> speedItems;

    // Helpers
    public GenderHelper genderHelper;

    /**
     * Looks up the font resource for a stored key ending in "_theme" and sets it on the activity's
     * previewText; a key matching none of the twelve branches, such as one ending in "_custom",
     * leaves the typeface unchanged. savedFont must be non-null because equals is called on it.
     */
    public static void applyFont(ThemeActivity activity, String savedFont) {
        if (savedFont.equals("avenirnextbold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.avenirnextbold);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("timesbold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.timesbold);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("heavyequipment_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.heavyequipment);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("baloothambiregular_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.baloothambiregular);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("ilovechristmas_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.ilovechristmas);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("blendascript_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.blendascript);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("chalkboardbold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.chalkboardbold);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("dinalternatebold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.dinalternatebold);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("noteworthybold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.noteworthybold);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("markerfeltthin_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.markerfeltthin);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("smilen_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.smilen);
            activity.previewText.setTypeface(font);
        } else if (savedFont.equals("quicksandbold_theme")) {
            Typeface font;
            font = ResourcesCompat.getFont(activity, R.font.quicksandbold);
            activity.previewText.setTypeface(font);
        }
    }

    /**
     * Marks currentName as selected in the still-image adapter and redraws it; does nothing before
     * that adapter exists, and any exception from the adapter is swallowed.
     */
    public static void refreshMusicSelection(ThemeActivity activity, String currentName) {
        try {
            if (activity.stillAdapter != null) {
                activity.stillAdapter.selectedName = currentName;
                activity.stillAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same pattern as refreshMusicSelection, applied to the live-video adapter.
     */
    public static void refreshLiveSelection(ThemeActivity activity, String currentName) {
        try {
            if (activity.liveAdapter != null) {
                activity.liveAdapter.selectedName = currentName;
                activity.liveAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh BillingClient on each call, with pending purchases enabled and this activity
     * as purchase listener, and hands the connection result to SubscriptionCheck. That leads to
     * the subscription query and, when no subscription is active, the in-app query, each rewriting
     * "isPremium"; restore only decides whether a toast follows.
     */
    public void queryPurchases(Context context, boolean restore) {
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new SubscriptionCheck(this, billingClient, context, restore));
    }

    /**
     * Purchase updates reported to this listener are not acted on; premium state comes from the
     * queries.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }


    /**
     * Stores the chosen live item: its thumbnail id goes through prefsHelper under "videoThum",
     * and its name with type "video" goes into "Pref_file". position must index both liveDrawables
     * and liveItems; position 2, for example, stores the live3 drawable and the name "video3".
     */
    public final void selectLiveTheme(int position) {
        prefsHelper.editor.putInt("videoThum", liveDrawables[position]).commit();

        String liveFileName = liveItems.get(position).name;

        // apply() writes in the background, unlike the commit() calls through prefsHelper, which
        // write before returning.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("Pref_file", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("nam", liveFileName);
        editor.putString("type", "video");
        editor.apply();

        // The analytics event is logged only when the item has a name.
        if (liveFileName != null) {
            switch (liveFileName) {
                case "live1":
                case "live2":
                case "live3":
                case "live4":
                case "live5":
                case "live6":
                case "live7":
                case "live8":
                case "live9":
                    break;
            }
            AnalyticsHelper.logEvent(this, "thmename");
        }
    }

    /**
     * Stores the chosen still item's name with type "photo" in "Pref_file" and logs a readable
     * label for it; position 4, for example, reads "theme5" and logs "ThemesStill_ShootingStar". A
     * name outside theme1 to theme13 reaches the default branch.
     */
    public final void selectStillTheme(int position) {
        String themeName = stillItems.get(position).name;

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("Pref_file", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("nam", themeName);
        editor.putString("type", "photo");
        editor.apply();

        if (themeName != null) {
            switch (themeName) {
                case "theme1":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Leaves");
                    break;
                case "theme2":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Purple");
                    break;
                case "theme3":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Highway");
                    break;
                case "theme4":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Clouds");
                    break;
                case "theme5":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "ShootingStar");
                    break;
                case "theme6":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Nebula");
                    break;
                case "theme7":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Space");
                    break;
                case "theme8":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "GreenLeaves");
                    break;
                case "theme9":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "RiverFlow");
                    break;
                case "theme10":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "FoggyRoad");
                    break;
                case "theme11":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Mountains");
                    break;
                case "theme12":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "blueSky");
                    break;
                case "theme13":
                    AnalyticsHelper.logEvent(this, "ThemesStill_" + "Desert");
                    break;
                default:
                    AnalyticsHelper.logEvent(this, "");
                    break;
            }
        }
    }

    /**
     * Creates the receiver for "TRACKS_TRACKS" broadcasts, registers it, starts MusicService the
     * first time and fetches the notification manager. A "PLAY" action toggles playback through
     * onMusicStopped; the stop action clears the stored track, rebuilds the music list, runs
     * stopMusicService and stops the shared player. stopMusicService unregisters the receiver, and
     * onMusicStopped registers it again after that.
     */
    public final void registerMusicReceiver() {
        musicReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Senders must put the action under the "actionname" extra.
                String action = intent.getExtras().getString("actionname");
                if (action != null) {
                    switch (action) {
                        case "PLAY":
                            ThemeActivity.this.onMusicStopped();
                            break;
                        case "STOP ":
                            // The track name is committed as "None" before setupMusicList rebuilds
                            // the list, so the new adapter is created after the reset is stored.
                            prefsHelper.editor.putString("audioName", "None").commit();
                            setupMusicList();
                            stopMusicService();
                            if (App.mediaPlayer != null) {
                                App.mediaPlayer.stop();
                            }
                            break;
                    }
                }
            }
        };

        try {
            registerReceiver(musicReceiver, new IntentFilter("TRACKS_TRACKS"));

            if (musicServiceIntent == null) {
                musicServiceIntent = new Intent(getBaseContext(), MusicService.class);
                musicServiceIntent.setAction("");
                startService(musicServiceIntent);
            }

            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        } catch (Exception e) {
        }
    }

    /**
     * Shows the stored "ASMR" choice in asmrButtonGroup and makes the active segment unclickable,
     * so only the other one can be tapped. Only "male" selects position 0; any other value, female
     * or unset, selects position 1.
     */
    public final void updateAsmrButtons() {
        try {
            String asmrGender = prefsHelper.prefs.getString("ASMR", "");
            if (asmrGender.equals("male")) {
                asmrButtonGroup.setPosition(0);
                femaleButton.setClickable(true);
                maleButton.setClickable(false);
            } else {
                asmrButtonGroup.setPosition(1);
                femaleButton.setClickable(false);
                maleButton.setClickable(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs the action that was deferred behind an interstitial ad. "backAd" sets isFinishingForAd
     * first so onDestroy leaves the music service running; an unrecognised action string does
     * nothing.
     */
    public final void handleAdAction(String adAction) {
        switch (adAction) {
            case "saveAdStill":
                saveStillTheme();
                break;
            case "saveAdLive":
                saveLiveTheme();
                break;
            case "customButtonAd":
                startActivity(new Intent(this, customThemeActivity.class));
                ActivityTransition.playTransition(this);
                break;
            case "backAd":
                isFinishingForAd = true;
                finish();
                ActivityTransition.playTransition(this);
                break;
        }
    }

    /**
     * Saves a still theme in a fixed order: commit the selected item, commit the font, start the
     * home screen, rebuild the player for a stored male or female choice, then broadcast the
     * refresh interval to the widgets. openHome only requests the new activity, so the later steps
     * still run. An exception at any step skips the rest, and the button stays unclickable.
     */
    public final void saveStillTheme() {
        try {
            saveStillButton.setClickable(false);

            String photoName = prefsHelper.prefs.getString("photoName", "");

            // Custom backgrounds are not stored as a theme item
            if (!photoName.equals("Galleryimg") && !photoName.equals("UnsplashImg") && !photoName.equals("BgColor")) {
                // StillAdapter.selectedPosition is static; -1 means nothing is selected, in which
                // case no item is looked up.
                int position = StillAdapter.selectedPosition;
                StillItem item = position != -1 ? stillAdapter.items.get(position) : null;
                if (item != null) {
                    selectStillTheme(StillAdapter.selectedPosition);
                }
            }

            // The font is committed before openHome, so it is stored by the time the home screen
            // is requested.
            saveFont();
            openHome();

            // Handle gender analytics
            String asmrGender = prefsHelper.prefs.getString("ASMR", "");
            // Both branches release and recreate the shared player and record the choice; with no
            // "ASMR" value neither branch runs and the player is left as it was.
            if (asmrGender.equals("male")) {
                appContext.releasePlayer();
                appContext.initPlayer();
                genderHelper.saveGender("Male");
                AnalyticsHelper.logEvent(this, "Themes_male");
            } else if (prefsHelper.prefs.getString("ASMR", "").equals("female")) {
                appContext.releasePlayer();
                appContext.initPlayer();
                genderHelper.saveGender("Female");
                AnalyticsHelper.logEvent(this, "Themes_female");
            }

            // Widget update logic
            String clickValue = prefsHelper.prefs.getString("click_value", "");
            // "Never", "1_Hour" and "12_Hour" pass through; anything else becomes "30_Minutes", so
            // a stored "2_Hour" is sent as "30_Minutes".
            if (clickValue.equals("Never")) {
                this.clickValue = "Never";
            } else if (clickValue.equals("1_Hour")) {
                this.clickValue = "1_Hour";
            } else {
                this.clickValue = clickValue.equals("12_Hour") ? "12_Hour" : "30_Minutes";
            }

            // Collects the ids of every placed ServiceWidget so the update names them all.
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            ComponentName widgetComponent = new ComponentName(this, ServiceWidget.class);
            int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);

            Intent widgetIntent = new Intent();
            widgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Ids and interval travel under custom extra keys, which the widget provider has to
            // read by the same names.
            widgetIntent.putExtra("mywidgetproviderwidgetids", widgetIds);
            widgetIntent.putExtra("mywidgetproviderwidgetdata", this.clickValue);
            sendBroadcast(widgetIntent);

        } catch (Exception e) {
        }
    }

    /**
     * Live counterpart of saveStillTheme with the same step order and failure behaviour; it uses
     * LiveAdapter's static selection and selectLiveTheme, and logs the stored photo name first.
     */
    public final void saveLiveTheme() {
        try {
            saveLiveButton.setClickable(false);

            String photoName = prefsHelper.prefs.getString("photoName", "");
            Log.d("test_theme", "photoName 1: " + photoName);

            // Custom backgrounds are not stored as a theme item
            if (!photoName.equals("Galleryimg") && !photoName.equals("UnsplashImg") && !photoName.equals("BgColor")) {
                // -1 again means no live item is selected.
                int position = LiveAdapter.selectedPosition;
                LiveItem item = position != -1 ? liveAdapter.items.get(position) : null;
                if (item != null) {
                    selectLiveTheme(LiveAdapter.selectedPosition);
                }
            }

            saveFont();
            openHome();

            // Handle gender analytics
            String asmrGender = prefsHelper.prefs.getString("ASMR", "");
            if (asmrGender.equals("male")) {
                appContext.releasePlayer();
                appContext.initPlayer();
                genderHelper.saveGender("Male");
                AnalyticsHelper.logEvent(this, "Themes_male");
            } else if (prefsHelper.prefs.getString("ASMR", "").equals("female")) {
                appContext.releasePlayer();
                appContext.initPlayer();
                genderHelper.saveGender("Female");
                AnalyticsHelper.logEvent(this, "Themes_female");
            }

            // Widget update logic (same as still method)
            String clickValue = prefsHelper.prefs.getString("click_value", "");
            // Same interval normalisation as in saveStillTheme.
            if (clickValue.equals("Never")) {
                this.clickValue = "Never";
            } else if (clickValue.equals("1_Hour")) {
                this.clickValue = "1_Hour";
            } else {
                this.clickValue = clickValue.equals("12_Hour") ? "12_Hour" : "30_Minutes";
            }

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            ComponentName widgetComponent = new ComponentName(this, ServiceWidget.class);
            int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);

            Intent widgetIntent = new Intent();
            widgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            widgetIntent.putExtra("mywidgetproviderwidgetids", widgetIds);
            widgetIntent.putExtra("mywidgetproviderwidgetdata", this.clickValue);
            sendBroadcast(widgetIntent);

        } catch (Exception e) {
        }
    }

    /**
     * Turns the chosen font key into its index, 0 for "avenirnextbold_theme" up to 11 for
     * "quicksandbold_theme", logs "ThemesFonts" plus that index and commits the key as
     * "FONT_file". A key outside the list logs "ThemesFonts" with no index but is still stored.
     * With no font chosen, the stored value is left alone.
     */
    public final void saveFont() {
        try {
            if (savedFont != null) {
                String fontNumber = "";
                switch (savedFont) {
                    case "avenirnextbold_theme":
                        fontNumber = "0";
                        break;
                    case "timesbold_theme":
                        fontNumber = "1";
                        break;
                    case "heavyequipment_theme":
                        fontNumber = "2";
                        break;
                    case "baloothambiregular_theme":
                        fontNumber = "3";
                        break;
                    case "ilovechristmas_theme":
                        fontNumber = "4";
                        break;
                    case "blendascript_theme":
                        fontNumber = "5";
                        break;
                    case "chalkboardbold_theme":
                        fontNumber = "6";
                        break;
                    case "dinalternatebold_theme":
                        fontNumber = "7";
                        break;
                    case "noteworthybold_theme":
                        fontNumber = "8";
                        break;
                    case "markerfeltthin_theme":
                        fontNumber = "9";
                        break;
                    case "smilen_theme":
                        fontNumber = "10";
                        break;
                    case "quicksandbold_theme":
                        fontNumber = "11";
                        break;
                }
                AnalyticsHelper.logEvent(this, "ThemesFonts" + fontNumber);
                prefsHelper.editor.putString("FONT_file", savedFont).commit();
            } else {
                prefsHelper.prefs.getString("FONT_file", "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Commits "Navigate" as "theme" with commit(), which writes before returning, and only then
     * starts HomeActivity; this activity is not finished here.
     */
    public final void openHome() {
        prefsHelper.editor.putString("Navigate", "theme").commit();
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Requests an interstitial asynchronously; on success the field holds the ad, on failure it is
     * cleared, so showInterstitialAd then runs its action at once.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("test_ad", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ThemeActivity.this.interstitialAd = interstitialAd;
                Log.i("test_ad", "onAdLoaded");
            }
        });
    }

    /**
     * Rebuilds the music list from the three parallel arrays, creates a new MusicAdapter with
     * empty click and select listeners and this activity as its MusicControl, and reattaches the
     * shared selected-id list. Called from onCreate and again when a stop broadcast arrives; any
     * exception ends the rebuild silently.
     */
    public final void setupMusicList() {
        try {
            musicItems = new ArrayList<>();

            LinearLayoutManager horizontalLayoutManager =
                    new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            musicRecycler.setLayoutManager(horizontalLayoutManager);
            musicRecycler.setItemAnimator(new DefaultItemAnimator());

            for (int i = 0; i < musicDrawables.length; i++) {
                MusicItem item = new MusicItem();
                item.image = musicDrawables[i];
                item.title = musicTitles[i];
                item.name = musicNames[i];
                musicItems.add(item);
            }

            musicAdapter = new MusicAdapter(
                    getApplicationContext(),
                    musicItems,
                    new MusicAdapter.ItemClickListener() {

                    },
                    new MusicAdapter.ItemSelectListener() {

                    },
                    this
            );

            int firstVisible = horizontalLayoutManager.U0();
            // MusicAdapter.selectedPosition is static, so a selection made through an earlier
            // adapter carries over to this one.
            if (firstVisible == MusicAdapter.selectedPosition) {
                musicRecycler.e0(MusicAdapter.selectedPosition - 1);
            }
            int lastVisible = horizontalLayoutManager.V0();
            if (lastVisible == MusicAdapter.selectedPosition) {
                musicRecycler.e0(MusicAdapter.selectedPosition + 1);
            }

            musicAdapter.items = new ArrayList<>();
            musicAdapter.items = musicItems;
            musicAdapter.notifyDataSetChanged();

            musicRecycler.e0(MusicAdapter.selectedPosition - 1);

            musicRecycler.setNestedScrollingEnabled(false);
            musicRecycler.setAdapter(liveAdapter);
            musicRecycler.setAdapter(musicAdapter);
            musicAdapter.selectedIds = musicSelectedIds;
        } catch (Exception e) {
        }
    }


    /**
     * Sets isFinishingForAd before leaving so onDestroy skips stopMusicService and the music keeps
     * playing after the back press.
     */
    @Override
    public void onBackPressed() {
        try {
            isFinishingForAd = true;
            super.onBackPressed();
            ActivityTransition.playBackTransition(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before the findViewById lookups below.
        super.onCreate(bundle);
        setContentView(R.layout.activity_theme);
        AnalyticsHelper.logEvent(this, "Themes_view");
        // All views and helpers are looked up in this one try block; later steps outside any try,
        // such as the still list, seek bars and preview controls, need it to have completed.
        try {
            // Each new instance replaces the static progress dialogs and alert builder, so they
            // are built with this activity as context.
            themeProgressDialog = new ProgressDialog(this);
            themeProgressDialog.setTitle("Downloading theme");
            themeProgressDialog.setMessage("Loading...");
            themeProgressDialog.setIndeterminate(false);
            themeProgressDialog.setCanceledOnTouchOutside(false);
            videoProgressDialog = new ProgressDialog(this);
            videoProgressDialog.setTitle("Downloading video");
            videoProgressDialog.setMessage("Loading...");
            videoProgressDialog.setIndeterminate(false);
            videoProgressDialog.setCanceledOnTouchOutside(false);
            musicProgressDialog = new ProgressDialog(this);
            musicProgressDialog.setTitle("Downloading music");
            musicProgressDialog.setMessage("Loading...");
            musicProgressDialog.setIndeterminate(false);
            musicProgressDialog.setCanceledOnTouchOutside(false);
            alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setIcon(R.drawable.ic_aleart);
            alertDialogBuilder.setTitle("Internet Connection Alert");
            alertDialogBuilder.setMessage("Please Check Your Internet Connection");
            alertDialogBuilder.setPositiveButton("Close", null);
            // The application object must be an App for this cast and the one for appForPlayer.
            appContext = (App) getApplicationContext();
            FirebaseFirestore.getInstance();
            previewerImage = (ImageView) findViewById(R.id.previewer_image);
            previewerLayout = (RelativeLayout) findViewById(R.id.rl_previewer_image);
            previewText = (TextView) findViewById(R.id.textPreview);
            previewCloseLayout = (RelativeLayout) findViewById(R.id.imageviewClose);
            NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            previewVideo = (VideoView) findViewById(R.id.preview_video);
            volumeSeekBar = (SeekBar) findViewById(R.id.seekBar);
            musicVolumeSeekBar = (SeekBar) findViewById(R.id.seekBar2);
            SegmentedButton stillButton = (SegmentedButton) findViewById(R.id.layout_still);
            SegmentedButton liveButton = (SegmentedButton) findViewById(R.id.layout_live);
            maleButton = (SegmentedButton) findViewById(R.id.layout_male);
            femaleButton = (SegmentedButton) findViewById(R.id.layout_female);
            mainButtonGroup = (SegmentedButtonGroup) findViewById(R.id.segmentedButtonGroupMain);
            asmrButtonGroup = (SegmentedButtonGroup) findViewById(R.id.segmentedButtonGroupMain_2);
            stillRecycler = (RecyclerView) findViewById(R.id.recyclerviewStill);
            musicRecycler = (RecyclerView) findViewById(R.id.recyclerviewMusic);
            liveRecycler = (RecyclerView) findViewById(R.id.recyclerviewLive);
            speedRecycler = (RecyclerView) findViewById(R.id.speed_recyclerView);
            ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.cl_main);
            customButtonLayout = (RelativeLayout) findViewById(R.id.custom);
            saveStillButton = (Button) findViewById(R.id.buttonSave);
            saveLiveButton = (Button) findViewById(R.id.buttonSaveLive);
            fontLayout1 = (RelativeLayout) findViewById(R.id.rlFont1);
            fontLayout2 = (RelativeLayout) findViewById(R.id.rlFont2);
            fontLayout3 = (RelativeLayout) findViewById(R.id.rlFont3);
            fontLayout4 = (RelativeLayout) findViewById(R.id.rlFont4);
            fontLayout5 = (RelativeLayout) findViewById(R.id.rlFont5);
            fontLayout6 = (RelativeLayout) findViewById(R.id.rlFont6);
            fontLayout7 = (RelativeLayout) findViewById(R.id.rlFont7);
            fontLayout8 = (RelativeLayout) findViewById(R.id.rlFont8);
            fontLayout9 = (RelativeLayout) findViewById(R.id.rlFont9);
            fontLayout10 = (RelativeLayout) findViewById(R.id.rlFont10);
            fontLayout11 = (RelativeLayout) findViewById(R.id.rlFont11);
            fontLayout12 = (RelativeLayout) findViewById(R.id.rlFont12);
            prefsHelper = new PrefsHelper(this);
            genderHelper = new GenderHelper(this);
            actionUpDownCard = (CardView) findViewById(R.id.Action_UP_Down);
            mediaSpeedCard = (CardView) findViewById(R.id.media_speed);
            arrowImage = (ImageView) findViewById(R.id.arrow_image);
            backButtonLayout = (RelativeLayout) findViewById(R.id.backImageViewTheme);
            speedText = (TextView) findViewById(R.id.speedtxt);
            speedCardLayout = (ConstraintLayout) findViewById(R.id.cardViewSpeed);
            affirmMusicCard = (CardView) findViewById(R.id.affirm_Music);
            sharedPrefs = getSharedPreferences("Pref_file", MODE_PRIVATE);
            sharedPrefs.getString("video", "");
            appForPlayer = (App) getApplicationContext();
            // The male segment starts unclickable; updateAsmrButtons resets both segments from the
            // stored choice when onResume sees a "Left" swipe setting.
            maleButton.setClickable(false);
            new RecyclerView.f_2();
        } catch (Exception e) {
        }
        try {
            // IndexedClickListener receives one index per target: 0 for the custom layout, 1 for
            // back, 2 for the arrow.
            asmrButtonGroup.setOnClickedButtonListener(new AsmrSelectListener(this));
            mainButtonGroup.setOnClickedButtonListener(new MainSelectListener(this));
            customButtonLayout.setOnClickListener(new IndexedClickListener(this, 0));
            backButtonLayout.setOnClickListener(new IndexedClickListener(this, 1));
            arrowImage.setOnClickListener(new IndexedClickListener(this, 2));
        } catch (Exception e) {
        }

        stillItems = new ArrayList<>();
        LinearLayoutManager stillLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        stillRecycler.setLayoutManager(stillLayoutManager);
        stillRecycler.setItemAnimator(new DefaultItemAnimator());
        // Builds one StillItem per entry of themeDrawables, naming it from themeNames at the same
        // index.
        for (int i = 0; i < themeDrawables.length; i++) {
            StillItem item = new StillItem();
            item.image = themeDrawables[i];
            item.name = themeNames[i];
            stillItems.add(item);
        }
        savedPhoto = sharedPrefs.getString("photo", "");
        stillAdapter = new StillAdapter(getApplicationContext(), stillItems, savedPhoto,
                new StillClickListener(this, stillLayoutManager), new StillSelectListener(this));
        if (stillLayoutManager.U0() == StillAdapter.selectedPosition) {
            stillRecycler.e0(StillAdapter.selectedPosition - 1);
        }
        if (stillLayoutManager.V0() == StillAdapter.selectedPosition) {
            stillRecycler.e0(StillAdapter.selectedPosition + 1);
        }
        stillAdapter.items = stillItems;
        stillAdapter.notifyDataSetChanged();
        stillRecycler.e0(StillAdapter.selectedPosition - 1);
        stillRecycler.setHasFixedSize(true);
        stillRecycler.setNestedScrollingEnabled(false);
        stillRecycler.setAdapter(stillAdapter);
        stillAdapter.selectedIds = photoSelectedIds;
        saveStillButton.setOnClickListener(new SaveStillListener(this));
        // The music list is built right after the still list and catches its own errors.
        setupMusicList();

        try {
            liveItems = new ArrayList<>();
            LinearLayoutManager liveLayoutManager =
                    new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            liveRecycler.setLayoutManager(liveLayoutManager);
            liveRecycler.setItemAnimator(new DefaultItemAnimator());
            for (int i = 0; i < liveDrawables.length; i++) {
                LiveItem item = new LiveItem();
                item.image = liveDrawables[i];
                item.name = liveNames[i];
                liveItems.add(item);
            }
            // The live adapter takes four listeners: click, which also gets the layout manager,
            // then select, preview and download.
            liveAdapter = new LiveAdapter(getApplicationContext(), liveItems,
                    new LiveClickListener(this, liveLayoutManager), new LiveSelectListener(this),
                    new LivePreviewListener(this), new LiveDownloadListener(this));
            if (liveLayoutManager.U0() == LiveAdapter.selectedPosition) {
                liveRecycler.e0(LiveAdapter.selectedPosition - 1);
            }
            if (liveLayoutManager.V0() == LiveAdapter.selectedPosition) {
                liveRecycler.e0(LiveAdapter.selectedPosition + 1);
            }
            liveAdapter.items = new ArrayList<>();
            liveAdapter.items = liveItems;
            liveAdapter.notifyDataSetChanged();
            liveRecycler.e0(LiveAdapter.selectedPosition - 1);
            liveRecycler.setHasFixedSize(true);
            liveRecycler.setNestedScrollingEnabled(false);
            liveRecycler.setAdapter(liveAdapter);
            liveAdapter.selectedIds = videoSelectedIds;
            saveLiveButton.setOnClickListener(new SaveLiveListener(this));
        } catch (Exception e) {
        }

        try {
            speedItems = new ArrayList<>();
            speedRecycler.setLayoutManager(
                    new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            speedRecycler.setItemAnimator(new DefaultItemAnimator());
            // One SpeedItem per label, in speedLabels order.
            for (int i = 0; i < speedLabels.length; i++) {
                SpeedItem item = new SpeedItem();
                item.label = speedLabels[i];
                speedItems.add(item);
            }
            sharedPrefs.getString("speed", "");
            speedAdapter = new SpeedAdapter(getApplicationContext(), speedItems, new SpeedClickListener(this));
            speedAdapter.items = new ArrayList<>();
            speedAdapter.items = speedItems;
            speedAdapter.notifyDataSetChanged();
            speedRecycler.setAdapter(speedAdapter);
        } catch (Exception e) {
        }

        try {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.setting_background));
        } catch (Exception e) {
        }

        try {
            // Each font row has its own listener class, FontSelect1 for fontLayout1 through
            // FontSelect12 for fontLayout12.
            fontLayout1.setOnClickListener(new FontSelect1(this));
            fontLayout2.setOnClickListener(new FontSelect2(this));
            fontLayout3.setOnClickListener(new FontSelect3(this));
            fontLayout4.setOnClickListener(new FontSelect4(this));
            fontLayout5.setOnClickListener(new FontSelect5(this));
            fontLayout6.setOnClickListener(new FontSelect6(this));
            fontLayout7.setOnClickListener(new FontSelect7(this));
            fontLayout8.setOnClickListener(new FontSelect8(this));
            fontLayout9.setOnClickListener(new FontSelect9(this));
            fontLayout10.setOnClickListener(new FontSelect10(this));
            fontLayout11.setOnClickListener(new FontSelect11(this));
            fontLayout12.setOnClickListener(new FontSelect12(this));
        } catch (Exception e) {
        }

        ambientMusicList.add(new AmbientMusic("Ambient Music", "", R.drawable.flower, 1));
        ambientMusicList.add(new AmbientMusic("Ambient Music", "", R.drawable.flower, 1));
        // Registers the music receiver, which on this first call also starts MusicService.
        registerMusicReceiver();

        // Stored volumes are floats where 0.0 doubles as "not set"; a set value is scaled to the 0
        // to 100 bar, so 0.35 shows as 35 and 0.355 truncates to 35.
        float volume = prefsHelper.prefs.getFloat("volume1", 0.0f);
        if (volume != 0.0f) {
            volumeSeekBar.setMax(100);
            volumeSeekBar.setProgress((int) (volume * 100.0f));
        }
        float musicVolume = prefsHelper.prefs.getFloat("volume2", 0.0f);
        if (musicVolume != 0.0f) {
            musicVolumeSeekBar.setMax(100);
            musicVolumeSeekBar.setProgress((int) (musicVolume * 100.0f));
        }
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
        musicVolumeSeekBar.setOnSeekBarChangeListener(new MusicVolumeChangeListener(this));

        try {
            // Marks the theme screen as opened once the stored "count" passes 2: a count of 3 sets
            // the flag, a count of 2 does not.
            if (prefsHelper.prefs.getInt("count", 0) > 2) {
                prefsHelper.editor.putBoolean("isThemeOpen", true).commit();
            }
        } catch (Exception e) {
        }

        // Raised so the text and close control draw over the preview image and video.
        previewText.bringToFront();
        previewCloseLayout.bringToFront();
        // Closing shrinks the previewer to zero scale and alpha over 200 ms and re-enables the
        // custom and back layouts right away, without waiting for the animation.
        previewCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewerLayout.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).setDuration(200L)
                        .withEndAction(new h1_2(this));
                customButtonLayout.setClickable(true);
                backButtonLayout.setClickable(true);
            }
        });
        customButtonLayout.setClickable(true);
        backButtonLayout.setClickable(true);

        // Ads are prepared and the Mobile Ads SDK initialised only for users who are not premium.
        if (!AnalyticsHelper.isPremium(this)) {
            AnalyticsHelper.prepareAds();
            MobileAds.initialize(this, new AdsInitListener(this));
        }
    }

    /**
     * Reapplies the swipe setting when returning to this activity: "Left" shows the speed and
     * music cards, "Right" hides them, and any other value returns early and leaves both as they
     * were.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        try {
            String swipe = prefsHelper.prefs.getString("Swipe", "");
            int visibility;
            if (swipe.equals("Left")) {
                visibility = View.VISIBLE;
                speedCardLayout.setVisibility(View.VISIBLE);
            } else {
                if (!swipe.equals("Right")) {
                    return;
                }
                visibility = View.GONE;
                speedCardLayout.setVisibility(View.GONE);
            }
            affirmMusicCard.setVisibility(visibility);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh purchase check on every resume; the queries are asynchronous, so the
        // premium check below may still see the value stored before them.
        queryPurchases(this, false);
        if (AnalyticsHelper.isPremium(this)) {
            liveAdapter.notifyDataSetChanged();
            musicAdapter.notifyDataSetChanged();
        }

        try {
            String fontFile = prefsHelper.prefs.getString("FONT_file", "");
            if (!fontFile.equals("")) {
                // Stored fonts end in "_theme" or "_custom"; one layout per font
                String[] fontKeys = {"avenirnextbold", "timesbold", "heavyequipment", "baloothambiregular",
                        "ilovechristmas", "blendascript", "chalkboardbold", "dinalternatebold",
                        "noteworthybold", "markerfeltthin", "smilen", "quicksandbold"};
                // Example: a stored "smilen_custom" matches index 10, so fontLayout11 is selected
                // and the other eleven are deselected; a key matching nothing leaves every row as
                // it was.
                int selectedFont = -1;
                for (int i = 0; i < fontKeys.length; i++) {
                    if (fontFile.equals(fontKeys[i] + "_theme") || fontFile.equals(fontKeys[i] + "_custom")) {
                        selectedFont = i;
                        break;
                    }
                }
                if (selectedFont != -1) {
                    RelativeLayout[] fontLayouts = {fontLayout1, fontLayout2, fontLayout3, fontLayout4,
                            fontLayout5, fontLayout6, fontLayout7, fontLayout8, fontLayout9, fontLayout10,
                            fontLayout11, fontLayout12};
                    for (int i = 0; i < fontLayouts.length; i++) {
                        fontLayouts[i].setSelected(i == selectedFont);
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            // Shows the still list only when the stored type is not "video" and a photo name
            // exists; otherwise the live list is shown, so a stored type of "video" always gives
            // position 1.
            String photoName = prefsHelper.prefs.getString("photoName", "");
            if (!getApplicationContext().getSharedPreferences("Pref_file", MODE_PRIVATE).getString("type", "")
                    .equals("video") && !photoName.equals("")) {
                saveStillButton.setVisibility(View.VISIBLE);
                saveLiveButton.setVisibility(View.GONE);
                stillRecycler.setVisibility(View.VISIBLE);
                liveRecycler.setVisibility(View.GONE);
                mainButtonGroup.setPosition(0);
            } else {
                saveLiveButton.setVisibility(View.VISIBLE);
                saveStillButton.setVisibility(View.GONE);
                // INVISIBLE keeps the still list's space in the layout, while the hidden live list
                // in the other branch uses GONE.
                stillRecycler.setVisibility(View.INVISIBLE);
                liveRecycler.setVisibility(View.VISIBLE);
                mainButtonGroup.setPosition(1);
            }
        } catch (Exception e) {
        }

        try {
            // Unlike onRestart, a "Left" setting here also refreshes the male and female segments.
            String swipe = prefsHelper.prefs.getString("Swipe", "");
            if (swipe.equals("Left")) {
                speedCardLayout.setVisibility(View.VISIBLE);
                affirmMusicCard.setVisibility(View.VISIBLE);
                getSharedPreferences("My_shared_preference", MODE_PRIVATE).getString("NameForMedia", "Female");
                updateAsmrButtons();
            } else if (swipe.equals("Right")) {
                speedCardLayout.setVisibility(View.GONE);
                affirmMusicCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        try {
            // speedText keeps its current text when no speed name is stored.
            String speedName = prefsHelper.prefs.getString("SpeedName", "");
            if (!speedName.equals("")) {
                speedText.setText(speedName);
            }
        } catch (Exception e) {
        }

        try {
            String switchValue = prefsHelper.prefs.getString("Switch", "");
            switchEnabled = !switchValue.equals("Off") && !switchValue.equals("") ? Boolean.TRUE : Boolean.FALSE;
        } catch (Exception e) {
        }

        // Binds on every resume and unbinds in onPause, so onServiceConnected registers this
        // activity again after each return.
        bindService(new Intent(this, MusicService.class), this, BIND_AUTO_CREATE);
    }

    /**
     * Registers this activity as the service's callback; the binder must be a
     * MusicService.MusicBinder.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ((MusicService.MusicBinder) binder).getService().callback = this;
    }

    /**
     * Deletes a file, or a directory with all its contents, and returns false at the first failed
     * deletion; null or a path that is neither file nor directory also gives false. Children are
     * handled in the order list() returns them, each subdirectory emptied before it is deleted,
     * and the directory itself last.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(file, children[i]))) {
                    return false;
                }
            }
            return file.delete();
        }
        if (file != null && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Queries one-time purchases on the given client and overwrites "isPremium" with the result
     * through a new PrefsHelper for the given context. It runs after SubscriptionResultListener
     * has written "false", so a user with no subscription but a purchased in-app item ends with
     * "true".
     */
    public void queryInAppPurchases(BillingClient billingClient, Context context) {
        PrefsHelper helper = new PrefsHelper(context);
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                (list != null && !list.isEmpty() && hasPurchasedItem(list)
                        ? helper.editor.putString("isPremium", "true")
                        : helper.editor.putString("isPremium", "false")).commit();
            }
        });
    }

    /**
     * True on the first purchase whose state is PURCHASED; pending purchases do not count, and an
     * empty list gives false.
     */
    private static boolean hasPurchasedItem(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Alternates between two states on each call. With isMusicPaused false it sets the flag, shows
     * the pause icon and, if the previous call paused the player, seeks back to the saved position
     * and restarts it. With the flag true it clears it, shows the play icon, saves the position
     * and pauses the shared player. musicServiceStopped is cleared either way.
     */
    public void togglePlayback() {
        musicServiceStopped = false;
        if (!isMusicPaused) {
            isMusicPaused = true;
            MusicNotifier.showNotification(this, R.drawable.pause);
            if (wasPlayingBeforePause) {
                wasPlayingBeforePause = false;
                MediaPlayer player = App.mediaPlayer;
                if (player != null) {
                    player.seekTo(musicPosition);
                    App.mediaPlayer.start();
                }
            }
        } else {
            isMusicPaused = false;
            MusicNotifier.showNotification(this, R.drawable.play_noti);
            musicPosition = App.mediaPlayer.getCurrentPosition();
            MediaPlayer player = App.mediaPlayer;
            if (player != null) {
                wasPlayingBeforePause = true;
                player.pause();
                musicPosition = App.mediaPlayer.getCurrentPosition();
            }
        }
    }

    /**
     * If an ad is loaded, shows it and runs adAction when it is dismissed or fails to show, then
     * loads the next ad; the field is cleared once the ad has shown. With no ad loaded, the action
     * runs at once and a load starts.
     */
    public final void showInterstitialAd(String adAction) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    handleAdAction(adAction);
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    handleAdAction(adAction);
                    loadInterstitialAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    interstitialAd = null;
                }
            });
        } else {
            handleAdAction(adAction);
            loadInterstitialAd();
        }
    }

    /**
     * Called from the service callback and from a "PLAY" broadcast; after stopMusicService has
     * unregistered the receiver, it is registered again before playback is toggled.
     */
    @Override
    public void onMusicStopped() {
        try {
            if (musicServiceStopped) {
                registerMusicReceiver();
            }
            togglePlayback();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // isFinishingForAd, set by a back press or the "backAd" action, keeps the music service
        // running through this one destroy and is then reset; any other destroy stops it.
        if (isFinishingForAd) {
            isFinishingForAd = false;
        } else {
            stopMusicService();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // unbindService throws when this activity is not bound; that exception is swallowed.
            unbindService(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapses the preview the same way its close control does, so it is hidden when the
        // activity comes back.
        previewerLayout.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).setDuration(200L)
                .withEndAction(new h1_2(this));
        customButtonLayout.setClickable(true);
        backButtonLayout.setClickable(true);
    }

    /**
     * Clears the paused flag, marks the service stopped so onMusicStopped registers the receiver
     * again, cancels notification id 1 on API 26 and later, and unregisters the receiver;
     * unregistering a receiver that is not registered throws, and that exception is swallowed.
     */
    @Override
    public void stopMusicService() {
        try {
            isMusicPaused = false;
            musicServiceStopped = true;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.cancel(1);
            }
            unregisterReceiver(musicReceiver);
        } catch (Exception e) {
        }
    }
}
