/*
 * Three constants for the navigation style: blank, slider or back.
 */
package app.launcher;

public enum NavigationMode {
    NAV_BLANK,
    NAV_SLIDER,
    NAV_BACK
}
