// Adapter for Room's CursorUtil under its shrunk name `q1.b_2` (b = getColumnIndexOrThrow), as the recovered DAO
// impls call it.
package q1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
