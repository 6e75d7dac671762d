package com.jaltefen.ios16.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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

    private TestHost() {
    }

    /** Runs AsyncTask work on the calling thread, so a load is over when execute() returns. */
    public static void runBackgroundWorkAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void installSampleApps(Application app) {
        for (String[] sample : SAMPLE_APPS) {
            installApp(app, sample[0], sample[1], sample[2], sample[3]);
        }
    }

    /** Installs one launchable app that also answers the given action and category, if any. */
    public static void installApp(Application app, String packageName, String label, String action, String category) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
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
        activityInfo.name = packageName + ".MainActivity";
        activityInfo.applicationInfo = info;
        activityInfo.nonLocalizedLabel = label;
        activityInfo.exported = true;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName component = new ComponentName(packageName, activityInfo.name);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activityInfo);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
        if (action != null) {
            IntentFilter kind = new IntentFilter(action);
            kind.addCategory(category != null ? category : Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, kind);
        }
    }

    /** Lets the main looper run what the app posted, timers included, for the given app time. */
    public static void settle(long millis) {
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
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Only the app's own exit is refused; the test run itself still ends normally.
                for (StackTraceElement frame : new Throwable().getStackTrace()) {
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
        Field field = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        field.setAccessible(true);
        Map<String, String> values = (Map<String, String>) field.get(FirebaseRemoteConfig.getInstance());
        values.put(parameter, key == null ? String.valueOf(value)
                : new JSONObject(values.get(parameter)).put(key, value).toString());
    }
}
