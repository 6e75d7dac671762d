/*
 * Passes a caller-built Intent through unchanged and wraps whatever comes back, the result code
 * and a possibly null Intent, in an ActivityResult.
 */
package app.activity.result;

import android.content.Intent;

import android.content.Context;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must already be an Intent; it is returned as the launch Intent itself.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
