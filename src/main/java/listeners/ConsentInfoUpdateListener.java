/*
 * Runs when the UMP consent-information update succeeds. It first invokes the ready callback, then
 * asks UserMessagingPlatform to load and show the consent form if one is required. The form's
 * dismiss listener wraps the caller's callback.
 */
package listeners;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.launcher.ConsentFormDismissListener;
import callbacks.ConsentReadyCallback;
import consent.ConsentCallback;

/**
 * Once the consent information is updated: runs the consent-ready step, then shows the consent
 * form if one is required; the callback hears when the form is closed (or at once, with no form).
 * ConsentManager passes kind 18 from gatherConsent and 4 from requestConsentUpdate; both behave
 * the same.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentReadyCallback success;
    public final Activity activity;
    public final ConsentCallback listener;

    /**
     * kind is not stored and has no effect.
     */
    public ConsentInfoUpdateListener(ConsentReadyCallback success, int kind, Activity activity, ConsentCallback listener) {
        this.success = success;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The ready step runs before the form is loaded, so it also runs when a form is still
        // waiting to be shown.
        success.invoke();
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(listener));
    }
}
