/*
 * Checks SettingRepository's two stores, the Room settings table and the Preferences DataStore,
 * with a fresh repository per test. The first test writes a value and reads it back through the
 * DAO, the repository and SettingDatastoreRepository. The second reads a missing key and expects
 * the default to be both returned and written.
 */
package com.lanritor.vpnproxy.repositories

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.di.DatastoreModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingRepositoryTest {
    @Test
    fun aSettingIsStoredInTheDatabaseAndTheDataStore() = runBlocking {
        val dataStore = DatastoreModule().providePreferencesDataStore(RuntimeEnvironment.getApplication())
        val settingDao = appDatabase().settingDao()
        val settings = SettingRepository(settingDao, AppExecutors(), CoroutineScope(SupervisorJob()), dataStore)

        settings.set(SettingKeys.CURRENT_LOCATION_ID, "us")

        try {
            withTimeout(5_000) {
                // Waiting on the DAO flow until a row appears lets the reads below run only after
                // the write has reached the table.
                settingDao.loadByKey(SettingKeys.CURRENT_LOCATION_ID).first { it.isNotEmpty() }
                assertEquals("us", settings.getString(SettingKeys.CURRENT_LOCATION_ID, "de").first())
                // The "de" default would show here if the value had not also been written to the
                // DataStore.
                assertEquals("us", SettingDatastoreRepository(dataStore).getString(SettingKeys.CURRENT_LOCATION_ID, "de").first())
            }
        } finally {
            // The DataStore is one per process: later tests must not find this choice.
            dataStore.edit { it.remove(stringPreferencesKey(SettingKeys.CURRENT_LOCATION_ID)) }
        }
    }

    @Test
    fun aMissingSettingGivesTheDefaultAndStoresIt() = runBlocking {
        val settingDao = appDatabase().settingDao()
        val settings = SettingRepository(settingDao, AppExecutors(), CoroutineScope(SupervisorJob()),
            DatastoreModule().providePreferencesDataStore(RuntimeEnvironment.getApplication()))

        withTimeout(5_000) {
            assertEquals(false, settings.getBoolean(SettingKeys.POLICY_ACCEPTED, false).first())
            // The default is stored as the string "false", so the table holds even boolean
            // settings as text.
            assertEquals("false", settingDao.loadByKey(SettingKeys.POLICY_ACCEPTED).first { it.isNotEmpty() }[0].value)
        }
    }
}
