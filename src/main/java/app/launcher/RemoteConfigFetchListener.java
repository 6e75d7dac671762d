/*
 * Runs when a Remote Config fetch finishes. It reads three JSON strings from the config, copies
 * their values into static fields of AppConfig and AdState, and then invokes the callback passed
 * in. Values are written one key at a time. A missing or mistyped key throws and is caught, which
 * leaves the fields written before it updated and the rest untouched. The callback runs on both
 * the success and the failure path, so callers hear back either way once the task ends.
 */
package app.launcher;

import app.ads.AdState;
import app.callback.ErrorListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final RemoteConfigManager remoteConfigManager;
    public final Function0<Unit> onFetchCompleted;

    /**
     * The ErrorListener is stored as the no-argument callback that runs when parsing ends.
     */
    public RemoteConfigFetchListener(RemoteConfigManager remoteConfigManager, final ErrorListener onFetchCompleted) {
        this.remoteConfigManager = remoteConfigManager;
        this.onFetchCompleted = onFetchCompleted;
    }

    @Override public void onComplete(final Task task) {
        final RemoteConfigManager manager = this.remoteConfigManager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        final Function0<Unit> onFrcFetchCompleted = this.onFetchCompleted;
        Intrinsics.checkNotNullParameter(onFrcFetchCompleted, "$onFRCFetchCompleted");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            // Config values are read even when the task failed; getString then returns whatever is
            // active, such as the defaults set by RemoteConfigManager.
            boolean taskSuccessful = task.isSuccessful();
            final FirebaseRemoteConfig remoteConfig = manager.remoteConfig;
            if (taskSuccessful && remoteConfig != null) {
                remoteConfig.fetchAndActivate();
            }
            // The ads flag and the latest version are required keys of the application parameters;
            // a missing one throws JSONException and jumps straight to the catch block, leaving
            // every later field unchanged.
            JSONObject jsonParameters = new JSONObject(remoteConfig != null ? remoteConfig.getString(Constants.P_APPLICATION_PARAMS) : null);
            AppConfig.adsEnabled = jsonParameters.getBoolean(Constants.P_ADS_ENABLED);
            String latestVersion = jsonParameters.getString(Constants.P_LATEST_APP_VERSION);
            Intrinsics.checkNotNullExpressionValue(latestVersion, "jsonApplicationParams.ge\u2026nts.P_LATEST_APP_VERSION)");
            AppConfig.latestAppVersion = latestVersion;

            // The extra flag is optional; without it, AppConfig.extraFlag keeps its previous
            // value.
            if (jsonParameters.has(Constants.P_EXTRA_FLAG)) {
                AppConfig.extraFlag = jsonParameters.getBoolean(Constants.P_EXTRA_FLAG);
            }
            final JSONObject jsonAdsDetailsParams = new JSONObject(remoteConfig != null ? remoteConfig.getString(Constants.P_ADS_DETAILS_PARAMS) : null);
            boolean bool = AdState.adsEnabled;
            // Each getBoolean, getInt or getLong throws if its key is absent or cannot be
            // converted to that type. For example, if the eighth key here, P_INTERSTITIAL_LOADED,
            // is missing, the seven fields above it hold new values, interstitialLoaded and every
            // field after it keep their old ones, and the callback still runs from the catch
            // block.
            AdState.interstitialEnabled = jsonAdsDetailsParams.getBoolean(Constants.P_INTERSTITIAL_ENABLED);
            AdState.appOpenPending = jsonAdsDetailsParams.getBoolean(Constants.P_APP_OPEN_PENDING);
            AdState.splashShown = jsonAdsDetailsParams.getBoolean(Constants.P_SPLASH_SHOWN);
            AdState.bannerEnabled = jsonAdsDetailsParams.getBoolean(Constants.P_BANNER_ENABLED);
            AdState.nativeLoading = jsonAdsDetailsParams.getBoolean(Constants.P_NATIVE_LOADING);
            AdState.nativeEnabled = jsonAdsDetailsParams.getBoolean(Constants.P_NATIVE_ENABLED);
            AdState.appOpenEnabled = jsonAdsDetailsParams.getBoolean(Constants.P_APP_OPEN_ENABLED);
            AdState.interstitialLoaded = jsonAdsDetailsParams.getBoolean(Constants.P_INTERSTITIAL_LOADED);
            AdState.rewardedLoaded = jsonAdsDetailsParams.getBoolean(Constants.P_REWARDED_LOADED);
            AdState.rewardedShowing = jsonAdsDetailsParams.getBoolean(Constants.P_REWARDED_SHOWING);
            AdState.splashLoading = jsonAdsDetailsParams.getBoolean(Constants.P_SPLASH_LOADING);
            AdState.bannerLoaded = jsonAdsDetailsParams.getBoolean(Constants.P_BANNER_LOADED);
            AdState.nativeLoaded = jsonAdsDetailsParams.getBoolean(Constants.P_NATIVE_LOADED);
            AdState.appOpenLoaded = jsonAdsDetailsParams.getBoolean(Constants.P_APP_OPEN_LOADED);
            AdState.currentIndex = jsonAdsDetailsParams.getInt(Constants.P_CURRENT_INDEX);
            AdState.maxRetries = jsonAdsDetailsParams.getInt(Constants.P_MAX_RETRIES);
            AdState.splashDelayMs = jsonAdsDetailsParams.getLong(Constants.P_SPLASH_DELAY_MS);
            AdState.adTimeoutMs = jsonAdsDetailsParams.getLong(Constants.P_AD_TIMEOUT_MS);
            AdState.showSplashAds = jsonAdsDetailsParams.getBoolean(Constants.P_SHOW_SPLASH_ADS);
            AdState.showAdsEnabled = jsonAdsDetailsParams.getBoolean(Constants.P_SHOW_ADS_ENABLED);
            // getString never returns null here because a missing key throws, so the not-null
            // checks that follow always pass.
            String adsUnitId = jsonAdsDetailsParams.getString(Constants.P_ADS_UNIT_ID);
            Intrinsics.checkNotNullExpressionValue(adsUnitId, "jsonAdsDetailsParams.get\u2026(Constants.P_ADS_UNIT_ID)");
            AppConfig.adUnitId = adsUnitId;
            String bannerAdsId = jsonAdsDetailsParams.getString(Constants.P_BANNER_ADS_ID);
            Intrinsics.checkNotNullExpressionValue(bannerAdsId, "jsonAdsDetailsParams.get\u2026onstants.P_BANNER_ADS_ID)");
            AppConfig.bannerAdId = bannerAdsId;
            String interstitialAdsId = jsonAdsDetailsParams.getString(Constants.P_INTERSTITIAL_ADS_ID);
            Intrinsics.checkNotNullExpressionValue(interstitialAdsId, "jsonAdsDetailsParams.get\u2026ts.P_INTERSTITIAL_ADS_ID)");
            AppConfig.interstitialAdId = interstitialAdsId;
            String nativeAdsId = jsonAdsDetailsParams.getString(Constants.P_NATIVE_ADS_ID);
            Intrinsics.checkNotNullExpressionValue(nativeAdsId, "jsonAdsDetailsParams.get\u2026onstants.P_NATIVE_ADS_ID)");
            AppConfig.nativeAdId = nativeAdsId;
            String appOpenAdsId = jsonAdsDetailsParams.getString(Constants.P_APP_OPEN_ADS_ID);
            Intrinsics.checkNotNullExpressionValue(appOpenAdsId, "jsonAdsDetailsParams.get\u2026stants.P_APP_OPEN_ADS_ID)");
            AppConfig.appOpenAdId = appOpenAdsId;
            String rewardVideoAdsId = jsonAdsDetailsParams.getString(Constants.P_REWARD_VIDEO_ADS_ID);
            Intrinsics.checkNotNullExpressionValue(rewardVideoAdsId, "jsonAdsDetailsParams.get\u2026ts.P_REWARD_VIDEO_ADS_ID)");
            AppConfig.rewardVideoAdId = rewardVideoAdsId;
            // P_ADS_INFO holds JSON text inside a string, so it is parsed a second time to reach
            // the three arrays.
            JSONObject jsonAdsInfoObject = new JSONObject(jsonAdsDetailsParams.getString(Constants.P_ADS_INFO));
            // The arrays stored under P_INTERSTITIAL_ADS_INFO, P_BANNER_ADS_INFO and
            // P_NATIVE_ADS_INFO go to pendingQueue, shownQueue and failedQueue in that order,
            // replacing the previous array objects.
            JSONArray jSONArray = jsonAdsInfoObject.getJSONArray(Constants.P_INTERSTITIAL_ADS_INFO);
            Intrinsics.checkNotNullExpressionValue(jSONArray, "jsonAdsInfoObject.getJSO\u2026.P_INTERSTITIAL_ADS_INFO)");
            AdState.pendingQueue = jSONArray;
            JSONArray jSONArray2 = jsonAdsInfoObject.getJSONArray(Constants.P_BANNER_ADS_INFO);
            Intrinsics.checkNotNullExpressionValue(jSONArray2, "jsonAdsInfoObject.getJSO\u2026stants.P_BANNER_ADS_INFO)");
            AdState.shownQueue = jSONArray2;
            JSONArray jSONArray3 = jsonAdsInfoObject.getJSONArray(Constants.P_NATIVE_ADS_INFO);
            Intrinsics.checkNotNullExpressionValue(jSONArray3, "jsonAdsInfoObject.getJSO\u2026stants.P_NATIVE_ADS_INFO)");
            AdState.failedQueue = jSONArray3;

            // This throws NullPointerException when no config instance exists, and the catch block
            // then still runs the callback.
            Intrinsics.checkNotNull(remoteConfig);
            // Unlike P_ADS_INFO, the in-house info is read with getJSONObject, so within this
            // string it must be a nested object rather than a string of JSON.
            final JSONObject jsonInHouseAdsDetailsParams = new JSONObject(remoteConfig.getString(Constants.P_IN_HOUSE_ADS_DETAILS_PARAMS));
            AdState.configLoaded = jsonInHouseAdsDetailsParams.getBoolean(Constants.P_CONFIG_LOADED);
            AdState.bannerShowing = jsonInHouseAdsDetailsParams.getBoolean(Constants.P_BANNER_SHOWING);
            AdState.nativeShowing = jsonInHouseAdsDetailsParams.getBoolean(Constants.P_NATIVE_SHOWING);
            AdState.interstitialShowing = jsonInHouseAdsDetailsParams.getBoolean(Constants.P_INTERSTITIAL_SHOWING);
            JSONObject jSONObject7 = jsonInHouseAdsDetailsParams.getJSONObject(Constants.P_IN_HOUSE_ADS_INFO);
            Intrinsics.checkNotNullExpressionValue(jSONObject7, "jsonInHouseAdsDetailsPar\u2026ants.P_IN_HOUSE_ADS_INFO)");
            AdState.configJson = jSONObject7;
            // This runs only after every field above has been written.
            onFrcFetchCompleted.invoke();
        } catch (final Exception e) {
            e.printStackTrace();
            onFrcFetchCompleted.invoke();
        }
    }

}
