/*
 * Forwards a consent form's dismissal to the stored listener by passing the form error, which may
 * be null, to its onConsentGatheringComplete.
 */
package app.launcher;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentGatheringListener listener;

    public ConsentFormDismissListener(ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentGatheringListener consentGatheringListener = listener;
        // The listener must be non-null and must also be a ConsentCallback, or this check or the
        // cast below throws.
        Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
        ((ConsentCallback) consentGatheringListener).onConsentGatheringComplete(formError);
    }
}
