/*
 * Holds the views of one category screen, so the fragment reaches them without repeated lookups.
 * getRoot hands the outer RelativeLayout to whatever expects a ViewBinding.
 */
package app.views;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_full_screen_category_view. CategoryAppsFragment looks the views up itself
 * and passes them in this order; loutRoot is the root itself, and variant is the kind number the
 * fragment passes and reads back.
 */
public final class CategoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout loutRoot;
    public final RecyclerView rvCategoryAppList;
    public final TextView txtCategoryName;
    public final int variant;

    /**
     * References are stored as given, with no null checks, so a missing view only surfaces when it
     * is first used.
     */
    public CategoryBinding(RelativeLayout root, RelativeLayout loutRoot, RecyclerView rvCategoryAppList,
        TextView txtCategoryName, int variant) {
        this.root = root;
        this.loutRoot = loutRoot;
        this.rvCategoryAppList = rvCategoryAppList;
        this.txtCategoryName = txtCategoryName;
        this.variant = variant;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
