/*
 * Sets the distance from the view's top to its first text baseline. Callers must check for API 28
 * first.
 */
package app.widget;

import android.widget.TextView;

/**
 * The TextView baseline setter that exists from API 28.
 */
public final class TextViewApi28 {
    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }
}
