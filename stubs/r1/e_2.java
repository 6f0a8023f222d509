// Adapter for androidx.sqlite's SupportSQLiteStatement under its shrunk name `r1.e_2` (Y3/h2/n1 = bindLong/bindNull/
// bindString, P1 = executeUpdateDelete), as the recovered DAO impls use it. Each member hands on to the statement.
package r1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void Y3(int index, long value) {
        statement.bindLong(index, value);
    }

    public void h2(int index) {
        statement.bindNull(index);
    }

    public void n1(int index, String value) {
        statement.bindString(index, value);
    }

    public int P1() {
        return statement.executeUpdateDelete();
    }
}
