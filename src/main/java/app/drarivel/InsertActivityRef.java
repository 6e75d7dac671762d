/*
 * Wraps a single InsertHiddenAppsActivity in a public final field set once at construction.
 */
package app.drarivel;

import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;

public final class InsertActivityRef {
    public final InsertHiddenAppsActivity activity;

    public InsertActivityRef(final InsertHiddenAppsActivity activity) {
        this.activity = activity;
    }
}
