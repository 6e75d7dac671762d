package text;

/**
 * The first character of a string; like Kotlin's first(), it throws on an empty string.
 */
public final class StringUtils2 {
    public static char first(String text) {
        return kotlin.text.StringsKt.first(text);
    }
}
