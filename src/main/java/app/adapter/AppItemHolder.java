/*
 * Pairs one AppDetailsModel with the AppListAdapter it came from; both references are fixed at
 * construction.
 */
package app.adapter;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

public final class AppItemHolder {

    public final AppDetailsModel appModel;
    public final AppListAdapter owner;

    public AppItemHolder(AppListAdapter appListAdapter, AppDetailsModel appModel) {
        this.owner = appListAdapter;
        this.appModel = appModel;
    }
}
