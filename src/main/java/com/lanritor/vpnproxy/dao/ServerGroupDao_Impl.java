/*
 * Keeps the ServerGroup table in step with lists of groups. saveAll writes a batch with
 * replace-on-conflict inside one transaction, deleteNotIn removes every group whose group_id is
 * not in the given list, and loadAll exposes the whole table as LiveData that reruns its query on
 * each change to ServerGroup. Both writes run at once on the caller's thread.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritor.vpnproxy.entities.ServerGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ServerGroup to the ServerGroup table, keyed by group_id.
 */
public final class ServerGroupDao_Impl implements ServerGroupDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ServerGroup> __insertionAdapterOfServerGroup;

    public ServerGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServerGroup = new EntityInsertionAdapter<ServerGroup>(__db) {
            @Override
            public String createQuery() {
                // A group whose group_id is already stored has its row overwritten, name included.
                return "INSERT OR REPLACE INTO `ServerGroup` (`group_id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServerGroup value) {
                if (value.getGroup_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroup_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
    }

    @Override
    public LiveData<List<ServerGroup>> loadAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ServerGroup", 0);
        // Reruns while observed whenever ServerGroup is invalidated; an empty table gives an empty
        // list, not null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ServerGroup"}, false, new Callable<List<ServerGroup>>() {
            @Override
            public List<ServerGroup> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<ServerGroup> _result = new ArrayList<ServerGroup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId);
                        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _result.add(new ServerGroup(_tmpGroupId, _tmpName));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable is garbage-collected,
            // because each rerun reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Long> saveAll(List<ServerGroup> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One row id per input group, in input order; if any insert throws, the whole batch
            // rolls back.
            List<Long> _result = __insertionAdapterOfServerGroup.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteNotIn(List<String> groupIds) {
        __db.assertNotSuspendingTransaction();
        // One placeholder per id, each id bound as a parameter.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ServerGroup WHERE group_id NOT IN (");
        // For example, ids ["a", "b"] give DELETE FROM ServerGroup WHERE group_id NOT IN (?,?),
        // with "a" bound at 1 and "b" at 2.
        StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : groupIds) {
            if (_item == null) {
                // A null id binds NULL, and NOT IN with a NULL in its list is never true in SQL,
                // so such a call deletes no group.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Compiling and binding happen before the transaction; only the delete runs inside it, and
        // it rolls back if it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, since both columns are text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
