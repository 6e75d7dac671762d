package strings;

import android.text.TextUtils;

/**
 * Null-safe string equality under the name AppListFragment calls it by.
 */
public final class StringUtils {
    public static boolean matches(String first, String second) {
        return TextUtils.equals(first, second);
    }
}
