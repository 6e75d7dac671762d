// Stand-in for Google Mobile Ads' RewardItem: the reward handed to OnUserEarnedRewardListener; the
// app reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Holds no amount or type.
 */
public final class RewardItem {

    RewardItem() {
    }
}
