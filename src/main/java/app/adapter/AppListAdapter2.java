/*
 * Drives one RecyclerView in one of three fixed modes, chosen by which constructor runs and never
 * changed afterwards. The mode decides which layout onCreateViewHolder inflates, which holder type
 * onBindViewHolder casts to and what each row shows, so creation and binding must agree; any mode
 * other than 0 or 1 falls into the notification branch. Row clicks go to listener objects built
 * with this adapter and the row's item, and the callback given to the constructor is kept untyped
 * in callback.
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

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.launcher.util.AppUtils;
import app.drarivel.InsertActivityHolder;
import app.drarivel.InsertActivityRef;
import callback.AdapterCallback;
import app.badge.AppBadgeInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter2 extends RecyclerView.Adapter {
    // 0: apps to hide, 1: hidden apps to restore, 2: app notifications
    public final int mode;
    public final Activity activity;
    /**
     * Shared by all modes; its elements are AppDetailsModel in modes 0 and 1 and AppBadgeInfo in
     * mode 2, and the cast on bind throws if they are not.
     */
    public final List items;
    /**
     * Holds whichever callback the constructor received, an InsertActivityRef,
     * InsertActivityHolder or AdapterCallback, typed as Object.
     */
    public final Object callback;

    /**
     * Selects mode 1; both parameters are null-checked, and the list is stored by reference, so
     * changes the caller makes to it appear after the adapter is notified.
     */
    public AppListAdapter2(Activity activity, ArrayList items, InsertActivityHolder insertActivityHolder) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "arrList");
        this.activity = activity;
        this.items = items;
        this.callback = insertActivityHolder;
    }

    /**
     * Selects mode 0; otherwise the same as the mode 1 constructor.
     */
    public AppListAdapter2(Activity activity, ArrayList items, InsertActivityRef insertActivityRef) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "arrList");
        this.activity = activity;
        this.items = items;
        this.callback = insertActivityRef;
    }

    /**
     * Selects mode 2; here only the list is null-checked.
     */
    public AppListAdapter2(FragmentActivity fragmentActivity, ArrayList items, AdapterCallback adapterCallback) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(items, "arrAppNotificationDetailsList");
        this.activity = fragmentActivity;
        this.items = items;
        this.callback = adapterCallback;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        List list = this.items;
        switch(mode) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int mode = this.mode;
        Activity activity = this.activity;
        List list = this.items;
        switch(mode) {
            case 0:
                AddAppViewHolder addAppViewHolder = (AddAppViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(addAppViewHolder, "myViewHolder");
                AppDetailsModel appDetailsModel = (AppDetailsModel) list.get(position);

                String appName = appDetailsModel.appName;
                addAppViewHolder.titleText.setText(appName);

                AppUtils.loadAppIcon(activity, appDetailsModel, addAppViewHolder.iconImage);
                // The listener captures the position at bind time. A later bind of the row replaces
                // it.
                addAppViewHolder.rootLayout.setOnClickListener(new PickerRowClickListener(appDetailsModel, this, position));
                return;
            case 1:
                RemoveAppViewHolder removeAppViewHolder = (RemoveAppViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(removeAppViewHolder, "holder");
                AppDetailsModel appDetailsModel2 = (AppDetailsModel) list.get(position);
                String appName2 = appDetailsModel2.appName;
                removeAppViewHolder.titleText.setText(appName2);

                AppUtils.loadAppIcon(activity, appDetailsModel2, removeAppViewHolder.iconImage);
                // Restore rows use the four-argument PickerRowClickListener constructor with
                // adapter, position, model and the fixed value 2, rather than the three-argument
                // form used for mode 0.
                removeAppViewHolder.rootLayout.setOnClickListener(new PickerRowClickListener(this, position, appDetailsModel2, 2));
                return;
            default:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");

                Object item = this.items.get(position);
                // A null item throws at this check, before the cast.
                Intrinsics.checkNotNullExpressionValue(item, "arrAppNotificationDetailsList[position]");
                AppBadgeInfo appBadgeInfo = (AppBadgeInfo) item;

                AppUtils.loadAppIcon(activity, appBadgeInfo.appModel, notificationViewHolder.iconImage);
                AppDetailsModel appDetailsModel3 = appBadgeInfo.appModel;
                // appModel may be null: the name then falls back to null, which leaves the
                // TextView empty, while the icon load above receives the null model as it is.
                String appName3 = appDetailsModel3 != null ? appDetailsModel3.appName : null;

                notificationViewHolder.appNameText.setText(appName3);

                notificationViewHolder.titleText.setText(appBadgeInfo.title);

                notificationViewHolder.timeText.setText(appBadgeInfo.time);

                // A count below 2, including 0 or a negative value, takes the single-notification
                // branch.
                int count = appBadgeInfo.count;
                LinearLayout linearLayout = notificationViewHolder.moreLayout;
                TextView textView = notificationViewHolder.subTitleText;
                // Several notifications collapse into a summary line
                if (count > 1) {
                    // The row itself stands for one notification, so a count of 3 reads "2 more
                    // notifications". The title stays; the subtitle reads the summary and the
                    // summary layout shows.
                    textView.setText((count - 1) + " more notifications");
                    textView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    // A single notification shows its own text and hides the summary layout; both
                    // branches set visibility explicitly because a recycled holder may still carry
                    // the state of an earlier row.
                    textView.setText(appBadgeInfo.text);
                    textView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }

                // Notification rows use AppItemClickListener with the fixed value 7, this adapter
                // and the row's AppBadgeInfo.
                notificationViewHolder.rootLayout.setOnClickListener(new com.google.android.material.snackbar.AppItemClickListener(7, this, appBadgeInfo));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

                View view = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_add, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(activity)\n         \u2026ps_add, viewGroup, false)");
                return new AddAppViewHolder(view);

            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view2 = LayoutInflater.from(activity).inflate(R.layout.list_item_hidden_apps_remove, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view2, "from(activity).inflate(R\u2026remove, viewGroup, false)");
                return new RemoveAppViewHolder(view2);

            default:

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view3 = LayoutInflater.from(activity).inflate(R.layout.list_item_app_notification_layout, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view3, "from(activity).inflate(R\u2026on_layout, parent, false)");

                return new NotificationViewHolder(view3);
        }
    }
}
