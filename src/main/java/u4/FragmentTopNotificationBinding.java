/*
 * Holds the notification panel's views in final fields set from constructor arguments, plus two
 * derived fields. notificationContainer is looked up under root by id during construction, and
 * toggleView refers to the same view as imgFlashlight. getRoot returns the RelativeLayout root.
 */
package u4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltefen.ios16.launcher.R;

/**
 * View binding of fragment_top_notification (the Notification Center panel). TopNotificationFragment
 * looks the views up itself and passes them in this order. notificationContainer (the clock, list,
 * permission prompt and action buttons, everything under the status bar) is found here by its id,
 * and toggleView is the name ActionClickListener reads for imgFlashlight.
 */
public final class FragmentTopNotificationBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnAllowPermission;
    public final ImageView imgCamera;
    public final ImageView imgClearNotification;
    public final ImageView imgFlashlight;
    public final RelativeLayout loutNotificationRemove;
    public final LinearLayout loutPermission;
    /**
     * A separate field from root even though both are RelativeLayouts; getRoot returns root, not
     * this one.
     */
    public final RelativeLayout loutRoot;
    public final RecyclerView rvNotificationList;
    public final TextClock txtNotificationClock;
    public final View notificationContainer;
    public final ImageView toggleView;

    /**
     * loutSwipeInfo is taken but not stored, so whatever view is passed there is dropped.
     */
    public FragmentTopNotificationBinding(RelativeLayout root, AppCompatButton btnAllowPermission, ImageView imgCamera,
        ImageView imgClearNotification, ImageView imgFlashlight, RelativeLayout loutNotificationRemove,
        LinearLayout loutPermission, RelativeLayout loutRoot, LinearLayout loutSwipeInfo,
        RecyclerView rvNotificationList, TextClock txtNotificationClock) {
        this.root = root;
        this.btnAllowPermission = btnAllowPermission;
        this.imgCamera = imgCamera;
        this.imgClearNotification = imgClearNotification;
        this.imgFlashlight = imgFlashlight;
        this.loutNotificationRemove = loutNotificationRemove;
        this.loutPermission = loutPermission;
        this.loutRoot = loutRoot;
        this.rvNotificationList = rvNotificationList;
        this.txtNotificationClock = txtNotificationClock;
        // Looked up once during construction: the field is null if root has no view with that id,
        // and a null root throws NullPointerException here.
        this.notificationContainer = root.findViewById(R.id.notificationContainer);
        // The same reference as imgFlashlight, so anything set through toggleView shows on the
        // flashlight icon.
        this.toggleView = imgFlashlight;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
