/*
 * Two constants naming where a flow was opened from: splash or settings.
 */
package app.launcher;

public enum EntryPoint {
    FROM_SPLASH,
    FROM_SETTINGS
}
