// Stands for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher, for the stray MediaStoreUriLoader:
// made with what it needs to load one media-store Uri, of which it keeps nothing.
package app.glide;

import android.content.Context;
import android.net.Uri;

import app.loader.DataLoader;
import app.options.RequestContext;

public final class MediaStoreFetcher {
    public MediaStoreFetcher(Context context, DataLoader uriLoader, DataLoader otherLoader, Uri uri,
            int width, int height, RequestContext options, Class dataClass) {
    }
}
