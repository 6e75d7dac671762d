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

/**
 * Continuation that keeps its own execution context and caches its intercepted wrapper.
 */
public abstract class ContextContinuation extends BaseContinuation {
    private final ExecutionContext _context;
    private transient Continuation intercepted;

    public ContextContinuation(Continuation anyObject) {
        // Takes the context from the completion. With a null completion the context is null, and
        // getContext then throws.
        this(anyObject, anyObject != null ? anyObject.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation intercepted() {
        Continuation anyObject = this.intercepted;
        if (anyObject == null) {
            int keyId = Interceptor.KEY_ID;
            // Built once and cached. The interceptor found is cast to Dispatcher, so any other
            // interceptor type throws. With no interceptor, this continuation itself is cached.
            Interceptor interceptor = (Interceptor) getContext().get(CompanionAction.INTERCEPTOR_KEY);
            if (interceptor != null) {
                Dispatcher dispatcher = (Dispatcher) interceptor;
                anyObject = new InterceptedContinuation(dispatcher, this);
            } else {
                anyObject = this;
            }
            this.intercepted = anyObject;
        }
        return anyObject;
    }

    @Override
    public void releaseIntercepted() {
        Continuation anyObject = this.intercepted;
        // Only a wrapper made by intercepted() is released. When the field is unset or holds this
        // continuation, release is skipped.
        if (anyObject != null && anyObject != this) {
            ExecutionContext context = getContext();
            int keyId = Interceptor.KEY_ID;
            ContextElement element = context.get(CompanionAction.INTERCEPTOR_KEY);
            // The interceptor must still be in the context, or this throws.
            Intrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            InterceptedContinuation interceptedContinuation = (InterceptedContinuation) anyObject;
            AtomicReferenceFieldUpdater updater;
            // Spin while the state still holds the marker value
            do {
                updater = InterceptedContinuation.stateUpdater;
            } while (updater.get(interceptedContinuation) == com.bumptech.glide.ContinuationSymbols.REUSABLE_CLAIMED);
            // The state is read again after the spin, and a pending continuation is detached.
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
        // After release, intercepted() returns this marker and never builds a new wrapper.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContextContinuation(Continuation anyObject, ExecutionContext context) {
        super(anyObject);
        this._context = context;
    }
}
