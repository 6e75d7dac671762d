package app.text;

import android.text.TextUtils;

/**
 * Null-safe string equality under the name AppLongClickListener calls it by.
 */
public final class StringUtils {
    public static boolean equalsText(String first, String second) {
        return TextUtils.equals(first, second);
    }
}
