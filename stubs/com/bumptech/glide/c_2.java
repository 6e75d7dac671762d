// Stands for Glide's MediaStoreUtil.isMediaStoreUri (u), for the stray MediaStoreUriLoader.
package com.bumptech.glide;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class c_2 {
    public static boolean u(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
