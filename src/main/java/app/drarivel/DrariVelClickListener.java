/*
 * Handles clicks on the spin screen, choosing the behaviour by the action passed in at
 * construction: 0 goes back, 1 opens the privacy policy, and any other value starts the
 * rewarded-ad flow. That flow runs only while adsEnabled is false and interstitials are on, and
 * does nothing otherwise. It shows a progress dialog held in AdState, then asks the Google Mobile
 * Ads SDK to load a rewarded ad. The outcome reaches a DrariVelAdCallback through an
 * ActivityLoadCallback wrapped in a RewardedLoadCallback.
 */
package app.drarivel;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import provider.AdControllerProvider;
import app.ads.ActivityLoadCallback;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdState;
import app.ads.RewardedLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;
import app.launcher.ConsentManager;
import app.launcher.util.AppUtils;

public final class DrariVelClickListener implements View.OnClickListener {
  public final int action;
  public final DrariVelActivity activity;

  public DrariVelClickListener(DrariVelActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View it) {
    switch (action) {
      case 0: {
        activity.onBackPressed();
        return;
      }
      case 1: {
        AppUtils.openPrivacyPolicy(activity);
        return;
      }
      default: {
        if (!AdState.adsEnabled && AdState.interstitialEnabled) {
          // Spinning is switched off first; DrariVelAdCallback's failure and result paths switch
          // it back on.
          activity.setSpinEnabled(false);
          DrariVelAdCallback callback = new DrariVelAdCallback(activity);
          Context applicationContext = activity.getApplicationContext();
          // Without consent, or once adsEnabled is true, onFailure enables the spin again at once
          // and says that ads are not available.
          if (ConsentManager.lock.getInstance(applicationContext).canRequestAds() && !AdState.adsEnabled) {
            boolean bl = AdState.interstitialEnabled;
            if (bl) {
              if (bl) {
                // The dialog lives in the static AdState.progressDialog and is read again before
                // each step. Any exception while building or showing it is only printed, and the
                // load still goes ahead.
                try {
                  (AdState.progressDialog = new ProgressDialog(activity)).setMessage("Ad Showing....");
                  ProgressDialog dialog = AdState.progressDialog;
                  if (dialog != null) {
                    dialog.setCancelable(true);
                  }
                  dialog = AdState.progressDialog;
                  if (dialog != null) {
                    dialog.setIndeterminate(true);
                  }
                  dialog = AdState.progressDialog;
                  if (dialog != null) {
                    dialog.show();
                  }
                }
                catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // When no AdManager is returned, nothing further happens on this click.
              AdManager adManager = AdControllerProvider.getAdManager(activity);
              if (adManager != null) {
                ActivityLoadCallback activityLoad = new ActivityLoadCallback(activity, callback);
                boolean adsEnabled = AdState.adsEnabled;
                if (!AdState.adsEnabled && AdManager2.isNetworkAvailable(activity)) {
                  AdRequest request = new AdRequest.Builder().build();
                  // The request uses the manager's rewardedAdId, and the outcome reaches callback
                  // through the two wrappers.
                  RewardedAd.load(activity, adManager.rewardedAdId, request, new RewardedLoadCallback(adManager, activity, activityLoad));
                } else {
                  // Offline: the dialog goes, spin comes back and the user is told.
                  activityLoad.onFailure();
                }
              }
            }
          } else {
            callback.onFailure();
          }
        }
        return;
      }
    }
  }
}
