/*
 * Saves Server rows at once inside a transaction and exposes lookups by IP as LiveData that reruns
 * whenever the Server table changes. save replaces a row with the same id, and loadByIP yields at
 * most one Server, or null.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritor.vpnproxy.entities.Server;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Server (an IP and its country) to the Server table.
 */
public final class ServerDao_Impl implements ServerDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

    public ServerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Server` (`id`,`country`,`ip`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Server value) {
                // The id is bound as a number, while country and ip become NULL when they are
                // absent.
                stmt.bindLong(1, value.getId());
                if (value.getCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountry());
                }
                if (value.getIp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIp());
                }
            }
        };
    }

    @Override
    public long save(Server server) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns SQLite's row id for the written row; with REPLACE, a stored row with the
            // same id is removed and written anew.
            long _result = __insertionAdapterOfServer.insertAndReturnId(server);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<Server> loadByIP(String ip) {
        // LIMIT 1 keeps a single row when several servers share an IP; the bound ip is reused for
        // every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Server WHERE ip = ? LIMIT 1", 1);
        if (ip == null) {
            // A null ip binds NULL, and ip = NULL is never true in SQL, so the LiveData then
            // always yields null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ip);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"Server"}, false, new Callable<Server>() {
            @Override
            public Server call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
                    Server _result = null;
                    // With no matching row the result stays null, and the LiveData emits that
                    // null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpIp = _cursor.isNull(_cursorIndexOfIp) ? null : _cursor.getString(_cursorIndexOfIp);
                        _result = new Server(_tmpId, _tmpCountry, _tmpIp);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable is garbage-collected, since
            // each rerun reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No type converters are needed: id is an integer and the other columns are text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
