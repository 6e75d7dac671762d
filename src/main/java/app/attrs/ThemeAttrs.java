/*
 * Holds one shared array of seventeen consecutive integer ids in ascending order, with no
 * behavior.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130904177, 2130904178, 2130904179, 2130904180, 2130904181, 2130904182, 2130904183,
            2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904192,
            2130904193};
}
