package app.drarivel;

import launcher.CounterMode;
import launcher.LauncherMode;

/** Ordinal-to-case lookup tables used by switches over launcher enums. */
public abstract class ModeSwitchMaps {
  /**
   * Each array is indexed by enum ordinal and holds a case number; entries never set stay 0, which
   * matches no case.
   */
  public static final int[] $SwitchMap$launcher$LauncherMode;
  public static final int[] $SwitchMap$launcher$CounterMode;

  static {
    // Sized by the constant count. Ordinals 1 and 2 map to cases 1 and 2, and ordinal 0 maps to
    // case 3.
    int[] modes = new int[LauncherMode.values().length];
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
    $SwitchMap$launcher$LauncherMode = modes;
    int[] counters = new int[CounterMode.values().length];
    try {
      counters[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$launcher$CounterMode = counters;
  }
}
