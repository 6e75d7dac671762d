/*
 * Lets rows of the notification list be swiped away but not dragged. A swipe removes the row from
 * AppConfig.groupedNotifications and removes matching entries from AppConfig.shortcutList. It asks
 * the listener service to cancel each removed entry, then tells the fragment's adapter and
 * clear-all row to update.
 */
package app.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.service.AppNotificationListenerService;

import app.badge.AppBadgeInfo;
import app.launcher.AppConfig;
import app.launcher.SwipeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeNotificationCallback extends SwipeCallback {
    public final TopNotificationFragment fragment;

    public SwipeNotificationCallback(TopNotificationFragment topNotificationFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = topNotificationFragment;
        Intrinsics.checkNotNullExpressionValue(
                activity, "requireActivity()");
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drag, so rows keep their order.
        return false;
    }

    /**
     * A row swiped away dismisses that app's notifications: the row leaves groupedNotifications, its entries
     * leave shortcutList, and the listener service cancels each of them in the system.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A holder already removed reports -1, and an index past the list's end is skipped as
        // well, so remove below gets an index in range.
        if (position < 0 || position >= AppConfig.groupedNotifications.size()) {
            return;
        }
        AppBadgeInfo badge = AppConfig.groupedNotifications.remove(position);
        // With no app model the label is null, and then only the very object swiped is matched in
        // shortcutList.
        String packageName = badge.appModel != null ? badge.appModel.shortcutLabel : null;
        // Walking from the end keeps the indices not yet visited valid after remove(i) shifts
        // later entries left.
        for (int i = AppConfig.shortcutList.size() - 1; i >= 0; i--) {
            AppBadgeInfo entry = AppConfig.shortcutList.get(i);
            if (entry == badge || (packageName != null && entry.appModel != null && packageName.equals(entry.appModel.shortcutLabel))) {
                AppConfig.shortcutList.remove(i);
                // An entry without a notification passes a null key to cancel.
                AppNotificationListenerService.cancel(entry.notification != null ? entry.notification.getKey() : null);
            }
        }
        // The list is changed before the adapter is told, so the adapter sees one fewer row at
        // that position.
        fragment.notificationAdapter.notifyItemRemoved(position);
        fragment.updateEmptyState();
    }
}
