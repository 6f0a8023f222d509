// Stands in for androidx.sqlite's SupportSQLiteQuery, library code that R8 merged into the app's dispatch runnables.
package sqlite;

public interface SqlQuery {
    String getSql();
}
