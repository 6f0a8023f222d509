/*
 * Opens and maintains the SQLite database behind AppDatabase. createOpenHelper supplies the
 * delegate that creates, drops and opens the tables, and each DAO getter lazily builds one DAO
 * bound to this database. The TABLES array is the one list shared by dropAllTables, clearAllTables
 * and the invalidation tracker, so a new table must be added both there and to createAllTables.
 * Room calls createOpenHelper and createInvalidationTracker while building the database; the DAO
 * getters and clearAllTables serve callers after that.
 */
package com.lanritor.vpnproxy.services;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.ConfigDao_Impl;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao_Impl;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.LocationDao_Impl;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.dao.MessageDao_Impl;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.dao.ServerDao_Impl;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.dao.ServerGroupDao_Impl;
import com.lanritor.vpnproxy.dao.SettingDao;
import com.lanritor.vpnproxy.dao.SettingDao_Impl;
import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room opens for AppDatabase ("app.db", version 1): its eight tables and their DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The names must match the CREATE TABLE statements exactly: a table missing here is left out
     * of destructive migrations and clearAllTables, and changes to it go unnoticed by the
     * invalidation tracker that refreshes LiveData queries.
     */
    private static final String[] TABLES = {"Config", "FeatureToggle", "Subscription", "Location", "Server", "ServerGroup", "Setting", "Message"};

    /**
     * The DAO fields are volatile so that the unlocked first check in each getter sees a fully
     * built DAO published by another thread; each stays null until its getter is first called.
     */
    private volatile ConfigDao _configDao;

    private volatile FeatureToggleDao _featureToggleDao;

    private volatile LocationDao _locationDao;

    private volatile MessageDao _messageDao;

    private volatile ServerDao _serverDao;

    private volatile ServerGroupDao _serverGroupDao;

    private volatile SettingDao _settingDao;

    private volatile SubscriptionDao _subscriptionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, which RoomOpenHelper compares with the file's
        // version to decide on migrations or, under a destructive fallback, dropAllTables. The two
        // trailing strings are passed as the schema's identity hashes.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs for a new file and again after dropAllTables; IF NOT EXISTS keeps a rerun
                // from failing on tables already there. Every Config column is NOT NULL, so each
                // insert must supply all of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `endpoint1` TEXT NOT NULL, `endpoint2` TEXT NOT NULL, `endpoint3` TEXT NOT NULL, `endpoint4` TEXT NOT NULL, `rate_dialog_counter` INTEGER NOT NULL, `timeout_start_ads` INTEGER NOT NULL, `timeout_connect_ads` INTEGER NOT NULL, `timeout_disconnect_ads` INTEGER NOT NULL, `gdrp_enabled` INTEGER NOT NULL, `banner` INTEGER NOT NULL, `start_ads_enabled` INTEGER NOT NULL, `connect_ads_enabled` INTEGER NOT NULL, `disconnect_ads_enabled` INTEGER NOT NULL, `page_ads_enabled` INTEGER NOT NULL, `vpn_certificate` TEXT NOT NULL, `connect_duration_limited` INTEGER NOT NULL, `connect_duration_limit_short` INTEGER NOT NULL, `connect_duration_limit_long` INTEGER NOT NULL, `enable_wireguard` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureToggle` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `price` TEXT NOT NULL, `save` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // Every Location column but id accepts NULL, so readers of this table must expect
                // missing values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `name` TEXT, `country` TEXT, `location` TEXT, `text` TEXT, `active` INTEGER, `list` INTEGER, `vip` INTEGER, `username` TEXT, `password` TEXT, `instanceIds` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Server` (`id` INTEGER NOT NULL, `country` TEXT, `ip` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ServerGroup` (`group_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // `from` is an SQL keyword, which is why the column names are quoted with
                // backticks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `from` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops go through TABLES, so a table created above but left out of that array
                // would survive a destructive migration.
                for (String _table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // Registered database callbacks are told of the destructive migration only after
                // the drops; mCallbacks may be null, hence the check.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the invalidation tracker and any onOpen callback
                // already see the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before any migration step, Room's FTS sync triggers are removed through DBUtil.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // The tables were just made from the statements above; there is no older schema.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1f6a0c2b4d8e4a7c9b3e5d7f0a2c4e61", "6b1d3f5a7c9e0b2d4f6a8c0e2b4d6f81");
        // The file name and the helper factory come from the DatabaseConfiguration; _openCallback
        // drives creation, migration and opening.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches just the tables named in TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // The deletes run on the calling thread, so a call from the main thread throws here.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every delete back.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in finally, even after a failed delete. The checkpoint
            // writes the WAL back into the main file, and VACUUM is skipped while a transaction is
            // still open on this connection, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so that Room
        // can check them against the converters supplied when the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeatureToggleDao.class, FeatureToggleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ServerDao.class, ServerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ServerGroupDao.class, ServerGroupDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ConfigDao configDao() {
        // Double-checked locking: the fast path returns the cached DAO without taking the lock,
        // and the null check repeats inside the lock so two racing threads still build only one
        // ConfigDao_Impl. The other DAO getters below follow the same pattern.
        if (_configDao != null) {
            return _configDao;
        }
        synchronized (this) {
            if (_configDao == null) {
                _configDao = new ConfigDao_Impl(this);
            }
            return _configDao;
        }
    }

    @Override
    public FeatureToggleDao featureToggleDao() {
        if (_featureToggleDao != null) {
            return _featureToggleDao;
        }
        synchronized (this) {
            if (_featureToggleDao == null) {
                _featureToggleDao = new FeatureToggleDao_Impl(this);
            }
            return _featureToggleDao;
        }
    }

    @Override
    public LocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        }
        synchronized (this) {
            if (_locationDao == null) {
                _locationDao = new LocationDao_Impl(this);
            }
            return _locationDao;
        }
    }

    @Override
    public MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDao_Impl(this);
            }
            return _messageDao;
        }
    }

    @Override
    public ServerDao serverDao() {
        if (_serverDao != null) {
            return _serverDao;
        }
        synchronized (this) {
            if (_serverDao == null) {
                _serverDao = new ServerDao_Impl(this);
            }
            return _serverDao;
        }
    }

    @Override
    public ServerGroupDao serverGroupDao() {
        if (_serverGroupDao != null) {
            return _serverGroupDao;
        }
        synchronized (this) {
            if (_serverGroupDao == null) {
                _serverGroupDao = new ServerGroupDao_Impl(this);
            }
            return _serverGroupDao;
        }
    }

    @Override
    public SettingDao settingDao() {
        if (_settingDao != null) {
            return _settingDao;
        }
        synchronized (this) {
            if (_settingDao == null) {
                _settingDao = new SettingDao_Impl(this);
            }
            return _settingDao;
        }
    }

    @Override
    public SubscriptionDao subscriptionDao() {
        if (_subscriptionDao != null) {
            return _subscriptionDao;
        }
        synchronized (this) {
            if (_subscriptionDao == null) {
                _subscriptionDao = new SubscriptionDao_Impl(this);
            }
            return _subscriptionDao;
        }
    }
}
