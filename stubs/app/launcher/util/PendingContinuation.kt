// Stands for kotlinx.coroutines' CancellableContinuationImpl, for the stray ContextContinuation.
package app.launcher.util

/**
 * A class whose only method, detach, does nothing.
 */
class PendingContinuation {
    fun detach() {
    }
}
