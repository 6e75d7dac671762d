/*
 * Loads media-store content Uris on Android Q and newer, passing all other Uris over. Each entry
 * is keyed by the Uri itself and fetched by a MediaStoreFetcher that gets both delegate loaders,
 * the requested size, the options and the target data class.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.signature.ObjectKey;

import app.options.RequestContext;

import app.loader.DataLoader;
import app.loader.LoadEntry;

public final class MediaStoreUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader uriLoader;
    public final DataLoader otherLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, DataLoader uriLoader, DataLoader otherLoader, Class dataClass) {
        // Keeping the application context stops the loader from holding on to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.otherLoader = otherLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object input) {
        Uri uri = (Uri) input;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public final LoadEntry buildLoadData(Object input, int width, int height, RequestContext options) {
        Uri uri = (Uri) input;
        return new LoadEntry(new ObjectKey(uri), new MediaStoreFetcher(this.context, this.uriLoader, this.otherLoader, uri, width, height, options, this.dataClass));
    }
}
