/*
 * Routes each loaded native ad into AdManager's static cache and on to the requester.
 */
package com.google.android.material.sidesheet;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;
import app.ads.NativeAdLoadCallback;
import app.launcher.AdConstants;

/**
 * Receives a loaded native ad for AdManager.loadNativeAd: keeps it in the cache of its type
 * (AdManager.cachedNativeAd1 or 2), then hands it to the card's callback when there is one.
 */
public final class NativeAdCacheListener implements NativeAd.OnNativeAdLoadedListener {
    public final int adViewType;
    public final NativeAdLoadCallback back;

    public NativeAdCacheListener(int adViewType, NativeAdLoadCallback back) {
        this.adViewType = adViewType;
        this.back = back;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A type matching neither constant is not cached, but the callback below still receives
        // the ad.
        if (adViewType == AdConstants.NATIVE_AD_TYPE_1) {
            // Replaces whatever ad this slot held before, so the previous one is no longer
            // referenced from here.
            AdManager.cachedNativeAd1 = nativeAd;
        } else if (adViewType == AdConstants.NATIVE_AD_TYPE_2) {
            AdManager.cachedNativeAd2 = nativeAd;
        }
        // With a null callback, the ad is only cached.
        if (back != null) {
            back.onSuccess(nativeAd);
        }
    }
}
