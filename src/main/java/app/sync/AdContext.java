package app.sync;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.work.FileService;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Holds the values exactly as passed in; only rewardCallback is declared non-null, so the other
 * three fields may be null.
 */
public final class AdContext
{
    public final List items;
    public final ContentResolver resolver;
    public final ArrayPool rewardCallback;
    public final ContentQuery fullScreenCallback;

    static {
        // Runs once, when the class is first loaded; the created instance is not kept anywhere.
        new FileService(18);
    }

    public AdContext(
            ArrayList items,
            ContentQuery fullScreenCallback,
            @NonNull ArrayPool rewardCallback,
            ContentResolver resolver
    )
    {
        this.items = items;
        this.resolver = resolver;
        this.rewardCallback = rewardCallback;
        this.fullScreenCallback = fullScreenCallback;
    }

}
