/*
 * Shows a notification panel with a clock, four buttons, and either a swipeable list or a
 * permission prompt. The list is backed by the shared static AppConfig.groupedNotifications and
 * appears when notification listener access is on; the prompt appears when it is off. onCreateView
 * binds each required view by id and creates the context holder and status bar controller. It then
 * either calls registerReceiver, which shows the list, builds it through setupRecyclerView and
 * registers for the listener service's broadcast, or it shows the prompt.
 * SwipeNotificationCallback edits the list and calls back into notificationAdapter and
 * updateEmptyState; onResume picks the clock pattern from AppConfig.showWidgets, and onDestroy
 * unregisters the receiver.
 */
package app.settings;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.appcompat.app.ListUpdateReceiver;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;

import java.util.ArrayList;

import app.adapter.AppListAdapter2;
import app.launcher.AppConfig;
import app.launcher.ContextHolder;
import app.launcher.util.AppUtils;
import app.permission.PermissionUtils;
import callback.AdapterCallback;
import controls.StatusBarController;
import kotlin.jvm.internal.Intrinsics;
import u4.FragmentTopNotificationBinding;

public final class TopNotificationFragment extends Fragment {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, except
     * inside registerReceiver's try, where the exception is caught and printed.
     */
    public FragmentTopNotificationBinding binding;
    /**
     * Null until registerReceiver creates one; onDestroy unregisters whatever it holds at that
     * time.
     */
    public ListUpdateReceiver receiver;
    /**
     * Null before onCreateView has run, which is why onResume checks it.
     */
    public StatusBarController statusBarController;
    /**
     * Built from the host activity in onCreateView.
     */
    public ContextHolder contextHolder;
    /**
     * Replaced on each setupRecyclerView call; SwipeNotificationCallback reads it to report a
     * removed row.
     */
    public AppListAdapter2 notificationAdapter;

    /**
     * Each call builds a new adapter over the shared static AppConfig.groupedNotifications and a new swipe
     * helper, replacing the list's previous adapter.
     */
    public final void setupRecyclerView() {
        FragmentTopNotificationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Vertical and not reversed, so index 0 of the list is the top row.
        binding.rvNotificationList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // requireActivity throws IllegalStateException when the fragment is not attached, before
        // any adapter is built.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ArrayList groupedNotifications = AppConfig.groupedNotifications;
        this.notificationAdapter = new AppListAdapter2(requireActivity, groupedNotifications, new AdapterCallback(this, 4));
        FragmentTopNotificationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView notificationList = binding2.rvNotificationList;
        AppListAdapter2 appListAdapter = this.notificationAdapter;
        if (notificationList != null) {
            notificationList.setAdapter(appListAdapter);
        }
        // The callback keeps this fragment so onSwiped can reach notificationAdapter, which is
        // already set by this point.
        SwipeNotificationCallback swipeCallback = new SwipeNotificationCallback(this, requireActivity());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        FragmentTopNotificationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaching the helper is what turns a swipe gesture into an onSwiped call; without it
        // rows cannot be swiped away.
        itemTouchHelper.attachToRecyclerView(binding3.rvNotificationList);
    }

    /**
     * Shows the clear-all row only when AppConfig.groupedNotifications is non-empty. A null row view leaves
     * visibility as it was.
     */
    public final void updateEmptyState() {
        // Called from SwipeNotificationCallback after each removal; when the last row goes, a size
        // of 0 takes the GONE branch and the row stops taking layout space.
        if (AppConfig.groupedNotifications.size() > 0) {
            FragmentTopNotificationBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loutNotificationRemove = binding.loutNotificationRemove;
            if (loutNotificationRemove == null) {
                return;
            }
            loutNotificationRemove.setVisibility(View.VISIBLE);
            return;
        }
        FragmentTopNotificationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View loutNotificationRemove2 = binding2.loutNotificationRemove;
        if (loutNotificationRemove2 == null) {
            return;
        }
        loutNotificationRemove2.setVisibility(View.GONE);
    }

    /**
     * Swaps the permission prompt for the list, builds the list, then registers for the listener
     * service's broadcast. A failure in list setup is printed and skips registration, because both
     * steps sit in the outer try.
     * Without listener access (the user came back from its settings without giving it) the
     * prompt stays and nothing is registered.
     */
    public final void registerReceiver() {
        try {
            // On a detached fragment, requireActivity throws IllegalStateException, which the
            // outer catch prints.
            if (!AppUtils.isNotificationListenerEnabled(requireActivity())) {
                return;
            }
            FragmentTopNotificationBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // These repeat onCreateView's visibility switch, so this method also reveals the list
            // when called on its own.
            binding.loutPermission.setVisibility(View.GONE);
            FragmentTopNotificationBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.rvNotificationList.setVisibility(View.VISIBLE);
            setupRecyclerView();
            try {
                // A new receiver replaces this field on every call, and only the receiver held here
                // is unregistered in onDestroy, so the receiver of an earlier call is dropped first.
                if (this.receiver != null) {
                    requireActivity().unregisterReceiver(this.receiver);
                }
                this.receiver = new ListUpdateReceiver(this, 8);
                IntentFilter notificationFilter = new IntentFilter();
                // A sender has to use this exact action string for the receiver to get its
                // broadcast.
                notificationFilter.addAction("com.launcher.ios.iphonex.service.NOTIFICATION_LISTENER_RECEIVER");
                PermissionUtils.registerReceiver(requireActivity(), this.receiver, notificationFilter);
            } catch (Exception e) {
                // If unregistering the old receiver throws, no new receiver is created and the
                // field keeps the old one for onDestroy to try again.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_top_notification, container, false);
        // id always holds the id being looked up, so the error message below names the view that
        // failed.
        int id = R.id.btnAllowPermission;
        // Each lookup searches the inflated view's children; a null at any step falls out of every
        // nested if to the throw at the end.
        AppCompatButton btnAllowPermission = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAllowPermission);
        if (btnAllowPermission != null) {
            id = R.id.imgCamera;
            ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCamera);
            if (imgCamera != null) {
                id = R.id.imgClearNotification;
                ImageView imgClearNotification = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClearNotification);
                if (imgClearNotification != null) {
                    id = R.id.imgFlashlight;
                    ImageView imgFlashlight = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFlashlight);
                    if (imgFlashlight != null) {
                        id = R.id.loutNotificationRemove;
                        RelativeLayout loutNotificationRemove = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loutNotificationRemove);
                        if (loutNotificationRemove != null) {
                            id = R.id.loutPermission;
                            LinearLayout loutPermission = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutPermission);
                            if (loutPermission != null) {
                                id = R.id.loutRoot;
                                RelativeLayout loutRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loutRoot);
                                if (loutRoot != null) {
                                    id = R.id.loutSwipeInfo;
                                    LinearLayout loutSwipeInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutSwipeInfo);
                                    if (loutSwipeInfo != null) {
                                        id = R.id.rLoutActions;
                                        // rLoutActions is only checked for presence; it is not
                                        // kept in the binding.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rLoutActions) != null) {
                                            id = R.id.rvNotificationList;
                                            RecyclerView rvNotificationList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNotificationList);
                                            if (rvNotificationList != null) {
                                                id = R.id.txtNotificationClock;
                                                TextClock txtNotificationClock = (TextClock) ViewBindings.findChildViewById(view, R.id.txtNotificationClock);
                                                if (txtNotificationClock != null) {
                                                    // The inflated root itself must be a RelativeLayout,
                                                    // or this cast throws ClassCastException.
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    this.binding = new FragmentTopNotificationBinding(
                                                            root,
                                                            btnAllowPermission,
                                                            imgCamera,
                                                            imgClearNotification,
                                                            imgFlashlight,
                                                            loutNotificationRemove,
                                                            loutPermission,
                                                            loutRoot,
                                                            loutSwipeInfo,
                                                            rvNotificationList,
                                                            txtNotificationClock
                                                    );
                                                    FragmentActivity requireActivity = requireActivity();
                                                    Intrinsics.checkNotNullExpressionValue(
                                                            requireActivity, "requireActivity()"
                                                    );
                                                    // The context holder and the status bar controller are
                                                    // created before the permission check, so onResume
                                                    // can refresh the controller whether or not access
                                                    // was granted.
                                                    this.contextHolder = new ContextHolder(
                                                            requireActivity
                                                    );
                                                    // requireActivity has just succeeded, so the
                                                    // fragment is attached and this returns the same
                                                    // non-null activity.
                                                    FragmentActivity activity = getActivity();
                                                    FragmentTopNotificationBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RelativeLayout root2 = binding.root;
                                                    this.statusBarController = new StatusBarController(
                                                            activity,
                                                            root2
                                                    );
                                                    FragmentActivity requireActivity2 = requireActivity();
                                                    Intrinsics.checkNotNullExpressionValue(
                                                            requireActivity2, "requireActivity()"
                                                    );
                                                    // The check runs each time the view is created, so a
                                                    // view recreated after access is given opens
                                                    // straight to the list.
                                                    if (AppUtils.isNotificationListenerEnabled(
                                                            requireActivity2)
                                                    ) {
                                                        FragmentTopNotificationBinding binding2 = this.binding;
                                                        if (binding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        binding2.loutPermission.setVisibility(View.GONE);
                                                        FragmentTopNotificationBinding binding3 = this.binding;
                                                        if (binding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        binding3.rvNotificationList.setVisibility(View.VISIBLE);
                                                        // registerReceiver checks access again and repeats
                                                        // these visibility changes before building the list
                                                        // and registering.
                                                        registerReceiver();
                                                    } else {
                                                        FragmentTopNotificationBinding binding2 = this.binding;
                                                        if (binding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // With no access only the prompt shows; no list is
                                                        // built and receiver stays null, so onDestroy has
                                                        // nothing to unregister.
                                                        binding2.loutPermission.setVisibility(View.VISIBLE);
                                                        FragmentTopNotificationBinding binding3 = this.binding;
                                                        if (binding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        binding3.rvNotificationList.setVisibility(View.GONE);
                                                    }
                                                    FragmentTopNotificationBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Each button gets its own ActionClickListener, told
                                                    // apart by an index from 0 to 3; the prompt's button
                                                    // takes 3.
                                                    binding4.imgClearNotification.setOnClickListener(
                                                            new ActionClickListener(this, 0)
                                                    );
                                                    FragmentTopNotificationBinding binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding5.imgFlashlight.setOnClickListener(
                                                            new ActionClickListener(this, 1)
                                                    );
                                                    FragmentTopNotificationBinding binding6 = this.binding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding6.imgCamera.setOnClickListener(
                                                            new ActionClickListener(this, 2)
                                                    );
                                                    FragmentTopNotificationBinding binding7 = this.binding;
                                                    if (binding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding7.btnAllowPermission.setOnClickListener(
                                                            new ActionClickListener(this, 3)
                                                    );
                                                    FragmentTopNotificationBinding binding8 = this.binding;
                                                    if (binding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RelativeLayout root3 = binding8.root;
                                                    Intrinsics.checkNotNullExpressionValue(
                                                            root3, "binding.root"
                                                    );
                                                    // The returned root is what the fragment shows;
                                                    // binding keeps the child views for the later
                                                    // methods.
                                                    return root3;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still names that lookup, and
        // getResourceName turns it into a package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is printed here and destruction goes on.
            if (this.receiver != null) {
                requireActivity().unregisterReceiver(this.receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null only when onCreateView has not run.
        StatusBarController statusBarController = this.statusBarController;
        if (statusBarController != null) {
            statusBarController.refresh();
        }
        // HourFormatListener stores true for the 12-hour button, so true applies
        // AppConfig.timeFormat12; checking the 24-hour button stores false, and the next resume
        // applies timeFormat24 to both patterns.
        if (AppConfig.showWidgets) {
            FragmentTopNotificationBinding binding = this.binding;
            if (binding != null) {
                // Both choices set both patterns, so the app's choice shows whether or not the
                // device is set to 24-hour time.
                binding.txtNotificationClock.setFormat12Hour(AppConfig.timeFormat12);
                binding.txtNotificationClock.setFormat24Hour(AppConfig.timeFormat12);
            } else {
                // Resuming without a binding throws here, after the status bar refresh has already
                // run.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentTopNotificationBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.txtNotificationClock.setFormat12Hour(AppConfig.timeFormat24);
                binding2.txtNotificationClock.setFormat24Hour(AppConfig.timeFormat24);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
