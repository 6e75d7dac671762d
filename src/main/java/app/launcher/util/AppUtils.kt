package app.launcher.util

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.preference.PreferenceManager
import android.provider.AlarmClock
import android.provider.MediaStore
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.InputType
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.LongSparseArray
import android.view.ActionMode
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaltefen.ios16.launcher.MyApp
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel
import com.jaltefen.ios16.launcher.model.AppDetailsModel
import com.jaltefen.ios16.launcher.model.AppWallpaperDetails
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity
import com.jaltefen.ios16.launcher.ui.activity.FakeLauncherActivity
import com.jaltefen.ios16.launcher.ui.activity.ListHiddenAppsActivity
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity
import app.ads.AdManager2
import app.ads.AdState
import app.badge.AppBadgeInfo
import app.common.ShortcutTypes
import app.coroutines.TaskContinuation
import app.dispatch.ErrorMarker
import app.enums.EnumOrdinals
import provider.AdControllerProvider
import app.launcher.AdConstants
import app.launcher.AppConfig
import app.launcher.BlurredBackgroundTarget
import app.launcher.DeviceBrand
import app.launcher.EntryPoint
import app.launcher.LayoutBackgroundTarget
import app.launcher.ShortcutOrdinalMap
import app.widget.TextViewApi28
import app.widget.TextViewBaseline
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.net.URL
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.system.exitProcess
import org.json.JSONObject

abstract class AppUtils {
    companion object {
        var initialized = false
        /**
         * Set after the first field lookup in flushThemedResourceCache whether or not the field
         * was found, so a failed lookup is never retried for the life of the process.
         */
        var fieldLookupDone = false
        /**
         * Set after the first class lookup in flushThemedResourceCache whether or not the class
         * was found, so Class.forName runs at most once per process.
         */
        var classLookupDone = false
        var fallbackFlag = false
        /**
         * Filled by the one reflective class lookup in flushThemedResourceCache; while it stays
         * null every later flush returns at once.
         */
        var themedResourceCacheClass: Class<*>? = null
        /**
         * Made accessible once and then reused to read the entry array from each cache object
         * passed to flushThemedResourceCache.
         */
        var unthemedEntriesField: Field? = null
        var themedEntriesField: Field? = null
        var fallbackField: Field? = null
        /**
         * Returns the versionName of this package, or an empty string when the package lookup
         * fails or the versionName is null.
         */
        @JvmStatic
        fun getAppVersionName(activity: Activity):String{
            var version = ""
            try {
                val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                version = pInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return version
        }
        /**
         * Hidden apps are kept as JSON in the default preferences, not in SHARED_PREF, so the
         * clear in restartApp leaves them. A missing key gives the empty default, which Gson
         * parses to null; that and a stored null both end as an empty list here.
         */
        @JvmStatic
        fun getHiddenApps(activity: Activity?): ArrayList<AppDetailsModel> {
            val listdata = Gson().fromJson<ArrayList<AppDetailsModel>?>(
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("HIDDEN_APPS_LIST", ""),
                object : TypeToken<ArrayList<AppDetailsModel>>() {}.type
            )
            return listdata ?: ArrayList()
        }

        /**
         * Returns null when the package has no launch activity, and also when packageName or
         * MyApp.instance is null, since the exception is caught.
         */
        @JvmStatic
        fun getLaunchIntent(packageName: String?): Intent? {
            var intent: Intent? = null
            try {
                intent =
                  MyApp.instance!!.applicationContext.packageManager.getLaunchIntentForPackage(packageName!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return intent
        }

        /**
         * Reads APP_WALLPAPER_POS, 0 when unset, and indexes a freshly built wallpaper list with
         * it. The list has two entries, so a stored position other than 0 or 1 throws
         * IndexOutOfBoundsException, which this method does not catch; loadWallpaperInto does. A
         * null activity fails on the !! check.
         */
        @JvmStatic
        fun getSelectedWallpaperDrawable(activity: Activity?): Int {
            val list = getWallpaperList()
            val preferences = activity!!.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
            preferences.edit()
            val pos = preferences.getInt("APP_WALLPAPER_POS", 0)
            return list[pos].resourceId
        }

        /**
         * Same lookup as getSelectedWallpaperDrawable, but it returns the entry's width field
         * instead of its resourceId; loadWallpaperInto loads this value as the image for the
         * non-blurred path.
         */
        @JvmStatic
        fun getSelectedWallpaperThumb(activity: Activity?): Int {
            val list = getWallpaperList()
            val preferences = activity!!.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
            preferences.edit()
            val pos = preferences.getInt("APP_WALLPAPER_POS", 0)
            return list[pos].width
        }

        /**
         * Turns a shortcut slot into the first activity that answers a matching intent, wrapped by
         * buildAppDetails. Slot 0 maps to -1 and yields null; any other slot n reads
         * ShortcutOrdinalMap.ordinalMap at n − 1 and builds an intent for that value. An index
         * outside the map, a failed query or no handler all end in null.
         */
        @JvmStatic
        fun resolveSpecialAppModel(activity: Activity?, shortcut: Int): AppDetailsModel? {
            if (activity == null || activity.isFinishing) return null
            return try {
                val intentType = when (shortcut) {
                    0 -> -1
                    else -> ShortcutOrdinalMap.ordinalMap[shortcut.minus(1)]
                }
                // Example: if ordinalMap holds 3 for the slot, a dial intent is built and the
                // first dialer found fills the model. Values 11, 12 and 19 each try one fixed
                // package per DeviceBrand case and give null on other devices; value 14 falls back
                // to the calculator category instead.
                val intent = when (intentType) {
                    2 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
                    3 -> Intent(Intent.ACTION_DIAL).addCategory(Intent.CATEGORY_DEFAULT)
                    // Points at this app's own store page, so the slot resolves to whichever
                    // activity handles that view link first.
                    4 -> Intent(Intent.ACTION_VIEW).apply {
                        data = "https://play.google.com/store/apps/details?id=${activity.packageName}".toUri()
                    }
                    5 -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    6 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR)
                    7 -> Intent(Intent.ACTION_MAIN).addCategory(
                        Intent.CATEGORY_APP_GALLERY
                    )
                    8 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
                    9 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING)
                    10 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MAPS)
                    11 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.miui.weather2")
                        }
                        DeviceBrand.samsungBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.sec.android.daemonapp")
                        }
                        DeviceBrand.onePlusBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("net.oneplus.weather")
                        }
                        else -> null
                    }
                    12 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.miui.notes")
                        }
                        DeviceBrand.samsungBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.samsung.android.app.notes")
                        }
                        DeviceBrand.onePlusBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.oneplus.note")
                        }
                        else -> null
                    }
                    13 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC)
                    14 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.miui.calculator")
                        }
                        DeviceBrand.samsungBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.sec.android.app.popupcalculator")
                        }
                        DeviceBrand.onePlusBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.oneplus.calculator")
                        }
                        else -> {
                            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALCULATOR)
                        }
                    }
                    15 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS)
                    16 -> Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_FILES")
                    17 -> Intent(AlarmClock.ACTION_SET_ALARM)
                    18 -> Intent(Settings.ACTION_SETTINGS)
                    19 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            activity.packageManager.getLaunchIntentForPackage("com.xiaomi.scanner")
                        }
                        else -> null
                    }
                    else -> null
                }
                // queryIntentActivities may list several matches and only the first is used; with
                // no match the slot resolves to null even though an intent was built.
                if (intent != null) {
                    val mList = activity.packageManager.queryIntentActivities(intent, 0)
                    if (mList.size > 0) {
                        val info = mList[0].activityInfo
                        buildAppDetails(activity, info, shortcut)
                    } else null
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Replaces AppConfig.wallpaperList with a new list on every call, so lists returned earlier
         * are no longer the shared one. The third argument is the item's position, matching
         * APP_WALLPAPER_POS.
         */
        @JvmStatic
        fun getWallpaperList(): ArrayList<AppWallpaperDetails> {
            AppConfig.wallpaperList = arrayListOf()
            AppConfig.wallpaperList.add(
                AppWallpaperDetails(
                    R.drawable.wallpaper1,
                    R.drawable.wallpaper1, 0
                )
            )
            AppConfig.wallpaperList.add(
                AppWallpaperDetails(
                    R.drawable.wallpaper2,
                    R.drawable.wallpaper2, 1
                )
            )

            return AppConfig.wallpaperList
        }

        /**
         * ACTION_SENDTO with a mailto: URI limits the handlers to mail apps; with none installed
         * the ActivityNotFoundException is caught and nothing opens.
         */
        @JvmStatic
        fun sendFeedbackEmail(activity: FragmentActivity) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = "mailto:".toUri()
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Send feedback for " + activity.resources.getString(R.string.app_name)
                )
                intent.putExtra(Intent.EXTRA_TEXT, "Version : 2.5")
                activity.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Ends a won premium period once its valid time has passed and publishes the current premium state.
        @JvmStatic
        fun checkPremiumExpiry(activity: Activity) {
            try {
                val preferences = activity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                val currentTime = System.currentTimeMillis()
                val lastWonTime = preferences.getLong("LAST_PREMIUM_WON_TIME", 0L)
                // The stored valid time is in seconds and is turned into milliseconds here.
                // Example: 86400 stored gives 86,400,000 ms, so a win at time T is reset on the
                // first call after T + 86,400,000.
                val validTime = preferences.getLong("SPIN_PREMIUM_VALID_TIME", 0L) * 1000
                val isPremium = preferences.getBoolean("IS_PREMIUM_USER", false)
                // A zero win time marks premium without a timed period, and that state is left
                // untouched. A non-positive elapsed time, as when the clock was set back, also
                // ends the period.
                if (isPremium && lastWonTime != 0L) {
                    val elapsed = currentTime - lastWonTime
                    if (elapsed <= 0L || elapsed > validTime) {
                        // Each put is followed by commit(), so all three keys are written
                        // synchronously before the flag is read again below.
                        editor.putBoolean("IS_PREMIUM_USER", false)
                        editor.commit()
                        editor.putLong("LAST_PREMIUM_WON_TIME", 0L)
                        editor.commit()
                        editor.putLong("SPIN_PREMIUM_VALID_TIME", 0L)
                        editor.commit()
                    }
                }
                // Runs on every call, expired or not, so after a pass without exceptions
                // AdState.adsEnabled carries the stored IS_PREMIUM_USER value.
                AdState.adsEnabled = preferences.getBoolean("IS_PREMIUM_USER", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * True when any of three grants is missing: writing system settings, which is only checked
         * from API 23, notification listener access, or the camera permission.
         */
        @JvmStatic
        fun needsPermissionSetup(activity: Activity): Boolean {
            return ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) !Settings.System.canWrite(
                activity
            ) else false)
                    || !isNotificationListenerEnabled(activity))
                    || !isCameraPermissionGranted(activity)
        }

        /**
         * Whether the camera permission, which the callers ask for, is granted. Below API 23
         * permissions are granted at install time, so this returns true.
         */
        @JvmStatic
        fun isCameraPermissionGranted(activity: Activity?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val res: Int =
                    ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
                res == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        }

        /**
         * Reads the secure setting that lists enabled notification listeners as flattened
         * component names and checks it with a plain substring test for this package name. A null
         * setting gives false.
         */
        @JvmStatic
        fun isNotificationListenerEnabled(activity: Activity): Boolean {
            val pkgName = activity.packageName
            val flat: String? = Settings.Secure.getString(
                activity.contentResolver,
                "enabled_notification_listeners"
            )
            if (flat != null) {
                if (flat.contains(pkgName)) {
                    return true
                }
            }
            return false
        }

        /**
         * Opens the policy page in whatever activity handles the view intent; with none, the
         * exception is caught and nothing happens.
         */
        @JvmStatic
        fun openPrivacyPolicy(activity: FragmentActivity) {
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, "https://policy.example/2022/09/privacy-policy.html".toUri())
                activity.startActivity(browserIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Shares plain text through a chooser. trimIndent drops the blank first line of the
         * string, so the shared text starts with the recommendation sentence, then a blank line,
         * then the store link.
         */
        @JvmStatic
        fun shareApp(activity: FragmentActivity) {
            try {
                val sendIntent = Intent()
                sendIntent.action = "android.intent.action.SEND"
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.app_name)
                )
                val shareBody =
                    "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.jaltefen.ios16.launcher"
                        .trimIndent()
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                activity.startActivity(Intent.createChooser(sendIntent, "choose one"))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Treats null, empty, whitespace-only and the literal "null" as blank.
        @JvmStatic
        fun isBlank(str: String?): Boolean {
            if (str == null || str == "") {
                return true
            }
            // The trim predicate it <= ' ' strips every character up to and including the space,
            // control characters too. Example: a tab, " null " and a newline trim to "null" and
            // count as blank.
            if (str.trim { it <= ' ' } == "null") {
                return true
            }
            return str.trim { it <= ' ' }.isEmpty()
        }

        /**
         * Collapses the notifications in shortcutList into one badge per package and stores the
         * badges in groupedNotifications. The LinkedHashMap keeps packages in the order their first
         * notification appears.
         */
        @JvmStatic
        fun groupNotificationsByApp() {
            try {
                // groupedNotifications is rebuilt from scratch, so a removed notification leaves it too.
                AppConfig.groupedNotifications.clear()
                // A null or empty shortcutList leaves groupedNotifications empty after the clear
                // above.
                if (AppConfig.shortcutList != null && AppConfig.shortcutList!!.size > 0) {
                    val packageNameMap = LinkedHashMap<String?, Any?>()
                    // Only badges whose appModel.shortcutLabel is not blank take part. A badge
                    // from a failed createNotificationModel has no appModel and is dropped here.
                    for (i in AppConfig.shortcutList!!.indices) {
                        val badge = AppConfig.shortcutList!![i]
                        val packageName = badge.appModel?.shortcutLabel
                        if (!isBlank(packageName)) {
                            if (packageNameMap.containsKey(packageName)) {
                                (packageNameMap[packageName] as ArrayList<AppBadgeInfo>?)?.add(badge)
                                val notificationsList =
                                    (packageNameMap[packageName] as ArrayList<AppBadgeInfo>?)!!
                                packageNameMap[packageName] = notificationsList
                            } else {
                                val notificationsList = ArrayList<AppBadgeInfo>()
                                notificationsList.add(badge)
                                packageNameMap[packageName] = notificationsList
                            }
                        }
                    }

                    // The first badge object of each group is reused, not copied, so its count and
                    // time are also overwritten inside shortcutList. Example: three badges for one
                    // package at 09:00 AM, 09:05 AM and 09:10 AM leave one entry with count 3 and
                    // time 09:10 AM, the time of the last one in list order.
                    for ((_, value) in packageNameMap) {
                        val notificationsList =
                            value as ArrayList<AppBadgeInfo>?
                        if (notificationsList != null && notificationsList.size > 0) {
                            val count = notificationsList.size
                            val firstBadge = notificationsList[0]
                            val lastBadge = notificationsList[count - 1]
                            firstBadge.count = count
                            firstBadge.time = lastBadge.time
                            AppConfig.groupedNotifications.add(firstBadge)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The counter is incremented before the back press. An exception from either call is
         * caught, and one thrown by the counter skips the back press.
         */
        @JvmStatic
        fun goBackSafely(activity: AppCompatActivity) {
            try {
                AdManager2.incrementAdCounter()
                activity.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tries the https store page first and falls back to the market scheme only on
         * ActivityNotFoundException; a failure of the fallback is not caught and reaches the
         * caller.
         */
        @JvmStatic
        fun openPlayStore(activity: Activity, packageName: String) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=$packageName".toUri()
                    )
                )
            }
        }
        /**
         * Clears shortcutList, optionally resets hideAppsEnabled and wipes SHARED_PREF, and closes
         * the settings screen. It then relaunches this package's launch activity in a fresh task
         * and ends the process. A null shortcutList throws at the first step; the exception is
         * caught and no restart happens.
         */
        @JvmStatic
        fun restartApp(clearData: Boolean, activity: Activity?) {
            try {
                if (activity == null) {
                    return
                }
                AppConfig.shortcutList!!.clear()
                if (clearData) {
                    AppConfig.hideAppsEnabled = false
                    val preferences =
                        activity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    // commit() writes synchronously, which matters because exitProcess below ends
                    // the process before a queued apply() could finish. Only SHARED_PREF is
                    // cleared; the default preferences keep the hidden and category app lists.
                    editor.clear().commit()
                }
                // Finishes the settings screen through its static instance; when the caller is
                // that screen, finishAffinity below closes it instead.
                if (activity !is AllSettingsActivity) {
                    if (AllSettingsActivity.instance != null)
                        AllSettingsActivity.instance?.finish()
                }
                val mStartActivity = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                // NEW_TASK with CLEAR_TASK starts the launch activity as the root of a new, empty
                // task. startActivity must come before finishAffinity and exitProcess, since
                // nothing runs after exitProcess(0).
                mStartActivity!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(mStartActivity)
                activity.finishAffinity()
                exitProcess(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Removes the first element equal to item. When nothing is left it returns null, not an
         * empty list, so callers must keep the returned reference. Example: removing "a" from
         * ["a"] returns null; removing it from ["a","b"] returns the same list holding ["b"]. A
         * null list stays null.
         */
        @JvmStatic
        fun <T> removeFromList(item: Any?, list: ArrayList<T>?): ArrayList<T>? {
            var mutableList = list
            if (mutableList != null) {
                mutableList.remove(item)
                if (mutableList.isEmpty()) mutableList = null
            }
            return mutableList
        }

        /**
         * From API 29 it asks the role manager for the home role and expects the result under
         * request code 9999; when the role is unavailable nothing happens. Below API 29 it enables
         * FakeLauncherActivity first and then opens either a preferred-apps settings screen or the
         * home intent.
         */
        @JvmStatic
        fun setAsDefaultLauncher(activity: Activity) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
                        val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
                        activity.startActivityForResult(roleRequestIntent, 9999)
                    }
                } else {
                    val pkgManager = activity.packageManager
                    val compName = ComponentName(activity, FakeLauncherActivity::class.java)
                    pkgManager.setComponentEnabledSetting(
                        compName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    // The first case shows a toast and opens the preferred-apps settings only when
                    // some activity resolves that intent, and it leaves the component enabled.
                    // Every other device fires the home intent and then sets the component back to
                    // its default enabled state.
                    when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.huaweiBrand -> {
                            val intent = Intent("com.android.settings.PREFERRED_SETTINGS")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            val comp = pkgManager.resolveActivity(intent, 0)
                            if (comp != null) {
                                Toast.makeText(
                                    activity,
                                    R.string.msg_choose_huawei_as_default_launcher,
                                    Toast.LENGTH_SHORT
                                ).show()
                                activity.startActivity(intent)
                            }
                        }
                        else -> {
                            val homeIntent = Intent(Intent.ACTION_MAIN)
                            homeIntent.addCategory(Intent.CATEGORY_HOME)
                            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(homeIntent)
                            pkgManager.setComponentEnabledSetting(
                                compName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                                PackageManager.DONT_KILL_APP
                            )
                            Log.e("i", "SELECT_DEFAULT_LAUNCHER >>> " + 3)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Seeds AdState.configJson with the built-in JSON only while the config has no keys, so a
         * config set earlier is kept. It then rebuilds the ad lists from whichever config is
         * present.
         */
        @JvmStatic
        fun loadAdsConfig() {
            try {
                if (AdState.configJson.length() == 0) {
                  AdState.configJson = JSONObject("{\"WIDGET_APPS_ADS_LIST\":[{\"APP_ADS_PACKAGE_NAME\":\"com.iphonex.assistivetouch.ios.easytouch\",\"APP_ADS_TITLE_NAME\":\"Assistive Touch IPhone\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/4nK1_2ElEw03CMcsljHQcPGFa_v9smI0OkECEayyZBataTViFBqTDR6CUbTdzb8dXg=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.notificationcenter.iphone.controlcenter.alarm\",\"APP_ADS_TITLE_NAME\":\"Control Center IOS 16\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/416I3PvdRn7U0PIM1opNXrQW4Ce13Y4sowtfSAn3SOMmvkZBOZN6etKva7mXzU_biQ=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.dynamicisland.notch.ios\",\"APP_ADS_TITLE_NAME\":\"Dynamic Island\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/t-kU2DuU9Y6zYuhbtfhsFGQaolcEtFm9OUuvzhixm2YS03xDhCOVljQ-nh6QQ2xGU-tr=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.home.nothing.launcher\",\"APP_ADS_TITLE_NAME\":\"Nothing Phone Launcher\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/M4DWfls5SU8wwaotFYDPCYmrjyGzdoD_1k0CRdHhVlLlY2ay2Eu8U6AkgcfDL9XbT9s=s196-rw\"}],\"HOME_APPS_ADS_LIST\":[{\"APP_ADS_PACKAGE_NAME\":\"com.dynamicisland.notch.ios\",\"APP_ADS_TITLE_NAME\":\"Dynamic Island\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/t-kU2DuU9Y6zYuhbtfhsFGQaolcEtFm9OUuvzhixm2YS03xDhCOVljQ-nh6QQ2xGU-tr=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.notepad.color.mynotes\",\"APP_ADS_TITLE_NAME\":\"My Notes\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/fE_qceSiSDuEgobTJsNvNQ7pqCwhf4LEjyBZCVcs5tIQbSFOli_cJRw9zI0DbkBYDmHe=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.free.story.status.allvideodownloader\",\"APP_ADS_TITLE_NAME\":\"All Story Downloader\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/OXurL5X1q0wv_OqegGRJByfi6-e9SCwuGy-pExjzimX6020QBs-Dy29m5LJTz1DzqqY=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.home.nothing.launcher\",\"APP_ADS_TITLE_NAME\":\"Nothing Phone Launcher\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/M4DWfls5SU8wwaotFYDPCYmrjyGzdoD_1k0CRdHhVlLlY2ay2Eu8U6AkgcfDL9XbT9s=s196-rw\"}],\"LIBRARY_APPS_ADS_LIST\":[{\"APP_ADS_PACKAGE_NAME\":\"com.notepad.color.mynotes\",\"APP_ADS_TITLE_NAME\":\"My Notes\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/fE_qceSiSDuEgobTJsNvNQ7pqCwhf4LEjyBZCVcs5tIQbSFOli_cJRw9zI0DbkBYDmHe=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.dynamicisland.notch.ios\",\"APP_ADS_TITLE_NAME\":\"Dynamic Island\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/t-kU2DuU9Y6zYuhbtfhsFGQaolcEtFm9OUuvzhixm2YS03xDhCOVljQ-nh6QQ2xGU-tr=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.free.story.status.allvideodownloader\",\"APP_ADS_TITLE_NAME\":\"All Story Downloader\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/OXurL5X1q0wv_OqegGRJByfi6-e9SCwuGy-pExjzimX6020QBs-Dy29m5LJTz1DzqqY=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.home.nothing.launcher\",\"APP_ADS_TITLE_NAME\":\"Nothing Phone Launcher\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/M4DWfls5SU8wwaotFYDPCYmrjyGzdoD_1k0CRdHhVlLlY2ay2Eu8U6AkgcfDL9XbT9s=s196-rw\"}],\"MORE_APPS_ADS_LIST\":[{\"APP_ADS_PACKAGE_NAME\":\"com.iphonex.assistivetouch.ios.easytouch\",\"APP_ADS_TITLE_NAME\":\"Assistive Touch IPhone\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/4nK1_2ElEw03CMcsljHQcPGFa_v9smI0OkECEayyZBataTViFBqTDR6CUbTdzb8dXg=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.notificationcenter.iphone.controlcenter.alarm\",\"APP_ADS_TITLE_NAME\":\"Control Center IOS 16\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/416I3PvdRn7U0PIM1opNXrQW4Ce13Y4sowtfSAn3SOMmvkZBOZN6etKva7mXzU_biQ=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.dynamicisland.notch.ios\",\"APP_ADS_TITLE_NAME\":\"Dynamic Island\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/t-kU2DuU9Y6zYuhbtfhsFGQaolcEtFm9OUuvzhixm2YS03xDhCOVljQ-nh6QQ2xGU-tr=s196-rw\"},{\"APP_ADS_PACKAGE_NAME\":\"com.home.nothing.launcher\",\"APP_ADS_TITLE_NAME\":\"Nothing Phone Launcher\",\"APP_ADS_ICON_URL\":\"https://play-lh.googleusercontent.com/M4DWfls5SU8wwaotFYDPCYmrjyGzdoD_1k0CRdHhVlLlY2ay2Eu8U6AkgcfDL9XbT9s=s196-rw\"}]}")
                }
                populateAdLists()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Runs only while both AppConfig.adsEnabled and AdState.appOpenEnabled are set. A pending
         * app-open state applies the AppConfig test* ids. Otherwise, once the splash has been
         * shown, the other AppConfig id fields are applied, and with neither state the ids stay as
         * they were. In all three cases showSplashAd runs, and AppOpenManager is created lazily on
         * the application instance.
         */
        @JvmStatic
        fun showAppOpenAd(activity: Activity, appSplashType: Int) {
            try {
                if (AppConfig.adsEnabled && AdState.appOpenEnabled) {
                    if (AdState.appOpenPending) {
                        setAdMobAppId(activity, AppConfig.testAppId)
                        val adHelper = AdControllerProvider.getAdManager(activity)
                        adHelper?.setAdUnitIds(
                            AppConfig.testAdUnitId,
                            AppConfig.testBannerAdId,
                            AppConfig.testNativeAdId,
                            AppConfig.testInterstitialAdId,
                            AppConfig.testAppOpenAdId
                        )
                        if (AppOpenManager.instance == null) {
                            AppOpenManager.instance = AppOpenManager(MyApp.instance)
                        }
                        AppOpenManager.instance!!.adUnitId = AppConfig.testInterstitialAdId
                    } else if (AdState.splashShown) {
                        setAdMobAppId(activity, AppConfig.adUnitId)
                        val adHelper = AdControllerProvider.getAdManager(activity)
                        adHelper?.setAdUnitIds(
                            AppConfig.bannerAdId,
                            AppConfig.interstitialAdId,
                            AppConfig.nativeAdId,
                            AppConfig.appOpenAdId,
                            AppConfig.rewardVideoAdId
                        )
                        if (AppOpenManager.instance == null) {
                            AppOpenManager.instance = AppOpenManager(MyApp.instance)
                        }
                        AppOpenManager.instance!!.adUnitId = AppConfig.appOpenAdId
                    }
                    AdManager2.showSplashAd(activity, appSplashType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Loads the selected wallpaper into the layout background: blurred, as a bitmap, or as a
        // drawable.
        @JvmStatic
        fun loadWallpaperInto(activity: Activity?, layout: RelativeLayout?, isBlur: Boolean, isHomeScreen: Boolean) {
            if (activity == null) return
            try {
                val applicationContext = MyApp.instance!!.applicationContext
                // Glide is bound to the application context, so the load is not cancelled along
                // with the activity. The blurred path decodes the selected drawable as a bitmap
                // for BlurredBackgroundTarget. The plain path loads the value from
                // getSelectedWallpaperThumb as a drawable into LayoutBackgroundTarget. An
                // out-of-range wallpaper position throws inside and is caught.
                if (isBlur) {
                    val requestManager = Glide.with(applicationContext)
                    val requestBuilder = requestManager.asBitmap().load(getSelectedWallpaperDrawable(activity))
                    requestBuilder.into(BlurredBackgroundTarget(isBlur, applicationContext, layout))
                } else {
                    val requestManager = Glide.with(applicationContext)
                    val thumb = getSelectedWallpaperThumb(activity)
                    val requestBuilder = requestManager.asDrawable().load(thumb)
                    requestBuilder.into(LayoutBackgroundTarget(layout))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Pads the top so the first baseline sits the given distance below the view's top. From
         * API 28 TextViewApi28 applies it. Earlier versions read top (with font padding) or
         * ascent, which is negative, so padding = height + metric. Example: ascent −30 and height
         * 40 give paddingTop 10; a height of 30 or less leaves the padding as it is.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            checkNonNegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TextViewApi28.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight)
            } else {
                val fontMetrics = view.paint.fontMetricsInt
                val fontMetricsTop: Int =
                    if (TextViewBaseline.getIncludeFontPadding(view)) {
                        fontMetrics.top
                    } else {
                        fontMetrics.ascent
                    }
                if (firstBaselineToTopHeight > abs(fontMetricsTop)) {
                    val paddingTop: Int = firstBaselineToTopHeight + fontMetricsTop
                    view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
                }
            }
        }

        /**
         * Sets the height from the last text baseline to the bottom of the View.
         *
         * @param lastBaselineToBottomHeight The height from the last text baseline to the bottom of the
         * View.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            // Throws IllegalArgumentException for a negative height before any font metric is
            // read.
            checkNonNegative(lastBaselineToBottomHeight)

            // This method has no API 28 branch. Bottom or descent is positive, so padding = height
            // − metric. Example: descent 8 and height 20 give paddingBottom 12; a height of 8 or
            // less changes nothing.
            val fontMetrics = view.paint.fontMetricsInt
            val fontMetricsBottom =
                if (TextViewBaseline.getIncludeFontPadding(view)) {
                    fontMetrics.bottom
                } else {
                    fontMetrics.descent
                }
            if (lastBaselineToBottomHeight > abs(fontMetricsBottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lastBaselineToBottomHeight - fontMetricsBottom
                )
            }
        }

        /**
         * From API 23 it calls the one-argument setTextAppearance; older versions need the
         * two-argument form that takes the context.
         */
        @JvmStatic
        fun setTextAppearanceCompat(view: TextView, @StyleRes resId: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setTextAppearance(resId)
            } else {
                view.setTextAppearance(view.context, resId)
            }
        }

        /**
         * Follows the https-then-market pattern of openPlayStore for this app, but it catches any
         * exception on the first try. An exception from the fallback start reaches the caller.
         */
        @JvmStatic
        fun rateApp(activity: AppCompatActivity) {
            try {
                val uri =
                    "http://play.google.com/store/apps/details?id=com.jaltefen.ios16.launcher".toUri()
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                val uri =
                    "market://details?id=com.jaltefen.ios16.launcher".toUri()
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        /**
         * Skipped for a null or finishing activity. commit() writes at once, so the list is stored
         * even when the process ends right after, as on a restart.
         */
        @JvmStatic
        fun saveCategoryApps(activity: Activity?, listdata: ArrayList<AllCategorywiseAppModel>?) {
            if (activity == null || activity.isFinishing) return
            // The TypeToken carries the generic element type for Gson, and a null list is written
            // as the JSON text null.
            val type: Type = object : TypeToken<ArrayList<AllCategorywiseAppModel>>() {}.type
            val gson = GsonBuilder().create()
            val json = gson.toJson(listdata, type)
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activity)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("SAVED_CATEGORY_APPS_LIST", json)
            editor.commit()
        }

        /**
         * Adds item only when no equal element is present, and creates the list when it is null,
         * so the result is never null. The cast to T is unchecked: an item of the wrong type goes
         * in without error and fails only where an element is read as T. Example: adding "a" to
         * ["a"] returns the same list unchanged.
         */
        @JvmStatic
        fun <T> addToList(item: Any?, list: ArrayList<T>?): ArrayList<T> {
            var mutableList = list
            if (mutableList == null) {
                mutableList = ArrayList()
            }
            if (!mutableList.contains(item)) {
                mutableList.add(item as T)
            }
            return mutableList
        }

        /**
         * Writes the same JSON form that getHiddenApps reads, but with apply(), which queues the
         * disk write while the in-memory preferences show the new value at once. A null list is
         * stored as the text null, which getHiddenApps turns back into an empty list.
         */
        @JvmStatic
        fun saveHiddenApps(activity: Activity?, listdata: ArrayList<AppDetailsModel>?) {
            val type: Type = object : TypeToken<ArrayList<AppDetailsModel>>() {}.type
            val gson = GsonBuilder().create()
            val json = gson.toJson(listdata, type)
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activity)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("HIDDEN_APPS_LIST", json)
            editor.apply()
        }

        /**
         * Looks up this package's ApplicationInfo with meta-data and puts appId under the ads
         * application id key of the returned metaData bundle. Only NameNotFoundException is caught
         * here; a null bundle makes the put throw, and showAppOpenAd catches that.
         */
        @JvmStatic
        fun setAdMobAppId(activity: Activity, appId: String) {
            val app: ApplicationInfo
            try {
                app = activity.packageManager.getApplicationInfo(
                    activity.packageName, PackageManager.GET_META_DATA
                )
                val bundle = app.metaData
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", appId)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun safeToString(value: TaskContinuation): String {
            if (value is ErrorMarker) {
                return value.toString()
            }
            return runCatching { "${value.toString()}@${identityHashHex(value)}" }
                .getOrElse {
                    "${value.javaClass.name}@${identityHashHex(value)}"
                }
        }

        /**
         * Uses the identity hash rather than hashCode, so overriding hashCode does not change the
         * suffix; the hex has no leading zeros.
         */
        @JvmStatic
        fun identityHashHex(value: Any): String {
            return Integer.toHexString(System.identityHashCode(value))
        }

        /**
         * The first call clears IS_NOTIFICATION_PERMISSION_ASKED. The result is false only when
         * openSettings is true and listener access is still off; that call also opens the
         * listener settings with request code 2001. With openSettings false the result is
         * always true.
         */
        @JvmStatic
        fun requestNotificationAccess(openSettings: Boolean, activity: FragmentActivity): Boolean {
            val permissionStatus = isNotificationListenerEnabled(activity)
            val preferences = activity.getSharedPreferences(
                "SHARED_PREF",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            if (preferences.getBoolean("IS_NOTIFICATION_PERMISSION_ASKED", true)) {
                editor.putBoolean("IS_NOTIFICATION_PERMISSION_ASKED", false)
                editor.commit()
            }
            if (openSettings) {
                // Listener access is checked once at entry, so the settings page opened here does
                // not change the false that is returned.
                if (!permissionStatus) {
                    try {
                        activity.startActivityForResult(
                            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                            2001
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return false
                }
            }
            return true

        }

        /**
         * Returns whether the app may write system settings right now. When it may not and
         * openSettings is true, the settings page for this package also opens with request code
         * 9001. The returned value does not reflect the outcome of that request.
         */
        @JvmStatic
        fun requestWriteSettings(openSettings: Boolean, activity: FragmentActivity): Boolean {
            val permissionStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.System.canWrite(activity)
            } else {
                true
            }
            if (!permissionStatus && openSettings) {
                try {
                    val myIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    // The package: URI opens the write-settings page for this app rather than the
                    // general list.
                    myIntent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivityForResult(
                        myIntent,
                        9001
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return permissionStatus
        }

        /**
         * Throws IllegalArgumentException carrying errorMessage when isTrue is false, and returns
         * quietly otherwise.
         */
        @JvmStatic
        fun checkArgument(isTrue: Boolean, errorMessage: String) {
            if (!isTrue) throw IllegalArgumentException(errorMessage)
        }

        /**
         * Throws IllegalArgumentException without a message for any value below zero; zero passes.
         * Both baseline setters call it first.
         */
        @JvmStatic
        fun checkNonNegative(layoutValue: Int) {
            if (layoutValue < 0) throw IllegalArgumentException()
        }

        /**
         * Throws NullPointerException carrying errorMessage, which may itself be null, when value
         * is null.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, errorMessage: String?) {
            if (value == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Returns min below the range and max above it. Example: clampFloat(1.5f, 0f, 1f) gives
         * 1f. With min greater than max, the min test runs first, so a value below min gets min
         * and any other value gets max.
         */
        @JvmStatic
        fun clampFloat(x: Float, min: Float, max: Float): Float {
            return if (x < min) {
                min
            } else if (x > max) {
                max
            } else {
                x
            }
        }

        /**
         * Integer twin of clampFloat with the same order of tests. Example: clampInt(15, 0, 10)
         * gives 10 and clampInt(-3, 0, 10) gives 0.
         */
        @JvmStatic
        fun clampInt(x: Int, min: Int, max: Int): Int {
            return if (x < min) {
                min
            } else if (x > max) {
                max
            } else {
                x
            }
        }

        /**
         * Empties the unthemed entries of a theme resource cache by reflection. The class and
         * field are looked up once and cached in the companion fields. After a failed lookup,
         * which is logged, this call and every later one return early.
         */
        @JvmStatic
        fun flushThemedResourceCache(themedResourceCache: Any?) {
            if (!classLookupDone) {
                try {
                    // Find the ThemedResourceCache class
                    themedResourceCacheClass =
                      Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not find ThemedResourceCache class", e
                    )
                }
                classLookupDone = true
            }
            if (themedResourceCacheClass == null) {
                return
            }

            if (!fieldLookupDone) {
                try {
                    // Find the mUnthemedEntries field
                    unthemedEntriesField =
                        themedResourceCacheClass!!.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e
                    )
                }
                fieldLookupDone = true
            }
            if (unthemedEntriesField == null) {
                return
            }

            // When the field holds null, or access checks deny the read, there is nothing to clear
            // and the method ends without change.
            var unthemedEntries: LongSparseArray<*>? = null
            try {
                unthemedEntries = unthemedEntriesField!![themedResourceCache] as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e
                )
            }
            if (unthemedEntries != null) {
                unthemedEntries.clear()
            }
        }

        @JvmStatic
        fun populateAdLists() {
            try {
                // All four arrays are fetched before any list is replaced, so a missing key throws
                // before the lists change and their previous contents stay.
                val json = AdState.configJson
                val widgetAdsList = json.getJSONArray(AdConstants.widgetAdsListKey)
                val homeAdsList = json.getJSONArray(AdConstants.homeAdsListKey)
                val libraryAdsList = json.getJSONArray(AdConstants.libraryAdsListKey)
                val moreAdsList = json.getJSONArray(AdConstants.moreAdsListKey)
                // A non-empty list is swapped for a new one rather than cleared, so a reference
                // taken earlier keeps its old items; an empty list is reused and filled in place.
                if (AppConfig.widgetAdApps.size > 0) {
                    AppConfig.widgetAdApps = ArrayList()
                }
                if (AppConfig.homeAdApps.size > 0) {
                    AppConfig.homeAdApps = ArrayList()
                }
                if (AppConfig.libraryAdApps.size > 0) {
                    AppConfig.libraryAdApps = ArrayList()
                }
                if (AppConfig.moreAdApps.size > 0) {
                    AppConfig.moreAdApps = ArrayList()
                }
                // The pairing of keys to lists is fixed: widget to widgetAdApps, home to
                // homeAdApps, library to libraryAdApps, more to moreAdApps.
                for (i in 0 until widgetAdsList.length()) {
                    AppConfig.widgetAdApps.add(parseAppDetails(widgetAdsList.getJSONObject(i)))
                }
                for (i in 0 until homeAdsList.length()) {
                    AppConfig.homeAdApps.add(parseAppDetails(homeAdsList.getJSONObject(i)))
                }
                for (i in 0 until libraryAdsList.length()) {
                    AppConfig.libraryAdApps.add(parseAppDetails(libraryAdsList.getJSONObject(i)))
                }
                for (i in 0 until moreAdsList.length()) {
                    AppConfig.moreAdApps.add(parseAppDetails(moreAdsList.getJSONObject(i)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Launches the package found for the shortcut. Nothing happens when no app is found or the
         * app has no launch intent.
         */
        @JvmStatic
        fun launchSpecialApp(fragmentActivity: FragmentActivity, shortcut: Int) {
            try {
                val specialApp: AppDetailsModel? =
                    resolveSpecialAppModel(fragmentActivity, shortcut)
                if (specialApp != null && !isBlank(specialApp.shortcutLabel)) {
                    try {
                        val launchIntent: Intent? = getLaunchIntent(specialApp.shortcutLabel)
                        if (launchIntent != null) fragmentActivity.startActivity(launchIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Maps one ads config entry onto the model: the package name key goes to shortcutLabel,
         * the title key to appName and the icon key to packageName, and iconUri is marked ADS_APP.
         * A missing key stops the remaining assignments, the marker included, and the partly
         * filled model is still returned.
         */
        @JvmStatic
        fun parseAppDetails(obj: JSONObject): AppDetailsModel {
            val app = AppDetailsModel()
            try {
                app.shortcutLabel = obj.getString(
                    AdConstants.packageNameKey
                )
                app.appName = obj.getString(AdConstants.titleKey)
                app.packageName = obj.getString(AdConstants.iconKey)
                app.iconUri = "ADS_APP"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return app
        }
        /**
         * Returns an empty model for a null or finishing activity. Otherwise it fills appName from
         * the activity label and shortcutLabel with the package that launchSpecialApp later
         * starts. iconName and colorIndex get the version name and code, and iconUri gets the
         * shortcut's type name, which sends loadAppIcon down its typed branch. A lookup failure
         * keeps the fields set so far.
         */
        @JvmStatic
        fun buildAppDetails(
            context: Activity?, info: ActivityInfo, shortcut: Int
        ): AppDetailsModel {
            val app = AppDetailsModel()
            if (context == null || context.isFinishing) return app
            try {
                val pm = context.packageManager
                val packageName = info.packageName
                pm.getLaunchIntentForPackage(packageName)
                val pkgInfo = pm.getPackageInfo(packageName, 0)
                app.appName = info.loadLabel(pm).toString()
                app.shortcutLabel = packageName
                app.iconName = pkgInfo.versionName
                app.colorIndex = pkgInfo.versionCode
                app.iconUri = ShortcutTypes.typeToName(shortcut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return app
        }
        /**
         * Maps three internal shortcut labels to this app's own screens and returns null for any
         * other label, a blank one or a null app. Only the wallpaper screen gets an ENTRY_POINT
         * extra, marking it as opened from settings.
         */
        @JvmStatic
        fun getSettingsIntent(activity: Activity?, app: AppDetailsModel?): Intent? {
            try {
                if (!isBlank(app?.shortcutLabel)) {
                    if (TextUtils.equals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.Settings"
                        )
                    ) {
                        return Intent(activity, SecondarySplashActivity::class.java)
                    }
                    if (TextUtils.equals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.Wallpaper.Settings"
                        )
                    ) {
                        return Intent(activity, ChooseWallpaperActivity::class.java)
                            .putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SETTINGS)

                    }
                    if (TextUtils.equals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.HiddenApps.Settings"
                        )
                    ) {
                        return Intent(activity, ListHiddenAppsActivity::class.java)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * A blank iconUri loads the installed app icon for shortcutLabel. Otherwise the name goes
         * through ShortcutTypes.nameToType: type 20 loads the model's packageName string through
         * Glide with centerCrop, and other non-zero types use the ordinal lookup below. A null
         * imageView, a missing package or a null app throws and is caught, which leaves the view
         * as it was.
         */
        @JvmStatic
        fun loadAppIcon(activity: Activity?, app: AppDetailsModel?, imageView: ImageView?) {
            if (activity == null || activity.isFinishing) return
            try {
                if (isBlank(app?.iconUri)) {
                    val icon = activity.packageManager.getPackageInfo(
                        app?.shortcutLabel!!,
                        0
                    ).applicationInfo!!.loadIcon(activity.packageManager)
                    Glide.with(activity).load(icon)
                        .into(imageView!!)
                } else {
                    // nameToType may throw for a name it does not know. Such a name is treated as
                    // type 0, which leaves iconDrawable null and hands null to Glide.
                    val iconType = try {
                        ShortcutTypes.nameToType(app?.iconUri!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    var iconDrawable: Drawable? = null
                    if (iconType != 0 && iconType != 20) {
                        // Types whose mapped ordinal is 1 show the app's own logo. All other types
                        // but ads entries show the icon of the package in shortcutLabel.
                        iconDrawable = when (ShortcutOrdinalMap.ordinalMap[EnumOrdinals.ordinal(iconType)]) {
                            1 -> activity.resources.getDrawable(R.drawable.app_logo)
                            else -> activity.packageManager.getPackageInfo(
                                app?.shortcutLabel!!,
                                0
                            ).applicationInfo!!.loadIcon(activity.packageManager)
                        }
                    }
                    if (iconType == 20) {
                        val path = app?.packageName
                        Glide.with(activity).load(path).centerCrop()
                            .into(imageView!!)
                    } else {
                        Glide.with(activity).load(iconDrawable)
                            .into(imageView!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Builds a single badge with count 1 from a status bar notification, so
         * groupNotificationsByApp can total them per package. iconUri is copied from the matching
         * entry in cachedItems and otherwise stays empty, so loadAppIcon falls back to the
         * installed icon.
         */
        @JvmStatic
        fun createNotificationModel(
            statusBarNotification: StatusBarNotification?
        ): AppBadgeInfo {
            val appBadges = AppBadgeInfo()
            // A null notification returns a badge with no appModel, and groupNotificationsByApp
            // skips it.
            if (statusBarNotification == null) return appBadges
            try {
                val pm = MyApp.instance?.applicationContext?.packageManager
                val packageName = statusBarNotification.packageName
                val info = pm?.getApplicationInfo(packageName, 0)
                pm?.getLaunchIntentForPackage(packageName)
                val pkgInfo = pm?.getPackageInfo(packageName, 0)
                val app = AppDetailsModel()
                app.shortcutLabel = packageName
                app.iconUri = ""
                // cachedItems is scanned in order, and the first entry whose shortcutLabel equals
                // the package supplies iconUri.
                if (AppConfig.cachedItems != null && AppConfig.cachedItems!!.size > 0) {
                    for (i in 0 until AppConfig.cachedItems!!.size) {
                        val cachedApp = AppConfig.cachedItems!![i]
                        if (TextUtils.equals(cachedApp.shortcutLabel, packageName)) {
                            app.iconUri = cachedApp.iconUri
                            break
                        }
                    }
                }
                app.appName = info?.loadLabel(pm!!).toString()
                app.shortcutLabel = packageName
                app.iconName = pkgInfo?.versionName
                // A null package manager or a failed lookup throws here or above and is caught
                // before appModel is set, so the badge comes back without appModel and is left out
                // of grouping.
                app.colorIndex = pkgInfo?.versionCode!!
                val title =
                    statusBarNotification.notification.extras.getCharSequence("android.title")
                val text =
                    statusBarNotification.notification.extras.getCharSequence("android.text")
                statusBarNotification.notification.extras.getString("android.NOTIFICATION_ID")
                appBadges.appModel = app
                appBadges.notification = statusBarNotification
                if (title != null) {
                    appBadges.title = title.toString()
                }
                if (text != null) {
                    appBadges.text = text.toString()
                }
                val notificationTime = statusBarNotification.postTime
                // hh:mm a is a 12-hour clock with a day-half marker in the default locale; in an
                // English locale a post time of 14:05 gives "02:05 PM". groupNotificationsByApp
                // copies this string, not the timestamp.
                val sdf = SimpleDateFormat("hh:mm a")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = notificationTime
                appBadges.time = sdf.format(calendar.time)
                appBadges.count = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return appBadges
        }

        /**
         * Returns a fixed vector drawable from the app's resources, or null when loading it
         * throws.
         */
        @JvmStatic
        fun getFallbackIcon(activity: Activity): Drawable? {
            return try {
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_baseline_airplanemode_active_24
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }

    }
}
