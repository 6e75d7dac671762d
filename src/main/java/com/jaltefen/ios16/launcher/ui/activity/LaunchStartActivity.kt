/*
 * Splash screen for the launcher. onCreate runs its stages in a fixed order: full-screen flags,
 * layout, ad unit setup, consent gathering, reset of shared AppConfig flags, loading feature flags
 * from preferences, an offline warning, the logo and a remote config fetch. Each stage has its own
 * try/catch, so a failing stage prints its stack trace and later stages still run. startNextScreen
 * chooses the next activity from the intro flag and permission state, then finishes the splash.
 */
package com.jaltefen.ios16.launcher.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jaltefen.ios16.launcher.MyApp
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager
import app.launcher.AppConfig
import app.launcher.ConsentManager
import app.launcher.PrefsKeys
import app.launcher.RemoteConfigManager
import app.callback.ErrorListener
import consent.ConsentCallback
import provider.AdControllerProvider
import app.ads.AdManager
import app.ads.AdState
import app.databinding.LaunchBinding
import app.launcher.util.AppUtils

class LaunchStartActivity : AppCompatActivity() {

    val tag: String = "LaunchStartActivity"
    lateinit var binding: LaunchBinding
    /**
     * Nullable; it is assigned once in onCreate, and every read goes through ?.let with a fallback
     * value.
     */
    var settingsStore: PrefsKeys? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            // Immersive sticky full screen with hidden navigation
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE.or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).or(View.SYSTEM_UI_FLAG_FULLSCREEN).or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE).or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }



        binding = LaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        settingsStore = PrefsKeys(this)
        AdState.rewardedEnabled = true





        try {
            // This runs first in the block, so if it throws, none of the ad configuration below
            // happens for this launch.
            AppUtils.checkPremiumExpiry(this)




            val manager = AdControllerProvider.getAdManager(this)
            if (manager != null) {

                // Ids are passed in order: banner, interstitial, native, app open, rewarded.
                manager.setAdUnitIds(
                    resources.getString(R.string.BANNER_ADS),
                    resources.getString(R.string.INTERSTITIAL_ADS),
                    resources.getString(R.string.NATIVE_ADS),
                    resources.getString(R.string.APP_OPEN_ADS),
                    resources.getString(R.string.REWARD_VIDEO_ADS)
                )
            }

            // Created lazily with the application instance, so it can outlive this activity; the
            // !! below relies on this assignment.
            if (AppOpenManager.instance == null) {
                AppOpenManager.instance = AppOpenManager(MyApp.instance)
            }
            AppOpenManager.instance!!.adUnitId = resources.getString(R.string.APP_OPEN_ADS)


            val manager2 = AdControllerProvider.getAdManager(this)
            if (manager2 != null) {
                // Both cached native ads and the app-open loading flag are reset on every splash
                // start.
                AdManager.cachedNativeAd1 = null
                AdManager.cachedNativeAd2 = null
                manager2.appOpenLoading = false
            }
            // Records the current index as the last index for this launch.
            AdState.lastIndex = AdState.currentIndex


        } catch (e4: java.lang.Exception) {
            e4.printStackTrace()
        }





        try {

            val consentManager = ConsentManager.getInstance(applicationContext)
            consentManager.gatherConsent(
                this,
                ConsentCallback(
                    this,
                    consentManager
                )
            )

        } catch (e7: java.lang.Exception) {
            e7.printStackTrace()
        }



        // The shortcut list is emptied and three features are turned off on each launch, before
        // the stored flags are read.
        AppConfig.shortcutList.clear()

        AppConfig.hideAppsEnabled = false
        AppConfig.searchEnabled = false
        AppConfig.widgetEnabled = false


        try {

            // Each flag reads a differently named preference key, for example showAds from
            // isNotificationPanelEnabled. Most default to true; showRateDialog defaults to
            // AppConfig.extraFlag. A null settingsStore gives true, but a null prefs throws here,
            // and the remaining flags keep their earlier values.
            AppConfig.showAds = settingsStore?.let {
                it.prefs!!.getBoolean(it.isNotificationPanelEnabled, true)
            } ?: true

            AppConfig.showRateDialog = settingsStore?.let {
                it.prefs!!.getBoolean(it.isControlCenterPanelEnabled, AppConfig.extraFlag)
            } ?: true

            AppConfig.showWidgets = settingsStore?.let {
                it.prefs!!.getBoolean(it.is12HourFormat, true)
            } ?: true

            AppConfig.showBanner = settingsStore?.let {
                it.prefs!!.getBoolean(it.isShowBatteryPer, true)
            } ?: true

            AppConfig.showInterstitial = settingsStore?.let {
                it.prefs!!.getBoolean(it.isShowAppWidgetClock, true)
            } ?: true

            AppConfig.showNative = settingsStore?.let {
                it.prefs!!.getBoolean(it.isShowAppWidgetBattery, true)
            } ?: true

            AppConfig.showAppOpen = settingsStore?.let {
                it.prefs!!.getBoolean(it.isShowAppWidgetFeaturedApps, true)
            } ?: true


        } catch (e10: java.lang.Exception) {
            e10.printStackTrace()
        }




        // This stays false if the connectivity lookup throws, so the offline toast is shown in
        // that case too.
        var boolean = false

        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable && cm.activeNetworkInfo!!.isConnected) {
                boolean = true
            }
        } catch (e11: java.lang.Exception) {
            e11.printStackTrace()
        }

        // The warning does not stop startup; the logo and remote config steps still run.
        if (!boolean) {
            Toast.makeText(
                this,
                resources.getString(R.string.msg_check_internet),
                Toast.LENGTH_LONG
            ).show()
        }

        try {

            Glide
                .with(this)
                .load(R.drawable.app_logo)
                .into(binding.imgSplashLogo)


            // If the Glide call throws, the outer catch skips this fetch. A fetch failure is
            // caught here instead.
            try {
                RemoteConfigManager.fetchRemoteConfig(RemoteConfigManager(this), ErrorListener(this))
            } catch (e12: java.lang.Exception) {
                e12.printStackTrace()
            }

        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }


    }


    /**
     * Leaves the splash: the intro on first run; afterwards the permissions screen while a
     * permission is missing, else the settings screen.
     */
    fun startNextScreen() {
        // Prevents a second navigation once the activity is already finishing.
        if (isFinishing) return
        val introShown = settingsStore?.let { it.prefs.getBoolean(it.isIntroScreenShown, false) } ?: false
        // The intro takes priority. With the intro already shown and a permission missing, the
        // result is AllPermissionActivity; only with both conditions satisfied does it open
        // MainSettingsActivity.
        val next = when {
            !introShown -> AppGuideActivity::class.java
            AppUtils.needsPermissionSetup(this) -> AllPermissionActivity::class.java
            else -> MainSettingsActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0x00
    }


}
