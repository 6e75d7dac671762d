// Stands for Glide's ArrayPool, for the stray ThumbnailStreamOpener (a ThumbnailStreamOpener copy): it is the
// real interface.
package app.common;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface FullScreenHandler extends ArrayPool {
}
