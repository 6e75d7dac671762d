/*
 * Wraps an optional inner LoadCallback so that either outcome first calls AdManager2.dismissDialog
 * on the stored activity and only then passes the result on. With a null inner callback, only the
 * dismissal happens.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

import app.drarivel.DrariVelAdCallback;

/**
 * Dismisses the activity's dialog, then forwards the load result.
 */
public final class ActivityLoadCallback implements LoadCallback
{
    /**
     * Declared as a plain Activity, though the constructor only accepts a DrariVelActivity.
     */
    @NonNull
    public final Activity activity;

    @Nullable
    public final LoadCallback callback;

    /**
     * Stored as a LoadCallback, so DrariVelAdCallback must implement LoadCallback.
     */
    public ActivityLoadCallback(@NonNull DrariVelActivity activity, @Nullable DrariVelAdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        boolean adsEnabled = AdState.adsEnabled;
        // The dialog is dismissed before the inner callback hears of the failure, so that callback
        // runs with the dialog already gone.
        AdManager2.dismissDialog(this.activity);
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onFailure();
            return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        boolean adsEnabled = AdState.adsEnabled;
        AdManager2.dismissDialog(this.activity);
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            // The incoming result is dropped, and the inner callback always receives null.
            loadCallback.onSuccess(null);
            return;
        }
    }

}
