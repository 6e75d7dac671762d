/*
 * Handles the result of loading a rewarded ad for an AdManager. On success it stores the ad, sets
 * the manager's appOpenLoaded flag, attaches a mode 0 FullScreenCallback so later show events
 * reach the same manager, and reports success with a null result. On failure it clears the stored
 * ad, reports code 4 to adConfig if that is set, then calls onFailure on the load callback.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

import app.drarivel.DrariVelAdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    @NonNull
    public final AdManager owner;

    @Nullable
    public final LoadCallback callback;

    /**
     * The activity argument is not stored.
     */
    public RewardedLoadCallback(@NonNull AdManager owner, DrariVelActivity activity, @Nullable ActivityLoadCallback callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdManager adManager = this.owner;
        adManager.rewardedAd = null;
        DrariVelAdCallback adCallback = adManager.adConfig;
        if (adCallback != null) {
            // Code 4 matches what FullScreenCallback reports when a rewarded ad fails to show.
            adCallback.onAdResult(adManager.appOpenLoaded, adManager.appOpenLoading, 4);
        }
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onFailure();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AdManager adManager = this.owner;
        // appOpenLoaded is the flag that FullScreenCallback later passes to adConfig.onAdResult.
        adManager.appOpenLoaded = true;
        adManager.rewardedAd = rewardedAd;
        // Attached before the load callback runs, so a show started from onSuccess already has its
        // events wired.
        rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this.owner, 0));
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onSuccess(null);
        }
    }
}
