// Adapter for Room's RoomDatabase under its shrunk name `app.dispatch.c0`, as AppDatabase and the recovered DAO impls
// use it.
package app.dispatch;

import androidx.room.RoomDatabase;

public abstract class c0 extends RoomDatabase {
}
