/*
 * Holds the Control Center panel's views in final fields set from constructor arguments: toggle
 * icons such as Wi-Fi, Bluetooth, flashlight and rotation, several grouped rows, and vertical
 * sliders for brightness and voice control. sliderVolume has no parameter of its own and refers to
 * the same view as sliderVoiceControl. getRoot returns the outer LinearLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.jaltefen.ios16.launcher.ui.customview.SliderVerticalView;

/**
 * View binding of fragment_top_cc (the Control Center panel). ControlCenterFragment looks the views
 * up itself and passes them in this order. sliderVolume is the name SettingsObserver reads for
 * sliderVoiceControl.
 */
public final class FragmentTopCcBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgControlAirplaneMode;
    public final ImageView imgControlBattery;
    public final ImageView imgControlBluetooth;
    public final ImageView imgControlCalculator;
    public final ImageView imgControlCamera;
    public final ImageView imgControlCellularNetwork;
    public final ImageView imgControlDnd;
    public final ImageView imgControlFlashlight;
    public final ImageView imgControlLock;
    public final ImageView imgControlQrScanner;
    public final ImageView imgControlRotation;
    public final ImageView imgControlTimer;
    public final ImageView imgControlWifi;
    public final LinearLayout loutCalendar;
    public final RelativeLayout loutDndMode;
    /**
     * loutRoot is a RelativeLayout held apart from root, the LinearLayout that getRoot returns;
     * the two must not be mixed up.
     */
    public final RelativeLayout loutRoot;
    public final LinearLayout loutScreenMirroring;
    public final RelativeLayout loutScreenRotation;
    public final LinearLayout loutSwipeInfo;
    public final SliderVerticalView sliderBrightness;
    public final SliderVerticalView sliderVoiceControl;
    /**
     * Not a separate view: it holds the sliderVoiceControl reference, so any listener or value set
     * through either name affects the same slider.
     */
    public final SliderVerticalView sliderVolume;

    /**
     * Takes 22 arguments for 23 fields. The thirteen ImageView parameters in a row can be swapped
     * without a compile error.
     */
    public FragmentTopCcBinding(LinearLayout root, ImageView imgControlAirplaneMode,
        ImageView imgControlBattery, ImageView imgControlBluetooth, ImageView imgControlCalculator,
        ImageView imgControlCamera, ImageView imgControlCellularNetwork, ImageView imgControlDnd,
        ImageView imgControlFlashlight, ImageView imgControlLock, ImageView imgControlQrScanner,
        ImageView imgControlRotation, ImageView imgControlTimer, ImageView imgControlWifi,
        LinearLayout loutCalendar, RelativeLayout loutDndMode, RelativeLayout loutRoot,
        LinearLayout loutScreenMirroring, RelativeLayout loutScreenRotation, LinearLayout loutSwipeInfo,
        SliderVerticalView sliderBrightness, SliderVerticalView sliderVoiceControl) {
        this.root = root;
        this.imgControlAirplaneMode = imgControlAirplaneMode;
        this.imgControlBattery = imgControlBattery;
        this.imgControlBluetooth = imgControlBluetooth;
        this.imgControlCalculator = imgControlCalculator;
        this.imgControlCamera = imgControlCamera;
        this.imgControlCellularNetwork = imgControlCellularNetwork;
        this.imgControlDnd = imgControlDnd;
        this.imgControlFlashlight = imgControlFlashlight;
        this.imgControlLock = imgControlLock;
        this.imgControlQrScanner = imgControlQrScanner;
        this.imgControlRotation = imgControlRotation;
        this.imgControlTimer = imgControlTimer;
        this.imgControlWifi = imgControlWifi;
        this.loutCalendar = loutCalendar;
        this.loutDndMode = loutDndMode;
        this.loutRoot = loutRoot;
        this.loutScreenMirroring = loutScreenMirroring;
        this.loutScreenRotation = loutScreenRotation;
        this.loutSwipeInfo = loutSwipeInfo;
        this.sliderBrightness = sliderBrightness;
        this.sliderVoiceControl = sliderVoiceControl;
        // Because this shares the reference, code that reads sliderVolume and code that reads
        // sliderVoiceControl always act on one slider.
        this.sliderVolume = sliderVoiceControl;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
