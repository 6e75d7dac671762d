/*
 * Connects status-bar views to system broadcasts. The constructor finds the views once and ties
 * receiver registration to the root's attach state. refresh fills every view on demand, while the
 * receivers update the views as broadcasts arrive. The registered list is the shared state that
 * keeps registration to a single round and lets unregisterReceivers undo exactly what was
 * registered.
 */
package controls;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.launcher.AppConfig;
import app.launcher.ContextHolder;
import app.launcher.VisibilityReceiver;
import app.permission.PermissionUtils;

/**
 * Drives an iOS-style status bar (layout_status_bar): the time (12- or 24-hour as set), the
 * battery percent (when switched on) and battery icon, and the airplane, Bluetooth and Wi-Fi icons.
 * With a null root it drives the activity's own status bar (R.id.statusBar), otherwise the one
 * inside root. Its VisibilityReceivers are registered while that status bar is attached to a
 * window and unregistered when it is detached, i.e. when the fragment's view or the activity goes
 * away; callers only construct it and call refresh() on resume.
 */
public final class StatusBarController {
    public final Activity activity;
    /** The view the status-bar views were looked up in. */
    public final View root;
    /** Device state for VisibilityReceiver: its context (airplane mode) and whether Wi-Fi is on. */
    public final ContextHolder deviceState;
    public final ImageView airplaneModeIcon;
    public final ImageView bluetoothIcon;
    public final ImageView wifiIcon;
    public final ImageView batteryIcon;
    public final TextView batteryText;
    public final TextView timeText;

    /**
     * Each receiver is built with this controller and its own number; the same instances are
     * registered for broadcasts and also called directly by refresh.
     */
    private final VisibilityReceiver airplaneReceiver = new VisibilityReceiver(this, 0);
    private final VisibilityReceiver bluetoothReceiver = new VisibilityReceiver(this, 1);
    private final VisibilityReceiver refreshReceiver = new VisibilityReceiver(this, 2);
    private final VisibilityReceiver wifiReceiver = new VisibilityReceiver(this, 3);
    private final ArrayList<VisibilityReceiver> registered = new ArrayList<>();

    public StatusBarController(Activity activity, View root) {
        this.activity = activity;
        // An explicit root wins; otherwise the activity's status bar is used, and with neither
        // every view field below is null.
        this.root = root != null ? root : activity != null ? activity.findViewById(R.id.statusBar) : null;
        // Without an activity there is no device state, and neither refresh nor registration
        // touches the system.
        this.deviceState = activity != null ? new ContextHolder(activity) : null;
        this.airplaneModeIcon = find(R.id.imgStatusAirplane);
        this.bluetoothIcon = find(R.id.imgStatusBluetooth);
        this.wifiIcon = find(R.id.imgStatusWifi);
        this.batteryIcon = find(R.id.imgStatusBattery);
        this.batteryText = find(R.id.txtStatusBattery);
        this.timeText = find(R.id.txtStatusTime);
        if (this.root != null) {
            this.root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    registerReceivers();
                    refresh();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    unregisterReceivers();
                }
            });
            // A root that is already attached will not report this attach, so the receivers are
            // registered here directly. The views are not filled at this point; they wait for the
            // caller's refresh.
            if (this.root.isAttachedToWindow()) {
                registerReceivers();
            }
        }
    }

    private <T extends View> T find(int id) {
        return root != null ? root.<T>findViewById(id) : null;
    }

    /** Shows the current time, battery level and airplane, Bluetooth and Wi-Fi state. */
    public final void refresh() {
        if (timeText != null) {
            // AppConfig.showWidgets picks the 12-hour pattern, otherwise the 24-hour one, in the
            // default locale.
            String pattern = AppConfig.showWidgets ? AppConfig.timeFormat12 : AppConfig.timeFormat24;
            timeText.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date()));
        }
        if (activity == null) {
            return;
        }
        BatteryManager batteryManager = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
        // The battery level is clamped to 0..100, so a negative reading or a missing
        // BatteryManager shows 0.
        int level = batteryManager != null
                ? Math.max(0, Math.min(100, batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)))
                : 0;
        if (batteryText != null) {
            batteryText.setText(level + "%");
            // showBanner is the "battery percentage" switch.
            batteryText.setVisibility(AppConfig.showBanner ? View.VISIBLE : View.GONE);
        }
        if (batteryIcon != null) {
            // Drawable levels run from 0 to 10000, so percent × 100 maps the full range; e.g. 57%
            // gives 5700.
            batteryIcon.setImageLevel(level * 100);
        }
        // The icons are set the same way as when their broadcasts arrive.
        Intent now = new Intent();
        if (airplaneModeIcon != null) {
            airplaneReceiver.onReceive(activity, now);
        }
        if (bluetoothIcon != null) {
            bluetoothReceiver.onReceive(activity, now);
        }
        if (wifiIcon != null) {
            wifiReceiver.onReceive(activity, now);
        }
    }

    private void registerReceivers() {
        // A non-empty list means the receivers are already registered, so repeated attach events
        // or the constructor's own call never register them twice.
        if (activity == null || !registered.isEmpty()) {
            return;
        }
        if (airplaneModeIcon != null) {
            register(airplaneReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        }
        if (bluetoothIcon != null) {
            register(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        // The time and battery receiver is always registered, even when some views are missing.
        IntentFilter refreshFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        refreshFilter.addAction(Intent.ACTION_TIME_CHANGED);
        refreshFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        refreshFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        register(refreshReceiver, refreshFilter);
        if (wifiIcon != null) {
            register(wifiReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }
    }

    private void register(VisibilityReceiver receiver, IntentFilter filter) {
        PermissionUtils.registerReceiver(activity, receiver, filter);
        // Recorded so that unregistering covers exactly the receivers that were registered.
        registered.add(receiver);
    }

    private void unregisterReceivers() {
        for (VisibilityReceiver receiver : registered) {
            activity.unregisterReceiver(receiver);
        }
        // Clearing the list lets the next attach register again.
        registered.clear();
    }
}
