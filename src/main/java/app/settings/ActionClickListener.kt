package app.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import app.launcher.AppConfig
import app.launcher.util.AppUtils
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity
import com.jaltefen.ios16.launcher.service.AppNotificationListenerService

/**
 * One listener class serves several views. The action value picks the behaviour, and any value
 * other than 0, 1 or 2 falls through to the notification-access request.
 */
class ActionClickListener(val fragment: TopNotificationFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            // Clears every posted notification and refreshes the list
            0 -> {
                // Any failure while clearing is caught and printed, so this click cannot crash the
                // host activity.
                try {
                    val notificationManager = fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()
                    // Other apps' notifications can only be cleared through the listener service.
                    AppNotificationListenerService.cancelAll()
                    // The shortcut list is cleared only when groupedNotifications is non-null.
                    AppConfig.groupedNotifications?.let {
                        AppConfig.shortcutList.clear()
                        it.clear()
                    }
                    fragment.notificationAdapter?.notifyDataSetChanged()
                    fragment.updateEmptyState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Flips the selected state of the clicked view and passes it on
            1 -> {
                // Below API 23 this click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.isSelected = !view.isSelected
                    fragment.contextHolder?.setTorch(fragment.binding.toggleView.isSelected)
                }
            }
            2 -> {
                // The host activity must be a SimpleHomeMainActivity, or the cast on the next line
                // throws ClassCastException.
                AppUtils.launchSpecialApp(fragment.requireActivity(), 4)
                (fragment.requireActivity() as SimpleHomeMainActivity).collapseIfExpanded()
            }

            else -> {
                AppUtils.requestNotificationAccess(true, fragment.requireActivity())
            }
        }
    }
}
