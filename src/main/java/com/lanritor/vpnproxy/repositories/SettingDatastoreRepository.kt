/*
 * Exposes preference values from one DataStore as flows that follow every later write, falling
 * back to a caller-supplied default when a key is absent.
 */
package com.lanritor.vpnproxy.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own, so all four getters read the same injected DataStore.
 */
class SettingDatastoreRepository(private val preferencesDataStore: DataStore<Preferences>) {

    fun getBoolean(key: String, default: Boolean): Flow<Boolean> {
        val safeKey = booleanPreferencesKey(key)
        // Nothing is read until the flow is collected; for example, getBoolean("x", false) emits
        // false until true is stored under "x", then emits true.
        return preferencesDataStore.data
            .map { prefs -> prefs[safeKey] ?: default }
    }

    fun getDouble(key: String, default: Double): Flow<Double> {
        val safeKey = doublePreferencesKey(key)
        return preferencesDataStore.data
            .map { prefs -> prefs[safeKey] ?: default }
    }

    fun getLong(key: String, default: Long): Flow<Long> {
        val safeKey = longPreferencesKey(key)
        return preferencesDataStore.data
            .map { prefs -> prefs[safeKey] ?: default }
    }

    /**
     * As in the other getters, a stored value always wins, and default only covers a missing key.
     */
    fun getString(key: String, default: String): Flow<String> {
        val safeKey = stringPreferencesKey(key)
        return preferencesDataStore.data
            .map { prefs -> prefs[safeKey] ?: default }
    }
}
