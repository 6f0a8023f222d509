// Stands in for androidx.sqlite's SupportSQLiteStatement, library code that R8 merged into app.dispatch.NamedItemsHolder.
package sqlite;

public interface QuerySpec {
}
