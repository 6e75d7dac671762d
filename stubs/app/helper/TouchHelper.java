// Stands for Glide's ModelCache, for the stray GlideUrlModelLoader: `cache` is its MemoryCache.
package app.helper;

import app.cache.MemoryCache;

public final class TouchHelper {
    public final Object cache;

    public TouchHelper(long size) {
        this.cache = new MemoryCache(size);
    }
}
