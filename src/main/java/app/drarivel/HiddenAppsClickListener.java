/*
 * Handles the three controls of the screen that picks hidden apps: action 0 resets the selection,
 * 1 saves it and returns, and any other value goes back. Reset and save both work on
 * InsertHiddenAppsActivity's lists filteredApps, hiddenApps and allApps and on its two
 * RecyclerView adapters. The save path passes hiddenApps to AppUtils.saveHiddenApps and reports
 * back to the caller through the activity result.
 */
package app.drarivel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SharedScreenBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.util.AppUtils;
import app.ads.AdManager2;
import app.ads.AdState;

import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenAppsClickListener implements View.OnClickListener {
    public final InsertHiddenAppsActivity activity;
    public final int action;

    public HiddenAppsClickListener(InsertHiddenAppsActivity insertHiddenAppsActivity, int action) {
        this.action = action;
        this.activity = insertHiddenAppsActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Reset empties hiddenApps and refills filteredApps with every entry of allApps,
                // so all apps are offered again. If clearing filteredApps throws, the method
                // returns before touching hiddenApps.
                final ArrayList availableApps = this.activity.filteredApps;
                try {
                    availableApps.clear();
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    return;
                }
                final ArrayList hiddenApps = this.activity.hiddenApps;
                try {
                    hiddenApps.clear();
                    availableApps.addAll(this.activity.allApps);
                    final RecyclerView.Adapter appsAdapter = this.activity.allAppsAdapter;
                    // Both lists changed as a whole, so each adapter gets a full
                    // notifyDataSetChanged. A null adapter is skipped.
                    if (appsAdapter != null) {
                        appsAdapter.notifyDataSetChanged();
                    }
                    final RecyclerView.Adapter hiddenAdapter = this.activity.hiddenAppsAdapter;
                    if (hiddenAdapter != null) {
                        hiddenAdapter.notifyDataSetChanged();
                    }
                    // empty list shows the placeholder text instead of the recycler
                    if (hiddenApps.size() <= 0) {
                        // hiddenApps was just cleared, so this branch is the expected one.
                        final SharedScreenBinding binding = this.activity.binding;
                        // binding is lateinit, so a reset clicked before it is set throws even
                        // though the lists have already changed.
                        if (binding != null) {
                            ((TextView)binding.c).setVisibility(View.VISIBLE);
                            final SharedScreenBinding binding2 = this.activity.binding;
                            if (binding2 != null) {
                                ((RecyclerView)binding2.g).setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    else {
                        final SharedScreenBinding binding3 = this.activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView)binding3.c).setVisibility(View.GONE);
                        final SharedScreenBinding binding4 = this.activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView)binding4.g).setVisibility(View.VISIBLE);
                        return;
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final boolean adsEnabled = AdState.adsEnabled;
                // The ad counter is bumped before the selection is saved and the screen closes.
                AdManager2.incrementAdCounter();
                // Saves before finishing. RESULT_OK with IS_NEED_RESET_LIST asks the caller
                // to reload its list.
                AppUtils.saveHiddenApps(this.activity, this.activity.hiddenApps);
                final Intent intent = new Intent();
                intent.putExtra("IS_NEED_RESET_LIST", true);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Any other action leaves without saving or setting a result.
                AppUtils.goBackSafely(this.activity);
        }
    }
}
