// Stands in for androidx.sqlite's SupportSQLiteProgram, library code that R8 merged into app.dispatch.EntryHolder.
package sqlite;

public interface ArgsProvider {
}
