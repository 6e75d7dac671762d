// Stands for Kotlin's CoroutineContext.Element, for the stray continuation copies in app/coroutines.
package coroutine;

public interface ContextElement {
}
