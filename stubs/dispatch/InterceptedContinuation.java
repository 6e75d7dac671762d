// Stands for kotlinx.coroutines' DispatchedContinuation, for the stray continuation copy in
// app/coroutines: a continuation made with the dispatcher that runs it (the dispatcher is not
// kept).
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.launcher.util.Dispatcher;
import coroutine.Continuation;
import coroutine.ExecutionContext;

public final class InterceptedContinuation implements Continuation {
    public static final AtomicReferenceFieldUpdater<InterceptedContinuation, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "state");

    public final Continuation continuation;
    /** A reused PendingContinuation, or com.bumptech.glide.ContinuationSymbols.REUSABLE_CLAIMED while one is being claimed. */
    public volatile Object state;

    public InterceptedContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public ExecutionContext getContext() {
        return continuation.getContext();
    }
}
