// Adapter for Room's DBUtil under its shrunk name `q1.c_2` (b = query), as the recovered DAO impls call it.
package q1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.dispatch.e0_2;

public final class c_2 {
    private c_2() {
    }

    public static Cursor b(RoomDatabase database, e0_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
