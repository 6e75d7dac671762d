/*
 * Lends out one compiled SQL statement per subclass, compiling it lazily from getSql on the first
 * acquire that finds it free. The inUse flag marks who owns the cached statement: a caller that
 * wins the compare-and-set gets it, and a caller that loses gets a fresh statement compiled just
 * for that call. Callers pair each acquire with a release of the statement they received.
 */
package app.db;

import app.sqlite.DbStatement;
import app.sqlite.SupportDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedStatement {
    public final AppDatabase database;

    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public volatile DbStatement statement;

    public CachedStatement(AppDatabase database) {
        this.database = database;
    }

    public final DbStatement acquire() {
        DbStatement dbStatement;
        this.database.assertNotMainThread();
        // Only the caller that flips inUse from false to true may use the cached statement, so two
        // threads never share it at once.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = getSql();
                AppDatabase appDatabase = this.database;
                appDatabase.assertNotMainThread();
                appDatabase.assertNotSuspendingTransaction();
                this.statement = new DbStatement(((SupportDatabase) appDatabase.openHelper.getWritableDatabase()).sqliteDatabase.compileStatement(sql));
            }
            dbStatement = this.statement;
        } else {
            String sql2 = getSql();
            AppDatabase appDatabase2 = this.database;
            appDatabase2.assertNotMainThread();
            appDatabase2.assertNotSuspendingTransaction();
            dbStatement = new DbStatement(((SupportDatabase) appDatabase2.openHelper.getWritableDatabase()).sqliteDatabase.compileStatement(sql2));
        }
        return dbStatement;
    }

    public abstract String getSql();

    public final void release(DbStatement dbStatement) {
        // A fresh statement never equals the cached one, so releasing it leaves inUse unchanged
        // and the cached statement stays owned by its holder.
        if (dbStatement == this.statement) {
            this.inUse.set(false);
        }
    }
}
