// Stand-in for Google Mobile Ads' RewardedAd: load answers with a loaded ad on the main looper;
// show reports shown and impression, then the earned reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.FullScreenShow;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * load uses only its callback and never fails. show ignores the activity, and within the first
 * post the reward follows the impression; a null listener is skipped.
 */
public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final RewardedAdLoadCallback loadCallback) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    private FullScreenContentCallback currentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The callback is read when each event runs, so one set right after this call is told.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        FullScreenShow.show(this::currentCallback, new Runnable() {
            @Override
            public void run() {
                if (rewardListener != null) {
                    rewardListener.onUserEarnedReward(new RewardItem());
                }
            }
        });
    }
}
