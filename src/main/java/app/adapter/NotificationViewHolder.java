/*
 * Holds the views of one notification row: the root, the summary layout, the app icon and four
 * text fields for app name, time, title and subtitle. The constructor finds each by id,
 * null-checks it and casts it, so a layout missing one of these ids fails as soon as a holder is
 * created. AppListAdapter2's notification mode fills them and toggles the summary layout's
 * visibility for each row it binds.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout rootLayout;

    /**
     * Shown when the row stands for more than one notification and hidden otherwise; binding sets
     * it every time, so recycled rows do not keep an old state.
     */
    public final LinearLayout moreLayout;
    public final ImageView iconImage;

    public final TextView appNameText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Shows either the notification's own text or the "more notifications" summary, depending on
     * the count.
     */
    public final TextView subTitleText;

    public NotificationViewHolder(View view) {
        super(view);

        View mainView = view.findViewById(R.id.loutMain);
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        this.rootLayout = (LinearLayout) mainView;

        View moreView = view.findViewById(R.id.loutMoreNotification);
        Intrinsics.checkNotNullExpressionValue(moreView, "itemView.findViewById(R.id.loutMoreNotification)");
        this.moreLayout = (LinearLayout) moreView;

        View appIconView = view.findViewById(R.id.imgAppIcon);
        Intrinsics.checkNotNullExpressionValue(appIconView, "itemView.findViewById(R.id.imgAppIcon)");
        this.iconImage = (ImageView) appIconView;

        View appNameView = view.findViewById(R.id.txtAppName);
        Intrinsics.checkNotNullExpressionValue(appNameView, "itemView.findViewById(R.id.txtAppName)");
        this.appNameText = (TextView) appNameView;

        View timeView = view.findViewById(R.id.txtTime);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.txtTime)");
        this.timeText = (TextView) timeView;

        View titleView = view.findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.txtTitle)");
        this.titleText = (TextView) titleView;

        View subTitleView = view.findViewById(R.id.txtSubTitle);
        Intrinsics.checkNotNullExpressionValue(subTitleView, "itemView.findViewById(R.id.txtSubTitle)");
        this.subTitleText = (TextView) subTitleView;

    }
}
