// Stands for Room's FrameworkSQLiteStatement, for the stray CachedStatement: a wrapped SQLiteStatement.
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * Offers nothing beyond its public statement field.
 */
public class DbStatement {
    public final SQLiteStatement statement;

    public DbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
