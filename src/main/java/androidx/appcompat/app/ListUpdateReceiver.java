package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.launcher.util.AppUtils;
import app.settings.TopNotificationFragment;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

/**
 * Receiver shared by two screens. kind 6: SimpleHomeMainActivity, an app was installed or removed.
 * kind 8: TopNotificationFragment, the notification listener sent its list.
 */
public final class ListUpdateReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public ListUpdateReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (kind == 6) {
                SimpleHomeMainActivity activity = (SimpleHomeMainActivity) target;
                activity.loadApps();
                // A removal (not an update) also reaches the app pages and the App Library.
                if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && intent.getData() != null
                        && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    Intent removed = new Intent("REMOVED_APP_UPDATE_LIST");
                    removed.putExtra("APP_REMOVED_PACKAGE_NAME", intent.getData().getSchemeSpecificPart());
                    removed.setPackage(activity.getPackageName());
                    activity.sendBroadcast(removed);
                }
            } else {
                TopNotificationFragment fragment = (TopNotificationFragment) target;
                AppUtils.groupNotificationsByApp();
                fragment.notificationAdapter.notifyDataSetChanged();
                fragment.updateEmptyState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
