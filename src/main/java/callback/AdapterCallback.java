/*
 * After a notification row is opened, closes the home screen's expanded panel and asks the
 * fragment to refresh its empty state.
 */
package callback;

import app.settings.TopNotificationFragment;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of the notification list adapter (AppListAdapter2 mode 2), called with the badge entry
 * after its row was opened. kind 4: TopNotificationFragment.
 */
public final class AdapterCallback implements Function1<Object, Object> {
    public final Object target;

    /**
     * kind is not stored, and invoke always casts target to TopNotificationFragment, so any other
     * target throws ClassCastException.
     */
    public AdapterCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object badge) {
        TopNotificationFragment fragment = (TopNotificationFragment) target;
        // The opened app comes up over the home screen, so the panel is closed behind it.
        if (fragment.getActivity() instanceof SimpleHomeMainActivity) {
            ((SimpleHomeMainActivity) fragment.getActivity()).collapseIfExpanded();
        }
        // Runs whatever the hosting activity is, so the empty state is refreshed even off the home
        // screen.
        fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
