// Stands for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher, for the stray MediaStoreUriLoader:
// what it needs to load one media-store Uri.
package app.glide;

import android.content.Context;
import android.net.Uri;

import app.loader.DataLoader;
import app.options.RequestContext;

public final class MediaStoreFetcher {
    public final Context context;
    public final DataLoader uriLoader;
    public final DataLoader otherLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final RequestContext options;
    public final Class dataClass;

    public MediaStoreFetcher(Context context, DataLoader uriLoader, DataLoader otherLoader, Uri uri,
            int width, int height, RequestContext options, Class dataClass) {
        this.context = context;
        this.uriLoader = uriLoader;
        this.otherLoader = otherLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
