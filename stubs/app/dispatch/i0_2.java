// Adapter for Room's SharedSQLiteStatement under its shrunk name `app.dispatch.i0_2`, as the recovered DAO impls
// use it. Each member hands on to Room's statement.
package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import r1.e_2;

public abstract class i0_2 {
    private final SharedSQLiteStatement statement;

    public i0_2(RoomDatabase database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return i0_2.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public e_2 acquire() {
        return new e_2(statement.acquire());
    }

    public void release(e_2 acquired) {
        statement.release(acquired.statement);
    }
}
