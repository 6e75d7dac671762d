/*
 * Handles a tap on an app row by opening a store page, launching the app, or opening a settings
 * screen, using the row's AppDetailsModel and the adapter's activity. Every tap first increments
 * the ad counter through AdManager2. The type value picks a switch branch, but case 0 and the
 * default branch run the same steps. Any exception raised along the way is printed, and the tap is
 * dropped.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

public final class SearchItemClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick.
     */
    public final int type;
    public final AppDetailsModel model;
    /**
     * Supplies the activity used to start intents.
     */
    public final AppListAdapter adapter;

    public SearchItemClickListener(AppDetailsModel model, AppListAdapter adapter, int type) {
        this.type = type;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                AppDetailsModel arrItem = model;
                AppListAdapter listAdapter = adapter;
                Intrinsics.checkNotNullParameter(arrItem, "$arrItem");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    // The counter goes up before any check, so taps that end up launching nothing
                    // still count.
                    AdManager2.incrementAdCounter();
                    if (!AppUtils.isBlank(arrItem.iconUri)) {
                        // An iconUri equal to "ADS_APP" sends shortcutLabel to
                        // AppUtils.openPlayStore and skips the launch logic.
                        if (Intrinsics.areEqual(arrItem.iconUri, "ADS_APP")) {
                            AppUtils.openPlayStore(listAdapter.activity, arrItem.shortcutLabel);
                            return;
                        }
                    }
                    // A non-blank shortcutLabel that matches none of the three settings labels is
                    // treated as a launchable entry; a blank label or one of those three goes to
                    // the settings branch.
                    if (!AppUtils.isBlank(arrItem.shortcutLabel) && !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.Settings") &&
                            !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.Wallpaper.Settings") &&
                            !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.HiddenApps.Settings")) {
                        Intent launchIntent = AppUtils.getLaunchIntent(arrItem.shortcutLabel);
                        if (launchIntent != null) {
                            listAdapter.activity.startActivity(launchIntent);
                            return;
                        }
                        // When no launch intent is found, the tap does nothing.
                        return;
                    } else {
                        Intent settingsIntent = AppUtils.getSettingsIntent(listAdapter.activity, arrItem);
                        if (settingsIntent != null) {
                            // The settings screen is started for a result with request code 3001,
                            // so the activity can match the reply; a null intent means nothing
                            // opens.
                            listAdapter.activity.startActivityForResult(settingsIntent, 3001);
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Repeats the steps of case 0, so a change to one branch has to be copied to the other
            // to keep every type behaving alike.
            default -> {
                AppDetailsModel arrItem = model;
                AppListAdapter listAdapter = adapter;
                Intrinsics.checkNotNullParameter(arrItem, "$arrItem");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();

                    if (!AppUtils.isBlank(arrItem.iconUri)) {
                        if (Intrinsics.areEqual(arrItem.iconUri, "ADS_APP")) {
                            AppUtils.openPlayStore(listAdapter.activity, arrItem.shortcutLabel);
                            return;
                        }
                    }
                    if (!AppUtils.isBlank(arrItem.shortcutLabel) && !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.Settings") &&
                            !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.Wallpaper.Settings") &&
                            !TextUtils.equals(arrItem.shortcutLabel, "com.jaltefen.ios16.launcher.HiddenApps.Settings")) {
                        Intent launchIntent = AppUtils.getLaunchIntent(arrItem.shortcutLabel);
                        if (launchIntent != null) {
                            listAdapter.activity.startActivity(launchIntent);
                            return;
                        }
                        return;
                    } else {
                        Intent settingsIntent = AppUtils.getSettingsIntent(listAdapter.activity, arrItem);
                        if (settingsIntent != null) {
                            listAdapter.activity.startActivityForResult(settingsIntent, 3001);
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
