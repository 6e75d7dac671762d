package app.strings;

/**
 * The string checks AppUtils calls: null-safe equality and containment.
 */
public final class StringUtils {
    public static boolean textEquals(String first, String second) {
        return android.text.TextUtils.equals(first, second);
    }

    public static boolean containsText(String text, String part) {
        return text.contains(part);
    }
}
