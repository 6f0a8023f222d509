// Adapter for Room's EntityInsertionAdapter under its shrunk name `app.dispatch.j`, as the recovered DAO impls
// (ConfigDao_Impl, FeatureToggleDao_Impl, SubscriptionDao_Impl) use it. Each member hands on to Room's adapter.
package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

import r1.e_2;

public abstract class j<T> {
    private final EntityInsertionAdapter<T> adapter;

    public j(RoomDatabase database) {
        adapter = new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return j.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                j.this.bind(new e_2(statement), entity);
            }
        };
    }

    public abstract String createQuery();

    public abstract void bind(e_2 statement, T entity);

    public final long insertAndReturnId(T entity) {
        return adapter.insertAndReturnId(entity);
    }

    public final List<Long> insertAndReturnIdsList(Collection<? extends T> entities) {
        return adapter.insertAndReturnIdsList(entities);
    }
}
