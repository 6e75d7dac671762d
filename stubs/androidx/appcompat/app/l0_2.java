// Stands for Glide's QMediaStoreUriLoader.Factory, for the stray UriLoaderFactory: the context and
// the data class its loaders give.
package androidx.appcompat.app;

import android.content.Context;

public class l0_2 {
    public final Context context;
    public final Class dataClass;

    public l0_2(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
