// Stands for Kotlin's CompletedContinuation, for the stray ContextContinuation: the marker left once
// its intercepted wrapper is released.
package app.coroutines;

import coroutine.Continuation;
import coroutine.ExecutionContext;

public final class ReleasedContinuation implements Continuation {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    private ReleasedContinuation() {
    }

    @Override
    public ExecutionContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
