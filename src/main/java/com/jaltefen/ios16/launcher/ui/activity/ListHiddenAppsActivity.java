/*
 * Shows the hidden apps as a vertical list, or a no-data layout when there are none, inside an
 * activity that inflates its own layout and wraps the found views in a SharedDialogBinding.
 * onCreate requests an interstitial, builds the binding, and sets up the toolbar with a custom
 * title view. It then calls loadHiddenApps and wires the add-more button. loadHiddenApps reads the
 * hidden set through AppUtils, copies it into hiddenApps and switches which view is visible. A
 * result for request code 3002 that carries a true IS_NEED_RESET_LIST flag rebuilds the list and
 * passes the flag on.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.CompanionAction;
import androidx.appcompat.widget.SharedDialogBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;

import app.adapter.HiddenAppsAdapter;
import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AdConstants;
import app.launcher.AppConfig;
import app.drarivel.ListHiddenAppsClickListener;
import app.launcher.util.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListHiddenAppsActivity extends AppCompatActivity {
    /**
     * Null until onCreate has found every required view; each read below checks it and throws an
     * uninitialized-property exception instead of dereferencing null.
     */
    public SharedDialogBinding binding;
    /**
     * Raw list given to HiddenAppsAdapter; loadHiddenApps refills it in place, while
     * onActivityResult first replaces it with a new empty list.
     */
    public ArrayList hiddenApps = new ArrayList<>();

    /**
     * Any failure, including a binding that is not yet set, is caught and only printed, so the
     * views stay as they were before the call.
     */
    public final void loadHiddenApps() {
        try {
            // Overwrites the shared AppConfig.hiddenAppList with the hidden set, so every reader of
            // that field sees this result.
            AppConfig.hiddenAppList = AppUtils.getHiddenApps(this);
            // Clearing before addAll keeps hiddenApps equal to the current hidden set instead of
            // piling up entries across reloads.
            this.hiddenApps.clear();
            this.hiddenApps.addAll(AppConfig.hiddenAppList);
            // Exactly one of the list and loutNoData ends up visible.
            if (this.hiddenApps.size() > 0) {
                SharedDialogBinding listHiddenAppsBinding = this.binding;
                if (listHiddenAppsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listHiddenAppsBinding.f).setVisibility(View.VISIBLE);
                SharedDialogBinding listHiddenAppsBinding3 = this.binding;
                if (listHiddenAppsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) listHiddenAppsBinding3.e).setVisibility(View.GONE);
                SharedDialogBinding listHiddenAppsBinding4 = this.binding;
                if (listHiddenAppsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listHiddenAppsBinding4.f).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                SharedDialogBinding listHiddenAppsBinding5 = this.binding;
                if (listHiddenAppsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) listHiddenAppsBinding5.f).setAdapter(new HiddenAppsAdapter(this, this.hiddenApps));
                // Returning here keeps the empty-list branch below from hiding the list again.
                return;
            }
            SharedDialogBinding listHiddenAppsBinding6 = this.binding;
            if (listHiddenAppsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) listHiddenAppsBinding6.e).setVisibility(View.VISIBLE);
            SharedDialogBinding listHiddenAppsBinding7 = this.binding;
            if (listHiddenAppsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) listHiddenAppsBinding7.f).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 3002 with a non-null extras bundle is handled; any other result
        // reaches super only.
        if (requestCode == 3002 && intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            Intrinsics.checkNotNull(extras);
            // getBooleanExtra defaults to false, so a missing key or a false value leaves both the
            // list and the activity result untouched.
            if (extras.containsKey("IS_NEED_RESET_LIST") && intent.getBooleanExtra("IS_NEED_RESET_LIST", false)) {
                // The adapter built in loadHiddenApps is then bound to this new list object, not
                // to the one held by any earlier adapter.
                this.hiddenApps = new ArrayList<>();
                loadHiddenApps();
                Intent intent2 = new Intent();
                // Passes the same reset flag on to the caller, with RESULT_OK.
                intent2.putExtra("IS_NEED_RESET_LIST", true);
                setResult(RESULT_OK, intent2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean adsEnabled = AdState.adsEnabled;
        // The interstitial is requested before the layout is inflated, at
        // AdConstants.hiddenAppsInterstitialPlacement.
        AdManager2.showInterstitialWithFrequency(this, AdConstants.hiddenAppsInterstitialPlacement, new CompanionAction(4));
        // Inflated with no parent and attach set to false, so the root is attached only by
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_list_hidden_apps, null, false);
        // id always holds the view currently being looked up; when a lookup returns null, the
        // nested ifs fall through and the throw at the end names that view.
        int id = R.id.adViewContainerTop;
        FrameLayout adViewContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adViewContainerTop);
        if (adViewContainerTop != null) {
            id = R.id.btnAddMore;
            AppCompatButton btnAddMore = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAddMore);
            if (btnAddMore != null) {
                id = R.id.loutNoData;
                LinearLayout loutNoData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutNoData);
                if (loutNoData != null) {
                    id = R.id.rvHiddenAppsList;
                    RecyclerView rvHiddenAppsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHiddenAppsList);
                    if (rvHiddenAppsList != null) {
                        id = R.id.txtNoData;
                        TextView txtNoData = (TextView) ViewBindings.findChildViewById(view, R.id.txtNoData);
                        if (txtNoData != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new SharedDialogBinding(root, adViewContainerTop, btnAddMore, loutNoData, rvHiddenAppsList, txtNoData, 3);
                            setContentView(root);
                            // Clears the shared AdState.rewardedEnabled flag each time this
                            // activity is created.
                            AdState.rewardedEnabled = false;
                            // The toolbar is found only after setContentView and outside the
                            // binding checks; each checkNotNull on getSupportActionBar throws if
                            // no action bar was installed.
                            Toolbar toolbar = findViewById(R.id.toolBar);
                            setSupportActionBar(toolbar);
                            ActionBar actionBar1 = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar1);
                            actionBar1.setDisplayShowCustomEnabled(true);
                            ActionBar actionBar2 = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar2);
                            actionBar2.setDisplayShowTitleEnabled(false);
                            ActionBar actionBar3 = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar3);
                            actionBar3.setDisplayHomeAsUpEnabled(true);
                            // The up indicator is replaced only when AppUtils returns a drawable;
                            // otherwise the action bar keeps its default.
                            Drawable fallbackIcon = AppUtils.getFallbackIcon(this);
                            if (fallbackIcon != null) {
                                ActionBar actionBar4 = getSupportActionBar();
                                Intrinsics.checkNotNull(actionBar4);
                                actionBar4.setHomeAsUpIndicator(fallbackIcon);
                            }
                            // Toolbar navigation uses ListHiddenAppsClickListener with 0, and the
                            // add-more button below uses 1.
                            toolbar.setNavigationOnClickListener(new ListHiddenAppsClickListener(this, 0));
                            ActionBar actionBar5 = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar5);
                            actionBar5.setDisplayShowCustomEnabled(true);
                            // The built-in title is switched off above, so the hidden_apps text is
                            // shown through this inflated custom view instead.
                            View actionBarView = LayoutInflater.from(this).inflate(R.layout.list_item_actionbar, null);
                            Intrinsics.checkNotNullExpressionValue(actionBarView, "from(this).inflate(R.lay\u2026nbar, null as ViewGroup?)");
                            ((TextView) actionBarView.findViewById(R.id.txtActionBarTitle)).setText(getResources().getString(R.string.hidden_apps));
                            ActionBar actionBar6 = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar6);
                            actionBar6.setCustomView(actionBarView);
                            // Runs only after binding is assigned and the content view is set, so
                            // the binding checks inside loadHiddenApps pass.
                            loadHiddenApps();
                            SharedDialogBinding listHiddenAppsBinding = this.binding;
                            if (listHiddenAppsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatButton) listHiddenAppsBinding.d).setOnClickListener(new ListHiddenAppsClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is missing; the message carries the
        // resource name of the id held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
