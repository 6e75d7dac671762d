/*
 * Relays broadcasts to an AppListFragment: the type chosen at construction decides whether an
 * intent may refresh the fragment's app badges or removes a package, named by an extra, from its
 * list. Both paths reject a null context or intent through Kotlin's null checks before any extras
 * are read.
 */
package app.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventReceiver extends BroadcastReceiver {

    // Selects which broadcast this receiver handles: 0 = notification event, otherwise package removal.
    public final int type;
    public final AppListFragment fragment;

    public AppEventReceiver(AppListFragment appListFragment, int type) {
        this.type = type;
        this.fragment = appListFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Bundle extras = intent.getExtras();
                // Stays false when the extras are missing or lack the key, so an intent without
                // APP_NOTIFICATION_EVENT, or with it set to false, leaves the badges untouched.
                boolean isNotificationEvent = false;
                if (extras != null) {
                    BaseBundle extras2 = intent.getExtras();
                    Intrinsics.checkNotNull(extras2);
                    if (extras2.containsKey("APP_NOTIFICATION_EVENT")) {
                        isNotificationEvent = intent.getBooleanExtra("APP_NOTIFICATION_EVENT", false);
                    }
                }
                if (isNotificationEvent) {
                    this.fragment.updateAppBadges();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The package name is passed on even when the extra is absent, in which case
                // getStringExtra yields null.
                AppListFragment.Companion.removeAppFromList(this.fragment, intent.getStringExtra("APP_REMOVED_PACKAGE_NAME"));
                break;
        }
    }
}
