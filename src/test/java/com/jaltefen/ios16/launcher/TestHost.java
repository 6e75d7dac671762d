/*
 * Sets up a Robolectric phone for the launcher tests and drives it from there. newPhone installs
 * the sample apps into the shadow package manager, clears the app's static lists and makes
 * AsyncTask background work run inline. settle then advances the main looper in fixed steps of app
 * time. Tests call newPhone first, then launch or startHome, and reach screens through page, row,
 * cell and labels, which read the laid-out children of a RecyclerView. answerRemoteConfig edits
 * the defaults map of the FirebaseRemoteConfig singleton. It must run after the splash's onCreate
 * and before the looper moves on, which is the order launch keeps.
 */
package com.jaltefen.ios16.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.launcher.AppConfig;

/**
 * The host's part for the start and the tests: launchable sample apps as a phone has them, the
 * main looper run forward in app time, and background loads run to their end at once.
 */
public final class TestHost {
    /** Package, label, and the action and category that such an app answers besides LAUNCHER. */
    public static final String[][] SAMPLE_APPS = {
            {"com.example.phone", "Phone", Intent.ACTION_DIAL, null},
            {"com.example.browser", "Browser", Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER},
            {"com.example.messages", "Messages", Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING},
            {"com.example.camera", "Camera", "android.media.action.IMAGE_CAPTURE", null},
            {"com.example.calendar", "Calendar", Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR},
            {"com.example.clock", "Clock", "android.intent.action.SET_ALARM", null},
            {"com.example.notes", "Notes", null, null},
            {"com.example.weather", "Weather", null, null},
    };

    /**
     * No instances: every helper is static.
     */
    private TestHost() {
    }

    /** Runs AsyncTask work on the calling thread, so a load is over when execute() returns. */
    public static void runBackgroundWorkAtOnce() {
        // With Runnable::run as the executor, each later AsyncTask's background step runs on the
        // thread that called execute(), so tests need no waiting on worker threads for it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * A new process on a phone with the sample apps: background loads run to their end at once
     * and the app's static app lists start empty.
     */
    public static void newPhone(Application app) {
        // The executor is set first so that anything loaded after this point already runs inline.
        runBackgroundWorkAtOnce();
        // Apps are installed before any activity is built, so the first query of the package
        // manager already finds them.
        installSampleApps(app);
        AppConfig.cachedItems.clear();
        AppConfig.pinnedApps.clear();
        // A new list is assigned rather than the old one cleared, so a list object held from an
        // earlier test is left as it was.
        AppConfig.hiddenApps = new ArrayList<>();
    }

    /**
     * Each row goes in as package, label, action, category, in that order.
     */
    public static void installSampleApps(Application app) {
        for (String[] sample : SAMPLE_APPS) {
            installApp(app, sample[0], sample[1], sample[2], sample[3]);
        }
    }

    /** Installs one launchable app that also answers the given action and category, if any. */
    public static void installApp(Application app, String packageName, String label, String action, String category) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        // The label is set as a non-localized label on both the application and the activity, so
        // it is read back without any string resource.
        info.name = label;
        info.nonLocalizedLabel = label;
        info.flags = ApplicationInfo.FLAG_INSTALLED;
        info.enabled = true;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.versionName = "1.0";
        pkg.applicationInfo = info;
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.packageName = packageName;
        // The activity is named from the package, e.g. com.example.notes.MainActivity, and the
        // component below uses the same name so the filters attach to this activity.
        activityInfo.name = packageName + ".MainActivity";
        activityInfo.applicationInfo = info;
        activityInfo.nonLocalizedLabel = label;
        activityInfo.exported = true;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName component = new ComponentName(packageName, activityInfo.name);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activityInfo);
        // Every sample gets the MAIN/LAUNCHER filter, so each one is listed as launchable.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
        // An extra filter is added only when an action is given: Camera gets its capture action
        // with CATEGORY_DEFAULT, Browser gets MAIN with CATEGORY_APP_BROWSER, and Notes and
        // Weather get none.
        if (action != null) {
            IntentFilter kind = new IntentFilter(action);
            kind.addCategory(category != null ? category : Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, kind);
        }
    }

    /** Lets the main looper run what the app posted, timers included, for the given app time. */
    public static void settle(long millis) {
        // Runs in 250 ms steps, rounding up to whole steps: 4000 gives 16 steps, 600 gives 3 steps
        // (750 ms), and zero or a negative value runs nothing.
        for (long done = 0; done < millis; done += 250) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A restart of the app ends its process (System.exit). Under test that would end the test
     * run, so the app's exit is refused here; the app's own catch then goes on as after any
     * failure.
     */
    @SuppressWarnings("removal")
    public static void refuseProcessExit() {
        // checkPermission is left empty so every other check passes and only exits are judged.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Only the app's own exit is refused; the test run itself still ends normally.
                for (StackTraceElement frame : new Throwable().getStackTrace()) {
                    // Walks the current stack: a frame whose class name starts with "app." means
                    // the exit came from the app's own code, so it is refused; exits with no such
                    // frame go ahead.
                    if (frame.getClassName().startsWith("app.")) {
                        throw new SecurityException("exit refused under test");
                    }
                }
            }
        });
    }

    /**
     * There is no remote config server: the app gets its in-app defaults. This changes one of
     * them as a server would answer it (one key of a JSON parameter, or with key null the whole
     * value), for the fetch that a splash has just started in its onCreate: call it before the
     * main looper runs on.
     */
    @SuppressWarnings("unchecked")
    public static void answerRemoteConfig(String parameter, String key, Object value) throws Exception {
        // Reads the private defaults field of the singleton by reflection; its values are strings.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        field.setAccessible(true);
        Map<String, String> values = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        // With key null the value becomes its string form, e.g. true gives "true". Otherwise the
        // current default is parsed as a JSON object, the key is put into it and the object is
        // written back, so the parameter must already hold a JSON object or JSONObject throws.
        values.put(parameter, key == null ? String.valueOf(value)
                : new JSONObject(values.get(parameter)).put(key, value).toString());
    }

    /** Taps the icon; the answer to the remote config fetch may be changed before it arrives. */
    public static ActivityController<LaunchStartActivity> launch(String parameter, String key, Object value) throws Exception {
        // Only create() runs here, so the splash has started its fetch but the looper has not yet
        // delivered an answer.
        ActivityController<LaunchStartActivity> launch = Robolectric.buildActivity(LaunchStartActivity.class).create();
        if (parameter != null) {
            // A null parameter skips the change, and the splash gets the plain defaults.
            answerRemoteConfig(parameter, key, value);
        }
        launch.start().resume().visible();
        // 4000 ms of app time for the splash to receive the answer and go on.
        settle(4000);
        return launch;
    }

    /** Home started as Home is pressed, after its first load. */
    public static SimpleHomeMainActivity startHome() {
        // setup() runs create through resume and makes the activity visible; the settle lets the
        // first app load finish.
        SimpleHomeMainActivity home = Robolectric.buildActivity(SimpleHomeMainActivity.class).setup().get();
        settle(1000);
        return home;
    }

    public static Fragment page(SimpleHomeMainActivity home, int position) {
        // false turns off smooth scrolling so the page switches at once; the settle then lets
        // ViewPager2 create and attach the page's fragment.
        home.binding.mainViewPager.setCurrentItem(position, false);
        settle(500);
        // FragmentStateAdapter tags its fragments "f" plus the item id, which the lookup takes to
        // be the position, e.g. "f1" for page 1.
        return home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Makes the fragment's view again, as a return from the back stack does. */
    public static void remakeView(Fragment fragment) {
        // Detach destroys the fragment's view and attach creates it again on the same instance;
        // commitNow makes each step finish before the next begins.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** Runs the main looper until the condition holds, letting Glide's threads finish meanwhile. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 tries with a real 20 ms sleep each, about two seconds, then the assert fails
        // the test instead of leaving it hanging.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The cell of the grid whose label reads the given name. */
    public static View cell(RecyclerView grid, String label) {
        // Only children that are laid out now are searched, so a cell scrolled out of view gives
        // null; children without txtAppName are skipped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            TextView name = child.findViewById(R.id.txtAppName);
            if (name != null && label.contentEquals(name.getText())) {
                return child;
            }
        }
        return null;
    }

    public static List<String> labels(RecyclerView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Labels come in child order, and every child must have a txtAppName view.
            texts.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtAppName)).getText().toString());
        }
        return texts;
    }

    /** The row of an activity's list whose label reads the given name, or null. */
    public static View row(Activity activity, int listId, String label) {
        RecyclerView list = activity.findViewById(listId);
        // Measured with unspecified size, then laid out in a 1000 by 5000 pixel box, so the list
        // binds its rows even before the activity's own layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // txtItem is preferred and txtAppName is the fallback; a row must have one of the two.
            TextView text = child.findViewById(R.id.txtItem) != null ? child.findViewById(R.id.txtItem) : child.findViewById(R.id.txtAppName);
            if (label.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }
}
