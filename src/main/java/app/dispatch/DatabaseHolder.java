/*
 * Holds the Room query callback that the dispatch runnables report SQL statements to.
 */
package app.dispatch;

import androidx.room.RoomDatabase;

import sqlite.SqliteDatabase;

public final class DatabaseHolder
  implements SqliteDatabase
{
  public RoomDatabase.QueryCallback database;
}
