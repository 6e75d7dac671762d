/*
 * Zero-argument suspend function that calls its callback with the stored value.
 */
package app.datastore

class InvokeWithValueLambda(
    private val value: Any?,
    private val callback: suspend (Any?) -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return callback.invoke(value)
    }
}
