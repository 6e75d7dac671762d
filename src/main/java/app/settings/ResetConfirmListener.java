/*
 * Handles the confirming button of the reset dialog: it closes the dialog, empties the shared
 * hidden apps list, saves that empty list and restarts the app.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.launcher.AppConfig;
import app.launcher.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final MainSettingsFragment fragment;

    public ResetConfirmListener(MainSettingsFragment mainSettingsFragment) {
        this.fragment = mainSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        (AppConfig.hiddenApps = new ArrayList<>()).clear();
        AppUtils.saveCategoryApps(fragment.getActivity(), AppConfig.hiddenApps);
        AppUtils.restartApp(true, fragment.getActivity());
    }
}
