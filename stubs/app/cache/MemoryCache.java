// Stands for Glide's LruCache, for the stray GlideUrlModelLoader: it is the real one.
package app.cache;

import com.bumptech.glide.util.LruCache;

public class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(long size) {
        super(size);
    }
}
