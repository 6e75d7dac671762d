/*
 * For the rewarded path, showing sets AdState.fullScreenAdShowing, and dismissal or a failed show
 * clears it and drops the manager's rewardedAd. Each of these rewarded events reports to the
 * manager's adConfig callback, if set, with a code: 7 when shown, 3 when dismissed, 4 when the
 * show failed. For the app open path, showing and dismissal toggle the static
 * AppOpenManager.isShowingAd, and dismissal also clears the ad and starts a new load.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager;

import app.drarivel.DrariVelAdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen content callback. In mode 0 the target is an {@link AdManager}
 * showing a rewarded ad; otherwise it is the {@link AppOpenManager}.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final int mode;

    /**
     * Cast without a check in each handler, so a target whose type doesn't match the mode throws
     * ClassCastException when an event arrives.
     */
    @Nullable
    public final Object target;

    public FullScreenCallback(@Nullable Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            // Clicks on a rewarded ad are ignored, and other modes defer to the superclass.
            case 0:
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                AdState.fullScreenAdShowing = false;
                AdManager adManager = (AdManager) this.target;
                // The reference is cleared before adConfig is told, so the callback runs with no
                // rewarded ad held.
                adManager.rewardedAd = null;
                DrariVelAdCallback adCallback = adManager.adConfig;
                if (adCallback != null) {
                    // Code 3 marks dismissal; the other two arguments are the manager's flags as
                    // they stand.
                    adCallback.onAdResult(adManager.appOpenLoaded, adManager.appOpenLoading, 3);
                    return;
                }
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                // The ad is cleared and the flag reset before loadAd, so the new load starts with
                // no ad held and nothing marked as showing.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdState.fullScreenAdShowing = false;
                AdManager adManager = (AdManager) this.target;
                adManager.rewardedAd = null;
                DrariVelAdCallback adCallback = adManager.adConfig;
                if (adCallback != null) {
                    adCallback.onAdResult(adManager.appOpenLoaded, adManager.appOpenLoading, 4);
                    return;
                }
                return;
            default:
                // A failed app open show changes nothing here; appOpenAd and isShowingAd keep
                // their values.
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                AdState.fullScreenAdShowing = true;
                AdManager adManager = (AdManager) this.target;
                DrariVelAdCallback adCallback = adManager.adConfig;
                if (adCallback != null) {
                    // Code 7 marks the ad as shown.
                    adCallback.onAdResult(adManager.appOpenLoaded, adManager.appOpenLoading, 7);
                    return;
                }
                return;
            default:
                AppOpenManager.isShowingAd = true;
                break;
        }
    }
}
