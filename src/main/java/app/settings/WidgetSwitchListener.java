/*
 * Handles on and off events for five settings switches, using one listener instance per switch
 * chosen by the switchId given at construction. Each event bumps the ad counter, moves the switch
 * to its new position and sets one shared AppConfig flag to match. It then passes the switch bound
 * in SettingsFragment.binding to SettingsFragment.saveSwitchState. Ids 0 to 3 pick showRateDialog,
 * showAds, showInterstitial and showNative; any other id picks showAppOpen.
 */
package app.settings;

import com.github.iielse.switchbutton.SwitchView;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import n4.SwitchListener;
import databinding.SettingsBinding;

public final class WidgetSwitchListener implements SwitchListener {
    /**
     * Each of 0 to 3 names a case; any other value, such as 4 or -1, runs the default branch.
     */
    public final int switchId;
    /**
     * Supplies the binding whose switch is saved, and serves as the first argument to
     * saveSwitchState.
     */
    public final SettingsFragment fragment;

    public WidgetSwitchListener(SettingsFragment settingsFragment, int switchId) {
        this.switchId = switchId;
        this.fragment = settingsFragment;
    }

    /**
     * Same id, same flag and same switch as onSwitchOff, but everything is set to true here.
     */
    @Override
    public final void onSwitchOn(SwitchView view) {
        int i = this.switchId;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            // Id 0 pairs AppConfig.showRateDialog with switchControlCenter.
            case 0:
                // A null view fails here, before the counter or the flag changes.
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                // The switch is moved before saving, so it already shows the new position when it
                // reaches saveSwitchState.
                view.toggleSwitch(true);
                AppConfig.showRateDialog = true;
                SettingsBinding settingsBinding = settingsFragment.binding;
                // Reaching this throw leaves the flag set to true but nothing saved.
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchControlCenter = settingsBinding.switchControlCenter;
                Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                // The switch saved comes from binding, not from the view argument; the two are the
                // same object only when this listener belongs to switchControlCenter.
                SettingsFragment.saveSwitchState(settingsFragment, switchControlCenter);
                return;
            // Id 1 pairs AppConfig.showAds with switchNotificationCenter.
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled2 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(true);
                AppConfig.showAds = true;
                SettingsBinding settingsBinding2 = settingsFragment.binding;
                if (settingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchNotificationCenter = settingsBinding2.switchNotificationCenter;
                Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                SettingsFragment.saveSwitchState(settingsFragment, switchNotificationCenter);
                return;
            // Id 2 pairs AppConfig.showInterstitial with switchWidgetClock; for example, turning
            // it on sets showInterstitial true and saves switchWidgetClock.
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled3 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(true);
                AppConfig.showInterstitial = true;
                SettingsBinding settingsBinding3 = settingsFragment.binding;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetClock = settingsBinding3.switchWidgetClock;
                Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetClock);
                return;
            // Id 3 pairs AppConfig.showNative with switchWidgetBattery.
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled4 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(true);
                AppConfig.showNative = true;
                SettingsBinding settingsBinding4 = settingsFragment.binding;
                if (settingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetBattery = settingsBinding4.switchWidgetBattery;
                Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetBattery);
                return;
            // Every other id pairs AppConfig.showAppOpen with switchWidgetFeaturedApps, so a
            // listener built with 4 sets showAppOpen true here.
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled5 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(true);
                AppConfig.showAppOpen = true;
                SettingsBinding settingsBinding5 = settingsFragment.binding;
                if (settingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetFeaturedApps = settingsBinding5.switchWidgetFeaturedApps;
                Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetFeaturedApps);
                return;
        }
    }

    /**
     * Mirrors onSwitchOn: the same id picks the same flag and switch, but the switch moves to off
     * and the flag becomes false.
     */
    @Override
    public final void onSwitchOff(SwitchView view) {
        int i = this.switchId;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            // Id 0 turned off: showRateDialog becomes false and switchControlCenter is saved.
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                // As in onSwitchOn, the switch moves before it is saved, so the saved switch
                // already shows off.
                view.toggleSwitch(false);
                AppConfig.showRateDialog = false;
                SettingsBinding settingsBinding = settingsFragment.binding;
                // Reaching this throw leaves the flag false but nothing saved.
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchControlCenter = settingsBinding.switchControlCenter;
                Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                SettingsFragment.saveSwitchState(settingsFragment, switchControlCenter);
                return;
            // Id 1 turned off: showAds becomes false and switchNotificationCenter is saved.
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled2 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(false);
                AppConfig.showAds = false;
                SettingsBinding settingsBinding2 = settingsFragment.binding;
                if (settingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchNotificationCenter = settingsBinding2.switchNotificationCenter;
                Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                SettingsFragment.saveSwitchState(settingsFragment, switchNotificationCenter);
                return;
            // Id 2 turned off: showInterstitial becomes false and switchWidgetClock is saved.
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled3 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(false);
                AppConfig.showInterstitial = false;
                SettingsBinding settingsBinding3 = settingsFragment.binding;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetClock = settingsBinding3.switchWidgetClock;
                Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetClock);
                return;
            // Id 3 turned off: showNative becomes false and switchWidgetBattery is saved.
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled4 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(false);
                AppConfig.showNative = false;
                SettingsBinding settingsBinding4 = settingsFragment.binding;
                if (settingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetBattery = settingsBinding4.switchWidgetBattery;
                Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetBattery);
                return;
            // Any id outside 0 to 3 turned off: showAppOpen becomes false and
            // switchWidgetFeaturedApps is saved.
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean adsEnabled5 = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                view.toggleSwitch(false);
                AppConfig.showAppOpen = false;
                SettingsBinding settingsBinding5 = settingsFragment.binding;
                if (settingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchView switchWidgetFeaturedApps = settingsBinding5.switchWidgetFeaturedApps;
                Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                // As in every branch, the switch from binding is saved rather than the view
                // argument.
                SettingsFragment.saveSwitchState(settingsFragment, switchWidgetFeaturedApps);
                return;
        }
    }
}
