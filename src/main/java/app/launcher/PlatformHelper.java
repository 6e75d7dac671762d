/*
 * Static one-call wrappers over platform APIs for a permission check, notification actions,
 * interruption filters and LayerDrawable layer geometry.
 */
package app.launcher;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public abstract class PlatformHelper {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for ACCESS_MEDIA_LOCATION.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    /**
     * Sets INTERRUPTION_FILTER_ALL, so every notification may interrupt.
     */
    public static void setPriorityInterruptions(NotificationManager notificationManager) {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
    }

    /**
     * Index 1 is the second layer, so the drawable needs at least two layers; this method and
     * setLayerSize touch only that layer.
     */
    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    /**
     * Sets INTERRUPTION_FILTER_PRIORITY, so only notifications allowed by the priority settings
     * interrupt.
     */
    public static void setAlarmsOnlyInterruptions(NotificationManager notificationManager) {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
    }
}
