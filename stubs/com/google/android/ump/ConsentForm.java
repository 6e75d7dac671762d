// Stand-in for UMP's ConsentForm: only its dismissed listener is used; the stand-in shows no form.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
