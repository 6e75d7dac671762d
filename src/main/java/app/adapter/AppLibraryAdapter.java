/*
 * Fills a category's grid in the app library and, for long categories, a smaller grid nested in
 * its last cell. Mode 0 is the outer grid. Its first three cells show single icons, and the fourth
 * cell, if present, either shows a fourth icon or hosts a two-column RecyclerView. That
 * RecyclerView is backed by a new adapter in mode 1 holding up to four more apps, and mode 1 binds
 * only icon cells. The mode set at construction picks both the holder type created and the cast
 * made at bind time, so the two must stay in step.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.util.AppUtils;
import app.settings.AppLauncher;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import app.common.ShortcutTypes;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppLibraryAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the outer category grid, any other value for the nested grid; every override switches
     * on it.
     */
    public final int mode;
    public final Activity activity;

    /**
     * Untyped list of AppDetailsModel items; elements must be non-null, since binding checks each
     * one it reads.
     */
    public final List apps;

    /**
     * Category row position from the caller, passed unchanged into the nested adapter.
     */
    public final int position;
    public final AppLauncher clickInterface;

    public AppLibraryAdapter(Activity activity, List apps, int position, AppLauncher clickInterface,int mode) {
        super();
        this.mode=mode;
        if(mode==0){
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(clickInterface, "onAppLibraryClickInterface");
            this.activity = activity;
            this.apps = apps;
            this.position = position;
            this.clickInterface = clickInterface;
        }else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(clickInterface, "onAppLibraryClickInterface");
            this.activity = activity;
            this.apps = apps;
            this.position = position;
            this.clickInterface = clickInterface;
        }
    }

    /**
     * Caps the count at four in both modes: a list of 10 gives 4 cells, a list of 3 gives 3, and
     * an empty list gives none.
     */
    @Override
    public int getItemCount() {

        switch (mode){
            case 0:
                List list = this.apps;
                return list.size() > 4 ? 4 : list.size();
            default:
                return this.apps.size() > 4 ? 4 : this.apps.size();
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        Activity activity=this.activity;
        List list=this.apps;
        switch (this.mode){
            case 0:
                AppLibraryRowHolder appLibraryRowHolder = (AppLibraryRowHolder) viewHolder;
                Intrinsics.checkNotNullParameter(appLibraryRowHolder, "holder");

                Object item = list.get(i);
                Intrinsics.checkNotNull(item);
                AppDetailsModel appDetailsModel = (AppDetailsModel) item;

                ImageView imageView = appLibraryRowHolder.appIcon;
                TextView textView = appLibraryRowHolder.adsLabel;
                RecyclerView recyclerView = appLibraryRowHolder.appList;

                // Cells 0 to 2 always show one icon, and cell 3 shows a single icon only when the
                // list holds exactly four apps. With more apps, e.g. 10, cell 3 becomes the nested
                // grid instead.
                if (i <= 2 || list.size() == 4) {
                    imageView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    AppUtils.loadAppIcon(activity,appDetailsModel,imageView);

                    // The ad label shows only when iconUri is non-blank and equals the name
                    // returned for shortcut type 20. It is hidden in every other case, so a reused
                    // cell does not keep a stale label.
                    if (AppUtils.isBlank(appDetailsModel.iconUri) || !TextUtils.equals(appDetailsModel.iconUri, ShortcutTypes.typeToName(20))) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                    LinearLayout linearLayout = appLibraryRowHolder.rootLayout;
                    // The tap is handed to AppItemClickListener built with 2 and this adapter;
                    // icon cells in the nested grid use 3.
                    com.google.android.material.snackbar.AppItemClickListener viewClickListener = new com.google.android.material.snackbar.AppItemClickListener(2, this, appDetailsModel);
                    linearLayout.setOnClickListener(viewClickListener);
                } else {
                    imageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    // A fresh layout manager and adapter are set on each bind, replacing whatever
                    // a reused holder carried.
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                    Activity activity2 = this.activity;
                    ArrayList nestedApps = new ArrayList();
                    // Copies indices from 3 up to, but not including, min(size, 7), so at most
                    // four apps reach the nested grid: 10 apps give indices 3 to 6, and 5 apps
                    // give 3 and 4.
                    int size = list.size() > 7 ? 7 : list.size();
                    for (int index = 3; index < size; index++) {
                        Object nestedItem = list.get(index);
                        Intrinsics.checkNotNull(nestedItem);
                        nestedApps.add(nestedItem);
                    }
                    // The nested adapter runs in mode 1, so it creates AppIconHolder cells and
                    // never nests again.
                    recyclerView.setAdapter(new AppLibraryAdapter(activity2, nestedApps, this.position, this.clickInterface,1));
                }
                break;

            default:

                AppIconHolder appIconHolder = (AppIconHolder) viewHolder;
                Intrinsics.checkNotNullParameter(appIconHolder, "holder");

                Object cellItem = apps.get(i);
                Intrinsics.checkNotNull(cellItem);
                AppDetailsModel appDetailsModel2 = (AppDetailsModel) cellItem;

                ImageView imageView2 = appIconHolder.appIcon;
                AppUtils.loadAppIcon(activity, appDetailsModel2, imageView2);

                // Same ad label rule as the outer single-icon cells.
                if (AppUtils.isBlank(appDetailsModel2.iconUri) || !TextUtils.equals(appDetailsModel2.iconUri, ShortcutTypes.typeToName(20))) {
                    appIconHolder.adsLabel.setVisibility(View.GONE);
                } else {
                    appIconHolder.adsLabel.setVisibility(View.VISIBLE);
                }

                LinearLayout linearLayout2 = appIconHolder.rootLayout;
                com.google.android.material.snackbar.AppItemClickListener viewClickListener2 = new com.google.android.material.snackbar.AppItemClickListener(3, this, appDetailsModel2);
                linearLayout2.setOnClickListener(viewClickListener2);

                break;
        }


    }

    /**
     * Mode 0 inflates the layout that contains a nested list and returns AppLibraryRowHolder; any
     * other mode inflates the plain icon layout and returns AppIconHolder, matching the casts in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (this.mode){
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_library_one,  viewGroup , false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");

                return new AppLibraryRowHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_library_second, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                return new AppIconHolder(inflate2);

        }


    }
}
