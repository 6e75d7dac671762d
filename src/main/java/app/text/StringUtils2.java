package app.text;

/**
 * text.StringUtils2.first under the name the app calls it by.
 */
public final class StringUtils2 {
    public static char firstChar(String value) {
        return text.StringUtils2.first(value);
    }
}
