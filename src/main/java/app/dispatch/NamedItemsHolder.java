package app.dispatch;

import java.util.List;

import sqlite.QuerySpec;

/**
 * SQL text, bind arguments and executor for FlushRunnable kind 0, all read when it runs.
 */
public final class NamedItemsHolder
  implements QuerySpec
{
  public List<Object> items;
  public TrackedDatabase.SqlExecutor handle;
  public String name;
}
