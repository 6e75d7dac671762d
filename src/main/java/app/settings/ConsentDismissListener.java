/*
 * Runs when the consent form opened from the settings screen is closed. It logs any form error
 * under the fragment's tag. Then, if the consent manager now permits ad requests, it shows a
 * splash ad through AdManager2 using the fragment's activity.
 */
package app.settings;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.ConsentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainSettingsFragment fragment;
    public final ConsentManager consentManager;

    public ConsentDismissListener(MainSettingsFragment mainSettingsFragment, ConsentManager consentManager) {
        this.fragment = mainSettingsFragment;
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConsentManager consentManager = this.consentManager;
        Intrinsics.checkNotNullParameter(consentManager, "$umpConsentManager");
        // An error is only logged; the ad check below runs either way.
        if (formError != null) {
            String str = formError.getErrorCode() + ": " + formError.getMessage();
            Log.e(fragment.tag, str);
        }
        if (consentManager.canRequestAds()) {
            boolean adsEnabled = AdState.adsEnabled;
            FragmentActivity activity = fragment.getActivity();
            // Throws if the fragment is no longer attached to an activity when the form closes.
            Intrinsics.checkNotNull(activity);
            AdManager2.showSplashAd(activity, 2);
        }
    }
}
