/*
 * Caches the views of a row in the list of apps that can be added: a RelativeLayout root, an icon
 * and a title. Each id is looked up, null-checked and cast in the constructor, so a layout lacking
 * one fails at once with an exception.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddAppViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public AddAppViewHolder(View view) {
        super(view);

        View mainView = view.findViewById(R.id.rLoutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "view.findViewById(R.id.rLoutMain)");
        this.rootLayout = (RelativeLayout) mainView;
        View itemView = view.findViewById(R.id.txtItem);
        Intrinsics.checkNotNullExpressionValue(itemView, "view.findViewById(R.id.txtItem)");
        this.titleText = (TextView) itemView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "view.findViewById(R.id.imgAppIcon)");
        this.iconImage = (ImageView) appIconView;
        // The mIconAdd lookup is still checked, so the layout must contain that id or construction
        // fails.
        View addIconView = view.findViewById(R.id.mIconAdd);
        Intrinsics.checkNotNullExpressionValue(addIconView, "view.findViewById(R.id.mIconAdd)");
        ImageView imageView = (ImageView) addIconView;
    }
}
