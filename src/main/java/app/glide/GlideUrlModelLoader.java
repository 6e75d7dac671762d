/*
 * Turns a GlideUrl model into a load entry whose fetcher reads it over HTTP, with the timeout
 * taken from the request options. When a model cache is given, equal models are replaced by the
 * first instance stored, so repeated requests share one GlideUrl. Lookup keys come from a shared
 * pool and are handed back right after use.
 */
package app.glide;

import java.util.ArrayDeque;

import com.bumptech.glide.util.LruCache;

import app.options.OptionKey;
import app.options.RequestContext;

import app.helper.ModelCache;

import app.loader.CacheKey;
import app.loader.DataLoader;
import app.loader.LoadEntry;
import com.bumptech.glide.load.model.GlideUrl;

public final class GlideUrlModelLoader implements DataLoader {
    /**
     * Option read on every load; requests that do not set it use 2500 milliseconds.
     */
    public static final OptionKey TIMEOUT = OptionKey.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache modelCache;

    public GlideUrlModelLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object input) {
        GlideUrl model = (GlideUrl) input;
        // Every GlideUrl is accepted. Any other model type fails the cast with ClassCastException.
        return true;
    }

    @Override
    public final LoadEntry buildLoadData(Object input, int width, int height, RequestContext options) {
        GlideUrl model = (GlideUrl) input;
        ModelCache modelCache = this.modelCache;
        // Without a modelCache, the model is used as given and nothing is cached.
        if (modelCache != null) {
            CacheKey key = CacheKey.obtain(model);
            Object cacheObject = modelCache.cache;
            Object cached = ((LruCache) cacheObject).get(key);
            // The lookup key goes back to the shared pool under its lock, so the put below takes a
            // new key, as the pooled one may be handed to another caller.
            ArrayDeque arrayDeque = CacheKey.keyPool;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            GlideUrl cachedModel = (GlideUrl) cached;
            // On a miss this model is stored for later requests; on a hit the cached instance
            // replaces it, so the returned entry uses the first equal model seen.
            if (cachedModel == null) {
                ((LruCache) cacheObject).put(CacheKey.obtain(model), model);
            } else {
                model = cachedModel;
            }
        }
        return new LoadEntry(model, new com.bumptech.glide.load.data.HttpUrlFetcher(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
