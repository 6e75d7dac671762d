/*
 * Keeps one status bar icon in step with device state, with the kind fixed at construction
 * choosing what it watches. Kind 0 shows the airplane-mode icon while the global airplane_mode_on
 * setting is non-zero. Kind 1 shows the Bluetooth icon while a default adapter exists and is on.
 * Kind 2 asks the controller to refresh itself. Each branch reads the state fresh on every
 * broadcast and ignores the Intent's extras.
 */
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

public final class VisibilityReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * The branches read this controller's deviceState and icon views, which must be set before a
     * broadcast arrives, or the null checks throw.
     */
    public final StatusBarController holder;

    public VisibilityReceiver(StatusBarController holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StatusBarController statusBarController = holder;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // deviceState must be a ContextHolder; its context, not the receiver's, supplies
                // the content resolver.
                ContextHolder contextHolder = (ContextHolder) statusBarController.deviceState;
                Intrinsics.checkNotNull(contextHolder);
                ContentResolver resolver = contextHolder.context.getContentResolver();
                // The default of 0 means a missing setting counts as airplane mode off.
                boolean isAirplaneModeOn = Settings.Global.getInt(resolver, "airplane_mode_on", 0) != 0;
                ImageView view = (ImageView) statusBarController.airplaneModeIcon;
                Intrinsics.checkNotNull(view);
                // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
                final int vis = isAirplaneModeOn ? View.VISIBLE : View.GONE;
                view.setVisibility(vis);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ContextHolder contextHolder = (ContextHolder) statusBarController.deviceState;
                Intrinsics.checkNotNull(contextHolder);
                // A null adapter means the device has no Bluetooth, and it is treated as off.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                boolean isEnabled = bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : false;
                ImageView view2 = (ImageView) statusBarController.bluetoothIcon;
                Intrinsics.checkNotNull(view2);
                final int vis2 = isEnabled ? View.VISIBLE : View.GONE;
                view2.setVisibility(vis2);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The refresh is left entirely to the controller.
                statusBarController.refresh();
                break;
            }
            // Every other kind shows the status icon only while Wi-Fi is on.
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ContextHolder contextHolder = (ContextHolder) statusBarController.deviceState;
                Intrinsics.checkNotNull(contextHolder);
                // The Wi-Fi state comes from the ContextHolder, not from the broadcast.
                boolean wifiEnabled = contextHolder.isWifiEnabled();
                ImageView imageView = (ImageView) statusBarController.wifiIcon;
                Intrinsics.checkNotNull(imageView);
                final int vis3 = wifiEnabled ? View.VISIBLE : View.GONE;
                imageView.setVisibility(vis3);
                break;
            }
        }

    }
}
