// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial,
// rewarded or app-open ad; every method does nothing by default.
package com.google.android.gms.ads;

/**
 * Only the shown, impression and dismissed events are ever called here.
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
