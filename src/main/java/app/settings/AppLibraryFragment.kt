/*
 * Shows the app library as a two-column grid of category cards and opens a search screen or a
 * single category's screen on top of it. onCreateView inflates the layout and throws at once if
 * any required child view is missing, then builds SharedScreenBinding from the views it found. The
 * grid reads the shared AppConfig.hiddenApps list. When that list is empty, onCreateView first
 * rebuilds it from AppConfig.cachedItems, saves it and sets a flag in preferences.
 * setupRecyclerView creates the adapter once and only refreshes it on later calls, while
 * openCategoryFragment adds a child screen on the back stack and then calls
 * setSearchVisible(false).
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SharedScreenBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.CategoryAppsAdapter
import app.ads.AdState
import app.launcher.AppConfig
import app.launcher.ScreenType
import app.launcher.loader.AppListLoader
import app.launcher.util.AppUtils
import app.drarivel.DispatchClickListener

import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel
import com.jaltefen.ios16.launcher.model.AppDetailsModel

class AppLibraryFragment : Fragment() {

    /**
     * Assigned in onCreateView, and setupRecyclerView, setSearchVisible and openCategoryFragment
     * all read it, so none of them may run before the view is created.
     */
    lateinit var binding: SharedScreenBinding
    /**
     * Kept for the fragment instance's lifetime; once it is non-null, setupRecyclerView only
     * refreshes it instead of building a new one.
     */
    var adapter: CategoryAppsAdapter? = null

    fun setupRecyclerView() {
        val rvMainCategories = binding.g as RecyclerView
        // A new two-column GridLayoutManager is set on every call, including calls that only
        // refresh the data.
        rvMainCategories.layoutManager = GridLayoutManager(activity, 2)
        if (adapter == null) {
            adapter = CategoryAppsAdapter(
                requireActivity(),
                AppConfig.hiddenApps, AppLauncher(this)
            )
            (binding.g as RecyclerView).setAdapter(adapter)
        } else {
            // Refresh path: the existing adapter redraws from its current data.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * true makes binding.d visible and binding.b gone, and false swaps them, so exactly one of the
     * two is shown at a time.
     */
    fun setSearchVisible(isShow: Boolean) {
        if (isShow) {
            (binding.d as LinearLayout).setVisibility(LinearLayout.VISIBLE)
            (binding.b as FrameLayout).setVisibility(LinearLayout.GONE)
        } else {
            (binding.d as LinearLayout).setVisibility(LinearLayout.GONE)
            (binding.b as FrameLayout).setVisibility(LinearLayout.VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(
            R.layout.fragment_application_library,
            container,
            false
        )
        // Each required child is looked up by ID, and a missing one throws right away with the
        // resource name instead of failing later at a cast.
        val frameSearchView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameSearchView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frameSearchView))
        val loutAppLibrary = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loutAppLibrary)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loutAppLibrary))
        val root = view as RelativeLayout
        val loutSearch = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loutSearch)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loutSearch))
        val rvAppLibrary = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAppLibrary)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvAppLibrary))
        val txtCategoryName = ViewBindings.findChildViewById<TextView>(view, R.id.txtCategoryName)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtCategoryName))
        binding = SharedScreenBinding(root, frameSearchView, loutAppLibrary, root, loutSearch, rvAppLibrary, txtCategoryName, 4)


        // Read here but only used when AppConfig.hiddenApps turns out to be empty.
        val cachedApps = AppConfig.cachedItems




        (binding.f as LinearLayout).setOnClickListener(
            DispatchClickListener(
                this,
                6
            )
        )



        // A non-empty shared category list is reused as it is; only an empty one leads to the
        // rebuild from cached apps below.
        if (AppConfig.hiddenApps.size > 0) {
            setupRecyclerView()
        } else {
            // The loader supplies the activity used for resources and preferences, and the
            // launcher used for the final refresh.
            val loader = AppListLoader(requireActivity(), AppLauncher(this))
            // If the cached apps are also empty, nothing is built and the grid is left without an
            // adapter.
            if (cachedApps.isNotEmpty()) {
                try {
                    // Group the cached apps by category, keeping their first-seen order
                    val groupedMap = LinkedHashMap<String, ArrayList<AppDetailsModel>>()

                    if (!cachedApps.isNullOrEmpty()){
                        val cachedAppSize = cachedApps.size

                        for (i in 0 until cachedAppSize) {
                            val app = cachedApps[i]
                            // Apps are grouped by their className value, and the LinkedHashMap
                            // keeps categories in the order of each one's first app. For example,
                            // keys X, Y, X give X=[1st, 3rd] and Y=[2nd].
                            val category = app.className
                            if (groupedMap.containsKey(category)) {
                                val list = groupedMap[category]
                                list!!.add(app)
                                groupedMap[category] = list
                            } else {
                                val list = ArrayList<AppDetailsModel>()
                                list.add(app)
                                groupedMap[category] = list
                            }
                        }

                        // The shared list is replaced with a new empty list, not cleared, before
                        // categories are added to it.
                        AppConfig.hiddenApps = ArrayList()



                        for ((key, value) in groupedMap) {
                            val model = AllCategorywiseAppModel()

                            // A blank key is given the localized "others" string as its category
                            // name.
                            if (!AppUtils.isBlank(key)) {
                                model.setCategoryName(key)
                            } else {
                                model.setCategoryName(loader.activity!!.getResources().getString(R.string.others))
                            }
                            model.setApps(value as ArrayList<AppDetailsModel>)



                            AppConfig.hiddenApps.add(model)

                            // The ad category goes in right after the first real category. With
                            // categories A, B, C and ads showing, the list becomes A, ads, B, C.
                            if (AdState.nativeShowing && AppConfig.hiddenApps.size == 1) {
                                val adsCategoryModel = AllCategorywiseAppModel()
                                // Ad apps are loaded only when the list exists but is empty; the
                                // ad card then uses the AppConfig.libraryAdApps list as its apps.
                                if ((AppConfig.libraryAdApps != null) && AppConfig.libraryAdApps.size == 0) {
                                    AppUtils.loadAdsConfig()
                                }
                                val list = AppConfig.libraryAdApps
                                adsCategoryModel.setCategoryName("LAUNCHER_ADS_CATEGORY")
                                adsCategoryModel.setApps(list)
                                AppConfig.hiddenApps.add(adsCategoryModel)
                            }
                        }

                        // The rebuilt list is saved and IS_UPDATE_CATEGORY_LIST is set; commit
                        // writes synchronously, before the grid is refreshed.
                        AppUtils.saveCategoryApps(loader.activity, AppConfig.hiddenApps)
                        val pref =
                            loader.activity!!.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                        val edit = pref.edit()
                        edit.putBoolean("IS_UPDATE_CATEGORY_LIST", true)
                        edit.commit()
                        if (loader.launcher != null) {
                            // The refresh goes through the host of the loader's launcher, not
                            // through this instance directly.
                            loader.launcher!!.host.setupRecyclerView()
                        }

                    }



                } catch (e: Exception) {

                    // Any failure during the rebuild is only logged; the view is still returned,
                    // and hiddenApps may be only partly filled.
                    e.printStackTrace()
                }
            }
        }




        return binding.a as RelativeLayout
    }

    /**
     * Only SEARCH_APPS and SELECTED_CATEGORY_APPS open a screen; any other type leaves cls null,
     * so nothing happens.
     */
    fun openCategoryFragment(categoryType: ScreenType, categoryModel: AllCategorywiseAppModel?) {
        var screenFragment: Fragment? = null
        var cls: Fragment? = null
        var bundle: Bundle? = null


        when (categoryType) {
            ScreenType.SEARCH_APPS -> {


                screenFragment = SearchAppsFragment()
                cls = screenFragment
            }

            ScreenType.SELECTED_CATEGORY_APPS -> {
                screenFragment = CategoryAppsFragment()
                cls = screenFragment
                bundle = Bundle()
                // The category name and its apps are passed as arguments; a null categoryModel
                // gives a null name.
                bundle.putString("CATEGORY_LIST_NAME", categoryModel?.getCategoryName())
                bundle.putParcelableArrayList(
                    "CATEGORY_WISE_APP_LIST",
                    categoryModel?.getApps() as ArrayList<out Parcelable?>
                )
            }


            else -> {}
        }
        if (cls != null) {

            if (bundle != null) {
                screenFragment!!.setArguments(bundle)
            }

            // Skipped when the fragment has no activity, so no transaction is started while
            // detached.
            if (getActivity() != null) {
                val transaction = requireActivity().getSupportFragmentManager().beginTransaction()



                // Search uses the screen enter and exit animations, and a category uses the zoom
                // pair.
                if (categoryType == ScreenType.SEARCH_APPS) {
                    transaction.setCustomAnimations(
                        R.anim.screen_enter,
                        R.anim.screen_exit
                    )
                } else {
                    transaction.setCustomAnimations(
                        R.anim.zoom_in,
                        R.anim.zoom_out
                    )
                }
                // The back stack entry is named after the fragment class, e.g. SearchAppsFragment,
                // so one back press undoes this addition.
                transaction.addToBackStack(cls.javaClass.getSimpleName())


                // add, not replace: the new screen goes into the frameSearchView container on top
                // of whatever it already holds.
                transaction.add(R.id.frameSearchView, screenFragment!!)




                transaction.commit()
                // Runs the commit at once, so the added screen exists before
                // setSearchVisible(false) switches the two containers.
                requireActivity().getSupportFragmentManager().executePendingTransactions()
                setSearchVisible(false)
            }
        }
    }

}
