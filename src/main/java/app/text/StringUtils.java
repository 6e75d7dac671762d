package app.text;

/**
 * text.StringUtils.isEqual under the name AppLongClickListener calls it by.
 */
public final class StringUtils {
    public static boolean equalsText(String first, String second) {
        return text.StringUtils.isEqual(first, second);
    }
}
