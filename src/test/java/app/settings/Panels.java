/*
 * Helpers shared by the panel tests: they start home with both panels switched on, and they send
 * touch gestures as a sequence of MotionEvents.
 */
package app.settings;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The panel tests' host part: home started as Home is pressed, and a finger on the screen. */
final class Panels {
    /** The home that startHome started last. */
    static ActivityController<SimpleHomeMainActivity> started;

    /**
     * The private constructor allows no instances, only these static helpers.
     */
    private Panels() {
    }

    /** Both panel switches on, the sample apps installed; home started and its help overlay tapped away. */
    static SimpleHomeMainActivity startHome() {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.newPhone(app);
        // The prefs are committed before the activity is built, so home reads both panel switches
        // when it is created.
        app.getSharedPreferences("SHARED_PREF", 0).edit()
                .putBoolean("IS_CONTROL_CENTER_PANEL_ENABLED", true)
                .putBoolean("IS_NOTIFICATION_PANEL_ENABLED", true).commit();
        started = Robolectric.buildActivity(SimpleHomeMainActivity.class).setup();
        SimpleHomeMainActivity home = started.get();
        TestHost.settle(1000);
        View screen = home.getWindow().getDecorView();
        // A zero-length drag at the centre is a tap, which clears the help overlay.
        drag(screen, screen.getWidth() / 2f, screen.getHeight() / 2f, 0, 0);
        return home;
    }

    /** A finger down at (x, y), moved by (dx, dy) in ten steps and lifted. */
    static void drag(View view, float x, float y, float dx, float dy) {
        // All events share down time t. Moves come every 10 ms and the lift at t + 120. With dx =
        // 100, the moves go to x + 10 through x + 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // When dx and dy are both zero, the loop is skipped and a down and an up make a tap.
        for (int i = 1; (dx != 0 || dy != 0) && i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        TestHost.settle(500);
    }

    /** A swipe down from the top of the screen, on its left (notifications) or right half. */
    static void swipeDown(SimpleHomeMainActivity home, boolean left) {
        View screen = home.getWindow().getDecorView();
        // The swipe starts 20 px from the top, at a quarter or three quarters of the width, and
        // moves down by 70% of the height. On a 720 px-wide screen, a left swipe starts at x =
        // 180.
        drag(screen, screen.getWidth() * (left ? 0.25f : 0.75f), 20, 0, screen.getHeight() * 0.7f);
    }
}
