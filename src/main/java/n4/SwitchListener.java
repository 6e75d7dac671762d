/*
 * Callback pair for a two-state switch, with one method for each direction; each method gets the
 * SwitchView that changed.
 */
package n4;

import com.github.iielse.switchbutton.SwitchView;

/**
 * The on and off steps of a settings switch, under the names WidgetSwitchListener implements.
 */
public interface SwitchListener {
    void onSwitchOn(SwitchView view);

    void onSwitchOff(SwitchView view);
}
