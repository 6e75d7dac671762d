package app.launcher;

/**
 * Marks what AppListLoader reports back to once the app list is loaded (a DialogCallback).
 */
public interface DialogDismissListener {
}
