/*
 * Robolectric tests of the feedback form against a local API server that is started once for the
 * class and read back through feedback(). openForm starts MainActivity, navigates to nav_send and
 * waits for the form's text field, and send fills in the text and email and clicks the send
 * button. One test checks that a three-character text is refused with nothing posted. The other
 * checks that valid feedback is posted as JSON, a success dialog shows, the text field is cleared,
 * and returning to the form shows no second dialog.
 */
package com.lanritor.vpnproxy.ui.send

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.google.gson.JsonParser
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.ui.idleUntil
import com.lanritor.vpnproxy.ui.startMainActivity
import com.lanritor.vpnproxy.ui.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalApiServer

@RunWith(RobolectricTestRunner::class)
class SendFragmentTest {
    companion object {
        /**
         * A getter rather than a stored value, so each read sees what Start.server holds after
         * startServer has run.
         */
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    private fun openForm(): MainActivity = startMainActivity().also {
        it.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_send)
        idleUntil("form") { it.findViewById<EditText>(R.id.editTextTextMultiLine2) != null }
    }

    private fun send(activity: MainActivity, text: String, email: String) {
        activity.requireViewById<EditText>(R.id.editTextTextMultiLine2).setText(text)
        activity.requireViewById<EditText>(R.id.editTextTextEmailAddress).setText(email)
        activity.requireViewById<android.view.View>(R.id.button2).performClick()
    }

    @Test
    fun aTextUnderFourCharactersIsRefused() {
        val activity = openForm()
        send(activity, "bug", "me@example.com")
        // Waiting for the refusal text shows that the click has been handled before the server is
        // checked for posts.
        idleUntil("refusal") { "Please describe the problem" in texts(activity.window.decorView) }
        assertTrue(server.feedback().isEmpty())
    }

    @Test
    fun theFeedbackReachesTheServerAndTheSuccessDialogShows() {
        val activity = openForm()
        send(activity, "It does not connect", "me@example.com")
        idleUntil("success dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        // single() fails unless exactly one body was recorded, so a duplicate post also breaks the
        // test.
        val posted = JsonParser.parseString(server.feedback().single()).asJsonObject
        assertEquals("It does not connect", posted["text"].asString)
        assertEquals("me@example.com", posted["email"].asString)
        assertTrue("Message sent" in texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView))
        assertEquals("", activity.requireViewById<EditText>(R.id.editTextTextMultiLine2).text.toString())

        // Back on the form later, the earlier result is not shown again.
        ShadowDialog.getLatestDialog().dismiss()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_home)
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_send)
        idleUntil("form") { activity.findViewById<EditText>(R.id.editTextTextMultiLine2) != null }
        // Runs anything posted during navigation, so a replayed result would already be showing
        // before the count.
        shadowOf(Looper.getMainLooper()).idle()
        // getShownDialogs keeps every dialog shown during the test, dismissed ones included, so 1
        // is the success dialog alone.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
