/*
 * Reacts to the outcome of a rewarded-ad load for the spin screen. On failure it shows a toast and
 * turns spinning back on. On success it registers a fresh callback as the ad manager's adConfig,
 * shows the loaded RewardedAd if there is one, and passes the result on through onAdResult.
 * onAdResult turns spinning back on in every branch but one: a true result with loading true and
 * type 3 instead runs onAdEarned, which picks a random slot and hands it to the wheel.
 */
package app.drarivel;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.SharedScreenBinding;

import provider.AdControllerProvider;
import app.ads.AdManager;
import app.ads.AdState;
import app.ads.LoadCallback;
import callbacks.IndexedCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;
import app.launcher.ConsentManager;
import spinwheel.library.SpinWheelView;

import java.util.Random;

public final class DrariVelAdCallback implements LoadCallback {
  public final DrariVelActivity activity;

  public DrariVelAdCallback(DrariVelActivity activity) {
    this.activity = activity;
  }

  private final void onAdEarned() {
    // nextInt(7) gives 0 to 6, and the table maps that to 1 to 7; for example 4 becomes 5.
    int slot = new Random().nextInt(7);
    int[] rewards = new int[]{1, 2, 3, 4, 5, 6, 7};
    slot = rewards[slot];
    SharedScreenBinding binding = activity.binding;
    ((SpinWheelView) binding.g).i.a(slot);
    // Spinning is left off here; nothing in this class turns it back on along this path.
    activity.setSpinEnabled(false);
  }

  @Override
  public void onFailure() {
    Toast.makeText(activity, activity.getResources().getString(R.string.ads_not_available), Toast.LENGTH_SHORT).show();
    activity.setSpinEnabled(true);
  }

  @Override
  public void onSuccess(Object any) {
    boolean bl = AdState.adsEnabled;
    DrariVelActivity drariVelActivity;
    DrariVelAdCallback callback = new DrariVelAdCallback(drariVelActivity = this.activity);
    if (drariVelActivity != null) {
      Context applicationContext = drariVelActivity.getApplicationContext();
      if (ConsentManager.lock.getInstance(applicationContext).canRequestAds() && !AdState.adsEnabled && AdState.interstitialEnabled) {
        AdManager adManager = AdControllerProvider.getAdManager(drariVelActivity);
        if (adManager != null && !AdState.adsEnabled) {
          adManager.adConfig = callback;
          // Reset before the show call, so the result passed on at the end carries loading false
          // unless show changes it.
          adManager.appOpenLoading = false;
          RewardedAd rewardedAd = adManager.rewardedAd;
          if (rewardedAd != null) {
            adManager.appOpenLoaded = true;
            rewardedAd.show(drariVelActivity, new IndexedCallback(adManager, 15));
          } else {
            adManager.appOpenLoaded = false;
          }
          DrariVelAdCallback resultCallback = adManager.adConfig;
          if (resultCallback != null) {
            // Type 0 never reaches the reward branch, so this call only turns spinning back on,
            // with a toast first when no ad was loaded.
            resultCallback.onAdResult(adManager.appOpenLoaded, adManager.appOpenLoading, 0);
          }
        }
      }
    }
  }

  public void onAdResult(boolean z, boolean loading, int type) {
    DrariVelActivity drariVelActivity = activity;
    if (z) {
      if (type != 0 && loading && type == 3) {
        this.onAdEarned();
        return;
      }
    } else {
      Toast.makeText(drariVelActivity, drariVelActivity.getResources().getString(R.string.ads_not_available), Toast.LENGTH_SHORT).show();
    }
    drariVelActivity.setSpinEnabled(true);
  }
}
