package app.launcher.util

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
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaltefen.ios16.launcher.MyApp
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager
import com.jaltefen.ios16.launcher.model.AppDetailsModel
import com.jaltefen.ios16.launcher.model.AppWallpaperDetails
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity
import com.jaltefen.ios16.launcher.ui.activity.FakeLauncherActivity
import com.jaltefen.ios16.launcher.ui.activity.ListHiddenAppsActivity
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity
import app.ads.AdManager2
import app.ads.AdState
import app.assets.AssetLoaderFactory
import app.badge.AppBadgeInfo
import app.common.DpUtils
import app.compat.DrawableUtils
import app.coroutines.TaskContinuation
import app.dialog.DialogHolder
import app.dispatch.ErrorMarker
import app.enums.EnumOrdinals
import app.executor.ProfileSource
import app.glide.UriLoaderFactory
import app.glide.bitmap.BitmapDecoderAdapter
import app.glide.bitmap.BitmapDownsampler
import app.glide.bitmap.BitmapStreamEncoder
import app.glide.bitmap.DefaultHeaderParser
import app.glide.bitmap.DownsamplerDecoder
import app.glide.bitmap.ExifHeaderParser
import app.glide.bitmap.GifFrameBitmapDecoder
import app.glide.bitmap.ImageDecoderBitmapDecoder
import app.glide.bitmap.PassthroughDecoder
import app.glide.bitmap.VideoFrameDecoder
import app.glide.drawable.AnimatedImageDecoder
import app.glide.drawable.UriDrawableDecoder
import app.glide.gif.AnimatedGif
import app.glide.gif.GifBufferDecoder
import app.glide.gif.GifStreamDecoder
import app.glide.gifdecoder.FrameDecoder
import app.glide.load.DataDecoder
import app.glide.model.AdControllerProvider
import app.glide.model.ContentLoaderFactory
import app.glide.model.FileLoaderFactory
import app.glide.model.RemoteUrl
import app.glide.model.ResourceLoaderFactory
import app.glide.model.ResourceUriLoaderFactory
import app.glide.model.StreamLoaderFactory
import app.glide.transcode.BitmapToBytesTranscoder
import app.launcher.AdConstants
import app.launcher.AppConfig
import app.launcher.BlurredBackgroundTarget
import app.launcher.DeviceBrand
import app.launcher.EntryPoint
import app.launcher.LayoutBackgroundTarget
import app.launcher.ShortcutOrdinalMap
import app.media.MediaLoaderFactory
import app.mediastore.MediaStoreLoaderFactory
import app.notify.NotificationApi24
import app.profile.ProfileInstallerWriter
import app.profile.ProfileResultCallback
import app.strings.StringUtils
import app.text.TextDirectionParams
import app.touch.TouchHelper
import app.transcode.ProfileTranscoder
import app.webkit.ApiFeature
import app.webkit.FeatureDefinition
import app.widget.ActionModeCallbackWrapper
import app.widget.DigitFormatApi
import app.widget.TextViewApi
import app.widget.TextViewApi23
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

abstract class AppUtils : androidx.core.view.m1_2 {
    override fun a(view: View?) {
    }

    override fun b() {
    }

    companion object {
        var initialized = false
        /**
         * These flags and the cached reflection objects below serve flushThemedResourceCache. Once
         * a flag is true, its lookup is never repeated.
         */
        var fieldLookupDone = false
        var classLookupDone = false
        var fallbackFlag = false
        var themedResourceCacheClass: Class<*>? = null
        var unthemedEntriesField: Field? = null
        var themedEntriesField: Field? = null
        var fallbackField: Field? = null
        val emptyHandler = androidx.appcompat.app.y0_2(3)
        val emptyHandlerAlt = androidx.appcompat.app.y0_2(4)
        val noneState = StreamLoaderFactory("NONE", 5)
        val pendingState = StreamLoaderFactory("PENDING", 5)
        val loaderKeyFactory = androidx.work.o_2(3)
        val loaderKeyFactoryAlt = androidx.work.o_2(4)
        /**
         * An unknown package leaves the empty string as the result.
         */
        fun getAppVersionName(activity: Activity):String{
            var version = ""
            try {
                val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                version = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return version
        }
        /**
         * No stored list gives the empty default, for which Gson returns null, so the caller
         * receives an empty list.
         */
        fun getHiddenApps(mCon: Activity?): ArrayList<AppDetailsModel> {
            val listdata = Gson().fromJson<ArrayList<AppDetailsModel>?>(
                PreferenceManager.getDefaultSharedPreferences(mCon)
                    .getString("HIDDEN_APPS_LIST", ""),
                object : TypeToken<ArrayList<AppDetailsModel>>() {}.type
            ) as ArrayList<AppDetailsModel>?
            return listdata ?: ArrayList()
        }

        /**
         * Returns null when the package has no launch activity, and also when packageName or
         * MyApp.INSTANCE is null, since the exception is caught.
         */
        fun getLaunchIntent(packageName: String?): Intent? {
            var intent: Intent? = null
            try {
                intent =
                  MyApp.INSTANCE!!.applicationContext.packageManager.getLaunchIntentForPackage(packageName!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return intent
        }

        /**
         * Returns the full wallpaper resource for the stored position. The position is not
         * range-checked, so a value outside the list throws IndexOutOfBoundsException. With the
         * two wallpapers here, only 0 and 1 are valid.
         */
        fun getSelectedWallpaperDrawable(mCon: Activity?): Int {
            val list = getWallpaperList()
            val preferences = mCon!!.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
            preferences.edit()
            val pos = preferences.getInt("APP_WALLPAPER_POS", 0)
            return list[pos].drawable
        }

        /**
         * Same lookup and range rule as getSelectedWallpaperDrawable, but this returns the
         * thumbnail.
         */
        fun getSelectedWallpaperThumb(mCon: Activity?): Int {
            val list = getWallpaperList()
            val preferences = mCon!!.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
            preferences.edit()
            val pos = preferences.getInt("APP_WALLPAPER_POS", 0)
            return list[pos].thumb
        }

        /**
         * Maps a shortcut number to the first activity that would handle it and returns that
         * activity's details. Returns null when the activity is null or finishing, when nothing
         * matches, or when anything throws.
         */
        fun resolveSpecialAppModel(mCon: Activity?, shortcut: Int): AppDetailsModel? {
            if (mCon == null || mCon.isFinishing) return null
            return try {
                // Shortcut 0 maps to no intent. Any other value n is looked up at index n - 1 of
                // ordinalMap. Example: shortcut 3 reads ordinalMap[2].
                val intentType = when (shortcut) {
                    0 -> -1
                    else -> ShortcutOrdinalMap.ordinalMap[shortcut.minus(1)]
                }
                val intent = when (intentType) {
                    2 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
                    3 -> Intent(Intent.ACTION_DIAL).addCategory(Intent.CATEGORY_DEFAULT)
                    4 -> Intent(Intent.ACTION_VIEW).apply {
                        data = "https://play.google.com/store/apps/details?id=${mCon.packageName}".toUri()
                    }
                    5 -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    6 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR)
                    7 -> Intent(Intent.ACTION_MAIN).addCategory(
                        Intent.CATEGORY_APP_GALLERY
                    )
                    8 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
                    9 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING)
                    10 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MAPS)
                    // The brand-specific cases ask for the launch intent of a fixed package. On
                    // other brands, or when that package is not installed, the result is null;
                    // only the calculator case has a generic fallback.
                    11 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.miui.weather2")
                        }
                        DeviceBrand.samsungBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.sec.android.daemonapp")
                        }
                        DeviceBrand.onePlusBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("net.oneplus.weather")
                        }
                        else -> null
                    }
                    12 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.miui.notes")
                        }
                        DeviceBrand.samsungBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.samsung.android.app.notes")
                        }
                        DeviceBrand.onePlusBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.oneplus.note")
                        }
                        else -> null
                    }
                    13 -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC)
                    14 -> when (DeviceBrand.deviceManufacturer) {
                        DeviceBrand.xiaomiBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.miui.calculator")
                        }
                        DeviceBrand.samsungBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.sec.android.app.popupcalculator")
                        }
                        DeviceBrand.onePlusBrand -> {
                            mCon.packageManager.getLaunchIntentForPackage("com.oneplus.calculator")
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
                            mCon.packageManager.getLaunchIntentForPackage("com.xiaomi.scanner")
                        }
                        else -> null
                    }
                    else -> null
                }
                if (intent != null) {
                    // Only the first resolving activity is used, so with several handlers the
                    // choice follows the order PackageManager returns.
                    val mList = mCon.packageManager.queryIntentActivities(intent, 0)
                    if (mList.size > 0) {
                        val info = mList[0].activityInfo
                        buildAppDetails(mCon, info, shortcut)
                    } else null
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Builds the text measurement parameters of a TextView. From API 28 the platform values
         * are taken directly; below that they are rebuilt from the paint, break strategy,
         * hyphenation and text direction.
         */
        fun getTextDirectionParams(textView: TextView): TextDirectionParams {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = TextViewApi28.getTextMetricsParams(textView)
                return TextDirectionParams(params)
            }
            val textDir: TextDirectionHeuristic
            // A copy of the paint, so later changes to the view's paint do not alter these
            // parameters.
            val textPaint = TextPaint(textView.paint)
            val breakStrategy: Int
            val hyphenationFrequency: Int
            // The break strategy and hyphenation settings exist only from API 23. Below that, the
            // simple strategy and no hyphenation are used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                breakStrategy = TextViewApi23.getBreakStrategy(textView)
                hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView)
            } else {
                breakStrategy =
                    Layout.BREAK_STRATEGY_SIMPLE
                hyphenationFrequency =
                    Layout.HYPHENATION_FREQUENCY_NONE
            }
            textDir =
                if (textView.transformationMethod is PasswordTransformationMethod) {
                    TextDirectionHeuristics.LTR
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                        // Phone numbers follow the direction of the locale's digits.
                        val digits: String =
                            TextViewApi28.getDigitStrings(
                                DigitFormatApi.getInstance(TextViewApi.getTextLocale(textView))
                            )[0]
                        val directionality =
                            Character.getDirectionality(digits.codePointAt(0))
                        if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                            TextDirectionHeuristics.RTL
                        } else {
                            TextDirectionHeuristics.LTR
                        }
                    } else {
                        // The layout direction only decides the fallback for a text direction not
                        // listed below. An RTL layout gives FIRSTSTRONG_RTL, any other gives
                        // FIRSTSTRONG_LTR.
                        val defaultIsRtl = TextViewApi.getLayoutDirection(textView) == View.LAYOUT_DIRECTION_RTL
                        when (TextViewApi.getTextDirection(textView)) {
                            View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                            View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                            View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                            View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                            else -> if (defaultIsRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                        }
                    }
                }
            return TextDirectionParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
        }

        /**
         * Replaces AppConfig.categoryList with a new list on every call, so lists returned earlier
         * are no longer the shared one. The third argument is the item's position, matching
         * APP_WALLPAPER_POS.
         */
        fun getWallpaperList(): ArrayList<AppWallpaperDetails> {
            AppConfig.categoryList = arrayListOf()
            AppConfig.categoryList.add(
                AppWallpaperDetails(
                    R.drawable.wallpaper1,
                    R.drawable.wallpaper1, 0
                )
            )
            AppConfig.categoryList.add(
                AppWallpaperDetails(
                    R.drawable.wallpaper2,
                    R.drawable.wallpaper2, 1
                )
            )

            return AppConfig.categoryList
        }

        fun sendFeedbackEmail(activity: FragmentActivity) {
            try {
                // ACTION_SENDTO with a bare mailto: URI offers only email apps. A missing handler
                // is logged and ignored.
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
        fun checkPremiumExpiry(activity: Activity) {
            try {
                val preferences = activity.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                val currentTime = System.currentTimeMillis()
                val lastWonTime = preferences.getLong("LAST_PREMIUM_WON_TIME", 0L)
                // SPIN_PREMIUM_VALID_TIME is treated as seconds and LAST_PREMIUM_WON_TIME as
                // milliseconds, hence the factor of 1000. Example: a stored 86400 gives 86,400,000
                // ms, so the premium ends one day after the win.
                val validTime = preferences.getLong("SPIN_PREMIUM_VALID_TIME", 0L) * 1000
                val isPremium = preferences.getBoolean("IS_PREMIUM_USER", false)
                // A zero won time means no timed premium is recorded, so a premium flag set
                // without a won time is left as it is.
                if (isPremium && lastWonTime != 0L) {
                    val elapsed = currentTime - lastWonTime
                    // A zero or negative elapsed time, as when the clock is set back or the won
                    // time lies in the future, also ends the premium. So does a zero valid time.
                    if (elapsed <= 0L || elapsed > validTime) {
                        // Each key is committed on its own and synchronously. The flag is cleared
                        // first, so even if a later commit fails the user is no longer premium.
                        editor.putBoolean("IS_PREMIUM_USER", false)
                        editor.commit()
                        editor.putLong("LAST_PREMIUM_WON_TIME", 0L)
                        editor.commit()
                        editor.putLong("SPIN_PREMIUM_VALID_TIME", 0L)
                        editor.commit()
                    }
                }
                // AdState is refreshed from storage on every call, including when nothing has
                // expired.
                AdState.isPremiumUser = preferences.getBoolean("IS_PREMIUM_USER", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * True when any of three grants is missing: writing system settings, which is only checked
         * from API 23, notification listener access, or permission to post notifications.
         */
        fun needsPermissionSetup(m: Activity): Boolean {
            return ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) !Settings.System.canWrite(
                m
            ) else false)
                    || !isNotificationListenerEnabled(m))
                    || !isPostNotificationGranted(m)
        }

        /**
         * Below API 23 permissions are granted at install time, so this returns true.
         */
        fun isPostNotificationGranted(mCon: Activity?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val res: Int =
                    com.google.android.gms.internal.ads.f_2.a(mCon!!)
                res == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        }

        /**
         * Matches when pkgName occurs anywhere in the enabled_notification_listeners setting. A
         * null setting means no listener is enabled.
         */
        fun isNotificationListenerEnabled(m: Activity): Boolean {
            val pkgName = m.packageName
            val flat: String? = Settings.Secure.getString(
                m.contentResolver,
                "enabled_notification_listeners"
            )
            if (flat != null) {
                if (StringUtils.containsText(flat, pkgName)) {
                    return true
                }
            }
            return false
        }

        fun openPrivacyPolicy(activity: FragmentActivity) {
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, "https://policy.example/2022/09/privacy-policy.html".toUri())
                activity.startActivity(browserIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun shareApp(activity: FragmentActivity) {
            try {
                val sendIntent = Intent()
                sendIntent.action = "android.intent.action.SEND"
                sendIntent.type = "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.app_name)
                )
                // trimIndent removes the leading and trailing blank lines, so the text begins with
                // the recommendation line.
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
        fun isBlank(str: String?): Boolean {
            if (str == null || str == "") {
                return true
            }
            // Trimming drops every character up to U+0020, control characters included, so "\t
            // null \n" counts as blank.
            if (str.trim { it <= ' ' } == "null") {
                return true
            }
            return str.trim { it <= ' ' }.isEmpty()
        }

        /**
         * True when any feature with this name is supported by the framework or by WebView. An
         * unknown name throws RuntimeException instead of returning false.
         */
        fun hasFeature(featureName: String): Boolean {
            val features: Collection<FeatureDefinition?> = Collections.unmodifiableSet(ApiFeature.ALL_FEATURES)
            val matched: MutableSet<FeatureDefinition?> = HashSet<FeatureDefinition?>()
            for (feature: FeatureDefinition? in features) {
                if ((feature as ApiFeature).featureName.equals(featureName)) {
                    matched.add(feature)
                }
            }
            if (matched.isEmpty()) {
                throw RuntimeException("Unknown feature " + featureName)
            }
            for (feature: FeatureDefinition? in matched) {
                val apiFeature = feature as ApiFeature
                if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        /**
         * Before API 24 this reports true without asking the system.
         */
        fun areNotificationsEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return NotificationApi24.areNotificationsEnabled(context)
            }
            return true
        }
        /**
         * Collapses the notifications in shortcutList into one badge per package and stores the
         * badges in favoriteApps. The LinkedHashMap keeps packages in the order their first
         * notification appears.
         */
        fun groupNotificationsByApp() {
            try {
                if (AppConfig.shortcutList != null && AppConfig.shortcutList!!.size > 0) {
                    val packageNameMap = LinkedHashMap<String?, Any?>()
                    for (i in AppConfig.shortcutList!!.indices) {
                        val d = AppConfig.shortcutList!![i] as AppBadgeInfo
                        val packageName = d.appModel?.shortcutLabel
                        // Entries with a blank package name are dropped.
                        if (!isBlank(packageName)) {
                            if (packageNameMap.containsKey(packageName)) {
                                (packageNameMap[packageName] as ArrayList<AppBadgeInfo>?)?.add(d)
                                val notificationsList =
                                    (packageNameMap[packageName] as ArrayList<AppBadgeInfo>?)!!
                                packageNameMap[packageName] = notificationsList
                            } else {
                                val notificationsList = ArrayList<AppBadgeInfo>()
                                notificationsList.add(d)
                                packageNameMap[packageName] = notificationsList
                            }
                        }
                    }

                    // favoriteApps is rebuilt from scratch, but only when shortcutList has
                    // entries; otherwise it keeps its old contents.
                    AppConfig.favoriteApps.clear()
                    for ((_, value) in packageNameMap) {
                        val notificationsList =
                            value as ArrayList<AppBadgeInfo>?
                        if (notificationsList != null && notificationsList.size > 0) {
                            // The first badge of each package stands for the group: count becomes
                            // the group size and time the time of the last one. Example:
                            // notifications at 09:00, 09:05 and 09:10 give one badge with count 3
                            // and time 09:10. The first AppBadgeInfo in shortcutList itself is
                            // changed.
                            val count = notificationsList.size
                            val appBadges1 = notificationsList[0]
                            val appBadges2 = notificationsList[count - 1]
                            appBadges1.count = count
                            appBadges1.time = appBadges2.time
                            AppConfig.favoriteApps.add(appBadges1)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The ad counter rises before back is handled, so it counts even when onBackPressed
         * throws.
         */
        fun goBackSafely(activity: AppCompatActivity) {
            try {
                AdManager2.incrementAdCounter()
                activity.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Falls back to the market: scheme only when no activity handles the https link. If that
         * also fails, ActivityNotFoundException reaches the caller.
         */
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
         * Relaunches the app in a fresh task and then ends the process. With clearData, every key
         * in SHARED_PREF is removed first.
         */
        fun restartApp(clearData: Boolean, mCon: Activity?) {
            try {
                if (mCon == null) {
                    return
                }
                // shortcutList must not be null here. A null list throws, and the catch skips the
                // whole restart.
                AppConfig.shortcutList!!.clear()
                if (clearData) {
                    AppConfig.hiddenAppsEnabledFlag = false
                    val preferences =
                        mCon.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.clear().commit()
                }
                if (mCon !is AllSettingsActivity) {
                    if (AllSettingsActivity.instance != null)
                        AllSettingsActivity.instance?.finish()
                }
                val mStartActivity = mCon.packageManager.getLaunchIntentForPackage(mCon.packageName)
                // CLEAR_TASK together with NEW_TASK removes the task's existing activities before
                // the launch activity starts.
                mStartActivity!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mCon.startActivity(mStartActivity)
                mCon.finishAffinity()
                // exitProcess does not return, so the process ends right after the start request
                // and the catch below never sees it.
                exitProcess(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Removes one occurrence of item and returns null, not an empty list, once the list
         * becomes empty. A null list stays null. Callers must keep the returned value.
         */
        fun <T> removeFromList(item: Any?, list: ArrayList<T>?): ArrayList<T>? {
            var mutableList = list
            if (mutableList != null) {
                mutableList.remove(item)
                if (mutableList.isEmpty()) mutableList = null
            }
            return mutableList
        }

        /**
         * From API 29 this asks for the home role through RoleManager, with result code 9999.
         * Below that it enables FakeLauncherActivity and opens a settings or HOME screen. Only on
         * the generic path is the component set back to its default state afterwards.
         */
        fun setAsDefaultLauncher(activity: Activity) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                    if (com.google.android.gms.internal.ads.a_2.v(roleManager)) {
                        val roleRequestIntent = com.google.android.gms.internal.ads.a_2.d(roleManager)
                        activity.startActivityForResult(roleRequestIntent, 9999)
                    }
                } else {
                    val pkgManager = activity.packageManager
                    val compName = ComponentName(activity, FakeLauncherActivity::class.java)
                    pkgManager.setComponentEnabledSetting(
                        compName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    // For the brand matched here, the preferred-apps settings screen opens only
                    // when it resolves, and FakeLauncherActivity stays enabled.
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
                            val i = Intent(Intent.ACTION_MAIN)
                            i.addCategory(Intent.CATEGORY_HOME)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(i)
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
         * The built-in configuration is used only while configJson is empty; a non-empty one is
         * kept. Either way, the ad lists are rebuilt from it.
         */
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
         * Runs only while ads and app-open ads are both enabled. A pending app-open selects the
         * test ids; otherwise a shown splash selects the live ids. If neither holds, the ids stay
         * as they were, but the splash ad is still requested.
         */
        fun showAppOpenAd(activity: Activity, appSplashType: Int) {
            try {
                if (AdState.isAdsEnabled && AdState.isAppOpenEnabled) {
                    if (AdState.appOpenPending) {
                        setAdMobAppId(activity, AppConfig.testAppId)
                        val adHelper = AdControllerProvider.getController(activity)
                        adHelper?.setAdUnitIds(
                            AppConfig.testAdUnitId,
                            AppConfig.testBannerAdId,
                            AppConfig.testNativeAdId,
                            AppConfig.testInterstitialAdId,
                            AppConfig.testAppOpenAdId
                        )
                        // One AppOpenManager is created and reused; each branch only updates its
                        // ad unit id.
                        if (AppOpenManager.instance == null) {
                            AppOpenManager.instance = AppOpenManager(MyApp.INSTANCE)
                        }
                        AppOpenManager.instance!!.adUnitId = AppConfig.testInterstitialAdId
                    } else if (AdState.splashShown) {
                        setAdMobAppId(activity, AppConfig.adUnitId)
                        val adHelper = AdControllerProvider.getController(activity)
                        adHelper?.setAdUnitIds(
                            AppConfig.bannerAdId,
                            AppConfig.interstitialAdId,
                            AppConfig.nativeAdId,
                            AppConfig.appOpenAdId,
                            AppConfig.rewardVideoAdId
                        )
                        if (AppOpenManager.instance == null) {
                            AppOpenManager.instance = AppOpenManager(MyApp.INSTANCE)
                        }
                        AppOpenManager.instance!!.adUnitId = AppConfig.appOpenAdId
                    }
                    AdManager2.showSplashAd(activity, appSplashType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Loads the selected wallpaper into the layout background, as a bitmap or as a drawable.
        fun setWallpaperBackground(activity: Activity?, layout: RelativeLayout?, isBlurred: Boolean, isHomeScreen: Boolean) {
            if (activity == null) return
            try {
                val applicationContext = MyApp.INSTANCE!!.applicationContext
                if (isBlurred) {
                    val requestManager = com.bumptech.glide.b_2.c(applicationContext).c(applicationContext)
                    val requestBuilder = com.bumptech.glide.p_2(
                        requestManager.c,
                        requestManager,
                        Bitmap::class.java,
                        requestManager.d
                    ).s(com.bumptech.glide.r_2.p).x(getSelectedWallpaperDrawable(activity))
                    requestBuilder.w(BlurredBackgroundTarget(isHomeScreen, applicationContext, layout), requestBuilder)
                } else {
                    val requestManager = com.bumptech.glide.b_2.c(applicationContext).c(applicationContext)
                    val thumb = getSelectedWallpaperThumb(activity)
                    val requestBuilder = com.bumptech.glide.p_2(
                        requestManager.c,
                        requestManager,
                        Drawable::class.java,
                        requestManager.d
                    ).x(thumb)
                    requestBuilder.w(LayoutBackgroundTarget(layout), requestBuilder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Places the first baseline firstBaselineToTopHeight pixels below the top edge; negative
         * values throw. Below API 28 this is done by changing paddingTop.
         */
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            checkNonNegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TextViewApi28.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight)
            } else {
                val fontMetrics = view.paint.fontMetricsInt
                // top and ascent are negative offsets above the baseline. includeFontPadding
                // decides which of the two the view uses for its first line.
                val fontMetricsTop: Int =
                    if (TextViewBaseline.getIncludeFontPadding(view)) {
                        fontMetrics.top
                    } else {
                        fontMetrics.ascent
                    }
                // paddingTop changes only when the requested height exceeds the font's own extent
                // above the baseline. Example: with top = -20, a height of 32 gives paddingTop 32
                // + (-20) = 12, while a height of 18 leaves the padding unchanged.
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
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            // Unlike the top variant this always works through paddingBottom, on every API level.
            checkNonNegative(lastBaselineToBottomHeight)

            val fontMetrics = view.paint.fontMetricsInt
            // bottom and descent are positive offsets below the baseline, hence the subtraction.
            // Example: descent 6 and a height of 24 give paddingBottom 18; a height of 6 or less
            // changes nothing.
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

        fun setTextAppearanceCompat(view: TextView, @StyleRes resId: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                view.setTextAppearance(resId)
            } else {
                view.setTextAppearance(view.context, resId)
            }
        }

        /**
         * Same fallback as openPlayStore, but any exception triggers it. A second failure is not
         * caught.
         */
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
         * Skipped for a null or finishing activity. apply() writes asynchronously, so a read right
         * after this call in another process may still see the old list.
         */
        fun saveCategoryApps(mCon: Activity?, listdata: ArrayList<AppDetailsModel>?) {
            if (mCon == null || mCon.isFinishing) return
            val type: Type = object : TypeToken<ArrayList<AppDetailsModel>>() {}.type
            val gson = GsonBuilder().create()
            val json = gson.toJson(listdata, type)
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mCon)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("SAVED_CATEGORY_APPS_LIST", json)
            editor.apply()
        }

        /**
         * Creates the list when it is null and adds item only if it is not already present, so
         * repeated adds keep a single copy. The unchecked cast means an item of the wrong type
         * only fails when it is read back.
         */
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
         * Stored under the key getHiddenApps reads. A null list is saved as the JSON text "null",
         * which reads back as an empty list. Unlike saveCategoryApps, there is no check for a
         * finishing activity.
         */
        fun saveHiddenApps(mCon: Activity?, listdata: ArrayList<AppDetailsModel>?) {
            val type: Type = object : TypeToken<ArrayList<AppDetailsModel>>() {}.type
            val gson = GsonBuilder().create()
            val json = gson.toJson(listdata, type)
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mCon)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("HIDDEN_APPS_LIST", json)
            editor.apply()
        }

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

        /**
         * ErrorMarker values use their own toString. Other values get "@" and their identity hash
         * in hex, as in "Task@1b6d3586". If toString throws, the class name is used instead.
         */
        fun safeToString(value: TaskContinuation): String {
            if (value is ErrorMarker) {
                return value.toString()
            }
            return runCatching { "${value.toString()}@${identityHashHex(value)}" }
                .getOrElse {
                    "${value.javaClass.name}@${identityHashHex(value)}"
                }
        }

        fun identityHashHex(value: Any): String {
            return Integer.toHexString(System.identityHashCode(value))
        }

        /**
         * The first call clears IS_NOTIFICATION_PERMISSION_ASKED. The result is false only when
         * isPermissionGiven is true and listener access is still off; that call also opens the
         * listener settings with request code 2001. With isPermissionGiven false the result is
         * always true.
         */
        fun requestNotificationAccess(isPermissionGiven: Boolean, activity: FragmentActivity): Boolean {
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
            if (isPermissionGiven) {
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
         * From API 26 a wrapped callback is unwrapped to the one passed to wrapActionModeCallback;
         * any other callback is returned unchanged.
         */
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                callback.wrappedCallback
            } else {
                callback
            }
        }

        /**
         * Returns whether the app may write system settings right now. When it may not and
         * hasPermission is true, the settings page for this package also opens with request code
         * 9001. The returned value does not reflect the outcome of that request.
         */
        fun requestWriteSettings(hasPermission: Boolean, activity: FragmentActivity): Boolean {
            val permissionStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.System.canWrite(activity)
            } else {
                true
            }
            if (!permissionStatus && hasPermission) {
                try {
                    val myIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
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
         * The wrapper is applied only on API 26 and 27, never to a callback that is already
         * wrapped, and never to null.
         */
        fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT in 26..27 && callback !is ActionModeCallbackWrapper && callback != null) {
                ActionModeCallbackWrapper(callback, textView)
            } else {
                callback
            }
        }

        fun checkArgument(isTrue: Boolean, errorMessage: String) {
            if (!isTrue) throw IllegalArgumentException(errorMessage)
        }

        /**
         * Installs the bundled baseline profile into the current profile file and reports every
         * outcome through callback. Unless force is set, nothing happens when the marker file
         * holds the same lastUpdateTime as the installed package, so the install runs at most once
         * per app update. Failures are reported and absorbed; only the aot checks throw.
         */
        fun installBaselineProfile(context: Context, profileSource: ProfileSource, callback: ProfileResultCallback, force: Boolean) {
            val appContext = context.applicationContext
            val packageName = appContext.packageName
            val applicationInfo = appContext.applicationInfo
            val assets = appContext.assets
            val apkName = File(applicationInfo.sourceDir).name
            val packageManager = context.packageManager
            // Without package info there is no lastUpdateTime to compare or record, so the run
            // stops here, reported with the same code the I/O failures below use.
            val packageInfo: PackageInfo = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (ex: PackageManager.NameNotFoundException) {
                callback.onResult(7, ex)
                return
            }
            val filesDir = context.filesDir
            // The marker holds one long written with writeLong, so it is read back with readLong.
            // An unreadable or short file counts as absent and the install goes ahead. Example: a
            // stored 1700000000000 equal to lastUpdateTime reports 2 and returns.
            if (!force) {
                val lastUpdatedFile = File(
                    filesDir,
                    "profileinstaller_profileWrittenFor_lastUpdateTime.dat"
                )
                if (lastUpdatedFile.exists()) {
                    val lastUpdatedTime: Long? = try {
                        DataInputStream(FileInputStream(lastUpdatedFile)).use { inputStream ->
                            inputStream.readLong()
                        }
                    } catch (e: IOException) {
                        null
                    }
                    if (lastUpdatedTime != null && lastUpdatedTime == packageInfo.lastUpdateTime) {
                        callback.onResult(2, null)
                        return
                    }
                }
            }
            val sdkInt = Build.VERSION.SDK_INT
            // The current profile for this package sits in the profile directory of user 0. It is
            // only written when canWrite() is true for curProfileFile.
            val currentDeviceProfileDir = File("/data/misc/profiles/cur/0", packageName)
            val curProfileFile = File(currentDeviceProfileDir, "primary.prof")
            val profileInstallerWriter = ProfileInstallerWriter(
                assets,
                profileSource,
                callback,
                apkName,
                curProfileFile
            )
            val desiredVersion = profileInstallerWriter.desiredVersion
            val supportsAot: Boolean
            // A null desiredVersion ends the install: it is reported together with sdkInt, and no
            // asset is read and no file is written.
            if (desiredVersion != null) {
                // An unwritable profile file also ends the install before any asset is opened.
                if (curProfileFile.canWrite()) {
                    profileInstallerWriter.deviceSupportsAot = true
                    supportsAot = true
                } else {
                    profileInstallerWriter.result(4, null)
                    supportsAot = false
                }
            } else {
                profileInstallerWriter.result(3, sdkInt)
                supportsAot = false
            }
            if (supportsAot) {
                if (!profileInstallerWriter.deviceSupportsAot) {
                    throw IllegalStateException(
                        "This device doesn't support aot. Did you call " +
                                "deviceSupportsAotProfile()?"
                    )
                }
                val profileData = ProfileTranscoder.MAGIC_PROF
                if (desiredVersion != null) {
                    try {
                        // The asset starts with a 4-byte magic that must equal MAGIC_PROF,
                        // followed by a 4-byte version passed to readProfile. Both come from the
                        // same stream in this order, so the body read starts at byte 8. A missing
                        // asset, an I/O error and a bad magic are each reported and leave profile
                        // null.
                        assets.openFd("dexopt/baseline.prof").use { assetFd ->
                            assetFd.createInputStream().use { baselineInputStream ->
                                val currentMagic = com.bumptech.glide.e_2.o(baselineInputStream, 4)
                                if (!profileData.contentEquals(currentMagic)) {
                                    throw IllegalStateException("Invalid magic")
                                }
                                val currentVersion = com.bumptech.glide.e_2.o(baselineInputStream, 4)
                                profileInstallerWriter.profile = ProfileTranscoder.readProfile(
                                    baselineInputStream, currentVersion, apkName
                                )
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        callback.onResult(6, e)
                    } catch (e: IOException) {
                        callback.onResult(7, e)
                    } catch (e: IllegalStateException) {
                        callback.onResult(8, e)
                    }
                    val profileInput = profileInstallerWriter.profile
                    if (profileInput != null) {
                        // Only API 24 and 25 merge the .profm metadata, which has the same layout
                        // of a 4-byte magic and a 4-byte version. If this step fails, profile
                        // still holds what baseline.prof gave, so the install continues with it.
                        when (Build.VERSION.SDK_INT) {
                            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> {
                                try {
                                    assets.openFd("dexopt/baseline.profm").use { assetFd ->
                                        assetFd.createInputStream().use { supplementaryInputStream ->
                                            val magic = com.bumptech.glide.e_2.o(supplementaryInputStream, 4)
                                            if (!ProfileTranscoder.MAGIC_PROFM.contentEquals(magic)) {
                                                throw IllegalStateException("Invalid magic")
                                            }
                                            val profMVersion =
                                                com.bumptech.glide.e_2.o(supplementaryInputStream, 4)
                                            profileInstallerWriter.profile = ProfileTranscoder.readMeta(
                                                supplementaryInputStream, profMVersion, profileInput
                                            )
                                        }
                                    }
                                } catch (e: FileNotFoundException) {
                                    callback.onResult(9, e)
                                } catch (e: IOException) {
                                    callback.onResult(7, e)
                                } catch (e: IllegalStateException) {
                                    callback.onResult(8, e)
                                }
                            }
                        }
                    }
                }
                // The transcoding results are reported through diagnostics. profile is cleared on
                // every path of this block, so the parsed profile is not kept once it has been
                // transcoded or has failed.
                val baselineInput = profileInstallerWriter.diagnostics
                val profileInput = profileInstallerWriter.profile
                if (profileInput != null && desiredVersion != null) {
                    if (!profileInstallerWriter.deviceSupportsAot) {
                        throw IllegalStateException(
                            "This device doesn't support aot. Did you call " +
                                    "deviceSupportsAotProfile()?"
                        )
                    }
                    try {
                        // The written header has to match the version the body is written for,
                        // since desiredVersion is used for both. When writeProfile returns false,
                        // transcodedProfile stays null and nothing reaches the disk.
                        ByteArrayOutputStream().use { output ->
                            // Order of these is important.
                            output.write(profileData)
                            output.write(desiredVersion)

                            if (!ProfileTranscoder.writeProfile(output, desiredVersion, profileInput)) {
                                baselineInput.onResult(5, null)
                                profileInstallerWriter.profile = null
                            } else {
                                profileInstallerWriter.transcodedProfile = output.toByteArray()
                                profileInstallerWriter.profile = null
                            }
                        }
                    } catch (e: IOException) {
                        baselineInput.onResult(7, e)
                        profileInstallerWriter.profile = null
                    } catch (e: IllegalStateException) {
                        baselineInput.onResult(8, e)
                        profileInstallerWriter.profile = null
                    }
                }
                val profileOutput = profileInstallerWriter.transcodedProfile

                var profileWritten = false
                if (profileOutput != null) {
                    if (!profileInstallerWriter.deviceSupportsAot) {
                        throw IllegalStateException(
                            "This device doesn't support aot. Did you call " +
                                    "deviceSupportsAotProfile()?"
                        )
                    }
                    try {
                        // The bytes are copied in 512-byte chunks until read returns -1. Example:
                        // a 1300-byte profile takes three writes of 512, 512 and 276 bytes.
                        // FileOutputStream truncates any existing profile before the first write.
                        ByteArrayInputStream(profileOutput).use { inputStream ->
                            FileOutputStream(profileInstallerWriter.curProfile).use { outputStream ->
                                val buffer = ByteArray(512)
                                while (true) {
                                    val length = inputStream.read(buffer)
                                    if (length <= 0) {
                                        break
                                    }
                                    outputStream.write(buffer, 0, length)
                                }
                                profileInstallerWriter.result(1, null)
                            }
                        }
                        profileWritten = true
                    } catch (e: FileNotFoundException) {
                        profileInstallerWriter.result(6, e)
                    } catch (e: IOException) {
                        profileInstallerWriter.result(7, e)
                    } finally {
                        // Both buffers are dropped whether or not the copy succeeded, so another
                        // attempt must start again from the assets.
                        profileInstallerWriter.transcodedProfile = null
                        profileInstallerWriter.profile = null
                    }
                }

                // The marker is written only after a successful copy, so an install that failed is
                // retried on the next start.
                if (profileWritten) {
                    val lastUpdatedFile = File(
                        filesDir,
                        "profileinstaller_profileWrittenFor_lastUpdateTime.dat"
                    )
                    try {
                        DataOutputStream(FileOutputStream(lastUpdatedFile)).use { outputStream ->
                            outputStream.writeLong(packageInfo.lastUpdateTime)
                        }
                    } catch (e: IOException) {
                        // There was an error writing the file. This is not critical to installing the
                        // baseline profile and the installation won't be skipped if there isn't a
                        // metadata file, so we can ignore this. If we failed to write the metadata,
                        // then next startup will attempt to install again.
                    }
                }
            }
        }

        /**
         * Zero is allowed; a negative value throws IllegalArgumentException without a message.
         */
        fun checkNonNegative(layoutValue: Int) {
            if (layoutValue < 0) throw IllegalArgumentException()
        }

        fun checkNotNull(value: Any?, errorMessage: String?) {
            if (value == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Expects min <= max. Example: clampFloat(1.5f, 0f, 1f) returns 1f. With min > max, the
         * min check wins.
         */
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
         * Same rule as clampFloat: clampInt(-3, 0, 10) returns 0.
         */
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
         * Builds the registry for this Glide instance from the decoders, encoders, loaders and
         * transcoders below. Several source and target pairs, such as Uri to InputStream, receive
         * more than one factory.
         */
        fun registerGlideComponents(
            glide: com.bumptech.glide.b_2,
            excludedModuleClazz: List<Any?>
        ): com.bumptech.glide.m_2 {
            val bitmapPool = glide.c
            val context = glide.f
            val appContext = context.applicationContext
            val glideContext = context.h
            val registry = com.bumptech.glide.m_2()
            val imageHeaderParser = DefaultHeaderParser()
            val glideComponents = registry.g
            // The parser list is shared, so it is changed under its own lock.
            synchronized(glideComponents) { glideComponents.parsers.add(imageHeaderParser) }
            val sdkInt = Build.VERSION.SDK_INT
            // ExifHeaderParser is added only from API 27.
            if (sdkInt >= Build.VERSION_CODES.O_MR1) {
                registry.k(ExifHeaderParser())
            }
            val resources = appContext.resources
            val imageHeaderParsers = registry.f()
            val arrayPool = glide.g
            val byteBufferGifDecoder = GifBufferDecoder(
                appContext, imageHeaderParsers, bitmapPool, arrayPool
            )
            val parcelFileDescriptorVideoDecoder =
                VideoFrameDecoder(
                    bitmapPool,
                    AdControllerProvider(13)
                )
            val defaultResourceDecoder =
                BitmapDownsampler(registry.f(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: DataDecoder
            val streamBitmapDecoder: DataDecoder
            // The ImageDecoder-based bitmap decoders are used only from API 28 and only when
            // glideContext.a holds the key checked here. In every other case both stream and
            // buffer decoding go through the same downsampler.
            if (sdkInt >= Build.VERSION_CODES.P
                && glideContext.a.containsKey(com.bumptech.glide.c_2::class.java)
            ) {
                streamBitmapDecoder = ImageDecoderBitmapDecoder(1)
                byteBufferBitmapDecoder = ImageDecoderBitmapDecoder(0)
            } else {
                byteBufferBitmapDecoder =
                    DownsamplerDecoder(defaultResourceDecoder, 0)
                streamBitmapDecoder =
                    BitmapDecoderAdapter(2, defaultResourceDecoder, arrayPool)
            }
            // The animated image decoders for streams and buffers are registered only from API 28.
            if (sdkInt >= Build.VERSION_CODES.P) {
                registry.d(
                    AnimatedImageDecoder(DialogHolder(23, imageHeaderParsers, arrayPool), 1),
                    InputStream::class.java,
                    Drawable::class.java,
                    "Animation"
                )
                registry.d(
                    AnimatedImageDecoder(DialogHolder(23, imageHeaderParsers, arrayPool), 0),
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    "Animation"
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(appContext)
            val byteBufferFactory = ResourceLoaderFactory(resources, 1)
            val streamFactory = ResourceUriLoaderFactory(resources, 1)
            val parcelFileDescriptorFactory = ResourceUriLoaderFactory(resources, 0)
            val fileDescriptorFactory = ResourceLoaderFactory(resources, 0)
            val transcoder = BitmapStreamEncoder(arrayPool)
            val byteArrayBitmap = BitmapToBytesTranscoder()
            val gifBytesTranscoder = AdControllerProvider(16)
            val contentResolver = appContext.contentResolver
            // The shared factory instance used for pass-through model loaders.
            val unitLoaderFactory = androidx.appcompat.widget.q_2.s

            registry.b(ByteBuffer::class.java, androidx.work.o_2(29))
            registry.b(InputStream::class.java, StreamLoaderFactory(arrayPool, 0))
            registry.d(byteBufferBitmapDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.d(streamBitmapDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")
            // Build.FINGERPRINT reads "robolectric" under Robolectric tests, so this decoder is
            // registered only on a real device or an emulator.
            if ("robolectric" != Build.FINGERPRINT) {
                registry.d(
                    DownsamplerDecoder(defaultResourceDecoder, 1),
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    "Bitmap"
                )
            }
            registry.d(parcelFileDescriptorVideoDecoder, ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.d(
                VideoFrameDecoder(bitmapPool, AdControllerProvider()),
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                "Bitmap"
            )
            registry.a(Bitmap::class.java, Bitmap::class.java, unitLoaderFactory)
            registry.d(PassthroughDecoder(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.c(Bitmap::class.java, transcoder)
            registry.d(
                BitmapDecoderAdapter(resources, byteBufferBitmapDecoder),
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.d(
                BitmapDecoderAdapter(resources, streamBitmapDecoder),
                InputStream::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.d(
                BitmapDecoderAdapter(resources, parcelFileDescriptorVideoDecoder),
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.c(BitmapDrawable::class.java, DialogHolder(21, bitmapPool, transcoder))
            registry.d(
                GifStreamDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool),
                InputStream::class.java,
                AnimatedGif::class.java,
                "Animation"
            )
            registry.d(byteBufferGifDecoder, ByteBuffer::class.java, AnimatedGif::class.java, "Animation")
            registry.c(AnimatedGif::class.java, AdControllerProvider(15))
            registry.a(FrameDecoder::class.java, FrameDecoder::class.java, unitLoaderFactory)
            registry.d(GifFrameBitmapDecoder(bitmapPool), FrameDecoder::class.java, Bitmap::class.java, "Bitmap")
            registry.d(uriDrawableDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.d(
                BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool),
                Uri::class.java,
                Bitmap::class.java,
                "legacy_append"
            )
            registry.i(com.bumptech.glide.load.data.h_2(2))
            registry.a(File::class.java, ByteBuffer::class.java, AdControllerProvider(0))
            registry.a(File::class.java, InputStream::class.java, FileLoaderFactory(1))
            registry.d(PassthroughDecoder(2), File::class.java, File::class.java, "legacy_append")
            registry.a(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(0))
            registry.a(File::class.java, File::class.java, unitLoaderFactory)
            registry.i(com.bumptech.glide.load.data.m_2(arrayPool))
            if ("robolectric" != Build.FINGERPRINT) {
                registry.i(com.bumptech.glide.load.data.h_2(1))
            }
            registry.a(Int::class.javaPrimitiveType!!, InputStream::class.java, byteBufferFactory)
            registry.a(Int::class.javaPrimitiveType!!, ParcelFileDescriptor::class.java, parcelFileDescriptorFactory)
            registry.a(Int::class.javaObjectType, InputStream::class.java, byteBufferFactory)
            registry.a(Int::class.javaObjectType, ParcelFileDescriptor::class.java, parcelFileDescriptorFactory)
            registry.a(Int::class.javaObjectType, Uri::class.java, streamFactory)
            registry.a(Int::class.javaPrimitiveType!!, AssetFileDescriptor::class.java, fileDescriptorFactory)
            registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, fileDescriptorFactory)
            registry.a(Int::class.javaPrimitiveType!!, Uri::class.java, streamFactory)
            registry.a(String::class.java, InputStream::class.java, TouchHelper(28))
            registry.a(Uri::class.java, InputStream::class.java, TouchHelper(28))
            registry.a(String::class.java, InputStream::class.java, AdControllerProvider(6))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, AdControllerProvider(5))
            registry.a(String::class.java, AssetFileDescriptor::class.java, AdControllerProvider(4))
            registry.a(Uri::class.java, InputStream::class.java, TouchHelper(appContext.assets, 26))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, AssetLoaderFactory(appContext.assets, 24))
            registry.a(Uri::class.java, InputStream::class.java, MediaLoaderFactory(appContext, 3))
            registry.a(Uri::class.java, InputStream::class.java, MediaStoreLoaderFactory(appContext))
            if (sdkInt >= Build.VERSION_CODES.Q) {
                registry.a(Uri::class.java, InputStream::class.java, UriLoaderFactory(appContext, 1))
                registry.a(Uri::class.java, ParcelFileDescriptor::class.java, UriLoaderFactory(appContext, 0))
            }
            registry.a(Uri::class.java, InputStream::class.java, ContentLoaderFactory(contentResolver, 1))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, StreamLoaderFactory(contentResolver, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContentLoaderFactory(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, AdControllerProvider(7))
            registry.a(URL::class.java, InputStream::class.java, AdControllerProvider(8))
            registry.a(Uri::class.java, File::class.java, MediaLoaderFactory(appContext, 2))
            registry.a(RemoteUrl::class.java, InputStream::class.java, StreamLoaderFactory())
            registry.a(ByteArray::class.java, ByteBuffer::class.java, androidx.work.o_2(27))
            registry.a(ByteArray::class.java, InputStream::class.java, androidx.work.o_2(28))
            registry.a(Uri::class.java, Uri::class.java, unitLoaderFactory)
            registry.a(Drawable::class.java, Drawable::class.java, unitLoaderFactory)
            registry.d(PassthroughDecoder(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            registry.j(Bitmap::class.java, BitmapDrawable::class.java, ResourceLoaderFactory(resources))
            registry.j(Bitmap::class.java, ByteArray::class.java, byteArrayBitmap)
            registry.j(
                Drawable::class.java,
                ByteArray::class.java,
                androidx.appcompat.app.d_2(
                    bitmapPool, byteArrayBitmap, gifBytesTranscoder, 18
                )
            )
            registry.j(AnimatedGif::class.java, ByteArray::class.java, gifBytesTranscoder)

            // The ByteBuffer video frame decoders are registered only from API 23.
            if (sdkInt >= Build.VERSION_CODES.M) {
                val byteBufferDrawableDecoder = VideoFrameDecoder(
                    bitmapPool,
                    AdControllerProvider(11)
                )
                registry.d(
                    byteBufferDrawableDecoder,
                    ByteBuffer::class.java,
                    Bitmap::class.java,
                    "legacy_append"
                )
                registry.d(
                    BitmapDecoderAdapter(resources, byteBufferDrawableDecoder),
                    ByteBuffer::class.java,
                    BitmapDrawable::class.java,
                    "legacy_append"
                )
            }

            // excludedModuleClazz must be empty. For a first element, requireModule runs and then
            // a NullPointerException is always thrown, so the registry is never returned.
            val iterator = excludedModuleClazz.iterator()
            if (iterator.hasNext()) {
                DpUtils.requireModule(iterator.next())
                throw NullPointerException()
            }
            return registry
        }

        /**
         * Clears the unthemed entries of a ThemedResourceCache through reflection. The class and
         * field lookups each run at most once per process. Their flags are set even when a lookup
         * fails, so a missing class or field turns every later call into a no-op.
         */
        fun flushThemedResourceCache(o: Any?) {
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

            var unthemedEntries: LongSparseArray<*>? = null
            // Only IllegalAccessException is caught here; a null result skips the clearing.
            try {
                unthemedEntries = unthemedEntriesField!![o] as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e
                )
            }
            if (unthemedEntries != null) {
                androidx.appcompat.app.z0_2.a(unthemedEntries)
            }
        }

        /**
         * All four arrays are read before any list is touched, so a missing key leaves the
         * existing lists unchanged. A list that is not empty is replaced with a new one, so
         * references taken earlier keep the old entries.
         */
        fun populateAdLists() {
            try {
                val json = AdState.configJson
                val widgetAdsList = json.getJSONArray(AdConstants.widgetAdsListKey)
                val homeAdsList = json.getJSONArray(AdConstants.homeAdsListKey)
                val libraryAdsList = json.getJSONArray(AdConstants.libraryAdsListKey)
                val moreAdsList = json.getJSONArray(AdConstants.moreAdsListKey)
                if (AppConfig.interstitialAdsInfo.size > 0) {
                    AppConfig.interstitialAdsInfo = ArrayList()
                }
                if (AppConfig.bannerAdsInfo.size > 0) {
                    AppConfig.bannerAdsInfo = ArrayList()
                }
                if (AppConfig.nativeAdsInfo.size > 0) {
                    AppConfig.nativeAdsInfo = ArrayList()
                }
                if (AppConfig.appOpenAdsInfo.size > 0) {
                    AppConfig.appOpenAdsInfo = ArrayList()
                }
                // The pairing of keys to lists is fixed: widget to interstitialAdsInfo, home to
                // bannerAdsInfo, library to nativeAdsInfo, more to appOpenAdsInfo.
                for (i in 0 until widgetAdsList.length()) {
                    AppConfig.interstitialAdsInfo.add(parseAppDetails(widgetAdsList.getJSONObject(i)))
                }
                for (i in 0 until homeAdsList.length()) {
                    AppConfig.bannerAdsInfo.add(parseAppDetails(homeAdsList.getJSONObject(i)))
                }
                for (i in 0 until libraryAdsList.length()) {
                    AppConfig.nativeAdsInfo.add(parseAppDetails(libraryAdsList.getJSONObject(i)))
                }
                for (i in 0 until moreAdsList.length()) {
                    AppConfig.appOpenAdsInfo.add(parseAppDetails(moreAdsList.getJSONObject(i)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Launches the package found for shortcut i. Nothing happens when no app is found or the
         * app has no launch intent.
         */
        fun launchSpecialApp(fragmentActivity: FragmentActivity, i: Int) {
            try {
                val specialApp: AppDetailsModel? =
                    resolveSpecialAppModel(fragmentActivity, i)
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
         * Ad entries reuse AppDetailsModel: the package name goes into shortcutLabel and the icon
         * value into packageName, and iconUri "ADS_APP" marks the entry. A missing key stops
         * filling at that field, and the partly filled model is still returned.
         */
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
         * The fields are reused: shortcutLabel holds the package name, iconName the version name,
         * colorIndex the version code and iconUri the name of the shortcut type. A null or
         * finishing context gives an empty model.
         */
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
                app.iconUri = DpUtils.typeToName(shortcut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return app
        }
        /**
         * Maps the three internal pseudo package labels to their own activities. Any other label,
         * or a blank one, gives null.
         */
        fun getSettingsIntent(mCon: Activity?, app: AppDetailsModel?): Intent? {
            try {
                if (!isBlank(app?.shortcutLabel)) {
                    if (StringUtils.textEquals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.Settings"
                        )
                    ) {
                        return Intent(mCon, SecondarySplashActivity::class.java)
                    }
                    if (StringUtils.textEquals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.Wallpaper.Settings"
                        )
                    ) {
                        return Intent(mCon, ChooseWallpaperActivity::class.java)
                            .putExtra(AdConstants.entryPointExtra, EntryPoint.FROM_SETTINGS)

                    }
                    if (StringUtils.textEquals(
                            app?.shortcutLabel,
                            "com.jaltefen.ios16.launcher.HiddenApps.Settings"
                        )
                    ) {
                        val intent = Intent(mCon, ListHiddenAppsActivity::class.java)
                        return intent
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * A blank iconUri loads the installed icon of the package in shortcutLabel. Otherwise
         * iconUri is turned back into a type; a name that cannot be converted gives 0, which
         * leaves the drawable null.
         */
        fun loadAppIcon(activity: Activity?, app: AppDetailsModel?, imageView: ImageView?) {
            if (activity == null || activity.isFinishing) return
            try {
                if (isBlank(app?.iconUri)) {
                    val icon = activity.packageManager.getPackageInfo(
                        app?.shortcutLabel!!,
                        0
                    ).applicationInfo.loadIcon(activity.packageManager)
                    com.bumptech.glide.b_2.c(activity).b(activity).j(icon)
                        .v(imageView!!)
                } else {
                    val iconType = try {
                        DpUtils.nameToType(app?.iconUri!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    var iconDrawable: Drawable? = null
                    if (iconType != 0) {
                        // Types whose mapped ordinal is 1 show the app's own logo. All other types
                        // show the icon of the package in shortcutLabel.
                        iconDrawable = when (ShortcutOrdinalMap.ordinalMap[EnumOrdinals.ordinal(iconType)]) {
                            1 -> activity.resources.getDrawable(R.drawable.app_logo)
                            else -> activity.packageManager.getPackageInfo(
                                app?.shortcutLabel!!,
                                0
                            ).applicationInfo.loadIcon(activity.packageManager)
                        }
                    }
                    // Type 20 loads from the string held in packageName instead of the drawable;
                    // parseAppDetails stores the icon value in that field.
                    if (iconType == 20) {
                        val path = app?.packageName
                        (com.bumptech.glide.b_2.c(activity).b(activity).k(path).e() as com.bumptech.glide.p_2<*>)
                            .v(imageView!!)
                    } else {
                        com.bumptech.glide.b_2.c(activity).b(activity).j(iconDrawable)
                            .v(imageView!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Builds a single badge with count 1 from a status bar notification, so
         * groupNotificationsByApp can total them per package. iconUri is copied from the matching
         * entry in allAppsList and otherwise stays empty, so loadAppIcon falls back to the
         * installed icon.
         */
        fun createNotificationModel(
            statusBarNotification: StatusBarNotification?
        ): AppBadgeInfo {
            val appBadges = AppBadgeInfo()
            if (statusBarNotification == null) return appBadges
            try {
                val pm = MyApp.INSTANCE?.applicationContext?.packageManager
                val packageName = statusBarNotification.packageName
                val info = pm?.getApplicationInfo(packageName, 0)
                pm?.getLaunchIntentForPackage(packageName)
                val pkgInfo = pm?.getPackageInfo(packageName, 0)
                val app = AppDetailsModel()
                app.shortcutLabel = packageName
                app.iconUri = ""
                if (AppConfig.allAppsList != null && AppConfig.allAppsList!!.size > 0) {
                    for (i in 0 until AppConfig.allAppsList!!.size) {
                        val app3 = AppConfig.allAppsList!![i] as AppDetailsModel
                        if (StringUtils.textEquals(app3.shortcutLabel, packageName)) {
                            app.iconUri = app3.iconUri
                            break
                        }
                    }
                }
                app.appName = info?.loadLabel(pm!!).toString()
                app.shortcutLabel = packageName
                app.iconName = pkgInfo?.versionName
                // A missing package manager or package throws here. The catch then returns the
                // badge with no appModel, title, text, time or count set.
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
                // "hh:mm a" is a 12-hour clock with an AM/PM marker, in the default locale and
                // time zone. Example: a post time of 14:05 gives "02:05 PM".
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
         * Returns null instead of throwing when the drawable cannot be loaded.
         */
        fun getFallbackIcon(activity: Activity): Drawable? {
            return try {
                DrawableUtils.loadDrawable(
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
