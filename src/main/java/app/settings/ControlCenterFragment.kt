/*
 * Runs a control-center panel. onCreateView binds the layout's controls, reads launch arguments
 * and gives each tile and slider its own listener object, which receives this fragment and an
 * integer index. Once write-settings access is granted, it also registers content observers,
 * broadcast receivers and a torch callback. refreshToggleStates copies the current system state
 * into the views' selected flags and then repaints them through updateToggleColor and
 * updateLayoutState, which take their look only from isSelected, so the flags must be set before
 * the painters run. onDestroyView undoes each registration under the same conditions that made it.
 */
package app.settings

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.launcher.ContextHolder
import app.launcher.UnlockType
import app.launcher.util.AppUtils
import androidx.viewbinding.ViewBindings
import com.jaltefen.ios16.launcher.R
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity
import com.jaltefen.ios16.launcher.ui.customview.SliderVerticalView
import app.permission.PermissionUtils
import controls.StatusBarController
import databinding.FragmentTopCcBinding

/**
 * Observers, receivers and click listeners are all handed this fragment, so they call back into
 * its public methods; those methods read binding and therefore need onCreateView to have run
 * first.
 */
class ControlCenterFragment : Fragment() {


    /**
     * Assigned only in registerObservers. They may stay unset for the fragment's whole life, which
     * is why onDestroyView tests isInitialized before unregistering them.
     */
    lateinit var brightnessObserver: SettingsObserver
    lateinit var volumeObserver: SettingsObserver
    lateinit var rotationObserver: SettingsObserver
    /**
     * Set in onCreateView and used there to size the volume slider; refreshToggleStates looks up
     * its own local AudioManager instead of reading this field.
     */
    lateinit var audioManager: AudioManager

    /**
     * Built by hand in onCreateView rather than by an inflate helper, so every member that touches
     * binding is only valid after that call.
     */
    lateinit var binding: FragmentTopCcBinding

    /**
     * Created in onCreateView from the host activity; refreshToggleStates dereferences it with !!,
     * and any resulting exception lands in that method's catch block.
     */
    @JvmField
    var contextHolder: ContextHolder? = null

    /**
     * Null until registerObservers runs; onDestroyView unregisters only the ones that are
     * non-null.
     */
    var wifiReceiver: QuickSettingsReceiver? = null
    var bluetoothReceiver: QuickSettingsReceiver? = null
    var dndReceiver: QuickSettingsReceiver? = null

    /**
     * Taken from the IS_NEED_SHOW_SWIPE_INFO argument and false when that key is absent; it
     * decides whether loutSwipeInfo is VISIBLE or GONE.
     */
    var showSwipeInfo = false

    /**
     * Built over the inflated root in onCreateView and refreshed on every onResume, whether or not
     * write-settings access is granted.
     */
    var panelController: StatusBarController? = null

    /**
     * Order matters here: views are looked up and bound first, then helpers and arguments are
     * read, listeners are attached, and observers are registered last because they call back into
     * methods that read binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_top_cc, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        val imgControlAirplaneMode = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlAirplaneMode)
            ?: throw missingView(R.id.imgControlAirplaneMode)
        val imgControlBattery = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlBattery)
            ?: throw missingView(R.id.imgControlBattery)
        val imgControlBluetooth = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlBluetooth)
            ?: throw missingView(R.id.imgControlBluetooth)
        val imgControlCalculator = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlCalculator)
            ?: throw missingView(R.id.imgControlCalculator)
        val imgControlCamera = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlCamera)
            ?: throw missingView(R.id.imgControlCamera)
        val imgControlCellularNetwork = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlCellularNetwork)
            ?: throw missingView(R.id.imgControlCellularNetwork)
        val imgControlDnd = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlDnd)
            ?: throw missingView(R.id.imgControlDnd)
        val imgControlFlashlight = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlFlashlight)
            ?: throw missingView(R.id.imgControlFlashlight)
        val imgControlLock = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlLock)
            ?: throw missingView(R.id.imgControlLock)
        val imgControlQrScanner = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlQrScanner)
            ?: throw missingView(R.id.imgControlQrScanner)
        val imgControlRotation = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlRotation)
            ?: throw missingView(R.id.imgControlRotation)
        val imgControlTimer = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlTimer)
            ?: throw missingView(R.id.imgControlTimer)
        val imgControlWifi = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgControlWifi)
            ?: throw missingView(R.id.imgControlWifi)
        val loutCalendar = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loutCalendar)
            ?: throw missingView(R.id.loutCalendar)
        val loutDndMode = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.loutDndMode)
            ?: throw missingView(R.id.loutDndMode)
        val loutRoot = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.loutRoot)
            ?: throw missingView(R.id.loutRoot)
        val loutScreenMirroring = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loutScreenMirroring)
            ?: throw missingView(R.id.loutScreenMirroring)
        val loutScreenRotation = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.loutScreenRotation)
            ?: throw missingView(R.id.loutScreenRotation)
        val loutSwipeInfo = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loutSwipeInfo)
            ?: throw missingView(R.id.loutSwipeInfo)
        val sliderBrightness = ViewBindings.findChildViewById<SliderVerticalView>(rootView, R.id.sliderBrightness)
            ?: throw missingView(R.id.sliderBrightness)
        val sliderVoiceControl = ViewBindings.findChildViewById<SliderVerticalView>(rootView, R.id.sliderVoiceControl)
            ?: throw missingView(R.id.sliderVoiceControl)
        // txtTime is checked for presence, so a layout without it still fails fast, but the view
        // is not passed into the binding.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.txtTime) ?: throw missingView(R.id.txtTime)

        // Arguments go in the binding constructor's parameter order. The cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        binding = FragmentTopCcBinding(
            rootView as LinearLayout, imgControlAirplaneMode, imgControlBattery,
            imgControlBluetooth, imgControlCalculator, imgControlCamera, imgControlCellularNetwork, imgControlDnd,
            imgControlFlashlight, imgControlLock, imgControlQrScanner, imgControlRotation, imgControlTimer,
            imgControlWifi, loutCalendar, loutDndMode, loutRoot,
            loutScreenMirroring, loutScreenRotation, loutSwipeInfo, sliderBrightness,
            sliderVoiceControl
        )

        contextHolder = ContextHolder(requireActivity())
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume slider's range is the music stream's own, as SettingLevelSetter writes it raw.
        binding.sliderVoiceControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))

        // Each key is tested with containsKey, so a missing key keeps the field's default rather
        // than reading false or null.
        arguments?.let {
            if (it.containsKey("IS_NEED_SHOW_SWIPE_INFO")) {
                showSwipeInfo = it.getBoolean("IS_NEED_SHOW_SWIPE_INFO")
            }
            if (it.containsKey("CC_PANEL_TYPE")) {
                val panelType = it.getSerializable("CC_PANEL_TYPE") as UnlockType?
            }
        }

        panelController = StatusBarController(activity, binding.root)

        AppUtils.loadWallpaperInto(requireActivity(), binding.loutRoot, true, false)

        // The swipe hint is GONE rather than INVISIBLE when not requested, so it takes no space in
        // the layout.
        if (showSwipeInfo) {
            binding.loutSwipeInfo.visibility = View.VISIBLE
        } else {
            binding.loutSwipeInfo.visibility = View.GONE
        }

        // Indices 0 to 13 each go to exactly one tile across these calls, and the index is the
        // only per-tile value the listener gets. Changing a number therefore changes which branch
        // of the shared listener a tile reaches.
        binding.imgControlAirplaneMode.setOnClickListener(ControlCenterClickListener(this, 0))
        binding.imgControlCellularNetwork.setOnClickListener(ControlCenterClickListener(this, 5))
        binding.imgControlWifi.setOnClickListener(ControlCenterClickListener(this, 6))
        binding.imgControlBluetooth.setOnClickListener(ControlCenterClickListener(this, 7))
        
        binding.loutScreenRotation.setOnClickListener(ControlCenterClickListener(this, 8))
        binding.loutDndMode.setOnClickListener(ControlCenterClickListener(this, 9))
        
        // The two sliders share one listener class and are told apart by index: 0 for brightness,
        // 1 for volume.
        binding.sliderBrightness.setOnBoxedPointsChangeListener(SettingLevelSetter(this, 0))
        binding.sliderVoiceControl.setOnBoxedPointsChangeListener(SettingLevelSetter(this, 1))
        binding.loutScreenMirroring.setOnClickListener(ControlCenterClickListener(this, 10))
        binding.loutCalendar.setOnClickListener(ControlCenterClickListener(this, 11))
        
        binding.imgControlFlashlight.setOnClickListener(ControlCenterClickListener(this, 12))
        binding.imgControlTimer.setOnClickListener(ControlCenterClickListener(this, 13))
        binding.imgControlCalculator.setOnClickListener(ControlCenterClickListener(this, 1))
        binding.imgControlCamera.setOnClickListener(ControlCenterClickListener(this, 2))
        binding.imgControlQrScanner.setOnClickListener(ControlCenterClickListener(this, 3))
        binding.imgControlBattery.setOnClickListener(ControlCenterClickListener(this, 4))

        // Passes true here but false in onResume and onActivityResult. When it returns false,
        // nothing is registered now; the other path that registers is onActivityResult with
        // request code 9001.
        if (AppUtils.requestWriteSettings(true, requireActivity())) {
            registerObservers()
        }

        return binding.root
    }

    /**
     * Runs on every resume, so system changes made while the panel was not visible are picked up
     * as soon as it shows again.
     */
    override fun onResume() {
        super.onResume()

        // With write settings access, refresh the UI to show correct On/Off states
        if (AppUtils.requestWriteSettings(false, requireActivity())) {
            refreshToggleStates()
        }

        panelController?.refresh()
    }

    // --- HELPER: Updates UI from System State ---
    fun refreshToggleStates() {
        try {
            // Update Brightness Slider
            val brightness = Settings.System.getInt(
                requireActivity().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                0
            )
            binding.sliderBrightness.setValue(brightness)

            // Update Volume Slider
            val audioManager =
                requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding.sliderVoiceControl.setValue(currentVolume)

            // Update Toggle Buttons Selection State
            binding.imgControlAirplaneMode.isSelected =
                Settings.Global.getInt(
                    contextHolder!!.context.contentResolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    0
                ) != 0
            binding.imgControlCellularNetwork.isSelected = contextHolder!!.isNetworkConnected()
            binding.imgControlWifi.isSelected = contextHolder!!.isWifiEnabled()
            // getDefaultAdapter returns null on devices without Bluetooth, and the elvis turns
            // that into an unselected tile.
            binding.imgControlBluetooth.isSelected = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
            // Selected here means rotation is locked. Example: auto-rotate off gives isSelected =
            // true, then updateLayoutState(…, false) calls updateToggleTint(true), giving a red
            // icon on the selected background.
            binding.loutScreenRotation.isSelected = contextHolder!!.isAutoRotateDisabled()
            binding.imgControlFlashlight.isSelected = contextHolder!!.torchEnabled
            
            // Below M, the DND tile's selected flag is left as it was, yet updateLayoutState below
            // still repaints the tile from that old flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val notificationManager = contextHolder!!.context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Without notification policy access, DND reads as off. Every filter above
                // INTERRUPTION_FILTER_ALL (priority, none, alarms-only) counts as on.
                val isDnd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted) {
                    false
                } else {
                    notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
                }
                binding.loutDndMode.isSelected = isDnd
            }
            
            // Apply the color filters immediately
            updateToggleColor(binding.imgControlAirplaneMode)
            updateToggleColor(binding.imgControlCellularNetwork)
            updateToggleColor(binding.imgControlWifi)
            updateToggleColor(binding.imgControlBluetooth)
            // false picks the immediate tint, so a refresh never plays the rotate or pulse
            // animations.
            updateLayoutState(binding.loutScreenRotation, false)
            updateLayoutState(binding.loutDndMode, false)
            updateToggleColor(binding.imgControlFlashlight)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shrinks the DND icon toward its bottom-left corner, X and Y both from 100% to 60%, over 500
     * ms. It is a view animation, so only the drawing moves while the icon's layout bounds and
     * touch area stay put. Without fillAfter, the icon snaps back to full size when it ends.
     */
    fun playPulseAnimation() {
        // Create a scale-down animation anchored at the bottom-left corner
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.6f,  // X: 100% -> 60%
            1.0f, 0.6f,  // Y: 100% -> 60%
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f // Pivot at bottom-left
        ).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
            })
        }

        // Create an alpha-in animation for a smooth "appear" effect
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 800
        }

        // Combine the two
        val animationSet = AnimationSet(false).apply {
            addAnimation(scaleAnimation)
            addAnimation(fadeIn)
        }

        // Runs on imgControlDnd, whatever layout updateLayoutState was given for the DND tile.
        binding.imgControlDnd.startAnimation(scaleAnimation)
    }

    /**
     * Chooses background and icon tint from the view's id and isSelected, with nothing else as
     * input. Example: Wi-Fi selected gives bg__round_blue with a white tint, and unselected gives
     * the gray round background with a black tint. Ids outside the listed cases return without
     * changing the view.
     */
    fun updateToggleColor(view: ImageView) {
        val color: Int
        when (view.id) {
            R.id.imgControlAirplaneMode,
            R.id.imgControlBluetooth,
            R.id.imgControlCellularNetwork,
            R.id.imgControlWifi -> {
                if (view.isSelected) {
                    view.setBackgroundResource(
                        when (view.id) {
                            R.id.imgControlAirplaneMode -> R.drawable.bg_round_orange
                            R.id.imgControlCellularNetwork -> R.drawable.bg_round_green
                            else -> R.drawable.bg__round_blue
                        }
                    )
                    color = requireActivity().resources.getColor(R.color.white)
                } else {
                    view.setBackgroundResource(R.drawable.bg_round_img_unselected_gray)
                    color = requireActivity().resources.getColor(R.color.black)
                }
            }

            // The flashlight uses the other colour scheme: selected gets bg_cc_selected with a
            // gray tint, and unselected gets a white tint on bg_cc_unselected.
            R.id.imgControlFlashlight -> {
                if (activity == null) return

                if (view.isSelected) {
                    view.setBackgroundResource(R.drawable.bg_cc_selected)
                    color = requireActivity().resources.getColor(R.color.color_969696)
                } else {
                    view.setBackgroundResource(R.drawable.bg_cc_unselected)
                    color = requireActivity().resources.getColor(R.color.white)
                }
            }

            else -> return
        }

        // Every branch that reaches here has assigned color; the else branch returns first, so the
        // val is always set.
        view.setColorFilter(color)
    }

    /**
     * animate chooses the animated path (true) or the immediate tint (false). Detached fragments
     * are left untouched.
     */
    fun updateLayoutState(layout: RelativeLayout, animate: Boolean) {
        when (layout.id) {

            // Both paths end in the same tint. Example: selected with animate = true calls
            // rotateIcon(false), a 30° turn over 200 ms, and its onAnimationEnd calls
            // updateToggleTint(true), matching what animate = false applies at once.
            R.id.loutScreenRotation -> {
                if (activity == null) return

                if (layout.isSelected) {
                    if (animate) {
                        rotateIcon(false)
                    } else {
                        updateToggleTint(true)
                    }
                } else {
                    if (animate) {
                        rotateIcon(true)
                    } else {
                        updateToggleTint(false)
                    }
                }
            }

            // Unlike rotation, the DND tint is applied at once; the pulse, when requested, only
            // plays alongside it.
            R.id.loutDndMode -> {
                if (activity == null) return

                if (animate) {
                    playPulseAnimation()
                }

                if (layout.isSelected) {
                    val dndOn = requireActivity().resources.getColor(R.color.color_6A5DDC)
                    binding.imgControlDnd.setColorFilter(dndOn)
                    binding.loutDndMode.setBackgroundResource(R.drawable.bg_cc_selected)
                } else {
                    val dndOff = requireActivity().resources.getColor(R.color.white)
                    binding.imgControlDnd.setColorFilter(dndOff)
                    binding.loutDndMode.setBackgroundResource(R.drawable.bg_cc_unselected)
                }
            }
        }
    }

    /**
     * Both variants pivot on the icon's centre with a linear interpolator. true gives a full 360°
     * turn over 700 ms; false gives a 30° turn over 200 ms. The new tint is applied only when the
     * animation ends, so it changes after the motion.
     */
    fun rotateIcon(isEnable: Boolean) {
        val animation: RotateAnimation
        val duration: Long
        if (isEnable) {
            animation = RotateAnimation(
                0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            duration = 700
        } else {
            animation = RotateAnimation(
                0f, 30f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                repeatMode = Animation.REVERSE
            }
            duration = 200
        }

        animation.duration = duration
        animation.interpolator = LinearInterpolator()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation) {
            }
            override fun onAnimationEnd(a: Animation) {
                // Inverts isEnable: the full spin used for an unselected rotation tile ends white,
                // and the short turn used for a selected one ends red.
                updateToggleTint(!isEnable)
            }
            override fun onAnimationRepeat(a: Animation) {
            }
        })

        binding.imgControlRotation.startAnimation(animation)
    }

    /**
     * Where a panel animation ends (FragmentAnimationListener): the tint follows the new state.
     */
    fun onAnimationFinished(isEnable: Boolean) = updateToggleTint(isEnable)

    /**
     * true gives color_ff0000 on both the rotation and lock icons plus the selected background;
     * false gives white icons on the unselected background. Because it calls requireActivity, it
     * throws if it runs after the fragment is detached.
     */
    fun updateToggleTint(isEnable: Boolean) {
        val tintColor :Int

        if (isEnable) {
            tintColor = requireActivity().resources.getColor(R.color.color_ff0000)
            binding.imgControlRotation.setColorFilter(tintColor)
            binding.imgControlLock.setColorFilter(tintColor)
            binding.loutScreenRotation.setBackgroundResource(R.drawable.bg_cc_selected)
        } else {
            tintColor = requireActivity().resources.getColor(R.color.white)
            binding.imgControlRotation.setColorFilter(tintColor)
            binding.imgControlLock.setColorFilter(tintColor)
            binding.loutScreenRotation.setBackgroundResource(R.drawable.bg_cc_unselected)
        }
    }

    /**
     * Called from onCreateView and, after access is granted, from onActivityResult. It pairs with
     * onDestroyView, which removes whatever this method left in place.
     */
    fun registerObservers() {
        // When detached, nothing is registered and the lateinit observers stay uninitialized,
        // which onDestroyView relies on.
        if (activity != null) {
            // Brightness Observer
            brightnessObserver = SettingsObserver(this, Handler(), 0)

            // Volume Observer
            volumeObserver = SettingsObserver(this, Handler(), 1)

            // Rotation Observer
            rotationObserver = SettingsObserver(this, Handler(), 2)

            // Register Brightness
            val brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
            requireActivity().contentResolver.registerContentObserver(
                brightnessUri,
                false,
                brightnessObserver
            )

            // Register Volume
            val volumeUri = Settings.System.CONTENT_URI
            // Watches the whole Settings.System table with descendants, so this observer fires for
            // any system setting change, including brightness and rotation, which also have their
            // own observers.
            requireActivity().contentResolver.registerContentObserver(
                volumeUri,
                true,
                volumeObserver
            )

            // Register Rotation
            val rotationUri =
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)
            requireActivity().contentResolver.registerContentObserver(
                rotationUri,
                false,
                rotationObserver
            )


            // --- 2. Connectivity Listeners (Wi-Fi/BT/DND changes) ---
            wifiReceiver = QuickSettingsReceiver(this, 0)
            // Registered through PermissionUtils but unregistered directly on the activity in
            // onDestroyView, so both must target the same activity.
            val wifiFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
            PermissionUtils.registerReceiver(
                requireActivity(),
                wifiReceiver,
                wifiFilter
            )

            bluetoothReceiver = QuickSettingsReceiver(this, 1)
            PermissionUtils.registerReceiver(
                requireActivity(),
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )

            dndReceiver = QuickSettingsReceiver(this, 2)
            PermissionUtils.registerReceiver(
                requireActivity(),
                dndReceiver,
                IntentFilter(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Registered only when contextHolder and its torchCallback are both non-null. The
                // null Handler makes CameraManager deliver callbacks on the calling thread's
                // Looper.
                contextHolder?.let { helper ->
                    helper.torchCallback?.let { callback ->
                        val cameraManager = helper.context.getSystemService(
                            Context.CAMERA_SERVICE
                        ) as CameraManager
                        cameraManager.registerTorchCallback(
                            callback,
                            null as Handler?
                        )
                    }
                }
            }
        }
    }

    /**
     * Each cleanup repeats the guard used at registration: isInitialized for observers, non-null
     * for receivers, and the same version and null checks for the torch callback. A panel that
     * never got write-settings access therefore has nothing to remove.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 1. Unregister Content Observers (Brightness, Volume, Rotation)
        if (::brightnessObserver.isInitialized) {
            requireActivity().contentResolver.unregisterContentObserver(brightnessObserver)
        }
        if (::volumeObserver.isInitialized) {
            requireActivity().contentResolver.unregisterContentObserver(volumeObserver)
        }
        if (::rotationObserver.isInitialized) {
            requireActivity().contentResolver.unregisterContentObserver(rotationObserver)
        }

        // 2. Unregister other Receivers (Wi-Fi/BT/DND)
        wifiReceiver?.let { requireActivity().unregisterReceiver(it) }
        bluetoothReceiver?.let { requireActivity().unregisterReceiver(it) }
        dndReceiver?.let { requireActivity().unregisterReceiver(it) }

        // The CameraManager is looked up again from the holder's context, matching the lookup used
        // when the callback was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contextHolder?.let { helper ->
                helper.torchCallback?.let { callback ->
                    val cameraManager = helper.context.getSystemService(
                        Context.CAMERA_SERVICE
                    ) as CameraManager
                    cameraManager.unregisterTorchCallback(callback)
                }
            }
        }
    }

    /**
     * Only request code 9001 with access now granted registers, refreshes and returns early. Every
     * other outcome, including other request codes, reaches the toast.
     */
    override fun onActivityResult(requestCode:  Int, resultCode:  Int, data:  Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9001) {
            if (AppUtils.requestWriteSettings(false, requireActivity())) {
                registerObservers()
                refreshToggleStates()
                return
            }
        }
        Toast.makeText(
            activity,
            "Write settings permission is not granted!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Collapses the panel through the host activity. A null activity skips the call, and a host of
     * another class throws ClassCastException, which is caught and printed.
     */
    fun hidePanel() {
        try {
            (activity as SimpleHomeMainActivity?)?.collapsePanel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
