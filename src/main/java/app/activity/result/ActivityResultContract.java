package app.activity.result;

import android.content.Intent;

import androidx.activity.i_2;
import androidx.fragment.app.m_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(i_2 context, Object input);

    /**
     * Returning null means no immediate result is available for this input.
     */
    public m_2 getSynchronousResult(i_2 context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
