/*
 * Read as ordinalMap[type - 1]: type 1 gives case 2, type 19 case 1 and type 20 case 0.
 */
package app.launcher;

/**
 * For shortcut type n (1 to 20) at index n - 1: the case that AppUtils picks for it. Types 1 to
 * 18 are the system apps (cases 2 to 19), 19 the launcher's own tile (1) and 20 an ads entry (0).
 */
public final class ShortcutOrdinalMap {
    public static final int[] ordinalMap = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            18, 19, 1, 0};
}
