/*
 * Base contract that turns an input into a launch Intent and turns a result code plus returned
 * Intent back into an output. getSynchronousResult returns null unless a subclass overrides it.
 */
package app.activity.result;

import android.content.Intent;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Null means no answer is known up front, so the caller must launch the Intent from
     * createIntent.
     */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
