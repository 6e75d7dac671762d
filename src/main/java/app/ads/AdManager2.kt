/*
 * Decides whether and when to show interstitial, banner and native ads, and drives their loading
 * and display through the controller from AdControllerProvider and the static helpers on
 * AdManager. initAds fills three JSON arrays in AdState with per-slot IS_SHOW_AD flags and
 * AD_RANDOM_MAX_NUMBER values. shouldShowAd reads those arrays by slot index, together with
 * AdState's global flags. Each show or load entry point checks those flags, network access and
 * sometimes consent. It then uses a cached native ad, asks the controller to load one, or hides
 * the ad layout. Until the arrays hold entries, shouldShowAd finds no object and returns false, so
 * no ad is shown.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.CompanionAction
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.jaltefen.ios16.launcher.R
import app.launcher.AdConstants
import app.launcher.ConsentManager
import androidx.core.content.ContextCompat
import provider.AdControllerProvider
import java.util.Random
import org.json.JSONObject

/**
 * Has no fields of its own; every mutable value these methods read or write lives in AdState or on
 * AdManager and the controller.
 */
object AdManager2 {

    /**
     * Shows a native ad in the given [adLayout].
     *
     * The [adId] determines where the ad is keyed from. The [nativeAd], if specified, is shown. If it is null, then an attempt will be made at loading one.
     *
     * The [adContainer] is the container that houses the native ad view.
     *
     * The [shimmerView] is a layout that is shown while the native ad is loading.
     *
     * The [isTall] value indicates whether the big or the medium native ad layout is inflated.
     *
     * The [inSetupDialog] value selects the main ad background instead of the f5f5f5 one.
     */
    @JvmStatic
    fun showNativeAd(
        activity: Activity?,
        adId: Int,
        nativeAd: NativeAd?,
        adLayout: LinearLayout,
        shimmerView: ShimmerFrameLayout,
        adContainer: FrameLayout,
        isTall: Boolean,
        inSetupDialog: Boolean
    ) {
        try {
            // The same flags and shouldShowAd are also checked by the callers showNativeAdIfNeeded
            // and showNativeAdInFragment, so the random roll can run twice. With
            // AD_RANDOM_MAX_NUMBER 2 and nativeEnabled false, both rolls must give 1, a chance of
            // 1 in 4.
            if (activity != null && !AdState.adsEnabled && AdState.interstitialEnabled && shouldShowAd(3, adId)) {
                // The ad should be shown; go ahead and load the ad.
                // Inflate the ad view.
                val inflater = activity.layoutInflater
                // Any exception is caught below, including a ClassCastException if the inflated
                // root is not a NativeAdView; in that case nothing is shown and the layout is not
                // hidden.
                val adViewContainer =
                    if (isTall) inflater.inflate(R.layout.lout_native_big, null) as NativeAdView
                    else inflater.inflate(R.layout.lout_native_medium, null) as NativeAdView
                // The safe calls below mean a layout without this child only gets the outer
                // background set.
                val subContainer = adViewContainer.findViewById<LinearLayout>(R.id.loutSubContainer) // Contained inside adViewContainer.

                if (inSetupDialog) {
                    adLayout.background = ContextCompat.getDrawable(activity, R.drawable.bg_ads_main)
                    subContainer?.background = ContextCompat.getDrawable(activity, R.drawable.bg_ads_main)
                } else {
                    adLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.bg_ads_main_f5f5f5)
                    subContainer?.background =
                        ContextCompat.getDrawable(activity, R.drawable.bg_ads_main_f5f5f5)
                }

                if (nativeAd != null) {
                    // A cached ad is available; populate it.
                    populateNativeAd(
                        activity, nativeAd, adViewContainer, adLayout, shimmerView, adContainer,
                        isTall
                    )
                } else {
                    // No cached ad; load a new one for the ad ID.
                    AdControllerProvider.getAdManager(activity)?.loadNativeAd(
                        activity, adId, shimmerView,
                        NativeAdLoadCallback(
                            activity, adViewContainer, adLayout, shimmerView, adContainer, isTall
                        )
                    )
                }
            } else if (AdControllerProvider.getAdManager(activity) != null) {
                // The layout is hidden only when a controller exists; with a null activity or no
                // controller the layout is left as it was.
                AdManager.setLayoutVisible(adLayout,false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dismissDialog(act: Activity?) {
        // The dialog reference is cleared only after a dismiss, so one that is not showing stays
        // stored and is checked again on the next call.
        if (AdState.interstitialEnabled && act != null) {
            try {
                if (AdState.progressDialog != null && AdState.progressDialog!!.isShowing) {
                    AdState.progressDialog!!.dismiss()
                    AdState.progressDialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun initAds(context: Context?) {
        // The flag is set before any work, so later calls do nothing while it stays true, even if
        // the setup below failed.
        if (!AdState.progressShowing) {
            AdState.progressShowing = true
            try {
                val testDeviceIds = ArrayList<String>()
                testDeviceIds.add("YOUR_TEST_DEVICE_ID_1")
                testDeviceIds.add("YOUR_TEST_DEVICE_ID_2")
                val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
                MobileAds.setRequestConfiguration(requestConfiguration)
                // A null context throws here; the exception is caught, and the JSON arrays below
                // are still set up.
                MobileAds.initialize(context!!, InitCompleteListener())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val sb = StringBuilder()
                sb.append("{")
                sb.append("\"INTERSTITIAL_ADS_INFO\":")
                sb.append("[")
                sb.append("{\"AD_ID\":0,\"AD_DESC\":\"LAUNCH_SETTINGS_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":1,\"AD_DESC\":\"WALLPAPER_PAGE_GENERAL\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":2},")
                sb.append("{\"AD_ID\":2,\"AD_DESC\":\"WALLPAPER_PAGE_SETTINGS\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":3,\"AD_DESC\":\"ALL_SETTINGS_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":4,\"AD_DESC\":\"HIDDEN_APPS_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":2},")
                sb.append("{\"AD_ID\":5,\"AD_DESC\":\"ADD_HIDDEN_APPS_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1}")
                sb.append("],")
                sb.append("\"BANNER_ADS_INFO\":")
                sb.append("[")
                sb.append("{\"AD_ID\":0,\"AD_DESC\":\"ALL_SETTINGS_PAGE_RANDOM\",\"IS_SHOW_AD\":false,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":1,\"AD_DESC\":\"MAIN_SETTINGS_PAGE\",\"IS_SHOW_AD\":false,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":2,\"AD_DESC\":\"WALLPAPER_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1}")
                sb.append("],")
                sb.append("\"NATIVE_ADS_INFO\":")
                sb.append("[")
                sb.append("{\"AD_ID\":0,\"AD_DESC\":\"ALL_SETTINGS_PAGE_RANDOM\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":1,\"AD_DESC\":\"MAIN_SETTINGS_PAGE\",\"IS_SHOW_AD\":true,\"AD_RANDOM_MAX_NUMBER\":1},")
                sb.append("{\"AD_ID\":2,\"AD_DESC\":\"WALLPAPER_PAGE\",\"IS_SHOW_AD\":false,\"AD_RANDOM_MAX_NUMBER\":1}")
                sb.append("]")
                sb.append("}")
                // Holds one array per ad type, each entry keyed by slot, with IS_SHOW_AD and
                // AD_RANDOM_MAX_NUMBER used by shouldShowAd.
                val adsInfoObject = JSONObject(sb.toString())
                // A queue is replaced only when it is empty, so arrays already present are kept.
                // All three reads share one try, so a missing key stops the ones after it.
                if (AdState.pendingQueue.length() == 0) {
                    AdState.pendingQueue = adsInfoObject.getJSONArray(AdConstants.interstitialAdsInfoKey)
                }
                if (AdState.shownQueue.length() == 0) {
                    AdState.shownQueue = adsInfoObject.getJSONArray(AdConstants.bannerAdsInfoKey)
                }
                if (AdState.failedQueue.length() == 0) {
                    // failedQueue is the array that shouldShowAd reads for type 3, which every
                    // native ad path here uses.
                    AdState.failedQueue = adsInfoObject.getJSONArray(AdConstants.nativeAdsInfoKey) //type 3 ads
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        try {
            if (null == context) {
                return false
            }
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Returns true only when an active network exists and reports both available and
            // connected; a null context or any exception gives false.
            return connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun isBlankOrNull(str: String?): Boolean {
        // Returns true for null, for the empty string, for text made only of characters up to ' '
        // (spaces and control characters), and for "null" after trimming. For example, " null "
        // gives true and " a " gives false.
        return if (str != null && "" != str) {
            if (str.trim { it <= ' ' } != "null") {
                str.trim { it <= ' ' }.length == 0
            } else {
                true
            }
        } else {
            true
        }
    }

    @JvmStatic
    fun showSplashAd(activity: Activity, appSplashType: Int) {
        try {
            // Ads are only set up once consent allows requesting them.
            if (ConsentManager.getInstance(activity.applicationContext).canRequestAds()) {
                // Order matters: the arrays and the SDK are set up before the interstitial load
                // and the native preloads that read them.
                initAds(activity)
                AdControllerProvider.getAdManager(activity)?.loadInterstitialAd()
                showStartupAds(activity, appSplashType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showStartupAds(splashActivity: Activity, appSplashType: Int) {
        try {
            // The first native slot is preloaded only when bannerLoaded is set.
            if (AdState.bannerLoaded) {
                preloadNativeAd(splashActivity, AdConstants.firstNativeAdId)
            }
            // The second slot is preloaded only for splash type 1, when nativeLoaded is set, no
            // interstitial is loaded and the intro flag in "SHARED_PREF" is still false.
            if (appSplashType == 1) {
                if (AdState.nativeLoaded) {
                    val sharedPreferences =
                        splashActivity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    val isShown = sharedPreferences.getBoolean("IS_INTRO_SCREEN_SHOWN", false)
                    if (!AdState.interstitialLoaded && !isShown) {
                        preloadNativeAd(splashActivity, AdConstants.secondNativeAdId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun shouldShowAd(type: Int, order: Int): Boolean {
        try {
            // Type selects the array: 1 is pendingQueue, 2 is shownQueue and 3 is failedQueue. The
            // order value is an array index, not the AD_ID field, and an index out of range throws
            // and is caught, giving false.
            if (!AdState.adsEnabled && AdState.interstitialEnabled && AdState.bannerEnabled) {
                var adObj: JSONObject? = null

                when (type) {
                    1 -> adObj = AdState.pendingQueue.getJSONObject(order)
                    2 -> adObj = AdState.shownQueue.getJSONObject(order)
                    3-> adObj = AdState.failedQueue.getJSONObject(order)
                }
                if (adObj != null && adObj.getBoolean(AdConstants.showAdKey)) {
                    // With nativeEnabled set, any slot whose show flag is true passes without a
                    // random roll.
                    if (AdState.nativeEnabled) {
                        return true
                    } else {
                        val maxNumber = adObj.getInt(AdConstants.randomMaxNumberKey)
                        // This gives a number from 1 to maxNumber, and only 1 passes. With
                        // maxNumber 1 the call always passes, and with 2 it passes about half the
                        // time. A value of 0 or less throws, which is caught, giving false.
                        val randomValue = Random().nextInt(maxNumber - 1 + 1) + 1
                        return randomValue == 1
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    @JvmStatic
    fun showBannerAd(
        activity: Activity,
        adId: Int,
        adLayout: LinearLayout, adContainer: FrameLayout?, reservedText: TextView
    ) {
        try {
            if (!AdState.adsEnabled) {
                if (isNetworkAvailable(activity) && shouldShowAd(2, adId)) {
                    // A null adContainer throws here; the exception is caught and the layout keeps
                    // its visibility.
                    AdControllerProvider.getAdManager(activity)
                        ?.loadAdaptiveBanner(adLayout, adContainer!!, reservedText)
                } else {
                    adLayout.visibility = View.GONE
                }
            }
            // A premium user gets no banner row either, as with the native card.
            if (AdState.adsEnabled) adLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun showNativeAdInFragment(
        fragment: FragmentActivity, adId: Int,
        adLayout: LinearLayout, shimmerLayout: ShimmerFrameLayout, adContainer: FrameLayout,
    ) {
        // These are the same conditions as showNativeAdIfNeeded, but this path always uses the big
        // layout and the main background.
        if (AdState.adsEnabled ||
            !AdState.interstitialEnabled ||
            !shouldShowAd(3, adId) ||
            !isNetworkAvailable(fragment)
        )
        {
            if (AdControllerProvider.getAdManager(fragment) != null) {
                AdManager.setLayoutVisible(adLayout, false)
            }
            return
        }
        // Only the first and second native slots have a cache; any other ID is passed on as null,
        // so showNativeAd loads a new ad.
        val nativeAd = when {
            adId == AdConstants.firstNativeAdId -> AdManager.cachedNativeAd1
            adId == AdConstants.secondNativeAdId -> AdManager.cachedNativeAd2
            else -> null
        }
        showNativeAd(
            fragment, adId, nativeAd, adLayout, shimmerLayout, adContainer,
            true, true
        )
    }


    @JvmStatic
    fun loadNativeAd(
        activity: Activity?, adId: Int,
        adLayout: LinearLayout?, shimmerLayout: ShimmerFrameLayout?, adContainer: FrameLayout?
    ) {
        // There is no try here, so a null adContainer throws a NullPointerException to the caller
        // once these checks pass.
        if (AdState.adsEnabled || !shouldShowAd(3, adId) || !isNetworkAvailable(activity)) {
            if (AdControllerProvider.getAdManager(activity) != null) {
                AdManager.setLayoutVisible(adLayout, false)
            }
            return
        }
        // When there is no controller, the method returns without hiding the layout.
        val controller = AdControllerProvider.getAdManager(activity) ?: return
        val container = adContainer!!

        if (activity != null && ConsentManager.getInstance(
                activity.applicationContext,
            ).canRequestAds()) {
            // This repeats the flag check because the early return above does not test
            // interstitialEnabled. If that flag is off, the method skips to hiding the layout
            // without hiding the shimmer.
            if (!AdState.adsEnabled && AdState.interstitialEnabled) {
                // Good to go; ad shall be loaded
                AdManager.setShimmerVisible(shimmerLayout, true)
                // The loader uses the controller's nativeAdId for every slot; adId only matters
                // for the shouldShowAd check above.
                var adLoader = AdLoader.Builder(activity, controller.nativeAdId)
                    .forNativeAd(
                        NativeAdCallback(
                            controller, activity, adLayout, shimmerLayout,
                            container
                        )
                    )
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .withAdListener(
                        ShimmerAdListener(
                            controller,
                            shimmerLayout,
                            adLayout,
                            0,
                        )
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
                // This return keeps the layout visible while the request is in flight; the
                // listeners passed to the builder handle the result.
                return
            }
        }
        else {
            // Consent is missing or the activity is null, so the shimmer is hidden here and the
            // layout is hidden below.
            AdManager.setShimmerVisible(shimmerLayout, false)
        }
        AdManager.setLayoutVisible(adLayout, false)
    }

    /**
     * Shows a native ad in the given [adLayout] if it should be shown. The [adId] specifies the unique ID of the ad.
     */
    @JvmStatic
    fun showNativeAdIfNeeded(
        activity: Activity?,
        adId: Int,
        adLayout: LinearLayout,
        shimmerView: ShimmerFrameLayout,
        adContainer: FrameLayout,
        inSetupDialog: Boolean
    ) {
        if (AdState.adsEnabled || !AdState.interstitialEnabled || !shouldShowAd(3, adId) || !isNetworkAvailable(
                activity
            )
        ) {
            // The native ad shouldn't be shown or internet isn't available; hide the layout and quit.
            if (AdControllerProvider.getAdManager(activity) != null) {
                AdManager.setLayoutVisible(adLayout, false)
            }
            return
        }
        // Slots other than the first and second get null, which makes showNativeAd ask the
        // controller for a new load.
        val nativeAd = when {
            adId == AdConstants.firstNativeAdId -> AdManager.cachedNativeAd1
            adId == AdConstants.secondNativeAdId -> AdManager.cachedNativeAd2
            else -> null
        }
        // This path always inflates the medium layout; the background choice comes from
        // inSetupDialog.
        showNativeAd(
            activity, adId, nativeAd, adLayout, shimmerView, adContainer, false,
            inSetupDialog
        )
    }

    /**
     * Populates an inflated [adView] with the appropriate [nativeHomeAd] and other given parameters.
     *
     * The [shimmerView] is hidden once the ad is populated.
     *
     * The [isTall] value indicates whether the big or the medium native ad layout was inflated.
     *
     */
    @JvmStatic
    fun populateNativeAd(
        activity: Activity?,
        nativeHomeAd: NativeAd,
        adView: NativeAdView,
        cardView: LinearLayout,
        shimmerView: ShimmerFrameLayout?,
        adContainer: FrameLayout?,
        isTall: Boolean
    ) {
        // The steps run in this order: fill the view, hide the shimmer, replace the container's
        // children, then show the card. When adContainer is null the ad is filled and the shimmer
        // hidden, but the card is not shown.
        if (!AdState.adsEnabled && activity != null) {
            if (AdControllerProvider.getAdManager(activity) != null) {
                AdManager.populateNativeAdView(
                    nativeHomeAd,
                    adView,
                    isTall
                ) // Populate ad.
            }
            if (AdControllerProvider.getAdManager(activity) != null) {
                AdManager.setShimmerVisible(shimmerView, false) // Hide shimmer.
            }
            if (adContainer != null) {
                // Show ad.
                adContainer.removeAllViews() // Remove previous ads materials from the screen.
                adContainer.addView(adView) // Add new ad to the container.
                adContainer.visibility =
                    View.VISIBLE // Show the container.

                if (AdControllerProvider.getAdManager(activity) != null) {
                    AdManager.setLayoutVisible(cardView, true) // Show ad layout.
                }
            }
        }
    }


    /**
     * Preloads the native ad for the [adId] if it should be shown and is not cached yet.
     */
    @JvmStatic
    fun preloadNativeAd(activity: Activity?, adId: Int) {
        if (activity != null && !AdState.adsEnabled && AdState.interstitialEnabled && shouldShowAd(
                3, adId
            ) && !(when {
                // Only the first and second slots check their cache; any other ID counts as not
                // cached and is requested on every call.
                adId == AdConstants.firstNativeAdId -> AdManager.cachedNativeAd1 != null
                adId == AdConstants.secondNativeAdId -> AdManager.cachedNativeAd2 != null
                else -> false
            })
        ) {
            // No shimmer or callback is passed, so nothing on screen changes during this load.
            AdControllerProvider.getAdManager(activity)?.loadNativeAd(activity, adId, null, null)
        }
    }

    @JvmStatic
    fun delayShowView(activity: Activity, view: TextView, delay: Long) {
        // The runnable is posted on the main looper after a fixed 1000 ms; the delay argument is
        // only handed to CountdownRunnable.
        Handler(Looper.getMainLooper()).postDelayed(CountdownRunnable(activity, view, delay),1000)
    }

    @JvmStatic
    fun showInterstitial(activity: Activity, whatNext: CompanionAction) {
        val controller = AdControllerProvider.getAdManager(activity) ?: return

        if (!AdState.adsEnabled) {
            Random().nextInt(1)
            val interstitialAd = controller.interstitialAd
            if (interstitialAd != null) {
                // The ad is shown only when interstitialReady is set, the last load did not fail
                // and no interstitial load is in progress. Otherwise the call does nothing and the ad stays cached.
                if (controller.interstitialReady && !controller.interstitialLoadFailed && !controller.interstitialLoading) {
                    // The callback is attached before show so the completion action is wired up
                    // when the ad is displayed.
                    interstitialAd.fullScreenContentCallback = InterstitialFullScreenCallback(whatNext, controller)
                    // The ad is shown on the controller's stored activity, not on the activity
                    // argument; there is no try here, so a null stored activity throws to the
                    // caller.
                    controller.interstitialAd?.show(controller.activity!!)
                }
            } else {
                // With no cached ad, the loading flag is reset and a new load starts, but only
                // when the controller has a non-blank interstitial ID.
                controller.interstitialLoading = false
                if (!isBlankOrNull(controller.interstitialAdId)) {
                    controller.loadInterstitialAd()
                }
            }
        }
    }

    @JvmStatic
    fun showInterstitialWithFrequency(
        activity: Activity?, adId: Int, whatNext: CompanionAction
    ) {
        try {
            if (activity != null && ConsentManager
                    .getInstance(activity.applicationContext)
                    .canRequestAds() && !AdState.adsEnabled && AdState.interstitialEnabled && isNetworkAvailable(
                    activity
                )
            ) {
                // With nativeEnabled set, shouldShowAd passes every slot whose show flag is true,
                // and a counter thins the result instead. With maxRetries 2, lastIndex goes 0 to
                // 1, 1 to 2, then 2 to 3, which wraps to 0 and shows the ad, so one call in three
                // shows it.
                if (AdState.nativeEnabled) {
                    if (shouldShowAd(1, adId)) {
                        AdState.lastIndex += 1
                        if (AdState.lastIndex > AdState.maxRetries) {
                            AdState.lastIndex = 0
                        }
                        if (AdState.lastIndex == 0) {
                            showInterstitial(activity, whatNext)
                        }
                    }
                } else {
                    // Otherwise each call relies only on the random roll in shouldShowAd.
                    if (shouldShowAd(1, adId)) {
                        showInterstitial(activity, whatNext)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun incrementAdCounter() {
        // Increments lastIndex unless it already equals currentIndex. Nothing here caps the value;
        // showInterstitialWithFrequency wraps it once it passes maxRetries.
        if (AdState.lastIndex != AdState.currentIndex) {
            AdState.lastIndex = AdState.lastIndex.plus(1)
        }
    }

}
