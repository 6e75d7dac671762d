package common;

/**
 * The shortcut-type name (see app.common.ShortcutTypes) under the names these files call it by.
 */
public final class DpUtils {
    public static String stringOf(int type) {
        return app.common.ShortcutTypes.typeToName(type);
    }

    public static String toDp(int type) {
        return app.common.ShortcutTypes.typeToName(type);
    }

    public static String getString(int type) {
        return app.common.ShortcutTypes.typeToName(type);
    }
}
