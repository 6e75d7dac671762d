/*
 * Sends both directions of a SwitchView through one path, setShown, with true for on and false for
 * off.
 */
package listeners;

import com.github.iielse.switchbutton.SwitchView;

import app.ads.AdManager2;
import app.launcher.AppConfig;
import app.settings.MainSettingsFragment;

/**
 * The battery-percentage switch of the settings screen (kind 1): counts an ad event, turns the
 * switch, sets AppConfig.showBanner and saves it.
 */
public final class SwitchStateListener implements SwitchView.OnStateChangedListener {
    public final MainSettingsFragment fragment;

    /**
     * kind is not stored and has no effect.
     */
    public SwitchStateListener(MainSettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void toggleToOn(SwitchView view) {
        setShown(view, true);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        setShown(view, false);
    }

    private void setShown(SwitchView view, boolean shown) {
        AdManager2.incrementAdCounter();
        // The switch is moved before the flag is set and the save comes last, so
        // saveBatteryPercent gets the switch already in its new state.
        view.toggleSwitch(shown);
        AppConfig.showBanner = shown;
        MainSettingsFragment.saveBatteryPercent(fragment, view);
    }
}
