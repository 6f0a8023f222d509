/*
 * Exercises SServerRepository.getServer against the local API server's "de" group, passing the
 * server names already tried as the exclusion list.
 */
package com.lanritor.vpnproxy.repositories

import android.app.Application
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.AppStaticContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SServerRepositoryTest {
    private val server = LocalApiServer.start(0)
    private val repository = SServerRepository(
        webserviceAt("http://127.0.0.1:${server.port()}/"), AppExecutors(), AppStaticContext(false))

    @Test
    fun picksAnUntriedServerOfTheGroupPreferringNonVip() = runBlocking {
        // With v1-de-1 tried, v1-de-2 is chosen over v1-de-vip. Once both non-VIP servers are
        // tried, the VIP one is returned, and with all three tried the result is null.
        assertEquals("v1-de-2", repository.getServer("de", listOf("v1-de-1"))?.name)
        assertEquals("v1-de-vip", repository.getServer("de", listOf("v1-de-1", "v1-de-2"))?.name)
        assertEquals(null, repository.getServer("de", listOf("v1-de-1", "v1-de-2", "v1-de-vip")))
        // Within the minute the group's list comes from the cache.
        server.stop()
        assertEquals("v1-de-2", repository.getServer("de", listOf("v1-de-1"))?.name)
    }
}
