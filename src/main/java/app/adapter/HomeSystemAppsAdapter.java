/*
 * Shows the home grid of apps, choosing once in the constructor between two row styles by API
 * level: from Android M a layout with a SquircleImageView, below it one with an IOSIconView. That
 * choice, useSquircle, is read by onCreateViewHolder to pick the layout, by HomeAppViewHolder to
 * pick which icon id to look up and by onBindViewHolder to pick which icon to fill, so the three
 * stay consistent. The row root carries the app click listener, and the icon forwards its clicks
 * to that root.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.juky.squircleview.views.SquircleImageView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.ui.customview.IOSIconView;

import java.util.ArrayList;
import java.util.List;

import app.launcher.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSystemAppsAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    public final List apps;
    public final boolean useSquircle;

    public HomeSystemAppsAdapter(Activity activity, ArrayList apps) {

        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(apps, "arrApplicationListModel");
        this.activity = activity;
        this.apps = apps;
        // Fixed for the adapter's life; for example SDK 23 (M) or higher gives true and the _m
        // layout.
        this.useSquircle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        activity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit();
    }

    @Override
    public final int getItemCount() {

        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        HomeAppViewHolder homeAppViewHolder = (HomeAppViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(homeAppViewHolder, "holder");

        Object item = this.apps.get(position);
        // A null entry throws at this check, before the cast.
        Intrinsics.checkNotNull(item);
        AppDetailsModel appDetailsModel = (AppDetailsModel) item;
        boolean useSquircle = this.useSquircle;
        Activity activity = this.activity;
        if (useSquircle) {
            SquircleImageView squircleImageView = homeAppViewHolder.squircleIcon;
            // Only the icon matching useSquircle was looked up in the holder; the null checks
            // cover a layout that lacks the expected id.
            if (squircleImageView != null) {
                squircleImageView.setVisibility(View.VISIBLE);
            }

            AppUtils.loadAppIcon(activity, appDetailsModel, squircleImageView);

            if (squircleImageView != null) {
                // Value 0 marks the squircle icon; HolderClickListener treats both values the
                // same.
                squircleImageView.setOnClickListener(new HolderClickListener(homeAppViewHolder, 0));
            }
        } else {

            IOSIconView iOSIconView = homeAppViewHolder.iconView;
            if (iOSIconView != null) {
                iOSIconView.setVisibility(View.VISIBLE);
            }


            AppUtils.loadAppIcon(activity, appDetailsModel, iOSIconView);

            if (iOSIconView != null) {
                iOSIconView.setOnClickListener(new HolderClickListener(homeAppViewHolder, 1));
            }
        }
        String appName = appDetailsModel.appName;
        homeAppViewHolder.nameText.setText(appName);

        // Rows use AppItemClickListener with the fixed value 6, the model and this adapter.
        homeAppViewHolder.rootLayout.setOnClickListener(new com.google.android.material.snackbar.AppItemClickListener(6, appDetailsModel, this));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view;
        if (this.useSquircle) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_home_system_apps_m, viewGroup, false);

        } else {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_home_system_apps_l, viewGroup, false);

        }
        Intrinsics.checkNotNullExpressionValue(view, "{\n            LayoutInfl\u2026 parent, false)\n        }");

        return new HomeAppViewHolder(this, view);

    }
}
