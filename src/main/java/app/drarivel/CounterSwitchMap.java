package app.drarivel;

import launcher.CounterMode;

/** Ordinal-to-case lookup table used by a switch over {@link CounterMode}. */
public abstract class CounterSwitchMap {
  public static final int[] $SwitchMap$launcher$CounterMode;

  static {
    // Only ordinal 2 maps to a case (1); every other ordinal stays 0.
    int[] counters = new int[CounterMode.values().length];
    try {
      counters[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$launcher$CounterMode = counters;
  }
}
