package app.drarivel;

import items.ItemType;

/** Ordinal-to-case lookup table used by a switch over {@link ItemType}. */
public abstract class TypeSwitchMap {
  public static final int[] $SwitchMap$items$ItemType;

  static {
    // Ordinals 4, 0 and 1 map to cases 1, 2 and 3; all other types stay 0 and match no case.
    int[] types = new int[ItemType.values().length];
    try {
      types[4] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      types[0] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      types[1] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$items$ItemType = types;
  }
}
