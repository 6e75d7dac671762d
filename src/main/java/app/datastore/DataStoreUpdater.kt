/*
 * Runs a caller's transform on the shared current data while holding the mutex, and refuses to run
 * once initialization is complete. A changed result is written through the initializer and then
 * stored as the current data.
 */
package app.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    val mutex: Mutex,
    val initializationComplete: Ref.BooleanRef,
    val currentData: Ref.ObjectRef<Any?>,
    val initializer: Initializer,
) {

    suspend fun updateData(transform: MigrateAllLambda): Any? {
        val owner: Any? = null
        this.mutex.lock(owner)
        try {
            if (this.initializationComplete.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData: Any? = transform.invoke(this.currentData.element)

            // The comparison uses equals, so a result equal to the current data skips the write
            // and the existing value is returned.
            if (newData != this.currentData.element) {
                this.initializer.write(newData)
                this.currentData.element = newData
            }
            return this.currentData.element

        } finally {
            // Runs on every exit, including when the transform or the write throws, so a failed
            // update does not leave the mutex held for later callers.
            this.mutex.unlock(owner)
        }
    }

}
