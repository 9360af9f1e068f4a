/*
 * Drives the custom theme screen under Robolectric and checks what it writes. Theme values go
 * through PrefValues, and the background's type and nam go into the "Pref_file" preferences. Each
 * test opens the screen, clicks its views by id, runs posted work by idling the main looper, and
 * confirms through the save dialog. Image loads finish on other threads, so those tests poll with
 * waitFor. The Unsplash test serves a photo list and a photo from a local HTTP server and points
 * the picker at it through a system property.
 */
package com.rennerel.affirmationapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.rennerel.affirmationapp.Activities.CustomThemeActivity;
import com.rennerel.affirmationapp.Activities.HomeActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.sun.net.httpserver.HttpServer;
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The custom theme screen: a colour, a gallery photo or an Unsplash photo as background, a font
 * and a text colour, saved as the home screen reads them; back asks before discarding.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomThemeActivityTest {

    private Application app;
    private PrefValues prefs;
    /**
     * Created only by the Unsplash test; tearDown stops it when it is set.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefValues(app);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Cleared so that later tests do not reach the stopped local server.
        System.clearProperty("unsplash.photos.url");
    }

    private CustomThemeActivity open() {
        CustomThemeActivity activity = Robolectric.buildActivity(CustomThemeActivity.class).setup().get();
        // Runs work posted during setup before a test clicks anything.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** A 1x1 PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of idle plus a 10 ms sleep, about 5 s in all. On timeout it
        // returns anyway, and the caller's assertion fails instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted after the condition turned true.
        shadowOf(getMainLooper()).idle();
    }

    /** Done, then the save dialog's button. */
    private static void save(CustomThemeActivity activity) {
        activity.findViewById(R.id.img_done).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSaveCustom).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private SharedPreferences background() {
        // Holds the background choice under the keys type and nam.
        return app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
    }

    @Test
    public void colourFontAndTextColourSavedForHome() {
        CustomThemeActivity activity = open();
        activity.findViewById(R.id.cv_blue).performClick();
        activity.findViewById(R.id.font_txt).performClick();
        activity.findViewById(R.id.cv_txtblue).performClick();
        // The text colour is stored at once, before any save.
        assertEquals("cv_txtblue", prefs.getSharedPreferencesDefault("TXT_COLOR"));

        int[] tiles = {R.id.rlfont10, R.id.rlfont11, R.id.rlfont12};
        String[] names = {"markerfeltthin_custom", "smilen_custom", "quicksandbold_custom"};
        // Each font tile is saved on its own, so each save overwrites FONT_file; after the third
        // round it holds quicksandbold_custom.
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            save(activity);
            assertEquals(names[i], prefs.getSharedPreferencesDefault("FONT_file"));
        }
        // Checked after three saves: saving again keeps the colour chosen first, stored by its
        // view name with type color.
        assertEquals("color", background().getString("type", ""));
        assertEquals("cv_blue", background().getString("nam", ""));
        assertEquals("BgColor", prefs.getSharedPreferencesDefault("photoName"));
        assertEquals("customTheme", prefs.getSharedPreferencesDefault("Navigate"));
        // The first activity started after saving is the home screen.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryPhotoSavedAsBase64Png() throws Exception {
        File photo = new File(app.getCacheDir(), "picked.png");
        // The picked photo is a real PNG file, so the screen can decode it from its file Uri.
        Files.write(photo.toPath(), PNG);
        CustomThemeActivity activity = open();

        activity.findViewById(R.id.rl_buttonGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers RESULT_OK with the file's Uri to the screen's result handler.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView preview = activity.findViewById(R.id.imageview);
        // The preview is filled off the main thread, so the test polls until a drawable appears.
        waitFor(() -> preview.getDrawable() != null);

        save(activity);
        assertEquals("galleryImg", background().getString("type", ""));
        // For a gallery photo, nam holds the image as Base64, which must decode back to a bitmap.
        byte[] saved = Base64.decode(background().getString("nam", ""), Base64.DEFAULT);
        assertNotNull(BitmapFactory.decodeByteArray(saved, 0, saved.length));
        assertEquals("Galleryimg", prefs.getSharedPreferencesDefault("photoName"));
    }

    @Test
    public void unsplashPhotoSavedAsItsAddressWithACopy() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The list endpoint answers with one line, the photo's full address.
        server.createContext("/photos", exchange -> {
            byte[] body = (base + "photo.png\n").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/photo.png", exchange -> {
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PNG);
            }
        });
        server.start();
        // Points the photo list at the local /photos endpoint.
        System.setProperty("unsplash.photos.url", base + "photos");
        CustomThemeActivity activity = open();

        activity.findViewById(R.id.rl_buttonUnsplash).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnsplashPickerActivity.class.getName(), open.getComponent().getClassName());
        UnsplashPickerActivity picker = Robolectric.buildActivity(UnsplashPickerActivity.class, open).setup().get();
        // The picker's first content child is its ListView. One row is expected, coming from the
        // one-line reply.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        // The picker's result code and intent are handed to the theme screen as its activity
        // result.
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        File copy = new File(app.getDir("Atemp", Context.MODE_PRIVATE), "affimage.png");
        // The screen also downloads the photo to app_Atemp/affimage.png. The test waits until the
        // file reaches the PNG's length, then compares the bytes.
        waitFor(() -> copy.length() == PNG.length);
        assertArrayEquals(PNG, Files.readAllBytes(copy.toPath()));

        save(activity);
        assertEquals("unsplashImg", background().getString("type", ""));
        // Unlike the gallery case, nam keeps the photo's address rather than its bytes.
        assertEquals(base + "photo.png", background().getString("nam", ""));
        assertEquals("UnsplashImg", prefs.getSharedPreferencesDefault("photoName"));
    }

    @Test
    public void backAsksBeforeDiscarding() {
        CustomThemeActivity activity = open();
        activity.findViewById(R.id.cv_pink).performClick();

        activity.findViewById(R.id.imagBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the screen open.
        dialog.findViewById(R.id.buttonNoo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.imagBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertTrue(activity.isFinishing());
        // Yes finishes without saving, so no background type was written.
        assertEquals("", background().getString("type", ""));
    }
}
