package com.lanritor.vpnproxy.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.dao.SettingDao
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Writes run in the injected coroutineScope, so they are tied to that scope's lifetime: a launch
 * on a cancelled scope does not run its block.
 */
@ActivityScope
class SettingRepository(
    private val settingDao: SettingDao,
    private val appExecutors: AppExecutors,
    private val coroutineScope: CoroutineScope,
    private val preferencesDataStore: DataStore<Preferences>
) {
    fun set(key: String, value: Double) {
        coroutineScope.launch(Dispatchers.IO) {
            // The DataStore edit is awaited before the DAO save in the same coroutine, so if edit
            // throws, the row is not saved.
            preferencesDataStore.edit { preferences -> preferences[doublePreferencesKey(key)] = value }
            // The DAO keeps the double's text form, e.g. 1.5 is saved as "1.5", which getDouble
            // parses back to 1.5.
            settingDao.save(Setting(key, value = value.toString()))
        }
    }

    fun set(key: String, value: Long) {
        coroutineScope.launch(Dispatchers.IO) {
            preferencesDataStore.edit { preferences -> preferences[longPreferencesKey(key)] = value }
            settingDao.save(Setting(key, value = value.toString()))
        }
    }

    fun set(key: String, value: String) {
        coroutineScope.launch(Dispatchers.IO) {
            preferencesDataStore.edit { preferences -> preferences[stringPreferencesKey(key)] = value }
            settingDao.save(Setting(key, value = value))
        }
    }

    /**
     * Booleans are saved as "true" or "false", matching what toBoolean reads back.
     */
    fun set(key: String, value: Boolean) {
        coroutineScope.launch(Dispatchers.IO) {
            preferencesDataStore.edit { preferences -> preferences[booleanPreferencesKey(key)] = value }
            settingDao.save(Setting(key, value = value.toString()))
        }
    }

    fun getBoolean(key: String, default: Boolean): Flow<Boolean> =
        settingDao.loadByKey(key).map { it: List<Setting> ->
            when {
                // An empty list means no row for the key. The default is returned at once, while
                // set stores it asynchronously. When rows exist, only the first row's value is
                // used.
                it.isEmpty() -> {
                    set(key, default)
                    default
                }
                else -> it[0].value!!.toBoolean()
            }
        }

    /**
     * This query runs on the caller's thread. Both a missing row and a null value count as absent
     * here, whereas the Flow variant checks only for an empty list.
     */
    fun getBooleanNow(key: String, default: Boolean): Boolean {
        val now = settingDao.loadByKeyNow(key)
        return when {
            now == null || now.value == null -> {
                set(key, default)
                default
            }
            else -> now.value.toBoolean()
        }
    }

    fun getDouble(key: String, default: Double): Flow<Double> =
        settingDao.loadByKey(key).map { it: List<Setting> ->
            when {
                it.isEmpty() -> {
                    set(key, default)
                    default
                }
                else -> it[0].value!!.toDouble()
            }
        }

    fun getDoubleNow(key: String, default: Double): Double {
        val now = settingDao.loadByKeyNow(key)
        return when {
            now == null || now.value == null -> {
                set(key, default)
                default
            }
            else -> now.value.toDouble()
        }
    }

    fun getLong(key: String, default: Long): Flow<Long> =
        settingDao.loadByKey(key).map { it: List<Setting> ->
            when {
                it.isEmpty() -> {
                    set(key, default)
                    default
                }
                else -> it[0].value!!.toLong()
            }
        }

    /**
     * A stored "42" parses to 42L. A stored "1.5" cannot be read as a long and throws.
     */
    fun getLongNow(key: String, default: Long): Long {
        val now = settingDao.loadByKeyNow(key)
        return when {
            now == null || now.value == null -> {
                set(key, default)
                default
            }
            else -> now.value.toLong()
        }
    }

    fun getString(key: String, default: String): Flow<String> =
        settingDao.loadByKey(key).map { it: List<Setting> ->
            when {
                it.isEmpty() -> {
                    set(key, default)
                    default
                }
                else -> it[0].value!!
            }
        }

    /**
     * Strings are returned exactly as stored, with no parsing step.
     */
    fun getStringNow(key: String, default: String): String {
        val now = settingDao.loadByKeyNow(key)
        return when {
            now == null || now.value == null -> {
                set(key, default)
                default
            }
            else -> now.value
        }
    }
}
