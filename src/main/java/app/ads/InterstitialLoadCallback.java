package app.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the loaded interstitial, or starts another load after a failure.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @NonNull
    public final AdManager owner;

    public InterstitialLoadCallback(@NonNull AdManager owner)
    {
        this.owner = owner;
    }

    /**
     * A failure starts the next load a minute later, not at once, so failures don't repeat
     * back to back.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdManager adManager = this.owner;
        adManager.interstitialReady = false;
        // interstitialLoadFailed is set true here and false on success.
        adManager.interstitialLoadFailed = true;
        adManager.interstitialLoading = false;
        new Handler(Looper.getMainLooper()).postDelayed(adManager::loadInterstitialAd, 60000L);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAds");
        AdManager adManager = this.owner;
        adManager.interstitialReady = true;
        adManager.interstitialLoadFailed = false;
        adManager.interstitialLoading = false;
        // InterstitialFullScreenCallback clears this after a dismiss or a failed show.
        adManager.interstitialAd = interstitialAd;
    }
}
