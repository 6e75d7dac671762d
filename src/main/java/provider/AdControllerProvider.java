/*
 * Returns AdManager.instance and replaces it whenever the asking activity differs from the one the
 * manager holds.
 */
package provider;

import android.app.Activity;

import app.ads.AdManager;

/**
 * Hands out the one AdManager (AdManager.instance), bound to the activity that asks. When another
 * activity asks, a new AdManager takes its place with the same ad unit ids and the interstitial
 * already loaded, so ads show on the screen in front.
 */
public final class AdControllerProvider {
    public static AdManager getAdManager(Activity activity) {
        // A null activity returns null and leaves the current instance in place.
        if (activity == null) {
            return null;
        }
        AdManager previous = AdManager.instance;
        // Activities are compared by reference, so repeated calls from the same screen build no
        // new manager.
        if (previous == null || previous.getActivity() != activity) {
            AdManager manager = new AdManager(activity);
            if (previous != null) {
                manager.setAdUnitIds(previous.adaptiveBannerAdId, previous.interstitialAdId,
                        previous.nativeAdId, previous.appOpenAdId, previous.rewardedAdId);
                // Apart from the ad unit ids, only the interstitial ad and its ready flag move to
                // the new manager here.
                manager.interstitialAd = previous.interstitialAd;
                manager.interstitialReady = previous.interstitialReady;
            }
            AdManager.instance = manager;
        }
        return AdManager.instance;
    }
}
