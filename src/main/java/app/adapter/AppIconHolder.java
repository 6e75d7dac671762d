/*
 * Caches the root layout, icon image and ad label of one app cell, so binding code reads them from
 * fields instead of searching the view tree on every bind. AppLibraryAdapter creates it for its
 * nested icon grid.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppIconHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rootLayout;
    public final ImageView appIcon;
    public final TextView adsLabel;

    public AppIconHolder(View view) {
        super(view);
        View mainView = view.findViewById(R.id.loutMain);
        // Each lookup throws if the inflated layout lacks the id, so a layout mismatch fails when
        // the holder is created rather than during binding.
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        rootLayout = (LinearLayout) mainView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
        appIcon = (ImageView) appIconView;
        View adsAttributeView = view.findViewById(R.id.txtAdsAttribute);
        Intrinsics.checkNotNullExpressionValue(adsAttributeView, "itemView.findViewById(R.id.txtAdsAttribute)");
        adsLabel = (TextView) adsAttributeView;
    }
}
