/*
 * Checks the location DAO's upsert on a database built under Robolectric. One row is saved first.
 * Upsert then gets a changed copy of that row together with a new France row, and the loaded list
 * is compared with the rows expected after the merge.
 */
package com.lanritor.vpnproxy.dao

import android.app.Application
import com.lanritor.vpnproxy.entities.Location
import com.lanritor.vpnproxy.repositories.appDatabase
import com.lanritor.vpnproxy.repositories.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationDaoTest {
    @Test
    fun upsertAddsNewRowsAndUpdatesOnlyTheListedColumnsOfStoredOnes() {
        val dao = appDatabase().locationDao()
        val stored = Location(1, "Germany", "de", "127.0.0.1", "client", true, true, false, "user1", "pass1", "1", null)
        val france = Location(2, "France", "fr", "127.0.0.1", null, true, true, null, null, null, null, null)

        runBlocking(Dispatchers.IO) {
            dao.save(stored)
            // The copy changes the name and nulls text, username and password. The expected row is
            // stored.copy(name = "Deutschland"), so the three nulled columns must keep their saved
            // values and only the name changes.
            dao.upsert(listOf(stored.copy(name = "Deutschland", text = null, username = null, password = null), france))
        }

        assertEquals(listOf(stored.copy(name = "Deutschland"), france), dao.loadAll().await { it.size == 2 })
    }
}
