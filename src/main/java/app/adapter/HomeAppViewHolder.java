/*
 * Caches the views of a home app row. Which icon view is looked up depends on the adapter's
 * useSquircle flag: with it set only squircleIcon is filled, otherwise only iconView, and the
 * other field stays null, which is why binding null-checks them. Unlike the root, name and count
 * views, those two lookups are not null-checked.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.juky.squircleview.views.SquircleImageView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.customview.IOSIconView;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAppViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final LinearLayout rootLayout;
    public SquircleImageView squircleIcon;
    public IOSIconView iconView;

    public HomeAppViewHolder(HomeSystemAppsAdapter homeSystemAppsAdapter, View view) {
        super(view);

        View mainView = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        this.rootLayout = (LinearLayout) mainView;

        if (homeSystemAppsAdapter.useSquircle) {
            this.squircleIcon = (SquircleImageView) view.findViewById(R.id.imgAppIcon23);
        } else {
            this.iconView = (IOSIconView) view.findViewById(R.id.imgAppIcon21);
        }
        View appNameView = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
        this.nameText = (TextView) appNameView;
        // txtNotyCount must exist in both row layouts or construction throws.
        View countView = view.findViewById(R.id.txtNotyCount);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.txtNotyCount)");
        TextView notyCountView = (TextView) countView;
    }
}
