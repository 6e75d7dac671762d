// Stand-in for the spin-wheel library's item-selected listener (the "lucky wheel" view is not
// served), held in SpinWheelView.l. The stop handler (app.spinwheel.WheelAnimationListener) reads
// the listener itself, so no method is called.
package app.spinwheel;

/**
 * Declares no methods.
 */
public interface SpinResultListener {
}
