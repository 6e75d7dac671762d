/*
 * Drives the launcher's first run. The splash leads to the intro guide, which requires accepting
 * the privacy policy and pages through to the wallpaper chooser. The chooser saves the choice and
 * opens the permission screen, which asks for each missing permission in turn before going to
 * settings. Each step builds the next activity from the intent the previous one started, read from
 * the shadow application, so the tests never rely on real navigation. The last test checks that
 * the chooser skips the permission screen when everything is already granted, and that when opened
 * from settings it answers with a result instead.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;

import app.launcher.AdConstants;
import app.launcher.EntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void introPagesThroughToTheWallpaperChooser() {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.newPhone(app);
        Intent launch = new Intent(app, LaunchStartActivity.class);
        Robolectric.buildActivity(LaunchStartActivity.class, launch).setup();
        // 6000 ms of app time, more than the 4000 that TestHost.launch uses, lets the splash run
        // out and start its next screen.
        TestHost.settle(6000);
        // Each getNextStartedActivity call consumes the oldest started intent not yet read.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppGuideActivity.class.getName(), next.getComponent().getClassName());
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class, next).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.viewPagerIntro);
        guide.findViewById(R.id.txtPrivacyPolicy).performClick();
        // The privacy link's view intent is consumed here, so a later read finds the chooser
        // instead.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // Next without the checkbox ticked only shows the toast and stays on page 0.
        guide.findViewById(R.id.btnNext).performClick();
        TestHost.settle(500);
        assertEquals(guide.getString(R.string.msg_accept_privacy_policy), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        ((CheckBox) guide.findViewById(R.id.cbPrivacyPolicy)).performClick();
        // Once the box is ticked, Next takes the cornered button background.
        assertEquals(R.drawable.bg_button_cornered, shadowOf(guide.findViewById(R.id.btnNext).getBackground()).getCreatedFromResId());
        guide.findViewById(R.id.btnNext).performClick();
        TestHost.settle(500);
        assertEquals(1, pager.getCurrentItem());
        // Turning to page 1 leaves the loading dialog hidden.
        assertFalse(guide.loadingDialog.dialog.isShowing());
        guide.findViewById(R.id.btnNext).performClick();
        TestHost.settle(500);
        assertEquals(2, pager.getCurrentItem());
        guide.findViewById(R.id.btnNext).performClick();
        TestHost.settle(500);
        // The third Next, on the last page, finishes the guide and records in SHARED_PREF that the
        // intro was shown.
        assertTrue(guide.isFinishing());
        assertTrue(app.getSharedPreferences("SHARED_PREF", 0).getBoolean("IS_INTRO_SCREEN_SHOWN", false));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseWallpaperActivity.class.getName(), next.getComponent().getClassName());
        // The chooser is started with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void chooserAppliesTheTappedWallpaperThenAsksForEachPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // The write-settings op is refused, so the permission screen has something to ask for.
        allowWriteSettings(app, false);
        Intent intent = new Intent(app, ChooseWallpaperActivity.class).putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SPLASH);
        ChooseWallpaperActivity chooser = Robolectric.buildActivity(ChooseWallpaperActivity.class, intent).setup().get();
        RecyclerView grid = chooser.findViewById(R.id.rvWallpaper);
        // The chooser lists two wallpapers.
        assertEquals(2, grid.getChildCount());
        assertEquals("Wallpaper 1", ((TextView) grid.getChildAt(0).findViewById(R.id.txtWallpaperName)).getText().toString());
        assertEquals("Wallpaper 2", ((TextView) grid.getChildAt(1).findViewById(R.id.txtWallpaperName)).getText().toString());
        // The tapped second row becomes the only checked one.
        grid.getChildAt(1).performClick();
        TestHost.settle(250);
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.imgChecked).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());
        chooser.findViewById(R.id.txtDone).performClick();
        SharedPreferences prefs = app.getSharedPreferences("SHARED_PREF", 0);
        // Done stores the tapped position, 1, and marks that a default wallpaper is set.
        assertEquals(1, prefs.getInt("APP_WALLPAPER_POS", 0));
        assertTrue(prefs.getBoolean("IS_DEFAULT_WALLPAPER_SET", false));
        assertTrue(chooser.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AllPermissionActivity.class.getName(), next.getComponent().getClassName());

        AllPermissionActivity permissions = Robolectric.buildActivity(AllPermissionActivity.class, next).setup().get();
        View allow = permissions.findViewById(R.id.btnAllow);
        allow.performClick();
        // The first Allow asks at runtime for the camera, with request code 1001.
        assertEquals(1001, shadowOf(permissions).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        allow.performClick();
        // With the camera granted, the next Allow starts a screen for result with 9001.
        assertEquals(9001, shadowOf(permissions).getNextStartedActivityForResult().requestCode);
        allowWriteSettings(app, true);
        allow.performClick();
        // With write settings allowed as well, the next Allow starts a screen for result with
        // 2001.
        assertEquals(2001, shadowOf(permissions).getNextStartedActivityForResult().requestCode);
        allow.performClick();
        // The fourth tap, with nothing changed since the third, goes on to settings and finishes.
        next = shadowOf(permissions).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(permissions.isFinishing());
    }

    @Test
    public void chooserGoesToSettingsWhenGrantedAndReturnsAResultFromSettings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        allowWriteSettings(app, true);
        // Lists this package in enabled_notification_listeners, and together with the two lines
        // above this gives the chooser nothing to ask.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.Listener");
        Intent intent = new Intent(app, ChooseWallpaperActivity.class).putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SPLASH);
        ChooseWallpaperActivity chooser = Robolectric.buildActivity(ChooseWallpaperActivity.class, intent).setup().get();
        chooser.findViewById(R.id.applyButton).performClick();
        // Apply goes straight to settings, with no permission screen in between.
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());

        ChooseWallpaperActivity fromSettings = Robolectric.buildActivity(ChooseWallpaperActivity.class,
                new Intent(app, ChooseWallpaperActivity.class).putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SETTINGS)).setup().get();
        // Opened from settings, Apply returns RESULT_OK with IS_NEED_APPLY_WALLPAPER and finishes,
        // leaving the caller to apply the wallpaper.
        fromSettings.findViewById(R.id.applyButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(fromSettings).getResultCode());
        assertTrue(shadowOf(fromSettings).getResultIntent().getBooleanExtra("IS_NEED_APPLY_WALLPAPER", false));
        assertTrue(fromSettings.isFinishing());
    }

    /**
     * Sets the write-settings app op for this app's uid: MODE_ALLOWED when allowed, MODE_ERRORED
     * otherwise.
     */
    private static void allowWriteSettings(Application app, boolean allowed) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
