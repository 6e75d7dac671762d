/*
 * Handles a long press on an app item by asking the list adapter to show its app menu, anchored at
 * the holder's container. The menu is skipped when the item's shortcutLabel is blank or equals one
 * of three fixed settings labels. The type says which holder class the item uses, since the two
 * holders keep their containers in separate fields.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.util.AppUtils;
import android.text.TextUtils;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final AppDetailsModel arrItem;
    public final AppListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AppLongClickListener(AppDetailsModel appDetailsModel, AppListAdapter appListAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.arrItem = appDetailsModel;
        this.adapter = appListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AppListAdapter listAdapter = this.adapter;
        AppDetailsModel appDetailsModel = this.arrItem;
        // Type 0 means the holder is an AdaptiveAppViewHolder; every other type assumes an
        // AppViewHolder, and a mismatched holder throws ClassCastException at the cast.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(appDetailsModel, "$arrItem");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // All four tests must pass for the menu to show: for example, a label equal to the
                // first settings string stops at the second test and nothing happens.
                if (!AppUtils.isBlank(appDetailsModel.shortcutLabel) && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Settings") && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Wallpaper.Settings") && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.HiddenApps.Settings")) {
                    listAdapter.showAppMenu(((AdaptiveAppViewHolder) viewHolder).container, appDetailsModel);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(appDetailsModel, "$arrItem");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                if (!AppUtils.isBlank(appDetailsModel.shortcutLabel) && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Settings") && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.Wallpaper.Settings") && !TextUtils.equals(appDetailsModel.shortcutLabel, "com.jaltefen.ios16.launcher.HiddenApps.Settings")) {
                    listAdapter.showAppMenu(((AppViewHolder) viewHolder).container, appDetailsModel);
                    break;
                }
                break;
        }
        // Returns true even when no menu was shown, so the long press is always reported as
        // handled.
        return true;
    }
}
