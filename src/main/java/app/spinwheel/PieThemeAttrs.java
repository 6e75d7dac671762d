/*
 * Holds colorAttrs, a fixed public array of four attribute ids.
 */
package app.spinwheel;

public abstract class PieThemeAttrs {
  public static final int[] colorAttrs = new int[]{
          2130903805,
          2130903806,
          2130903807,
          2130903808
  };
}
