package androidx.activity;

import android.content.Intent;

import app.actionmenu.ActionMenu;
import app.adapter.AppSearchAdapter;
import app.launcher.NavigationMode;

import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;

/**
 * Delayed or posted task, kind deciding the target: 11 MainSettingsActivity (the back-press
 * window is over), 12 SecondarySplashActivity (the splash time is over), 13 AppSearchAdapter (a
 * search result is ready), 14 ActionMenu (a menu item was handled).
 */
public final class PostedTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((MainSettingsActivity) target).backPressedOnce = false;
                break;
            case 12:
                // The launcher's settings, opened from the home screen, so it gets a back arrow.
                SecondarySplashActivity splashActivity = (SecondarySplashActivity) target;
                if (splashActivity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(splashActivity, MainSettingsActivity.class);
                intent.putExtra("APP_PAGE_BTN_TYPE", NavigationMode.NAV_BACK);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                break;
            case 13:
                AppSearchAdapter adapter = (AppSearchAdapter) target;
                adapter.notifyDataSetChanged();
                adapter.setResultsVisible(true);
                break;
            default:
                ((ActionMenu) target).popupWindow.dismiss();
                break;
        }
    }
}
