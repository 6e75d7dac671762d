/*
 * Handles the two controls of the hidden-apps list screen: action 0 goes back, and any other value
 * opens InsertHiddenAppsActivity for a result.
 */
package app.drarivel;

import android.content.Intent;
import android.view.View;

import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;
import com.jaltefen.ios16.launcher.ui.activity.ListHiddenAppsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListHiddenAppsClickListener implements View.OnClickListener {
    public final ListHiddenAppsActivity activity;
    public final int action;

    public ListHiddenAppsClickListener(ListHiddenAppsActivity listHiddenAppsActivity, int action) {
        this.action = action;
        this.activity = listHiddenAppsActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.goBackSafely(this.activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final Intent intent = new Intent(this.activity, InsertHiddenAppsActivity.class);
                // Request code 3002 lets this screen recognize the reply, which
                // InsertHiddenAppsActivity sets to RESULT_OK with IS_NEED_RESET_LIST after saving.
                this.activity.startActivityForResult(intent, 3002);
        }
    }
}
