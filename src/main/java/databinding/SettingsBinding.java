/*
 * Holds the views of a settings section in final fields set from constructor arguments. There are
 * three section containers (notification and control center, time format, widgets), a radio group
 * with its 12-hour and 24-hour buttons, and five on/off switches. Nothing is looked up or checked
 * here, and getRoot returns the LinearLayout root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;

/**
 * View binding of fragment_all_settings (one settings section per page). SettingsFragment looks the
 * views up itself and passes them in this order.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout loutMainNotificationControl;
    public final LinearLayout loutMainTimeFormat;
    public final LinearLayout loutMainWidget;
    /**
     * The buttons are kept next to their group rgTimeFormat, so code can read either the group's
     * checked id or a single button.
     */
    public final RadioButton rbHour12;
    public final RadioButton rbHour24;
    public final RadioGroup rgTimeFormat;
    public final SwitchView switchControlCenter;
    public final SwitchView switchNotificationCenter;
    public final SwitchView switchWidgetBattery;
    public final SwitchView switchWidgetClock;
    public final SwitchView switchWidgetFeaturedApps;

    /**
     * The five SwitchView parameters at the end share one type; passing them out of order binds
     * each switch to the wrong setting with no compile error.
     */
    public SettingsBinding(LinearLayout root, LinearLayout loutMainNotificationControl,
        LinearLayout loutMainTimeFormat, LinearLayout loutMainWidget, RadioButton rbHour12,
        RadioButton rbHour24, RadioGroup rgTimeFormat, SwitchView switchControlCenter,
        SwitchView switchNotificationCenter, SwitchView switchWidgetBattery, SwitchView switchWidgetClock,
        SwitchView switchWidgetFeaturedApps) {
        this.root = root;
        this.loutMainNotificationControl = loutMainNotificationControl;
        this.loutMainTimeFormat = loutMainTimeFormat;
        this.loutMainWidget = loutMainWidget;
        this.rbHour12 = rbHour12;
        this.rbHour24 = rbHour24;
        this.rgTimeFormat = rgTimeFormat;
        this.switchControlCenter = switchControlCenter;
        this.switchNotificationCenter = switchNotificationCenter;
        this.switchWidgetBattery = switchWidgetBattery;
        this.switchWidgetClock = switchWidgetClock;
        this.switchWidgetFeaturedApps = switchWidgetFeaturedApps;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
