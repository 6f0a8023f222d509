package app.dispatch;

import sqlite.SqliteDatabase;

/**
 * Runnables read `database` when they run, so it must be set first or they throw
 * NullPointerException.
 */
public final class DatabaseHolder
  implements SqliteDatabase
{
  public TrackedDatabase.SqlExecutor database;
}
