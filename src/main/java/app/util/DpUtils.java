package app.util;

/**
 * Helpers under the names AppListLoader and ActionItemModel call them by.
 */
public final class DpUtils {
    /** The shortcut-type name stored in AppDetailsModel.iconUri (see app.common.DpUtils). */
    public static String iconUriFor(int type) {
        return app.common.DpUtils.typeToName(type);
    }

    /** For the stray datastore copy: a migration must not be null. */
    public static void checkMigration(Object migration) {
        java.util.Objects.requireNonNull(migration);
    }

    /** One step of a data-class hash: (seed + hash of text) * multiplier. */
    public static int combineHash(String text, int seed, int multiplier) {
        return (seed + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
