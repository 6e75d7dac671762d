/*
 * Holds four references for a later thumbnail lookup: a parser list, a query, a byte-array pool
 * and a ContentResolver. Each is set once in the constructor and never reassigned.
 */
package app.sync;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.work.FileService;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Holds the values exactly as passed in; only arrayPool is declared non-null, so the other
 * three fields may be null.
 */
public final class ThumbnailStreamOpener
{
    public final List imageHeaderParsers;
    public final ContentResolver resolver;
    public final ArrayPool arrayPool;
    public final ContentQuery thumbnailQuery;

    static {
        // Runs once, when the class is first loaded; the created instance is not kept anywhere.
        new FileService(18);
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's ArrayList show
     * through imageHeaderParsers.
     */
    public ThumbnailStreamOpener(
            ArrayList imageHeaderParsers,
            ContentQuery thumbnailQuery,
            @NonNull ArrayPool arrayPool,
            ContentResolver resolver
    )
    {
        this.imageHeaderParsers = imageHeaderParsers;
        this.resolver = resolver;
        this.arrayPool = arrayPool;
        this.thumbnailQuery = thumbnailQuery;
    }

}
