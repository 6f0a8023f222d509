// Adapter for Room's Room (databaseBuilder) under its shrunk name `app.dispatch.a0`, as CacheModule calls it.
package app.dispatch;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class a0 {
    private a0() {
    }

    public static <T extends RoomDatabase> c0.a_2<T> a(Context context, Class<T> klass, String name) {
        return new c0.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}
