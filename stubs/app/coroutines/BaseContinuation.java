// Stands for Kotlin's BaseContinuationImpl, for the stray continuation copies in app/coroutines.
package app.coroutines;

import coroutine.Continuation;

public abstract class BaseContinuation implements Continuation {
    /**
     * Completion is dropped; Kotlin's keeps it.
     */
    public BaseContinuation(Continuation completion) {
    }

    /** Nothing is intercepted here; ContextContinuation releases its wrapper. */
    public void releaseIntercepted() {
    }
}
