// Stand-in for the spin-wheel library's pie rotate listener (the "lucky wheel" view is not
// served): the owner of a SpinPielView, told through its field t. The library's stop handler
// (app.spinwheel.WheelAnimationListener) reads the owner's fields directly, so no method is called.
package app.spinwheel;

/**
 * Declares no methods.
 */
public interface PieSpinListener {
}
