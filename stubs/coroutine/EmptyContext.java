// Stands for Kotlin's EmptyCoroutineContext, for the stray continuation copies in app/coroutines.
package coroutine;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(int key) {
        return null;
    }
}
