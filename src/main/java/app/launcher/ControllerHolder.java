/*
 * Holds one StatusBarController reference, set once in the constructor.
 */
package app.launcher;

import controls.StatusBarController;

public final class ControllerHolder {
    public final StatusBarController controller;

    public ControllerHolder(StatusBarController controller) {
        this.controller = controller;
    }
}
