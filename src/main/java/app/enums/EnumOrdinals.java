/*
 * Shifts a 1-based type down by one, so type 1 gives ordinal 0.
 */
package app.enums;

/**
 * The enum ordinal of a shortcut type numbered from 1.
 */
public final class EnumOrdinals {
    public static int ordinal(int type) {
        return type - 1;
    }
}
