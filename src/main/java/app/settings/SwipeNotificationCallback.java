package app.settings;

import androidx.fragment.app.FragmentActivity;

import app.launcher.SwipeCallback;

import t5.Intrinsics;

public final class SwipeNotificationCallback extends SwipeCallback {
    public final TopNotificationFragment fragment;

    public SwipeNotificationCallback(TopNotificationFragment topNotificationFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = topNotificationFragment;
        // This check runs after super(), so a null activity has already been handed to
        // SwipeCallback.
        Intrinsics.checkNotNullExpressionValue(
                activity, "requireActivity()");
    }
}
