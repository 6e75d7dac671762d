/*
 * Caches the root, icon and title of a row in the list of hidden apps that can be restored; the
 * constructor looks each up by id, checks it for null and casts it, so a missing id fails when the
 * holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAppViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public RemoveAppViewHolder(View view) {
        super(view);

        View mainView = view.findViewById(R.id.rLoutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "view.findViewById(R.id.rLoutMain)");
        this.rootLayout = (RelativeLayout) mainView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "view.findViewById(R.id.imgAppIcon)");
        this.iconImage = (ImageView) appIconView;
        View itemView = view.findViewById(R.id.txtItem);
        Intrinsics.checkNotNullExpressionValue(itemView, "view.findViewById(R.id.txtItem)");
        this.titleText = (TextView) itemView;
        // The mIconRemove lookup is checked as well, so the restore layout must contain that id.
        View removeIconView = view.findViewById(R.id.mIconRemove);
        Intrinsics.checkNotNullExpressionValue(removeIconView, "view.findViewById(R.id.mIconRemove)");
        ImageView imageView = (ImageView) removeIconView;
    }
}
