// Adapter for Room's RoomDatabase under its shrunk name `app.dispatch.c0`, and for RoomDatabase.Builder as `c0.a_2`,
// as AppDatabase, CacheModule and the recovered DAO impls use them. The builder hands each call on to Room's builder.
package app.dispatch;

import androidx.room.RoomDatabase;

public abstract class c0 extends RoomDatabase {
    public static final class a_2<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        public a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T b() {
            return builder.build();
        }

        public a_2<T> c() {
            builder.fallbackToDestructiveMigration();
            return this;
        }
    }
}
