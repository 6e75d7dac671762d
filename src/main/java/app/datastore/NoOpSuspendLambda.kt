/*
 * Suspend lambda whose every invocation throws NullPointerException.
 */
package app.datastore

class NoOpSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
