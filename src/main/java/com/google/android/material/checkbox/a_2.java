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
public abstract class a_2 {
    public static Notification.Builder B(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder C(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder D(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder d(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void v(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Notification.Builder c(Notification.Builder builder) {
        // 0 is the BADGE_ICON_NONE constant.
        return builder.setBadgeIconType(0);
    }

    public static void t(Notification.Builder builder) {
        // 0 is GROUP_ALERT_ALL, so every notification in the group may alert.
        builder.setGroupAlertBehavior(0);
    }

    public static void u(Canvas canvas, RectF rect) {

        canvas.clipOutRect(rect);

    }

}
