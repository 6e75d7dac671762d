// Stands for datastore's SingleProcessDataStore.writeData, for the stray DataStoreUpdater: where new
// data is written.
package app.datastore

interface Initializer {
    suspend fun write(data: Any?)
}
