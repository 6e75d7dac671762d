/*
 * Holds one InsertHiddenAppsActivity in a public final field fixed by the constructor.
 */
package app.drarivel;

import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;

public final class InsertActivityHolder {
    public final InsertHiddenAppsActivity activity;

    public InsertActivityHolder(final InsertHiddenAppsActivity activity) {
        this.activity = activity;
    }
}
