/*
 * Calls the app's Webservice directly against the local API server and checks how each reply is
 * wrapped. A body arrives as ApiSuccessResponse, a failing status as ApiErrorResponse with its
 * message, and a 204 from a one-status server as ApiEmptyResponse. A server starts with each test
 * instance and stops after each test.
 */
package com.lanritor.vpnproxy.services

import android.app.Application
import com.lanritor.vpnproxy.entities.Feedback
import com.lanritor.vpnproxy.repositories.ApiEmptyResponse
import com.lanritor.vpnproxy.repositories.ApiErrorResponse
import com.lanritor.vpnproxy.repositories.ApiSuccessResponse
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository
import com.lanritor.vpnproxy.repositories.await
import com.lanritor.vpnproxy.repositories.statusServer
import com.lanritor.vpnproxy.repositories.url
import com.lanritor.vpnproxy.repositories.webserviceAt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebserviceTest {
    private val server = LocalApiServer.start(0)
    private val webservice = webserviceAt("http://127.0.0.1:${server.port()}/")

    @After
    fun stop() = server.stop()

    @Test
    fun serverGroupsArriveAsSuccess() {
        // getServerGroups returns LiveData, so await runs the main looper until the wrapped reply
        // arrives.
        val reply = webservice.getServerGroups().await()
        assertEquals(listOf("de", "us", "fr"), (reply as ApiSuccessResponse).body.groups.map { it.group_id })
    }

    @Test
    fun theSuspendCallsAnswerAsSuspendFunctions() = runBlocking {
        // The suspend endpoint is reached through ConnectLocationRepository inside runBlocking,
        // not through LiveData like the other calls.
        assertEquals("127.0.0.1", ConnectLocationRepository(webservice).getIP())
    }

    @Test
    fun aFailedCallArrivesAsErrorWithTheStatusMessage() {
        // Location 99 gives a 404 here, and its reason phrase becomes errorMessage.
        val reply = webservice.getLocation(99, "openvpn").await()
        assertEquals("Not Found", (reply as ApiErrorResponse).errorMessage)
    }

    @Test
    fun aReplyWithoutContentArrivesAsEmpty() {
        val noContent = statusServer(204)
        try {
            val reply = webserviceAt(noContent.url()).feedback(Feedback(null, "hello")).await()
            assertTrue(reply is ApiEmptyResponse)
        } finally {
            noContent.stop(0)
        }
    }
}
