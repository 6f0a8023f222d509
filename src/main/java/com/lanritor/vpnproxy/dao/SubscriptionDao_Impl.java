/*
 * Stores and reads Subscription rows, moving four string columns (name, title, price, save)
 * between Subscription objects and SQL. The constructor builds two reusable statement holders from
 * the shared c0 instance: one for an insert, one for a full delete. Each write checks for a
 * suspending transaction, opens a transaction, works, and ends it in finally. Each read binds its
 * query once and passes a Callable to createLiveData, listing only the Subscription table.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.entities.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.dispatch.c0;
import app.dispatch.e0_2;
import app.dispatch.i0_2;
import app.dispatch.j;

import q1.b_2;
import q1.c_2;

import r1.e_2;

public final class SubscriptionDao_Impl implements SubscriptionDao {
  private final c0 __db;

  /**
   * Built once in the constructor and reused by save and saveAll; its SQL and column binding come
   * from the anonymous subclass below.
   */
  private final j<Subscription> __insertionAdapterOfSubscription;

  private final i0_2 __preparedStmtOfDeleteAll;

  public SubscriptionDao_Impl(final c0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new j<Subscription>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique or primary-key column replace
        // the existing row rather than abort the insert.
        return "INSERT OR REPLACE INTO `Subscription` (`name`,`title`,`price`,`save`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(e_2 statement, Subscription value) {
        // Placeholder positions start at 1 and follow the column order in the query. A null getter
        // result goes to h2 instead of n1, so all four positions are set on either path.
        if (value.getName() == null) {
          statement.h2(1);
        } else {
          statement.n1(1, value.getName());
        }
        if (value.getTitle() == null) {
          statement.h2(2);
        } else {
          statement.n1(2, value.getTitle());
        }
        if (value.getPrice() == null) {
          statement.h2(3);
        } else {
          statement.n1(3, value.getPrice());
        }
        if (value.getSave() == null) {
          statement.h2(4);
        } else {
          statement.n1(4, value.getSave());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new i0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Subscription";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The check runs before acquire, so if it throws there is no statement left to release.
    __db.assertNotSuspendingTransaction();
    final e_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.P1();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, and both are in finally, so the statement returns to
      // its holder even when P1 throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long save(final Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when this insert returns; if it throws, finally
      // ends the transaction without that mark.
      long _result = __insertionAdapterOfSubscription.insertAndReturnId(subscription);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> saveAll(final List<Subscription> subList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through one transaction, so a throw on any element skips
      // setTransactionSuccessful for the whole batch.
      List<Long> _result = __insertionAdapterOfSubscription.insertAndReturnIdsList(subList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Subscription> load(final String name) {
    // The statement and its single argument are prepared once per load call, and every later run
    // of call() reuses them.
    final e0_2 _statement = e0_2.a("SELECT * FROM Subscription WHERE name = ?", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.h2(_argIndex);
    } else {
      _statement.n1(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Subscription"}, false, new Callable<Subscription>() {
      @Override
      public Subscription call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // b_2.b is called once per column name before any row is read; its results give the
          // positions used to read the row.
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
          final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
          final int _cursorIndexOfSave = b_2.b(_cursor, "save");
          final Subscription _result;
          // Only the first row is read. With no match, moveToFirst is false and the result is
          // null, so observers must handle a null Subscription.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            // isNull is checked first, so a SQL NULL becomes a Java null without going through
            // getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpSave;
            if (_cursor.isNull(_cursorIndexOfSave)) {
              _tmpSave = null;
            } else {
              _tmpSave = _cursor.getString(_cursorIndexOfSave);
            }
            _result = new Subscription(_tmpName,_tmpTitle,_tmpPrice,_tmpSave);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs b on the shared statement when the garbage collector finalizes this Callable, after
        // which call() can no longer run.
        _statement.b();
      }
    });
  }

  @Override
  public LiveData<List<Subscription>> loadAll() {
    final e0_2 _statement = e0_2.a("SELECT * FROM Subscription", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Subscription"}, false, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
          final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
          final int _cursorIndexOfSave = b_2.b(_cursor, "save");
          // The list is presized to the row count. An empty table gives an empty list, never null,
          // unlike load.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          // A new cursor sits before the first row, so moveToNext both advances and ends the loop:
          // for 3 rows it returns true three times, then false.
          while(_cursor.moveToNext()) {
            final Subscription _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpSave;
            if (_cursor.isNull(_cursorIndexOfSave)) {
              _tmpSave = null;
            } else {
              _tmpSave = _cursor.getString(_cursorIndexOfSave);
            }
            _item = new Subscription(_tmpName,_tmpTitle,_tmpPrice,_tmpSave);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an immutable empty list, so this DAO declares no converter classes and callers
    // cannot add any.
    return Collections.emptyList();
  }
}
