// Stands for Glide's HttpUrlFetcher, for the stray GlideUrlModelLoader: the URL and its read timeout.
package com.bumptech.glide.load.data;

import app.loader.UrlModel;

public final class l_2 {
    public final UrlModel model;
    public final int timeout;

    public l_2(UrlModel model, int timeout) {
        this.model = model;
        this.timeout = timeout;
    }
}
