/*
 * Backs FeatureToggleDao with SQL on the FeatureToggle table through the database object passed
 * in. One insertion adapter serves both save and saveAll, binding id, name, enabled and value in
 * that order into an INSERT OR REPLACE, and a prepared statement serves deleteAll. Writes assert
 * they are outside a suspending transaction and run inside a begin, mark-successful, end sequence.
 * load builds a one-parameter SELECT and passes d_2.i the table name and a Callable that maps the
 * first row into a FeatureToggle, returning the Flow that call produces.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import com.lanritor.vpnproxy.entities.FeatureToggle;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.dispatch.c0;
import app.dispatch.e0_2;
import app.dispatch.i0_2;
import app.dispatch.j;

import q1.b_2;

import r1.e_2;

import kotlinx.coroutines.flow.Flow;

import z.d_2;

public final class FeatureToggleDao_Impl implements FeatureToggleDao {
   private final c0 __db;

   private final j<FeatureToggle> __insertionAdapterOfFeatureToggle;

   private final i0_2 __preparedStmtOfDeleteAll;

   public FeatureToggleDao_Impl(c0 __db) {
      this.__db = __db;
      this.__insertionAdapterOfFeatureToggle = new j<FeatureToggle>(__db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `FeatureToggle` (`id`,`name`,`enabled`,`value`) VALUES (?,?,?,?)";
         }

         public void bind(e_2 statement, FeatureToggle value) {
            // id is bound as a long here, unlike Config's int; enabled goes in as 1 or 0 at
            // position 3, and name and value take h2 when null and n1 otherwise.
            statement.Y3(1, value.getId());
            if (value.getName() == null) {
               statement.h2(2);
            } else {
               statement.n1(2, value.getName());
            }
            final int _tmp = value.getEnabled() ? 1 : 0;
            statement.Y3(3, _tmp);
            if (value.getValue() == null) {
               statement.h2(4);
            } else {
               statement.n1(4, value.getValue());
            }
         }
      };
      this.__preparedStmtOfDeleteAll = new i0_2(__db) {
         public String createQuery() {
            return "DELETE FROM FeatureToggle";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public long save(FeatureToggle obj) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         long _result = this.__insertionAdapterOfFeatureToggle.insertAndReturnId(obj);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * The whole list shares one transaction, marked successful only if insertAndReturnIdsList
    * returns without throwing; endTransaction runs in finally either way, and an empty list still
    * opens and ends a transaction.
    */
   public List<Long> saveAll(List<FeatureToggle> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         List<Long> _result = this.__insertionAdapterOfFeatureToggle.insertAndReturnIdsList(list);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }

   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released after endTransaction in
      // finally, so it is returned even when P1 throws.
      final e_2 _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();
      try {
         _stmt.P1();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }
   }

   public Flow<FeatureToggle> load(long id) {
      final e0_2 _statement = e0_2.a("SELECT * FROM FeatureToggle WHERE id = ?", 1);
      _statement.Y3(1, id);
      // The String array names the table this query reads, passed alongside the Callable.
      return d_2.i(__db, false, new String[]{"FeatureToggle"}, new Callable<FeatureToggle>() {
         public FeatureToggle call() throws Exception {
            final Cursor _cursor = q1.c_2.b(__db, _statement, false, null);
            try {
               final int _cursorIndexOfId = b_2.b(_cursor, "id");
               final int _cursorIndexOfName = b_2.b(_cursor, "name");
               final int _cursorIndexOfEnabled = b_2.b(_cursor, "enabled");
               final int _cursorIndexOfValue = b_2.b(_cursor, "value");
               final FeatureToggle _result;
               // With no matching row _result becomes null; otherwise enabled reads true for any
               // nonzero integer, so 1 gives true and 0 gives false.
               if (_cursor.moveToFirst()) {
                  final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final boolean _tmpEnabled;
                  final int _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                  _tmpEnabled = _tmp != 0;
                  final String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfValue)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfValue);
                  }
                  _result = new FeatureToggle(_tmpId, _tmpName, _tmpEnabled, _tmpValue);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // The cursor is closed after each call, whether mapping succeeds or throws.
               _cursor.close();
            }
         }

         protected void finalize() {
            _statement.b();
         }
      });
   }
}
