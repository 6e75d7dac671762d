/*
 * Finds the views of one category row, choosing between two layouts by comparing the view type
 * with the adapter's appLibraryViewType. A library row fills only the nested list and category
 * name; any other type fills only the four icons and the ads category name, so the other set of
 * fields stays null. Callers must check the view type before using either set.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView appLibraryList;
    public TextView categoryName;
    public ImageView adsIcon1;
    public ImageView adsIcon2;
    public ImageView adsIcon3;
    public ImageView adsIcon4;
    public TextView adsCategoryName;

    public CategoryViewHolder(CategoryAppsAdapter categoryAppsAdapter, View view, int viewType) {
        super(view);
        // Lookups here are not null-checked, so a layout lacking an id leaves that field null
        // instead of throwing.
        if (viewType == categoryAppsAdapter.appLibraryViewType) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.loutMain);
            this.appLibraryList = (RecyclerView) view.findViewById(R.id.rvRawAppLibrary);
            this.categoryName = (TextView) view.findViewById(R.id.txtCategoryName);
        } else {
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.loutAdsMain);
            this.adsIcon1 = (ImageView) view.findViewById(R.id.imgAdsApp1);
            this.adsIcon2 = (ImageView) view.findViewById(R.id.imgAdsApp2);
            this.adsIcon3 = (ImageView) view.findViewById(R.id.imgAdsApp3);
            this.adsIcon4 = (ImageView) view.findViewById(R.id.imgAdsApp4);
            this.adsCategoryName = (TextView) view.findViewById(R.id.txtAdsCategoryName);
        }
    }
}
