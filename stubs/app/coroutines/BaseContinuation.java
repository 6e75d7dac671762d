// Stands for Kotlin's BaseContinuationImpl, for the stray continuation copies in app/coroutines.
package app.coroutines;

import coroutine.AnyObject;

public abstract class BaseContinuation implements AnyObject {
    public BaseContinuation(AnyObject completion) {
    }

    /** Nothing is intercepted here; ContextContinuation releases its wrapper. */
    public void releaseIntercepted() {
    }
}
