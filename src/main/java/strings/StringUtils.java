package strings;

/**
 * text.StringUtils.isEqual under the name AppListFragment calls it by.
 */
public final class StringUtils {
    public static boolean matches(String first, String second) {
        return text.StringUtils.isEqual(first, second);
    }
}
