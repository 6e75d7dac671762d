/*
 * Checks the home screen's sliding panel and the Control Center fragment against a device state
 * set through Robolectric shadows: Wi-Fi, Bluetooth, rotation lock, battery level and a back
 * camera with a flash. Each test starts home through Panels and swipes down to find
 * ControlCenterFragment in controlCenterFrame. It then taps tiles, drags sliders or fires system
 * broadcasts and content-change notifications, and reads back both the system state and the tiles'
 * selected flags. The SHARED_PREF panel switches, the write-settings permission flow and the
 * receiver count after a view rebuild are also covered.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;
import com.jaltefen.ios16.launcher.ui.customview.SliderVerticalView;
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.PanelState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The sliding panel, the Control Center's tiles and sliders, and the status bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One shadowed CameraManager is kept so that the setup and the torch assert use the same
     * camera list.
     */
    private final CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);

    /** The device as the run sets it: Wi-Fi on, Bluetooth off, rotation locked, battery 76%, a torch. */
    @Before
    public void device() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // Bluetooth is off, so its tile should start unselected, while Wi-Fi is on and its tile
        // selected.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // ACCELEROMETER_ROTATION 0 means auto-rotate is off; the rotation tile shows this as
        // selected.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // A BATTERY_PROPERTY_CAPACITY of 76 is what both status bars render as 76%.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        // Camera id 0 reports FLASH_INFO_AVAILABLE, so the flashlight tile has a torch to switch.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
    }

    private ControlCenterFragment openControlCenter(SimpleHomeMainActivity home) {
        Panels.swipeDown(home, false);
        // The fragment is looked up in controlCenterFrame after the swipe.
        return (ControlCenterFragment) home.getSupportFragmentManager().findFragmentById(R.id.controlCenterFrame);
    }

    private static String minute() {
        // hh:mm is 12-hour time with leading zeros, the same form the status time is compared in.
        return new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date());
    }

    /** The minute may turn while home starts, so the one before or the one now passes. */
    private static void assertShowsMinute(String before, TextView time) {
        String shown = time.getText().toString();
        // Accepting either value keeps the check stable across a minute boundary; for example,
        // 09:59 read before start still passes if home shows 10:00.
        assertTrue(shown, shown.equals(before) || shown.equals(minute()));
    }

    @Test
    public void swipeOpensControlCenterWithCurrentStatesAndStatusBar() {
        // The minute is read before home starts, so it opens assertShowsMinute's window.
        String before = minute();
        SimpleHomeMainActivity home = Panels.startHome();
        assertEquals("76%", ((TextView) home.findViewById(R.id.statusBar).findViewById(R.id.txtStatusBattery)).getText().toString());
        assertShowsMinute(before, home.findViewById(R.id.statusBar).findViewById(R.id.txtStatusTime));
        ControlCenterFragment cc = openControlCenter(home);
        assertEquals(PanelState.EXPANDED, home.binding.slidingPaneLayout.getPanelState());
        assertEquals(View.VISIBLE, home.binding.controlCenterFrame.getVisibility());
        assertEquals(View.GONE, home.binding.notificationFrame.getVisibility());
        // While the panel is open, home's own status bar is hidden and the control center shows
        // its own copy.
        assertEquals(View.GONE, home.binding.statusBar.getRoot().getVisibility());
        assertTrue(cc.binding.imgControlWifi.isSelected());
        assertFalse(cc.binding.imgControlBluetooth.isSelected());
        // A selected rotation tile means rotation is locked, matching ACCELEROMETER_ROTATION 0.
        assertTrue(cc.binding.loutScreenRotation.isSelected());
        TextView battery = cc.binding.getRoot().findViewById(R.id.txtStatusBattery);
        TextView time = cc.binding.getRoot().findViewById(R.id.txtStatusTime);
        assertEquals("76%", battery.getText().toString());
        assertShowsMinute(before, time);

        // Closed, the panels drop the wallpaper and home shows its status bar; opened again, back.
        home.onBackPressed();
        assertEquals(PanelState.COLLAPSED, home.binding.slidingPaneLayout.getPanelState());
        assertEquals(View.VISIBLE, home.binding.statusBar.getRoot().getVisibility());
        // When closed, the root's background is a plain ColorDrawable; reopening puts a
        // BitmapDrawable back.
        assertTrue(cc.binding.loutRoot.getBackground() instanceof ColorDrawable);
        openControlCenter(home);
        assertTrue(cc.binding.loutRoot.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void panelSwitchesDecideWhatASwipeOpens() {
        SimpleHomeMainActivity home = Panels.startHome();
        // commit writes synchronously, so the preference is in place before the pause and resume
        // that follow.
        app.getSharedPreferences("SHARED_PREF", 0).edit().putBoolean("IS_NOTIFICATION_PANEL_ENABLED", false).commit();
        // Pausing and resuming the started controller makes home go through onResume again before
        // the next swipe.
        Panels.started.pause().resume();
        Panels.swipeDown(home, true);
        // With notifications off, this swipe opens the control center instead.
        assertEquals(PanelState.EXPANDED, home.binding.slidingPaneLayout.getPanelState());
        assertEquals(View.VISIBLE, home.binding.controlCenterFrame.getVisibility());
        assertEquals(View.GONE, home.binding.notificationFrame.getVisibility());

        home.onBackPressed();
        app.getSharedPreferences("SHARED_PREF", 0).edit().putBoolean("IS_CONTROL_CENTER_PANEL_ENABLED", false).commit();
        Panels.started.pause().resume();
        Panels.swipeDown(home, false);
        // With both panels off, the swipe leaves the panel collapsed.
        assertEquals(PanelState.COLLAPSED, home.binding.slidingPaneLayout.getPanelState());
    }

    @Test
    public void tilesChangeTorchWifiDndAndRotation() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Policy access is granted so that the DND tile is allowed to change the interruption
        // filter.
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        SimpleHomeMainActivity home = Panels.startHome();
        ControlCenterFragment cc = openControlCenter(home);

        cc.binding.imgControlFlashlight.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(cc.binding.imgControlFlashlight.isSelected());

        // From Android 10 the tile opens the system's Internet panel; turning Wi-Fi off there comes back.
        cc.binding.imgControlWifi.performClick();
        // The Wi-Fi tile starts the Settings.Panel internet action, which shows up among the
        // Application's started activities.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).getNextStartedActivity().getAction());
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // This state broadcast is what updates both the tile and home's status-bar Wi-Fi icon.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        TestHost.settle(500);
        assertFalse(cc.binding.imgControlWifi.isSelected());
        assertEquals(View.GONE, home.findViewById(R.id.statusBar).findViewById(R.id.imgStatusWifi).getVisibility());

        cc.binding.loutDndMode.performClick();
        // The DND tile sets the priority-only interruption filter.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
        app.sendBroadcast(new Intent(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED));
        TestHost.settle(500);
        // The tile's selected state follows the filter-changed broadcast, so it is checked only
        // after that broadcast and a settle.
        assertTrue(cc.binding.loutDndMode.isSelected());

        cc.binding.loutScreenRotation.performClick();
        TestHost.settle(1000);
        // Unlocking writes 1 to ACCELEROMETER_ROTATION.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        assertFalse(cc.binding.loutScreenRotation.isSelected());
        // The tile's turn animation ends in the unlocked tint.
        assertEquals(R.drawable.bg_cc_unselected, shadowOf(cc.binding.loutScreenRotation.getBackground()).getCreatedFromResId());

        // A tile that opens an app closes the panel first.
        cc.binding.imgControlCamera.performClick();
        assertEquals(PanelState.COLLAPSED, home.binding.slidingPaneLayout.getPanelState());
        // The panel collapses before the camera tile starts the activity for com.example.camera.
        assertEquals("com.example.camera", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void slidersSetBrightnessAndMusicVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A maximum of 25 means the top of the volume slider corresponds to volume 25.
        shadowOf(audio).setStreamMaxVolume(25);
        SimpleHomeMainActivity home = Panels.startHome();
        ControlCenterFragment cc = openControlCenter(home);
        SliderVerticalView brightness = cc.binding.sliderBrightness;
        SliderVerticalView volume = cc.binding.sliderVoiceControl;

        // A touch 75% of the way down the slider is 25% from the bottom, so brightness is
        // round(255 * 0.25) = round(63.75) = 64.
        Panels.drag(brightness, brightness.getWidth() / 2f, brightness.getHeight() * 0.75f, 0, 0);
        assertEquals(Math.round(255 * 0.25f), Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // Brightness mode 0 is manual, so the written level takes effect.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // Starting 90% of the way down and moving up by 90% of the height ends at the top, which
        // sets the stream maximum of 25.
        Panels.drag(volume, volume.getWidth() / 2f, volume.getHeight() * 0.9f, 0, -volume.getHeight() * 0.9f);
        assertEquals(25, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A change made elsewhere comes back through the observers; the volume is a per-key setting.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // The volume observer listens on the per-key volume_music_speaker URI, so the notify uses
        // that key; the value 2 then reaches the slider.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        TestHost.settle(500);
        assertEquals(2, volume.getValue());
    }

    @Test
    public void withoutWriteSettingsItAsksAndListensOnceGranted() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED for WRITE_SETTINGS denies the app permission to write system settings, so
        // home asks for it while it starts.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SimpleHomeMainActivity home = Panels.startHome();
        Intent ask = null;
        // All started intents are drained and the last write-settings request is kept, since other
        // activities may have been started before it.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(i.getAction())) ask = i;
        }
        // The request names this package through a package: data URI.
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        ControlCenterFragment cc = openControlCenter(home);

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // After the grant, the result is returned to home; the brightness of 200 written next must
        // reach the slider, which shows that observing began once permission was granted.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        app.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        TestHost.settle(500);
        assertEquals(200, cc.binding.sliderBrightness.getValue());
        // A new view of the panel listens once, as the first did.
        int wifiReceivers = shadowOf(app).getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).size();
        TestHost.remakeView(cc);
        assertEquals(wifiReceivers, shadowOf(app).getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).size());
    }
}
