/*
 * Holder for the widgets page's views, filled from AllAppWidgetFragment's own lookups rather than
 * by inflating a layout here. It only stores references. It inflates nothing, sets no adapters or
 * listeners and checks no argument, so a lookup that found nothing leaves a null field that fails
 * only when used.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaltefen.ios16.launcher.ui.appwidget.AppClockWidget;

/**
 * View binding of fragment_all_app_widget (the widgets page). AllAppWidgetFragment looks the views
 * up itself and passes them in this order.
 */
public final class FragmentAllAppWidgetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar batteryProgressBar;
    public final MaterialCardView cardSpinTheWheel;
    public final LinearLayout loutFeaturedApps;
    public final LinearLayout rLoutAppLogo;
    public final RelativeLayout rLoutBatteryPage;
    public final RelativeLayout rLoutClock;
    public final RecyclerView rvDefaultAppsWidgetList;
    public final RecyclerView rvFeaturedList;
    public final TextView txtBatteryPercent;
    public final AppClockWidget widgetClock;

    /**
     * Parameters are positional and several share a type (two LinearLayouts, two RelativeLayouts,
     * two RecyclerViews), so swapping two of the same type still compiles yet binds the wrong
     * views.
     */
    public FragmentAllAppWidgetBinding(LinearLayout root, ProgressBar batteryProgressBar,
        MaterialCardView cardSpinTheWheel, LinearLayout loutFeaturedApps, LinearLayout rLoutAppLogo,
        RelativeLayout rLoutBatteryPage, RelativeLayout rLoutClock, RecyclerView rvDefaultAppsWidgetList,
        RecyclerView rvFeaturedList, TextView txtBatteryPercent, AppClockWidget widgetClock) {
        this.root = root;
        this.batteryProgressBar = batteryProgressBar;
        this.cardSpinTheWheel = cardSpinTheWheel;
        this.loutFeaturedApps = loutFeaturedApps;
        this.rLoutAppLogo = rLoutAppLogo;
        this.rLoutBatteryPage = rLoutBatteryPage;
        this.rLoutClock = rLoutClock;
        this.rvDefaultAppsWidgetList = rvDefaultAppsWidgetList;
        this.rvFeaturedList = rvFeaturedList;
        this.txtBatteryPercent = txtBatteryPercent;
        this.widgetClock = widgetClock;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same object that was passed in as root.
        return root;
    }
}
