/*
 * Wraps an Activity to read and switch device quick settings: auto-rotation, mobile connectivity,
 * Wi-Fi, Do Not Disturb and the camera torch. Each method fetches the system service or settings
 * value it needs on every call and does not cache it. Most failures are printed and swallowed, so
 * the method returns false or leaves the setting unchanged.
 */
package app.launcher

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import app.launcher.util.AppUtils

class ContextHolder(@JvmField val context: Activity) {
    @JvmField
    var torchEnabled = false

    /**
     * Stays null below API 23. On newer versions the constructor sets it to a TorchStateListener
     * bound to this holder.
     */
    var torchCallback: CameraManager.TorchCallback? = null

    @JvmField
    val activity: Activity = context


    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            torchCallback = TorchStateListener(this)
        }
    }

    fun isAutoRotateDisabled(): Boolean {
        // If the setting is missing, this stays 0, so the method then reports auto-rotate as
        // disabled.
        var autoRotation = 0
        try {
            autoRotation = Settings.System.getInt(activity.contentResolver, "accelerometer_rotation")
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return autoRotation == 0
    }

    /**
     * Checks only the mobile network type and returns true when its NetworkInfo exists and is
     * connected. A null manager or any other exception is printed and yields false.
     */
    fun isNetworkConnected(): Boolean {
        try {
            val mConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val mNetworkInfo = mConnectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isConnected) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isWifiEnabled(): Boolean {
        val context = activity.applicationContext
        val wifiMgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiMgr.isWifiEnabled
    }


    /**
     * On API 23+ without notification policy access, this only opens the access settings screen.
     * Otherwise it switches the interruption filter.
     */
    fun toggleDoNotDisturb() {
        val context = activity.applicationContext
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted) {
            activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        } else {
            // A filter above INTERRUPTION_FILTER_ALL means some restriction is already active, so
            // that case calls setPriorityInterruptions. ALL and lower values go to
            // setAlarmsOnlyInterruptions.
            if (notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL) {
                PlatformHelper.setPriorityInterruptions(notificationManager)
            } else {
                PlatformHelper.setAlarmsOnlyInterruptions(notificationManager)
            }
        }
    }

    fun setTorch(activate: Boolean) {
        val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            var cameraId = ""
            val cameraIdList = cameraManager.cameraIdList
            // Use the first camera that has a flash unit.
            if (cameraIdList != null && cameraIdList.isNotEmpty()) {
                for (id in cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(id!!)
                    val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    // A camera without the FLASH_INFO_AVAILABLE value makes the !! throw. The
                    // catch below prints it, which ends the search and leaves the torch unchanged.
                    if (flashAvailable!!) {
                        cameraId = id
                        break
                    }
                }
            }
            if (!AppUtils.isBlank(cameraId)) {
                cameraManager.setTorchMode(cameraId, activate)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun toggleAutoRotate() {
        val autoRotate = isAutoRotateDisabled()
        try {
            if (Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1) {
                // Before auto-rotate is turned off, the current display rotation is saved as the
                // user rotation, so the screen keeps its present orientation.
                val defaultDisplay = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                Settings.System.putInt(activity.contentResolver, Settings.System.USER_ROTATION, defaultDisplay.rotation)
                Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
            } else {
                Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
            }
            Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (autoRotate) 1 else 0)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
    }

    fun toggleWifi() {
        try {
            val context = activity.applicationContext
            // On API 29 and above this opens the system connectivity panel for the user instead of
            // switching Wi-Fi directly. Older versions flip the current state with setWifiEnabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            } else {
                val wifiMgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiMgr.setWifiEnabled(!isWifiEnabled())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
