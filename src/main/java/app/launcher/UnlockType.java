/*
 * Three unlock gestures: lock screen, swipe left, or status-bar swipe.
 */
package app.launcher;

public enum UnlockType {
    LOCK_SCREEN,
    SWIPE_LEFT,
    SWIPE_STATUS_BAR
}
