/*
 * Dispatches a control center tap to one of the cases 0 to 12 or the default, chosen by the index
 * fixed at construction. Each case reads the fragment's contextHolder, binding or hosting
 * activity, so the listener only does useful work while the fragment is attached and its view
 * exists. With a null contextHolder, most cases do nothing. A case either opens a system settings
 * screen by intent action string, hands a fixed number to AppUtils.launchSpecialApp, or calls a
 * toggle on ContextHolder. Bluetooth and the flashlight are switched here directly, and the
 * flashlight reads its wanted state back from the view's selected flag.
 */
package app.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import app.launcher.ContextHolder;
import app.launcher.util.AppUtils;
import app.permission.PermissionUtils;
import databinding.FragmentTopCcBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for all control center tiles, with the action index choosing the behaviour.
 * Every branch catches and logs its exceptions, so a failing tile never propagates an error out of
 * onClick.
 */
public final class ControlCenterClickListener implements View.OnClickListener {

    // Index of the control center tile this listener is attached to.
    public final int action;
    /**
     * This is the fragment whose contextHolder, binding and hidePanel every case uses. It is held
     * for as long as the listener lives.
     */
    public final ControlCenterFragment fragment;

    /**
     * Both fields are final, so a tile whose behaviour must change needs a new listener.
     */
    public ControlCenterClickListener(ControlCenterFragment controlCenterFragment, int action) {
        this.action = action;
        this.fragment = controlCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every case reads this one local reference, and each case first asserts that it is
        // non-null with Intrinsics.
        ControlCenterFragment controlCenterFragment = this.fragment;
        // Cases 1 to 4, 10, 11 and the default hide the panel before acting. The other cases leave
        // the panel open.
        switch (this.action) {
            // Opens wireless settings and leaves the panel open. A failed start is only logged by
            // the inner catch, with no toast.
            case 0:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    // Without a context holder, the tap does nothing.
                    if (controlCenterFragment.contextHolder != null) {
                        try {
                            controlCenterFragment.contextHolder.activity.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Hides the panel, resolves the activity, then passes 13 unchanged to
            // AppUtils.launchSpecialApp, which decides what opens.
            case 1:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    // requireActivity throws if the fragment is detached. The catch below logs
                    // that, so the tap is lost after the panel is already hidden.
                    FragmentActivity activity = controlCenterFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.launchSpecialApp(activity, 13);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Follows the same hide, resolve and launch sequence as case 1, with 4 as the value.
            case 2:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    FragmentActivity activity = controlCenterFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.launchSpecialApp(activity, 4);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Only hides the panel. No other action follows.
            case 3:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The panel is hidden even when contextHolder is null, so the tap then closes the
            // panel and opens nothing.
            case 4:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    if (controlCenterFragment.contextHolder != null) {
                        Activity activity = controlCenterFragment.contextHolder.activity;
                        try {
                            activity.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
                            return;
                        } catch (ActivityNotFoundException e) {
                            // Only ActivityNotFoundException gets the toast. Any other failure
                            // reaches the outer catch and is only logged.
                            e.printStackTrace();
                            Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Opens data roaming settings and leaves the panel open. As in case 0, a failure is
            // logged without a toast.
            case 5:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    if (controlCenterFragment.contextHolder != null) {
                        try {
                            controlCenterFragment.contextHolder.activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Switching Wi-Fi is left entirely to ContextHolder.toggleWifi, and the panel stays
            // open.
            case 6:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    if (controlCenterFragment.contextHolder != null) {
                        controlCenterFragment.contextHolder.toggleWifi();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Example: on API 30 the permission check is skipped and the adapter flips at once. On
            // API 33 with the permission denied, only requestPermissions runs and nothing is
            // toggled.
            case 7:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    if (controlCenterFragment.contextHolder != null) {
                        Activity activity = controlCenterFragment.contextHolder.activity;
                        try {
                            // From API 31, toggling Bluetooth needs the BLUETOOTH_CONNECT runtime
                            // permission, and 0 is PERMISSION_GRANTED. Without the permission,
                            // this tap only requests it, and the user must tap again after
                            // granting.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionUtils.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                                BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
                                // This flips the adapter state: disabled becomes enabled, enabled
                                // becomes disabled.
                                if (defaultAdapter2 != null ? !defaultAdapter2.isEnabled() : true) {
                                    defaultAdapter.enable();
                                } else {
                                    defaultAdapter.disable();
                                }
                                return;
                            }
                            // The request code 0 is what the activity's permission result sees for
                            // this request.
                            PermissionUtils.requestPermissions(activity, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 0);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Switching auto-rotate is left to ContextHolder.toggleAutoRotate, and the panel stays
            // open.
            case 8:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    if (controlCenterFragment.contextHolder != null) {
                        controlCenterFragment.contextHolder.toggleAutoRotate();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    // Do Not Disturb is toggled only on API 23 and above. On older devices, the
                    // tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ContextHolder contextHolder = controlCenterFragment.contextHolder;
                        if (contextHolder != null) {
                            contextHolder.toggleDoNotDisturb();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Tries the Wi-Fi display screen, then the cast screen, then shows a toast. Only
            // ActivityNotFoundException from the first start triggers the second try.
            case 10:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    if (controlCenterFragment.contextHolder != null) {
                        Activity activity = controlCenterFragment.contextHolder.activity;
                        try {
                            activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            // Fall back to the cast settings screen
                            try {
                                activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                                return;
                            } catch (Exception unused) {
                                // Any exception from the cast screen, not just a missing handler,
                                // ends in this toast.
                                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Follows the same hide, resolve and launch sequence as case 1, with 5 as the value.
            case 11:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    FragmentActivity activity = controlCenterFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.launchSpecialApp(activity, 5);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The view itself is asserted non-null here because its selected flag is toggled
            // directly below.
            case 12:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                try {
                    // Below API 23 the flashlight is not toggled, but the icon refresh further
                    // down still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The tap flips the selected state first, and that new state is then read
                        // back as the wanted flashlight state. The value is read from
                        // binding.imgControlFlashlight, so this case relies on the listener being
                        // attached to that view.
                        view.setSelected(!view.isSelected());
                        ContextHolder contextHolder = controlCenterFragment.contextHolder;
                        if (contextHolder != null) {
                            FragmentTopCcBinding fragmentTopCcBinding = controlCenterFragment.binding;
                            if (fragmentTopCcBinding == null) {
                                // A null binding means the view was never created. The throw is
                                // caught below, so nothing changes.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Example: the icon was unselected, the tap selected it, so isSelected
                            // returns true and setTorch(true) is called.
                            contextHolder.setTorch(fragmentTopCcBinding.imgControlFlashlight.isSelected());
                        }
                    }
                    // The icon refresh runs on every API level and even when contextHolder is
                    // null, so the icon follows its selected flag whether or not the torch
                    // changed.
                    FragmentTopCcBinding fragmentTopCcBinding2 = controlCenterFragment.binding;
                    if (fragmentTopCcBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = fragmentTopCcBinding2.imgControlFlashlight;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgControlFlashlight");
                    controlCenterFragment.updateToggleColor(imageView);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any action index not handled above, including values above 12, lands here.
            default:
                Intrinsics.checkNotNullParameter(controlCenterFragment, "this$0");
                try {
                    controlCenterFragment.hidePanel();
                    FragmentActivity activity = controlCenterFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Follows the same hide, resolve and launch sequence as case 1, with 16 as the
                    // value.
                    AppUtils.launchSpecialApp(activity, 16);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
