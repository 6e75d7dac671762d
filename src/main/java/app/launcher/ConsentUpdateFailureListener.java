/*
 * Reports a failed consent info update by passing the FormError to the stored listener's
 * onConsentGatheringComplete. The kind value selects a switch branch, but both branches do the
 * same thing, so kind 0 and any other value behave alike.
 */
package app.launcher;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.ConsentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * ConsentManager sets this to 0 from gatherConsent and to 1 from requestConsentUpdate.
     */
    public final int kind;
    public final ConsentGatheringListener listener;

    public ConsentUpdateFailureListener(ConsentCallback listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentGatheringListener consentGatheringListener;
        switch (kind) {
            case 0: {
                consentGatheringListener = listener;
                // A null listener throws here, before the cast.
                Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
                ((ConsentCallback) consentGatheringListener).onConsentGatheringComplete(formError);
                break;
            }
            default: {
                consentGatheringListener = listener;
                Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
                ((ConsentCallback) consentGatheringListener).onConsentGatheringComplete(formError);
                break;
            }
        }
    }
}
