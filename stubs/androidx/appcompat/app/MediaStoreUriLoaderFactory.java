// Stands for Glide's QMediaStoreUriLoader.Factory, for the stray UriLoaderFactory: made with the
// context and the data class its loaders give, neither of which it keeps.
package androidx.appcompat.app;

import android.content.Context;

public class MediaStoreUriLoaderFactory {
    public MediaStoreUriLoaderFactory(Context context, Class dataClass) {
    }
}
