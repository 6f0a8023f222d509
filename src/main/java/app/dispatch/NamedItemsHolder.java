/*
 * Bundles a statement name, its argument items and the Room query callback that FlushRunnable
 * reports them to.
 */
package app.dispatch;

import androidx.room.RoomDatabase;

import java.util.List;

import sqlite.QuerySpec;

public final class NamedItemsHolder
  implements QuerySpec
{
  public List<Object> items;
  public RoomDatabase.QueryCallback handle;
  public String name;
}
