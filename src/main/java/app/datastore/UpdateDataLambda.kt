package app.datastore

import androidx.appcompat.widget.q_2
import app.migrations.MigrationDefaults

class UpdateDataLambda(private val migrations: List<() -> Any?>) {
    suspend operator fun invoke(api: DataStoreUpdater) {
        // Passes the migration list and this updater to the default migration runner.
        q_2.p(MigrationDefaults.runner, migrations, api)
    }
}
