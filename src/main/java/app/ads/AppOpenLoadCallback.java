/*
 * Receives the outcome of an app open ad load for an AppOpenManager. A successful load stores the
 * ad in the manager's appOpenAd field, and a failed load goes only to the superclass.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager;

/**
 * Hands a loaded app open ad to its manager.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    @NonNull
    public final AppOpenManager manager;

    public AppOpenLoadCallback(@NonNull AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd ad) {
        super.onAdLoaded(ad);
        // This replaces any ad the manager already held.
        this.manager.appOpenAd = ad;
    }
}
