/*
 * Walks the app's screens in a Robolectric run the way a launch would. It starts from the
 * package's launcher intent, sets up that activity, and then follows whichever activity the screen
 * started next, until none is started. Each screen is drawn into a PNG named after its class, and
 * its visible texts are printed under the class name.
 */
package com.priletia.softwareupdate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would on a phone: the launch intent, then each activity the app asks
 * for; prints each screen's texts and saves it as target/screens/NAME.png. Run with
 * mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        new File("target/screens").mkdirs();
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs main-looper work due within the next second, so callbacks queued during setup
            // have landed before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View screen = activity.getWindow().getDecorView();
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            // Forces an exact measure and layout at the display size, 720x1280 px for 360x640 dp
            // at xhdpi's density of 2, so the bitmap covers the whole window.
            screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, display.widthPixels, display.heightPixels);
            Bitmap shot = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screens/" + type.getSimpleName() + ".png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(type.getName());
            printTexts(screen);
            // Waits four real seconds and then runs the main looper's due tasks, so a screen that
            // moves on after a delay has started its next activity before getNextStartedActivity
            // reads it.
            Thread.sleep(4000);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Depth first; a TextView subclass such as a Button counts as text, and ViewGroups are only
     * walked, never printed.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
