/*
 * Builds the widget page's view tree by hand: each required child is looked up by ID, and the kept
 * ones are wrapped in a FragmentAllAppWidgetBinding before tile listeners, clock drawables and two
 * app grids are set up. The grids read AppConfig lists once, at view creation. favoriteApps feeds
 * the featured grid, and the lower grid takes widgetAdApps or pinnedApps depending on
 * AdState.configLoaded. onResume runs after onCreateView has set binding. It refreshes the battery
 * readout and the visibility of three sections on every return to the foreground, while the grids
 * stay as built until the view is recreated.
 */
package app.settings

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.AppListFunctions
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AdState
import app.adapter.AppListAdapter
import app.databinding.FragmentAllAppWidgetBinding
import app.launcher.AppConfig
import app.launcher.ScreenType
import app.launcher.util.AppUtils
import app.utils.ViewUtils
import com.google.android.material.card.MaterialCardView
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.ui.appwidget.AppClockWidget
import com.jaltefen.ios16.launcher.model.AppDetailsModel

/**
 * Widget page holding the clock, battery, featured-app and default-app sections. Four tiles share
 * WidgetTileClickListener, told apart by the index 0 to 3.
 */
class AllAppWidgetFragment : Fragment() {

    /**
     * Assigned only in onCreateView. onResume reads it unguarded, so it must run after the view
     * has been created.
     */
    lateinit var binding: FragmentAllAppWidgetBinding

    companion object {
        @JvmField
        val INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // container only supplies layout parameters.
        val rootView = inflater.inflate(R.layout.fragment_all_app_widget, container, false)

        // Every view of the layout must be present, as with a generated view binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val batteryProgressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.batteryProgressBar)
            ?: missingView(R.id.batteryProgressBar)
        val cardSpinTheWheel = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.cardSpinTheWheel)
            ?: missingView(R.id.cardSpinTheWheel)
        // imgAppIcon is only checked for presence and then discarded, as is loutSpinTheWheel
        // below. The binding does not take either, but the layout must still contain both or view
        // creation throws.
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgAppIcon)
            ?: missingView(R.id.imgAppIcon)
        val loutFeaturedApps = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loutFeaturedApps)
            ?: missingView(R.id.loutFeaturedApps)
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loutSpinTheWheel)
            ?: missingView(R.id.loutSpinTheWheel)
        val rLoutAppLogo = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.rLoutAppLogo)
            ?: missingView(R.id.rLoutAppLogo)
        val rLoutBatteryPage = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.rLoutBatteryPage)
            ?: missingView(R.id.rLoutBatteryPage)
        val rLoutClock = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.rLoutClock)
            ?: missingView(R.id.rLoutClock)
        val rvDefaultAppsWidgetList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvDefaultAppsWidgetList)
            ?: missingView(R.id.rvDefaultAppsWidgetList)
        val rvFeaturedList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvFeaturedList)
            ?: missingView(R.id.rvFeaturedList)
        val txtBatteryPercent = ViewBindings.findChildViewById<TextView>(rootView, R.id.txtBatteryPercent)
            ?: missingView(R.id.txtBatteryPercent)
        val widgetClock = ViewBindings.findChildViewById<AppClockWidget>(rootView, R.id.widgetClock)
            ?: missingView(R.id.widgetClock)

        // The root is cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException here. The arguments must follow the constructor's parameter order.
        binding = FragmentAllAppWidgetBinding(
            rootView as LinearLayout,
            batteryProgressBar,
            cardSpinTheWheel,
            loutFeaturedApps,
            rLoutAppLogo,
            rLoutBatteryPage,
            rLoutClock,
            rvDefaultAppsWidgetList,
            rvFeaturedList,
            txtBatteryPercent,
            widgetClock
        )

        // The index passed here selects which action WidgetTileClickListener runs for that tile.
        rLoutClock.setOnClickListener(WidgetTileClickListener(this, 0))
        // These read the same views through binding that the locals above hold.
        binding.rLoutBatteryPage.setOnClickListener(WidgetTileClickListener(this, 1))
        binding.cardSpinTheWheel.setOnClickListener(WidgetTileClickListener(this, 2))
        binding.rLoutAppLogo.setOnClickListener(WidgetTileClickListener(this, 3))

        val dialDrawable = requireActivity().getDrawable(R.drawable.img_clock_dial)
        val secondDrawable = requireActivity().getDrawable(R.drawable.img_clock_second)
        val minuteDrawable = requireActivity().getDrawable(R.drawable.img_clock_minute)
        val hourDrawable = requireActivity().getDrawable(R.drawable.hour1)
        val clockWidget = binding.widgetClock
        clockWidget.dialDrawable = dialDrawable
        clockWidget.hourDrawable = hourDrawable
        clockWidget.minuteDrawable = minuteDrawable
        clockWidget.secondDrawable = secondDrawable
        // The dial goes through prepareDrawable as the local value. The three hands are read back
        // from the widget's properties after being assigned.
        AppClockWidget.prepareDrawable(dialDrawable)

        AppClockWidget.prepareDrawable(clockWidget.hourDrawable)

        AppClockWidget.prepareDrawable(clockWidget.minuteDrawable)

        AppClockWidget.prepareDrawable(clockWidget.secondDrawable)

        // The featured grid is shown only when there is at least one favorite. Otherwise it is set
        // to GONE.
        if (!AppConfig.favoriteApps.isEmpty()) {
            // At most 8 apps, shown in up to 4 columns
            val favoriteList: ArrayList<AppDetailsModel?> = java.util.ArrayList<AppDetailsModel?>()
            var i: Int
            // Caps the copy at 8. With 12 favorites, min is 8; with 3, min is 3.
            val min = Math.min(AppConfig.favoriteApps.size, 8)

            i = 0
            while (i < min) {
                favoriteList.add(AppConfig.favoriteApps[i])
                i += 1
            }
            // spanCount is the item count capped at 4. Three apps give 3 columns in one row, and
            // eight give 4 columns in two rows. The list is non-empty here, so spanCount is never
            // 0.
            var spanCount = 4
            if (favoriteList.size < spanCount) {
                spanCount = favoriteList.size
            }
            binding.rvFeaturedList.visibility = View.VISIBLE
            binding.rvFeaturedList.layoutManager = GridLayoutManager(getActivity(), spanCount)

            // The adapter gets the new favoriteList, not AppConfig.favoriteApps. Later changes to
            // the favorites do not reach this grid until onCreateView runs again.
            val favoriteAdapter: AppListAdapter = AppListAdapter(
                requireActivity(),
                favoriteList,
                ScreenType.WIDGET_SCREEN,
                AppListFunctions.FEATURED_APPS_CALLBACK
            )
            binding.rvFeaturedList.adapter = favoriteAdapter
        } else {
            binding.rvFeaturedList.visibility = View.GONE
        }


        // When the config has loaded, the lower grid shows widgetAdApps. Otherwise it shows
        // pinnedApps, or is hidden when there are none.
        if (AdState.configLoaded) {
            // An empty widgetAdApps triggers loadAdsConfig. The list is read right after the call,
            // so the grid gets whatever it holds at that moment.
            if (AppConfig.widgetAdApps.size == 0) {
                AppUtils.loadAdsConfig()
            }
            // adsInfoList is the AppConfig list itself, not a copy, unlike the pinned branch
            // below.
            val adsInfoList = AppConfig.widgetAdApps
            // Both branches of the lower grid use a fixed two-column grid, whatever the item
            // count.
            binding.rvDefaultAppsWidgetList.layoutManager = GridLayoutManager(getActivity(), 2)

            val infoAdapter: AppListAdapter =
                AppListAdapter(
                    requireActivity(),
                    adsInfoList,
                    ScreenType.WIDGET_SCREEN,
                    AppListFunctions.PROMOTED_APPS_CALLBACK
                )
            binding.rvDefaultAppsWidgetList.adapter = infoAdapter

        } else {
            if (!AppConfig.pinnedApps.isEmpty()) {
                // Every pinned app is copied, with no cap like the 8 applied to favorites.
                val pinnedList: ArrayList<AppDetailsModel?> = java.util.ArrayList<AppDetailsModel?>()

                for (i in 0 until AppConfig.pinnedApps.size) {
                    pinnedList.add(AppConfig.pinnedApps[i])
                }
                binding.rvDefaultAppsWidgetList.layoutManager = GridLayoutManager(this.getActivity(), 2)

                val pinnedAdapter: AppListAdapter =
                    AppListAdapter(
                        requireActivity(),
                        pinnedList,
                        ScreenType.WIDGET_SCREEN,
                        AppListFunctions.PINNED_APPS_CALLBACK
                    )
                binding.rvDefaultAppsWidgetList.adapter = pinnedAdapter
            } else {
                // This is the only branch that hides the lower grid. The loaded-config branch
                // leaves its visibility unchanged.
                binding.rvDefaultAppsWidgetList.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the battery level and section visibility reflect the
        // current state when the user returns.
        // The !! throws if the fragment is detached. It is attached during onResume.
        val batteryManager = getActivity()!!.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Remaining battery capacity in percent
        val batteryLevel: Int = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // A capacity of 57 is shown as "57%". The same value drives the progress bar.
        binding.txtBatteryPercent.text = "$batteryLevel%"
        // API 24 and above go through ViewUtils.setProgressApi24. Older versions set progress
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewUtils.setProgressApi24(binding.batteryProgressBar, batteryLevel)
        } else {
            binding.batteryProgressBar.progress = batteryLevel
        }

        // Each AppConfig flag controls one section. showInterstitial toggles the clock, showNative
        // toggles the battery page, and showAppOpen toggles the featured-apps container. Because
        // this runs on every resume, a changed flag takes effect the next time the page is shown.
        if (AppConfig.showInterstitial) {
            binding.rLoutClock.visibility = View.VISIBLE

        } else {
            binding.rLoutClock.visibility = View.GONE
        }

        if (AppConfig.showNative) {

            binding.rLoutBatteryPage.visibility = View.VISIBLE
        } else {

            binding.rLoutBatteryPage.visibility = View.GONE
        }

        if (AppConfig.showAppOpen) {

            binding.loutFeaturedApps.visibility = View.VISIBLE
        } else {

            binding.loutFeaturedApps.visibility = View.GONE
        }

    }
}
