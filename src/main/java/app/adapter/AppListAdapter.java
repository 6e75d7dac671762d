package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;

import app.actionmenu.ActionMenu;
import app.launcher.AppConfig;
import app.launcher.ScreenType;
import app.launcher.util.AppUtils;
import kotlin.jvm.functions.Function2;

/**
 * Grid of app icons with their labels, used by the home app pages (MAIN_SCREEN), the widgets page
 * (WIDGET_SCREEN) and a category folder (VIEW_APP_CATEGORY). A tap opens the app, a long press
 * shows the app menu.
 */
public final class AppListAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final ArrayList apps;
    public final ScreenType screenType;
    /**
     * Called as invoke(adapter, model) after the menu hid an app, so the page can drop it too.
     */
    public final Function2 callback;

    public AppListAdapter(FragmentActivity activity, ArrayList apps, ScreenType screenType, Function2 callback) {
        this.activity = activity;
        this.apps = apps;
        this.screenType = screenType;
        this.callback = callback;
    }

    /**
     * Opens the long-press menu for the app, anchored to its row.
     */
    public final void showAppMenu(View anchor, AppDetailsModel model) {
        new ActionMenu(activity, new AppItemHolder(this, model)).show(anchor);
    }

    /**
     * The two app actions of the menu: true opens the system's app info screen for the app, false
     * hides the app (it joins the hidden apps list and leaves this grid).
     */
    public static void applyAppAction(AppListAdapter adapter, AppDetailsModel model, boolean showInfo) {
        if (model == null) {
            return;
        }
        try {
            if (showInfo) {
                adapter.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + model.shortcutLabel)));
                return;
            }
            ArrayList<AppDetailsModel> hiddenApps = AppUtils.getHiddenApps(adapter.activity);
            hiddenApps.add(model);
            AppUtils.saveHiddenApps(adapter.activity, hiddenApps);
            AppConfig.hiddenAppList = hiddenApps;
            adapter.callback.invoke(adapter, model);
            // The page callback may already have removed it from this list.
            int index = adapter.apps.indexOf(model);
            if (index >= 0) {
                adapter.apps.remove(index);
                adapter.notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * 0 for an adaptive icon (AppListLoader marks it with rowIndex 1), 1 for any other icon.
     */
    @Override
    public int getItemViewType(int position) {
        return ((AppDetailsModel) apps.get(position)).rowIndex == 1 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 0) {
            return new AdaptiveAppViewHolder(inflater.inflate(R.layout.list_item_app_grid_adaptive, parent, false));
        }
        return new AppViewHolder(inflater.inflate(R.layout.list_item_app_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppDetailsModel model = (AppDetailsModel) apps.get(position);
        if (holder instanceof AdaptiveAppViewHolder) {
            AdaptiveAppViewHolder appHolder = (AdaptiveAppViewHolder) holder;
            bindApp(model, appHolder.icon, appHolder.name, appHolder.notyCount, appHolder.adsAttribute);
            appHolder.container.setOnClickListener(new SearchItemClickListener(model, this, 0));
            appHolder.container.setOnLongClickListener(new AppLongClickListener(model, this, appHolder, 0));
        } else {
            AppViewHolder appHolder = (AppViewHolder) holder;
            bindApp(model, appHolder.icon, appHolder.name, appHolder.notyCount, appHolder.adsAttribute);
            appHolder.container.setOnClickListener(new SearchItemClickListener(model, this, 1));
            appHolder.container.setOnLongClickListener(new AppLongClickListener(model, this, appHolder, 1));
        }
    }

    /**
     * The notification badge (count in columnIndex) shows on the app pages only; the "Ad" label
     * shows for ad entries.
     */
    private void bindApp(AppDetailsModel model, ImageView icon, TextView name, TextView notyCount, TextView adsAttribute) {
        AppUtils.loadAppIcon(activity, model, icon);
        name.setText(model.appName);
        if (screenType == ScreenType.MAIN_SCREEN && model.columnIndex > 0) {
            notyCount.setText(String.valueOf(model.columnIndex));
            notyCount.setVisibility(View.VISIBLE);
        } else {
            notyCount.setVisibility(View.GONE);
        }
        adsAttribute.setVisibility("ADS_APP".equals(model.iconUri) ? View.VISIBLE : View.GONE);
    }
}
