package app.datastore

import java.util.Objects

class MigrateAllLambda(
    private val migrations: List<() -> Any?>,
    private val resultList: MutableList<() -> Unit>
) {
    /**
     * Returns data only for an empty list; otherwise the first migration ends the call.
     */
    suspend fun invoke(data: Any?): Any? {
        val currentData = data
        for (migration in migrations) {
            // Runs before the throw, so an exception from this check surfaces first.
            Objects.requireNonNull(migration)
            // Any migration in the list ends here with a NullPointerException.
            throw NullPointerException()
        }

        return currentData
    }
}
