package app.glide;

import java.util.ArrayDeque;

import app.cache.MemoryCache;

import app.options.OptionKey;
import app.options.RequestContext;

import app.helper.TouchHelper;

import app.loader.CacheKey;
import app.loader.DataLoader;
import app.loader.LoadEntry;
import app.loader.UrlModel;

public final class GlideUrlModelLoader implements DataLoader {
    /**
     * Read timeout option for the fetcher, defaulting to 2500.
     */
    public static final OptionKey TIMEOUT = OptionKey.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final TouchHelper modelCache;

    public GlideUrlModelLoader(TouchHelper modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object input) {
        UrlModel model = (UrlModel) input;
        // Every UrlModel is accepted. Any other model type fails the cast with ClassCastException.
        return true;
    }

    @Override
    public final LoadEntry buildLoadData(Object input, int width, int height, RequestContext options) {
        UrlModel model = (UrlModel) input;
        TouchHelper modelCache = this.modelCache;
        // Without a modelCache, the model is used as given and nothing is cached.
        if (modelCache != null) {
            CacheKey key = CacheKey.obtain(model);
            Object cacheObject = modelCache.cache;
            Object cached = ((MemoryCache) cacheObject).get(key);
            // The lookup key goes back to the shared pool right after the lookup. The put below
            // therefore obtains a fresh key.
            ArrayDeque arrayDeque = CacheKey.keyPool;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            UrlModel cachedModel = (UrlModel) cached;
            // The first sighting of a model stores it. Later equal models are swapped for the
            // stored instance.
            if (cachedModel == null) {
                ((MemoryCache) cacheObject).put(CacheKey.obtain(model), model);
            } else {
                model = cachedModel;
            }
        }
        // The timeout comes from the request options, so the 2500 default applies unless a caller
        // overrides it.
        return new LoadEntry(model, new com.bumptech.glide.load.data.l_2(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
