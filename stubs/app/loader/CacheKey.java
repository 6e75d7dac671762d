// Stands for Glide's ModelCache.ModelKey, for the stray GlideUrlModelLoader: a pooled key, equal by
// its model.
package app.loader;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Reuses a pooled key when one is free; equality and hashing use the model only.
 */
public final class CacheKey {
    public static final ArrayDeque<CacheKey> keyPool = new ArrayDeque<>();
    public Object model;

    public static CacheKey obtain(Object model) {
        CacheKey key;
        synchronized (keyPool) {
            key = keyPool.poll();
        }
        if (key == null) {
            key = new CacheKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && Objects.equals(model, ((CacheKey) other).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
