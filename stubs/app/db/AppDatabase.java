// Stands for Room's RoomDatabase, for the stray CachedStatement: its open helper and thread checks.
package app.db;

import android.os.Looper;

import app.sqlite.SupportDatabase;

public abstract class AppDatabase {
    // Stands for Room's SupportSQLiteOpenHelper.
    public interface OpenHelper {
        SupportDatabase getWritableDatabase();
    }

    public final OpenHelper openHelper;

    public AppDatabase(OpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void assertNotMainThread() {
        // Always throws on the main thread; Room skips this check when main-thread queries are
        // allowed.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** This copy has no suspending transactions, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }
}
