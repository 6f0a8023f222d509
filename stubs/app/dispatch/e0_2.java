// Adapter for Room's RoomSQLiteQuery under its shrunk name `app.dispatch.e0_2` (a = acquire, Y3/h2/n1 = bindLong/
// bindNull/bindString, b = release), as the recovered DAO impls use it. Each member hands on to Room's query.
package app.dispatch;

import androidx.room.RoomSQLiteQuery;

public final class e0_2 {
    public final RoomSQLiteQuery query;

    private e0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static e0_2 a(String sql, int argCount) {
        return new e0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void Y3(int index, long value) {
        query.bindLong(index, value);
    }

    public void h2(int index) {
        query.bindNull(index);
    }

    public void n1(int index, String value) {
        query.bindString(index, value);
    }

    public void b() {
        query.release();
    }
}
