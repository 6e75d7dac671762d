/*
 * Robolectric tests that start LaunchStartActivity through TestHost.launch and judge each path by
 * the next activity the application was asked to start. A test picks a branch by writing flags
 * into the SHARED_PREF preferences before launching, such as the intro flag or the premium times.
 * Ad and config results are read from the static fields of AdState and AppConfig after the launch.
 * The last two tests build SecondarySplashActivity directly instead.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaltefen.ios16.launcher.TestHost.launch;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdState;
import app.launcher.AppConfig;
import app.launcher.NavigationMode;

/** The start: splash, remote config, next screen; and the settings tile's splash. */
@RunWith(RobolectricTestRunner.class)
public class LaunchStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same file name as the preferences the app reads, which is why the flags written here change
     * which screen comes next.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        TestHost.newPhone(app);
    }

    /**
     * Removes the oldest queued intent, so each call gives the next screen in start order; gives
     * null, with no class lookup, when nothing was started.
     */
    private Class<?> nextScreen() throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void firstRunReadsRemoteConfigThenOpensIntro() throws Exception {
        // Emptied first, so the read at index 1 below passes only if the launch put at least two
        // entries in the queue.
        AdState.shownQueue = new JSONArray();
        ActivityController<LaunchStartActivity> launch = launch(null, null, null);
        // The in-app defaults were read, ADS_INFO (JSON inside a JSON string) included: its banner
        // table, unlike the built-in one, shows the settings banner.
        assertTrue(AppConfig.adsEnabled);
        assertTrue(AdState.shownQueue.getJSONObject(1).getBoolean("IS_SHOW_AD"));
        assertEquals(AppGuideActivity.class, nextScreen());
        assertTrue(launch.get().isFinishing());
    }

    @Test
    public void laterStartOpensPermissionsUntilGrantedThenSettings() throws Exception {
        // With the intro already seen, the launch skips AppGuideActivity.
        prefs.edit().putBoolean("IS_INTRO_SCREEN_SHOWN", true).commit();
        launch(null, null, null);
        assertEquals(AllPermissionActivity.class, nextScreen());

        // Camera, write-settings and the listener entry are what this test supplies to make the
        // second launch skip the permissions screen; the secure setting holds the app package and
        // the listener class in the package/.Class short form.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_SETTINGS);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.service.AppNotificationListenerService");
        launch(null, null, null);
        assertEquals(MainSettingsActivity.class, nextScreen());
    }

    @Test
    public void offlineShowsToastAndGoesOn() throws Exception {
        // A null active network makes the device count as offline; the launch still goes to the
        // intro after its toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch(null, null, null);
        assertEquals(app.getString(R.string.msg_check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(AppGuideActivity.class, nextScreen());
    }

    @Test
    public void remoteConfigThatFailsToParseStillGoesOn() throws Exception {
        // "{not json" cannot be parsed; the test checks only that the flow still reaches the
        // intro.
        launch("ADS_DETAILS_PARAMS", null, "{not json");
        assertEquals(AppGuideActivity.class, nextScreen());
    }

    @Test
    public void premiumHoldsUntilItsTimeIsOver() throws Exception {
        long now = System.currentTimeMillis();
        // Won 60_000 ms ago is inside the 86_400 valid time and two days ago (2 * 86_400_000 ms)
        // is outside, whether that time is read as seconds or milliseconds.
        prefs.edit().putBoolean("IS_PREMIUM_USER", true).putLong("LAST_PREMIUM_WON_TIME", now - 60_000)
                .putLong("SPIN_PREMIUM_VALID_TIME", 86_400).commit();
        launch(null, null, null);
        assertTrue(AdState.adsEnabled);

        prefs.edit().putLong("LAST_PREMIUM_WON_TIME", now - 2 * 86_400_000L).commit();
        launch(null, null, null);
        assertFalse(AdState.adsEnabled);
        // With a default of true, this passes only if the key is written false, not just removed.
        assertFalse(prefs.getBoolean("IS_PREMIUM_USER", true));
    }

    @Test
    public void newerVersionAsksFirstThenLaterGoesOnAndRateOpensStore() throws Exception {
        // Relies on 9.0 being above the app's own version; the dialog then holds the start until a
        // button is pressed.
        ActivityController<LaunchStartActivity> launch = launch("APPLICATION_PARAMS", "LATEST_APP_VERSION", "9.0");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        dialog.findViewById(R.id.btnLater).performClick();
        TestHost.settle(2000);
        assertEquals(AppGuideActivity.class, nextScreen());

        // Only created here, so the remote answer below is in place before start and resume run.
        ActivityController<SecondarySplashActivity> splash = Robolectric.buildActivity(SecondarySplashActivity.class).create();
        TestHost.answerRemoteConfig("APPLICATION_PARAMS", "LATEST_APP_VERSION", "9.0");
        splash.start().resume();
        TestHost.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRate).performClick();
        TestHost.settle(4000);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // The queue is empty after the store intent, so Rate opened no next screen from the
        // splash.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void settingsTileSplashCountsDownThenOpensSettings() throws Exception {
        Activity splash = Robolectric.buildActivity(SecondarySplashActivity.class).setup().get();
        TextView loading = splash.findViewById(R.id.txtAppLoading);
        // At 1100 ms the count reads 2.
        TestHost.settle(1100);
        assertEquals("Ads May Load in 2 Seconds", loading.getText().toString());
        TestHost.settle(5000);
        // Stopped at zero.
        assertEquals("Ads May Load in 0 Seconds", loading.getText().toString());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NavigationMode.NAV_BACK, next.getSerializableExtra("APP_PAGE_BTN_TYPE"));
        assertTrue(splash.isFinishing());
    }
}
