package app.sync;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.work.o_2;

import java.util.ArrayList;
import java.util.List;

import app.common.FullScreenHandler;

/**
 * Holds the values exactly as passed in; only arrayPool is declared non-null, so the other
 * three fields may be null.
 */
public final class ThumbnailStreamOpener
{
    public final List imageHeaderParsers;
    public final ContentResolver resolver;
    public final FullScreenHandler arrayPool;
    public final ContentQuery thumbnailQuery;

    static {
        // Runs once, when the class is first loaded; the created instance is not kept anywhere.
        new o_2(18);
    }

    public ThumbnailStreamOpener(
            ArrayList imageHeaderParsers,
            ContentQuery thumbnailQuery,
            @NonNull FullScreenHandler arrayPool,
            ContentResolver resolver
    )
    {
        this.imageHeaderParsers = imageHeaderParsers;
        this.resolver = resolver;
        this.arrayPool = arrayPool;
        this.thumbnailQuery = thumbnailQuery;
    }

}
