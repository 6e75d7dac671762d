/*
 * Lists the hidden apps, binding each AppDetailsModel's icon and name into a HiddenAppViewHolder.
 * A click on the icon goes to a DispatchClickListener bound to the holder, and a click on the row
 * to an AppItemClickListener carrying the model and this adapter; what those clicks do is decided
 * in those listener classes.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.launcher.util.AppUtils;
import app.drarivel.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenAppsAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List hiddenApps;

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    public HiddenAppsAdapter(Activity activity, ArrayList hiddenApps) {

        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(hiddenApps, "arrHiddenAppsList");
        this.activity = activity;
        this.hiddenApps = hiddenApps;
        activity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit();
    }

    @Override
    public final int getItemCount() {

        return this.hiddenApps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        HiddenAppViewHolder hiddenAppViewHolder = (HiddenAppViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(hiddenAppViewHolder, "holder");

        // Items must be non-null AppDetailsModel objects; a null entry throws at the check before
        // the cast.
        Object item = this.hiddenApps.get(position);
        Intrinsics.checkNotNull(item);
        AppDetailsModel appDetailsModel = (AppDetailsModel) item;

        AppUtils.loadAppIcon(this.activity, appDetailsModel, hiddenAppViewHolder.iconView);

        // The icon gets its own listener, built with the holder and the fixed value 3, separate
        // from the row listener set below.
        hiddenAppViewHolder.iconView.setOnClickListener(new DispatchClickListener(hiddenAppViewHolder, 3));

        hiddenAppViewHolder.nameText.setText(appDetailsModel.appName);

        hiddenAppViewHolder.rootLayout.setOnClickListener(new com.google.android.material.snackbar.AppItemClickListener(5, appDetailsModel, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view = LayoutInflater.from(this.activity).inflate(R.layout.list_item_hidden_apps, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(activity).inflate(R\u2026dden_apps, parent, false)");

        return new HiddenAppViewHolder(view);

    }
}
