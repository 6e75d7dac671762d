// Stands for Glide's ModelCache, for the stray GlideUrlModelLoader: `cache` is its LruCache.
package app.helper;

import com.bumptech.glide.util.LruCache;

public final class ModelCache {
    public final Object cache;

    public ModelCache(long size) {
        this.cache = new LruCache(size);
    }
}
