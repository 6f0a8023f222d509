/*
 * Turns one Room database into the DAOs the app reads and writes. provideDb builds a database or
 * reuses the one cached in static fields. Each other provide method asks the database it is given
 * for one DAO. The DAO methods depend on provideDb only because the graph passes its result in.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.dao.SettingDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class CacheModule {
    @ActivityScope
    public final LocationDao provideLocationDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The parameter shadows the static field, so the DAO comes from whatever database the
        // graph passes in.
        return db.locationDao();
    }

    @ActivityScope
    public final ConfigDao provideConfigDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.configDao();
    }

    /**
     * Returns the cached database when one exists and was opened for the same application context,
     * compared by reference; otherwise it builds a new one. Trace: first call, db is null, so it
     * builds and caches; a second call from any Context of the same app returns that instance; a
     * different application context builds a replacement and overwrites the cache.
     */
    @ActivityScope
    public final AppDatabase provideDb(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every subcomponent has its own CacheModule; they all get the application's one
        // database, so Room's change notices reach observers in every component.
        if (db != null && dbContext == context.getApplicationContext()) {
            return db;
        }
        // Stored before building, so the next call compares against this application context.
        dbContext = context.getApplicationContext();
        // A new builder is created on every call. Sharing one database across DAOs therefore
        // depends on the static cache above.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "app.db");
        // When no migration path exists for a schema version change, Room drops and recreates the
        // tables, losing stored rows instead of failing to open.
        builder.fallbackToDestructiveMigration();
        return db = builder.build();
    }

    /**
     * Application context the cached database was opened for; read together with db.
     */
    private static Context dbContext;

    /**
     * Process-wide database shared by every CacheModule instance; null until the first provideDb
     * call.
     */
    private static AppDatabase db;

    @ActivityScope
    public final MessageDao provideMessageDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.messageDao();
    }

    @ActivityScope
    public final SubscriptionDao provideSubscriptionDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.subscriptionDao();
    }

    @ActivityScope
    public final FeatureToggleDao provideFeatureToggleDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.featureToggleDao();
    }

    @ActivityScope
    public final ServerDao provideServerDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.serverDao();
    }

    @ActivityScope
    public final ServerGroupDao provideServerGroupDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.serverGroupDao();
    }

    @ActivityScope
    public final SettingDao provideSettingDao(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.settingDao();
    }

}
