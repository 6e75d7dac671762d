/*
 * Keeps the root layout, custom icon view and name label of a hidden-app row, found by id in the
 * constructor so binding does not search the view tree again. Each lookup is null-checked and
 * cast; a layout without one of the ids, or with imgAppIcon not an IOSIconView, fails when the
 * holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.customview.IOSIconView;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenAppViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout rootLayout;
    public final IOSIconView iconView;
    public final TextView nameText;

    public HiddenAppViewHolder(View view) {
        super(view);
        View mainView = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        this.rootLayout = (LinearLayout) mainView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
        this.iconView = (IOSIconView) appIconView;
        View appNameView = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
        this.nameText = (TextView) appNameView;
    }
}
