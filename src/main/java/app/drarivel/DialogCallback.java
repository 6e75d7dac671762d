package app.drarivel;

import app.launcher.DialogDismissListener;
import app.launcher.DialogResultListener;

/**
 * type selects how DispatchClickListener casts activity: 0 means LaunchStartActivity, and any other
 * value means SecondarySplashActivity.
 */
public final class DialogCallback implements DialogDismissListener, DialogResultListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int type;

    public DialogCallback(androidx.appcompat.app.AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
