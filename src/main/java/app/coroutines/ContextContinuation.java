/*
 * Continuation base that carries an ExecutionContext and caches an intercepted version of itself.
 * intercepted() builds the wrapper once, on its first call, from the context's interceptor
 * element. releaseIntercepted() later detaches that wrapper's pending state and replaces the cache
 * with a released marker. The single-argument constructor takes its context from the completion,
 * and getContext fails if no context was set.
 */
package app.coroutines;

import androidx.appcompat.widget.CompanionAction;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.launcher.util.Dispatcher;
import app.launcher.util.PendingContinuation;
import coroutine.Continuation;
import coroutine.ContextElement;
import coroutine.ExecutionContext;
import coroutine.Interceptor;
import dispatch.InterceptedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextContinuation extends BaseContinuation {
    private final ExecutionContext _context;
    /**
     * Lazily set by intercepted(); after releaseIntercepted it holds
     * ReleasedContinuation.INSTANCE.
     */
    private transient Continuation intercepted;

    public ContextContinuation(Continuation completion) {
        // A null completion leaves the context null, and any later getContext call then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation intercepted() {
        Continuation cached = this.intercepted;
        // The cache is built only once; after a release it is non-null, so this returns the
        // released marker and does not build a new wrapper.
        if (cached == null) {
            Interceptor interceptor = (Interceptor) getContext().get(CompanionAction.INTERCEPTOR_KEY);
            if (interceptor != null) {
                // Any interceptor in the context must be a Dispatcher, or the cast throws
                // ClassCastException.
                Dispatcher dispatcher = (Dispatcher) interceptor;
                cached = new InterceptedContinuation(dispatcher, this);
            } else {
                // With no interceptor, the continuation stands for itself.
                cached = this;
            }
            this.intercepted = cached;
        }
        return cached;
    }

    @Override
    public void releaseIntercepted() {
        Continuation cached = this.intercepted;
        // Cleanup is needed only when a wrapper was built; a missing cache or the self reference
        // skips straight to the marker.
        if (cached != null && cached != this) {
            ExecutionContext context = getContext();
            ContextElement element = context.get(CompanionAction.INTERCEPTOR_KEY);
            // The context must still hold the interceptor element that built the wrapper.
            Intrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            InterceptedContinuation interceptedContinuation = (InterceptedContinuation) cached;
            AtomicReferenceFieldUpdater updater;
            // Spin while the state still holds the marker value
            do {
                updater = InterceptedContinuation.stateUpdater;
            } while (updater.get(interceptedContinuation) == com.bumptech.glide.ContinuationSymbols.REUSABLE_CLAIMED);
            // The state is read once the claim marker is gone; only a PendingContinuation state is
            // detached.
            Object state = updater.get(interceptedContinuation);
            PendingContinuation pending;
            if (state instanceof PendingContinuation) {
                pending = (PendingContinuation) state;
            } else {
                pending = null;
            }
            if (pending != null) {
                pending.detach();
            }
        }
        // Set on every path, so a second release finds the marker and skips the cleanup.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContextContinuation(Continuation completion, ExecutionContext context) {
        super(completion);
        this._context = context;
    }
}
