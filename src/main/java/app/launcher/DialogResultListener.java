package app.launcher;

/**
 * Marks what the update dialog reports back to (a DialogCallback).
 */
public interface DialogResultListener {
}
