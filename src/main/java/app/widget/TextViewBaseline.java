/*
 * Reads the flag from the view on each call, without caching it.
 */
package app.widget;

import android.widget.TextView;

/**
 * Whether a TextView keeps the font's extra top and bottom padding.
 */
public final class TextViewBaseline {
    public static boolean getIncludeFontPadding(TextView view) {
        return view.getIncludeFontPadding();
    }
}
