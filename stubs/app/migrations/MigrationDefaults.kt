// Stands for datastore's DataMigrationInitializer.runMigrations, for the stray UpdateDataLambda
// (which hands `runner` to androidx.appcompat.widget.CompanionAction.runMigrations).
package app.migrations

import app.datastore.DataStoreUpdater
import app.datastore.MigrateAllLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * The update starts at once; if it fails, the error is rethrown before any clean-up runs.
 */
object MigrationDefaults {
    /** Runs the migrations through the updater, then the clean-ups they left. */
    @JvmField
    val runner: (List<() -> Any?>, DataStoreUpdater) -> Unit = { migrations, api ->
        val cleanUps = mutableListOf<() -> Unit>()
        suspend { api.updateData(MigrateAllLambda(migrations, cleanUps)) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { result ->
                result.getOrThrow()
                cleanUps.forEach { it() }
            })
    }
}
