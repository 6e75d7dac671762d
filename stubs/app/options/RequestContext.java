// Stands for Glide's Options, for the stray loaders in app/glide: values set per option.
package app.options;

import java.util.HashMap;
import java.util.Map;

/**
 * An option set to null gives null, not its default.
 */
public final class RequestContext {
    public final Map<OptionKey, Object> values = new HashMap<>();

    /** The value set for the option, else its default. */
    public Object get(OptionKey option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
