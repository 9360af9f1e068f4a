/*
 * Checks the share dialog opened from the first card of the home list. Downloading writes a square
 * JPEG of that card to the public Pictures directory. The More and Instagram buttons insert the
 * card into the media store and start send intents. Native graphics mode makes Robolectric draw
 * real pixels, so the saved image's size and colour can be compared with the on-screen card and
 * the stored pink background. Each test builds HomeActivity, reaches the dialog through openShare
 * and reads results from files, toasts, content-resolver streams and started intents.
 */
package com.rennerel.affirmationapp;

import static com.rennerel.affirmationapp.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** Share from the home list: the card on the saved background, saved as a JPEG or handed to other apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSharingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Paused 16 ms frames keep the home screen's animations from holding the looper, and media
        // clips get a fixed 1000 ms length.
        Host.framesFollowClock();
        Host.playableMedia(1000);
    }

    /** Taps share on the first affirmation of the list and returns the dialog it opens. */
    private static Dialog openShare(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // Only child 0 is tapped, so the dialog always carries the quote of the first bound
        // affirmation.
        list.getChildAt(0).findViewById(R.id.rl_share).performClick();
        idle(500);
        // The dialog comes from the shadow's record of the last one shown, so a tap that opened
        // none would hand back an older dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadSavesTheChosenCardAsJpeg() throws Exception {
        // A plain colour background, so the margin of the saved card should carry exactly that
        // colour.
        app.getSharedPreferences("Pref_file", Context.MODE_PRIVATE).edit().putString("type", "color").putString("nam", "cv_pink").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(500);
        String quote = ((TextView) ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.textViewItem)).getText().toString();
        Dialog share = openShare(home);
        assertEquals(quote, ((TextView) share.findViewById(R.id.textShareDialogSquire)).getText().toString());

        // item2 is picked before confirming, and the saved image then has the size of the square
        // card checked below.
        share.findViewById(R.id.item2).performClick();
        share.findViewById(R.id.buttonYes).performClick();
        idle(100);

        // Exactly one file is expected, named dailyAffirmation plus a 36-character suffix of hex
        // digits and dashes, shaped like a UUID.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DailyAffirmationApp").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("dailyAffirmation[-0-9a-f]{36}\\.jpg"));
        // The options record the decoded MIME type, proving the bytes are JPEG and not only named
        // .jpg.
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap card = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertEquals("image/jpeg", options.outMimeType);
        // The square card, with the saved colour around the quote.
        assertEquals(share.findViewById(R.id.cardViewDialogSquire).getWidth(), card.getWidth());
        assertEquals(card.getWidth(), card.getHeight());
        // The pixel sits at mid-width, 20 px below the top edge, inside the coloured margin; JPEG
        // compression shifts channels a little, hence a tolerance of 12 per channel.
        int pixel = card.getPixel(card.getWidth() / 2, 20);
        int pink = ContextCompat.getColor(app, R.color.cv_pink);
        assertEquals(Color.red(pink), Color.red(pixel), 12);
        assertEquals(Color.green(pink), Color.green(pixel), 12);
        assertEquals(Color.blue(pink), Color.blue(pixel), 12);
        assertEquals("Downloaded Successfully", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString());
        // The download closes the dialog, and a fresh one opened from the list shows the square
        // card again.
        assertFalse(share.isShowing());
        assertEquals(View.VISIBLE, openShare(home).findViewById(R.id.cardViewDialogSquire).getVisibility());
    }

    @Test
    public void moreAndInstagramHandTheCardToOtherApps() {
        // The device's media store takes the image; here a stream stands in for each new row.
        ByteArrayOutputStream[] images = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        // Shadow inserts get ids counting up from 1, and each id's URI is tied to a stream, so
        // whatever the activity writes for insert n lands in images[n - 1].
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        for (int id = 1; id <= 2; id++) {
            shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), images[id - 1]);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(500);
        Dialog share = openShare(home);

        share.findViewById(R.id.buttonMore).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Row 1's stream must start with the JPEG start-of-image marker, so the card was
        // compressed as JPEG into the media store.
        assertEquals((byte) 0xFF, images[0].toByteArray()[0]);
        assertEquals((byte) 0xD8, images[0].toByteArray()[1]);

        // Without Instagram: its store page.
        share.findViewById(R.id.buttonNoo).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), store.getData());

        // A package entry under Instagram's name is enough for the activity to send to it instead
        // of opening the store.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        // The Instagram share gets row 2, which shows the store-page branch inserted no image; an
        // insert there would have taken id 2.
        share.findViewById(R.id.buttonNoo).performClick();
        Intent toInstagram = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toInstagram.getAction());
        assertEquals("com.instagram.android", toInstagram.getPackage());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), toInstagram.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
