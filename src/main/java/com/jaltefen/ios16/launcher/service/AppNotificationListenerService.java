package com.jaltefen.ios16.launcher.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.badge.AppBadgeInfo;
import app.launcher.AppConfig;
import app.launcher.util.AppUtils;
import app.permission.PermissionUtils;

/**
 * Keeps AppConfig.shortcutList in step with the other apps' notifications: one AppBadgeInfo per
 * posted notification, removed with it. After each change it sends NOTIFICATION_LISTENER_RECEIVER
 * with APP_NOTIFICATION_EVENT; a NOTIFICATION_LISTENER_SERVICE broadcast with APP_RECEIVER_COMMAND
 * = APP_RECEIVER_COMMAND_LIST makes it list the active notifications again. The panel dismisses
 * notifications through cancel(key) and cancelAll().
 */
public final class AppNotificationListenerService extends NotificationListenerService {
    public static final String ACTION_RECEIVER = "com.launcher.ios.iphonex.service.NOTIFICATION_LISTENER_RECEIVER";
    public static final String ACTION_SERVICE = "com.launcher.ios.iphonex.service.NOTIFICATION_LISTENER_SERVICE";

    /** The connected service, or null while the system has not bound it. */
    public static AppNotificationListenerService instance;

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("APP_RECEIVER_COMMAND_LIST".equals(intent.getStringExtra("APP_RECEIVER_COMMAND"))) {
                listActiveNotifications();
            }
        }
    };

    /** Dismisses one notification of another app; false when the service is not connected. */
    public static boolean cancel(String key) {
        AppNotificationListenerService service = instance;
        if (service == null || key == null) {
            return false;
        }
        try {
            service.cancelNotification(key);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Dismisses every clearable notification; false when the service is not connected. */
    public static boolean cancelAll() {
        AppNotificationListenerService service = instance;
        if (service == null) {
            return false;
        }
        try {
            service.cancelAllNotifications();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PermissionUtils.registerReceiver(this, commandReceiver, new IntentFilter(ACTION_SERVICE));
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(commandReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        listActiveNotifications();
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // An update of a notification replaces its entry.
        removeEntries(sbn.getKey());
        addEntry(sbn);
        sendListChanged();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        removeEntries(sbn.getKey());
        sendListChanged();
    }

    /** Rebuilds shortcutList from the notifications now showing. */
    private void listActiveNotifications() {
        try {
            StatusBarNotification[] active = getActiveNotifications();
            AppConfig.shortcutList.clear();
            if (active != null) {
                for (StatusBarNotification sbn : active) {
                    addEntry(sbn);
                }
            }
            sendListChanged();
        } catch (Exception e) {
            // Not connected yet: the list follows once the system binds the service.
            e.printStackTrace();
        }
    }

    /** A notification whose app cannot be read gives a badge without appModel: it is left out. */
    private static void addEntry(StatusBarNotification sbn) {
        AppBadgeInfo badge = AppUtils.createNotificationModel(sbn);
        if (badge.appModel != null) {
            AppConfig.shortcutList.add(badge);
        }
    }

    private static void removeEntries(String key) {
        for (int i = AppConfig.shortcutList.size() - 1; i >= 0; i--) {
            AppBadgeInfo badge = AppConfig.shortcutList.get(i);
            if (badge.notification != null && badge.notification.getKey().equals(key)) {
                AppConfig.shortcutList.remove(i);
            }
        }
    }

    private void sendListChanged() {
        Intent intent = new Intent(ACTION_RECEIVER);
        intent.putExtra("APP_NOTIFICATION_EVENT", true);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
