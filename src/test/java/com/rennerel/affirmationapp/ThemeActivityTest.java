/*
 * Robolectric tests that drive the theme screen through its views and check the results in
 * preferences, started activities, broadcasts, notifications and the media players held in App.
 * Each test opens the activity with open(), chooses the still or live tab, and taps list rows
 * through row() and tap(); the main looper is idled after each step so posted work runs. Tests
 * that need remote content start a loopback HttpServer through serve() and write ContentUrls
 * documents to Firestore that point at it. waitFor() then polls until the background download
 * settles. tearDown() stops the server and deletes those documents so later tests start without
 * them.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.CustomThemeActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.Activities.PremiumActivity;
import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The theme screen: still and live backgrounds (bundled, downloaded from ContentUrls, premium),
 * long-press preview, fonts, ambient music and its notification, speed, voice and volumes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /**
     * The Robolectric application, used for preferences, private directories, system services and
     * its shadow.
     */
    private Application app;
    private PrefValues prefs;
    /**
     * Stays null unless a test calls serve(); tearDown() checks for null before stopping it.
     */
    private HttpServer server;
    /**
     * Request counters keyed by the exact name passed to serve(), ".png" suffix included. Tests
     * use them to prove a file was fetched once, or that a fetch was at least tried; a name never
     * served has no entry here.
     */
    private final Map<String, AtomicInteger> hits = new HashMap<>();

    @Before
    public void setUp() {
        // Runs first in setUp, so it takes effect before the application is read and before any
        // activity or player is built.
        Host.playableMedia(1000);
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefValues(app);
        // The music service binds in-process as on a device.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
    }

    /**
     * Runs after every test, so all three documents are deleted even when a test did not write
     * them. Stopping with a delay of 0 releases the port at once.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Wallpapers").delete();
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Videos").delete();
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Musics").delete();
    }

    /**
     * setup() takes the activity through create, start and resume. The looper is then idled so
     * posted work, such as filling the lists, has run before the test reads any view.
     */
    private ThemeActivity open() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Serves a small PNG under /<name>.png and raw bytes under /<name>, counting requests. */
    private String serve(String... names) throws Exception {
        // Port 0 lets the system pick a free port on loopback; a backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String name : names) {
            AtomicInteger count = new AtomicInteger();
            hits.put(name, count);
            // A ".png" name gets the image bytes; any other name gets "audio-" plus the name, so a
            // test can read the saved file back. For example, "relax" is served as "audio-relax".
            byte[] body = name.endsWith(".png") ? PNG : ("audio-" + name).getBytes();
            // A path with no registered context gets a 404 from HttpServer. Tests rely on this to
            // make a download fail, such as "video4" or "missing.png".
            server.createContext("/" + name, exchange -> {
                count.incrementAndGet();
                // The body length is known up front, so it is sent as a fixed Content-Length.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        // The base URL ends with a slash, so callers append the served name directly.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Pairs consecutive arguments as key and value. For example, entry("name", "Relax", "url", u)
     * gives two keys. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> entry(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds in all. It never fails on
     * timeout; it just returns, and the asserts that follow report the problem. The final idle
     * runs any work posted by the background task that just finished.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Scrolling first makes sure the holder is laid out. Without it,
     * findViewHolderForAdapterPosition can return null, and reading itemView would throw.
     */
    private static View row(ThemeActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(ThemeActivity activity, int listId, int position, int viewId) {
        row(activity, listId, position).findViewById(viewId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The "Pref_file" store where saving a theme writes the "type" and "nam" keys.
     */
    private SharedPreferences background() {
        return app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
    }

    /**
     * Removes the intent from the shadow's queue, so each call returns the next activity started.
     */
    private Intent nextStarted(ThemeActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Tab item1 shows the still list. Row 1 selects theme2, and saving records it as a photo
     * background, sets Navigate, starts HomeActivity and broadcasts a widget update.
     */
    @Test
    public void bundledStillThemeSavedForHomeAndWidget() {
        ThemeActivity activity = open();
        activity.findViewById(R.id.item1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonSave).getVisibility());

        tap(activity, R.id.recyclerviewStill, 1, R.id.icon);
        assertEquals("theme2", prefs.getSharedPreferencesDefault("photoName"));
        activity.findViewById(R.id.buttonSave).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("photo", background().getString("type", ""));
        assertEquals("theme2", background().getString("nam", ""));
        assertEquals("theme", prefs.getSharedPreferencesDefault("Navigate"));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        Intent widget = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).findFirst().get();
        assertEquals("30_Minutes", widget.getStringExtra("mywidgetproviderwidgetdata"));
    }

    @Test
    public void remoteStillThemeDownloadedOnceAndOfflineAlerts() throws Exception {
        // Only theme3.png is served. Row 3 is tapped later while offline, so it never reaches the
        // server.
        String base = serve("theme3.png");
        Map<String, Object> wallpapers = new HashMap<>();
        wallpapers.put("theme3", entry("name", "theme3", "imageUrl", base + "theme3.png"));
        Map<String, Object> doc = new HashMap<>();
        doc.put("Wallpapers", wallpapers);
        // The document holds one field, "Wallpapers", whose map is keyed by item name, with the
        // image URL in each entry.
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Wallpapers").set(doc);
        ThemeActivity activity = open();
        activity.findViewById(R.id.item1).performClick();
        // The download is stored under the item name without an extension, in the app's private
        // "Wallpapers" directory.
        File file = new File(app.getDir("Wallpapers", Context.MODE_PRIVATE), "theme3");

        tap(activity, R.id.recyclerviewStill, 2, R.id.icon);
        // Finishes once the file exists and the static progress dialog has been dismissed.
        waitFor(() -> file.exists() && !ThemeActivity.mProgressDialog.isShowing());
        assertTrue(file.length() > 0);
        assertEquals(View.VISIBLE, row(activity, R.id.recyclerviewStill, 2).findViewById(R.id.imageTick).getVisibility());
        // A second tap on a downloaded row must not fetch again: no dialog shows and the hit count
        // stays at 1.
        tap(activity, R.id.recyclerviewStill, 2, R.id.icon);
        assertFalse(ThemeActivity.mProgressDialog.isShowing());
        assertEquals(1, hits.get("theme3.png").get());

        activity.findViewById(R.id.buttonSave).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("theme3", background().getString("nam", ""));

        // With no active network, tapping another remote row shows the connection alert and leaves
        // photoName on theme3.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(activity, R.id.recyclerviewStill, 3, R.id.icon);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Internet Connection Alert", shadowOf(alert).getTitle().toString());
        assertEquals("theme3", prefs.getSharedPreferencesDefault("photoName"));
    }

    @Test
    public void longPressPreviewShowsThemeWithSavedFont() {
        prefs.setSharedPreferencesDefault("FONT_file", "smilen_theme");
        ThemeActivity activity = open();
        activity.findViewById(R.id.item1).performClick();

        // The preview opens on a long press; idleFor lets 500 ms of delayed work run before
        // visibility is checked.
        row(activity, R.id.recyclerviewStill, 0).findViewById(R.id.icon).performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_previewer_image).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previewer_image).getVisibility());
        // The saved font value "smilen_theme" must show in the preview as the asset
        // font/smilen.ttf.
        assertEquals(Typeface.createFromAsset(app.getAssets(), "font/smilen.ttf"),
                ((TextView) activity.findViewById(R.id.textPreview)).getTypeface());

        activity.findViewById(R.id.imageviewClose).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_previewer_image).getVisibility());
    }

    @Test
    public void liveThemeFreeOnesSaveAndPremiumOnesNeedPremium() {
        ThemeActivity activity = open();
        activity.findViewById(R.id.item2).performClick();

        // Without a purchase, live row 2 opens PremiumActivity and leaves photoName at "video1".
        tap(activity, R.id.recyclerviewLive, 2, R.id.icon);
        assertEquals(PremiumActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("video1", prefs.getSharedPreferencesDefault("photoName"));

        tap(activity, R.id.recyclerviewLive, 1, R.id.icon);
        View save = activity.findViewById(R.id.buttonSaveLive);
        save.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("video", background().getString("type", ""));
        assertEquals("video2", background().getString("nam", ""));
        // The video's thumbnail drawable is saved together with the video name.
        assertEquals(R.drawable.live2, prefs.getSharedPreferencesDefaultInt("videoThum"));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // After saving, the live save button is no longer clickable.
        assertFalse(save.isClickable());
    }

    @Test
    public void premiumLiveThemeDownloadedIntoVideosAndPreviewedAndFailureAlerts() throws Exception {
        // "video4" itself is not served, so its video fetch gets a 404 while its thumbnail
        // succeeds.
        String base = serve("video3", "video3.png", "video4.png");
        Map<String, Object> videos = new HashMap<>();
        // Video entries carry a name, an id, a thumbnail URL and an mp4 URL, all pointing at the
        // local server except video4's missing video.
        videos.put("video3", entry("name", "video3", "id", "3", "thumbnailUrl", base + "video3.png", "mp4Url", base + "video3"));
        videos.put("video4", entry("name", "video4", "id", "4", "thumbnailUrl", base + "video4.png", "mp4Url", base + "video4"));
        Map<String, Object> doc = new HashMap<>();
        doc.put("Videos", videos);
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Videos").set(doc);
        // Registers a "premium" subscription so premium rows download instead of opening
        // PremiumActivity.
        BillingClient.addTestPurchase(app, "premium", "subs");
        ThemeActivity activity = open();
        activity.findViewById(R.id.item2).performClick();
        File dir = app.getDir("Videos", Context.MODE_PRIVATE);

        tap(activity, R.id.recyclerviewLive, 2, R.id.icon);
        // The thumbnail is saved as "<name>_thumbnail" and the video bytes under the plain name,
        // both in the private "Videos" directory.
        waitFor(() -> new File(dir, "video3_thumbnail").exists() && !ThemeActivity.mProgressDialog2.isShowing());
        assertEquals("audio-video3", new String(Files.readAllBytes(new File(dir, "video3").toPath())));
        assertEquals("video3", prefs.getSharedPreferencesDefault("photoName"));

        // Long-pressing a downloaded live row stores its name as preview_video and shows the video
        // preview.
        row(activity, R.id.recyclerviewLive, 2).findViewById(R.id.icon).performLongClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("video3", prefs.getSharedPreferencesDefault("preview_video"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_video).getVisibility());

        // Only the thumbnail of video4 can be fetched: it stays to download, and the user is told.
        tap(activity, R.id.recyclerviewLive, 3, R.id.icon);
        // Waits only until the thumbnail was requested and the dialog closed. The thumbnail is
        // then not kept, a toast is shown, and the row still shows its download icon.
        waitFor(() -> hits.get("video4.png").get() > 0 && !ThemeActivity.mProgressDialog2.isShowing());
        assertFalse(new File(dir, "video4_thumbnail").exists());
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(activity, R.id.recyclerviewLive, 3).findViewById(R.id.imgDownload).getVisibility());
    }

    @Test
    public void liveThemePicksItsMusicWhenAutoMusicIsOn() {
        // With "Switch" set to "On", choosing live row 0 also selects and starts the "Sunset"
        // music and posts notification 1.
        prefs.setSharedPreferencesDefault("Switch", "On");
        ThemeActivity activity = open();
        activity.findViewById(R.id.item2).performClick();

        tap(activity, R.id.recyclerviewLive, 0, R.id.icon);
        assertEquals("Sunset", prefs.getSharedPreferencesDefault("audioName"));
        assertTrue(App.mediaPlayer.isPlaying());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Ambient Music", shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void tappedFontPreviewedInListsAndSaved() {
        prefs.setSharedPreferencesDefault("FONT_file", "smilen_theme");
        ThemeActivity activity = open();
        activity.findViewById(R.id.item1).performClick();

        activity.findViewById(R.id.rlFont10).performClick();
        shadowOf(getMainLooper()).idle();
        Typeface marker = Typeface.createFromAsset(app.getAssets(), "font/markerfeltthin.ttf");
        assertEquals(marker, ((TextView) row(activity, R.id.recyclerviewStill, 0).findViewById(R.id.TextHelloWorld)).getTypeface());
        activity.findViewById(R.id.item2).performClick();
        assertEquals(marker, ((TextView) row(activity, R.id.recyclerviewLive, 0).findViewById(R.id.TextHelloWorld)).getTypeface());
        assertTrue(activity.findViewById(R.id.rlFont10).isSelected());

        activity.findViewById(R.id.buttonSaveLive).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("markerfeltthin_theme", prefs.getSharedPreferencesDefault("FONT_file"));
    }

    @Test
    public void musicPlaysAndItsNotificationButtonsControlIt() throws Exception {
        ThemeActivity activity = open();
        tap(activity, R.id.recyclerviewMusic, 1, R.id.music_image);
        assertEquals("Piano", prefs.getSharedPreferencesDefault("audioName"));
        assertTrue(App.mediaPlayer.isPlaying());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);

        // Action 0 pauses, and sending it again resumes. The notification is fetched again before
        // each later action because it is reposted.
        notification.actions[0].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        assertFalse(App.mediaPlayer.isPlaying());
        shadowOf(manager).getNotification(1).actions[0].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        assertTrue(App.mediaPlayer.isPlaying());

        // Action 1 stops playback, resets audioName to "None" and cancels the notification, but
        // App.mediaPlayer stays non-null.
        shadowOf(manager).getNotification(1).actions[1].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("None", prefs.getSharedPreferencesDefault("audioName"));
        assertNull(shadowOf(manager).getNotification(1));
        assertFalse(App.mediaPlayer.isPlaying());

        tap(activity, R.id.recyclerviewMusic, 2, R.id.music_image);
        assertEquals("Sunset", prefs.getSharedPreferencesDefault("audioName"));
        assertTrue(App.mediaPlayer.isPlaying());
        // Row 0 is the "None" choice; unlike the stop action, it leaves App.mediaPlayer null.
        tap(activity, R.id.recyclerviewMusic, 0, R.id.music_image);
        assertEquals("None", prefs.getSharedPreferencesDefault("audioName"));
        assertNull(App.mediaPlayer);
    }

    @Test
    public void premiumMusicDownloadedUnderItsOwnNameAndFailureAlerts() throws Exception {
        // Files are saved under each entry's display name, such as "Relax", not under the document
        // key, such as "music3".
        String base = serve("relax", "relax.png", "nature", "nature.png");
        Map<String, Object> doc = new HashMap<>();
        doc.put("music3", entry("name", "Relax", "thumbnail", base + "relax.png", "url", base + "relax"));
        doc.put("music4", entry("name", "Nature", "thumbnail", base + "nature.png", "url", base + "nature"));
        // Both URLs for music5 point at paths with no context, so its download fails with a 404.
        doc.put("music5", entry("name", "Flowing", "thumbnail", base + "missing.png", "url", base + "missing"));
        FirebaseFirestore.getInstance().collection("ContentUrls").document("Musics").set(doc);
        BillingClient.addTestPurchase(app, "premium", "subs");
        ThemeActivity activity = open();
        File dir = app.getDir("Musics", Context.MODE_PRIVATE);

        // A second track tapped while the first one downloads.
        View relax = row(activity, R.id.recyclerviewMusic, 3).findViewById(R.id.music_image);
        View nature = row(activity, R.id.recyclerviewMusic, 4).findViewById(R.id.music_image);
        relax.performClick();
        nature.performClick();
        waitFor(() -> hits.get("nature.png").get() > 0 && !ThemeActivity.mProgressDialog3.isShowing());
        assertEquals("audio-relax", new String(Files.readAllBytes(new File(dir, "Relax").toPath())));
        assertEquals("audio-nature", new String(Files.readAllBytes(new File(dir, "Nature").toPath())));
        assertEquals("Nature", prefs.getSharedPreferencesDefault("audioName"));

        tap(activity, R.id.recyclerviewMusic, 5, R.id.music_image);
        waitFor(() -> !ThemeActivity.mProgressDialog3.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
    }

    @Test
    public void speedChosenForTheVoice() {
        // With "Swipe" set to "Left" and the male voice player built, the speed card is shown on
        // open.
        prefs.setSharedPreferencesDefault("Swipe", "Left");
        ((App) app).initializeMalePlayer();
        ThemeActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewSpeed).getVisibility());

        activity.findViewById(R.id.arrow_image).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.media_speed).getVisibility());
        // Speed row 3 is "Fast". Choosing it shows the label and stores 1.3 both in PrefValues and
        // in SharedPreferanceManager's playback speed.
        tap(activity, R.id.speed_recyclerView, 3, R.id.cl_speed);

        assertEquals("Fast", ((TextView) activity.findViewById(R.id.speedtxt)).getText().toString());
        assertEquals("Fast", prefs.getSharedPreferencesDefault("SpeedName"));
        assertEquals(1.3f, prefs.getSharedPreferencesFloat("SpeedVal"), 0.001f);
        assertEquals(1.3f, new SharedPreferanceManager(app).getSaveSpeedPlayBack(), 0.001f);
    }

    @Test
    public void voiceChoiceSavedWithTheTheme() {
        prefs.setSharedPreferencesDefault("Swipe", "Left");
        ((App) app).initializeFemalePlayer();
        ThemeActivity activity = open();

        // Tapping female and then male leaves "ASMR" as "male". Saving stores "Male" for the voice
        // and sets App.mediaPlayerfemale to null.
        activity.findViewById(R.id.item2_female).performClick();
        activity.findViewById(R.id.item1_male).performClick();
        assertEquals("male", prefs.getSharedPreferencesDefault("ASMR"));
        activity.findViewById(R.id.buttonSaveLive).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("Male", new SharedPreferanceManager(app).getSaveStringForMedia());
        assertNull(App.mediaPlayerfemale);
    }

    @Test
    public void volumeBarsSetMusicAndVoice() {
        ThemeActivity activity = open();
        // Music is started and the male player built first, so both players exist before the seek
        // bars move.
        tap(activity, R.id.recyclerviewMusic, 1, R.id.music_image);
        ((App) app).initializeMalePlayer();

        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.seekBar2)).setProgress(25);
        assertEquals(0.4f, prefs.getSharedPreferencesFloat("volume1"), 0.001f);
        assertEquals(0.25f, prefs.getSharedPreferencesFloat("volume2"), 0.001f);
        assertEquals(0.4f, shadowOf(App.mediaPlayer).getLeftVolume(), 0.001f);
        assertEquals(0.25f, shadowOf(App.mediaPlayermale).getLeftVolume(), 0.001f);

        ThemeActivity again = open();
        assertEquals(40, ((SeekBar) again.findViewById(R.id.seekBar)).getProgress());
        assertEquals(25, ((SeekBar) again.findViewById(R.id.seekBar2)).getProgress());
    }

    @Test
    public void customOpensCustomThemeAndBackLeaves() {
        ThemeActivity activity = open();
        // The custom button starts CustomThemeActivity; the back image finishes this activity.
        activity.findViewById(R.id.custom).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(CustomThemeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.backImageViewTheme).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
