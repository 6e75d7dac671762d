/*
 * Builds the launcher's app list on a background thread into shared AppConfig collections, then
 * does one UI step on the main thread. loadAppList resets the hidden, favorite and pinned
 * collections and the cached item list, and adds a fixed settings entry and resolved special apps.
 * It then appends the installed launchable apps from loadInstalledApps. When a banner is showing,
 * loadInstalledApps places four ad entries through addToPage, and the two share pendingModels.
 * What happens afterwards depends on the constructor: only an instance built with a DialogCallback
 * does anything in onPostExecute, either scheduling the splash screen's next step or rebuilding
 * the home pager.
 */
package app.launcher.loader

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager2
import app.ads.AdState
import app.launcher.AdConstants
import app.launcher.AppConfig
import app.launcher.DialogDismissListener
import app.launcher.util.AppUtils
import app.settings.AppLauncher
import app.drarivel.DialogCallback
import app.common.ShortcutTypes
import com.jaltefen.ios16.launcher.model.AppDetailsModel
import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity

/**
 * Runs as a deprecated AsyncTask, so each instance can run once; the result list is not used by
 * onPostExecute, which reads the shared state instead.
 */
@Suppress("deprecation")
class AppListLoader : AsyncTask<Void, Void, ArrayList<AppDetailsModel>> {
    var launcher: AppLauncher? = null
    /**
     * Null when built with the launcher constructor, which makes onPostExecute do nothing.
     */
    private var callback: DialogDismissListener? = null
    val activity: Activity
    /**
     * Holds the installed apps met while banners are being inserted, so they can be added after
     * the fourth banner.
     */
    private val pendingModels = ArrayList<AppDetailsModel>()

    constructor(activity: FragmentActivity, launcher: AppLauncher) {
        this.activity = activity
        this.launcher = launcher
    }

    /**
     * The callback's type picks the branch in onPostExecute: 0 means the splash activity, any
     * other value the home activity.
     */
    constructor(activity: Activity, callback: DialogCallback) {
        this.activity = activity
        this.callback = callback
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }

    // Inserts the four banner entries after the 16th app; apps met meanwhile are appended after the fourth banner.
    private fun addToPage(list: ArrayList<AppDetailsModel>, model: AppDetailsModel?) {
        if (AppConfig.homeAdApps?.size == 0) {
            AppUtils.loadAdsConfig()
        }
        val banners = AppConfig.homeAdApps
        if (model != null) {
            // Trace: a call at size 16 adds banner 0 (size 17) and holds app A; calls at 17, 18
            // and 19 add banners 1 to 3 and hold B, C, D. At size 20, A to D are appended, giving
            // 24, and later apps are added normally by the caller.
            when (list.size) {
                16 -> {
                    // Clears entries held over from an earlier fill, so the four held apps start
                    // fresh at the first banner.
                    pendingModels.clear()
                    list.add(banners!![0])
                }
                17 -> list.add(banners!![1])
                18 -> list.add(banners!![2])
                19 -> list.add(banners!![3])
            }
            pendingModels.add(model)
            // This fires only once the fourth banner is in. If the scan ends before that,
            // loadInstalledApps appends pendingModels itself.
            if (list.size == 20) list.addAll(pendingModels)
        } else {
            // The null call comes when the scan never reached 16 items, so all banners go at the
            // end of the shorter list.
            list.addAll(banners!!)
        }
    }

    /**
     * An app is added only if it resolves to a non-blank package that is not in hiddenAppList.
     */
    private fun addDefaultApp(appType: Int) {
        val model = AppUtils.resolveSpecialAppModel(activity, appType)
        if (model != null && !AppUtils.isBlank(model.shortcutLabel)) {
            val label = model.shortcutLabel
            if (isNotHidden(label)) {
                AppConfig.favoriteApps.add(model)
            }
        }
    }

    /**
     * Any exception yields null, but onPostExecute still runs its UI step because it ignores the
     * result.
     */
    override fun doInBackground(vararg params: Void?): ArrayList<AppDetailsModel>? {
        return try {
            loadAppList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: ArrayList<AppDetailsModel>?) {
        super.onPostExecute(result)
        callback?.let {
            val callback = it as DialogCallback
            val appType = callback.type
            val context = callback.activity
            when (appType) {
                // Delay trace: intro shown and ads enabled gives splashDelayMs. Intro shown and
                // ads disabled also shows the loading view after delayMs / 1000 seconds, so 2500
                // ms becomes 2, and uses the same delay. In every other case the delay is 500 ms.
                0 -> {
                    val splashActivity = context as LaunchStartActivity
                    try {
                        val settings = splashActivity.settingsStore
                        val delayTime = if (settings != null) {
                            // A null prefs makes the !! throw into the catch below, so no next
                            // screen is posted.
                            if (settings.prefs?.getBoolean(settings.isIntroScreenShown, false)!!) {
                                if (AdState.adsEnabled) {
                                    AdState.splashDelayMs
                                } else {
                                    val delayMs = AdState.splashDelayMs
                                    AdManager2.delayShowView(splashActivity, splashActivity.binding.txtAppLoading, delayMs / 1000)
                                    delayMs
                                }
                            } else {
                                500L
                            }
                        } else {
                            500L
                        }
                        // Posted on the main looper, so startNextScreen runs on the UI thread
                        // after delayTime milliseconds.
                        Handler(Looper.getMainLooper()).postDelayed({ splashActivity.startNextScreen() }, delayTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    val mainActivity = context as SimpleHomeMainActivity
                    // The page index is read before setupAppPages and written back after it, so
                    // the pager stays on the same index.
                    // The first build, with no pages yet, opens on page 1.
                    val currentPage = if (mainActivity.pagerAdapter == null) 1 else mainActivity.binding.viewPager.currentItem
                    mainActivity.setupAppPages()
                    mainActivity.binding.viewPager.currentItem = currentPage
                    mainActivity.dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * The suppression covers the deprecated PackageInfo.versionCode read below.
     */
    @Suppress("DEPRECATION")
    private fun loadInstalledApps(): ArrayList<AppDetailsModel> {
        val appList = ArrayList<AppDetailsModel>()
        try {
            val pm = activity.packageManager
            val apps = pm.getInstalledApplications(0)
            var isAdAdded = false
            for (index in apps.indices) {
                val item = apps[index]
                val details = AppDetailsModel()
                var versionCode: Int
                val label = item.packageName
                val launchIntent = pm.getLaunchIntentForPackage(label)
                // Skips packages with no launch intent and the launcher's own package.
                if (launchIntent != null && activity.packageName != label) {
                    if (isNotHidden(label) && isNotInDock(label)) {
                        // Apps already added through addDefaultApp are skipped, so they appear
                        // only once in cachedItems.
                        if (!containsPackage(label, AppConfig.favoriteApps)) {
                            val info = pm.getPackageInfo(label, 0)
                            details.appName = item.loadLabel(pm).toString()
                            details.shortcutLabel = label
                            details.iconName = info.versionName
                            versionCode = info.versionCode
                            details.colorIndex = versionCode
                            val sdkInt = Build.VERSION.SDK_INT
                            // loadUnbadgedIcon needs API 22. Before that icon is null and rowIndex
                            // keeps its default.
                            val icon = if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) item.loadUnbadgedIcon(pm) else null
                            if (icon != null && sdkInt >= Build.VERSION_CODES.O && icon is AdaptiveIconDrawable) {
                                // rowIndex 1 marks an adaptive icon. That is only possible from
                                // API 26.
                                details.rowIndex = 1
                            }
                            // Category titles exist only from API 26. A failure is logged and the
                            // app is still added without a className.
                            if (sdkInt >= Build.VERSION_CODES.O) {
                                try {
                                    val categoryTitle =
                                            ApplicationInfo.getCategoryTitle(activity, item.category) as String?
                                    if (!AppUtils.isBlank(categoryTitle)) {
                                        details.className =
                                                ApplicationInfo.getCategoryTitle(activity, item.category) as String
                                    }
                                } catch (t: Exception) {
                                    t.printStackTrace()
                                }
                            }
                            // Sizes 16 to 19 are the banner slots; addToPage either adds a banner
                            // there or, at 20, flushes the held apps.
                            if (AdState.bannerShowing) {
                                if (appList.size in 16..19) {
                                    addToPage(appList, details)
                                    isAdAdded = true
                                } else {
                                    appList.add(details)
                                }
                            } else {
                                appList.add(details)
                            }
                        }
                    }
                }
            }
            // With banners on, isAdAdded stays false only when the list ended at 16 or fewer
            // items, so the four banners go at the end.
            if (AdState.bannerShowing && !isAdAdded) {
                addToPage(appList, null)
            }
            // Apps held back while the banners were placed are still missing if the list never reached 20
            if (isAdAdded && appList.size < 20) {
                appList.addAll(pendingModels)
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
        return appList
    }

    /**
     * Returns AppConfig.cachedItems itself, so callers see the same list later reused by the next
     * load.
     */
    private fun loadAppList(): ArrayList<AppDetailsModel> {
        try {
            // The order here matters. pinnedApps must be filled before the installed scan
            // (isNotInDock reads it), and favoriteApps must be filled before it too
            // (containsPackage reads it). The hidden apps are read first, for isNotHidden.
            AppConfig.hiddenAppList = AppUtils.getHiddenApps(activity)
            // The App Library regroups the apps loaded here, so its old categories are dropped.
            AppConfig.hiddenApps = ArrayList()
            // appList and cachedItems are the same object, so additions through either name land
            // in one list; clear empties the previous load.
            val appList = AppConfig.cachedItems
            appList.clear()
            AppConfig.favoriteApps = ArrayList<AppDetailsModel>()
            // The settings entry is always the first item.
            val settingsApp = AppDetailsModel()
            settingsApp.appName = AdConstants.settingsLabel
            settingsApp.shortcutLabel = "com.jaltefen.ios16.launcher.Settings"
            settingsApp.iconUri = ShortcutTypes.typeToName(19)
            appList.add(settingsApp)
            AppConfig.pinnedApps.clear()
            // Special types 2, 1, 8 and 4 fill the dock in that order. Unresolved ones are
            // skipped, leaving fewer than four entries.
            val phoneApp = AppUtils.resolveSpecialAppModel(
                activity, 2
            )
            val browserApp = AppUtils.resolveSpecialAppModel(
                activity, 1
            )
            val smsApp = AppUtils.resolveSpecialAppModel(
                activity, 8
            )
            val cameraApp = AppUtils.resolveSpecialAppModel(
                activity, 4
            )
            if (phoneApp != null) {
                AppConfig.pinnedApps.add(phoneApp)
            }
            if (browserApp != null) {
                AppConfig.pinnedApps.add(browserApp)
            }
            if (smsApp != null) {
                AppConfig.pinnedApps.add(smsApp)
            }
            if (cameraApp != null) {
                AppConfig.pinnedApps.add(cameraApp)
            }
            // Each resolved app is added to favoriteApps unless its package is in hiddenAppList.
            addDefaultApp(3)
            addDefaultApp(5)
            addDefaultApp(6)
            addDefaultApp(7)
            addDefaultApp(9)
            addDefaultApp(10)
            addDefaultApp(11)
            addDefaultApp(12)
            addDefaultApp(13)
            addDefaultApp(14)
            addDefaultApp(15)
            addDefaultApp(18)
            // Favorites follow the settings entry and come before the installed apps.
            for (index in AppConfig.favoriteApps.indices) {
                val app = AppConfig.favoriteApps[index]
                AppConfig.cachedItems.add(app)
            }
            val installedApps = loadInstalledApps()
            appList.addAll(installedApps)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return AppConfig.cachedItems
    }

    /**
     * The package match ignores case. A null or empty list gives false.
     */
    private fun containsPackage(pk: String, apps: ArrayList<AppDetailsModel>?): Boolean {
        if (apps != null && apps.size > 0) {
            for (index in apps.indices) {
                if (apps[index].shortcutLabel.equals(pk, true)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isNotHidden(pk: String?): Boolean {
        var isNotHidden = true
        // A package counts as hidden when it matches, ignoring case, an entry of hiddenAppList.
        if (AppConfig.hiddenAppList != null && AppConfig.hiddenAppList.size > 0) {
            for (index in AppConfig.hiddenAppList.indices) {
                val packageName = AppConfig.hiddenAppList[index].shortcutLabel
                if (packageName.equals(pk, true)) {
                    isNotHidden = false
                    break
                }
            }
        }
        return isNotHidden
    }

    // Only a full set of four pinned apps is checked against the package
    private fun isNotInDock(pk: String): Boolean {
        val dockApps = AppConfig.pinnedApps
        return dockApps == null
                || dockApps.size <= 0
                || dockApps.size != 4 || (!dockApps[0].shortcutLabel.equals(
            pk,
            ignoreCase = true
        )
                && !dockApps[1].shortcutLabel.equals(pk, ignoreCase = true)
                && !dockApps[2].shortcutLabel.equals(pk, ignoreCase = true)
                && !dockApps[3].shortcutLabel.equals(pk, ignoreCase = true)
                )

    }
}
