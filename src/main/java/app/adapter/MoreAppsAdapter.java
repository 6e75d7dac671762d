/*
 * Shows a list of apps, one row per AppDetailsModel. Each row has the app's name, an icon loaded
 * by Glide from its package name, and a divider below every row but the last. Tapping a row hands
 * the model to AppItemClickListener built with 4.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List apps;

    /**
     * The list reference is stored as given, so later changes to it appear after a notify call.
     */
    public MoreAppsAdapter(FragmentActivity activity, ArrayList arrAdsAppsList) {
        super();
        Intrinsics.checkNotNullParameter(arrAdsAppsList, "arrAdsAppsList");
        this.activity = activity;
        this.apps = arrAdsAppsList;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoreAppsHolder moreAppsHolder = (MoreAppsHolder) viewHolder;
        Intrinsics.checkNotNullParameter(moreAppsHolder, "holder");

        List list = this.apps;
        // The cast assumes every element is an AppDetailsModel.
        AppDetailsModel appDetailsModel = (AppDetailsModel) list.get(position);

        TextView textView = moreAppsHolder.appName;
        textView.setText(appDetailsModel.appName);

        Activity activity2 = this.activity;

        RequestBuilder iconRequest = Glide.with(activity2).load(appDetailsModel.packageName);
        iconRequest.into(moreAppsHolder.appIcon);

        LinearLayout linearLayout = moreAppsHolder.rootLayout;
        com.google.android.material.snackbar.AppItemClickListener viewClickListener = new com.google.android.material.snackbar.AppItemClickListener(4, this, appDetailsModel);
        linearLayout.setOnClickListener(viewClickListener);

        View bottomDivider = moreAppsHolder.bottomDivider;
        // Only the last position hides its divider: with 3 apps, rows 0 and 1 show it and row 2
        // does not. Both states are set because holders are reused.
        boolean isLastItem = position == list.size() - 1;
        bottomDivider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates from the stored activity rather than the parent's context; attachToRoot is
        // false, so RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.list_item_ads_more_apps, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(activity).inflate(R…more_apps, parent, false)");
        return new MoreAppsHolder(inflate);
    }
}
