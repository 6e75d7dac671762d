/*
 * Acts as a listener whose reaction depends on kind.
 */
package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.AdManager;
import app.spinwheel.SpinResultListener;

/**
 * One callback class for several owners, told apart by kind. Kind 15: the rewarded ad's reward
 * listener, target the AdManager. Kind 16: the spin wheel's slot listener, target the
 * DrariVelActivity; the wheel's stop handler (app.spinwheel.WheelAnimationListener) reads target.
 */
public final class IndexedCallback implements OnUserEarnedRewardListener, SpinResultListener {
    /**
     * Stored as Object so that one class can serve several owners. Each branch casts it to its own
     * owner type.
     */
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Any kind other than 15 ignores the reward, so a reward arriving with kind 16 changes
        // nothing.
        switch (kind) {
            case 15:
                // appOpenLoading is the "reward earned" flag that the dismiss result hands on to
                // DrariVelAdCallback, which turns the wheel only when it is set.
                ((AdManager) target).appOpenLoading = true;
                break;
            default:
                break;
        }
    }
}
