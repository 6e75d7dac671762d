// Stands for Glide's HttpUrlFetcher, for the stray GlideUrlModelLoader: made with the URL and its
// read timeout, neither of which it keeps.
package com.bumptech.glide.load.data;

import app.loader.UrlModel;

public final class UrlModelFetcher {
    public UrlModelFetcher(UrlModel model, int timeout) {
    }
}
