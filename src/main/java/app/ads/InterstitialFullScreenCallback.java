/*
 * Keeps AdManager's interstitial fields in step with the show lifecycle. Showing sets
 * AdState.fullScreenAdShowing. Dismissal or a failed show clears it, nulls the manager's
 * interstitialAd and resets its ready, loading and failed flags. Only dismissal calls
 * loadInterstitialAd again; after a failed show, no reload starts from here.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the interstitial state; dismissing the ad also loads the next one.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Its fields are written directly from each event.
     */
    @NonNull
    public final AdManager owner;

    /**
     * whatNext is not stored.
     */
    public InterstitialFullScreenCallback(@Nullable androidx.appcompat.widget.CompanionAction whatNext, @NonNull AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdState.fullScreenAdShowing = false;
        AdManager adManager = this.owner;
        // All three flags and the ad are reset before loadInterstitialAd, so the new load starts
        // from a not-ready, not-loading state.
        adManager.interstitialReady = false;
        adManager.interstitialLoading = false;
        adManager.interstitialLoadFailed = false;
        adManager.interstitialAd = null;
        adManager.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        AdState.fullScreenAdShowing = false;
        AdManager adManager = this.owner;
        adManager.interstitialAd = null;
        adManager.interstitialReady = false;
        adManager.interstitialLoading = false;
        // Unlike dismissal, no new load is started here.
        adManager.interstitialLoadFailed = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdState.fullScreenAdShowing = true;
    }
}
