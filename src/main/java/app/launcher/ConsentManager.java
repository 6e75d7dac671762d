/*
 * Process-wide holder of the UMP ConsentInformation, created lazily under a lock. gatherConsent
 * and requestConsentUpdate both request a consent info update for an activity without debug
 * settings. Each hands success to a ConsentInfoUpdateListener and failure to a
 * ConsentUpdateFailureListener, which reports the error to the caller's ConsentCallback.
 * canRequestAds reads the stored consent state directly.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ConsentReadyCallback;
import consent.ConsentCallback;
import kotlin.jvm.internal.Intrinsics;
import listeners.ConsentInfoUpdateListener;
import consent.ConsentOption;

public final class ConsentManager {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile ConsentManager instance;
    public static final androidx.appcompat.widget.CompanionAction lock;
    public final ConsentInformation consentInformation;

    static {
        lock = new androidx.appcompat.widget.CompanionAction();
    }

    /**
     * The one ConsentManager of the process, made on first use.
     */
    public static ConsentManager getInstance(Context context) {
        // Double-checked locking: the first read skips the lock once the instance is set, and the
        // second read inside the lock stops two threads from each creating a manager. The context
        // passed by later callers is ignored.
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public ConsentManager(Context context) {
        final ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(context)");
        this.consentInformation = consentInfo;
    }

    /**
     * Reads the consent state the UMP library already holds; no update request is made here.
     */
    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public final void gatherConsent(Activity activity, ConsentCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final ConsentDebugSettings myDebugSettings = null;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(myDebugSettings)
                .build();
        final ConsentOption defaultOption = ConsentOption.DEFAULT;
        // The success listener gets the default option, the activity and the caller's callback;
        // the failure listener uses kind 0.
        ConsentInfoUpdateListener successListener = new ConsentInfoUpdateListener(defaultOption, 18, activity, listener);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener(listener, 0);
        // The update runs asynchronously, and exactly one of the two listeners is called when it
        // finishes.
        consentInformation.requestConsentInfoUpdate(activity, params, successListener, failureListener);
    }

    public final void requestConsentUpdate(FragmentActivity fragmentActivity,
                                           ConsentCallback listener, ConsentReadyCallback success) {
        ConsentDebugSettings myDebugSettings = null;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(myDebugSettings).build();
        // As in gatherConsent, the success handler receives the activity and both callbacks.
        ConsentInfoUpdateListener successListener = new ConsentInfoUpdateListener(success, 4, fragmentActivity, listener);
        // Kind 1 falls into ConsentUpdateFailureListener's default branch, which behaves the same
        // as kind 0.
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener(listener, 1);
        consentInformation.requestConsentInfoUpdate(fragmentActivity, params, successListener, failureListener);
    }
}
