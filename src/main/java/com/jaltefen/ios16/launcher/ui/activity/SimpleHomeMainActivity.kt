/*
 * Runs a full-screen home screen: it sizes its layout around the system bars, checks whether it is
 * the preferred home app, and builds a paged app grid from cached app items, with a sliding panel
 * plus control-center and notification fragments layered on top. onCreate reads the screen type,
 * sets margins and wallpaper, registers a package-change receiver, builds the pages and adds the
 * two fragments. onResume copies stored preferences into AppConfig flags and handles one-shot
 * flags that reload apps, reapply the wallpaper or restart. When the app cache is empty,
 * setupAppPages calls loadApps, which shows a reused spinner dialog that setupAppPages dismisses.
 * The pager, the page-change callback and the package receiver are held in fields so a rebuild or
 * re-registration can replace them.
 */
package com.jaltefen.ios16.launcher.ui.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.RelativeLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ListUpdateReceiver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import provider.AdControllerProvider
import app.ads.AdState
import app.adapter.AppPagerAdapter
import app.adapter.HomeSystemAppsAdapter
import controls.StatusBarController
import app.launcher.AppConfig
import app.launcher.NavigationMode
import app.launcher.PrefsKeys
import app.launcher.ScreenType
import app.launcher.UnlockType
import app.launcher.loader.AppListLoader
import app.launcher.util.AppUtils
import app.panel.PanelStateCallback
import app.permission.PermissionUtils
import app.settings.AppLibraryFragment
import app.settings.ControlCenterFragment
import app.settings.TopNotificationFragment
import app.drarivel.HomePanelSlideListener
import app.drarivel.DialogCallback
import app.drarivel.HomePageChangeListener
import app.drarivel.NoOpCallback
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.databinding.HomeBinding
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.CustomPanelLayout
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.PanelState
import com.jaltefen.ios16.launcher.model.AppDetailsModel
import kotlin.math.ceil

/**
 * Most work happens in onCreate, and pages are rebuilt through setupAppPages; onPause and onResume
 * keep the paused flag that onWindowFocusChanged checks.
 */
class SimpleHomeMainActivity : AppCompatActivity() {

    val logTag = LinearLayout::class.java.simpleName

    companion object {
        const val ZERO = 0

        /**
         * Applies the wallpaper or a transparent background to the control-center
         * and notification panels and toggles the status bar.
         */
        @JvmStatic
        fun setControlCenterVisible(activity: SimpleHomeMainActivity, show: Boolean) {
            // The lookup is typed as Any? and checked with is, so a missing or different fragment
            // in that frame skips the control-center step without an error.
            val controlCenterFragment: Any? =
                activity.supportFragmentManager.findFragmentById(R.id.controlCenterFrame)
            if (controlCenterFragment is ControlCenterFragment) {
                try {
                    if (!show) {
                        controlCenterFragment.binding.loutRoot.background =
                            ColorDrawable(controlCenterFragment.requireActivity().getResources().getColor(android.R.color.transparent))
                    } else {
                        AppUtils.loadWallpaperInto(
                            controlCenterFragment.activity,
                            controlCenterFragment.binding.loutRoot,
                            isBlur = true,
                            false
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike the control-center step, this part has no try block, so an exception here
            // reaches the caller.
            val notificationFragment = activity.getNotificationFragment()
            if (notificationFragment != null) {
                if (!show) {
                    notificationFragment.binding.notificationContainer.visibility =
                        View.INVISIBLE
                    notificationFragment.binding.loutRoot.background =
                        ColorDrawable(notificationFragment.requireActivity().getResources().getColor(android.R.color.transparent))
                } else {
                    notificationFragment.binding.notificationContainer.visibility =
                        View.VISIBLE
                    AppUtils.loadWallpaperInto(
                        notificationFragment.requireActivity(),
                        notificationFragment.binding.loutRoot,
                        isBlur = false,
                        false
                    )
                }
            }
            // The status bar is the inverse of the panels: it is visible when the panels are
            // hidden and gone while they are shown.
            if (!show) {
                activity.binding.statusBar.root.visibility = View.VISIBLE
            } else {
                activity.binding.statusBar.root.visibility = View.GONE
            }
        }
    }

    /**
     * Created once, on the first build with pinned apps, and only notified on later builds, so the
     * RecyclerView keeps the same adapter.
     */
    var appListAdapter: HomeSystemAppsAdapter? = null
    /**
     * Replaced on every setupAppPages call with a new page count; applyWallpaper reads its
     * itemCount to find the last page.
     */
    var pagerAdapter: AppPagerAdapter? = null
    /**
     * Kept so setupAppPages can unregister the old callback before it registers one built for the
     * new page count.
     */
    var pageChangeListener: HomePageChangeListener? = null
    val fragments = arrayListOf<Fragment>()
    /**
     * Non-null only after registerPackageReceiver, which unregisters the previous instance;
     * onDestroy unregisters it as well.
     */
    var packageReceiver: ListUpdateReceiver? = null
    val appItems = ArrayList<AppDetailsModel>()
    /**
     * Defaults to the main screen and can be replaced by the APP_PAGE_TYPE extra; only MAIN_SCREEN
     * builds the pages.
     */
    var pageType: ScreenType? = ScreenType.MAIN_SCREEN
    /**
     * Created lazily the first time the window loses focus while the focus check applies.
     */
    var handler: Handler? = null
    var settingsStore: PrefsKeys? = null
    var statusUpdater: StatusBarController? = null
    var isEnabled: Boolean = true
    var firstResume: Boolean = true
    var hasWindowFocus: Boolean = false
    /**
     * Set true in onPause and false in onResume, so a focus loss caused by pausing does not post
     * the focus-loss runnable.
     */
    var paused: Boolean = false
    @JvmField
    var isVisible = true
    lateinit var binding: HomeBinding
    /**
     * Built once by loadApps and reused; dismissLoadingDialog only closes it while it is showing.
     */
    var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Fullscreen plus layout-no-limits lets content draw behind the status and navigation
        // bars, which is why the pager and sub-root are given bar-sized margins below.
        this.window.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN)
        this.window.setFlags(
            LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val view: View = layoutInflater.inflate(R.layout.activity_simple_home_main, null, false)
        binding = HomeBinding.bind(view)
        setContentView(binding.loutRoot)

        // The activity's other members read preferences through this store, so it is created
        // before anything else uses it.
        settingsStore = PrefsKeys(this)

        // Passes the ad-unit IDs from the resources to the ad manager.
        AdControllerProvider.getAdManager(this@SimpleHomeMainActivity)?.setDefaultAdUnitIds(
            adaptiveBannerAdsId = resources.getString(R.string.BANNER_ADS),
            interstitialAdsId = resources.getString(R.string.INTERSTITIAL_ADS),
            nativeAdsId = resources.getString(R.string.NATIVE_ADS),
            appOpensAdsId = resources.getString(R.string.APP_OPEN_ADS),
            rewardedAdsId = resources.getString(R.string.REWARD_VIDEO_ADS)
        )
        // onResume sets the same flag again, so it is true whenever the activity is resumed.
        AdState.rewardedEnabled = true

        try {
            val extras: Bundle? = this.intent?.extras
            if (extras != null) {
                if (extras.containsKey("APP_PAGE_TYPE")) {
                    // A wrong type in the extra throws ClassCastException, which the catch
                    // absorbs, leaving pageType unchanged.
                    pageType = extras.getSerializable("APP_PAGE_TYPE") as ScreenType?
                }
                if (extras.containsKey("APP_PAGE_BTN_TYPE")) {
                    extras.getSerializable("APP_PAGE_BTN_TYPE") as NavigationMode?
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        statusUpdater = StatusBarController(this, null)
        // The system dimension resource is looked up by name; an id of 0 means it is absent, and
        // the top margin then falls back to ZERO.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) this.resources.getDimensionPixelSize(resourceId) else ZERO
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Only the top margin is set, so the pager begins below the status bar that the fullscreen
        // flags allow content to cover.
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.loutViewPager.layoutParams = layoutParams
        AppUtils.loadWallpaperInto(this, binding.loutRoot, isBlur = false, false)
        // The bottom margin is applied only when the system says a navigation bar is shown;
        // otherwise loutSubRoot keeps its layout parameters from the XML.
        val navigationBarResId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (navigationBarResId > 0 && resources.getBoolean(navigationBarResId)) {
            // Any failure below leaves this at 0, so the bottom margin is then zero.
            var navigationBarHeight = 0
            try {
                val windowManager = getSystemService("window") as WindowManager
                // On Android 12 and later, the navigation-bar inset comes straight from the
                // current window metrics; older versions derive it from display sizes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    navigationBarHeight = windowManager.currentWindowMetrics.windowInsets
                        .getInsets(WindowInsets.Type.navigationBars()).bottom
                } else {
                    // Compares the usable display size with the real one
                    val display: Display? = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val defaultDisplay =
                                (getSystemService("display") as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)!!
                            createDisplayContext(defaultDisplay).display
                        } else {
                            windowManager.defaultDisplay
                        }
                    } catch (e: Exception) {
                        windowManager.defaultDisplay
                        e.printStackTrace()
                        null
                    }
                    val size = Point()
                    val realSize = Point()
                    // If the display lookup fell back to null, this throws into the outer catch,
                    // and navigationBarHeight stays 0.
                    display!!.getSize(size)
                    display.getRealSize(realSize)
                    val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    val statusBarSize =
                        if (statusBarResId > 0) resources.getDimensionPixelSize(statusBarResId) else 0
                    // A narrower usable width means the bar sits on the side, as in landscape; for
                    // example, a real width of 2340 and a usable width of 2214 give a 126 px bar.
                    if (size.x < realSize.x) {
                        navigationBarHeight = realSize.x - size.x
                    } else if (size.y < realSize.y) {
                        navigationBarHeight = realSize.y - size.y
                        // The threshold is 25 dp in pixels: at 440 dpi it is round(2.75 × 25) =
                        // 69. For example, a real height of 2280 and a usable height of 2160 give
                        // 120; with an 84 px status bar (more than 69), the result is 120 − 84 =
                        // 36.
                        if (statusBarSize > Math.round(Resources.getSystem().displayMetrics.densityDpi / 160.0f * 25.0f)) {
                            navigationBarHeight -= statusBarSize
                        }
                    } else {
                        navigationBarHeight = 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // The top margin here is zero; only the pager gets the status-bar offset.
            layoutParams.setMargins(0, ZERO, 0, navigationBarHeight)
            binding.loutSubRoot.layoutParams = layoutParams
        }
        // Stays false if the query throws, so in that case setAsDefaultLauncher is called.
        var isDefaultLauncher = false
        try {
            val filter = IntentFilter("android.intent.action.MAIN")
            filter.addCategory("android.intent.category.HOME")
            val filters = arrayListOf<IntentFilter>()
            filters.add(filter)
            val myPackageName: String = this.packageName
            val activities = arrayListOf<ComponentName>()
            val packageManager: PackageManager = this.packageManager
            // Fills activities with the components stored as preferred handlers for MAIN/HOME; the
            // loop then checks whether any of them belongs to this package.
            packageManager.getPreferredActivities(filters, activities, null)
            var isPreferred = false
            for (activity in activities) {
                if (myPackageName == activity.packageName) {
                    isPreferred = true
                    break
                }
            }
            isDefaultLauncher = isPreferred
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every onCreate while another app, or no app, is the preferred home handler.
        if (!isDefaultLauncher) {
            AppUtils.setAsDefaultLauncher(this)
        }

        when (pageType) {
            ScreenType.MAIN_SCREEN -> {
                binding.loutViewPager.visibility = View.VISIBLE
                registerPackageReceiver()

                setupAppPages()
                // The help flag defaults to true, and on first display it is written back as false
                // with a synchronous commit, so the swipe help shows only until it has been seen
                // once.
                if (settingsStore!!.prefs!!.getBoolean(settingsStore!!.isShowHelpScreen, true)) {
                    settingsStore?.let { store ->
                        val editor = store.editor!!
                        editor.putBoolean(store.isShowHelpScreen, false)
                        editor.commit()
                    }
                    binding.loutHelpSwipe.visibility = View.VISIBLE
                } else {
                    binding.loutHelpSwipe.visibility = View.GONE
                }
            }

            else -> {}
        }

        try {
            // Both panel fragments are added in their own try blocks, so a failure adding one does
            // not stop the other from being added.
            val controlCenterFragment: Fragment = ControlCenterFragment()

            val bundle = Bundle()
            bundle.putBoolean("IS_NEED_SHOW_SWIPE_INFO", false)
            // The control center is told to open from a status-bar swipe and not to show its own
            // swipe hint.
            bundle.putSerializable("CC_PANEL_TYPE", UnlockType.SWIPE_STATUS_BAR)
            controlCenterFragment.arguments = bundle
            this.supportFragmentManager.beginTransaction()
                .add(R.id.controlCenterFrame, controlCenterFragment)
                .commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val notificationFragment: Fragment = TopNotificationFragment()
            notificationFragment.arguments = Bundle()
            this.supportFragmentManager.beginTransaction()
                .add(R.id.notificationFrame, notificationFragment)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Camera access is requested with code 1001 on each creation while it is not granted.
        if (!AppUtils.isCameraPermissionGranted(this)) {
            PermissionUtils.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1001
            )
        }
        val clickRef = kotlin.jvm.internal.Ref.BooleanRef()
        binding.loutHelpSwipe.setOnClickListener(
            com.google.android.material.snackbar.AppItemClickListener(1, clickRef, this)
        )
        binding.slidingPaneLayout.addPanelSlideListener(HomePanelSlideListener(this))
        val slidingPaneLayout = binding.slidingPaneLayout
        // A display width of null or 0 falls back to 1080 px for the panel width.
        slidingPaneLayout.slideCallback = PanelStateCallback(this, 16)
        val width = this.resources?.displayMetrics?.widthPixels
        slidingPaneLayout.panelWidth = if (width == null || width == 0) 1080 else width
    }

    /**
     * Re-reads settings on every resume so changes made in other screens apply without recreating
     * the activity.
     */
    override fun onResume() {
        super.onResume()
        AdState.rewardedEnabled = true
        // Refreshes the existing pages; the page count is only changed by setupAppPages.
        if (pagerAdapter != null) {
            pagerAdapter?.notifyDataSetChanged()
        }
        if (settingsStore != null) {
            val prefsKeys = settingsStore!!
            val prefs: SharedPreferences = prefsKeys.prefs!!
            // Each AppConfig flag receives the stored value of the key beside it, with the
            // defaults shown used when the key is missing.
            AppConfig.showAds = prefs.getBoolean(prefsKeys.isNotificationPanelEnabled, true)
            AppConfig.showRateDialog =
                prefs.getBoolean(prefsKeys.isControlCenterPanelEnabled, AppConfig.extraFlag)
            AppConfig.showWidgets = prefs.getBoolean(prefsKeys.is12HourFormat, true)
            AppConfig.showBanner = prefs.getBoolean(prefsKeys.isShowBatteryPer, true)
            AppConfig.showInterstitial = prefs.getBoolean(prefsKeys.isShowAppWidgetClock, true)
            AppConfig.showNative = prefs.getBoolean(prefsKeys.isShowAppWidgetBattery, true)
            AppConfig.showAppOpen = prefs.getBoolean(prefsKeys.isShowAppWidgetFeaturedApps, true)
            // The sliding panel accepts touches only if at least one of the first two flags is
            // true; onWindowFocusChanged uses the same condition.
            this.binding.slidingPaneLayout
                .setTouchEnabled(AppConfig.showAds || AppConfig.showRateDialog)
            if (statusUpdater != null) {
                statusUpdater?.refresh()
            }
            // The flag is cleared before restartApp runs, so the restart is triggered only once
            // per setting.
            if (AppConfig.tutorialShown) {
                AppConfig.tutorialShown = false
                AppUtils.restartApp(false, this)
            }
        }
        if (firstResume) {
            firstResume = false
        }
        paused = false
        // The outer flag gates two one-shot actions; each inner flag is cleared before its action,
        // so a later resume does not repeat it.
        if (AppConfig.hideAppsEnabled) {
            AppConfig.hideAppsEnabled = false
            if (AppConfig.widgetEnabled) {
                AppConfig.widgetEnabled = false
                applyWallpaper()
            }
            if (AppConfig.searchEnabled) {
                AppConfig.searchEnabled = false
                loadApps()
            }
        }
    }

    /**
     * Pages 0 and the last page are the two extra pages that setupAppPages adds around the app
     * pages; they get the blurred wallpaper and every other page gets the plain one.
     */
    fun applyWallpaper() {
        val currentItem = binding.mainViewPager.currentItem
        // With no adapter, itemCount counts as 0, so the last index becomes −1 and only page 0
        // gets the blur; with 5 pages, pages 0 and 4 get the blur.
        if (currentItem != 0 && currentItem != (pagerAdapter?.itemCount ?: 0) - 1) {
            AppUtils.loadWallpaperInto(
                this,
                binding.loutRoot,
                isBlur = false,
                false
            )
        } else {
            AppUtils.loadWallpaperInto(
                this,
                binding.loutRoot,
                isBlur = true,
                false
            )
        }
    }

    /**
     * Does nothing unless one of the two panel flags from onResume is on.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            if (AppConfig.showAds || AppConfig.showRateDialog) {
                hasWindowFocus = hasFocus
                if (!hasFocus) {
                    if (handler == null) {
                        handler = Handler()
                    }
                    // hasWindowFocus was just set to hasFocus, so this runs on a focus loss while
                    // the activity is not paused, and the runnable is posted with zero delay.
                    if (!hasWindowFocus && !paused) {
                        handler?.postDelayed(androidx.activity.CloseSystemDialogsRunnable(this, 13), 0L)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the notification frame is empty or holds another kind of fragment.
     */
    fun getNotificationFragment(): TopNotificationFragment? {
        return supportFragmentManager.findFragmentById(R.id.notificationFrame) as? TopNotificationFragment
    }

    /**
     * Called when the main screen is created and again for request code 2001.
     */
    fun registerPackageReceiver() {
        try {
            // The shared shortcut list is emptied before the list command is sent again below.
            AppConfig.shortcutList.clear()
            // A receiver from an earlier registration is dropped first, so only one listens.
            packageReceiver?.let { unregisterReceiver(it) }
            packageReceiver = ListUpdateReceiver(this, 6)
            val packageFilter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package added and removed broadcasts carry a package: data URI, so the filter needs
            // this scheme to match them.
            packageFilter.addDataScheme("package")
            PermissionUtils.registerReceiver(
                this@SimpleHomeMainActivity,
                packageReceiver,
                packageFilter
            )

            // After the receiver is in place, a broadcast with the list command is sent to this
            // action string.
            val listCommand = Intent("com.launcher.ios.iphonex.service.NOTIFICATION_LISTENER_SERVICE")
            listCommand.putExtra(
                "APP_RECEIVER_COMMAND",
                "APP_RECEIVER_COMMAND_LIST"
            )
            this@SimpleHomeMainActivity.sendBroadcast(listCommand)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the panel to COLLAPSED only when it is fully EXPANDED; any other state is left
     * unchanged.
     */
    fun collapsePanel() {
        try {
            if (binding.slidingPaneLayout.panelState ==
                PanelState.EXPANDED
            ) {
                binding.slidingPaneLayout.panelState =
                    PanelState.COLLAPSED
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the same result as collapsePanel but tests for null first; onBackPressed calls it.
     */
    fun collapseIfExpanded() {
        try {
            val state: PanelState? = binding.slidingPaneLayout.panelState
            if (state != null && state ==
                PanelState.EXPANDED
            ) {
                binding.slidingPaneLayout.panelState =
                    PanelState.COLLAPSED
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the spinner, then starts AppListLoader with a DialogCallback bound to this activity;
     * each step has its own catch, so the loader still starts if the dialog fails.
     */
    fun loadApps() {
        try {
            // The dialog is built only once, and later calls show the same instance again.
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog(this).apply {
                    this.setMessage("Loading....")
                }
                loadingDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            }
            loadingDialog?.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            AppListLoader(
                this@SimpleHomeMainActivity,
                DialogCallback(this@SimpleHomeMainActivity, 1)
            ).execute()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the pager from AppConfig.cachedItems; an empty cache starts loadApps instead.
     */
    fun setupAppPages() {
        appItems.clear()
        appItems.addAll(AppConfig.cachedItems)
        if (appItems.size > 0) {
            // Uses 20 apps per page plus two extra pages: 45 items give ceil(2.25) = 3 app pages,
            // so 5 in total.
            val newPageCount = ceil((appItems.size.toDouble() / 20)).toInt() + 1 + 1
            pagerAdapter =  AppPagerAdapter(this,appItems,newPageCount)
            this.binding.mainViewPager.adapter = pagerAdapter
            // The indicator counts only app pages, 3 in that example, leaving out the two extra
            // pages.
            this.binding.pageIndicatorView.setCount(newPageCount - 2)
            // Opens on page 1, the first app page, and not on the extra page at index 0.
            this.binding.mainViewPager.setCurrentItem(1)
            // The callback of an earlier build is replaced, so only one listens, with this count.
            pageChangeListener?.let { this.binding.mainViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeListener = HomePageChangeListener(newPageCount, this)
            this.binding.mainViewPager.registerOnPageChangeCallback(pageChangeListener!!)
            this.binding.mainViewPager.setPageTransformer(NoOpCallback())
            // With no pinned apps, the dock list is neither created nor refreshed.
            if (AppConfig.pinnedApps.size > 0) {
                if (this.appListAdapter == null) {
                    this.binding.rvDefaultAppList.layoutManager = GridLayoutManager(this, 4)
                    this.appListAdapter = HomeSystemAppsAdapter(
                        this,
                        AppConfig.pinnedApps
                    )
                    this.binding.rvDefaultAppList
                        .adapter = this.appListAdapter
                } else {
                    this.appListAdapter?.notifyDataSetChanged()
                }
            }
            dismissLoadingDialog()
        } else {
            // The dialog stays visible here; the branch above dismisses it once a build with items
            // succeeds.
            loadApps()
        }
    }

    /**
     * Safe to call when no dialog was created or it is already hidden, because it checks for null
     * and isShowing first.
     */
    fun dismissLoadingDialog() {
        try {
            if (this.loadingDialog != null && loadingDialog?.isShowing!!) {
                this.loadingDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters the package receiver and closes the dialog; both steps share one catch, so if
     * unregistering throws, the dialog is not dismissed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (this.packageReceiver != null) {
                unregisterReceiver(this.packageReceiver)
            }
            this.dismissLoadingDialog()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the activity as paused so onWindowFocusChanged skips its focus-loss action.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Logs every result at error level before routing it by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val sb = StringBuilder()
        sb.append("ON_ACTIVITY_RESULT MAIN >>> ")
        sb.append(requestCode)
        sb.append(" RESULT_OK >>> ")
        sb.append(resultCode)
        Log.e(logTag, sb.toString())
        // Request codes: 3001 may reload apps and/or reapply the wallpaper, and 2001 re-registers
        // receivers. 9001 goes to the control center, which asked for it; anything else goes to
        // super.
        if (requestCode == 3001) {
            // Both extras can be set together; the apps are reloaded before the wallpaper is
            // reapplied.
            if (data != null) {
                if (data.extras != null && data.extras!!
                        .containsKey("IS_NEED_RESET_LIST") && data.getBooleanExtra(
                        "IS_NEED_RESET_LIST",
                        false
                    )
                ) {
                    this.loadApps()
                }
                if (data.extras != null && data.extras!!
                        .containsKey("IS_NEED_APPLY_WALLPAPER") && data.getBooleanExtra(
                        "IS_NEED_APPLY_WALLPAPER",
                        false
                    )
                ) {
                    this.applyWallpaper()
                }
            }
        } else if (requestCode == 2001) {
            // The notification fragment's receiver is registered before the package receiver,
            // which also clears the shortcuts and sends the list command again.
            getNotificationFragment()?.registerReceiver()
            this.registerPackageReceiver()
        } else if (requestCode == 9001) {
            supportFragmentManager.findFragmentById(R.id.controlCenterFrame)?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Always tries to collapse the panel first; super is never called here, so Back does not
     * finish the home screen.
     */
    override fun onBackPressed() {
        collapseIfExpanded()
        // Finds the fragment tagged "f" followed by the current page index.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("f" + binding.mainViewPager.currentItem)
        if (currentFragment != null && currentFragment is AppLibraryFragment) {
            // On an AppLibraryFragment page, one back-stack entry is popped if any exist, and its
            // search is then made visible.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
            currentFragment.setSearchVisible(true)
            return
        }

    }
}
