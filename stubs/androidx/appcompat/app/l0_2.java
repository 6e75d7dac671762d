// Stands for Glide's QMediaStoreUriLoader.Factory, for the stray UriLoaderFactory: made with the
// context and the data class its loaders give, neither of which it keeps.
package androidx.appcompat.app;

import android.content.Context;

public class l0_2 {
    public l0_2(Context context, Class dataClass) {
    }
}
