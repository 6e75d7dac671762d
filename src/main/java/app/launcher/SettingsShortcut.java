/*
 * Three constants naming settings targets: notifications, time format, app widget.
 */
package app.launcher;

public enum SettingsShortcut {
    SETTINGS_NOTIFICATION_CONTROL,
    SETTINGS_TIME_FORMAT,
    SETTINGS_APP_WIDGET
}
