/*
 * Robolectric tests of the home screen's Notification Center, with the real
 * AppNotificationListenerService driven by hand. Access comes from writing the secure
 * enabled_notification_listeners setting. The service is then set up and told it is connected, and
 * post() adds each notification to the shadow's active list before calling onNotificationPosted.
 * Home starts through Panels, and a swipe down on the left half opens the panel. The
 * TopNotificationFragment in notificationFrame is then inspected through its binding. Badges are
 * read from the icons laid out on the app page fragment tagged "f1".
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.ListUpdateReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.service.AppNotificationListenerService;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;
import com.jaltefen.ios16.launcher.ui.customview.panelslidelayout.PanelState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;

import app.launcher.AppConfig;

/** The Notification Center, its listener service, and the badges on the app pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned by connectListener, which must run before post() because post uses this service.
     */
    private AppNotificationListenerService service;

    @Before
    public void clearLists() {
        // AppConfig lists are static and would otherwise carry notifications from one test into
        // the next.
        AppConfig.shortcutList.clear();
        AppConfig.groupedNotifications.clear();
    }

    private void giveListenerAccess() {
        // The value names the listener as "package/class", the component form this secure setting
        // holds.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + AppNotificationListenerService.class.getName());
    }

    /** The system binds the listener once access is given. */
    private void connectListener() {
        service = Robolectric.setupService(AppNotificationListenerService.class);
        // setupService only creates the service, so the connect callback is sent explicitly, as
        // the system would after binding.
        service.onListenerConnected();
    }

    /** Another app posts a notification: the system shows it and tells the listener. */
    private StatusBarNotification post(String pkg, int id, String title, PendingIntent tap) {
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText("Text " + id).setContentIntent(tap).build();
        // The posting package is used as both the package and the op package. The tag and override
        // group key are null, and the uid and user are this process's own.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // The notification joins the shadow's active list before the callback, so
        // getActiveNotifications already includes it when onNotificationPosted runs.
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        TestHost.settle(200);
        return sbn;
    }

    private TopNotificationFragment openNotificationCenter(SimpleHomeMainActivity home) {
        // The left-half swipe opens notifications, and the fragment is then looked up by its
        // container id.
        Panels.swipeDown(home, true);
        return (TopNotificationFragment) home.getSupportFragmentManager().findFragmentById(R.id.notificationFrame);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The badge on the app page's icon for the given app name. */
    private static String badge(SimpleHomeMainActivity home, String name) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is page 1 under default ids.
        RecyclerView page = home.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rvAppList);
        for (int i = 0; i < page.getChildCount(); i++) {
            View icon = page.getChildAt(i);
            if (name.equals(text(icon, R.id.txtAppName))) {
                TextView count = icon.findViewById(R.id.txtNotyCount);
                // A hidden count is returned as "", so no badge compares as empty instead of
                // showing stale text.
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
            }
        }
        // Only laid-out children are searched, so the page must be showing before this is called.
        throw new AssertionError(name + " is not on the page");
    }

    @Test
    public void panelListsNotificationsByAppAndPagesShowBadges() {
        giveListenerAccess();
        // The device is set to 24-hour time, so the check below can show that the panel clock
        // keeps its own format.
        ShadowSettings.set24HourTimeFormat(true);
        SimpleHomeMainActivity home = Panels.startHome();
        connectListener();
        StatusBarNotification first = post("com.example.notes", 1, "Shopping", null);
        StatusBarNotification rain = post("com.example.weather", 2, "Rain at noon", null);
        StatusBarNotification second = post("com.example.notes", 3, "Books", null);

        TopNotificationFragment nc = openNotificationCenter(home);
        assertEquals(PanelState.EXPANDED, home.binding.slidingPaneLayout.getPanelState());
        assertEquals(View.VISIBLE, home.binding.notificationFrame.getVisibility());
        assertEquals(View.GONE, home.binding.controlCenterFrame.getVisibility());
        RecyclerView list = nc.binding.rvNotificationList;
        // Three notifications from two packages give two rows, one per package, in the order each
        // package first posted.
        assertEquals(2, list.getChildCount());
        assertEquals("Notes", text(list.getChildAt(0), R.id.txtAppName));
        assertEquals("Shopping", text(list.getChildAt(0), R.id.txtTitle));
        // The Notes row shows its first title and counts the rest. Two notes minus the one shown
        // gives "1 more notifications".
        assertEquals("1 more notifications", text(list.getChildAt(0), R.id.txtSubTitle));
        assertEquals("Weather", text(list.getChildAt(1), R.id.txtAppName));
        assertEquals("Rain at noon", text(list.getChildAt(1), R.id.txtTitle));
        assertEquals("Text 2", text(list.getChildAt(1), R.id.txtSubTitle));
        assertEquals(View.VISIBLE, nc.binding.loutNotificationRemove.getVisibility());
        // The app's 12-hour setting holds on a device set to 24-hour time.
        TextClock clock = nc.binding.txtNotificationClock;
        // The format is read in whichever mode TextClock will actually use, so the check holds
        // whatever that mode is.
        assertEquals("hh:mm", clock.is24HourModeEnabled() ? clock.getFormat24Hour() : clock.getFormat12Hour());

        home.onBackPressed();
        // Jumping to page 1 without animation, then settling, lays out the icons that badge()
        // reads.
        home.binding.mainViewPager.setCurrentItem(1, false);
        TestHost.settle(500);
        // Notes has two posts and Weather one, so the badges read 2 and 1.
        assertEquals("2", badge(home, "Notes"));
        assertEquals("1", badge(home, "Weather"));
        service.onNotificationRemoved(second);
        StatusBarNotification sun = post("com.example.weather", 4, "Sun", null);
        // Removing "Books" drops Notes to 1, and "Sun" raises Weather to 2.
        assertEquals("1", badge(home, "Notes"));
        assertEquals("2", badge(home, "Weather"));
        // A badge goes with the app's last notification, also when no notification is left.
        service.onNotificationRemoved(first);
        service.onNotificationRemoved(rain);
        TestHost.settle(200);
        // With both notes gone, the Notes badge hides. Weather still has "Sun".
        assertEquals("", badge(home, "Notes"));
        assertEquals("1", badge(home, "Weather"));
        service.onNotificationRemoved(sun);
        TestHost.settle(200);
        // Removing the last notification of all must still clear the badge.
        assertEquals("", badge(home, "Weather"));
    }

    @Test
    public void swipeDismissesOneAppAndClearAllEmptiesTheList() {
        giveListenerAccess();
        SimpleHomeMainActivity home = Panels.startHome();
        connectListener();
        post("com.example.notes", 1, "Shopping", null);
        post("com.example.notes", 2, "Books", null);
        post("com.example.weather", 3, "Rain at noon", null);
        TopNotificationFragment nc = openNotificationCenter(home);
        RecyclerView list = nc.binding.rvNotificationList;

        View row = list.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The finger goes down 20% into the row at its vertical middle and moves right by 70% of
        // the row's width. Coordinates come from getLocationInWindow because the events go to the
        // decor view. For a 300 px row at x = 0, it goes down at 60 and lifts at 270.
        Panels.drag(home.getWindow().getDecorView(), at[0] + row.getWidth() * 0.2f, at[1] + row.getHeight() / 2f, row.getWidth() * 0.7f, 0);
        TestHost.settle(1000);
        assertEquals(1, list.getChildCount());
        assertEquals("Weather", text(list.getChildAt(0), R.id.txtAppName));
        // One swipe on the grouped Notes row cancels both of its notifications, so only Weather's
        // remains active.
        assertEquals(1, service.getActiveNotifications().length);

        nc.binding.imgClearNotification.performClick();
        TestHost.settle(500);
        assertEquals(0, list.getChildCount());
        assertEquals(0, service.getActiveNotifications().length);
        // Clear-all empties both the list and the service, and hides the clear control with them.
        assertEquals(View.GONE, nc.binding.loutNotificationRemove.getVisibility());
    }

    @Test
    public void rowOpensItsNotificationAndButtonsWorkAsInControlCenter() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera "0" is registered with a flash so that the flashlight button has a torch to
        // switch on.
        shadowOf(cameras).addCamera("0", back);
        giveListenerAccess();
        SimpleHomeMainActivity home = Panels.startHome();
        connectListener();
        Intent chat = new Intent(Intent.ACTION_VIEW).setClassName("com.example.messages", "com.example.messages.MainActivity");
        // The tap action is an immutable PendingIntent wrapping the chat intent, so clicking the
        // row must start exactly that component.
        post("com.example.messages", 1, "Hi", PendingIntent.getActivity(app, 0, chat, PendingIntent.FLAG_IMMUTABLE));
        TopNotificationFragment nc = openNotificationCenter(home);
        // This empties the queue of launches from home's setup, so the next started activity is
        // the row's.
        shadowOf(app).clearNextStartedActivities();

        nc.binding.rvNotificationList.getChildAt(0).performClick();
        assertEquals(chat.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        // Opening a notification also closes the panel.
        assertEquals(PanelState.COLLAPSED, home.binding.slidingPaneLayout.getPanelState());

        // The panel is reopened because the row tap collapsed it.
        openNotificationCenter(home);
        nc.binding.imgFlashlight.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        nc.binding.imgCamera.performClick();
        assertEquals("com.example.camera", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(PanelState.COLLAPSED, home.binding.slidingPaneLayout.getPanelState());
    }

    @Test
    public void withoutAccessAllowOpensListenerSettingsAndTheListFollowsAccess() {
        SimpleHomeMainActivity home = Panels.startHome();
        TopNotificationFragment nc = openNotificationCenter(home);
        // Without listener access, the panel shows the permission prompt in place of the list.
        assertEquals(View.VISIBLE, nc.binding.loutPermission.getVisibility());
        assertEquals(View.GONE, nc.binding.rvNotificationList.getVisibility());
        shadowOf(app).clearNextStartedActivities();

        nc.binding.btnAllowPermission.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());
        // The same launch is also recorded for a result with request code 2001, which is how home
        // learns that the user came back.
        assertEquals(2001, shadowOf(home).getNextStartedActivityForResult().requestCode);
        // Back without giving access: the prompt stays.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, nc.binding.loutPermission.getVisibility());

        // Access given: the system binds the listener, which lists what shows; home asks again on return.
        giveListenerAccess();
        connectListener();
        post("com.example.notes", 1, "Shopping", null);
        // The result is delivered twice so that the receiver count below shows repeated returns do
        // not register extra receivers.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        TestHost.settle(200);
        // The one posted notification lands in AppConfig.shortcutList once access exists.
        assertEquals(1, AppConfig.shortcutList.size());
        assertEquals(View.GONE, nc.binding.loutPermission.getVisibility());
        assertEquals(1, nc.binding.rvNotificationList.getChildCount());
        // One panel receiver listens however often access came back; none outlives home.
        assertEquals(1, receivers(ListUpdateReceiver.class, AppNotificationListenerService.ACTION_RECEIVER));
        // Panels.started is home's controller, so this tears home down for the receiver checks.
        Panels.started.pause().stop().destroy();
        assertEquals(0, receivers(ListUpdateReceiver.class, AppNotificationListenerService.ACTION_RECEIVER));
        assertEquals(0, receivers(AppEventReceiver.class, "REMOVED_APP_UPDATE_LIST"));
    }

    /**
     * Counts registered receivers that are instances of type and whose filter includes action.
     */
    private int receivers(Class<?> type, String action) {
        int n = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(w.getBroadcastReceiver()) && w.getIntentFilter().hasAction(action)) {
                n++;
            }
        }
        return n;
    }
}
