/*
 * Each test stores one "nl" group, then points a new ServerGroupRepository at a server and waits
 * until getGroups leaves LOADING. The result shows what the resource does with the stored rows for
 * each kind of reply. The local API server answers with three groups, while statusServer gives
 * bodiless 204 and 500 replies.
 */
package com.lanritor.vpnproxy.services

import android.app.Application
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.entities.ServerGroup
import com.lanritor.vpnproxy.repositories.ServerGroupRepository
import com.lanritor.vpnproxy.repositories.Status
import com.lanritor.vpnproxy.repositories.appDatabase
import com.lanritor.vpnproxy.repositories.await
import com.lanritor.vpnproxy.repositories.statusServer
import com.lanritor.vpnproxy.repositories.url
import com.lanritor.vpnproxy.repositories.webserviceAt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalApiServer

// NetworkBoundResource through its user ServerGroupRepository: success, empty and error replies.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBoundResourceTest {
    private val db = appDatabase()
    private val stored = ServerGroup("nl", "Netherlands")

    private fun groupsFrom(url: String) =
        ServerGroupRepository(webserviceAt(url), db.serverGroupDao(), AppExecutors(), AppStaticContext(false))

    private fun store() = runBlocking(Dispatchers.IO) { db.serverGroupDao().saveAll(listOf(stored)) }

    @Test
    fun fetchedGroupsReplaceTheStoredOnesAndAreThenServedFromTheDatabase() {
        store()
        val server = LocalApiServer.start(0)
        val repository = groupsFrom("http://127.0.0.1:${server.port()}/")

        // The stored "nl" row is absent from the result, so a successful fetch replaces the
        // table's contents instead of adding to them.
        val fetched = repository.getGroups().await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, fetched.status)
        assertEquals(listOf("de", "us", "fr"), fetched.data!!.map { it.group_id })

        // Within the 10-minute window the groups come from the database, without a request.
        repository.getGroups().await { it.status != Status.LOADING }
        // The server stops after the second load, so the third load can succeed only without a
        // request.
        server.stop()
        val cached = repository.getGroups().await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, cached.status)
        assertEquals(listOf("de", "us", "fr"), cached.data!!.map { it.group_id })
    }

    @Test
    fun anEmptyReplyReloadsTheStoredGroups() {
        store()
        val noContent = statusServer(204)
        // A 204 carries no groups, so the result is SUCCESS with the rows already in the database.
        val reply = groupsFrom(noContent.url()).getGroups().await { it.status != Status.LOADING }
        noContent.stop(0)
        assertEquals(Status.SUCCESS, reply.status)
        assertEquals(listOf(stored), reply.data)
    }

    @Test
    fun aFailedFetchGivesTheErrorWithTheStoredGroups() {
        store()
        val failing = statusServer(500)
        val reply = groupsFrom(failing.url()).getGroups().await { it.status != Status.LOADING }
        failing.stop(0)
        // The error keeps the stored rows as data and takes its message from the HTTP reason
        // phrase.
        assertEquals(Status.ERROR, reply.status)
        assertEquals("Internal Server Error", reply.message)
        assertEquals(listOf(stored), reply.data)
    }
}
