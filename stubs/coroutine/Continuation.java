// Stands for Kotlin's Continuation, for the stray continuation copies in app/coroutines.
package coroutine;

public interface Continuation {
    ExecutionContext getContext();
}
