// Stands for kotlinx.coroutines' CancellableContinuationImpl, for the stray ContextContinuation.
package app.launcher.util

class PendingContinuation {
    /** The parent job's handle on this continuation; null once detached. */
    var parentHandle: Any? = null

    fun detach() {
        parentHandle = null
    }
}
