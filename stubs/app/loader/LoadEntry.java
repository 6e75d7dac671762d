// Stands for Glide's ModelLoader.LoadData, for the stray loaders in app/glide: made with a cache
// key and the fetcher that loads the data, neither of which it keeps.
package app.loader;

/**
 * Exposes no fields or methods.
 */
public final class LoadEntry {
    public LoadEntry(Object sourceKey, Object fetcher) {
    }
}
