// Stands for Room's FrameworkSQLiteDatabase, for the stray CachedStatement: a wrapped SQLiteDatabase.
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Offers nothing beyond its public database field.
 */
public class SupportDatabase {
    public final SQLiteDatabase sqliteDatabase;

    public SupportDatabase(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }
}
