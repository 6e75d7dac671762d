/*
 * Chooses which of the home panel's two frames to show when a drag starts and hides the other. The
 * choice comes from the side the drag started on and two AppConfig switches.
 */
package app.panel;

import android.view.View;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import app.launcher.AppConfig;

/**
 * The home panel's slide callback; kind 16 (the only one) belongs to SimpleHomeMainActivity.
 * CustomPanelLayout calls it when a drag starts and it shows one of the panel's two frames, as iOS
 * does: a drag from the left half opens the Notification Center, one from the right half the
 * Control Center. A side whose panel is switched off in settings opens the other one (the drag is
 * only possible while at least one is on).
 */
public final class PanelStateCallback {
    public final Object target;

    public PanelStateCallback(Object target, int kind) {
        this.target = target;
    }

    /** fromLeft: the drag began on the left half of the layout's panelWidth. */
    public final void invoke(boolean fromLeft) {
        SimpleHomeMainActivity activity = (SimpleHomeMainActivity) target;
        // showAds is the Notification Center switch, showRateDialog the Control Center's.
        boolean notifications = fromLeft ? AppConfig.showAds : !AppConfig.showRateDialog;
        activity.binding.notificationFrame.setVisibility(notifications ? View.VISIBLE : View.GONE);
        // Exactly one frame is VISIBLE after each call, and GONE also frees the hidden frame's
        // space.
        activity.binding.controlCenterFrame.setVisibility(notifications ? View.GONE : View.VISIBLE);
    }
}
