/*
 * Nothing is recorded when initialization completes, so code here cannot tell whether it has
 * finished.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad SDK initialization listener that only checks its argument.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        // Throws if the SDK passes a null status; the status is not read otherwise.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
    }
}
