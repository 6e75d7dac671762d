/*
 * Follows the launcher through its screens twice, once from the launcher intent and once from the
 * home intent, with one log and one shot counter for both. follow builds each screen with its
 * intent, lets it settle, records it, then takes the next in-app intent from the application's
 * started-activity queue, logging and skipping the rest. settle mixes app-time steps with short
 * real sleeps. record draws the decor view to a PNG and logs its visible texts.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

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
import java.io.PrintWriter;

/**
 * The start: runs the launcher under Robolectric as a phone would. It installs a few launchable
 * sample apps, taps the launcher's icon (LaunchStartActivity, with MyApp as the application),
 * follows each screen that the app opens by itself, then presses Home (SimpleHomeMainActivity).
 * Each screen is written to target/start/NN-Name.png and described in target/start/start.log.
 * It asserts nothing. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the working directory, so the files land under target only when the test runs
     * from the project root.
     */
    private final File dir = new File("target/start");
    private PrintWriter log;
    /**
     * Shared by both follow passes, so the home screens go on numbering after the launcher ones.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Auto-flush is on, so each line reaches the file even if a later screen throws.
        log = new PrintWriter(new FileOutputStream(new File(dir, "start.log")), true);
        Application app = RuntimeEnvironment.getApplication();
        // The app's background loads run to their end before the main thread goes on.
        TestHost.newPhone(app);
        log.println("Installed " + TestHost.SAMPLE_APPS.length + " sample apps; application " + app.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LaunchStartActivity.class.getName());
        follow(app, launch);

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClassName(app, SimpleHomeMainActivity.class.getName());
        follow(app, home);
        log.close();
    }

    /** Starts the screen, then each screen that it and its successors open, up to ten. */
    private void follow(Application app, Intent intent) throws Exception {
        for (int i = 0; i < 10 && intent != null; i++) {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent goes to the builder so the screen sees its action, category and extras.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            settle();
            record(activity);
            // Only the first in-app intent a screen starts is followed; later ones stay queued and
            // come out after the next screen.
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component, such as implicit ones, or for another package are logged
            // and skipped.
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                log.println("  opens outside the app: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent != null) {
                log.println("  opens " + intent.getComponent().getShortClassName());
            }
        }
    }

    /**
     * Runs what the app posted, including timers, for a few seconds of app time, with a little
     * real time for image decoding, which happens on background threads.
     */
    private void settle() throws InterruptedException {
        // 12 steps of 500 ms give 6000 ms of app time, with about 600 ms of real sleep in all.
        for (int i = 0; i < 12; i++) {
            TestHost.settle(500);
            Thread.sleep(50);
        }
    }

    private void record(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Falls back when the decor view has no size yet: 360dp by 640dp at xhdpi (2x) is 720 by
        // 1280 pixels, the @Config screen.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Shot 3 of LaunchStartActivity becomes 03-LaunchStartActivity.
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        log.println(name + ": " + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views that are invisible or gone skip their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // The 600-character cap is checked before appending, so one long text can carry the
            // total past it: at 590, a 40-character text still goes in, making 633.
            if (text != null && text.length() > 0 && texts.length() < 600) {
                texts.append('[').append(text).append("] ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
