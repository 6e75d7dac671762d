/*
 * Caches the four views of a row in the more-apps list, looked up once at inflation, so
 * MoreAppsAdapter can bind them directly.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rootLayout;
    public final TextView appName;
    public final CircleImageView appIcon;
    public final View bottomDivider;

    public MoreAppsHolder(View view) {
        super(view);
        View mainView = view.findViewById(R.id.loutMain);
        // Each lookup throws if its id is missing from the layout.
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        rootLayout = (LinearLayout) mainView;
        View appNameView = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
        appName = (TextView) appNameView;
        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
        // The icon view must be a CircleImageView in the layout, or the cast throws.
        appIcon = (CircleImageView) appIconView;
        View bottomDividerView = view.findViewById(R.id.viewBottom);
        Intrinsics.checkNotNullExpressionValue(bottomDividerView, "itemView.findViewById(R.id.viewBottom)");
        // Kept as a plain View, since the adapter only toggles its visibility.
        bottomDivider = bottomDividerView;
    }
}
