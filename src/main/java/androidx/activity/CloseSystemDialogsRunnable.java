package androidx.activity;

import android.content.Intent;
import android.os.Build;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

/**
 * kind 13: posted by SimpleHomeMainActivity when its window loses focus while it is not paused and
 * one of the launcher's own panels is switched on. The focus went to the system notification
 * shade, which is closed so that the launcher's panels stand in for it. Apps may close the shade
 * only below Android 12; from then on this does nothing.
 */
public final class CloseSystemDialogsRunnable implements Runnable {
    public final Object target;

    public CloseSystemDialogsRunnable(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        SimpleHomeMainActivity activity = (SimpleHomeMainActivity) target;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !activity.hasWindowFocus() && !activity.getPaused()) {
            activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }
}
