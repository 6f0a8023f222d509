/*
 * Reads and writes key/value Setting rows in two styles. loadByKey returns a coroutine Flow that
 * reruns its query whenever the Setting table changes, while loadByKeyNow queries once on the
 * calling thread and returns. save runs in its own transaction and replaces any row it conflicts
 * with.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritor.vpnproxy.entities.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps Setting to the Setting table; `key` and `value` are SQL keywords, so they are quoted.
 */
public final class SettingDao_Impl implements SettingDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

    public SettingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Setting` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Setting value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
            }
        };
    }

    @Override
    public long save(Setting setting) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns SQLite's row id for the written row; a conflicting row is deleted and the
            // new one inserted.
            long _result = __insertionAdapterOfSetting.insertAndReturnId(setting);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<Setting>> loadByKey(String key) {
        // Unlike loadByKeyNow there is no LIMIT, so the Flow emits every row with the key, or an
        // empty list when there is none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` = ?", 1);
        if (key == null) {
            // A null key binds NULL, and `key` = NULL is never true in SQL, so the Flow then emits
            // only empty lists.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // createFlow runs call() when collected and again after each invalidation of Setting;
        // false means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Setting"}, new Callable<List<Setting>>() {
            @Override
            public List<Setting> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                        final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                        _result.add(new Setting(_tmpKey, _tmpValue));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when the callable is garbage-collected, because every re-query of the
            // Flow reuses this bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Setting loadByKeyNow(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` = ? LIMIT 1", 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // Throws when the calling thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            Setting _result = null;
            // Only the first row is read; a missing key leaves the result null.
            if (_cursor.moveToFirst()) {
                final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result = new Setting(_tmpKey, _tmpValue);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released at once, because this one-shot query never reruns, unlike the statement in
            // loadByKey.
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since both columns are text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
