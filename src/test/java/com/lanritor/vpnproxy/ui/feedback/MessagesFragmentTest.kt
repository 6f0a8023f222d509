/*
 * Runs the support chat against the shared local API server. The floating button opens
 * MessagesFragment, and text typed in the field is sent and answered. The test checks that an
 * empty message starts no chat and that the first send creates a chat id, which is also stored in
 * the app's preferences. It then checks that a later send reuses that id and that senders and
 * on-screen positions alternate between client and server.
 */
package com.lanritor.vpnproxy.ui.feedback

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.ui.idleUntil
import com.lanritor.vpnproxy.ui.shownFragment
import com.lanritor.vpnproxy.ui.startMainActivity
import com.lanritor.vpnproxy.ui.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    companion object {
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    @Test
    fun aConversationOfTwoMessagesWithTheRepliesOnTheOtherSide() {
        val activity = startMainActivity()
        activity.requireViewById<View>(R.id.fab).performClick()
        idleUntil("chat screen") { activity.shownFragment() is MessagesFragment }
        val fragment = activity.shownFragment() as MessagesFragment
        val field = activity.requireViewById<EditText>(R.id.messageField)
        val send = activity.requireViewById<View>(R.id.sendMessage)
        val list = activity.requireViewById<RecyclerView>(R.id.list)

        // An empty message starts no chat.
        send.performClick()
        // Runs half a second of queued work after the empty send, so a chat started by it would
        // already show in chatIdLD.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(fragment.viewModel.chatIdLD.value)

        field.setText("hello")
        send.performClick()
        // Two items, the message and the server's reply. The field is cleared once the message is
        // sent.
        idleUntil("first reply") { list.adapter!!.itemCount == 2 }
        assertEquals("", field.text.toString())
        val chatId = fragment.viewModel.chatIdLD.value
        // The chat id is kept under chat_id in the preferences named after the package and must
        // equal the view model's.
        assertEquals(chatId, activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).getString("chat_id", null))

        // Past the 5 s send limit, the second message goes to the same chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        field.setText("second")
        send.performClick()
        // Each send adds its own message plus a reply, so the second exchange brings the count to
        // four.
        idleUntil("second reply") { list.adapter!!.itemCount == 4 }
        assertEquals(chatId, fragment.viewModel.chatIdLD.value)
        val adapter = list.adapter as MessageRecyclerViewAdapter
        // getFrom gives the sender tag of each item in list order.
        assertEquals(listOf("client", "server", "client", "server"), (0 until 4).map { adapter.getFrom(it) })

        // The rows on screen (the newest at the bottom): the user's sit to the right of the server's.
        idleUntil("rows") { texts(list).containsAll(listOf("second", "Received: second")) }
        // Rows are split by their first text, since the user's rows begin with You.
        val (mine, replies) = (0 until list.childCount).map { list.getChildAt(it) }.partition { texts(it).first() == "You" }
        assertTrue(mine.isNotEmpty() && replies.isNotEmpty())
        assertTrue(mine.all { m -> replies.all { r -> m.left > r.left } })
    }
}
