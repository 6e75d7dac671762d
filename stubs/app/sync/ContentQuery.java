// Stands for Glide's ThumbnailQuery, for the stray ThumbnailStreamOpener (a ThumbnailStreamOpener copy).
package app.sync;

/**
 * Declares no methods.
 */
public interface ContentQuery {
}
