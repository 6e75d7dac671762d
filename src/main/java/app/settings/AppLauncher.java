/*
 * Sends a tap on an App Library entry to one of three outcomes, based on its AppDetailsModel:
 * AppUtils.openPlayStore, a normal launch intent, or a settings intent started for a result. The
 * host fragment's activity is the context for every start call. Any exception is printed and
 * swallowed, so a failed launch leaves the screen unchanged.
 */
package app.settings;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import app.common.ShortcutTypes;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

/**
 * Opens the app or shortcut described by an AppDetailsModel on behalf of the App Library.
 */
public final class AppLauncher {
    /**
     * Host fragment; openApp does nothing unless its activity is attached at call time.
     */
    public final AppLibraryFragment host;

    public AppLauncher(AppLibraryFragment host) {
        this.host = host;
    }

    public void openApp(AppDetailsModel appDetailsModel) {
        AppLibraryFragment host = this.host;
        host.getClass();
        try {
            // Returns without feedback when the fragment is not attached, since every branch below
            // starts an intent from the activity.
            if (host.getActivity() == null)
                return;

            // A non-blank iconUri that matches ShortcutTypes.typeToName(20) sends shortcutLabel to
            // AppUtils.openPlayStore instead of launching it.
            if (!AppUtils.isBlank(appDetailsModel.iconUri) && TextUtils.equals(appDetailsModel.iconUri, ShortcutTypes.typeToName(20))) {
                FragmentActivity fragmentActivity = host.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                AppUtils.openPlayStore(fragmentActivity, appDetailsModel.shortcutLabel);
            } else {
                // Normal launch needs a non-blank shortcutLabel that is none of the three settings
                // labels. A blank label, or a label equal to one of those strings, falls through
                // to getSettingsIntent.
                if ((!AppUtils.isBlank(appDetailsModel.shortcutLabel) && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Settings")) && (!TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Wallpaper.Settings")) && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.HiddenApps.Settings")) {
                    boolean adsEnabled = AdState.adsEnabled;
                    // The counter is bumped before the intent is resolved, so it counts the
                    // attempt even when no intent is found.
                    AdManager2.incrementAdCounter();

                    FragmentActivity activity = host.getActivity();

                    Intent intent = AppUtils.getLaunchIntent(appDetailsModel.shortcutLabel);
                    if (intent != null)
                        host.requireActivity().startActivity(intent);
                } else {
                    Intent intent = AppUtils.getSettingsIntent(host.getActivity(), appDetailsModel);
                    if (intent == null)
                        return;
                    // Started from the activity with request code 3001, the same code
                    // WidgetTileClickListener uses, so the result goes to the activity's
                    // onActivityResult.
                    host.requireActivity().startActivityForResult(intent, 3001);
                }
            }
        } catch (Exception e) {
            // Catches failures such as requireActivity throwing after detach or startActivity
            // finding no activity for the intent.
            e.printStackTrace();
        }
    }
}
