/*
 * Handles a tap on one entry of an action menu by running that entry's action on the app row the
 * menu was opened for, then closing the popup. Action 1 opens the system uninstall screen for the
 * app, and actions 2 and 3 pass the app to the adapter's applyAppAction with true and false. Each
 * listener fixes its menu, item index and action id when it is built.
 */
package app.actionmenu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapter.AppItemHolder;
import app.adapter.AppListAdapter;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItemClickListener implements View.OnClickListener {
    public final ActionMenu menu;
    /**
     * Index into menu.items, used after the action to decide whether the extra posted task runs.
     */
    public final int position;
    public final int action;

    public ActionItemClickListener(ActionMenu actionMenu, int position, int action) {
        this.menu = actionMenu;
        this.position = position;
        this.action = action;
    }

    public final void onClick(View view) {
        ActionMenu actionMenu = this.menu;
        Intrinsics.checkNotNullParameter(actionMenu, "this$0");
        AppItemHolder appItemHolder = actionMenu.holder;
        // With no holder no action runs and the popup stays open, but the sticky check below still
        // indexes menu.items.
        if (appItemHolder != null) {
            int actionId = this.action;
            AppDetailsModel appDetailsModel = appItemHolder.appModel;
            AppListAdapter appListAdapter = appItemHolder.owner;
            if (actionId == 1) {
                // Dereferences owner, so a null adapter throws here even when the model is null.
                appListAdapter.getClass();
                if (appDetailsModel != null) {
                    Intent intent = new Intent("android.intent.action.DELETE");
                    // The URI is "package:" plus shortcutLabel, which holds the app's package
                    // name (AppListLoader fills it so).
                    String format = String.format("package:%s", Arrays.copyOf(new Object[]{appDetailsModel.shortcutLabel}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    intent.setData(Uri.parse(format));
                    // The uninstall outcome comes back to this activity under request code 9999.
                    appListAdapter.activity.startActivityForResult(intent, 9999);
                }
            } else if (actionId == 2) {
                AppListAdapter.applyAppAction(appListAdapter, appDetailsModel, true);
            } else if (actionId == 3) {
                AppListAdapter.applyAppAction(appListAdapter, appDetailsModel, false);
            }
            actionMenu.popupWindow.dismiss();
        }
        // Only non-sticky items post the task, which then runs after this click has been handled.
        if (!((ActionItemModel) actionMenu.items.get(this.position)).isSticky) {
            view.post(new androidx.activity.PostedTaskRunnable(actionMenu, 14));
        }
    }
}
