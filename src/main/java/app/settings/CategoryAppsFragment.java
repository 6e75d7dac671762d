/*
 * Builds a full-screen page that lists one category's apps. It inflates the layout, checks that
 * the list and title views exist, reads the category name and app list from the fragment
 * arguments, and shows the apps in a four-column grid. Every later step reads the found views
 * through the binding field, so that field is assigned before anything else in onCreateView uses
 * it. A missing view ends in a NullPointerException that names that view, while a missing app list
 * argument ends in a failed not-null check.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;

import java.util.ArrayList;

import app.adapter.AppListAdapter;
import app.launcher.ScreenType;
import app.launcher.util.AppUtils;
import app.drarivel.DispatchClickListener;
import app.views.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAppsFragment extends Fragment {
    public static final int defaultIndex = 0;
    /**
     * Assigned once per onCreateView from the views found there; the null checks before each use
     * throw if it was never assigned.
     */
    public CategoryBinding binding;
    /**
     * Set from the CATEGORY_LIST_NAME argument; it stays null when that key is missing.
     */
    public String categoryName;
    /**
     * Set from CATEGORY_WISE_APP_LIST; unlike the name, it must be present, because the adapter
     * setup checks that it is not null.
     */
    public ArrayList appList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_full_screen_category_view, container, false);
        // id holds the id currently being looked up, so the exception at the end names the first
        // view that was not found.
        int id = R.id.rvCategoryAppList;
        // findChildViewById returns null when the id is absent below the inflated root, which
        // sends control to the exception at the end.
        RecyclerView rvCategoryAppList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategoryAppList);
        if (rvCategoryAppList != null) {
            id = R.id.txtCategoryName;
            TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(view, R.id.txtCategoryName);
            if (txtCategoryName != null) {
                binding = new CategoryBinding((RelativeLayout) view, (RelativeLayout) view, rvCategoryAppList, txtCategoryName, 10);
                // Each key is read only when present, so a fragment created without arguments, or
                // with only one of the keys, keeps null in the matching field.
                if (getArguments() != null) {
                    if (requireArguments().containsKey("CATEGORY_LIST_NAME")) {
                        categoryName = requireArguments().getString("CATEGORY_LIST_NAME");
                    }
                    if (requireArguments().containsKey("CATEGORY_WISE_APP_LIST")) {
                        appList = requireArguments().getParcelableArrayList("CATEGORY_WISE_APP_LIST");
                    }
                }
                FragmentActivity activity = getActivity();
                CategoryBinding categoryBinding = binding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = categoryBinding.loutRoot;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.loutRoot");
                AppUtils.loadWallpaperInto(activity, relativeLayout, true, false);
                CategoryBinding categoryBinding2 = binding;
                if (categoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null categoryName leaves the title empty, since TextView shows null text as
                // empty.
                categoryBinding2.txtCategoryName.setText(categoryName);
                CategoryBinding categoryBinding3 = binding;
                if (categoryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = categoryBinding3.rvCategoryAppList;
                // Four columns per row: twelve apps fill three rows, and a thirteenth starts a
                // fourth.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                recyclerView2.setLayoutManager(gridLayoutManager);
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ArrayList list = appList;
                // Example: arguments holding only CATEGORY_LIST_NAME leave list null, and this
                // check throws before any adapter exists.
                Intrinsics.checkNotNull(list);
                // requireActivity throws IllegalStateException on a detached fragment, so the
                // adapter never receives a null activity.
                AppListAdapter appListAdapter = new AppListAdapter(requireActivity, list, ScreenType.VIEW_APP_CATEGORY,
                        androidx.compose.ui.platform.AppListFunctions.CATEGORY_APPS_CALLBACK);
                CategoryBinding categoryBinding4 = binding;
                if (categoryBinding4 != null) {
                    categoryBinding4.rvCategoryAppList.setAdapter(appListAdapter);
                    CategoryBinding categoryBinding6 = binding;
                    if (categoryBinding6 != null) {
                        // Clicks on the background layout go to DispatchClickListener with code 7
                        // and this fragment.
                        categoryBinding6.loutRoot.setOnClickListener(new DispatchClickListener(this, 7));
                        CategoryBinding categoryBinding7 = binding;
                        if (categoryBinding7 != null) {
                            RelativeLayout root;
                            // Both branches pick root, so the returned view is the same whatever
                            // value variant holds.
                            switch (categoryBinding7.variant) {
                                case 9:
                                    root = categoryBinding7.root;
                                    break;
                                default:
                                    root = categoryBinding7.root;
                                    break;
                            }
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // This is reached only when a required view is absent from the layout. The message carries
        // the resource name of the id left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
