/*
 * Handles taps for three kinds of rows, chosen by clickType: selecting a wallpaper, moving an app
 * into the hidden list, and taking one back out. Each path first calls
 * AdManager2.incrementAdCounter. It then updates lists held by the adapter or by
 * InsertHiddenAppsActivity, refreshes the affected adapters, and switches which of two binding
 * views is visible. What target and payload hold depends on the type, so the constructor used must
 * match the branch that reads them.
 */
package app.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SharedScreenBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager2;
import app.launcher.util.AppUtils;
import app.drarivel.InsertActivityHolder;
import app.drarivel.InsertActivityRef;
import kotlin.jvm.internal.TypeIntrinsics;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;
import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.ArrayList;

public final class PickerRowClickListener implements View.OnClickListener {

    /**
     * The adapter for types 0 and 2, the app model for type 1.
     */
    public final Object target;
    /**
     * Adapter position; read only by type 0.
     */
    public final int index;
    /**
     * The clicked item for types 0 and 2, the AppListAdapter2 for type 1.
     */
    public final Object payload;
    /**
     * 0 selects a wallpaper, 1 hides an app, any other value unhides one.
     */
    public final int clickType;

    /**
     * Used for types 0 and 2: the adapter goes into target and the item into payload. Type 1 needs
     * the other constructor, which stores the two the other way round.
     */
    public PickerRowClickListener(RecyclerView.Adapter mainAdapter, int position, Parcelable itemToMove, int clickType) {
        this.clickType = clickType;

        this.target = mainAdapter;
        this.index = position;
        this.payload = itemToMove;
    }

    @Override
    public void onClick(View view) {

        switch (clickType) {


            case 0:
                AppWallpaperAdapter appWallpaperAdapter = (AppWallpaperAdapter) target;
                int index = this.index;
                AppWallpaperDetails arrItem = (AppWallpaperDetails) payload;
                Intrinsics.checkNotNullParameter(appWallpaperAdapter, "this$0");
                SparseArray sparseArray = appWallpaperAdapter.selectedItems;
                Intrinsics.checkNotNullParameter(arrItem, "$arrItem");

                try {
                    AdManager2.incrementAdCounter();

                    // Clearing before the put keeps a single selection: tapping index 5 after
                    // index 2 leaves only 5 in selectedItems, and the full refresh redraws both
                    // rows.
                    sparseArray.clear();
                    sparseArray.put(index, arrItem);
                    appWallpaperAdapter.notifyDataSetChanged();
                    // The listener receives the item's height first and the item itself second.
                    appWallpaperAdapter.listener.invoke(arrItem.height, arrItem);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                AppDetailsModel app = (AppDetailsModel) target;
                AppListAdapter2 listAdapter = (AppListAdapter2) payload;
                Intrinsics.checkNotNullParameter(app, "$arrItem");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");


                AdManager2.incrementAdCounter();


                // Apps with a blank shortcut label, or with one of the three listed labels, are
                // refused with a toast instead of being moved.
                if (!AppUtils.isBlank(app.shortcutLabel) && !TextUtils.equals(app.shortcutLabel,"com.jaltefen.ios16.launcher.Settings") && !TextUtils.equals(app.shortcutLabel,"com.jaltefen.ios16.launcher.Wallpaper.Settings") && !TextUtils.equals(app.shortcutLabel,"com.jaltefen.ios16.launcher.HiddenApps.Settings") ) {
                    // Type 1 expects the adapter's callback to be an InsertActivityRef, while the
                    // unhide path casts it to InsertActivityHolder.
                    InsertHiddenAppsActivity insertActivity = ((InsertActivityRef) listAdapter.callback).activity;
                    ArrayList filteredApps = insertActivity.filteredApps;
                    TypeIntrinsics.asMutableCollection(filteredApps);
                    // Moves the app from the candidate list to the hidden list; the removal
                    // depends on the model's equals.
                    filteredApps.remove(app);
                    ArrayList hiddenApps = insertActivity.hiddenApps;
                    hiddenApps.add(app);
                    RecyclerView.Adapter allAppsAdapter = insertActivity.allAppsAdapter;
                    if (allAppsAdapter != null) {
                        allAppsAdapter.notifyDataSetChanged();
                    }
                    AppListAdapter2 appListAdapter = insertActivity.hiddenAppsAdapter;
                    Intrinsics.checkNotNull(appListAdapter);
                    // When the hidden adapter reports items, the binding's TextView is hidden and
                    // its RecyclerView is shown and scrolled to the last hidden app, e.g. index 2
                    // once three apps are hidden. Otherwise the opposite visibility is set.
                    if (appListAdapter.getItemCount() > 0) {
                        SharedScreenBinding binding = insertActivity.binding;
                        if (binding == null) {
                            // Each binding read throws if the activity has not yet set it, so the
                            // throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding.c).setVisibility(View.GONE);
                        SharedScreenBinding binding2 = insertActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding2.g).setVisibility(View.VISIBLE);
                        RecyclerView.Adapter hiddenAppsAdapter = insertActivity.hiddenAppsAdapter;
                        if (hiddenAppsAdapter != null) {
                            hiddenAppsAdapter.notifyDataSetChanged();
                        }
                        SharedScreenBinding binding3 = insertActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding3.g).scrollToPosition(hiddenApps.size() - 1);
                    } else {
                        SharedScreenBinding binding = insertActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding.c).setVisibility(View.VISIBLE);
                        SharedScreenBinding binding2 = insertActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding2.g).setVisibility(View.GONE);
                    }

                } else {
                    Toast.makeText(listAdapter.activity, "You can't add this app in hidden apps list.", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                // Here target is the adapter and payload the model, the reverse of type 1.
                AppListAdapter2 adapter = (AppListAdapter2) target;
                AppDetailsModel model = (AppDetailsModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AdManager2.incrementAdCounter();

                InsertHiddenAppsActivity activity = ((InsertActivityHolder) adapter.callback).activity;
                // With no hidden apps, nothing is removed and the candidate list is not rebuilt,
                // but the adapters and visibility below still refresh.
                if (activity.hiddenApps.size() > 0) {
                    ArrayList hiddenApps = activity.hiddenApps;

                    TypeIntrinsics.asMutableCollection(hiddenApps);
                    hiddenApps.remove(model);

                    RecyclerView.Adapter hiddenAdapter = activity.hiddenAppsAdapter;
                    Intrinsics.checkNotNull(hiddenAdapter);
                    hiddenAdapter.notifyDataSetChanged();

                    ArrayList filteredApps = activity.filteredApps;
                    // Candidates are rebuilt from allApps rather than by adding the app back, so
                    // they keep the order of allApps.
                    filteredApps.clear();
                    filteredApps.addAll(activity.allApps);

                    // Drop every app that is already hidden from the list of candidates
                    int size = hiddenApps.size();
                    for (int i = 0; i < size; i++) {
                        for (int i2 = 0; i2 < filteredApps.size(); i2++) {
                            // Matching is by appName, and only the first match for each hidden app
                            // is removed; e.g. allApps A, B, C with B hidden gives A, C.
                            if (TextUtils.equals(((AppDetailsModel) hiddenApps.get(i)).appName, ((AppDetailsModel) filteredApps.get(i2)).appName)) {
                                // Breaking right after the removal keeps the inner index from
                                // skipping the element that shifted into its place.
                                filteredApps.remove(i2);
                                break;
                            }
                        }
                    }
                }
                RecyclerView.Adapter allAdapter = activity.allAppsAdapter;
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
                AppListAdapter2 appListAdapter2 = activity.hiddenAppsAdapter;
                Intrinsics.checkNotNull(appListAdapter2);
                // Zero or fewer items shows the TextView and hides the RecyclerView; otherwise the
                // reverse.
                if (appListAdapter2.getItemCount() <= 0) {
                    SharedScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.c).setVisibility(View.VISIBLE);
                    SharedScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.g).setVisibility(View.GONE);
                } else {
                    SharedScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.c).setVisibility(View.GONE);
                    SharedScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.g).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The only constructor for type 1: the model goes into target and the adapter into payload,
     * matching the casts in onClick.
     */
    public PickerRowClickListener(AppDetailsModel arrItem, AppListAdapter2 adapter, int position) {
        this.clickType = 1;
        this.target = arrItem;
        this.payload = adapter;
        this.index = position;
    }
}
