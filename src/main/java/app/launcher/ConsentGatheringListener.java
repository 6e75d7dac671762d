/*
 * One-method listener; a null formError means the request ended without a form error.
 */
package app.launcher;

import com.google.android.ump.FormError;

/**
 * Told when a consent request is over, with the form error if there was one.
 */
public interface ConsentGatheringListener {
    void onConsentGatheringComplete(FormError formError);
}
