/*
 * Keeps the Wi-Fi, Bluetooth and Do Not Disturb controls of a ControlCenterFragment in step with
 * system broadcasts. init binds each instance to one fragment and one type. onReceive sets the
 * matching view's selected state from the broadcast or from the system, then asks the fragment to
 * restyle that view through updateToggleColor or updateLayoutState.
 */
package app.settings

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * One class serves three broadcasts, picked by type: 0 for network, 1 for Bluetooth, and any other
 * value for the interruption filter.
 */
class QuickSettingsReceiver(controlCenterFragment: ControlCenterFragment, type: Int) :
    BroadcastReceiver() {
    /**
     * Set once from type in init; it picks the branch in onReceive.
     */
    val receiverFor: Int
    val controlCenterFragment: ControlCenterFragment

    override fun onReceive(context: Context, intent: Intent) {
        try {


            // Type 0 reads the Wi-Fi state from the system rather than from the intent, so it does
            // not check the action; the other branches first check the action and ignore anything
            // else.
            when (receiverFor) {
                0 -> {
                    // Wi-Fi was switched on or off: the tile follows "enabled", as
                    // refreshToggleStates reads it.
                    val isWiFiSelected = controlCenterFragment.contextHolder!!.isWifiEnabled()
                    // Only the selection is guarded by this null check; updateToggleColor is still
                    // called with the same view.
                    if (controlCenterFragment.binding.imgControlWifi != null) {
                        controlCenterFragment.binding.imgControlWifi.setSelected(isWiFiSelected)
                    }


                    controlCenterFragment.updateToggleColor(controlCenterFragment.binding.imgControlWifi)
                }

                1 -> {
                    if ("android.bluetooth.adapter.action.STATE_CHANGED" == intent.getAction()) {
                        // The Int.MIN_VALUE default means a missing extra matches neither state.
                        // Only STATE_OFF and STATE_ON change the selection, but the color is refreshed for any
                        // state.
                        val state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)
                        when (state) {
                            BluetoothAdapter.STATE_OFF -> controlCenterFragment.binding.imgControlBluetooth.setSelected(
                                false
                            )

                            BluetoothAdapter.STATE_ON -> controlCenterFragment.binding.imgControlBluetooth.setSelected(
                                true
                            )
                        }
                        controlCenterFragment.updateToggleColor(controlCenterFragment.binding.imgControlBluetooth)
                    }
                }

                else -> if ("android.app.action.INTERRUPTION_FILTER_CHANGED" == intent.getAction()) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Selected when the filter is stricter than INTERRUPTION_FILTER_ALL, such
                        // as priority-only, none or alarms; ALL or the unknown value gives false.
                        controlCenterFragment.binding.loutDndMode.setSelected(
                            notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
                        )
                    }
                    // The layout is restyled on every interruption-filter broadcast, even below
                    // API 23, where its selection is left unchanged.
                    controlCenterFragment.updateLayoutState(
                        controlCenterFragment.binding.loutDndMode,
                        true
                    )
                }
            }
        } catch (e: Exception) {

            // Any exception, including a null contextHolder, is only logged, so none escapes
            // onReceive.
            e.printStackTrace()
        }
    }

    init {
        this.controlCenterFragment = controlCenterFragment
        receiverFor = type
    }
}
