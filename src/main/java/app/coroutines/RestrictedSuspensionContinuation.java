/*
 * Continuation base fixed to the empty execution context: the constructor rejects a completion in
 * any other context, and getContext always returns EmptyContext.INSTANCE.
 */
package app.coroutines;

import coroutine.Continuation;
import coroutine.EmptyContext;
import coroutine.ExecutionContext;

public abstract class RestrictedSuspensionContinuation extends BaseContinuation {
    public RestrictedSuspensionContinuation(Continuation completion) {
        super(completion);
        // A given continuation must run in the empty context
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            // A null completion passes the check; the comparison is by identity, so only the
            // EmptyContext.INSTANCE object is accepted.
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
