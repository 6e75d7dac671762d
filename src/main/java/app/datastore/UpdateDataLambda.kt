/*
 * Passes its migration list and the given updater to CompanionAction.runMigrations with
 * MigrationDefaults.runner.
 */
package app.datastore

import androidx.appcompat.widget.CompanionAction
import app.migrations.MigrationDefaults

class UpdateDataLambda(private val migrations: List<() -> Any?>) {
    suspend operator fun invoke(api: DataStoreUpdater) {
        CompanionAction.runMigrations(MigrationDefaults.runner, migrations, api)
    }
}
