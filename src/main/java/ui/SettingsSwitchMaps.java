package ui;

import app.launcher.NavigationMode;
import app.launcher.ScreenType;

/** Ordinal-to-case lookup tables used by the settings screen's switches over launcher enums. */
public abstract class SettingsSwitchMaps {
  /**
   * Each array is indexed by enum ordinal and holds a case number; entries never set stay 0, which
   * matches no case.
   */
  public static final int[] $SwitchMap$core$NavigationMode;
  public static final int[] $SwitchMap$core$ScreenType;

  static {
    // Sized by the constant count. Ordinals 1 and 2 map to cases 1 and 2, and ordinal 0 maps to
    // case 3.
    int[] modes = new int[NavigationMode.values().length];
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
    $SwitchMap$core$NavigationMode = modes;
    int[] counters = new int[ScreenType.values().length];
    try {
      counters[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$core$ScreenType = counters;
  }
}
