/*
 * Runs MessageRepository against the local API server on a random port, with a Robolectric
 * database. A chat is initialised, one message is sent, and the repository's polling must bring
 * both the sent message and the server's reply into the store.
 */
package com.lanritor.vpnproxy.repositories

import android.app.Application
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.entities.ChatInitData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalApiServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageRepositoryTest {
    private val server = LocalApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aSentMessageAndTheReplyArePolledIntoTheStore() {
        val chat = MessageRepository(webserviceAt("http://127.0.0.1:${server.port()}/"), appDatabase().messageDao(), AppExecutors())
        val chatId = chat.initChat(ChatInitData("com.vpn.proxy.master.indian.vpn.app", "Pixel", "DE", "de", "", listOf()))
            .blockingGet().chat_id

        assertEquals(true, chat.sendMessage(chatId, "hello").blockingGet().success)
        // getMessages emits successive lists; filter waits for the one holding both messages, and
        // the 10-second timeout fails the test if it never comes.
        val messages = chat.getMessages(chatId).filter { it.size == 2 }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        assertEquals(listOf("hello" to "client", "Received: hello" to "server"), messages.map { it.message to it.from })
        // A second message within 5 s is refused without a request.
        chat.sendMessage(chatId, "again").test().assertError(MessageRepository.RateLimitedException::class.java)
    }
}
