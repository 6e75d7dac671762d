/*
 * Picks the data class for the parent factory: type 1 gives InputStream and any other value
 * ParcelFileDescriptor.
 */
package app.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.MediaStoreUriLoaderFactory;

import java.io.InputStream;

public final class UriLoaderFactory extends MediaStoreUriLoaderFactory {
    public UriLoaderFactory(Context context, int type) {
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
