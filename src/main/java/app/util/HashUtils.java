/*
 * Provides the single step used to build a combined hash.
 */
package app.util;

/**
 * The hash step that ActionItemModel.hashCode calls.
 */
public final class HashUtils {
    /** One step of a data-class hash: (seed + hash of text) * multiplier. */
    public static int combineHash(String text, int seed, int multiplier) {
        // Example: ("a", 0, 31) gives (0 + 97) * 31 = 3007. A null text adds 0, and overflow wraps
        // as int.
        return (seed + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
