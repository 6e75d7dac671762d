// Stands for Glide's GlideUrl, for the stray GlideUrlModelLoader: a URL, equal by its text.
package app.loader;

public final class UrlModel {
    public final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlModel && url.equals(((UrlModel) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
