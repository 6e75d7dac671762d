/*
 * Holds the views of one outer app library cell: root layout, single icon, ad label and a
 * RecyclerView. AppLibraryAdapter shows that RecyclerView in place of the icon when the cell hosts
 * the nested grid.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppLibraryRowHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rootLayout;
    public final ImageView appIcon;
    public final TextView adsLabel;
    public final RecyclerView appList;

    public AppLibraryRowHolder(View view) {
        super(view);
        View mainView = view.findViewById(R.id.loutMain);
        // Each lookup throws if its id is absent from the inflated layout.
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        rootLayout = (LinearLayout) mainView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
        appIcon = (ImageView) appIconView;
        View adsAttributeView = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(adsAttributeView, "itemView.findViewById(R.id.txtAdsAttribute)");
        adsLabel = (TextView) adsAttributeView;
        // The nested list is found once here; binding switches visibility between it and the icon
        // rather than inflating another layout.
        View appListView = view.findViewById(R.id.rvRawAppLibrary);
        Intrinsics.checkNotNullExpressionValue(appListView, "itemView.findViewById(R.id.rvRawAppLibrary)");
        appList = (RecyclerView) appListView;
    }
}
