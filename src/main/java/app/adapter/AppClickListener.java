/*
 * Opens the Play Store for one of the first four apps in a list, using the adapter's activity and
 * the chosen entry's shortcutLabel. The type fixed at construction picks the list index, so one
 * listener is made per slot.
 */
package app.adapter;

import android.view.View;

import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Raw list whose entries are cast to AppDetailsModel on click; it must hold at least index
     * plus one entries for the chosen slot, or get throws IndexOutOfBoundsException.
     */
    public final List arrApps;
    public final CategoryAppsAdapter adapter;

    public AppClickListener(CategoryAppsAdapter categoryAppsAdapter, List list, int type) {
        this.type = type;
        this.adapter = categoryAppsAdapter;
        this.arrApps = list;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        List list = this.arrApps;
        CategoryAppsAdapter categoryAppsAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(categoryAppsAdapter, "this$0");
                AppUtils.openPlayStore(categoryAppsAdapter.activity, ((AppDetailsModel) list.get(0)).shortcutLabel);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(categoryAppsAdapter, "this$0");
                AppUtils.openPlayStore(categoryAppsAdapter.activity, ((AppDetailsModel) list.get(1)).shortcutLabel);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(categoryAppsAdapter, "this$0");
                AppUtils.openPlayStore(categoryAppsAdapter.activity, ((AppDetailsModel) list.get(2)).shortcutLabel);
                break;
            // Types 0 to 2 open that same index; 3 and any other value fall here, so type 7 opens
            // list.get(3).
            default:
                Intrinsics.checkNotNullParameter(categoryAppsAdapter, "this$0");
                AppUtils.openPlayStore(categoryAppsAdapter.activity, ((AppDetailsModel) list.get(3)).shortcutLabel);
                break;
        }
    }
}
