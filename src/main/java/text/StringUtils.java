package text;

import android.text.TextUtils;

/**
 * Null-safe string equality under the names these files call it by.
 */
public final class StringUtils {
    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean matches(String first, String second) {
        return isEqual(first, second);
    }
}
