/*
 * Bundles the key names for the launcher's settings with the private SharedPreferences file that
 * stores them and one editor on that file. Every key is a fixed string set in the constructor, so
 * every instance holds the same names. Callers read through prefs and write through editor.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsKeys {
    public final String is12HourFormat;
    public final String isDefaultWallpaperSet;
    public final String isControlCenterPanelEnabled;
    public final String isNotificationPanelEnabled;
    public final String isShowBatteryPer;
    public final String isShowAppWidgetClock;
    public final String isShowAppWidgetBattery;
    public final String isShowAppWidgetFeaturedApps;
    public final String isShowHelpScreen;
    public final String appWallpaperPos;
    public final String isIntroScreenShown;
    public final String hiddenAppToastShown;
    public final String isNotificationPermissionAsked;

    /**
     * Opened in private mode under the name SHARED_PREF, so every instance and any other code
     * using that name see the same stored values.
     */
    public final SharedPreferences prefs;
    /**
     * One editor is made per instance, and changes made through it stay pending until the caller
     * calls apply or commit on it.
     */
    public final SharedPreferences.Editor editor;

    public PrefsKeys(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Renaming any of these strings leaves values already saved under the old key unread.
        this.is12HourFormat = "IS_12_HOUR_FORMAT";
        this.isDefaultWallpaperSet = "IS_DEFAULT_WALLPAPER_SET";
        this.isControlCenterPanelEnabled = "IS_CONTROL_CENTER_PANEL_ENABLED";
        this.isNotificationPanelEnabled = "IS_NOTIFICATION_PANEL_ENABLED";
        this.isShowBatteryPer = "IS_SHOW_BATTERY_PER";
        this.isShowAppWidgetClock = "IS_SHOW_APP_WIDGET_CLOCK";
        this.isShowAppWidgetBattery = "IS_SHOW_APP_WIDGET_BATTERY";
        this.isShowAppWidgetFeaturedApps = "IS_SHOW_APP_WIDGET_FEATURED_APPS";
        this.isShowHelpScreen = "IS_SHOW_HELP_SCREEN";
        this.appWallpaperPos = "APP_WALLPAPER_POS";
        this.isIntroScreenShown = "IS_INTRO_SCREEN_SHOWN";
        this.hiddenAppToastShown = "HIDDEN_APP_TOAST_SHOWN";
        this.isNotificationPermissionAsked = "IS_NOTIFICATION_PERMISSION_ASKED";
        this.prefs = context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }
}
