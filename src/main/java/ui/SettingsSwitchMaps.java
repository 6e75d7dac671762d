/*
 * Fills both tables once, in a static initializer, so they are ready before any switch reads them.
 */
package ui;

import app.launcher.NavigationMode;
import app.launcher.ScreenType;

/** Ordinal-to-case lookup tables used by the settings screen's switches over launcher enums. */
public abstract class SettingsSwitchMaps {
  /**
   * Each array is indexed by enum ordinal and holds a case number; entries never set stay 0, which
   * matches no case.
   */
  public static final int[] NAVIGATION_MODE_CASES;
  public static final int[] SCREEN_TYPE_CASES;

  static {
    // Sized by the constant count. Ordinals 1 and 2 map to cases 1 and 2, and ordinal 0 maps to
    // case 3.
    int[] modes = new int[NavigationMode.values().length];
    // Each store sits in its own try, so a NoSuchFieldError from one entry leaves the other
    // entries set.
    try {
      modes[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      modes[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    NAVIGATION_MODE_CASES = modes;
    int[] screenTypes = new int[ScreenType.values().length];
    // Only ScreenType ordinal 0 gets a case (1); every other screen type reads 0.
    try {
      screenTypes[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    SCREEN_TYPE_CASES = screenTypes;
  }
}
