// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: told by RewardedAd.show when the user
// has earned the reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Called once per show here.
 */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
