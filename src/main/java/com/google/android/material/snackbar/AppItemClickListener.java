/*
 * Serves many click targets with one class by switching on kind and casting first and second to
 * the types that kind implies. Every branch runs inside one try, so a wrong cast or a failed
 * launch is only logged. Intents and store pages come from AppUtils and are started on the owning
 * adapter's activity. openApp and openNotification hold the shared fallback order, and the
 * notification branch also calls the adapter's callback afterwards.
 */
package com.google.android.material.snackbar;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import app.adapter.AppLibraryAdapter;
import app.adapter.AppListAdapter2;
import app.adapter.AppSearchAdapter;
import app.adapter.HiddenAppsAdapter;
import app.adapter.HomeSystemAppsAdapter;
import app.adapter.MoreAppsAdapter;
import app.ads.AdManager2;
import app.badge.AppBadgeInfo;
import app.launcher.ScreenType;
import app.launcher.util.AppUtils;
import app.settings.AppLibraryFragment;
import callback.AdapterCallback;

/**
 * Click handler shared by several screens; kind decides what first and second are:
 * 1 (ref, SimpleHomeMainActivity) help overlay, 2 (AppLibraryAdapter, app) App Library cell,
 * 3 (AppLibraryAdapter, app) an icon of a cell's mini-grid, which opens the category's folder,
 * 4 (MoreAppsAdapter, app) "More apps" row, 5 (app, HiddenAppsAdapter) hidden app row,
 * 6 (app, HomeSystemAppsAdapter) dock icon, 7 (AppListAdapter2, AppBadgeInfo) notification row,
 * 8 (app, AppSearchAdapter) search result.
 */
public final class AppItemClickListener implements View.OnClickListener {
    /**
     * Fixes the meaning and types of first and second. Any value not listed falls into the
     * search-result branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AppItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (kind) {
                case 1:
                    // The help overlay goes away on the first tap.
                    ((SimpleHomeMainActivity) second).binding.loutHelpSwipe.setVisibility(View.GONE);
                    break;
                case 2:
                    AppLibraryAdapter libraryAdapter = (AppLibraryAdapter) first;
                    // Opening is left to the adapter's click interface instead of being done here.
                    libraryAdapter.clickInterface.openApp((AppDetailsModel) second);
                    break;
                case 3:
                    // The small icons of a category cell open that category's folder.
                    AppLibraryAdapter miniGrid = (AppLibraryAdapter) first;
                    // position comes from the mini-grid adapter and indexes the library adapter's
                    // categories list, so the two must stay in step. An out-of-range index throws
                    // and is only logged.
                    AppLibraryFragment library = miniGrid.clickInterface.host;
                    library.openCategoryFragment(ScreenType.SELECTED_CATEGORY_APPS,
                            (AllCategorywiseAppModel) library.getAdapter().categories.get(miniGrid.position));
                    break;
                case 4:
                    AppUtils.openPlayStore(((MoreAppsAdapter) first).activity, ((AppDetailsModel) second).shortcutLabel);
                    break;
                case 5:
                    // Hidden apps bump the ad counter but bypass openApp, so ad entries and
                    // settings entries get no special handling here.
                    AdManager2.incrementAdCounter();
                    Intent launchIntent = AppUtils.getLaunchIntent(((AppDetailsModel) first).shortcutLabel);
                    // When no launch intent is found, the intent is null and the tap does nothing.
                    if (launchIntent != null) {
                        ((HiddenAppsAdapter) second).activity.startActivity(launchIntent);
                    }
                    break;
                case 6:
                    openApp(((HomeSystemAppsAdapter) second).activity, (AppDetailsModel) first);
                    break;
                case 7:
                    AppListAdapter2 notificationAdapter = (AppListAdapter2) first;
                    AppBadgeInfo badge = (AppBadgeInfo) second;
                    // The callback below runs after this even when nothing could be launched. A
                    // callback of any other type fails the cast and is only logged.
                    openNotification(notificationAdapter.activity, badge);
                    ((AdapterCallback) notificationAdapter.callback).invoke(badge);
                    break;
                default:
                    openApp(((AppSearchAdapter) second).activity, (AppDetailsModel) first);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ad entries open their store listing, the launcher's own settings entries open their screen
     * for result 3001, and any other entry launches its package.
     */
    private static void openApp(Activity activity, AppDetailsModel model) {
        AdManager2.incrementAdCounter();
        // An iconUri of ADS_APP marks an ad entry, whose shortcutLabel is passed to openPlayStore.
        if ("ADS_APP".equals(model.iconUri)) {
            AppUtils.openPlayStore(activity, model.shortcutLabel);
            return;
        }
        Intent settingsIntent = AppUtils.getSettingsIntent(activity, model);
        if (settingsIntent != null) {
            // Result 3001 is delivered to this activity's onActivityResult.
            activity.startActivityForResult(settingsIntent, 3001);
            return;
        }
        Intent launchIntent = AppUtils.getLaunchIntent(model.shortcutLabel);
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        }
    }

    /**
     * Sends the notification's own tap intent; without one (or when it was cancelled) the app is
     * launched instead.
     */
    private static void openNotification(Activity activity, AppBadgeInfo badge) {
        if (badge.notification != null) {
            // A notification without a tap action has a null contentIntent, which leads to the app
            // launch below.
            PendingIntent contentIntent = badge.notification.getNotification().contentIntent;
            if (contentIntent != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From Android 14 the launcher must lend its own right to open activities.
                        ActivityOptions options = ActivityOptions.makeBasic();
                        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                        contentIntent.send(activity, 0, null, null, null, null, options.toBundle());
                    } else {
                        contentIntent.send();
                    }
                    // Returns only after a successful send. A cancelled intent falls through to
                    // the launch below.
                    return;
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        }
        // With neither a usable intent nor an app model, the tap does nothing.
        if (badge.appModel != null) {
            Intent launchIntent = AppUtils.getLaunchIntent(badge.appModel.shortcutLabel);
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            }
        }
    }
}
