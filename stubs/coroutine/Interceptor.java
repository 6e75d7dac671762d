// Stands for Kotlin's ContinuationInterceptor, for the stray continuation copy in app/coroutines.
package coroutine;

public interface Interceptor extends ContextElement {
    /** The key under which a context holds its interceptor (androidx.appcompat.widget.CompanionAction.INTERCEPTOR_KEY). */
    int KEY_ID = 1;
}
