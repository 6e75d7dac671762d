/*
 * Finishes a consent request and continues the flow that started it. onConsentGatheringComplete
 * logs any form error and then always runs the branch for kind, so a failed request still moves
 * on. Each branch checks canRequestAds on the shared ConsentManager before it touches ads. host is
 * cast according to kind, so kind and host must match or the cast throws.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ump.FormError;
import com.jaltefen.ios16.launcher.ui.activity.AppGuideActivity;

import app.ads.AdManager2;
import app.launcher.ConsentGatheringListener;
import app.launcher.ConsentManager;
import app.settings.MainSettingsFragment;

/**
 * What happens once a consent request is over (form closed, or the update failed). Made without a
 * kind on the launch screen: the ads SDK is set up if consent allows ads. Kind 6, the intro: the
 * loading dialog closes and the intro moves on to page 1. Kind 8, the settings screen: its ads
 * and its privacy-options row are refreshed.
 */
public final class ConsentCallback implements ConsentGatheringListener {
    public final int kind;
    public final Object host;
    public final ConsentManager consentManager;

    public ConsentCallback(Object host, ConsentManager consentManager) {
        // Kind 0 selects the default branch, where host must be an Activity.
        this(0, host, consentManager);
    }

    public ConsentCallback(int kind, Object host, ConsentManager consentManager) {
        this.kind = kind;
        this.host = host;
        this.consentManager = consentManager;
    }

    @Override
    public void onConsentGatheringComplete(FormError formError) {
        // An error is only logged; the branch below still runs.
        if (formError != null) {
            Log.w("ConsentCallback", formError.getErrorCode() + ": " + formError.getMessage());
        }
        switch (kind) {
            case 6: {
                AppGuideActivity activity = (AppGuideActivity) host;
                if (activity.loadingDialog != null && activity.loadingDialog.dialog != null) {
                    activity.loadingDialog.dialog.dismiss();
                }
                if (consentManager.canRequestAds()) {
                    AdManager2.initAds(activity);
                }
                ((ViewPager2) activity.binding.viewPagerIntro).setCurrentItem(1);
                break;
            }
            case 8: {
                MainSettingsFragment fragment = (MainSettingsFragment) host;
                // When the fragment is no longer added, both refreshes are skipped.
                if (!fragment.isAdded()) {
                    break;
                }
                if (consentManager.canRequestAds()) {
                    fragment.updateAds();
                }
                // The privacy-options row is refreshed whatever the consent outcome.
                fragment.updatePrivacyOptionsVisibility();
                break;
            }
            default: {
                if (consentManager.canRequestAds()) {
                    AdManager2.initAds((Activity) host);
                }
                break;
            }
        }
    }
}
