/*
 * Carries the argument entries that are reported along with a query's SQL.
 */
package app.dispatch;

import java.util.List;

import sqlite.ArgsProvider;

public final class EntryHolder
  implements ArgsProvider
{
  public List<Object> entries;
}
