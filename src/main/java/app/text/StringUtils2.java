package app.text;

/**
 * kotlin.text.StringsKt.first under the name the app calls it by.
 */
public final class StringUtils2 {
    public static char firstChar(String value) {
        return kotlin.text.StringsKt.first(value);
    }
}
