/*
 * Builds the app library's list of categories, one row per AllCategorywiseAppModel. A category
 * named LAUNCHER_ADS_CATEGORY gets view type 0 and an ad-style row with up to four icons, each
 * wired to an AppClickListener. Every other category gets view type 1 and a titled row whose
 * two-column grid is filled by an AppLibraryAdapter in mode 0. getItemViewType drives both the
 * layout inflated in onCreateViewHolder and the branch taken in onBindViewHolder.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.util.AppUtils;
import app.settings.AppLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAppsAdapter extends RecyclerView.Adapter {
    public final AppLauncher clickListener;

    public final List categories;
    /**
     * Always 1; ad rows use type 0.
     */
    public final int appLibraryViewType;

    public final Activity activity;

    public CategoryAppsAdapter(FragmentActivity activity, ArrayList categories, AppLauncher clickListener) {
        super();
        Intrinsics.checkNotNullParameter(categories, "arrAllCategorywiseAppInfoCategory");
        this.appLibraryViewType = 1;
        this.activity = activity;
        this.categories = categories;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Casts each element to AllCategorywiseAppModel, so the list must hold only that type.
        String relatedCategory = ((AllCategorywiseAppModel) categories.get(position)).categoryName;

        // Exact, case-sensitive match; a blank or any other name gives the normal library type.
        boolean isSponsoredCategory = !AppUtils.isBlank(relatedCategory) && Objects.equals(relatedCategory, "LAUNCHER_ADS_CATEGORY");

        return !isSponsoredCategory ? appLibraryViewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        AllCategorywiseAppModel model = (AllCategorywiseAppModel) categories.get(position);
        // The holder is kept out of RecyclerView's recycling pool, so views filled here are not
        // rebound to another row. Without this, icons past a shorter ad list's size would keep
        // images from an earlier row, because the ad branch never clears them.
        viewHolder.setIsRecyclable(false);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;

        // Any type other than 1, which means the ad category, takes this branch.
        if (getItemViewType(position) != appLibraryViewType) {
            List<AppDetailsModel> list = model.apps;
            Activity hostActivity = activity;
            // Load advertisement
            if (categoryViewHolder.adsCategoryName != null) {
                categoryViewHolder.adsCategoryName.setText(hostActivity.getResources().getString(R.string.more_apps));
            }

            // A null or empty list leaves only the title set, with no icons bound.
            if (list == null || list.isEmpty() || list.isEmpty()) {
                return;
            }
            // Glide is given the package name string as the model to load. Icons are filled in
            // order, so a list of two apps sets icons 1 and 2 and leaves 3 and 4 untouched.
            RequestBuilder iconRequest1 = Glide.with(hostActivity).load(list.get(0).packageName);
            // The ad icons are required here and throw if the holder lacks them, unlike the title,
            // which is checked for null.
            Intrinsics.checkNotNull(categoryViewHolder.adsIcon1);
            iconRequest1.into(categoryViewHolder.adsIcon1);

            // Each listener keeps the whole list and the index of its app.
            categoryViewHolder.adsIcon1.setOnClickListener(new AppClickListener(this, list, 0));

            if (list.size() > 1) {
                RequestBuilder iconRequest2 = Glide.with(hostActivity).load(list.get(1).packageName);
                Intrinsics.checkNotNull(categoryViewHolder.adsIcon2);
                iconRequest2.into(categoryViewHolder.adsIcon2);
                categoryViewHolder.adsIcon2.setOnClickListener(new AppClickListener(this, list, 1));
            }

            if (list.size() > 2) {
                RequestBuilder iconRequest3 = Glide.with(hostActivity).load(list.get(2).packageName);
                Intrinsics.checkNotNull(categoryViewHolder.adsIcon3);
                iconRequest3.into(categoryViewHolder.adsIcon3);

                categoryViewHolder.adsIcon3.setOnClickListener(new AppClickListener(this, list, 2));
            }

            if (list.size() > 3) {
                RequestBuilder iconRequest4 = Glide.with(hostActivity).load(list.get(3).packageName);
                Intrinsics.checkNotNull(categoryViewHolder.adsIcon4);
                iconRequest4.into(categoryViewHolder.adsIcon4);

                categoryViewHolder.adsIcon4.setOnClickListener(new AppClickListener(this, list, 3));
            }

        } else {
            // Load applications
            if (categoryViewHolder.categoryName != null) {
                categoryViewHolder.categoryName.setText(model.categoryName);
            }

            // The holder may have no grid; both grid steps are skipped then.
            if (categoryViewHolder.appLibraryList != null) {
                categoryViewHolder.appLibraryList.setLayoutManager(new GridLayoutManager(activity, 2));
            }

            if (categoryViewHolder.appLibraryList != null) {
                // Throws if the category has no app list; the row position is handed to the child
                // adapter.
                Intrinsics.checkNotNull(model.apps);
                categoryViewHolder.appLibraryList.setAdapter(new AppLibraryAdapter(activity, model.apps, position, clickListener, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Type 1 inflates the library row layout and any other type the ad layout; both are
        // wrapped in CategoryViewHolder with the view type passed along.
        if (viewType == appLibraryViewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_application_library, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …n_library, parent, false)");
            return new CategoryViewHolder(this, view, viewType);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_icon_ads_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …ds_layout, parent, false)");

            return new CategoryViewHolder(this, view, viewType);
        }
    }

}
