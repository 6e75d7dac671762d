/*
 * Shows a four-column page of apps with notification badge counts and keeps it in step with
 * broadcasts. onCreateView takes the app list from the arguments, applies badge counts with
 * updateAppBadges, registers two AppEventReceiver instances and attaches an AppListAdapter over
 * the same appList object. onDestroyView unregisters both receivers. The companion's
 * removeAppFromList deletes an app by label from this page, from AppConfig.cachedItems and from
 * the first category in AppConfig.hiddenApps that holds it, then saves the categories and redraws
 * the grid. Apps are matched by shortcutLabel throughout.
 */
package app.settings

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.AppListAdapter
import app.launcher.AppConfig
import app.launcher.PrefsKeys
import app.launcher.ScreenType
import app.launcher.util.AppUtils
import app.drarivel.AdapterItemCallback

import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel
import com.jaltefen.ios16.launcher.model.AppDetailsModel

import app.permission.PermissionUtils
import holder.SimpleAppListBinding
import android.text.TextUtils

class AppListFragment : Fragment() {
    lateinit var binding: SimpleAppListBinding
    var prefs: PrefsKeys? = null
    /**
     * The adapter is built over this same list object, so in-place edits by updateAppBadges or
     * removeAppFromList appear after a notify.
     */
    var appList: java.util.ArrayList<AppDetailsModel> = java.util.ArrayList<AppDetailsModel>()
    var adapter: AppListAdapter? = null
    /**
     * Both receivers are created in every onCreateView and unregistered in onDestroyView when
     * non-null, so each view gets one register and one unregister.
     */
    var notificationReceiver: AppEventReceiver? = null
    var appUpdateReceiver: AppEventReceiver? = null



    /**
     * columnIndex holds the badge count. Each app is reset to 0 and then set from every matching
     * groupedNotifications entry, so the last match wins: entries with counts 2 and then 5 give 5. When
     * groupedNotifications is empty, every count goes back to 0.
     */
    fun updateAppBadges() {
        // Rebuilds AppConfig.groupedNotifications before the loop below reads it.
        AppUtils.groupNotificationsByApp()

        if (appList.size > 0) {
                val appsSize = appList.size
                for (i in 0 until appsSize) {
                    if (appList[i].columnIndex != 0) {
                        appList[i].columnIndex = 0
                    }
                    val notificationSize = AppConfig.groupedNotifications.size
                    for (j in 0 until notificationSize) {
                        // TextUtils.equals treats two nulls as equal, so an app with no label
                        // matches an entry whose appModel or label is null.
                        if (TextUtils.equals(
                                appList[i].shortcutLabel,
                                AppConfig.groupedNotifications[j].appModel?.shortcutLabel
                            )
                        ) {

                            appList[i].columnIndex = AppConfig.groupedNotifications[j].count
                        }
                    }
                }
                // Only reached when appList is non-empty; an empty page is not redrawn.
                adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        val view = inflater.inflate(
            com.jaltefen.ios16.launcher.R.layout.fragment_simple_app_list,
            container,
            false
        )
        val rvAppList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAppList)
        if (rvAppList == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvAppList))
        }
        binding = SimpleAppListBinding(27, view as RelativeLayout, rvAppList)

        prefs = PrefsKeys(requireActivity())

        // Argument keys are removed after they are read, so if the view is created again on the
        // same instance, the current appList is kept instead of the list that was passed in.
        if (arguments != null) {
            if (requireArguments()
                    .containsKey("APPLICATION_LIST_FRAG")
            ) {
                appList =
                    requireArguments().getParcelableArrayList("APPLICATION_LIST_FRAG")!!
            }
            requireArguments().remove("APPLICATION_LIST_FRAG")




            if (requireArguments().containsKey("APP_PAGE_POSITION")) {
                val appPagePosition: Int =
                    requireArguments().getInt("APP_PAGE_POSITION")

            }
            requireArguments().remove("APP_PAGE_POSITION")
        }


        // On the first view the adapter is still null, so only the data changes here; the adapter
        // built below picks up the counts.
        updateAppBadges()






        // Registering the removed-app receiver is guarded, and a failure is only logged. The
        // notification receiver below has no guard, so a failure there propagates out of
        // onCreateView.
        try {
            appUpdateReceiver = AppEventReceiver(this, 1)
            val intentFilter = IntentFilter()
            intentFilter.addAction("REMOVED_APP_UPDATE_LIST")
            PermissionUtils.registerReceiver(
                requireActivity(),
                appUpdateReceiver,
                intentFilter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        notificationReceiver = AppEventReceiver(this, 0)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.launcher.ios.iphonex.service.NOTIFICATION_LISTENER_RECEIVER")
        PermissionUtils.registerReceiver(
            requireActivity(),
            notificationReceiver,
            intentFilter
        )


        (binding.content as RecyclerView).setLayoutManager(GridLayoutManager(getActivity(), 4))
        // Built after the badges are set, over the same appList object that updateAppBadges and
        // removeAppFromList change.
        adapter = AppListAdapter(
            requireActivity(),
            appList,
            ScreenType.MAIN_SCREEN,
            AdapterItemCallback(this, 1)
        )
        (binding.content as RecyclerView).setAdapter(adapter)



        return binding.root as RelativeLayout
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (notificationReceiver != null) {
            requireActivity().unregisterReceiver(notificationReceiver)
        }
        if (appUpdateReceiver != null) {
            requireActivity().unregisterReceiver(appUpdateReceiver)
        }
    }



    companion object {
        /**
         * Linear search by shortcutLabel that returns the first match. For example, labels [A, B,
         * A] with name A give 0, and no match gives -1.
         */
        fun indexOfApp(
            name: String,
            appList: ArrayList<AppDetailsModel>
        ): Int {
            for (i in appList.indices) {
                if (TextUtils.equals(
                        appList[i].shortcutLabel,
                        name
                    )
                ) {
                    return i
                }
            }
            return -1
        }

        fun removeAppFromList(
            fragment: AppListFragment,
            name: String
        ) {
            val index: Int = indexOfApp(
                name,
                fragment.appList
            )
            // When the label is not on this page, nothing changes anywhere, including the
            // categories.
            if (index >= 0) {
                if (fragment.appList.size > 0) {
                    val model = fragment.appList[index]
                    // The same model is also taken out of the shared cached list, so a later
                    // rebuild of categories from cachedItems leaves it out.
                    AppConfig.cachedItems.remove(model)
                    fragment.appList.removeAt(index)
                    var categoryModel: AllCategorywiseAppModel? = null
                    val categoryListSize = AppConfig.hiddenApps.size
                    var categoryIndex: Int = 0
                    // Remove the app from the first category that contains it
                    while (categoryIndex < categoryListSize) {
                        categoryModel =
                            AppConfig.hiddenApps[categoryIndex]

                        val categoryApps =
                            categoryModel.getApps() as java.util.ArrayList<AppDetailsModel>
                        val appPosition = indexOfApp(
                            name,
                            categoryApps
                        )
                        // Categories without the app are skipped; on a hit the loop breaks with
                        // categoryIndex pointing at that category.
                        if (appPosition == -1) {
                            categoryIndex++
                            continue
                        }
                        categoryApps.removeAt(appPosition)
                        categoryModel.setApps(categoryApps)
                        break
                    }
                    // An index below the size means some category held the app, and only then is
                    // the category list changed and saved. For example, with 3 categories and no
                    // hit, the index ends at 3 and nothing is saved.
                    if (categoryIndex < categoryListSize) {
                        if (categoryModel != null) {
                            val apps = categoryModel.getApps()
                            // A category left with no apps is dropped from AppConfig.hiddenApps
                            // rather than kept empty.
                            if (apps != null && apps.size == 0) {
                                AppConfig.hiddenApps.removeAt(categoryIndex)
                            } else {
                                AppConfig.hiddenApps.set(categoryIndex, categoryModel)
                            }
                        }
                        AppUtils.saveCategoryApps(fragment.activity, AppConfig.hiddenApps)
                    }
                }
                // The page is redrawn whenever the app was found on it, whether or not a category
                // held it.
                if (fragment.adapter != null) {
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
