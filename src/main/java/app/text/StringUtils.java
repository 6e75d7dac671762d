package app.text;

/**
 * android.text.TextUtils.equals under the name AppLongClickListener calls it by.
 */
public final class StringUtils {
    public static boolean equalsText(String first, String second) {
        return android.text.TextUtils.equals(first, second);
    }
}
