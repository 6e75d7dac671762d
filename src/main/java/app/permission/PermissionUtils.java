/*
 * Wraps AndroidX permission calls and version-dependent receiver registration, so callers need no
 * SDK checks of their own. ControlCenterClickListener uses the check and request pair for
 * BLUETOOTH_CONNECT: it checks first and requests only when the permission is not granted.
 */
package app.permission;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks and requests, and receiver registration that works on every API level.
 */
public final class PermissionUtils {
    /**
     * Registers a receiver for system broadcasts and the app's own. From API 33 a receiver must
     * say whether other apps may reach it: these are not exported.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Returns at once. The user's answer arrives later in the activity's
     * onRequestPermissionsResult, carrying the same requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, so callers compare the
     * result with the constant.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
