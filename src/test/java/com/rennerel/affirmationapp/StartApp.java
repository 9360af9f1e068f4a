/*
 * Starts the app as a launcher would, from the first activity in the app's package that answers
 * ACTION_MAIN with CATEGORY_LAUNCHER. Each screen is set up, then the clock is stepped with
 * Host.idle until the screen starts another activity, is finishing, or its time runs out. Its
 * decor view is then drawn to a PNG and it is paused and stopped, and the activity it started, if
 * any, becomes the next screen, up to ten. The two Host calls come before any activity is built.
 */
package com.rennerel.affirmationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app in Robolectric as Android would, from the manifest's
 * launcher, lets each screen run its course for a few seconds, follows the screens it starts and
 * saves a PNG of each under target/screens/. Left out of the test run (pom); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    private static final int SECONDS_PER_SCREEN = 6;

    @Test
    public void start() throws Exception {
        Host.playableMedia(3000);
        Host.framesFollowClock();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when no launcher activity matches.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // setClassName changes launch itself, making it the explicit intent for the first screen.
        Intent next = launch.setClassName(launch.getPackage(), launcher.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; next != null && screen <= 10; screen++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            Activity activity = controller.get();
            // Checked once before idling, to catch a screen that starts the next one during setup.
            next = shadowOf(activity).getNextStartedActivity();
            for (int tenth = 0; tenth < SECONDS_PER_SCREEN * 10 && next == null && !activity.isFinishing(); tenth++) {
                // 60 steps of 6 * 16 = 96 give a screen at most 60 × 96 = 5760 on Host's clock.
                Host.idle(6 * 16);
                next = shadowOf(activity).getNextStartedActivity();
            }
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            controller.pause().stop();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
