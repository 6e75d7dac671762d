// Stands for Kotlin's CoroutineContext, for the stray continuation copies in app/coroutines: the
// element held under a key, or null.
package coroutine;

public interface ExecutionContext {
    ContextElement get(int key);
}
