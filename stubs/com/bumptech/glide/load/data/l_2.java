// Stands for Glide's HttpUrlFetcher, for the stray GlideUrlModelLoader: made with the URL and its
// read timeout, neither of which it keeps.
package com.bumptech.glide.load.data;

import app.loader.UrlModel;

public final class l_2 {
    public l_2(UrlModel model, int timeout) {
    }
}
