package n4;

import com.github.iielse.switchbutton.SwitchView;

/**
 * A SwitchView state listener under the names the settings switches implement.
 */
public interface SwitchListener extends SwitchView.OnStateChangedListener {
    void onSwitchOn(SwitchView view);

    void onSwitchOff(SwitchView view);

    @Override
    default void toggleToOn(SwitchView view) {
        onSwitchOn(view);
    }

    @Override
    default void toggleToOff(SwitchView view) {
        onSwitchOff(view);
    }
}
