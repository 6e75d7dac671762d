package app.launcher;

import controls.ControlPanelController;

/**
 * Keeps a fixed reference to a control panel controller. The reference cannot be swapped after
 * construction.
 */
public final class ControllerHolder {
    public final ControlPanelController controller;

    public ControllerHolder(ControlPanelController controller) {
        this.controller = controller;
    }
}
