// Stands for Glide's Option, for the stray loaders in app/glide: an option with a default (its name
// is not kept).
package app.options;

/**
 * Compares by identity, unlike Glide's Option, which compares by key.
 */
public final class OptionKey {
    public final Object defaultValue;

    private OptionKey(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
    }

    public static OptionKey create(Object defaultValue, String key) {
        return new OptionKey(defaultValue, key);
    }
}
