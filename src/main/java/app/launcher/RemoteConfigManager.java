/*
 * Wraps the FirebaseRemoteConfig singleton: the constructor loads in-app defaults from an XML
 * resource, and fetchRemoteConfig fetches and activates server values, then hands the result to
 * RemoteConfigFetchListener.
 */
package app.launcher;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jaltefen.ios16.launcher.R;

import app.callback.ErrorListener;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;
    
    /**
     * The activity is only null-checked, not kept.
     */
    public RemoteConfigManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            remoteConfig.setDefaultsAsync(R.xml.default_remote_config);
        }
    }

    public static void fetchRemoteConfig(final RemoteConfigManager manager, final ErrorListener onFrcFetchCompleted) {
        FirebaseRemoteConfigSettings.Builder localBuilder;
        try {
            localBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A minimum interval of 0 lets each call go to the server instead of serving values
            // cached from an earlier fetch.
            localBuilder.setMinimumFetchIntervalInSeconds(0L);
        } catch (final Exception e) {
            e.printStackTrace();
            return;
        }

        final FirebaseRemoteConfig remoteConfig = manager.remoteConfig;
        // With no config instance, a null task, or an exception during setup, the method returns
        // without ever running the callback.
        if (remoteConfig == null) { return; }
        try {
            remoteConfig.setConfigSettingsAsync(localBuilder.build());

            final Task task = remoteConfig.fetchAndActivate();
            if (task != null) {
                task.addOnCompleteListener(new RemoteConfigFetchListener(manager, onFrcFetchCompleted));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

}
