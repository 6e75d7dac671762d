package app.launcher;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import controls.StatusBarController;
import kotlin.jvm.internal.Intrinsics;

/**
 * One receiver class serves several broadcasts. kind, fixed at construction, picks which part of
 * the control panel to refresh.
 */
public final class VisibilityReceiver extends BroadcastReceiver {
    public final int kind;
    public final StatusBarController holder;

    public VisibilityReceiver(StatusBarController holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StatusBarController controlPanelController = holder;
        switch (kind) {
            // An absent airplane-mode setting reads as 0, meaning off, so the icon is hidden.
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ContextHolder adapter = (ContextHolder) controlPanelController.deviceState;
                Intrinsics.checkNotNull(adapter);
                ContentResolver resolver = adapter.context.getContentResolver();
                boolean isAirplaneModeOn = Settings.Global.getInt(resolver, "airplane_mode_on", 0) != 0;
                ImageView view = (ImageView) controlPanelController.airplaneModeIcon;
                Intrinsics.checkNotNull(view);
                final int vis = isAirplaneModeOn ? View.VISIBLE : View.GONE;
                view.setVisibility(vis);
                break;
            }
            // A device with no Bluetooth adapter gives null here, which is treated as disabled and
            // hides the icon.
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ContextHolder adapter2 = (ContextHolder) controlPanelController.deviceState;
                Intrinsics.checkNotNull(adapter2);
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                boolean isEnabled = bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : false;
                ImageView view2 = (ImageView) controlPanelController.bluetoothIcon;
                Intrinsics.checkNotNull(view2);
                // 0 is View.VISIBLE and 8 is View.GONE.
                final int vis2 = isEnabled ? 0 : 8;
                view2.setVisibility(vis2);
                break;
            }
            // Re-reads the whole panel rather than a single icon.
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                controlPanelController.refresh();
                break;
            }
            // Every other kind shows the status icon only while the wallpaper adapter reports
            // active (Wi-Fi on).
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ContextHolder wallpaperAdapter = (ContextHolder) controlPanelController.deviceState;
                Intrinsics.checkNotNull(wallpaperAdapter);
                boolean isExists = wallpaperAdapter.isWifiEnabled2();
                ImageView imageView = (ImageView) controlPanelController.wifiIcon;
                Intrinsics.checkNotNull(imageView);
                final int vis3 = isExists ? 0 : 8;
                imageView.setVisibility(vis3);
                break;
            }
        }

    }
}
