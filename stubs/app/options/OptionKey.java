// Stands for Glide's Option, for the stray loaders in app/glide: a named option with a default.
package app.options;

public final class OptionKey {
    public final Object defaultValue;
    public final String key;

    private OptionKey(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static OptionKey create(Object defaultValue, String key) {
        return new OptionKey(defaultValue, key);
    }
}
