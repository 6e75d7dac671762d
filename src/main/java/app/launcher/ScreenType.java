/*
 * Seven constants naming screens, from settings home to a chosen category's apps.
 */
package app.launcher;

public enum ScreenType {
    SETTINGS_HOME,
    HIDDEN_LIST,
    MAIN_SCREEN,
    VIEW_APP_CATEGORY,
    SEARCH_APPS,
    WIDGET_SCREEN,
    SELECTED_CATEGORY_APPS
}
