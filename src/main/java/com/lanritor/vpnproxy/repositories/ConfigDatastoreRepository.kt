/*
 * Reads app settings from a Preferences DataStore and exposes each one as a Flow that emits again
 * whenever the stored preferences change. When a key is absent, the value falls back to 0, false
 * or null.
 */
package com.lanritor.vpnproxy.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigDatastoreRepository(private val preferencesDataStore: DataStore<Preferences>) {

    /**
     * Both duration limits emit 0 when the key was never written, so a caller cannot tell an unset
     * limit from a stored zero.
     */
    fun connectDurationLimitLong(): Flow<Int> {
        val key = intPreferencesKey("connectDurationLimitLong")
        return preferencesDataStore.data.map { preferences ->
            preferences[key] ?: 0
        }
    }

    fun connectDurationLimitShort(): Flow<Int> {
        val key = intPreferencesKey("connectDurationLimitShort")
        return preferencesDataStore.data.map { preferences ->
            preferences[key] ?: 0
        }
    }

    /**
     * Emits false while the key is absent.
     */
    fun connectDurationLimited(): Flow<Boolean> {
        val key = booleanPreferencesKey("connectDurationLimited")
        return preferencesDataStore.data.map { preferences ->
            preferences[key] ?: false
        }
    }

    fun enableWireguard(): Flow<Boolean> {
        val key = booleanPreferencesKey("enableWireguard")
        return preferencesDataStore.data.map { preferences ->
            preferences[key] ?: false
        }
    }

    /**
     * Reads the key vpnCertificate and emits null until a value has been stored under it.
     */
    fun getConfigCert(): Flow<String?> {
        val key = stringPreferencesKey("vpnCertificate")
        return preferencesDataStore.data.map { preferences ->
            preferences[key]
        }
    }

}
