// Stands for Glide's ModelLoader, for the stray loaders in app/glide.
package app.loader;

import app.options.RequestContext;

/**
 * Says whether it handles a model and builds its load entry.
 */
public interface DataLoader {
    boolean handles(Object model);

    LoadEntry buildLoadData(Object model, int width, int height, RequestContext options);
}
