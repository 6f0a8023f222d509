/*
 * Stores and streams Message rows through Room. saveAll writes a batch at once inside a
 * transaction, and a row with the same id is replaced. load builds an RxJava Flowable that
 * registers an invalidation observer on the Message table and pushes a fresh full list through a
 * serialized emitter. The first emission and every re-query both go through query, which reads all
 * rows and their nullable string columns.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritor.vpnproxy.entities.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Maps Message to the Message table; `from` is an SQL keyword, so it is quoted.
 */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    /**
     * Replace-on-conflict inserter: a Message whose id is already stored overwrites that row, and
     * every column, id included, is bound as text or NULL.
     */
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

    public MessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Message` (`id`,`message`,`from`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMessage());
                }
                if (value.getFrom() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFrom());
                }
            }
        };
    }

    /**
     * Queries on the database's query executor when subscribed and after every change to the
     * Message table, until cancelled; the latest list wins when the subscriber is slow.
     */
    @Override
    public Flowable<List<Message>> load() {
        return Flowable.<List<Message>>create(source -> {
            // The first query and the change notices emit from different threads.
            final FlowableEmitter<List<Message>> emitter = source.serialize();
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Message", 0);
            final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("Message") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(query(_statement));
                    }
                }
            };
            // The observer is added before the first query, so a change landing between the two
            // still triggers a re-query and is not lost.
            __db.getInvalidationTracker().addObserver(_observer);
            // On cancel the observer is removed and the pooled statement released; a change notice
            // that arrives after that is skipped by the isCancelled check.
            emitter.setCancellable(() -> {
                __db.getInvalidationTracker().removeObserver(_observer);
                _statement.release();
            });
            emitter.onNext(query(_statement));
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(__db.getQueryExecutor()));
    }

    /**
     * Reads every row of the given statement into a new list, an empty one for an empty table, and
     * closes the cursor even when reading throws; the statement itself stays owned by load.
     */
    private List<Message> query(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                final String _tmpFrom = _cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getString(_cursorIndexOfFrom);
                _result.add(new Message(_tmpId, _tmpMessage, _tmpFrom));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<Long> saveAll(List<Message> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One row id per input message, in input order, and the whole batch commits or rolls
            // back together.
            List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, since all three columns are strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
