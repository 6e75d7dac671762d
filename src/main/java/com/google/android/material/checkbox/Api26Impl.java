/*
 * Gives callers static access to API 26 notification builder options, a StrictMode check and a
 * canvas clip-out.
 */
package com.google.android.material.checkbox;

import android.app.Notification;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

/**
 * Thin static wrappers over platform calls that exist only from API 26 on; callers must check the
 * SDK level before using any of them.
 */
public abstract class Api26Impl {
    /**
     * The three clear methods each reset one builder field: a null settings text, a null shortcut
     * id, and a timeout of 0, which means the notification has no timeout.
     */
    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder clearTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Notification.Builder setNoBadgeIcon(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    /**
     * Returns nothing, unlike the builder setters above, so this call cannot be chained.
     */
    public static void setGroupAlertAll(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    /**
     * Removes the rectangle from the canvas's current clip. Wrap the call in save and restore to
     * undo it.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {

        canvas.clipOutRect(rect);

    }

}
