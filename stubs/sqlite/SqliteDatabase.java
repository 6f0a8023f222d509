// Stands in for androidx.sqlite's SupportSQLiteDatabase, library code that R8 merged into app.dispatch.DatabaseHolder.
package sqlite;

public interface SqliteDatabase {
}
