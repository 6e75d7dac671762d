// Stands for Glide's ModelLoader.LoadData, for the stray loaders in app/glide: a cache key and the
// fetcher that loads the data.
package app.loader;

public final class LoadEntry {
    public final Object sourceKey;
    public final Object fetcher;

    public LoadEntry(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
