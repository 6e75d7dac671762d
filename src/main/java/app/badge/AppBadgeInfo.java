/*
 * Mutable holder with public fields and no logic; the AppUtils helpers fill and read the fields
 * directly, so each stays null or zero until set.
 */
package app.badge;

import android.service.notification.StatusBarNotification;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

/**
 * One notification of another app, made by AppUtils.createNotificationModel. After
 * AppUtils.groupNotificationsByApp the first entry of each app stands for the group: count is the
 * number of its notifications and time the time of the latest one.
 */
public final class AppBadgeInfo {
    public AppDetailsModel appModel;
    public StatusBarNotification notification;
    public String title;
    public String text;
    public String time;
    public int count;
}
