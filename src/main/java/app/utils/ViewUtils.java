/*
 * Animates a ProgressBar to a new value. Callers must check for API 24 first, because the
 * two-argument setProgress is absent before it.
 */
package app.utils;

import android.widget.ProgressBar;

/**
 * ProgressBar.setProgress with animation, available from API 24.
 */
public final class ViewUtils {
    public static void setProgressApi24(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }
}
