/*
 * Builds a table sized to the number of RadioButtonOption constants that maps ordinals 0, 1 and 2
 * to case numbers 1, 2 and 3; any further slot keeps Java's default of 0.
 */
package app.settings;

import app.launcher.RadioButtonOption;

/** Maps RadioButtonOption ordinals to switch case numbers. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$launcher$RadioButtonOption;

    static {
        int[] cases = new int[RadioButtonOption.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launcher$RadioButtonOption = cases;
    }
}
