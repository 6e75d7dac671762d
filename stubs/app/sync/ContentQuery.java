// Stands for Glide's ThumbnailQuery, for the stray AdContext (a ThumbnailStreamOpener copy).
package app.sync;

public interface ContentQuery {
}
