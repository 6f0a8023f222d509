/*
 * Reads and writes Location rows through Room. Reads come back as LiveData that reruns its query
 * whenever the Location table changes, while writes run at once on the caller's thread inside a
 * transaction. Both insert adapters share bindLocation and every read shares readLocations, so the
 * twelve columns keep one order for writing and one name lookup for reading. Updates go through
 * LocationUpdate, which binds a narrower set of columns, and upsert wraps the interface's default
 * body in one outer transaction.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritor.vpnproxy.entities.Location;
import com.lanritor.vpnproxy.entities.LocationUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Location to the Location table. save replaces a row; saveAll ignores rows whose id exists
 * (returning -1 for them), so upsert can update only their listed columns.
 */
public final class LocationDao_Impl implements LocationDao {
    private final RoomDatabase __db;

    /**
     * Replace-on-conflict inserter used by save: a Location whose id is already stored overwrites
     * the whole stored row.
     */
    private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

    /**
     * Ignore-on-conflict inserter used by saveAll; a conflicting row keeps every stored column,
     * including text, username, password and instanceIds.
     */
    private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation_1;

    /**
     * Writes LocationUpdate values onto existing rows matched by id; text, username, password and
     * instanceIds are not in its SET list, so they keep their stored values.
     */
    private final EntityDeletionOrUpdateAdapter<LocationUpdate> __updateAdapterOfLocationUpdateAsLocation;

    /**
     * Compiled once and shared by every deleteAll call through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Location` (`id`,`name`,`country`,`location`,`text`,`active`,`list`,`vip`,`username`,`password`,`instanceIds`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Location value) {
                bindLocation(stmt, value);
            }
        };
        this.__insertionAdapterOfLocation_1 = new EntityInsertionAdapter<Location>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Location` (`id`,`name`,`country`,`location`,`text`,`active`,`list`,`vip`,`username`,`password`,`instanceIds`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Location value) {
                bindLocation(stmt, value);
            }
        };
        this.__updateAdapterOfLocationUpdateAsLocation = new EntityDeletionOrUpdateAdapter<LocationUpdate>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT a constraint failure stops this statement and throws, so the
                // transaction in update is never marked successful.
                return "UPDATE OR ABORT `Location` SET `id` = ?,`name` = ?,`country` = ?,`location` = ?,`active` = ?,`list` = ?,`vip` = ?,`imageUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationUpdate value) {
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getName());
                bindText(stmt, 3, value.getCountry());
                bindText(stmt, 4, value.getLocation());
                bindFlag(stmt, 5, value.getActive());
                bindFlag(stmt, 6, value.getList());
                bindFlag(stmt, 7, value.getVip());
                bindText(stmt, 8, value.getImageUrl());
                // The ninth placeholder is the WHERE id, so each row is set to the id it is
                // matched by; an id with no row updates nothing.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Location";
            }
        };
    }

    /**
     * Binds all twelve placeholders in the column order of both INSERT statements, id at 1 through
     * imageUrl at 12. Adding or moving a column means changing both query strings and
     * readLocations to match.
     */
    private static void bindLocation(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getCountry());
        bindText(stmt, 4, value.getLocation());
        bindText(stmt, 5, value.getText());
        bindFlag(stmt, 6, value.getActive());
        bindFlag(stmt, 7, value.getList());
        bindFlag(stmt, 8, value.getVip());
        bindText(stmt, 9, value.getUsername());
        bindText(stmt, 10, value.getPassword());
        bindText(stmt, 11, value.getInstanceIds());
        bindText(stmt, 12, value.getImageUrl());
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    // A nullable Boolean is stored as NULL, 1 or 0.
    private static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value ? 1 : 0);
        }
    }

    private static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Reads a nullable 0/1 column back as a Boolean: NULL gives null, 0 gives false and any other
     * integer, such as 2, gives true.
     */
    private static Boolean readFlag(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    /**
     * Maps every remaining cursor row to a Location, finding each column by name, so the table's
     * column order does not matter; getColumnIndexOrThrow throws if a column is missing. The
     * caller owns the cursor and must close it.
     */
    private static List<Location> readLocations(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
        final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
        final int _cursorIndexOfInstanceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceIds");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Arguments follow Location's constructor order, which is also the order bindLocation
            // writes.
            _result.add(new Location(_cursor.getInt(_cursorIndexOfId),
                    readText(_cursor, _cursorIndexOfName),
                    readText(_cursor, _cursorIndexOfCountry),
                    readText(_cursor, _cursorIndexOfLocation),
                    readText(_cursor, _cursorIndexOfText),
                    readFlag(_cursor, _cursorIndexOfActive),
                    readFlag(_cursor, _cursorIndexOfList),
                    readFlag(_cursor, _cursorIndexOfVip),
                    readText(_cursor, _cursorIndexOfUsername),
                    readText(_cursor, _cursorIndexOfPassword),
                    readText(_cursor, _cursorIndexOfInstanceIds),
                    readText(_cursor, _cursorIndexOfImageUrl)));
        }
        return _result;
    }

    @Override
    public LiveData<Location> load(long id) {
        // The id is bound once here and the statement is kept by the callable, so every rerun of
        // the LiveData query looks up the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Location WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // createLiveData reruns call() while the LiveData is active and the Location table has
        // been invalidated; false means the query runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Location"}, false, new Callable<Location>() {
            @Override
            public Location call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Location> _rows = readLocations(_cursor);
                    // No matching row gives null, which the LiveData emits as is; if several rows
                    // matched, only the first would be kept.
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement goes back only when the callable is garbage-collected, because
            // every rerun needs it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Location>> loadAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Location", 0);
        // The same rerun-on-change LiveData as load, yielding the whole table, an empty list when
        // there are no rows.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Location"}, false, new Callable<List<Location>>() {
            @Override
            public List<Location> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readLocations(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public long save(Location obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns SQLite's row id; with REPLACE, a stored row with the same id is deleted and
            // the new one inserted, not merged.
            long _result = __insertionAdapterOfLocation.insertAndReturnId(obj);
            // Without this mark, endTransaction rolls the insert back, which is what happens when
            // the insert throws.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> saveAll(List<Location> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned list has one entry per input element, in input order.
            List<Long> _result = __insertionAdapterOfLocation_1.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<LocationUpdate> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per element and its count of changed rows is
            // dropped; if any element throws, the transaction ends unmarked and every earlier
            // update in the list is rolled back.
            __updateAdapterOfLocationUpdateAsLocation.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The interface's default body (DefaultImpls.upsert), run in one transaction.
     */
    @Override
    public void upsert(List<Location> objList) {
        __db.beginTransaction();
        try {
            // Writes the default body makes through this DAO open nested transactions on the same
            // database, which commit only when this outer one is marked successful, so the whole
            // upsert lands or rolls back as one unit.
            LocationDao.DefaultImpls.upsert(LocationDao_Impl.this, objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteNotIn(List<Integer> exceptionIds) {
        __db.assertNotSuspendingTransaction();
        // One placeholder per id, each id bound as a parameter.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Location WHERE id NOT IN (");
        // For example, ids [3, 7, 9] give DELETE FROM Location WHERE id NOT IN (?,?,?), bound as 1
        // to 3, 2 to 7 and 3 to 9.
        StringUtil.appendPlaceholders(_stringBuilder, exceptionIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : exceptionIds) {
            if (_item == null) {
                // A null id binds NULL, and in SQL NOT IN with a NULL in its list is never true,
                // so such a call deletes no row.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the delete
        // itself runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement is returned for reuse even when the
            // delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * No type converters are needed: every column is stored as text, an integer or NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
